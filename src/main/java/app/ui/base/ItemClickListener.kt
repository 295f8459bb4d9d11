/*
 * Handles a click on one row by reading the item at the position fixed when the listener was
 * created. It passes that item, with the holder's binding, to the adapter's onRowClick.
 */
package app.ui.base

import android.view.View
import androidx.viewbinding.ViewBinding

class ItemClickListener<T, V : ViewBinding>(
    private val adapter: AdapterSink<T, V>,
    private val position: Int,
    private val holder: BindingViewHolder<T, V>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = adapter.items[position]
        adapter.onRowClick(item, holder.binding, position)
    }
}
