package app.ui.sheets

import android.view.View

/**
 * Takes the clicks on the sheet's content so they do not reach the root, whose click closes the
 * sheet.
 */
class DismissClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
