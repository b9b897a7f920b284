/*
 * Base fragment for screens hosted by MainActivity, giving them injected preferences and
 * navigation helpers. Each helper casts the host activity to MainActivity and fails if the
 * fragment sits in another activity or is detached. The two open-add methods record in
 * MainActivity's backToHomeTab and backToAssetsTab flags where the flow began, and goBack later
 * reads those flags to choose a tab or pop the stack.
 */
package app.client.core.ui.base

import android.os.Bundle
import app.prefs.AppPreferences
import com.google.gson.Gson
import com.talmelor.android.domain.model.customasset.EditableCategory
import com.talmelor.android.ui.screen.MainActivity
import com.talmelor.android.ui.screen.addasset.AddAssetFragment
import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment
import app.util.AppUtilsKt
import javax.inject.Inject

open class BaseFragment : dagger.android.support.DaggerFragment() {

    /**
     * Filled by Dagger during injection, so it must not be read before the fragment is injected.
     */
    @Inject
    lateinit var preferences: AppPreferences

    /** The injected preferences under the names the screens read. */
    val talmelorConfig: AppPreferences get() = preferences
    val appConfig: AppPreferences get() = preferences
    val appPreferences: AppPreferences get() = preferences

    /** Set by the fragment's injector (AppComponent); child fragments are injected from it. */
    @JvmField
    var childFragmentInjector: dagger.android.DispatchingAndroidInjector<Any>? = null

    /**
     * Uses childFragmentInjector when it has been set and otherwise falls back to DaggerFragment's
     * own injector.
     */
    override fun androidInjector(): dagger.android.AndroidInjector<Any> = childFragmentInjector ?: super.androidInjector()

    /**
     * Switches to tab 0 first, but pushes AddAssetFragment only when the home state has loaded.
     * For fromHome true, backToHomeTab becomes true and backToAssetsTab false, so goBack later
     * returns to tab 2.
     */
    open fun openAddAsset(fromHome: Boolean) {
        val mainActivity = activity as MainActivity
        mainActivity.switchTab(0)
        if (mainActivity.viewModel.homeState != null) {
            mainActivity.backToHomeTab = fromHome
            mainActivity.backToAssetsTab = !fromHome
            var addAssetFragment = AddAssetFragment()
            val bundle = Bundle()
            bundle.putBoolean("EXTRA_COME_FORM_HOME", true)
            addAssetFragment.arguments = bundle
            mainActivity.pushFragment(addAssetFragment)
        }
    }

    /**
     * A null category leaves only the tab switch. Otherwise the category is serialized with Gson
     * into EXTRA_CATEGORY, because a Bundle cannot carry the object itself.
     */
    open fun openAddCustomAsset(fromHome: Boolean, category: EditableCategory?) {
        val mainActivity = activity as MainActivity
        mainActivity.switchTab(0)
        if (category != null) {
            mainActivity.backToHomeTab = fromHome
            mainActivity.backToAssetsTab = !fromHome
            var addAssetEditableFragment = AddAssetEditableFragment()
            val bundle = Bundle()
            bundle.putString(
                "EXTRA_CATEGORY",
                Gson().toJson(category)
            )
            bundle.putBoolean("EXTRA_COME_FORM_HOME", true)
            addAssetEditableFragment.arguments = bundle
            mainActivity.pushFragment(addAssetEditableFragment)
        }
    }

    /**
     * Hands MainActivity to the purchase view model as the activity its product list is fetched
     * for.
     */
    fun loadSkuDetails() {
        val mainActivity = activity as MainActivity
        mainActivity.purchaseViewModel.fireProductList(mainActivity)
    }

    /** The name the close and cancel listeners call goBack by. */
    fun navigateBack() = goBack()

    /**
     * The tab flags are set by the open-add methods. With neither flag set, it pops the top
     * fragment from the navigator.
     */
    open fun goBack() {
        val mainActivity = activity as MainActivity
        // Tab 2 if the flow started at home, tab 1 if at portfolios; backToHomeTab wins when both
        // are set.
        if (mainActivity.backToHomeTab) mainActivity.switchTab(2)
        else if (mainActivity.backToAssetsTab) mainActivity.switchTab(1)
        else mainActivity.navigator.popFragment()
    }

    open fun openFragment(baseFragment: BaseFragment) {
        val mainActivity = activity as MainActivity
        mainActivity.pushFragment(baseFragment)
    }

    /**
     * Does nothing while the fragment is detached and its context is null.
     */
    fun showToast(message: CharSequence) {
        val context = context
        if (context != null) {
            AppUtilsKt.showToast(context, message)
        }
    }
}
