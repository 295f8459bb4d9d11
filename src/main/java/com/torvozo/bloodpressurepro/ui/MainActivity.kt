/*
 * Runs the app's home screen: a ViewPager2 of pages, a RecyclerView tab strip, a toolbar and an ad
 * bar, all bound by hand into PagerScreenBinding. initView builds the page adapter and the tab
 * adapter from one NavigationItems list, so page index i and tab index i always refer to the same
 * entry, then picks the starting page. initListener keeps the header color, toolbar title, premium
 * button and selected tab in step with the pager. observeData reacts to consent, tab width and
 * remote config; the remote-config path may ask for notification permission or start ServiceOpen.
 * currentPage is the page state shared between the page callback and onSaveInstanceState.
 */
package com.torvozo.bloodpressurepro.ui

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui2.ActivityPagerAdapter
import app.ui2.HomeTabAdapter
import app.ui.base.BaseActivity
import base.NotificationPermissionCallback
import base.TabSelectListener
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.ads.kl_2
import com.google.android.gms.internal.ads.lr0
import com.google.firebase.analytics.FirebaseAnalytics
import com.unity3d.services.core.webview.b_2
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.services.ServiceOpen
import com.torvozo.bloodpressurepro.services.notifydaily.DailyAlarmScheduler
import com.torvozo.bloodpressurepro.ui.activities.billing.BillingActivity
import com.torvozo.bloodpressurepro.ui.activities.billing.VipActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.FeedbackActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import com.torvozo.bloodpressurepro.ui.custom.ToolBarView
import com.torvozo.bloodpressurepro.ui.viewmodels.MainViewModel
import consent.ConsentDialog
import app.reminder.data.NavigationItems
import app.binding.IncludeAdBinding
import app.binding.PagerScreenBinding
import app.dialog2.QuitDialog
import app.dialog2.RedirectUserDialog
import extensions.hide
import analytics.Analytics
import remote.RemoteFlags
import app.googlefit.GoogleFitManager
import heartrate.HeartRateRange
import heartrate.PurchaseEvent
import permission.PermissionRequester
import app.settings.AdSettings
import app.purchase.RemoveAdsDialogFragment
import app.export.RateUsDialog
import app.ui3.ActivityHolder
import app.ui3.LanguageList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * Implements RateUsDialog.RateUsCallbacks: a low rating opens FeedbackActivity and a dismissal
 * does nothing.
 */
class MainActivity : BaseActivity<PagerScreenBinding>(), RateUsDialog.RateUsCallbacks {
    private val viewModel: MainViewModel by viewModels()

    // adapter
    private var pageAdapter: ActivityPagerAdapter? = null
    private var tabAdapter: HomeTabAdapter? = null
    /**
     * Assigned in initView and read again on every page change to get the toolbar title, so it
     * must be set before any page-change callback runs.
     */
    private lateinit var homePageDataSource: NavigationItems

    // state
    private val isAdEnable: Boolean = true
    /**
     * This field and the two below are never assigned in this class, so they must be set from
     * outside before initView, which reads all three; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPref: AdSettings
    lateinit var permissionHelper: ActivityHolder
    lateinit var googleFitManager: GoogleFitManager

    // data
    private var currentPage = 2

    /**
     * Inflates without a parent and checks the four required children in a fixed order: ad bar,
     * tab list, toolbar, pager. The first one that is missing stops the chain, and its resource
     * name goes into the exception.
     */
    override fun inflateBinding(): PagerScreenBinding {
        val view = layoutInflater.inflate(R.layout.activity_main_new, null, false)
        // id of the view currently looked up, reported when it is missing
        var id = R.id.layout_ad
        val adLayout = ViewBindings.findChildViewById<View>(view, R.id.layout_ad)
        if (adLayout != null) {
            val binding1 = IncludeAdBinding.bind(adLayout)
            id = R.id.rv_main_tab
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_main_tab)
            if (recyclerView != null) {
                id = R.id.tool_bar_view
                val toolBarView = ViewBindings.findChildViewById<ToolBarView>(view, R.id.tool_bar_view)
                if (toolBarView != null) {
                    id = R.id.viewPager
                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
                    if (viewPager != null) {
                        // The root is cast to ConstraintLayout, so the layout's root must be one,
                        // or this throws ClassCastException.
                        return PagerScreenBinding((view as ConstraintLayout), binding1, recyclerView, toolBarView, viewPager)
                    }
                }
            }
        }
        val missingId = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * Hands the included ad bar to the base class; onResume hides the same view.
     */
    override fun getAdLayout(): IncludeAdBinding {
        return binding.topBar
    }

