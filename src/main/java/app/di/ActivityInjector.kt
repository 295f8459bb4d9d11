/*
 * Supplies one activity's dependencies: it holds the app-wide component, the activity-scoped
 * component and the activity itself, and each inject method assigns fields on one activity type.
 * The prefs object, the DAO and the blood sugar repository come from providers on appComponent.
 * The banner, rewarded-ad and GoogleFitManager helpers are built new by the provide methods on
 * every call, so no two fields share a helper instance. getComponent gives view model creation a
 * fixed set of allowed class names plus a ProviderHolder, and fragmentComponentBuilder hands this
 * injector on to FragmentHolder.
 */
package app.di

import android.app.Activity
import app.ads.banner.BannerHelper
import app.googlefit.GoogleFitManager
import app.module.ActivityModule
import app.rewardedads.RewardedAdManager
import app.ui.base.BaseActivity
import app.ui3.ActivityHolder
import app.viewmodel.ViewModelHelper
import com.google.common.collect.ImmutableSet
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.TrackerActivity
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity
import com.torvozo.bloodpressurepro.ui.activities.billing.BillingActivity
import com.torvozo.bloodpressurepro.ui.activities.billing.VipActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateDetailActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.info.AboutCategoryInfoActivity
import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.AlarmActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderDetailActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderEditActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.FeedbackActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.WalkThoughtActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressDetailActivity
import com.torvozo.bloodpressurepro.ui.activities.stress.StressHistoryActivity

