/*
 * Wraps a view binding as a RecyclerView row holder and exposes both the binding and its root
 * view's context.
 */
package app.ui.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<T, V : ViewBinding>(
    val binding: V,
) : RecyclerView.ViewHolder(binding.root) {

    val context: Context = binding.root.context

}
