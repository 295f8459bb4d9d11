/*
 * Shows tabs as icon-and-label items and tracks one selected tab. A click goes through
 * TabClickListener, which updates selectedTab, rebinds the old and new rows and reports the new
 * index through onTabSelected. selectTab makes the same update from code but does not fire that
 * callback.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemIconBinding
import app.bloodpressure.model.HomeTab

class HomeTabAdapter(tabs: ArrayList<HomeTab>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedTab: HomeTab? = null
    /**
     * This value is read only when a view holder is created, so it must be set before the list
     * first lays out; the default 0 gives zero-width items.
     */
    var itemWidth = 0f
    var onTabSelected: ((Int) -> Unit)? = null
    val tabs: List<HomeTab> = tabs

    fun selectTab(position: Int) {
        val newTab = tabs[position]
        selectedTab?.apply {
            // Rebinding both the old and the new position lets onBindViewHolder clear one
            // highlight and set the other; indexOf finds the first equal tab.
            notifyItemChanged(tabs.indexOf(this))
        }
        selectedTab = newTab

        notifyItemChanged(tabs.indexOf(newTab))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TabViewHolder(ListItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TabViewHolder).apply {
            tabs[position].apply {
                homeTab = this
                binding.itemLabel.text = name
                binding.itemIcon.setImageResource(id)
                itemView.isSelected = this == selectedTab
                binding.itemLabel.isSelected = this == selectedTab
            }
        }
    }

    inner class TabViewHolder(val binding: ListItemIconBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
        lateinit var homeTab: HomeTab
        init {
            binding.rootLayout.layoutParams.width = itemWidth.toInt()
            binding.rootLayout.setOnClickListener(TabClickListener(this@HomeTabAdapter, 0, this))
        }
    }
}
