/*
 * Supplies three onboarding pages to a ViewPager, inflating one layout per position and adding it
 * to the container. Each page's continue text, if present, gets a listener built around this
 * adapter, which carries the onClickRedirect callback.
 */
package app.ui.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.talmelor.android.R

internal class OnboardingPagerAdapter(@JvmField val onClickRedirect: () -> Unit) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Any position past 1 uses the third layout, and getCount keeps positions within 0 to 2.
        val layoutResId = when (position) {
            0 -> R.layout.layout_onboarding_1
            1 -> R.layout.layout_onboarding_2
            else -> R.layout.layout_onboarding_3
        }
        val inflater = LayoutInflater.from(container.context)
        val layout = inflater.inflate(layoutResId, container, false)

        layout.findViewById<TextView?>(R.id.textViewContinue)?.setOnClickListener(ContinueClickListener(this))

        container.addView(layout)
        return layout
    }

    /**
     * Works because instantiateItem returns the page view itself as its key.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return 3
    }
}
