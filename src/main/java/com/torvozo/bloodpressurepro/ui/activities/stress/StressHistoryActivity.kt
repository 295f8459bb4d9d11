/*
 * Shows the stress measurement history: the view model loads records, and observers turn them into
 * adapter rows, empty-state and toolbar visibility, a loading overlay and a period label.
 * createBinding must produce a ListItemBinding, because every other method casts getBinding() to
 * it. heartAdapter is created in setupScreen, so setupScreen must run before the record and ad
 * observers fire. The sort and delete dialogs call back through the two listener interfaces into
 * the view model, and a HeartRateEvent from the event bus triggers a fresh load.
 */
package com.torvozo.bloodpressurepro.ui.activities.stress

import android.os.Bundle
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.p_2
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import adapter2.StressAdapter
import analytics.Analytics
import com.applovin.exoplayer2.i0_2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.custom.RotationImageView
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14Run
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import common.BaseStressActivity
import app.stress.ui.HistoryActionClickListener
import app.stress.ui.InitAdapterLambda
import app.stress.ui.SelectAllCheckListener
import app.stress.ui.SelectItemLambda
import app.stress.ui.SelectStressLambda
import app.stress.ui.StressActionClickListener
import app.binding.ListItemBinding
import app.binding.ShimmerLayoutBinding
import app.heartrate.dialog.SortStressDialog
import app.model.BloodPressureRecord
import heartrate.HeartRateEvent
import extensions.hide
import extensions.show
import model.placeholder.NativeAdHolder
import app.ui.listeners2.MultiActionClickListener
import app.ui.listeners2.ViewActionClickListener
import app.bloodpressure.model.WeightBmi
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.settings.AdSettings
import dialog.DeleteFileDialog

/**
 * Acts as the listener for both dialogs: the sort dialog reports its choice through onSortChanged
 * and the delete dialog its confirmation through onDeleteConfirmed.
 */
class StressHistoryActivity : BaseStressActivity(), SortStressDialog.SortStressDialogListener, DeleteFileDialog.DeleteFileListener {

    override val adsEnabled: Boolean = true

    /**
     * Created lazily by viewModels() and scoped to this activity.
     */
    val viewModel: HeartRateViewModel by viewModels()
    /**
     * Must be assigned before setupScreen runs, since updateDateText and the setup reads go
     * through it.
     */
    lateinit var sharePref: AdSettings
    lateinit var bmiInfo: WeightBmi
    lateinit var heartAdapter: StressAdapter

    /**
     * Each required child is looked up in order, and the first one that is absent ends the run
     * block early. Some views, such as img_back, none and tv_lan, are looked up only so that their
     * absence fails here; they are not passed into the binding.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_stress_history, null, false)
        // id always holds the view being looked up, so the exception below can name the missing one
        var id = R.id.btn_back
        run {
            val btnBack = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.btnSelectAll
            val btnSelectAll = ViewBindings.findChildViewById<CheckBox>(view, id) ?: return@run
            id = R.id.btn_sort
            val btnSort = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.frameSelected
            val frameSelected = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.img_back
            ViewBindings.findChildViewById<RotationImageView>(view, id) ?: return@run
            id = R.id.ivDrop
            val ivDrop = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.layoutAd
            val layoutAdView = ViewBindings.findChildViewById<android.view.View>(view, id) ?: return@run
            // The ad placeholder is bound as its own ShimmerLayoutBinding, which getLayoutAd and
            // onResume reach through layoutAd.
            val layoutAd = ShimmerLayoutBinding.bind(layoutAdView)
            id = R.id.layoutLoading
            val layoutLoading = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.layout_title
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.layoutTool
            val layoutTool = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.none
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.rcvHistory
            val rcvHistory = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.rlGroupTimePick
            val rlGroupTimePick = ViewBindings.findChildViewById<CardView>(view, id) ?: return@run
            id = R.id.tv_lan
            ViewBindings.findChildViewById<SizeTextView20>(view, id) ?: return@run
            id = R.id.tvNoRecord
            val tvNoRecord = ViewBindings.findChildViewById<SizeTextView20>(view, id) ?: return@run
            id = R.id.tvPick
            val tvPick = ViewBindings.findChildViewById<SizeTextView14Run>(view, id) ?: return@run
            // The root of activity_stress_history must be a LinearLayout, or this cast throws
            // ClassCastException.
            return ListItemBinding(
                view as LinearLayout,
                btnBack,
                btnSelectAll,
                btnSort,
                frameSelected,
                ivDrop,
                layoutAd,
                layoutLoading,
                layoutTool,
                rcvHistory,
                rlGroupTimePick,
                tvNoRecord,
                tvPick
            )
        }
        // This line runs only when one of the lookups above returned null, because a complete
        // lookup returns from createBinding directly.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Returns the ad shimmer that createBinding bound, so that binding must already exist.
     */
    override fun getLayoutAd(): ShimmerLayoutBinding? {
        return (getBinding() as ListItemBinding).layoutAd
    }

