/*
 * Hosts the five-tab bottom navigation on a FragNavController and connects the AssetsViewModel's
 * LiveData events and Rx streams to observer and handler objects that act on this activity.
 * onCreate sets the content view from the lazy binding, attaches the observers, starts three
 * subscriptions in the view model's disposables and sets the tab click listeners. It then gives
 * the navigator its root-fragment listener and logger before initializing it. switchTab and
 * updateTabSelection keep the navigator's current stack and the highlighted icon in step and reset
 * both back flags. onBackPressed reads those flags, the navigator's root state and categoryId to
 * choose between switching tab, popping and finishing.
 */
package com.talmelor.android.ui.screen

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.AdView
import com.talmelor.android.R
import com.talmelor.android.ui.screen.addasset.AddAssetFragment
import app.util.subscribeOnIoObserveOnMain
import app.ui.binding.AdBannerBinding
import app.ui.binding.NavigationBinding
import app.account.AdsErrorHandler
import app.account.AdsResponseHandler
import app.account.ReviewPromptMapper
import app.account.AppCountZipper
import app.account.BooleanCompletableFunction
import app.account.DialogTypeMapper
import app.account.AssetsViewModel
import app.account.PromptType
import app.account.ReportCrashAndEmitErrorB
import app.account.SetFlagConsumer
import app.account.UpdateStateConsumer
import app.client.core.ui.base.BaseActivity
import app.client.core.ui.base.BaseFragment
import app.ui.main.AdsResponseObserver
import app.ui.main.ErrorMessageObserver
import app.ui.main.TabThreeClick
import app.ui.main.PremiumStateObserver
import app.ui.main.PurchaseTokenObserver
import app.ui.main.PromptTypeObserver
import app.ui.main.TabFourClick
import app.ui.main.TabOneClick
import app.ui.main.TabTwoClick
import app.ui.main.TabZeroClick
import app.ui.main.ToastMessageIdObserver
import app.ui.main.ToastMessageResourceObserver
import app.assets.portfolio.AssetsFragment
import app.asset.category.CategoriesFragment
import app.notifications.NotificationsFragment
import app.portfolio.dialog.ProfitLossFragment
import app.settings.screen.SettingsFragment
import com.ncapdevi.fragnav.FragNavController

/**
 * Hosts the bottom tabs. Index 0 shows CategoriesFragment under the home icon, 1 profit/loss, 2
 * assets (the start tab), 3 notifications and 4 settings; getRootFragment() and updateTabSelection must agree on
 * this mapping.
 */
class MainActivity : BaseActivity(), FragNavController.RootFragmentListener {

    /**
     * Assigned in onCreate; onPause, onResume, onBackPressed and switchTab read it, so calling any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AssetsViewModel

    /**
     * When true, the next back press switches to tab 2 before any other check; every switchTab and
     * each onCreate reset it to false.
     */
    var backToHomeTab = false

    /**
     * When true and backToHomeTab is false, the next back press switches to tab 1; reset the same
     * way as backToHomeTab.
     */
    var backToAssetsTab = false

    /**
     * Built on first use, which comes in onCreate after setContentView, so the container id
     * resolves inside the inflated layout.
     */
    val navigator: FragNavController by lazy {
        FragNavController(supportFragmentManager, R.id.frameLayoutMainContainer)
    }

