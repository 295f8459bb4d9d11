/*
 * Shows expandable range cards, one per entry in wrapBloodSugarTypes. Callers fill that list
 * directly and must follow with a notify call, since it has no setter. Each holder wires three
 * click targets once in init: the card goes to onItemClick, frameIcon goes to onEditClick, and
 * iconView toggles the item's expanded flag and rebinds the row. The listeners read the holder's
 * current item, so they follow the row through recycling.
 */
package app.ui.bloodsugar2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.ItemStressCardBinding
import app.bloodsugar3.WrapBloodSugarType
import com.bloodpressuretracker.heartrate.healthly.R
import extensions.hide
import extensions.show

class WrapBloodSugarAdapter : RecyclerView.Adapter<ViewHolder>() {
    var onItemClick: ((WrapBloodSugarType) -> Unit)? = null
    var onEditClick: ((WrapBloodSugarType) -> Unit)? = null

    val wrapBloodSugarTypes: ArrayList<WrapBloodSugarType> = ArrayList()

    override fun getItemCount(): Int {
        return wrapBloodSugarTypes.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as WrapViewHolder).apply {
            // Assigning here gives the lateinit field its value before the row is shown and can be
            // clicked.
            wrapBloodSugarType = wrapBloodSugarTypes[position]

            binding.apply {
                titleText.text = wrapBloodSugarType.name
                valueText.text = wrapBloodSugarType.lowValue
                unitText.text = wrapBloodSugarType.normalValue
                minText.text = wrapBloodSugarType.preDiabetesValue
                maxText.text = wrapBloodSugarType.diabetesValue
                val expanded = wrapBloodSugarType.expanded
                // Expanded state is read from the item on each bind, so a recycled holder never
                // keeps another row's open content.
                itemView.isSelected = expanded
                if(expanded) {
                    contentLayout.show()
                }else{
                    contentLayout.hide()
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_rangle_blood_sugar_new, parent, false)

        // The card layout is bound with the stress card binding class, so the layout must contain
        // every view id that binding expects.
        return WrapViewHolder(ItemStressCardBinding.bind(view))
    }


    inner class WrapViewHolder(val binding: ItemStressCardBinding) : ViewHolder(binding.root) {
        lateinit var wrapBloodSugarType: WrapBloodSugarType

        init {
            itemView.setOnClickListener(
                WrapItemClickListener(
                    this@WrapBloodSugarAdapter,
                    this@WrapViewHolder
                )
            )

            binding.frameIcon.setOnClickListener(
                SortOptionClickListener(
                    this@WrapBloodSugarAdapter,
                    0,
                    this@WrapViewHolder
                )
            )

            binding.iconView.setOnClickListener(
                PopupOptionClickListener(
                    this@WrapViewHolder,
                    0,
                    this@WrapBloodSugarAdapter
                )
            )
        }
    }
}
