/*
 * Shows a two-column confirmation dialog. The right column goes through DialogButtonListener,
 * which tells a DeleteFileListener and then closes the dialog. The left column goes to
 * HistoryActionClickListener. The listener comes from the host context, or else from the parent
 * fragment.
 */
package dialog

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment
import app.binding.TwoColumnBinding
import app.stress.ui.HistoryActionClickListener

class DeleteFileDialog : BaseDialogFragment<TwoColumnBinding>() {

    /**
     * Set in onAttach; stays null when no implementer is found, and then confirming only dismisses
     * the dialog.
     */
    var listener: DeleteFileListener? = null

    override fun createBinding(): TwoColumnBinding =
        TwoColumnBinding.inflate(layoutInflater)

    override fun onInitListeners() {
        binding.rightColumn.setOnClickListener(DialogButtonListener(DEFAULT_FLAG, this))

        val cancelAction = 1
        binding.leftColumn.setOnClickListener(HistoryActionClickListener(this, cancelAction))
    }

    interface DeleteFileListener {
        fun onDeleteConfirmed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DeleteFileListener) {
            listener = context
        } else {
            try {
                // A null parent, or one without the interface, makes this cast throw; the
                // exception is printed and listener stays null.
                listener = parentFragment as DeleteFileListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
