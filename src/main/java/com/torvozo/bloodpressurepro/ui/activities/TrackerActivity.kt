/*
 * Hosts one of four tracker pages, chosen by an int extra, under a shared header that shows a
 * period label and a resting/exercise mode label. Setup copies the stored period and filter from
 * AdSettings into TrackerHomeViewModel, starts the data loads and adds the page fragment only on
 * first creation. EventBus handlers reload the view model when records or filters change, and set
 * pending flags that onResume clears as it shows ReminderAddNewDialog. The header toggles move the
 * filter between 998 and 999 and rewrite the mode label each time.
 */
package com.torvozo.bloodpressurepro.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.p_2
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.chart.listeners.PopupMenuClickListener
import app.chart.listeners.HiltBaseActivity
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.reminder.AlarmActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.TrackerHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CardListBinding
import app.binding.ShimmerLayoutBinding
import app.dialog2.ReminderAddNewDialog
import extensions.addFragment
import extensions.setDebouncedClickListener
import heartrate.HeartRateRange
import heartrate.HeartRateEvent
import heartrate.RecordHolder
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.internal.AndroidProperties
import me.toptas.fancyshowcase.internal.Properties
import me.toptas.fancyshowcase.internal.ViewFocus
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.FilterChangedEvent
import app.settings.AdSettings
import app.tracker.HeartRateFragment
import app.tracker.TrackerBloodFragment
import app.tracker.TrackerHomeStressFragment
import app.tracker.TrackerHomeSugarFragment

@AndroidEntryPoint
class TrackerActivity : HiltBaseActivity<CardListBinding>(), ReminderAddNewDialog.DismissListener {
    /**
     * Set by onMessageEvent and cleared in onResume, so the dialog for a saved record appears only
     * when this activity next resumes.
     */
    private var pendingRecordDialog = false
    /**
     * Same pattern as pendingRecordDialog, armed by onRecordHeartEvent; it leads to the dialog
     * created with argument 1.
     */
    private var pendingHeartDialog = false
    /**
     * Maps the stored period index to header text. Index 0 builds a from–to range from two stored
     * times, and a null from the formatter becomes an empty part. Indices 1 and 2 pick fixed
     * labels, and any other value, such as 5, shows the this-week label.
     */
    private fun getRangeLabel(index: Int): String = when (index) {
        0 -> getString(R.string.str_str_format_from_to,
            p_2.d(sharePref.getLastLoadTime()) ?: "",
            p_2.d(sharePref.getLastRequestTime()) ?: "")
        1 -> getString(R.string.str_str_all_time)
        2 -> getString(R.string.str_str_this_month)
        else -> getString(R.string.str_str_this_week)
    }

    /**
     * Only sets the mode label from the stored session count. Exactly 999 shows exercise, and
     * every other value, including 998 or an unset default, shows resting.
     */
    private fun showModeSelectionDialog() {
        if (sharePref.getSessionCount() == 999) {
            binding.tvTwo.text = getString(R.string.str_str_exercise)
        } else {
            binding.tvTwo.text = getString(R.string.str_str_resting)
        }
    }

    // 998 = resting mode, 999 = exercise mode
    private fun toggleLeftPanel() {
        // Any filter other than 998, such as 999 or an unset value, switches to 998, and only 998
        // flips to 999. The label is written with the filter so the two stay matched.
        if (viewModel.measurementFilter != 998) {
            viewModel.setFilter(998)
            binding.tvTwo.text = getString(R.string.str_str_resting)
        } else {
            viewModel.setFilter(999)
            binding.tvTwo.text = getString(R.string.str_str_exercise)
        }
    }

    override fun setupActivity(savedInstanceState: Bundle?) {
        setupStatusBar(R.color.color_heart_rate, true)

        getWindow().addFlags(128)

        refreshLabels()

        // Period and filter are copied from the same prefs that refreshLabels just read, before
        // getAllMeasurement and fetch start.
        with(viewModel) {
            periodType = sharePref.getRewardCount()
            measurementFilter = sharePref.getSessionCount()
        }
        viewModel.getAllMeasurement()
        viewModel.fetch({})
        // A missing extra reads as 0 and opens blood pressure. An unknown value leaves the frame
        // empty and the title unchanged. After recreation the fragment manager restores the page.
        val type = intent.getIntExtra("page_tracker", 0)
        when (type) {
            1 -> {
                binding.tvValue.text = getString(R.string.str_str_heart_rate)
                // Only the heart-rate page makes lnGroup visible. The other pages leave it as the
                // layout defines it.
                binding.lnGroup.visibility = View.VISIBLE
                if (savedInstanceState == null) addFragment(HeartRateFragment(), binding.flThree.id, false)
            }
            0 -> {
                binding.tvValue.text = getString(R.string.str_str_blood_pressure)
                if (savedInstanceState == null) addFragment(TrackerBloodFragment(), binding.flThree.id, false)
            }
            2 -> {
                binding.tvValue.text = getString(R.string.str_str_stress)
                if (savedInstanceState == null) addFragment(TrackerHomeStressFragment(), binding.flThree.id, false)
            }
            3 -> {
                binding.tvValue.text = getString(R.string.str_str_blood_sugar)
                if (savedInstanceState == null) addFragment(TrackerHomeSugarFragment(), binding.flThree.id, false)
            }
            else -> {}
        }
    }

    /**
     * Hands the shimmer container to the base class as the ad area. onResume hides it when the
     * cache reports expired.
     */
    override fun getLayoutAd(): ShimmerLayoutBinding = binding.shimmerContainer

    /** Registers onMessageEvent and onModePickEvent, so a saved record or a changed filter refreshes the pages. */
    override fun isFlagEnabled(): Boolean = true

