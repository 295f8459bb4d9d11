/*
 * Shows a two-button dialog and tells a host when it is dismissed. The right and left buttons hand
 * their clicks to PermissionClickListener and MultiActionClickListener. onAttach picks the host:
 * first the attached context, then the parent fragment, whichever implements OnDismissedListener.
 * onDismiss calls that host only while dismissCallbackEnabled is true, and openSetting reads and
 * writes that same flag.
 */
package app.heartrate.dialog

import android.content.Context
import android.content.DialogInterface
import app.binding.ItemPairBinding
import app.heartrate.ui.MultiActionClickListener
import app.heartrate.ui.PermissionClickListener
import app.ui.base.BaseDialogFragment

class PermissionDialogFragment : BaseDialogFragment<ItemPairBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var listener: OnDismissedListener? = null
    var dismissCallbackEnabled: Boolean = true

    /** Cleared before the user leaves for the system settings, so dismissing stays silent. */
    var openSetting: Boolean
        get() = dismissCallbackEnabled
        set(value) { dismissCallbackEnabled = value }

    interface OnDismissedListener {
        fun onDismissed()
    }

    override fun createBinding(): ItemPairBinding {
        return ItemPairBinding.inflate(layoutInflater)
    }

    override fun onInitListeners() {
        binding.rightText.setOnClickListener(PermissionClickListener(this, 2))
        binding.leftText.setOnClickListener(MultiActionClickListener(this, 2))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnDismissedListener) {
            listener = context
        } else {
            // requireParentFragment throws when there is no parent fragment; the catch then leaves
            // listener null.
            try {
                val parent = requireParentFragment()
                if (parent is OnDismissedListener) listener = parent
            } catch (ignored: Exception) {}
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null listener, or a cleared flag, makes dismissal notify no one.
        if (dismissCallbackEnabled) listener?.onDismissed()
    }

}
