/*
 * Shows the blood-sugar history list with a type filter, a date-range label, a sort dialog and
 * per-record export. Records flow in two stages: the list from
 * `sugarViewModel.bloodSugarsLiveData` is wrapped by `sugarHistoryViewModel.getWrapBloodSugars`,
 * and the resulting `history` list is handed to `historyWrapCoroutine` for display. Filter, sort
 * and type choices each go back to a view model, and the observers then refresh the screen.
 * EventBus change events trigger a reload. One pending record survives instance-state saving and
 * has its detail screen opened on the next resume.
 */
package app.ui.bloodsugar

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.bloodpressure.model.AppModel
import app.bloodpressure.model.OrderBloodPressure
import app.bloodsugar2.bloodSugarDeleteSelectedContinuation
import app.settings.AdSettings
import app.ui.sheets.SortSugarDialog
import app.ui3.DateRangeProvider
import com.torvozo.bloodpressurepro.App
import app.bloodsugar3.NoneBloodSugarItem
import app.bloodsugar3.BloodSugarWithType as WrapBloodSugar
import app.bloodsugar2.changeModeSort
import app.bloodsugar2.getWrapBloodSugars
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.SugarHistoryViewModel
import com.bloodpressuretracker.heartrate.healthly.R
import app.binding.FragmentBloodSugarHistoryBinding
import com.google.android.gms.internal.ads.lr0
import dialog.ShareBunkDialog
import extensions.setDebouncedClickListener
import heartrate.BloodSugarChangedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.withContext
import analytics.Analytics
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel

class HistoryBloodSugarFragment : HiltFragmentBaseE<FragmentBloodSugarHistoryBinding>(), SortSugarDialog.SortSugarDialogListener {

    /**
     * Record whose detail screen opens on the next `onResume`; it is saved under
     * "wrap_blood_sugar_key" and cleared once shown.
     */
    private var pendingBloodSugar: WrapBloodSugar? = null
    /**
     * `onResume` runs on every resume, so this flag keeps the back callback from being registered
     * more than once.
     */
    private var backCallbackAdded = false
    lateinit var sharePref: AdSettings

    /** The shared view model under the name the merged history click handler uses. */
    fun getViewModel(): BloodSugarViewModel = sugarViewModel
    val sugarHistoryViewModel: SugarHistoryViewModel by viewModels()
    override fun usesEventBus(): Boolean = true
    override fun createBinding() = FragmentBloodSugarHistoryBinding.inflate(layoutInflater, null, false)

    override fun onInitViews() {
        super.onInitViews()
        Analytics.logEvent(requireContext(), "BloodSugarHistory")
        setStatusBar(R.color.color_heart_rate, true)
        // Fills the range label from the current filter at once, before any `filterLiveData`
        // emission arrives.
        showTimeRange(sugarViewModel.filter)
        sugarHistoryViewModel.loadPreferences()

        // Choosing "all types" clears the type filter and reloads the list
        adapter.onAllClick = {
            sugarViewModel.selectedType = NoneBloodSugarItem
            getTitleView().text = requireContext().getString(R.string.str_str_all_type)
            popupWindow?.dismiss()
            sugarViewModel.loadBloodSugars()
        }
    }

    override fun onInitData() {
        super.onInitData()
        binding.btnSelectAll.setOnClickListener {
            (requireActivity() as BloodSugarActivity).showFragment(SelectedBloodSugarFragment())
        }
        binding.rlGroupTimePick.setOnClickListener { showPopUpDateOrder(it, sugarViewModel.filter) }
        binding.btnSort.setOnClickListener { SortSugarDialog().show(childFragmentManager, null) }
        binding.btnBack.setDebouncedClickListener {
            requireActivity().finish()
        }
    }

    override fun onInitObservers() {
        super.onInitObservers()
        // Retries loading native ads each time the shared ad-failure state emits.
        App.getInstance().nativeManager.adFailedState.observe(this) { loadNativeAds() }

        // First stage: each new raw list is wrapped in a lifecycle-bound coroutine, which is
        // cancelled if the fragment is destroyed mid-wrap.
        sugarViewModel.bloodSugarsLiveData.observe(this) { list ->
            lifecycleScope.launch { sugarHistoryViewModel.getWrapBloodSugars(list) }
        }

        // Second stage: a null history is ignored, and each non-null list is rendered through
        // `historyWrapCoroutine`.
        sugarHistoryViewModel.history.observe(this) { wrapBloodSugars ->
            wrapBloodSugars?.let { lifecycleScope.launch { historyWrapCoroutine(it) } }
        }

        sugarHistoryViewModel.selected.observe(this) {
        }

        sugarViewModel.filterLiveData.observe(this) { showTimeRange(it) }
    }

    override fun onPopupVisibilityChanged(isVisible: Boolean) {
        binding.ivDrop.isActivated = isVisible
    }

    override fun onOrderSelected(orderBloodPressure: OrderBloodPressure) {
        // The label is set here directly rather than waiting for `filterLiveData`, so it changes
        // as soon as the order is picked.
        sugarViewModel.setFilter(orderBloodPressure)
        showTimeRange(orderBloodPressure)
    }

