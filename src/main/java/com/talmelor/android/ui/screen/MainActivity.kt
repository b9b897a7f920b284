package com.talmelor.android.ui.screen

import android.content.Intent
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
import app.common.util.rx.schedulers.subscribeOnIoObserveOnMain
import app.ui.binding.AdBannerBinding
import app.ui.binding.NavigationBinding
import app.account.AdsErrorHandler
import app.account.AdsResponseHandler
import app.account.ReviewPromptMapper
import app.account.AppCountZipper
import app.account.BooleanCompletableFunction
import app.account.DialogTypeMapper
import app.account.AssetsViewModel
import app.account.ReportCrashAndEmitErrorB
import app.account.SetFlagConsumer
import app.account.UpdateStateConsumer
import app.client.core.ui.base.BaseActivity
import app.client.core.ui.base.BaseFragment
import app.ui.main.AdsResponseObserver
import app.ui.main.ErrorMessageObserver
import app.ui.main.MainTabClickListener
import app.ui.main.PremiumStateObserver
import app.ui.main.PurchaseTokenObserver
import app.ui.main.SwitchMapStateObserver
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
import f.o.b.k_2
import g.f.a.a
import g.f.a.a.b
import org.json.JSONArray
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * Hosts the bottom tabs. Index 0 shows CategoriesFragment under the home icon, 1 profit/loss, 2
 * assets (the start tab), 3 notifications and 4 settings; i() and updateTabSelection must agree on
 * this mapping.
 */
class MainActivity : BaseActivity(), b {

    lateinit var viewModel: AssetsViewModel

    /**
     * When set, back goes to tab 2 before any other back handling; switchTab clears both flags.
     */
    var backToHomeTab = false

    var backToAssetsTab = false

    val navigator: a by lazy {
        a(supportFragmentManager, R.id.frameLayoutMainContainer)
    }

    /**
     * Each required view is checked, so a layout missing an ID fails here with the resource name
     * instead of a later bare null. The LinearLayout casts fail if either root changes type.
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
     * Must equal the number of indices i() accepts; onCreate reads it through m() to size the
     * stacks.
     */
    val tabCount = 5

    override fun onBiometricPrompt() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first use of binding, so inflation happens before any click listener is
        // attached.
        setContentView(binding.rootView)