class ActivityInjector(
    val appComponent: SingletonComponentImpl,
    val viewModelModule: ActivityComponentImpl,
    val activityModule: ActivityModule,
    val activity: Activity
) : ApplicationComponent() {
    /**
     * self is the same reference as this; it is what fragmentComponentBuilder passes to
     * FragmentHolder alongside both components.
     */
    val self = this
    /**
     * A new FragmentHolder is built on each call; nothing is cached here, so fragments created at
     * different times get separate holders.
     */
    override fun fragmentComponentBuilder(): FragmentHolder {
        return FragmentHolder(appComponent, viewModelModule, self)
    }

    /**
     * The array and the returned object are rebuilt on every call. The keys are
     * fully qualified class names, so renaming or moving a view model class requires editing its
     * entry here.
     */
    override fun getComponent(): ViewModelHelper.ViewModelDependencies {
            // Keys of the view models this activity may create
            val allowedViewModels = arrayOf(
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.AddBloodSugarViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.AddRecordViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.BillingViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarInfoViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailAnalysisViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.DetailHistoryModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.EditRangeViewModel",
                "com.torvozo.bloodpressurepro.ui.dialogs.settings.ExportReportViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.FilterViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateDetailViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.HomeViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.LaunchViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.ListEditRangeViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.MainViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasureHeartRateViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.MeasurementViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.reminders.RemindViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNew2ViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNewViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderDetailViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderEditViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.ScanViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.SettingViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.SortViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.StressDetailViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarDetailViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarHistoryViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel",
                "com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel",
                "com.torvozo.bloodpressurepro.ui.activities.splash.TransferDataViewModel"
            )
            // Guava's builder drops duplicate names and keeps insertion order; the expected size
            // of 32 matches the entries listed and is only a sizing hint, so adding names still
            // works. ProviderHolder is also rebuilt on each call from both components.
            return ViewModelHelper.ViewModelDependencies(
                ImmutableSet.builderWithExpectedSize<String>(32).add(*allowedViewModels).build(),
                ProviderHolder(appComponent, viewModelModule)
            )
        }

    /**
     * Every inject method here assigns a fresh BannerHelper, so the activity must be a
     * BaseActivity or the cast in provideActivityHelper throws. This method,
     * PlusAddRecordActivity's and MainActivity's read prefs from provideSharePrefsProvider; the
     * rest use sharePrefs.
     */
    override fun injectActivity(activity: TrackerActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.provideSharePrefsProvider.get()
    }

    /**
     * BillingActivity, VipActivity, ReminderDetailActivity and FeedbackActivity receive only the
     * banner helper and no prefs.
     */
    override fun injectBillingActivity(activity: BillingActivity) {
        activity.bannerHelper = provideActivityHelper()
    }

    override fun injectVipActivity(activity: VipActivity) {
        activity.bannerHelper = provideActivityHelper()
    }

    /**
     * The order of these two assignments has no effect, because provideActivityHelper reads its
     * own prefs from sharePrefs rather than the field set on the activity.
     */
    override fun injectAlarmActivity(activity: AlarmActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectWalkThoughtActivity(activity: WalkThoughtActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectInfoDetailActivity(activity: InfoDetailActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectReminderAddNewActivity(activity: ReminderAddNewActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectReminderDetailActivity(activity: ReminderDetailActivity) {
        activity.bannerHelper = provideActivityHelper()
    }

    override fun injectReminderEditActivity(activity: ReminderEditActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectFeedbackActivity(activity: FeedbackActivity) {
        activity.bannerHelper = provideActivityHelper()
    }

    /**
     * LanguageActivity's field is named sharedPref, as is MainActivity's, while most activities
     * here use sharePref.
     */
    override fun injectLanguageActivity(activity: LanguageActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharedPref = appComponent.sharePrefs.get()
    }

    /**
     * LaunchActivity gets the same banner helper too, so even the launch screen's activity must
     * extend BaseActivity.
     */
    override fun injectLaunchActivity(activity: LaunchActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectBloodSugarActivity(activity: BloodSugarActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectAboutCategoryInfoActivity(activity: AboutCategoryInfoActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectStressHistoryActivity(activity: StressHistoryActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    /**
     * Besides the usual banner helper and prefs, this activity is the only one here given a blood
     * sugar repository, taken from provideBloodSugarRepositoryProvider.
     */
    override fun injectDetailAdvice(activity: DetailAdviceActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
        activity.sugarRepository = appComponent.provideBloodSugarRepositoryProvider.get()
    }

    override fun injectStressDetailActivity(activity: StressDetailActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectStressActivity(activity: StressActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    /**
     * The heart rate and stress screens, like most here, receive just the banner helper and
     * sharePrefs; adding a field to all of them means editing each method separately.
     */
    override fun injectHeartRateDetailActivity(activity: HeartRateDetailActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectHeartRateHistoryActivity(activity: HeartRateHistoryActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectHeartRateActivity(activity: HeartRateActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    /**
     * rewardHelper is a RewardedAdManager built on the injector's activity; it is a separate
     * object from the BannerHelper even though both wrap the same activity.
     */
    override fun injectBloodChartActivity(activity: BloodChartActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.rewardHelper = provideDialogHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectBloodHistoryActivity(activity: BloodHistoryActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    override fun injectPlusAddRecordActivity(activity: PlusAddRecordActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharePref = appComponent.provideSharePrefsProvider.get()
    }

    /**
     * Two different RewardedAdManager classes are injected: rewardInter is the app.ads4 one built
     * from prefs, rewardHelper the app.rewardedads one built from the activity.
     */
    override fun injectDetailBloodHistoryActivity(activity: DetailBloodHistoryActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.rewardInter = providePrefsHelper()
        activity.rewardHelper = provideDialogHelper()
        activity.sharePref = appComponent.sharePrefs.get()
    }

    /**
     * ActivityHolder wraps this.activity, the activity the injector was constructed with, not the
     * parameter of the same name. The GoogleFitManager comes from provideDataManager, so it too is
     * built new here.
     */
    override fun injectMainActivity(activity: MainActivity) {
        activity.bannerHelper = provideActivityHelper()
        activity.sharedPref = appComponent.provideSharePrefsProvider.get()
        activity.permissionHelper = ActivityHolder(this.activity)
        activity.googleFitManager = provideDataManager()
    }

    /**
     * Builds a new RewardedAdManager from the held activity on each call; earlier instances stay
     * with whoever received them.
     */
    fun provideDialogHelper(): RewardedAdManager {
        return RewardedAdManager(activity)
    }

    /**
     * Builds the app.ads4 RewardedAdManager from the prefs object alone, so it needs no activity.
     */
    fun providePrefsHelper(): app.ads4.RewardedAdManager {
        return app.ads4.RewardedAdManager(appComponent.sharePrefs.get())
    }

    /**
     * Reads prefs from sharePrefs and casts the held activity to BaseActivity<*>; a plain Activity
     * fails with ClassCastException before the inject method assigns any field.
     */
    fun provideActivityHelper(): BannerHelper {
        val sharePref = appComponent.sharePrefs.get()
        return BannerHelper(activity as BaseActivity<*>, sharePref)
    }

    /**
     * Each call pulls prefs and the DAO from appComponent's providers and wraps them with the held
     * activity in a new GoogleFitManager.
     */
    fun provideDataManager(): GoogleFitManager {
        val sharePref = appComponent.sharePrefs.get()
        val dao = appComponent.provideAppDaoProvider.get()
        return GoogleFitManager(
            activity,
            sharePref,
            dao
        )
    }


}
