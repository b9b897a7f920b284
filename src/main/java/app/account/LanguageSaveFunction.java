package app.account;

import app.prefs.AppPreferences;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSaveFunction implements Function {
    public final SubscriptionViewModel viewModel;

    public LanguageSaveFunction(SubscriptionViewModel subscriptionViewModel) {
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(subscriptionViewModel, "this$0");
        Intrinsics.checkNotNullParameter(str, "language");
        AppPreferences appPreferences = subscriptionViewModel.preferences;
        if (str.length() == 0) {
            str = app.util.AppUtilsKt.getLanguageCode(subscriptionViewModel.application).toUpperCase();
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toUpperCase()");
        }
        appPreferences.setLanguage(str);
        return Unit.INSTANCE;
    }
}