    /**
     * isAdEnable is a constant true, so this always returns true.
     */
    override fun isFlagEnabled() = isAdEnable

    override fun initView(savedInstanceState: Bundle?) {
        window?.apply {
            // Clearing translucent status and drawing system bar backgrounds are both needed for
            // the statusBarColor set below to take effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(context, R.color.black)
        }

        // Runs each time initView runs, including after recreation, so scheduleDaily is called
        // again on every rebuild of the screen.
        DailyAlarmScheduler(context = this).scheduleDaily()

        setStatusColor(R.color.white, false)

        if (lr0.f) {
            RedirectUserDialog().show(supportFragmentManager, null)
        }

        // From API 31 onward, if exact alarms are not allowed, this opens the system screen that
        // grants them; it runs on every initView until the user allows them.
        if (Build.VERSION.SDK_INT >= 31) {
            ContextCompat.getSystemService(this, AlarmManager::class.java)?.also { alarmManager ->
                if (!alarmManager.canScheduleExactAlarms()) {
                    val intent2 = Intent().apply {
                        action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                    }
                    startActivity(intent2)
                }
            }
        }
        // Uses the lateinit googleFitManager and permissionHelper, so both must already be set
        // here.
        viewModel.googleFitRepository.requestFitAccess(googleFitManager, permissionHelper)
        // init adapter
        homePageDataSource = NavigationItems(this@MainActivity)
        // Pages and tabs come from the same list in the same order, which keeps pager positions
        // and tab positions aligned.
        val homePages = homePageDataSource.createNavItems()
        pageAdapter = ActivityPagerAdapter(this, ArrayList(homePages.map { it.page }))
        tabAdapter = HomeTabAdapter(ArrayList(homePages.map { it.homeTab })).apply {
            onTabSelected = TabSelectListener(this@MainActivity)
        }
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // when swiping.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.adapter = pageAdapter
        binding.recyclerView.adapter = tabAdapter
        // The width comes from the tab count; observeData pushes it into tabAdapter.itemWidth
        // through readonlyProgress.
        viewModel.progress.value =
            viewModel.mainRepository.getColumnWidth(tabAdapter!!.itemCount)
        // The extra comes from createIntent. The block at the end of this method still sets the
        // page again, so with no saved state but stored repository data, page 1 wins over this
        // page 2.
        if (intent.getBooleanExtra("is_change_lan_info_detail", false)) {
            binding.viewPager.setCurrentItem(2, false)
            tabAdapter?.selectTab(2)
            setHeaderColor(R.color.color_heart_rate)
        }
        // Hide premium buttons if the user has purchased vip.
        if (sharedPref.isCacheExpired()) {
            binding.toolBar.hidePremium()
        }
        // Builds a Locale from the stored region and compares it with equals. The first matching
        // language sets the flag icon; with no match, the toolbar keeps its current flag.
        val locale = Locale(sharedPref.getUserRegion())
        for (item in LanguageList.languages) {
            if (item.locale == locale) {
                binding.toolBar.setFlagImage(item.iconId)
                break
            }
        }

        // Starting page, in order of precedence: the saved page (default 2), then page 1 if the
        // repository has data, else page 2. resetData consumes that data, so the jump to page 1
        // happens once.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("arg_page_main", 2)
            binding.viewPager.setCurrentItem(currentPage, false)
            tabAdapter?.selectTab(currentPage)
        } else if (viewModel.mainRepository.hasData()) {
            binding.viewPager.setCurrentItem(1, false)
            tabAdapter?.selectTab(1)
            viewModel.mainRepository.resetData()
            setHeaderColor(R.color.color_bg_main)
        } else {
            binding.viewPager.setCurrentItem(2, false)
            tabAdapter?.selectTab(2)
            setHeaderColor(R.color.color_heart_rate)
        }
    }

    override fun initListener() {
        // onPageSelected fires for both swipes and setCurrentItem calls.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Stored right away, outside the coroutine, so onSaveInstanceState always sees the
                // latest position.
                currentPage = position

                // launchWhenStarted holds the UI updates until the activity is at least STARTED.
                lifecycleScope.launchWhenStarted {
                    when (position) {
                        // Pages 0 and 2 share the heart-rate header color; every other page gets
                        // the main background color.
                        0, 2 -> {
                            setHeaderColor(R.color.color_heart_rate)
                        }
                        else -> {
                            setHeaderColor(R.color.color_bg_main)
                        }
                    }

                    if (position == 2) {
                        // The shared bundle is emptied before logging, so "info_view" carries no
                        // parameters left over from other events; it is logged on every selection
                        // of page 2.
                        Analytics.bundle.clear() // Xóa params cũ
                        FirebaseAnalytics.getInstance(
                            App.appContext()
                        ).logEvent("info_view", Analytics.bundle)
                    }

                    // Page 3 always hides the premium button. Other pages apply the same
                    // isCacheExpired rule as initView, and show the button again when that check
                    // is false.
                    if (position == 3) {
                        binding.toolBar.findViewById<View>(R.id.btn_premium).visibility = View.GONE
                    } else {
                        if (sharedPref.isCacheExpired()) {
                            binding.toolBar.hidePremium()
                        } else {
                            binding.toolBar.findViewById<View>(R.id.btn_premium).visibility = View.VISIBLE
                        }
                    }
                    // Builds a fresh nav item list on every page change and indexes it by
                    // position, so the list must have at least as many items as the pager.
                    binding.toolBar.setTitle(homePageDataSource.createNavItems()[position].name)
                    tabAdapter?.selectTab(position)
                }

            }
        })
        // Opens LanguageActivity with false as its flag.
        binding.toolBar.onLanguage = {
            startActivity(
                LanguageActivity.IntentFactory.createIntent(
                    this@MainActivity,
                    false,
                )
            )
        }

        // With isPreloadEnabled, isCacheExpired chooses VipActivity (true) or BillingActivity
        // (false). Otherwise a RemoveAdsDialogFragment with an empty arguments bundle is shown
        // instead.
        binding.toolBar.onRemoveAds = {
            if (sharedPref.isPreloadEnabled()) {
                if (sharedPref.isCacheExpired()) {
                    this.startActivity(Intent(this, VipActivity::class.java))
                } else {
                    this.startActivity(Intent(this, BillingActivity::class.java))
                }
            } else {
                val removeAdsDialog = RemoveAdsDialogFragment()
                removeAdsDialog.arguments = Bundle()
                removeAdsDialog.show(
                    supportFragmentManager,
                    RemoveAdsDialogFragment::class.java.simpleName
                )
            }
        }

    }

    /**
     * All observers are tied to this activity's lifecycle. The consent dialog is shown each time
     * consentStatus emits true, so repeated emissions can stack dialogs.
     */
    override fun observeData() {
        // observe consent status and show the consent dialog
        App.instance2().consentStatus.observe(this) { consentStatus ->
            if (consentStatus) {
                val consentDialog = ConsentDialog()
                consentDialog.show(supportFragmentManager, null)
            }
        }
        // A new width changes every tab's size, so the whole adapter is rebound rather than single
        // items.
        viewModel.readonlyProgress.observe(this) { progress ->
            tabAdapter?.let {
                it.itemWidth = progress
                it.notifyDataSetChanged()
            }
        }
        // Acts only when isPriceLoaded. Status 6 needs isLimitAdTracking; without it, only
        // setPremiumEnabled(false) runs. Status 1 does nothing. Any other status goes straight to
        // the notification path. Example: status 6 with isLimitAdTracking true on API 33 requests
        // the permission.
        RemoteFlags.remoteConfigLoaded.observe(this) {
            if (sharedPref.isPriceLoaded()) {
                when (RemoteFlags.Notification.status) {
                    6L -> if (sharedPref.isLimitAdTracking()) {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older
                        // versions skip the request and go straight to handling the launch intent
                        // and starting ServiceOpen.
                        if (Build.VERSION.SDK_INT >= 33) {
                            PermissionRequester.permissions =
                                kl_2.a(arrayOf("android.permission.POST_NOTIFICATIONS"))
                            PermissionRequester.request(NotificationPermissionCallback(this@MainActivity))
                        } else {
                            handleIntent(intent)
                            // Android expects a service started this way to call startForeground
                            // soon after it starts.
                            ContextCompat.startForegroundService(
                                this,
                                Intent(this, ServiceOpen::class.java)
                            )
                        }
                    } else {
                        sharedPref.setPremiumEnabled(false)
                    }
                    1L -> {

                    }
                    else -> {
                        if (Build.VERSION.SDK_INT >= 33) {
                            PermissionRequester.permissions =
                                kl_2.a(arrayOf("android.permission.POST_NOTIFICATIONS"))
                            PermissionRequester.request(NotificationPermissionCallback(this@MainActivity))
                        } else {
                            handleIntent(intent)
                            ContextCompat.startForegroundService(
                                this,
                                Intent(this, ServiceOpen::class.java)
                            )
                        }
                    }
                }
            }
        }

    }

    companion object LaunchIntents {
        /**
         * Bit 4 of flags forces the extra to false. For example, flags = 4 with changeLanguageInfo
         * = true gives false, while flags = 3 keeps true. flags is read only for that bit and
         * never copied onto the Intent.
         */
        fun createIntent(context: Context, changeLanguageInfo: Boolean = false, flags: Int = 0) : Intent {
            val flagChangeLanguageInfo: Boolean
            if ((flags and 4) != 0) {
                flagChangeLanguageInfo = false
            } else {
                flagChangeLanguageInfo = changeLanguageInfo
            }
            val newinstance =  Intent(context, MainActivity::class.java)
            newinstance.putExtra("is_change_lan_info_detail", flagChangeLanguageInfo)
            newinstance.setData(null)
            // NEW_TASK together with CLEAR_TASK removes the existing task, so the new MainActivity
            // becomes its root and initView runs with no saved state.
            newinstance.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return newinstance
        }

    }

    /**
     * Registered as a property initializer, which keeps it ahead of STARTED, as
     * registerForActivityResult requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), b_2(this))

    /**
     * Starts the ads SDK again, e.g. after the privacy options reset the stored consent;
     * onInitialized runs once it has finished.
     */
    fun initializeMobileAds(onInitialized: () -> Unit) {
        MobileAds.initialize(this) { onInitialized() }
    }

    /**
     * Reads the int extra "action", defaulting to 0. Value 2 opens HeartRateActivity; every other
     * value does nothing.
     */
    fun handleIntent(intent: Intent) {

        val action = intent.getIntExtra("action", 0)
        when (action) {
            1 -> {
            }
            2 -> {
                startActivity(
                    HeartRateActivity.Launcher.createIntent(
                        context = this
                    )
                )
            }
        }

    }

    /**
     * isAppUpdated picks the rate-us dialog (created with false) or the quit dialog. An exception
     * from either branch falls back to adding the quit dialog.
     */
    fun showDialog(supportFragmentManager: FragmentManager) {
        try {
            if (sharedPref.isAppUpdated()) {
                RateUsDialog.RateUsDialogFactory.newInstance(false)
                    .show(supportFragmentManager, RateUsDialog::class.java.simpleName)
            } else {
                val measureHomeFragment = QuitDialog()
                measureHomeFragment.show(supportFragmentManager, QuitDialog::class.java.simpleName)
            }
        } catch (e: Exception) {
            showFallbackDialog()
        }
    }

    // Adds the quit dialog even after the state is saved, when show() would throw.
    private fun showFallbackDialog() {
        supportFragmentManager.beginTransaction()
            .add(QuitDialog(), QuitDialog::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Resolves the color resource and paints the root layout, which is the header area behind the
     * toolbar.
     */
    fun setHeaderColor(@ColorRes color: Int) {
        binding.root.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    override fun onLowRating() {
        val i = Intent(this, FeedbackActivity::class.java)
        startActivity(i)
    }

    override fun onDismissed() {

    }

    /**
     * Only routes the new intent's action. getIntent is not replaced here, so the remote-config
     * path in observeData still reads the original launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            handleIntent(intent)
        }

    }

    /**
     * EventBus calls this on the main thread. setCurrentItem without a second argument scrolls
     * smoothly to page 0, and onPageSelected then updates the header and tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewRecord(event: HeartRateRange) {
        binding.viewPager.setCurrentItem(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseSuccess(event: PurchaseEvent) {
        binding.toolBar.hidePremium()
    }

    /**
     * Repeats the check on every resume so the ad bar and premium button stay hidden once
     * isCacheExpired is true. Any exception here, such as an unset sharedPref, is ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (sharedPref.isCacheExpired()) { // check if the user has purchased vip
                binding.topBar.root.hide()
                binding.toolBar.hidePremium()
            }
        } catch (ex: Exception) {
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under "arg_page_main", which initView reads back to restore the page after
        // recreation.
        outState.putInt("arg_page_main", currentPage)
    }
}
