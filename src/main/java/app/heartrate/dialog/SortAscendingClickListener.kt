/*
 * Click handler that calls selectAscending(true) on the given dialog, for any view.
 */
package app.heartrate.dialog

import android.view.View

class SortAscendingClickListener(private val dialog: TimeFilterDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.selectAscending(true)
    }
}