    /**
     * Order matters here: the period label is set from stored settings, and stress mode is
     * switched on before the first load is requested.
     */
    override fun setupScreen(bundle: Bundle?) {
        setupStatusBar(R.color.color_stress, true)

        Analytics.logEvent(this, "StressHistory")

        updateDateText()
        viewModel.setStressMode(true)
        viewModel.loadRecords(true)

        // The age and gender that the adapter uses come from this value, and it is read again each
        // time the records change.
        bmiInfo = sharePref.getPriceInfo()

        val countMeasure = sharePref.getSessionCount()
        // The adapter's callbacks are set before it is attached to the RecyclerView, so no row can
        // be shown without them.
        heartAdapter = StressAdapter(false, false).apply {
            onDeleteClick = SelectItemLambda(this@StressHistoryActivity)
            onShareClick = InitAdapterLambda(this@StressHistoryActivity)
            onItemClick = SelectStressLambda(this@StressHistoryActivity)
        }

        (getBinding() as ListItemBinding).rcvHistory
            .adapter = heartAdapter
    }

    /**
     * Each listener gets the activity and an action number. The select-all checkbox has two
     * listeners: one for check changes and one for clicks.
     */
    override fun bindListeners() {
        (getBinding() as ListItemBinding).rlGroupTimePick
            .setOnClickListener(ViewActionClickListener(this, 1))

        (getBinding() as ListItemBinding).btnBack
            .setOnClickListener(MultiActionClickListener(this, 1))

        (getBinding() as ListItemBinding).btnSort
            .setOnClickListener(StressActionClickListener(this, 0))

        (binding as ListItemBinding).checkBox
            .setOnCheckedChangeListener(SelectAllCheckListener(this))

        (binding as ListItemBinding).checkBox
            .setOnClickListener(HistoryActionClickListener(this, 0))
    }

    override fun observeData() {
        // The emitted hasFailed value is not read; only the manager's nativeAds list decides. If
        // ads exist and an ad row is already in the list, the rows are only redrawn. If ads exist
        // but no row holds one, the view model rebuilds the list so an ad row can be placed. If
        // there are no ads, the ad rows are removed.
        App.instance
            .nativeManager.adFailedState.observe(this) { hasFailed ->
                with(App.instance.nativeManager) {
                    if (nativeAds.isNotEmpty()) {
                        val hasNativeAd = heartAdapter.listData.any { it is NativeAdHolder }
                        if (hasNativeAd) {
                            heartAdapter.notifyDataSetChanged()
                        } else {
                            viewModel.refreshList()
                        }
                    } else {
                        heartAdapter.removeAds()
                    }
                }
            }

        // Null emissions are ignored. Each non-null list is copied into a fresh ArrayList before
        // buildDisplayList turns it into display rows.
        viewModel.records
            .observe(this) { stressList: ArrayList<BloodPressureRecord>? ->
                stressList?.let {
                    bmiInfo = sharePref.getPriceInfo()
                    val updatedList = ArrayList<BloodPressureRecord>()
                    updatedList.addAll(it)
                    // The flag passed to buildDisplayList is true when either isCacheExpired or
                    // isLogEnabled is true. The session count and the freshly read age and gender
                    // go along with the rows.
                    heartAdapter.setItems(
                        viewModel.buildDisplayList(
                            updatedList,
                            sharePref.isCacheExpired() || sharePref.isLogEnabled()
                        ),
                        sharePref.getSessionCount(),
                        bmiInfo.age,
                        bmiInfo.gender
                    )
                    // Emptiness is checked on the raw records, not on the display list. So with
                    // zero records, the no-record text shows and sort and the toolbar hide,
                    // whatever other rows buildDisplayList may have added.
                    if (it.isEmpty()) {
                        (getBinding() as ListItemBinding).tvNoRecord
                            .show()
                        (getBinding() as ListItemBinding).btnSort
                            .hide()
                        (getBinding() as ListItemBinding).layoutTool
                            .hide()
                    } else {
                        (getBinding() as ListItemBinding).tvNoRecord
                            .hide()
                        (getBinding() as ListItemBinding).btnSort
                            .show()
                        (getBinding() as ListItemBinding).layoutTool
                            .show()
                    }
                }
            }

        // A null loading value counts as false, so the overlay hides.
        viewModel.isLoading.observe(this) { isChecked: Boolean? ->
            (getBinding() as ListItemBinding).layoutLoading
                .isVisible = (isChecked ?: false)
        }

        // The label follows viewModel.timeMode: 0 is a custom from–to range, 1 all time, 2 this
        // month and 3 this week. Any other mode leaves the label text as it was.
        viewModel.timeFilter.observe(this) {
            when (viewModel.timeMode) {
                0 -> {
                    // If p_2.d returns null for either bound, an empty string takes its place in
                    // the from–to text.
                    val startText = p_2.d(viewModel.startTime)
                        ?: ""
                    val endText = p_2.d(viewModel.endTime)
                        ?: ""
                    (getBinding() as ListItemBinding).tvPick.text =
                        getString(R.string.str_str_format_from_to, startText, endText)
                }

                1 -> {
                    (getBinding() as ListItemBinding).tvPick
                        .text = getString(R.string.str_str_all_time)
                }

                2 -> {
                    (getBinding() as ListItemBinding).tvPick
                        .text = getString(R.string.str_str_this_month)
                }

                3 -> {
                    (getBinding() as ListItemBinding).tvPick
                        .text = getString(R.string.str_str_this_week)
                }
            }
            viewModel
            i0_2.a(
                (getBinding() as ListItemBinding).tvPick
            )
        }

        // Each change in loading state also reapplies the label from the stored settings through
        // updateDateText.
        viewModel.isLoading.observe(this) { isChecked: Boolean? ->
            updateDateText()
        }
    }

