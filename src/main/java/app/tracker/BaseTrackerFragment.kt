package app.tracker

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.bloodpressure.model.AppModel
import app.ui.base.BaseFragment
import app.ui2.BloodRecordAdapter
import dialog.DeleteFileDialog

/**
 * Base of the blood-pressure tracker page: a record list whose adapter callbacks and dialog
 * results reach the on* hooks, and the add-record arguments.
 */
abstract class BaseTrackerFragment<T : ViewBinding> : BaseFragment<T>(),
    DeleteFileDialog.DeleteFileListener {

    /**
     * Whether the page shows a native ad.
     */
    open val showAds: Boolean = false

    lateinit var historyAdapter: BloodRecordAdapter

    abstract fun getRecyclerView(): RecyclerView

    abstract fun onModelSelected(appModel: AppModel)
    abstract fun onModelClicked(appModel: AppModel)
    abstract fun onModelLongClicked(appModel: AppModel)
    abstract fun onModelChanged(appModel: AppModel)
    abstract fun onRefresh()
    /**
     * Hook for an empty record list.
     */
    abstract fun onEmpty()
    abstract fun onReloadRequested()
    abstract fun onClear()

    /**
     * Runs when the page was opened with arguments.
     */
    open fun onInitArgs() {}

    override fun onInitArgs(savedInstanceState: Bundle?) {
        if (arguments != null) {
            onInitArgs()
        }
    }

    override fun onInitViews() {
        historyAdapter = BloodRecordAdapter().apply {
            onItemClick = { appModel -> onModelClicked(appModel) }
            // The record is kept before the dialog opens, so the confirmed delete acts on it.
            onDeleteClick = { appModel ->
                onModelSelected(appModel)
                DeleteFileDialog().show(childFragmentManager, DeleteFileDialog::class.simpleName)
            }
            onShareClick = { appModel -> onModelLongClicked(appModel) }
            onCheckChange = { appModel -> onModelChanged(appModel) }
            onDataChanged = { onClear() }
        }
        getRecyclerView().adapter = historyAdapter
    }

    final override fun onDeleteConfirmed() {
        onReloadRequested()
    }
}
