/*
 * Saves a language code to AppPreferences and returns Unit, acting as a side-effect map step in a
 * stream.
 */
package app.account;

import app.prefs.AppPreferences;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSaveFunction implements Function {
    public final SubscriptionViewModel viewModel;

    public LanguageSaveFunction(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        String language = (String) obj;
        Intrinsics.checkNotNullParameter(language, "language");
        AppPreferences appPreferences = viewModel.preferences;
        // An empty string falls back to the app's language code, upper-cased with the default
        // locale. For example, a code of en is stored as EN.
        if (language.length() == 0) {
            language = app.util.AppUtilsKt.getLanguageCode(viewModel.application).toUpperCase();
            Intrinsics.checkNotNullExpressionValue(language, "this as java.lang.String).toUpperCase()");
        }
        appPreferences.setLanguage(language);
        return Unit.INSTANCE;
    }
}