    /**
     * Picks the label from sharePref.getRewardCount(), and in mode 0 takes the range from the last
     * load and last request times. Unlike the timeFilter observer, every value other than 0, 1 and
     * 2 falls to "this week": for example, 3 and 7 both give that label.
     */
    fun updateDateText() {
        when (sharePref.getRewardCount()) {
            0 -> {
                (getBinding() as ListItemBinding).tvPick.text =
                    getString(
                        R.string.str_str_format_from_to,
                        p_2.d(sharePref.getLastLoadTime())
                            ?: "",
                        p_2.d(sharePref.getLastRequestTime())
                            ?: ""
                    )
            }

            1 -> {
                (getBinding() as ListItemBinding).tvPick
                    .text = getString(R.string.str_str_all_time)
            }

            2 -> {
                (getBinding() as ListItemBinding).tvPick
                    .text = getString(R.string.str_str_this_month)
            }

            else -> {
                (getBinding() as ListItemBinding).tvPick
                    .text = getString(R.string.str_str_this_week)
            }
        }
        viewModel
        i0_2.a(
            (getBinding() as ListItemBinding).tvPick
        )
    }

    /**
     * Passes the dialog's choice straight to the view model. Any reordering reaches the list
     * through the records observer.
     */
    override fun onSortChanged(sortMode: Int, isDesc: Boolean) {
        viewModel.changeModeSort(sortMode, isDesc)
    }

    /**
     * A single selected record takes precedence. Only when viewModel.selectedBloodPressure is null
     * are the adapter's checked items deleted instead. Both paths pass true to deleteRecords.
     */
    override fun onDeleteConfirmed() {
        if (viewModel.selectedBloodPressure == null) {
            viewModel.deleteRecords(
                heartAdapter.checkedItems,
                true
            )
        } else {
            // The property is read again here, so if it has become null since the check above,
            // nothing is deleted.
            viewModel.selectedBloodPressure?.let {
                viewModel.deleteRecords(
                    listOf(it),
                    true
                )
            }
        }
    }

    /**
     * EventBus delivers this on the main thread. Any HeartRateEvent causes a full reload, whatever
     * its content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordHeartEvent(event: HeartRateEvent) {
        viewModel.loadRecords(true)
    }

    override fun onResume() {
        super.onResume()
        // The ad layout is hidden on each resume while premium is on. Nothing here shows it
        // again.
        if (sharePref.isCacheExpired()) {
            (getBinding() as ListItemBinding)
                .layoutAd
                .root
                .hide()
        }
    }
}
