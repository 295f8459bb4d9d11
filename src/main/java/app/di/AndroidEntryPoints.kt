/*
 * Injects dependencies into activities and fragments that no Hilt base of their own injects.
 * inject(activity) hooks the activity's fragment manager so that each fragment, nested ones
 * included, passes through inject(fragment) before it attaches. It then matches the activity
 * against the listed screen types and calls that type's injector method. inject(fragment) does the
 * same with a fragment component built from the host activity's component. Both reach
 * activityComponent only when a listed type matches.
 */
package app.di

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.consent.SettingsFragment
import app.dialog2.NotifyPermissionDialog
import app.dialog2.QuitDialog
import app.dialog2.UpgradeVersionDialog
import app.heartrate.HrStressRecordFragment
import app.heartrate.NewHeartRateFragment
import app.heartrate.dialog.SortStressDialog
import app.heartrate.dialog.TimeFilterDialogFragment
import app.purchase.PurchaseSuccessNewDialog
import app.purchase.RemoveAdsDialogFragment
import app.tracker.HeartRateFragment
import app.tracker.TrackerBloodFragment
import app.tracker.TrackerHomeStressFragment
import app.tracker.TrackerHomeSugarFragment
import app.ui.about.AboutInfoFragment
import app.ui.sheets.SortSugarDialog
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateDetailActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateHistoryActivity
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
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import history.BloodHistoryFragment
import history.SelectedBloodFragment

/**
 * What Hilt's generated base classes do, for the @AndroidEntryPoint activities and fragments that
 * have no hand-written Hilt base: App calls inject when an activity is created and when a fragment
 * is about to attach, and the screen's fields are filled from its component, which is built from
 * the application's. A screen with its own hand-written Hilt base injects itself.
 */
object AndroidEntryPoints {

    /**
     * Call once per activity, before its fragments attach: each call registers another callback,
     * so a second call would inject every later fragment twice.
     */
    fun inject(activity: Activity) {
        // An activity that is not a FragmentActivity has no support fragment manager, so only the
        // activity itself can be injected.
        if (activity is FragmentActivity) {
            // Passing true makes the callback fire for fragments in child fragment managers too,
            // so fragments nested inside other fragments are injected as well.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                // Pre-attach comes before the fragment's onAttach, so its fields are filled before
                // its own code can read them.
                override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                    inject(f)
                }
            }, true)
        }
        // lazy defers building the component until a branch needs it, so an activity of an
        // unlisted type never reaches activityComponent or its cast.
        val c by lazy { activityComponent(activity) }
        // Only the screens without a hand-written Hilt base are listed; those bases inject
        // themselves.
        when (activity) {
            is MainActivity -> c.injectMainActivity(activity)
            is LaunchActivity -> c.injectLaunchActivity(activity)
            is WalkThoughtActivity -> c.injectWalkThoughtActivity(activity)
            is LanguageActivity -> c.injectLanguageActivity(activity)
            is FeedbackActivity -> c.injectFeedbackActivity(activity)
            is AlarmActivity -> c.injectAlarmActivity(activity)
            is ReminderAddNewActivity -> c.injectReminderAddNewActivity(activity)
            is ReminderDetailActivity -> c.injectReminderDetailActivity(activity)
            is ReminderEditActivity -> c.injectReminderEditActivity(activity)
            is BloodChartActivity -> c.injectBloodChartActivity(activity)
            is BloodHistoryActivity -> c.injectBloodHistoryActivity(activity)
            is DetailBloodHistoryActivity -> c.injectDetailBloodHistoryActivity(activity)
            is PlusAddRecordActivity -> c.injectPlusAddRecordActivity(activity)
            is BloodSugarActivity -> c.injectBloodSugarActivity(activity)
            is HeartRateActivity -> c.injectHeartRateActivity(activity)
            is HeartRateDetailActivity -> c.injectHeartRateDetailActivity(activity)
            is HeartRateHistoryActivity -> c.injectHeartRateHistoryActivity(activity)
            is StressActivity -> c.injectStressActivity(activity)
            is StressDetailActivity -> c.injectStressDetailActivity(activity)
            is StressHistoryActivity -> c.injectStressHistoryActivity(activity)
        }
    }

    /**
     * Runs from the pre-attach callback, where the fragment already has its host; requireActivity
     * needs that host and throws IllegalStateException without one.
     */
    fun inject(fragment: Fragment) {
        // A new fragment component is built on each call, with the fragment itself bound into it,
        // from the host activity's component.
        val c by lazy { activityComponent(fragment.requireActivity()).fragmentComponentBuilder().fragment(fragment).build() }
        // The first matching type wins. A fragment that matches no branch gets nothing injected,
        // and no component is built for it.
        when (fragment) {
            is TrackerBloodFragment -> c.injectTrackerBloodFragment(fragment)
            is TrackerHomeSugarFragment -> c.injectTrackerHomeSugarFragment(fragment)
            is TrackerHomeStressFragment -> c.injectTrackerHomeStressFragment(fragment)
            is HeartRateFragment -> c.injectHeartRateFragment(fragment)
            is NewHeartRateFragment -> c.injectPreferenceTarget(fragment)
            is HrStressRecordFragment -> c.injectReceiverTarget(fragment)
            is BloodHistoryFragment -> c.injectBloodHistoryFragment(fragment)
            is SelectedBloodFragment -> c.injectSelectedBloodFragment(fragment)
            is AboutInfoFragment -> c.injectAboutInfoFragment(fragment)
            is SettingsFragment -> c.injectSettingsFragment(fragment)
            is NotifyPermissionDialog -> c.injectNotifyPermissionDialog(fragment)
            is QuitDialog -> c.injectQuitDialog(fragment)
            is UpgradeVersionDialog -> c.injectUpgradeVersionDialog(fragment)
            is PurchaseSuccessNewDialog -> c.injectPurchaseSuccessNewDialog(fragment)
            is RemoveAdsDialogFragment -> c.injectRemoveAdsDialogFragment(fragment)
            is SortStressDialog -> c.injectSortStressDialog(fragment)
            is SortSugarDialog -> c.injectSortSugarDialog(fragment)
            is TimeFilterDialogFragment -> c.injectTimeFilterDialogFragment(fragment)
        }
    }

    /** The activity's own component where it has a Hilt base, else one built for it. */
    private fun activityComponent(activity: Activity): ActivityInjector =
        ((activity as? GeneratedComponentManager<*>)?.generatedComponent()
            ?: ActivityComponentManager(activity).generatedComponent()) as ActivityInjector
}
