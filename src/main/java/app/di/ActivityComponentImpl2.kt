/*
 * Performs field injection for the fragments and dialogs of one activity by writing dependencies
 * directly into each target's fields. App-wide values come from singletonComponent, and
 * activity-bound helpers come from activityHolder. Every preferences field is filled from
 * singletonComponent.provideSharePrefsProvider, which is DoubleCheck-wrapped, so all targets share
 * one AdSettings instance for the life of that component. A target's fields are only set once its
 * matching inject method has run, so target code that reads them depends on that call happening
 * first. Methods with empty bodies assign nothing, and getComponent only forwards to
 * activityHolder.
 */
package app.di

import androidx.appcompat.app.AppCompatActivity
import app.ui.bloodsugar.BloodSugarDetailFragment
import app.ui.bloodsugar.BloodSugarDetailFragment2
import app.ui.bloodsugar.BloodSugarHistoryFragment
import app.ui.bloodsugar.HistoryBloodSugarFragment
import app.ui.bloodsugar.EditRangeBloodSugarFragment
import app.ui.bloodsugar.SelectedBloodSugarFragment
import app.heartrate.HeartRateChartFragment
import heartrate.HeartRateDetailFragment
import app.heartrate.HeartRateInputFragment
import app.heartrate.HeartRateInputFragment2
import app.heartrate.HrStressRecordFragment
import app.heartrate.NewHeartRateFragment
import app.heartrate.NewHeartRateManuallyFragment
import app.heartrate.SelectedHeartRateFragment
import app.heartrate.dialog.AgeGenderDialog
import app.heartrate.dialog.BaseMeasureDialog
import app.heartrate.dialog.SortStressDialog
import app.heartrate.dialog.StressLevelDialog
import app.heartrate.dialog.TimeFilterDialogFragment
import app.ui.stress.HeartRateAndStressDetailFragment
import app.ui.stress.Measure2Fragment
import app.ui.stress.SelectedStressFragment
import app.ui.stress.StressChartFragment
import app.tracker.HeartRateFragment
import app.tracker.TrackerBloodFragment
import app.tracker.TrackerHomeSugarFragment
import app.tracker.TrackerHomeStressFragment
import app.dialog2.NotificationChoiceDialog
import app.dialog2.NotifyPermissionDialog
import app.dialog2.QuitDialog
import app.dialog2.ReminderAddNewDialog
import app.dialog2.UpgradeVersionDialog
import app.export.ExportFileDialog
import app.export.TextSizeDialog
import app.export.RateUsDialog
import app.ui.sheets.SortSugarDialog
import app.ui.about.AboutInfoFragment
import history.SelectedBloodFragment
import history.BloodHistoryFragment
import app.fragment.MeasureHomeFragment
import app.fragment.HomeFragment
import app.purchase.PurchaseSuccessNewDialog
import app.purchase.RemoveAdsDialogFragment
import app.consent.SettingsFragment
import app.ads5.RewardedAdManager
import app.viewmodel.ViewModelHelper
import com.torvozo.bloodpressurepro.utils.PermissionManager2

/**
 * Holds two sources: singletonComponent supplies the single shared AdSettings, and activityHolder
 * supplies helpers and the activity itself. No field of this class is reassigned, so each method
 * always reads from the same pair.
 */
class ActivityComponentImpl2(val singletonComponent: SingletonComponentImpl, val activityHolder: ActivityInjector) : ServiceComponent() {

    /**
     * Sets two fields: the shared preferences object and a rewardHelper taken from
     * activityHolder.provideDialogHelper(). Whether repeated calls get the same helper depends on
     * activityHolder, not on this class.
     */
    override fun injectTrackerHomeStressFragment(trackerHomeStressFragment: TrackerHomeStressFragment) {
        trackerHomeStressFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
        trackerHomeStressFragment.rewardHelper = activityHolder.provideDialogHelper()
    }