    override fun setupListeners() {
        with(binding) {
            flOne.setDebouncedClickListener {
                // The alarm screen is started inside the requireAd callback, not directly on
                // click.
                requireAd {
                    startActivity(Intent(this@TrackerActivity, AlarmActivity::class.java))
                }
            }
            flTwo.setDebouncedClickListener {
                finish()
            }
            // The period popup hides linAllLastMonth and view3 when it inflates.
            cardView.setOnClickListener(DatePopupClickListener())
            // Both icons run the same toggle, so either one flips the mode.
            ivThree.setDebouncedClickListener {
                toggleLeftPanel()
            }
            ivOne.setDebouncedClickListener {
                toggleLeftPanel()
            }
        }
    }

    override fun showTutorial() {
        // Builds a one-step showcase focused on flOne with a custom layout, and touching does not
        // close it. Its fl_share button opens AlarmActivity directly, without going through
        // requireAd as the flOne click does.
        val fancyConfig = Properties()
        val androidProps = AndroidProperties()
        fancyConfig.focusedView = ViewFocus(binding.flOne)
        fancyConfig.closeOnTouch = false
        val inflateListener = object : OnViewInflateListener {
            override fun onViewInflated(view: View) {
                val flShare = view.findViewById<View>(R.id.fl_share) as FrameLayout
                flShare.setOnClickListener {
                    startActivity(Intent(this@TrackerActivity, AlarmActivity::class.java))
                }
            }
        }
        fancyConfig.customViewRes = R.layout.layout_tutorial_set_alarm
        fancyConfig.onViewInflateListener = inflateListener
        fancyConfig.fitSystemWindows = true
        fancyView = FancyShowCaseView(this, fancyConfig, androidProps)
        fancyViewManager = FancyShowCaseQueue().apply {
            add(fancyView)
            show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RecordHolder) {
        // A saved record reloads both data sets and arms the record dialog for the next resume.
        viewModel.fetch {}
        viewModel.getAllMeasurement()
        pendingRecordDialog = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModePickEvent(event: FilterChangedEvent) {
        // Labels and view model state are re-read from prefs after another screen changes them.
        // Only measurements are reloaded here; fetch does not run again.
        refreshLabels()
        with(viewModel) {
            periodType = sharePref.getRewardCount()
            measurementFilter = sharePref.getSessionCount()
        }
        viewModel.getAllMeasurement()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewRecordHeartRate(event: HeartRateRange) {
        // Acts only when the event is not enabled. Level 998 selects resting, and any other level
        // selects exercise.
        if (!event.enabled) {
            if (event.level == 998) {
                viewModel.setFilter(998)
                binding.tvTwo.text = getString(R.string.str_str_resting)
            } else {
                viewModel.setFilter(999)
                binding.tvTwo.text = getString(R.string.str_str_exercise)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordHeartEvent(event: HeartRateEvent) {
        // Reloads only measurements, then arms the heart dialog for the next resume.
        viewModel.getAllMeasurement()
        pendingHeartDialog = true
    }

    override fun onResume() {
        super.onResume()
        if (sharePref.isCacheExpired()) {
            binding.shimmerContainer.root.visibility = View.GONE
        }
        // Each flag is cleared before its pref check, so a failed check drops the dialog instead
        // of retrying at the next resume. Dialog 0 resets the reward state first, and dialog 1
        // clears the last load time first.
        if (pendingRecordDialog) {
            pendingRecordDialog = false
            if (sharePref.isRequestAllowed()) {
                sharePref.resetRewardState()
                ReminderAddNewDialog.create(0).showDialog(supportFragmentManager, null)
            }
        }
        if (pendingHeartDialog) {
            pendingHeartDialog = false
            if (sharePref.isOnboardingDone()) {
                sharePref.clearLastLoadTime()
                ReminderAddNewDialog.create(1).showDialog(supportFragmentManager, null)
            }
        }
    }

    @Inject
    lateinit var sharePref: AdSettings

    /**
     * Scoped to this activity through the viewModels delegate, so it is shared by the handlers and
     * setup above.
     */
    private val viewModel by viewModels<TrackerHomeViewModel>()

    /**
     * Assigned only in showTutorial, so reading it earlier throws.
     */
    private lateinit var fancyView: FancyShowCaseView
    private var fancyViewManager: FancyShowCaseQueue? = null

    private fun refreshLabels() {
        binding.tvOne.text = getRangeLabel(
            sharePref.getRewardCount()
        )
        showModeSelectionDialog()
    }

    // The suggested-reminder dialog needs no follow-up here once it closes.
    override fun onDismissed() {
    }

    companion object Navigator {
        /**
         * A null pageTracker is stored as a null extra, which getIntExtra reads as the default 0,
         * so the blood pressure page opens.
         */
        fun createIntent(context: FragmentActivity, pageTracker: Int?): Intent {
            return Intent(context, TrackerActivity::class.java).apply {
                putExtra("page_tracker", pageTracker)
            }
        }
    }

    override fun inflateBinding(): CardListBinding {
        return CardListBinding.inflate(this.layoutInflater)
    }

    /**
     * Passes four row ids and the popup layout to PopupMenuClickListener. onInflated then hides
     * the linAllLastMonth row and view3, so that option is not shown.
     */
    private inner class DatePopupClickListener : PopupMenuClickListener(R.id.linAll, R.id.linLastMonth, R.id.linAllLastMonth, R.id.linWeek, R.layout.popup_last_service_date) {
        override fun onInflated(root: View) {
            with(root) {
                findViewById<View>(R.id.linAllLastMonth).setVisibility(View.GONE)
                findViewById<View>(R.id.view3).setVisibility(View.GONE)
            }
        }

        override fun onClick(root: View, which: View) {
        }
    }
}
