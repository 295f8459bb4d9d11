package app.ui.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bloodpressure.model.AppModel
import app.ui2.BloodRecordAdapter
import com.torvozo.bloodpressurepro.App
import dialog.DeleteFileDialog
import dialog.SortDialog
import heartrate.HistoryRefreshEvent
import model.placeholder.NativeAdHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base for history screens. It routes adapter callbacks and dialog results to the abstract hooks,
 * so subclasses never touch the dialogs directly.
 */
abstract class BaseHistoryFragment<T : ViewBinding> : BaseFragment<T>(),
    DeleteFileDialog.DeleteFileListener, SortDialog.SortDialogListener {

    abstract fun onDeleteClicked(bloodModel: AppModel)
    abstract fun onEditClicked(bloodModel: AppModel)
    abstract fun onShareClicked(bloodModel: AppModel)
    abstract fun onItemClicked(bloodModel: AppModel)
    abstract fun onRetryClicked()
    abstract fun onConfirmAction()
    abstract fun onDismissed()

    lateinit var historyAdapter: BloodRecordAdapter

    // RecyclerView hiển thị danh sách lịch sử.
    abstract fun getHistoryRecyclerView(): RecyclerView

    // Hook rỗng, gọi khi nhận sự kiện refresh từ EventBus.
    open fun onRefreshEvent() { }

    // Hook rỗng, gọi khi đã có native ad nhưng danh sách chưa có ô quảng cáo nào.
    open fun onHistoryEmpty() { }

    override fun usesEventBus(): Boolean = true

    override fun onInitViews() {
        historyAdapter = BloodRecordAdapter().apply {
            onItemClick = { bloodModel -> onEditClicked(bloodModel) }
            // The hook runs before the dialog opens, so a subclass can keep the record that
            // onConfirmAction later deletes.
            onDeleteClick = { bloodModel ->
                onDeleteClicked(bloodModel)
                DeleteFileDialog().show(childFragmentManager, DeleteFileDialog::class.simpleName)
            }
            onShareClick = { bloodModel -> onShareClicked(bloodModel) }
            onCheckChange = { bloodModel ->
                onItemClicked(bloodModel)
            }

            // Any change to the adapter data is reported through onRetryClicked.
            onDataChanged = {
                onRetryClicked()
            }
        }
        getHistoryRecyclerView().adapter = historyAdapter
    }

    override fun onInitObservers() {
        // Mỗi khi trạng thái tải native ad thay đổi: nếu đã có ad thì làm mới list
        // (hoặc gọi onHistoryEmpty nếu list chưa có ô quảng cáo), ngược lại xóa các ô quảng cáo.
        App.instance.nativeManager.adFailedState
            .observe(viewLifecycleOwner) {
                if (App.instance.nativeManager.nativeAds.isNotEmpty()) {
                    // A redraw is enough only when the list already has an ad slot. Otherwise the
                    // subclass must rebuild the list to insert one.
                    if (historyAdapter.items.any { it is NativeAdHolder }) {
                        historyAdapter.notifyDataSetChanged()
                    } else {
                        onHistoryEmpty()
                    }
                } else {
                    historyAdapter.removeAds()
                }
            }
    }


    /**
     * Final, so a confirmed delete always reaches subclasses through onConfirmAction.
     */
    final override fun onDeleteConfirmed() {
        onConfirmAction()
    }


    /**
     * Delivered on the main thread, so refresh hooks may update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: HistoryRefreshEvent) {
        onRefreshEvent()
    }

    /**
     * Final, so a sort change always reaches subclasses through onDismissed.
     */
    final override fun onSortChanged() {
        onDismissed()
    }
}
