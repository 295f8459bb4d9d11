package app.info

import android.view.View

/**
 * Set on the empty row's frame so a tap there is taken by the row and does nothing.
 */
class AdClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