        backToHomeTab = false
        backToAssetsTab = false

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AssetsViewModel::class.java)
        purchaseViewModel.purchaseResult.observe(this, PurchaseTokenObserver(this))
        viewModel.openAssetEvent.observe(this, PremiumStateObserver(this))
        viewModel.hasAssetsLive.postValue(true)
        viewModel.assetsLoadingLive.postValue(true)
        viewModel.actionEvent.observe(this, SwitchMapStateObserver(this))
        viewModel.errorCodeEvent.observe(this, ToastMessageIdObserver(this))
        viewModel.errorEvent.observe(this, ErrorMessageObserver(this))
        viewModel.countEvent.observe(this, ToastMessageResourceObserver(this))
        viewModel.adsLive.observe(this, AdsResponseObserver(this))
        viewModel.run {
            disposables.add(
                configurationUseCase.repository.dataSource.isFirstOpen()
                    .flatMap(BooleanCompletableFunction(this))
                    .subscribeOnIoObserveOnMain()
                    .subscribe(SetFlagConsumer(this), {
                        // A failure of the first-open check is only printed; no state or flag is
                        // updated.
                        it.printStackTrace()
                    })
            )
            disposables.add(
                configurationUseCase.repository.dataSource.getCounter("KEY_APP_OPEN_COUNT")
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
        binding.contentBinding.assets.setOnClickListener(TabTwoClick(this))
        binding.contentBinding.profitLoss
            .setOnClickListener(TabOneClick(this))
        binding.contentBinding.home.setOnClickListener(TabZeroClick(this))
        binding.contentBinding.settings.setOnClickListener(TabFourClick(this))
        binding.contentBinding.notifications.setOnClickListener(MainTabClickListener(this))

        navigator.apply {
            b = this@MainActivity
            a_4 = ErrorLogger()

            // b is assigned just above, so this throw is reached only if that assignment is
            // removed.
            val rootListener = b ?: throw IndexOutOfBoundsException(
                "Either a root fragment(s) needs to be set, or a fragment listener"
            )
            // m() returns tabCount, so a fresh start creates five empty stacks.
            val numTabs = rootListener.m() ?: 0

            // This is true only when every stored value parses. Any failure resets f, g_4 and e
            // and falls through to a fresh setup. With no saved state, as on first launch, it is
            // also false.
            val savedFragmentStackTags = savedInstanceState?.let {
                f = it.getInt(a.l_3, 0)

                val currentTag = it.getString(a.n)
                if (null != currentTag) {
                    g_4 = g(currentTag)
                }

                try {
                    // Expects the string written in onSaveInstanceState: one array of tags per
                    // tab, e.g. [["t1","t2"],[]]. A missing or malformed string throws and lands
                    // in the catch below.
                    JSONArray(it.getString(a.o)).let { stacks ->
                        for (stackIndex in 0 until stacks.length()) {
                            val tags = stacks.getJSONArray(stackIndex).run {
                                (0 until length()).map { getString(it) }.filter {
                                    !(
                                        it.isNullOrEmpty() ||
                                            it.equals(
                                                "null",
                                                true
                                            )
                                        )
                                }
                            }.fold(Stack<String>()) { stack, item ->
                                item?.let { stack.add(it) }
                                stack
                            }
                            e.add(tags)
                        }
                    }

                    it.getInt(a.m).apply {
                        // Only indices 0..19 are applied. Any other value keeps d unchanged, while
                        // the restored stacks are still kept.
                        if (this in 0..19) {
                            d = this
                            h.b(this)
                        }
                    }
                    true
                } catch (throwable: Throwable) {
                    f = 0
                    g_4 = null
                    e.clear()
                    a_4?.a("Could not restore fragment state", throwable)
                    false
                }
            } ?: false

            // Create each of the root fragments
            if (!savedFragmentStackTags) {
                e.clear()
                for (i in 0 until numTabs) {
                    e.add(Stack())
                }
                d = 2
                if (2 > e.size) {
                    throw IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks")
                }
                h.b(
                    2
                )
                d = 2
                // Remove fragments left in the fragment manager
                val leftoverFragments = j.M().filterNotNull()
                if (!leftoverFragments.isEmpty()) {
                    // All leftover fragments go in one transaction, committed before any root
                    // fragment is added.
                    val fragmentTransaction = d(null, false, true)
                    for (fragment in leftoverFragments) {
                        l(fragmentTransaction, fragment)
                    }
                    c(fragmentTransaction, null)
                }

                val currentFragment = f()
                val manager = if (currentFragment != null && currentFragment.G()) {
                    currentFragment.k()
                } else {
                    j
                }
                // Dismiss any dialogs that are still showing
                for (fragment in manager.M()) {
                    if (fragment is k_2) {
                        fragment.D0()
                    }
                }

                val fragmentTransaction =
                    d(null, false, false)
                // Only tab 2 gets a root fragment here, an AssetsFragment from i(2); the other
                // stacks stay empty.
                for (tabIndex in 2 until 3) {
                    d = tabIndex

                    val fragment = h(tabIndex)
                    val tag = e(fragment)
                    e[d].push(tag)
                    // Held weakly, so this entry alone never keeps the fragment alive.
                    i.put(tag, WeakReference(fragment))
                    fragmentTransaction.e(k, fragment, tag, 1)
                    if (tabIndex == 2) {
                        g_4 = fragment
                    } else {
                        fragmentTransaction.d(fragment)
                    }
                }
                d = 2
                c(fragmentTransaction, null)
            } else {
                h.a(savedInstanceState)
            }

            // Selecting appropriate tab of bottom bar
            updateTabSelection(d)
        }
    }

    /**
     * Indices outside 0..4 throw IllegalStateException through error().
     */
    override fun i(index: Int): Fragment = when (index) {
        2 -> AssetsFragment()
        1 -> ProfitLossFragment()
        0 -> CategoriesFragment()
        4 -> SettingsFragment()
        3 -> NotificationsFragment()
        else -> error("Need to send an index that we know")
    }

    override fun m() = tabCount

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so onResume reads the newest extras, e.g. a notification tap
        // while the activity is already running.
        setIntent(intent)
    }

    public override fun onPause() {
        super.onPause()
        // Stays false while paused and is posted true again in onResume.
        viewModel.hasAssetsLive.postValue(false)
        // Portfolios are saved only when the live value is non-null.
        viewModel.portfoliosLive.value?.let { appConfig.savePortfolios(it) }
    }

    public override fun onResume() {
        super.onResume()
        intent?.run {
            getBooleanExtra("FROM_NOTIFICATION", false).run {
                if (this) {
                    switchTab(3)
                    // The intent is cleared after handling so a later resume does not jump to
                    // notifications again.
                    intent = null
                }
            }
        }
        viewModel.hasAssetsLive.postValue(true)
    }

    /**
     * These keys are read back in onCreate. Changing one side without the other makes restore fall
     * back to a fresh start.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        navigator.apply {
            outState.putInt(
                a.l_3, f
            )
            outState.putInt(
                a.m, d
            )

            // The key is omitted when there is no current fragment, and restore then leaves g_4 as
            // it was.
            f()?.let {
                outState.putString(
                    a.n, it.L
                )
            }

            // Serialize the stack Tags to JSON
            try {
                JSONArray().run jsonArray@ {
                    e.forEach {
                        JSONArray().run {
                            it.forEach(this::put)
                            this@jsonArray.put(this)
                        }
                    }
                    outState.putString(
                        a.o, this.toString()
                    )
                }
            } catch (throwable: Throwable) {
                // When this fails, the stacks key is left unset, so the next restore hits its
                // catch and starts fresh.
                a_4?.a("Could not save fragment stack", throwable)
            }

            // Let the tab history save its state
            h.d(
                outState
            )
        }
    }

    override fun onBackPressed() {
        // The first matching branch wins. The two flags are checked before any navigator state.
        when {
            backToHomeTab -> {
                switchTab(2)
            }
            backToAssetsTab -> {
                switchTab(1)
            }
            navigator.i()-> {
                if (navigator.f() !is AssetsFragment) {
                    switchTab(2)
                } else {
                    AssetsFragment.onBackPressedAtRoot()
                }
            }
            viewModel.categoryId != null -> {
                a.j(
                    navigator, 1
                )
            }
            navigator.f() !is AddAssetFragment -> {
                a.j(
                    navigator, 1
                )
            }
            else -> {
                // After popping from an AddAssetFragment, tab 2 is also selected.
                a.j(
                    navigator, 1
                )
                switchTab(2)
            }
        }
    }

    fun pushFragment(baseFragment: BaseFragment) {
        navigator.apply {
            // A push is ignored while d is -1, and the fragment is then never shown.
            if (d != -1) {
                val fragmentTransaction = d(null, false, true)
                k(fragmentTransaction, true, false)
                val tag = e(baseFragment)
                e[d].push(tag)
                i.put(tag, WeakReference<Fragment>(baseFragment))
                fragmentTransaction.e(k, baseFragment, tag, 1)
                fragmentTransaction.c()
                // g_4 is set only after the commit call, so it always names the fragment just
                // pushed.
                g_4 = baseFragment
            }
        }
    }

    /**
     * index must be below the number of stacks (five after a fresh start), or this throws. Leaving
     * tab 0 clears categoryId, which onBackPressed checks.
     */
    fun switchTab(index: Int) {
        if (index != 0) {
            viewModel.categoryId = null
        }
        if (!navigator.i()) {
            navigator.b(null)
        }
        navigator.apply {
            if (index >= e.size) {
                throw IndexOutOfBoundsException(
                    "Can't switch to a tab that hasn't been initialized, Index : $index, current stack size : ${e.size}. Make sure to create all of the tabs you need in the Constructor or provide a way for them to be created via RootFragmentListener."
                )
            }
            // Re-selecting the current tab skips the transaction but still refreshes the icons and
            // resets the back flags.
            if (d != index) {
                // The second argument is true only when moving to a lower index, e.g. from 3 to 1.
                val fragmentTransaction = d(null, index < d, true)
                k(fragmentTransaction, true, false)
                d = index
                h.b(index)
                var fragment: Fragment? = null
                if (index == -1) {
                    fragmentTransaction.c()
                } else {
                    fragment = a(fragmentTransaction, true)
                    fragmentTransaction.c()
                }
                g_4 = fragment
            }
        }
        updateTabSelection(index)
        backToHomeTab = false
        backToAssetsTab = false
    }

    /**
     * To update selected tabs
     * @param i index of tabs
     */
    fun updateTabSelection(i: Int) {
        // Indices other than 0..4 leave every icon unchanged.
        binding.contentBinding.run {
            when (i) {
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
        val TAG: String = MainActivity::class.java.simpleName
    }
}
