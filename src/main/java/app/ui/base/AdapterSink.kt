/*
 * Base RecyclerView adapter that keeps its rows in a mutable list and builds each view holder from
 * a binding the subclass creates. Binding a row passes the item, position and context to the
 * subclass's bind. When clickable is true, it also attaches a click listener to the row's root
 * view.
 */
package app.ui.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class AdapterSink<T, V : ViewBinding>(
    @JvmField var items: MutableList<T> = ArrayList(),
    val clickable: Boolean = false
) : RecyclerView.Adapter<BindingViewHolder<T, V>>() {
    /**
     * The default handler does nothing until a caller assigns one.
     */
    var onRowClick: (T, V, Int) -> Unit = { _, _, _ -> }

    fun setItems(dataList: List<T>) {
        // The input is copied first because dataList may be items itself, and clearing items would
        // then empty it before addAll.
        val list = ArrayList(dataList)
        items.clear()
        items.addAll(list)
        // Every row is redrawn, with no per-item diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    final override fun onBindViewHolder(holder: BindingViewHolder<T, V>, position: Int) {
        val binding  = holder.binding
        val o = items[position]
        val context = holder.binding.root.context
        bind(binding, o, position, context)
        if (clickable) {
            // Holders are recycled, so the listener is set again on each bind, replacing the
            // previous one and capturing the current position.
            binding.root.setOnClickListener(ItemClickListener(this, position, holder))
        }
    }

    abstract fun bind(binding: V, item: T, position: Int, context: Context)

    abstract fun createBinding(parent: ViewGroup): V
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder<T, V>(
           createBinding(parent)
        )
}
