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
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "language");
        AppPreferences appPreferences = viewModel.preferences;
        if (str.length() == 0) {
            str = app.util.AppUtilsKt.getLanguageCode(viewModel.application).toUpperCase();
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toUpperCase()");
        }
        appPreferences.setLanguage(str);
        return Unit.INSTANCE;
    }
}