    /**
     * Inflates activity_main without a parent and throws NullPointerException naming the first
     * required id it cannot find; the root and the navigation view are cast to LinearLayout, so
     * any other root type throws ClassCastException.
     */
    val binding: AdBannerBinding by lazy {
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        val adView = view.findViewById<AdView>(R.id.adView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.adView)
            )
        val container = view.findViewById<FrameLayout>(R.id.frameLayoutMainContainer)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.frameLayoutMainContainer)
            )
        val customAdView = view.findViewById<AppCompatImageView>(R.id.imageViewCustomAd)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.imageViewCustomAd)
            )
        val navigationView = view.findViewById<View>(R.id.mainNavigation)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.mainNavigation)
            )
        // The five tab icons are looked up inside the navigation view, not from the root.
        val assetsView = navigationView.findViewById<AppCompatImageView>(R.id.imageViewAssets)
            ?: throw NullPointerException(
                "Missing required view with ID: " + navigationView.resources.getResourceName(R.id.imageViewAssets)
            )
        val homeView = navigationView.findViewById<AppCompatImageView>(R.id.imageViewHome)
            ?: throw NullPointerException(
                "Missing required view with ID: " + navigationView.resources.getResourceName(R.id.imageViewHome)
            )
        val notificationsView = navigationView.findViewById<AppCompatImageView>(R.id.imageViewNotifications)
            ?: throw NullPointerException(
                "Missing required view with ID: " + navigationView.resources.getResourceName(R.id.imageViewNotifications)
            )
        val profitLossView = navigationView.findViewById<AppCompatImageView>(R.id.imageViewProfitLoss)
            ?: throw NullPointerException(
                "Missing required view with ID: " + navigationView.resources.getResourceName(R.id.imageViewProfitLoss)
            )
        val settingsView = navigationView.findViewById<AppCompatImageView>(R.id.imageViewSettings)
            ?: throw NullPointerException(
                "Missing required view with ID: " + navigationView.resources.getResourceName(R.id.imageViewSettings)
            )
        AdBannerBinding(
            view as LinearLayout,
            adView,
            container,
            customAdView,
            NavigationBinding(
                navigationView as LinearLayout,
                assetsView,
                homeView,
                notificationsView,
                profitLossView,
                settingsView
            )
        )
    }

    /**
     * Must equal the number of indices getRootFragment() accepts; the navigator reads it to size the
     * stacks.
     */
    val tabCount = 5

    override fun onBiometricPrompt() {}

    /** Whether a network is up; the ad banner reads it. */
    val networkState get() = NetworkState(this)

    /**
     * Queries ConnectivityManager on every call and caches nothing; with no active network,
     * activeNetworkInfo is null and the result is false.
     */
    class NetworkState(private val context: Context) {
        fun isConnected() =
            (context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        // Both flags start cleared, so the first back press after creation follows the navigator's
        // stack.
        backToHomeTab = false
        backToAssetsTab = false

        // Scoped to this activity through viewModelFactory, so the same view model is returned
        // after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AssetsViewModel::class.java)
        purchaseViewModel.purchaseResult.observe(this, PurchaseTokenObserver(this))
        viewModel.openAssetEvent.observe(this, PremiumStateObserver(this))
        // postValue delivers on the main thread later, not at once; onPause posts false and
        // onResume posts true again.
        viewModel.hasAssetsLive.postValue(true)
        viewModel.assetsLoadingLive.postValue(true)
        viewModel.actionEvent.observe(this, PromptTypeObserver(this))
        viewModel.errorCodeEvent.observe(this, ToastMessageIdObserver(this))
        viewModel.errorEvent.observe(this, ErrorMessageObserver(this))
        viewModel.countEvent.observe(this, ToastMessageResourceObserver(this))
        viewModel.adsLive.observe(this, AdsResponseObserver(this))
        // The subscriptions go into the view model's disposables, not the activity's.
        viewModel.run {
            // Each visited value is turned by BooleanCompletableFunction into a stream that is
            // cast to Flowable; results go to SetFlagConsumer, and errors, including a failed
            // cast, are only printed.
            disposables.add(
                configurationUseCase.repository.dataSource.observeVisited()
                    .flatMap { BooleanCompletableFunction(this).apply(it) as io.reactivex.Flowable<*> }
                    .subscribeOnIoObserveOnMain()
                    .subscribe(SetFlagConsumer(this), {
                        it.printStackTrace()
                    })
            )
            // Each new value of the app-open counter passes through AppCountZipper,
            // ReviewPromptMapper and DialogTypeMapper in that order before UpdateStateConsumer
            // gets it; errors go to ReportCrashAndEmitErrorB.
            disposables.add(
                configurationUseCase.repository.dataSource.observeCounter("KEY_APP_OPEN_COUNT")
                    .flatMap(AppCountZipper(this))
                    .flatMap(ReviewPromptMapper(this))
                    .map(DialogTypeMapper(this))
                    .subscribeOnIoObserveOnMain()
                    .subscribe(UpdateStateConsumer(this), ReportCrashAndEmitErrorB(this))
            )
            disposables.add(
                accountSubscribeUseCase.repository.dataSource.getAdsResponse()
                    .subscribeOnIoObserveOnMain()
                    .subscribe(AdsResponseHandler(this), AdsErrorHandler(this))
            )
        }
        // Each icon's listener is named for the index at which updateTabSelection highlights that
        // icon.
        binding.contentBinding.assets.setOnClickListener(TabTwoClick(this))
        binding.contentBinding.profitLoss
            .setOnClickListener(TabOneClick(this))
        binding.contentBinding.home.setOnClickListener(TabZeroClick(this))
        binding.contentBinding.settings.setOnClickListener(TabFourClick(this))
        binding.contentBinding.notifications.setOnClickListener(TabThreeClick(this))

        navigator.apply {
            // Both are set before initialize, which builds the start tab's root through
            // getRootFragment.
            rootFragmentListener = this@MainActivity
            fragNavLogger = ErrorLogger()
            // A fresh start creates five empty stacks and shows only tab 2's root, an
            // AssetsFragment; a saved state restores the stacks and the selected tab.
            initialize(2, savedInstanceState)

            // Selecting appropriate tab of bottom bar
            updateTabSelection(currentStackIndex)
        }
    }

    /**
     * Returns a new fragment on every call; an index outside 0 to 4 throws IllegalStateException
     * through error().
     */
    override fun getRootFragment(index: Int): Fragment = when (index) {
        2 -> AssetsFragment()
        1 -> ProfitLossFragment()
        0 -> CategoriesFragment()
        4 -> SettingsFragment()
        3 -> NotificationsFragment()
        else -> error("Need to send an index that we know")
    }

    override val numberOfRootFragments get() = tabCount

    /**
     * Replacing the stored intent lets onResume read FROM_NOTIFICATION from the newest intent
     * instead of the one that started the activity.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Saves the portfolios to preferences only when the live value is not null.
     */
    public override fun onPause() {
        super.onPause()
        viewModel.hasAssetsLive.postValue(false)
        viewModel.portfoliosLive.value?.let { preferences.setPortfolios(it) }
    }

    public override fun onResume() {
        super.onResume()
        // Opening from a notification switches to tab 3; nulling the intent makes the switch
        // happen once, because later resumes find no intent and skip the check.
        intent?.run {
            getBooleanExtra("FROM_NOTIFICATION", false).run {
                if (this) {
                    switchTab(3)
                    intent = null
                }
            }
        }
        viewModel.hasAssetsLive.postValue(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Writes the stacks and selected tab into outState, which initialize reads back in
        // onCreate.
        navigator.onSaveInstanceState(outState)
    }

    /**
     * The first matching branch wins. For example, on tab 2's AssetsFragment root the activity
     * finishes, on tab 4's root it switches to tab 2, and on a pushed AddAssetFragment with
     * categoryId null it pops and then switches to tab 2.
     */
    override fun onBackPressed() {
        when {
            backToHomeTab -> {
                switchTab(2)
            }
            backToAssetsTab -> {
                switchTab(1)
            }
            navigator.isRootFragment -> {
                if (navigator.currentFrag !is AssetsFragment) {
                    switchTab(2)
                } else {
                    finish()
                }
            }
            // While a category is set, only one fragment is popped, even an AddAssetFragment, and
            // the tab stays the same.
            viewModel.categoryId != null -> {
                navigator.popFragment()
            }
            navigator.currentFrag !is AddAssetFragment -> {
                navigator.popFragment()
            }
            else -> {
                navigator.popFragment()
                switchTab(2)
            }
        }
    }

    fun pushFragment(baseFragment: BaseFragment) {
        // A push is ignored until a tab is selected, and the fragment is then never shown.
        navigator.pushFragment(baseFragment)
    }

    /**
     * Example: on tab 0 with a fragment pushed, switchTab(3) clears categoryId, empties tab 0's
     * stack down to its root, shows tab 3 and highlights notifications; switchTab(0) keeps
     * categoryId.
     */
    fun switchTab(index: Int) {
        if (index != 0) {
            viewModel.categoryId = null
        }
        // The stack being left is reset, so coming back to that tab later shows its root.
        if (!navigator.isRootFragment) {
            navigator.clearStack()
        }
        navigator.switchTab(index)
        updateTabSelection(index)
        backToHomeTab = false
        backToAssetsTab = false
    }

    /**
     * To update selected tabs
     * @param index index of tabs
     */
    fun updateTabSelection(index: Int) {
        // Exactly one icon ends up selected for indices 0 to 4; any other index changes nothing
        // and leaves the previous selection.
        binding.contentBinding.run {
            when (index) {
                2 -> {
                    assets.isSelected = true
                    profitLoss.isSelected = false
                    home.isSelected = false
                    settings.isSelected = false
                    notifications.isSelected = false
                }
                1 -> {
                    assets.isSelected = false
                    profitLoss.isSelected = true
                    home.isSelected = false
                    settings.isSelected = false
                    notifications.isSelected = false
                }
                0 -> {
                    assets.isSelected = false
                    profitLoss.isSelected = false
                    home.isSelected = true
                    settings.isSelected = false
                    notifications.isSelected = false
                }
                4 -> {
                    assets.isSelected = false
                    profitLoss.isSelected = false
                    home.isSelected = false
                    settings.isSelected = true
                    notifications.isSelected = false
                }
                3 -> {
                    assets.isSelected = false
                    profitLoss.isSelected = false
                    home.isSelected = false
                    settings.isSelected = false
                    notifications.isSelected = true
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = MainActivity::class.java.simpleName
    }

    /** The per-launch prompt shown for each PromptType, as PromptTypeObserver numbers them. */
    object PromptTypeIndex {
        /**
         * Indexed by ordinal and sized to the number of PromptType values; types other than the
         * three set here stay 0. For example, dialogIndex[RATE_US.ordinal] is 2.
         */
        @JvmField
        val dialogIndex = IntArray(PromptType.values().size).also {
            it[PromptType.NOTIFICATIONS_ENABLE.ordinal] = 1
            it[PromptType.RATE_US.ordinal] = 2
            it[PromptType.SHARE.ordinal] = 3
        }
    }
}
