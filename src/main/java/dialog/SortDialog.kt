/*
 * Lets the user pick a sort field and a direction for blood-pressure records, holding the choice
 * in a SortViewModel scoped to this dialog. Clicks on the option rows only call the view model.
 * The observers in observeViewModel then mark the matching row selected and its radio button
 * checked, so the view model alone decides what is shown. One click target tells a
 * SortDialogListener, found in onAttach, that the sort changed and then closes the dialog; the
 * other only closes it.
 */
package dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.binding.RadioGroupBinding
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.SortViewModel

class SortDialog : BaseBindingDialog<RadioGroupBinding>() {

    /**
     * viewModels() scopes the view model to this dialog, so the chosen sort survives configuration
     * changes for as long as this dialog instance lives.
     */
    val viewModel: SortViewModel by viewModels()

    var listener: SortDialogListener? = null

    override fun createBinding(): RadioGroupBinding {
        val inflater = layoutInflater.inflate(R.layout.dialog_sort_blood, null, false)
        // Any missing ID throws from missingView with the resource name, so all fourteen looked-up
        // views must exist in dialog_sort_blood for the dialog to open.
        val btnCancel: SizeTextView16 = ViewBindings.findChildViewById<SizeTextView16>(inflater, R.id.btnCancel)
            ?: throw missingView(inflater, R.id.btnCancel)
        val btnSort: SizeTextView16 = ViewBindings.findChildViewById<SizeTextView16>(inflater, R.id.btnSort)
            ?: throw missingView(inflater, R.id.btnSort)
        val btnSortAscending: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflater, R.id.btn_sort_ascending)
            ?: throw missingView(inflater, R.id.btn_sort_ascending)
        val btnSortByDiastolic: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflater, R.id.btn_sort_by_diastolic)
            ?: throw missingView(inflater, R.id.btn_sort_by_diastolic)
        val btnSortByPulse: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflater, R.id.btn_sort_by_pulse)
            ?: throw missingView(inflater, R.id.btn_sort_by_pulse)
        val btnSortBySystolic: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflater, R.id.btn_sort_by_systolic)
            ?: throw missingView(inflater, R.id.btn_sort_by_systolic)
        val btnSortByTime: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflater, R.id.btn_sort_by_time)
            ?: throw missingView(inflater, R.id.btn_sort_by_time)
        val btnSortDescending: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflater, R.id.btn_sort_descending)
            ?: throw missingView(inflater, R.id.btn_sort_descending)
        val rbAscending: RadioButton = ViewBindings.findChildViewById<RadioButton>(inflater, R.id.rb_ascending)
            ?: throw missingView(inflater, R.id.rb_ascending)
        val rbDescending: RadioButton = ViewBindings.findChildViewById<RadioButton>(inflater, R.id.rb_descending)
            ?: throw missingView(inflater, R.id.rb_descending)
        val rbDiastolic: RadioButton = ViewBindings.findChildViewById<RadioButton>(inflater, R.id.rb_diastolic)
            ?: throw missingView(inflater, R.id.rb_diastolic)
        val rbPulse: RadioButton = ViewBindings.findChildViewById<RadioButton>(inflater, R.id.rb_pulse)
            ?: throw missingView(inflater, R.id.rb_pulse)
        val rbSystolic: RadioButton = ViewBindings.findChildViewById<RadioButton>(inflater, R.id.rb_systolic)
            ?: throw missingView(inflater, R.id.rb_systolic)
        val rbTime: RadioButton = ViewBindings.findChildViewById<RadioButton>(inflater, R.id.rb_time)
            ?: throw missingView(inflater, R.id.rb_time)
        return RadioGroupBinding(
            inflater as ConstraintLayout,
            btnCancel,
            btnSort,
            btnSortAscending,
            btnSortByDiastolic,
            btnSortByPulse,
            btnSortBySystolic,
            btnSortByTime,
            btnSortDescending,
            rbAscending,
            rbDescending,
            rbDiastolic,
            rbPulse,
            rbSystolic,
            rbTime,
        )
    }

    // Error raised when a required view is absent from the inflated layout
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onInitListeners() = with(binding) {
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where plain dismiss would throw IllegalStateException.
        tvTitle.setOnClickListener { dismissAllowingStateLoss() }
        // The listener is notified before the dialog closes, and with no listener this click just
        // closes it; onSortChanged carries no value, so the chosen sort is not passed through this
        // call.
        tvSubtitle.setOnClickListener {
            listener?.onSortChanged()
            dismissAllowingStateLoss()
        }
        // Row clicks change only the view model, and the highlight and radio state follow from the
        // observers. Codes: llOption5 0, llOption4 1, llOption2 2, llOption3 3; llOption1
        // ascending, llOption6 descending.
        llOption5.setOnClickListener { viewModel.setSortOrder(0) }
        llOption4.setOnClickListener { viewModel.setSortOrder(1) }
        llOption6.setOnClickListener { viewModel.setSortDirection(false) }
        llOption2.setOnClickListener { viewModel.setSortOrder(2) }
        llOption3.setOnClickListener { viewModel.setSortOrder(3) }
        llOption1.setOnClickListener { viewModel.setSortDirection(true) }
    }

    /**
     * Both observers are bound to this dialog's lifecycle and run on each view-model change,
     * keeping the rows in step with the stored sort.
     */
    override fun observeViewModel() {
        // sort order: 0 time, 1 systolic, 2 diastolic, 3 pulse
        viewModel.sortOrderView.observe(this) {
            // Each flag is an equality test, so a code from 0 to 3 selects exactly one row and
            // checks exactly one radio. For example, 2 selects llOption2 and checks rbOption3
            // while clearing the rest; any other code clears them all.
            binding.llOption5.isSelected = it == 0
            binding.llOption4.isSelected = it == 1
            binding.llOption2.isSelected = it == 2
            binding.llOption3.isSelected = it == 3
            binding.rbOption6.isChecked = it == 0
            binding.rbOption5.isChecked = it == 1
            binding.rbOption3.isChecked = it == 2
            binding.rbOption4.isChecked = it == 3
        }

        // Exactly one direction row and one radio are on: true selects llOption1 and checks
        // rbOption1, while false selects llOption6 and checks rbOption2.
        viewModel.sortAscendingView.observe(this) { isSortAscending ->
            binding.llOption1.isSelected = isSortAscending
            binding.llOption6.isSelected = !isSortAscending
            binding.rbOption1.isChecked = isSortAscending
            binding.rbOption2.isChecked = !isSortAscending
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is SortDialogListener -> {
                listener = context as SortDialogListener?
            }
            else -> {   // context is not listener
                // parentFragment is null when there is no parent, and the cast then throws, as it
                // also does for a parent that does not implement the interface. The catch prints
                // the trace and leaves listener as it was, which is null unless already set.
                try {
                    val fragment: Fragment? = parentFragment
                    listener = fragment as SortDialogListener
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // interface listener
    interface SortDialogListener {
        fun onSortChanged()
    }

    companion object {
        const val NO_SORT: Int = 0
    }

}
