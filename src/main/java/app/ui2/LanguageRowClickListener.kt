/*
 * Selects its row's language when anywhere on the row is tapped.
 */
package app.ui2

import android.view.View

class LanguageRowClickListener(private val adapter: LanguageAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectItem(position)
    }
}
