package app.ui.onboarding;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final OnboardingPagerAdapter retryController;

    public RetryClickListener(OnboardingPagerAdapter onboardingPagerAdapter) {
        this.retryController = onboardingPagerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every click goes to the adapter's redirect handler.
        this.retryController.onClickRedirect.invoke();
    }
}
