/*
 * Fragment listing blood pressure records with check boxes for bulk sharing and deleting.
 * onInitViews builds the range label and the adapter, initListener wires the buttons, and
 * onInitObservers refills the list whenever the view model's heartRates emits. Checked state lives
 * in each BloodPressureRecord's saved flag inside the adapter. viewModel.selectedBloodPressure
 * decides whether a confirmed delete removes one record or the checked set. heartAdapter is
 * lateinit, so onInitViews must run before the observers or listeners touch it.
 */
package app.heartrate

import android.content.Context
import androidx.activity.p_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import app.binding.CheckableListItemBinding
import app.heartrate.ui.MultiActionClickListener
import app.model.BloodPressureRecord
import app.settings.AdSettings
import app.bloodpressure.model.WeightBmi
import adapter.HeartRateAdapter
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import dagger.hilt.android.AndroidEntryPoint
import dialog.DeleteFileDialog
import extensions.hide
import extensions.removeFragment
import extensions.show
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.placeholder.NativeAdHolder

@AndroidEntryPoint
class SelectedHeartRateFragment : BaseHiltFragmentPrivate<CheckableListItemBinding>(), DeleteFileDialog.DeleteFileListener {
    companion object {
        /**
         * Used both as the stored reward count that selects the custom from–to label and as the
         * index passed to setRange.
         */
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var sharePref: AdSettings
    /**
     * Scoped to the activity, so DateRangeListener and other screens in the same activity share
     * this instance.
     */
    internal val viewModel by activityViewModels<HeartRateViewModel>()
    internal val activityViewModel get() = viewModel
    internal val itemBinding get() = binding

    /**
     * Reloaded from getPriceInfo on init and on each heartRates emission; its age and gender go to
     * the adapter.
     */
    lateinit var bmiInfo: WeightBmi

    lateinit var heartAdapter: HeartRateAdapter

    override fun onInitViews() {
        Analytics.logEvent(requireContext(), "HeartRateHistory")
        bmiInfo = sharePref.getPriceInfo()

        // The stored count picks the label: 0 shows a custom range built from the last load and
        // request times, 1 all time, 2 this month, and any other value, such as 3 or -1, this
        // week.
        when (sharePref.getRewardCount()) {
            DEFAULT_INDEX -> {
                itemBinding.tvPick.text = getString(
                    R.string.str_str_format_from_to,
                    p_2.d(sharePref.getLastLoadTime()) ?: "",
                    p_2.d(sharePref.getLastRequestTime()) ?: ""
                )
            }
            1 -> {
                itemBinding.tvPick.text = getString(R.string.str_str_all_time)
            }
            2 -> {
                itemBinding.tvPick.text = getString(R.string.str_str_this_month)
            }
            else -> {
                itemBinding.tvPick.text = getString(R.string.str_str_this_week)
            }
        }

        viewModel.currentRangeType = itemBinding.tvPick.text.toString()
        viewModel.setStressMode(false)
        // Nothing is checked yet, so share and delete start disabled.
        setOptionButtonsEnabled(false)
        setBottomButtonsEnabled(false)

        heartAdapter = HeartRateAdapter(
            sharePref.getSessionCount(),
            bmiInfo.age,
            bmiInfo.gender,
            true
        )
        heartAdapter.onItemClick = HeartStyleClickHandler(this)
        heartAdapter.onShareClick = {
            viewModel.selectedBloodPressure = it.bloodPressure
        }

        // Runs after a single row is toggled; select-all is checked only while every record is
        // checked.
        heartAdapter.onCheckChanged = {
            val checked = heartAdapter.getCheckedIds()

            setOptionButtonsEnabled(checked.isNotEmpty())
            setBottomButtonsEnabled(checked.isNotEmpty())

            itemBinding.btnSelectAll.isChecked = heartAdapter.isAllChecked()
            itemBinding.tvCountSelected.text =
                getString(R.string.value_selected, heartAdapter.getCheckedRecords().size.toString())
        }

        itemBinding.rcvHistory.adapter = heartAdapter
    }

    override fun initListener() {
        itemBinding.btnBack.setOnClickListener {
            removeFragment()
        }

        itemBinding.rlGroupTimePick.setOnClickListener(MultiActionClickListener(this, 3))

        // Only user presses trigger updateSelection, so programmatic setChecked calls in the
        // observer and onDeleteConfirmed do not re-mark every row.
        itemBinding.btnSelectAll.setOnCheckedChangeListener { view, b ->
            itemBinding.btnSelectAll.isChecked = b
            if (view.isPressed) {
                updateSelection()
            }
        }

        itemBinding.btnSelectAll.setOnClickListener {
            updateSelection()
        }

        itemBinding.btnDelete.setOnClickListener {
            // Clearing the single selection makes onDeleteConfirmed delete the checked records
            // instead.
            viewModel.selectedBloodPressure = null
            DeleteFileDialog().show(childFragmentManager, null)
        }

        itemBinding.btnShare.setOnClickListener {
            // lifecycleScope cancels the share if the fragment's lifecycle ends first.
            lifecycleScope.launch {
                shareSelectedRecords()
            }
        }
    }

    override fun onInitObservers() {
        // No native ads removes the ad rows; ads present with an ad row already in the list only
        // redraws; ads present without an ad row asks the view model to reload them.
        App.instance.nativeManager.adFailedState.observe(this) {
            if (App.instance.nativeManager.nativeAds.isEmpty()) {
                heartAdapter.removeAds()
            } else {
                if (heartAdapter.items.firstOrNull { it is NativeAdHolder } != null) {
                    heartAdapter.notifyDataSetChanged()
                } else {
                    viewModel.reloadAds()
                }
            }
        }

        viewModel.heartRates.observe(this) { heartData ->
            heartData?.let {
                bmiInfo = sharePref.getPriceInfo()

                heartAdapter.setItems(
                    viewModel.buildDisplayList(
                        list = it,
                        skipAds = sharePref.isCacheExpired() || sharePref.isLogEnabled()
                    ),
                    sharePref.getSessionCount(),
                    bmiInfo.age,
                    bmiInfo.gender,
                )
                // After a refill every record starts checked; the explicit updateSelection call is
                // needed because the checked-change listener ignores non-pressed changes.
                itemBinding.btnSelectAll.setChecked(true)
                updateSelection()

                // An empty list shows the no-record text and hides the toolbar.
                if (it.isEmpty()) {
                    itemBinding.tvNoRecord.show()
                    itemBinding.layoutTool.hide()
                } else {
                    itemBinding.tvNoRecord.hide()
                    itemBinding.layoutTool.show()
                }

                itemBinding.tvCountSelected.text = getString(
                    R.string.value_selected,
                    heartAdapter.getCheckedRecords().size.toString()
                )

            }
        }
    }

    /**
     * withContext moves the writing onto the IO dispatcher and suspends the caller until
     * ShareDataWriter returns.
     */
    suspend fun shareSelectedRecords() = withContext(Dispatchers.IO) {
        ShareDataWriter(this@SelectedHeartRateFragment).write()
    }

    /**
     * Shares the checked records from a coroutine started outside the fragment.
     */
    class SelectedHeartRateCoroutine(private val fragment: SelectedHeartRateFragment) {
        suspend fun run() = fragment.shareSelectedRecords()
    }

    /**
     * Copies the select-all state into the saved flag of every BloodPressureRecord, leaving other
     * rows such as ad holders untouched. It then redraws the whole list and recomputes the buttons
     * and the selected count.
     */
    fun updateSelection() {
        val isChecked = itemBinding.btnSelectAll.isChecked

        heartAdapter.items.forEach {
            if (it is BloodPressureRecord) {
                it.saved = isChecked
            }
        }
        heartAdapter.notifyDataSetChanged()

        val checked = heartAdapter.getCheckedIds()

        setBottomButtonsEnabled(checked.isNotEmpty())
        setOptionButtonsEnabled(checked.isNotEmpty())

        itemBinding.tvCountSelected.text =
            getString(R.string.value_selected, heartAdapter.getCheckedRecords().size.toString())
    }

    /**
     * Enables or disables the delete icon, label and button together.
     */
    fun setBottomButtonsEnabled(boolean: Boolean) {
        itemBinding.ivDelete.isEnabled = boolean
        itemBinding.tvDelete.isEnabled = boolean
        itemBinding.btnDelete.isEnabled = boolean
    }

    /**
     * Enables or disables the share icon, label and button together.
     */
    fun setOptionButtonsEnabled(boolean: Boolean) {
        itemBinding.ivShare.isEnabled = boolean
        itemBinding.tvShare.isEnabled = boolean
        itemBinding.btnShare.isEnabled = boolean
    }

    override fun onDeleteConfirmed() {
        // A null single selection means the request came from the delete button, so the checked
        // records are removed; otherwise only the stored record is removed.
        if (viewModel.selectedBloodPressure == null) {
            viewModel.deleteRecords(heartAdapter.getCheckedRecords(), false)
        } else {
            val id = viewModel.selectedBloodPressure ?: return
            viewModel.deleteRecords(listOf(id), false)
        }

        // Button state is recomputed from what the adapter reports at this moment.
        val hasChecked = heartAdapter.getCheckedIds().isNotEmpty()
        setOptionButtonsEnabled(hasChecked)
        setBottomButtonsEnabled(hasChecked)
        itemBinding.btnSelectAll.isChecked = heartAdapter.isAllChecked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun createBinding() = CheckableListItemBinding.inflate(layoutInflater)

    override fun usesEventBus() = false
}
