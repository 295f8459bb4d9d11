/*
 * Shows a thank-you dialog whose only button dismisses it, then tells a listener, found at attach
 * time as the host context or else the parent fragment, that it closed.
 */
package app.purchase

import android.content.Context
import android.content.DialogInterface
import app.binding.DialogThanksNewBinding
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment

class ThankDialogFragment : BaseDialogFragment<ViewBinding>() {
    companion object {
        const val ZERO: Int = 0
    }

    interface OnThankListener {
        fun onDismiss()
    }

    private var listener: OnThankListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnThankListener) {
            listener = context
        } else {
            // A null parent or one not implementing the interface makes the cast throw; the
            // exception is printed and listener stays null, so dismissal notifies no one.
            try {
                listener = getParentFragment() as OnThankListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createBinding(): DialogThanksNewBinding =
        DialogThanksNewBinding.inflate(getLayoutInflater())

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onInitListeners() {
        (binding as DialogThanksNewBinding).btnGotIt.setOnClickListener { dismiss() }
    }
}