    override fun onAddRecord() {}

    /**
     * Puts `NoneBloodSugarItem` first so the "all types" entry heads the menu; for example, [A, B]
     * becomes [None, A, B].
     */
    override fun toAppModels(bloodSugarTypes: List<AppModel>): List<AppModel> {
        return mutableListOf<AppModel>().apply {
            add(NoneBloodSugarItem)
            addAll(bloodSugarTypes)
        }
    }

    override fun getPlaceholderView(): View = binding.tvDropDown
    override fun getRecyclerView(): RecyclerView = binding.rcvHistory
    override fun getTitleView(): TextView = binding.spinnerType

    override fun onModelSelected(appModel: AppModel) {
        // Expects a `WrapBloodSugar`; any other `AppModel` makes the cast throw.
        sugarViewModel.selectedBloodModel = appModel as WrapBloodSugar
    }

    override fun onModelEdited(appModel: AppModel) {
        withBaseActivity {
            appModel as WrapBloodSugar
            // While the list is in selection mode, a tap does not open the record editor.
            if (!historyAdapter.selectionMode) {
                startActivity(
                    BloodSugarActivity.createIntent(
                        requireContext(), appModel.bloodSugar.id, 4
                    )
                )
            }
        }
    }

    override fun onEmptyState() {
        // Keeps any existing history and only replaces null with an empty list, so observers
        // receive a non-null value.
        sugarHistoryViewModel.mutableHistory.value = sugarHistoryViewModel.mutableHistory.value ?: emptyList()
    }

    override fun onRefreshRequested() {
        // Delete the selected records, then reload the list
        CoroutineScope(Dispatchers.Main).launch {
            // The deletion finishes before `refresh` runs, so the reload does not show the deleted
            // records.
            bloodSugarDeleteSelectedContinuation(sugarViewModel)
            sugarViewModel.refresh()
        }
    }

    override fun onModelDeleted(appModel: AppModel) {
        // The export file is written on the IO dispatcher, and the dialog or error is shown back
        // on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val bunk = sugarViewModel.repository.exportRecordFile((appModel as WrapBloodSugar).bloodSugar)
            withContext(Dispatchers.Main) {
                // A null export result is treated as failure and shows the generic error string
                // instead of the share dialog.
                if (bunk != null) {
                    ShareBunkDialog.ShareBunkDialogFactory.newInstance(bunk.absolutePath)
                        .show(childFragmentManager, null)
                } else {
                    lr0.e(R.string.str_str_something_went_wrong, this@HistoryBloodSugarFragment)
                }
            }
        }
    }

    override fun onSortChanged(sortType: Int, ascending: Boolean) {
        // Runs the sort change in a coroutine; the view model then publishes the re-sorted
        // history, which reaches the list through the `history` observer.
        lifecycleScope.launch { sugarHistoryViewModel.changeModeSort(sortType, ascending) }
    }

    override fun onModelSaved(appModel: AppModel) {}
    override fun onSyncComplete() {}

    fun showTimeRange(orderBloodPressure: OrderBloodPressure) {
        binding.tvPick.text = DateRangeProvider.formatRange(orderBloodPressure, requireContext())
    }

    /**
     * Delivered on the main thread because `usesEventBus` returns true; any blood-sugar change
     * reloads the list under the current filter and type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordSugarEvent(event: BloodSugarChangedEvent) {
        // Khi có event ghi nhận đường huyết mới -> reload
        sugarViewModel.loadBloodSugars()
    }
    override fun onResume() {
        super.onResume()
        Log.d("sfsfsf", "onResume: ");
        // Shows the detail screen for the pending record once, then clears it so later resumes do
        // not open it again.
        if (pendingBloodSugar != null){
            (requireActivity() as BloodSugarActivity).showFragment(BloodSugarDetailFragment2.newInstance(pendingBloodSugar!!.bloodSugar.id))
            pendingBloodSugar = null
        }
        if (!backCallbackAdded) {
            backCallbackAdded = true
            // The callback is tied to this fragment's lifecycle, so it is only active while the
            // fragment is started. Back finishes the whole activity instead of popping the
            // fragment.
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                }
            )
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        Log.d("sfsfsf", "onSaveInstanceState: ")
        // Stores the pending record so it survives recreation; it is read back in
        // `onViewStateRestored`.
        outState.putParcelable("wrap_blood_sugar_key", pendingBloodSugar)
        super.onSaveInstanceState(outState)
    }
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        pendingBloodSugar = savedInstanceState?.let {
            // From API 33 the typed `getParcelable` is used. Older versions use the deprecated
            // form with a safe cast, which yields null if the stored value is not a
            // `WrapBloodSugar`.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("wrap_blood_sugar_key", WrapBloodSugar::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("wrap_blood_sugar_key") as? WrapBloodSugar
            }
        }
        Log.d("sfsfsf", "onViewStateRestored:")
    }
}
