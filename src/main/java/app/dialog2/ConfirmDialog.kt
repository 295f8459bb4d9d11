/*
 * Shows a confirmation dialog in which tapping labelText calls onConfirm on the listener and then
 * closes, while tapping valueText just closes. onAttach takes the listener from the host context,
 * or else from the parent fragment. A listener assigned earlier is kept only if neither of them
 * implements ConfirmDialogListener.
 */
package app.dialog2

import android.content.Context
import androidx.viewbinding.ViewBinding
import app.binding.ItemTextPairBinding
import app.ui.base.BaseDialogFragment
import extensions.setDebouncedClickListener

class ConfirmDialog : BaseDialogFragment<ItemTextPairBinding>() {

    var listener: ConfirmDialogListener? = null

    override fun createBinding(): ItemTextPairBinding {
        return ItemTextPairBinding.inflate(layoutInflater)
    }

    override fun onInitListeners() {
        (binding as ItemTextPairBinding).valueText.setDebouncedClickListener { dismiss() }
        (binding as ItemTextPairBinding).labelText.setDebouncedClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ConfirmDialogListener) {
            listener = context
        } else {
            // requireParentFragment throws when there is no parent fragment, and the empty catch
            // leaves listener unchanged.
            try {
                val fragment = requireParentFragment()
                if (fragment is ConfirmDialogListener) {
                    listener = fragment
                }
            } catch (e: Exception) { }
        }
    }

    interface ConfirmDialogListener {
        fun onConfirm()
    }
}
