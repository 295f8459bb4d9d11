/*
 * Offers an app update: tapping itemText asks the listener to update and then closes, while
 * tapping itemImage only closes. Each close stores the current time through sharePref.setMaxDelay.
 */
package app.dialog2

import android.content.Context
import android.content.DialogInterface
import androidx.viewbinding.ViewBinding
import app.binding.ImageTextItemBinding
import app.settings.AdSettings
import app.ui.base.BaseDialogFragment
import extensions.setDebouncedClickListener

class UpgradeVersionDialog : BaseDialogFragment<ViewBinding>() {

    var listener: OnUpdateAppListener? = null
    lateinit var sharePref: AdSettings

    override fun createBinding(): ViewBinding {
        return ImageTextItemBinding.inflate(layoutInflater)
    }

    override fun onInitListeners() {
        (binding as ImageTextItemBinding).itemText.setDebouncedClickListener {
            listener?.onUpdateAppRequested()
            dismiss()
        }
        (binding as ImageTextItemBinding).itemImage.setDebouncedClickListener {
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws when the context is not an OnUpdateAppListener, and control moves on to
        // the parent fragment. If that cast also fails, including for a null parent, the error is
        // printed and listener keeps its earlier value.
        try {
            listener = context as OnUpdateAppListener
        } catch (e: Exception) {
            try {
                listener = parentFragment as OnUpdateAppListener
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        sharePref.setMaxDelay(System.currentTimeMillis())
    }

    interface OnUpdateAppListener {
        fun onUpdateAppRequested()
    }
}
