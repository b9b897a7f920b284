package app.ui.onboarding;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {

    public final OnboardingPagerAdapter retryController;

    public ContinueClickListener(OnboardingPagerAdapter onboardingPagerAdapter) {
        this.retryController = onboardingPagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every click goes to the retryController's redirect handler.
        this.retryController.onClickRedirect.invoke();
    }
}
