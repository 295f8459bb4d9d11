/*
 * Shows the blood-pressure categories from BloodPressureData.categories in a list dialog and
 * reports the tapped item to a PressureTypeListener. createBinding builds the view binding from
 * the layout. onInitArgs fills the adapter, and onInitListeners wires the adapter's item callback
 * and the dismiss click, so the shared adapterSelect field ties those two together. onAttach picks
 * the listener from the host context first and otherwise from the parent fragment. The listener
 * may stay null, in which case a selection is simply dropped.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ItemListBinding
import app.bloodpressure.model.TypePressure
import app.ui.base.BaseDialogFragment
import app.ui.question.QuestionItemDelegate
import app.ui3.BloodPressureData
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView18
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView26
import extensions.setDebouncedClickListener

class PressureTypeDialog : BaseDialogFragment<ItemListBinding>() {

    var listener: PressureTypeListener? = null
    /**
     * Assigned in onInitArgs and read in onInitListeners, so reading it before onInitArgs has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapterSelect: QuestionItemDelegate
    override fun createBinding(): ItemListBinding {
        val inflater = layoutInflater.inflate(R.layout.fragment_dialog_type_pressure, null, false)
        // Each lookup fails fast through missingView, naming the resource, so a layout lacking any
        // of these seven IDs crashes at creation rather than later; only the root, btnNext and
        // rcvData are passed into the binding.
        val btnNext: SizeTextView18 = ViewBindings.findChildViewById<SizeTextView18>(inflater, R.id.btnNext)
            ?: throw missingView(inflater, R.id.btnNext)
        val guideline6: Guideline = ViewBindings.findChildViewById<Guideline>(inflater, R.id.guideline6)
            ?: throw missingView(inflater, R.id.guideline6)
        val rcvData: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(inflater, R.id.rcvData)
            ?: throw missingView(inflater, R.id.rcvData)
        val tv1: SizeTextView26 = ViewBindings.findChildViewById<SizeTextView26>(inflater, R.id.tv1)
            ?: throw missingView(inflater, R.id.tv1)
        val tv2: SizeTextView16 = ViewBindings.findChildViewById<SizeTextView16>(inflater, R.id.tv2)
            ?: throw missingView(inflater, R.id.tv2)
        val tv3: SizeTextView16 = ViewBindings.findChildViewById<SizeTextView16>(inflater, R.id.tv3)
            ?: throw missingView(inflater, R.id.tv3)
        val tv4: SizeTextView16 = ViewBindings.findChildViewById<SizeTextView16>(inflater, R.id.tv4)
            ?: throw missingView(inflater, R.id.tv4)
        return ItemListBinding(
            inflater as ConstraintLayout,
            btnNext,
            rcvData,
        )
    }

    // Error raised when a required view is absent from the inflated layout
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))


    override fun onInitArgs(bundle: Bundle?) {
        // The constructor lambda is empty; item taps are handled through onQuestion, which
        // onInitListeners sets.
        adapterSelect = QuestionItemDelegate { }
        adapterSelect.setItems(BloodPressureData.categories)
        binding.recordList.adapter = adapterSelect
    }

    override fun onInitListeners() {
        // Forwards the tapped category without closing the dialog; with no listener, nothing
        // happens beyond the log line.
        adapterSelect.onQuestion = {
            Log.d("sadasdasdsa", getString(it.name))
            listener?.onPressureTypeSelected(it)
        }

        // Closing is the only thing this click does; it reports nothing to the listener.
        binding.titleText.setDebouncedClickListener {
            dismiss()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is PressureTypeListener -> {
                listener = context as PressureTypeListener?
            }

            else -> {   // context is not listener
                // requireParentFragment throws when the dialog has no parent fragment, and the
                // catch then leaves listener null; a parent that does not implement the interface
                // is likewise ignored.
                try {
                    val fragment: Fragment = requireParentFragment()
                    if (fragment is PressureTypeListener) {
                        listener = fragment
                    }
                } catch (e: Exception) {
                    // not hosted in a parent fragment
                }
            }
        }
    }

    // interface listener
    interface PressureTypeListener {
        fun onPressureTypeSelected(typePressure: TypePressure)
    }


    companion object {
        const val DEFAULT_SELECTION = 0
    }
}
