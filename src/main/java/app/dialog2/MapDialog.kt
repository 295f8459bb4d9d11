/*
 * A dialog that shows one title and closes when the title is tapped, with no listener or result
 * passed back.
 */
package app.dialog2

import androidx.viewbinding.ViewBinding
import app.binding.ItemTitleBinding
import app.ui.base.BaseDialogFragment
import extensions.setDebouncedClickListener

class MapDialog : BaseDialogFragment<ItemTitleBinding>() {

    override fun createBinding(): ItemTitleBinding {
        return ItemTitleBinding.inflate(layoutInflater)
    }

    override fun onInitListeners() {
        (binding as ItemTitleBinding).titleText.setDebouncedClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
