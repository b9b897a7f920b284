/*
 * Shows the onboarding pager and keeps its dot indicator on the current page. When the adapter's
 * callback runs, it opens MainActivity and closes itself.
 */
package com.talmelor.android.ui.screen.splash

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.ui.binding.IndicatorPagerBinding
import app.ui.onboarding.OnboardingPagerAdapter
import com.talmelor.android.ui.screen.MainActivity
import dagger.android.support.DaggerAppCompatActivity

/**
 * First visit: three pages with a dot indicator; "continue" opens MainActivity.
 */
class OnBoardingActivity : DaggerAppCompatActivity() {

    /** Set by the activity's injector (AppComponent); the activity's fragments are injected from it. */
    @JvmField
    var androidInjector: dagger.android.DispatchingAndroidInjector<Any>? = null

    /**
     * Uses the injected dispatcher when one was set, and the base class's otherwise.
     */
    override fun androidInjector(): dagger.android.AndroidInjector<Any> = androidInjector ?: super.androidInjector()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = IndicatorPagerBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        val adapter = OnboardingPagerAdapter {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes onboarding from the back stack, so pressing back in MainActivity
            // does not return here.
            finish()
        }
        binding.pager.adapter = adapter
        // Taking the dot count from the adapter keeps dots and pages equal in number. The listener
        // below moves the selected dot to each page the pager settles on.
        binding.indicatorView.numberOfItems = adapter.count
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.indicatorView.currentSelectedItem = position
            }
        })
    }
}
