/*
 * Base fragment for the blood sugar screens. It builds the record list adapter and sends each row
 * callback to an abstract hook. It turns the optional title view into a type selector backed by
 * the lazily created type adapter. It keeps the title label in step with the type list held by the
 * activity-scoped view model. The ad-failure observer reads historyAdapter, so onInitViews must
 * have run before that observer fires.
 */
package app.ui.bloodsugar

import android.view.View
import android.widget.PopupWindow
import app.bloodpressure.model.OrderBloodPressure
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bloodpressure.model.AppModel
import app.ui.base.BaseFragment
import app.ui.bloodsugar2.BloodSugarTypeAdapter
import app.ui2.BloodRecordAdapter
import adapter.PopupClickListener
import bloodsugar.core.BloodSugarData
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import app.bloodsugar3.BloodSugarType
import app.bloodsugar3.NoneBloodSugarItem
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel
import dialog.DeleteFileDialog
import dialog.SortDialog
import heartrate.RecordHolder
import model.placeholder.NativeAdHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class AbstractBloodSugarFragment<T : ViewBinding> : BaseFragment<T>(),
    DeleteFileDialog.DeleteFileListener, SortDialog.SortDialogListener {

    /**
     * Assigned only in onInitViews. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var historyAdapter: BloodRecordAdapter

    var popupWindow: PopupWindow? = null

    /**
     * The view model is scoped to the host activity, so selectedType and the loaded readings are
     * shared with any other fragment that uses the same activity's view model.
     */
    val sugarViewModel: BloodSugarViewModel by activityViewModels()

    // The period popup under the names the merged click handlers use.
    fun showTimePopup(anchorView: View, order: OrderBloodPressure) = showPopUpDateOrder(anchorView, order)

    fun showDatePopup(anchorView: View, order: OrderBloodPressure) = showPopUpDateOrder(anchorView, order)

    abstract fun onModelSelected(appModel: AppModel)
    abstract fun onModelDeleted(appModel: AppModel)

    open fun getTitleView(): TextView? = null

    abstract fun onModelEdited(appModel: AppModel)

    override fun usesEventBus(): Boolean {
        return true
    }

    abstract fun getRecyclerView(): RecyclerView?

    private val lazyAdapter = lazy { BloodSugarTypeAdapter() }

    /**
     * The adapter is built on first access and reused after that. onInitData wires its click
     * handler, and updateTypeLabel fills it with types.
     */
    val adapter: BloodSugarTypeAdapter
        get() = lazyAdapter.value

    /**
     * This may return NoneBloodSugarItem, which updateTypeLabel shows as the all-types label
     * rather than a type name.
     */
    open fun getSelectedType(): AppModel = sugarViewModel.selectedType

    abstract fun onRefreshRequested()
    abstract fun onAddRecord()
    abstract fun onModelSaved(appModel: AppModel)
    abstract fun onSyncComplete()
    /**
     * Confirmation carries no record, so the subclass must rely on what onModelSelected recorded
     * when the delete icon was tapped.
     */
    final override fun onDeleteConfirmed() {
        onRefreshRequested()
    }

    open fun getPlaceholderView(): View? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RecordHolder) {
    }

    /**
     * A new sort order from SortDialog is handled through the same hook as a finished sync.
     */
    final override fun onSortChanged() {
        onSyncComplete()
    }

    override fun onInitViews() {
        // Initialize as disabled first
        getTitleView()?.isEnabled = false

        // Row callbacks are routed as follows: a tap edits the record, the share action goes to
        // onModelDeleted, a checkbox change saves it, and any data change goes to onAddRecord.
        historyAdapter = BloodRecordAdapter().apply {
            onItemClick = { appModel -> onModelEdited(appModel) }

            onShareClick = { appModel -> onModelDeleted(appModel) }

            // The record is handed to onModelSelected before the dialog opens, so it is already
            // known when onDeleteConfirmed triggers the refresh.
            onDeleteClick = { appModel ->
                onModelSelected(appModel)
                DeleteFileDialog().showDialog(
                    childFragmentManager,
                    DeleteFileDialog::class.simpleName
                )
            }
            onCheckChange = { appModel -> onModelSaved(appModel) }
            onDataChanged = { onAddRecord() }
        }

        // Without a recycler view the adapter is still created, so the callbacks and the ad
        // observer keep working on it.
        getRecyclerView()?.adapter = historyAdapter
    }

    /**
     * With no title view, neither the type-list click handler nor the popup listener is wired.
     */
    override fun onInitData() {
        getTitleView()?.apply {
            val bloodSugarAdapter = this@AbstractBloodSugarFragment.adapter
            bloodSugarAdapter.onItemClick = TypeSelectListener(this@AbstractBloodSugarFragment, this)
             setOnClickListener(PopupClickListener(this@AbstractBloodSugarFragment, 1, this))
        }
    }

    /**
     * Subclasses can reshape the type list here before it reaches the type adapter; by default it
     * passes through unchanged.
     */
    open fun toAppModels(bloodSugarTypes: List<AppModel>): List<AppModel> {
        return bloodSugarTypes
    }

    override fun onInitObservers() {
        // Observe blood sugar types and update title text & enable state
        sugarViewModel.bloodSugarTypesLiveData.observe(this) { result ->
            updateTypeLabel(result)
        }

        App.getInstance().nativeManager.adFailedState
            .observe(this) {
                // If no native ads are loaded, the ad rows are removed. If the list already holds
                // an ad row, it is redrawn. Otherwise the onEmptyState hook runs.
                if (App.getInstance().nativeManager.nativeAds.isEmpty()) {
                    historyAdapter.removeAds()
                } else if (historyAdapter.items.any { item -> item is NativeAdHolder }) {
                    historyAdapter.notifyDataSetChanged()
                } else {
                    onEmptyState()
                }
            }
    }

    open fun onEmptyState() {
    }

    /**
     * Setting the type triggers a reload of the readings through the view model and renames the
     * title straight away, without waiting for a new type list.
     */
    open fun setBloodSugarType(bloodSugarType: BloodSugarType) {
        sugarViewModel.selectedType = bloodSugarType
        sugarViewModel.loadBloodSugars()
        getTitleView()?.text = BloodSugarData.getTypeName(requireContext(), bloodSugarType)
    }

    open fun updateTypeLabel(bloodSugarTypes: List<BloodSugarType>) {
        // Without a title view this returns before the type adapter is filled.
        val view = getTitleView() ?: return
        adapter.setBloodSugarTypes(toAppModels(bloodSugarTypes))
        view.text = when {
            // Any selection that is not NoneBloodSugarItem is cast to BloodSugarType, so a
            // selection of another AppModel subtype would throw here.
            getSelectedType() !is NoneBloodSugarItem -> {
                BloodSugarData.getTypeName(requireContext(), getSelectedType() as BloodSugarType)
            }
            else -> {
                view.context.getString(R.string.str_str_all_type)
            }
        }
        // The title stays disabled from onInitViews until the first type list arrives here.
        view.isEnabled = true
    }
}
