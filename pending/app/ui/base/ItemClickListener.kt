package app.ui.base

import android.view.View

class ItemClickListener(
    private val adapter: AdapterSink,
    private val position: Int,
    private val holder: BindingViewHolder<*, *>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The position is fixed when the listener is built, and the item is read only at click
        // time.
        val item = adapter.items[position]
        adapter.onItemClick(item, holder.binding, position)
    }
}
