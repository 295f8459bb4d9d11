package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Back key of a BaseDialogFragment's dialog: on release it closes the dialog through the fragment
 * when the fragment is cancelable, otherwise it is ignored. Other keys go on to the dialog.
 */
class BackKeyListener(private val fragment: BaseDialogFragment<*>) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        if (event.action == KeyEvent.ACTION_UP && fragment.cancelable) {
            fragment.dismiss()
        }
        return true
    }
}
