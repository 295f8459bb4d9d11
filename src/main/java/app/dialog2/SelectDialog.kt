/*
 * Lists the strings passed under the bundle_list argument and reports the index of the tapped row
 * to the listener before closing. onInitListeners reads the lateinit adapterSelect, so onInitArgs
 * has to run first or it throws. The listener comes from the host context or, failing that, from
 * the parent fragment.
 */
package app.dialog2

import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.binding.ListBinding
import app.ui.base.BaseDialogFragment
import app.ui2.SelectAdapter

class SelectDialog : BaseDialogFragment<ListBinding>() {

    lateinit var adapterSelect: SelectAdapter
    var listener: SelectDialogListener? = null

    override fun createBinding(): ListBinding {
        return ListBinding.inflate(layoutInflater)
    }

    override fun onInitArgs(bundle: Bundle?) {
        val list = arguments?.getStringArrayList("bundle_list")
        adapterSelect = SelectAdapter()
        // A missing list leaves the adapter empty instead of failing.
        list?.let { adapterSelect.setItems(it) }
        (binding as ListBinding).recyclerView.adapter = adapterSelect
    }

    override fun onInitListeners() {
        adapterSelect.onRowClick = { _, _, index ->
            listener?.onItemSelected(index)
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SelectDialogListener) {
            listener = context
        } else {
            // With no parent fragment, requireParentFragment throws and the catch leaves listener
            // as it was.
            try {
                val fragment = requireParentFragment()
                if (fragment is SelectDialogListener) {
                    listener = fragment
                }
            } catch (e: Exception) { }
        }
    }

    interface SelectDialogListener {
        fun onItemSelected(position: Int)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
