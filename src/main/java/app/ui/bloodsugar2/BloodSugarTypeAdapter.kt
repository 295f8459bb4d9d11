/*
 * Shows a row of tag chips, where a NoneBloodSugarItem row becomes an all entry and a
 * BloodSugarType row shows its type name. getItemViewType picks view type 0 or 1,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills its text. Taps reach
 * the caller through two callback fields. The all row calls onAllClick directly, while a type row
 * goes through SelectTypeClickListener, which passes the holder's bound type to onItemClick.
 */
package app.ui.bloodsugar2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.TagItemBinding
import app.bloodpressure.model.AppModel
import app.bloodsugar3.BloodSugarType
import app.bloodsugar3.NoneBloodSugarItem
import bloodsugar.core.BloodSugarData
import com.bloodpressuretracker.heartrate.healthly.R

class BloodSugarTypeAdapter : RecyclerView.Adapter<ViewHolder>() {

    val listData: ArrayList<AppModel> = ArrayList()
    var onAllClick: (() -> Unit)? = null
    var onItemClick: ((BloodSugarType) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return if (listData[position] is NoneBloodSugarItem) 0 else 1
    }

    /**
     * Replaces the rows rather than appending to them, then redraws every row because no diff is
     * computed.
     */
    fun setBloodSugarTypes(bloodSugarTypes: List<AppModel>) {
        listData.clear()
        listData.addAll(bloodSugarTypes)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (listData[position] is BloodSugarType) {
            (holder as SugarTypeViewHolder).apply {
                // The holder keeps the bound type so that its click listener, created once in
                // init, reports the row currently shown after recycling.
                this.bloodSugarType = listData[position] as BloodSugarType
                val bloodSugarType = this.bloodSugarType
                val context = binding.root.context
                binding.tagText.text = BloodSugarData.getTypeName(context, bloodSugarType)
            }
        } else {
            (holder as AllViewHolder).apply {
                binding.tagText.text = itemView.context.getString(R.string.str_str_all_type)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Both view types inflate the same tag layout; only the holder class and its click
        // handling differ.
        return if (viewType == 0) {
            val binding = TagItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            AllViewHolder(binding)
        } else {
            val binding = TagItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            SugarTypeViewHolder(binding)
        }
    }

    inner class SugarTypeViewHolder(val binding: TagItemBinding) : ViewHolder(binding.root) {
        lateinit var bloodSugarType: BloodSugarType

        init {
            itemView.setOnClickListener(SelectTypeClickListener(this@BloodSugarTypeAdapter, 0, this))
        }
    }

    inner class AllViewHolder(val binding: TagItemBinding) : ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                onAllClick?.invoke()
            }
        }
    }
}
