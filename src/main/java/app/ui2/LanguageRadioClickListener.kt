/*
 * Selects its row's language when the radio button itself is tapped.
 */
package app.ui2

import android.view.View

class LanguageRadioClickListener(private val adapter: LanguageAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectItem(position)
    }
}