    override fun injectNotifyPermissionDialog(notifyPermissionDialog: NotifyPermissionDialog) {
        notifyPermissionDialog.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectBaseMeasureDialog(baseMeasureDialog: BaseMeasureDialog) {
        baseMeasureDialog.prefs = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectDialog() {
    }

    override fun injectActivity(exportFileDialog: ExportFileDialog) {
        // The field is named sharedPref here, not sharePref, but it receives the same AdSettings
        // instance as every other target.
        exportFileDialog.sharedPref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectPreferenceTarget(newHeartRateFragment: NewHeartRateFragment) {
        newHeartRateFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectNotificationChoiceDialog(notificationChoiceDialog: NotificationChoiceDialog) {
        notificationChoiceDialog.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectHost() {
    }

    override fun injectView() {
    }

    /**
     * Chosen over the HomeFragment overload of injectScreen by the argument's static type at
     * compile time.
     */
    override fun injectScreen(bloodSugarHistoryFragment: HistoryBloodSugarFragment) {
        bloodSugarHistoryFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectAgeGenderDialog(ageGenderDialog: AgeGenderDialog) {
        ageGenderDialog.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    /**
     * Follows the same two-field pattern as the other tracker screens: the shared preferences plus
     * activityHolder.provideDialogHelper() as rewardHelper.
     */
    override fun injectTrackerHomeSugarFragment(trackerHomeSugarFragment: TrackerHomeSugarFragment) {
        trackerHomeSugarFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
        trackerHomeSugarFragment.rewardHelper = activityHolder.provideDialogHelper()
    }

    override fun injectTrackerBloodFragment(trackerBloodFragment: TrackerBloodFragment) {
        trackerBloodFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
        trackerBloodFragment.rewardHelper = activityHolder.provideDialogHelper()
    }

    /**
     * One of several injectFragment overloads. Kotlin picks the overload from the argument's
     * static type, so the caller must hold the target as SelectedStressFragment to reach this
     * body.
     */
    override fun injectFragment(selectedStressFragment: SelectedStressFragment) {
        selectedStressFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectHeartRateFragment(heartRateFragment: HeartRateFragment) {
        heartRateFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
        heartRateFragment.rewardHelper = activityHolder.provideDialogHelper()
    }

    override fun injectUnusedP() {
    }

    override fun injectTimeFilterDialogFragment(timeFilterDialogFragment: TimeFilterDialogFragment) {
        timeFilterDialogFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectUnusedR() {
    }

    override fun injectSelectedBloodFragment(selectedBloodFragment: SelectedBloodFragment) {
        selectedBloodFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectUnusedT() {
    }

    override fun injectReminderAddNewDialog(reminderAddNewDialog: ReminderAddNewDialog) {
        // The adSettings field receives the shared AdSettings instance, the same object other
        // targets get under sharePref.
        reminderAddNewDialog.adSettings = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectActivityFragment(newHeartRateManuallyFragment: NewHeartRateManuallyFragment) {
        newHeartRateManuallyFragment.prefs = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectFragment(measure2Fragment: Measure2Fragment) {
        measure2Fragment.pref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectSortStressDialog(sortStressDialog: SortStressDialog) {
        sortStressDialog.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectListenerTarget(selectedHeartRateFragment: SelectedHeartRateFragment) {
        selectedHeartRateFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    /**
     * Only stressChartFragment among the injectFragment overloads also receives a rewardHelper.
     * The others get the preferences alone.
     */
    override fun injectFragment(stressChartFragment: StressChartFragment) {
        stressChartFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
        stressChartFragment.rewardHelper = activityHolder.provideDialogHelper()
    }

    /**
     * Forwards to activityHolder, so any caching or per-call creation of the dependencies object
     * happens there.
     */
    override fun getComponent(): ViewModelHelper.ViewModelDependencies = activityHolder.getComponent()

    override fun injectUnusedA0() {
    }

    /**
     * Two of this method's three fields differ from the common pattern. rewardInter comes from
     * providePrefsHelper(), and rewardHelper is a new RewardedAdManager built around
     * activityHolder.activity on every call, so injecting the same fragment twice replaces its
     * manager with a fresh one.
     */
    override fun injectBaseFragment(heartRateAndStressDetailFragment: HeartRateAndStressDetailFragment) {
        heartRateAndStressDetailFragment.rewardInter = activityHolder.providePrefsHelper()
        heartRateAndStressDetailFragment.rewardHelper = RewardedAdManager(activityHolder.activity)
        heartRateAndStressDetailFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectFragment(measureHomeFragment: MeasureHomeFragment) {
        measureHomeFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectSheet(selectedBloodSugarFragment: SelectedBloodSugarFragment) {
        // The field is named adSettings but receives the same shared preferences instance.
        selectedBloodSugarFragment.adSettings = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectDialogTarget(heartRateChartFragment: HeartRateChartFragment) {
        heartRateChartFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
        heartRateChartFragment.rewardHelper = activityHolder.provideDialogHelper()
    }

    /**
     * This overload of injectDialog takes a BloodSugarDetailFragment. Overload resolution by
     * parameter type separates it from the parameterless injectDialog.
     */
    override fun injectDialog(bloodSugarDetailFragment: BloodSugarDetailFragment) {
        bloodSugarDetailFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
        bloodSugarDetailFragment.rewardHelper = activityHolder.provideDialogHelper()
    }

    override fun injectDetails(rateUsDialog: RateUsDialog) {
        rateUsDialog.sharedPref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectView(textSizeDialog: TextSizeDialog) {
        textSizeDialog.sharedPref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectSortSugarDialog(sortSugarDialog: SortSugarDialog) {
        sortSugarDialog.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectFragment() {
    }

    override fun injectAboutInfoFragment(aboutInfoFragment: AboutInfoFragment) {
        aboutInfoFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectUpgradeVersionDialog(upgradeVersionDialog: UpgradeVersionDialog) {
        upgradeVersionDialog.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    /**
     * Fills three independent fields, so the order of the assignments does not matter. rewardInter
     * and rewardHelper come from two different activityHolder providers.
     */
    override fun injectViewModelTarget(heartRateDetailFragment: HeartRateDetailFragment) {
        heartRateDetailFragment.rewardInter = activityHolder.providePrefsHelper()
        heartRateDetailFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
        heartRateDetailFragment.rewardHelper = activityHolder.provideDialogHelper()
    }

    override fun injectStressLevelDialog(stressLevelDialog: StressLevelDialog) {
        stressLevelDialog.pref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectServiceTarget() {
    }

    override fun injectFragmentTarget(heartRateInputFragment: HeartRateInputFragment) {
        heartRateInputFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectSettingsFragment(settingsFragment: SettingsFragment) {
        settingsFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
        // Created for its side effects only; the fragment keeps no reference to it.
        activityHolder.provideDataManager()
    }

    override fun injectUnusedM() {
    }

    override fun injectUnusedN() {
    }

    override fun injectUnusedO() {
    }

    override fun injectUnusedLowerP() {
    }

    override fun injectQuitDialog(quitDialog: QuitDialog) {
        quitDialog.sharedPref = singletonComponent.provideSharePrefsProvider.get()
    }

    /**
     * Sets the same three fields as HeartRateDetailFragment, from the same sources.
     */
    override fun injectFragment(bloodSugarDetailFragment2: BloodSugarDetailFragment2) {
        bloodSugarDetailFragment2.rewardInter = activityHolder.providePrefsHelper()
        bloodSugarDetailFragment2.rewardHelper = activityHolder.provideDialogHelper()
        bloodSugarDetailFragment2.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectPurchaseSuccessNewDialog(purchaseSuccessNewDialog: PurchaseSuccessNewDialog) {
        // The purchaseHelper field is assigned the shared AdSettings instance.
        purchaseSuccessNewDialog.purchaseHelper = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectViewTarget(heartRateInputFragment2: HeartRateInputFragment2) {
        heartRateInputFragment2.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    /**
     * Precondition: the host activity must be an AppCompatActivity, because the cast throws
     * ClassCastException otherwise. A new PermissionManager2 is built on each call, wrapping that
     * activity.
     */
    override fun injectScreen(homeFragment: HomeFragment) {
        homeFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
        homeFragment.permissionManager = PermissionManager2(activityHolder.activity as AppCompatActivity)
    }

    override fun injectReceiverTarget(hrStressRecordFragment: HrStressRecordFragment) {
        // The field is named pref, but it holds the same AdSettings instance.
        hrStressRecordFragment.pref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectPreference(editRangeBloodSugarFragment: EditRangeBloodSugarFragment) {
        editRangeBloodSugarFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun start() {
    }

    override fun injectRemoveAdsDialogFragment(removeAdsDialogFragment: RemoveAdsDialogFragment) {
        removeAdsDialogFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }

    override fun injectBloodHistoryFragment(bloodHistoryFragment: BloodHistoryFragment) {
        bloodHistoryFragment.sharePref = singletonComponent.provideSharePrefsProvider.get()
    }
}
