/*
 * Shows advice rows in three styles picked by the item's class. A RecommendHeader becomes a header
 * from a string resource, and a RecommendContent becomes a content row from a string resource.
 * Anything else becomes a content row with empty text. updateList unwraps RangedAdvice items to
 * their inner advice before storing them, so the type checks see the wrapped object.
 */
package app.ui.bloodsugar2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.ContentItemBinding
import app.binding.SimpleTextBinding
import app.bloodsugar3.AdviceRecommend
import app.bloodsugar3.RangedAdvice
import app.bloodsugar3.StringResHeader as RecommendContent
import app.bloodsugar3.StringResLabel as RecommendHeader

class RecommendAdapter() : RecyclerView.Adapter<ViewHolder>() {

    val items: ArrayList<AdviceRecommend> = ArrayList()

    /**
     * Replaces the advice rows, so a repeated load does not append duplicates.
     */
    fun updateList(list: List<AdviceRecommend>) {
        items.clear()
        items.addAll(list.map { (it as? RangedAdvice)?.advice ?: it })
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 0 for RecommendHeader, 2 for RecommendContent and 1 otherwise;
        // onCreateViewHolder maps these same numbers to holders.
        return if (items[position] is RecommendHeader) 0 else if(items[position] is RecommendContent) 2 else 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Branching on holder class works because each view type maps to exactly one holder class.
        if (holder is HeaderViewHolder) {
            holder.binding.txtType.text = holder.itemView.context.getString((items[position] as RecommendHeader).resId)
        } else if (holder is ContentViewHolder) {
            holder.binding.headerText.text = holder.itemView.context.getString((items[position] as RecommendContent).resId)
        } else {
            (holder as EmptyViewHolder).binding.headerText.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when(viewType){
            0 -> {
                val binding = SimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            // Type 1 reuses the content layout and is bound with an empty string, so an
            // unrecognised item takes up a blank row.
            1 -> {
                val binding = ContentItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                EmptyViewHolder(binding)
            }
            else -> {
                val binding = ContentItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                ContentViewHolder(binding)
            }
        }
    }

    inner class ContentViewHolder(val binding: ContentItemBinding) : ViewHolder(binding.root)

    inner class EmptyViewHolder(val binding: ContentItemBinding) : ViewHolder(binding.root)

    inner class HeaderViewHolder(val binding: SimpleTextBinding) : ViewHolder(binding.root)
}
