package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemLegendBinding
import app.ui.base.AdapterSink

/**
 * Rows of the tag pickers: one label per row; a tap reports the label, its binding and its index
 * through onRowClick.
 */
class SelectAdapter : AdapterSink<String, ItemLegendBinding>(clickable = true) {

    override fun createBinding(parent: ViewGroup): ItemLegendBinding {
        return ItemLegendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ItemLegendBinding, item: String, position: Int, context: Context) {
        binding.valueText.text = item
    }
}
