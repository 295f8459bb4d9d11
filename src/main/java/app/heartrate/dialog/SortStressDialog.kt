/*
 * Sort dialog for stress records with two keys, time (mode 3) or stress (mode 2), and a direction.
 * createBinding wires the sort layout by hand. onInitArgs seeds sortMode and ascending from the
 * settings object and shows them. updateSortMode and updateOrder keep the selected buttons, the
 * radio buttons and the two stored fields in step. Taps go through numbered click-listener objects
 * that receive this dialog, and onAttach looks for a SortStressDialogListener in the host
 * activity, then in the parent fragment.
 */
package app.heartrate.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.bloodsugar2.ActionClickListener
import app.chart.listeners.ButtonClickListener
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16
import app.binding.HistoryFragmentBinding
import dialog.DialogActionClickListener
import dialog.FilterDialogClickListener
import listeners.DialogClickListener
import listeners.ReminderActionClickListener
import app.settings.AdSettings

class SortStressDialog : HeartRateBaseDialog() {
    var listener: SortStressDialogListener? = null
    /**
     * Must be assigned before onInitArgs runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharePref: AdSettings
    /**
     * Starts at the time key and ascending, and is overwritten from settings in onInitArgs.
     */
    var sortMode = 3
    var ascending = true


    override fun createBinding(): ViewBinding {
        // Inflated without a parent, so root layout attributes that need a parent are not applied
        // here.
        val rootView = layoutInflater.inflate(R.layout.dialog_sort_stress, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        // Arguments follow the binding constructor's parameter order, so reordering them would
        // bind views to the wrong fields.
        return HistoryFragmentBinding(
            rootView as ConstraintLayout,
            findRequiredView<LinearLayout>(R.id.btnAsc),
            findRequiredView<SizeTextView16>(R.id.btnCancel),
            findRequiredView<LinearLayout>(R.id.btnDesc),
            findRequiredView<SizeTextView16>(R.id.btnSort),
            findRequiredView<LinearLayout>(R.id.btnSortByStress),
            findRequiredView<LinearLayout>(R.id.btnSortByTime),
            findRequiredView<RadioButton>(R.id.radAsc),
            findRequiredView<RadioButton>(R.id.radDesc),
            findRequiredView<RadioButton>(R.id.radStress),
            findRequiredView<RadioButton>(R.id.radTime)
        )
    }

    override fun onInitArgs(savedInstanceState: Bundle?) {
        // Both stored values go through the update methods so the buttons already match them
        // before any tap.
        sortMode = sharePref.getRetryCount()
        ascending = sharePref.isPriorityHigh()
        updateSortMode(sortMode)
        updateOrder(ascending)
    }

    override fun onInitListeners() {
        (binding as HistoryFragmentBinding).btnCancel.setOnClickListener(FilterDialogClickListener(1, this))
        (binding as HistoryFragmentBinding).btnSort.setOnClickListener(DialogClickListener(this, 2))
        (binding as HistoryFragmentBinding).btnSortByTime.setOnClickListener(DialogActionClickListener(1, this))
        (binding as HistoryFragmentBinding).btnDesc.setOnClickListener(ButtonClickListener(this, 2))
        (binding as HistoryFragmentBinding).btnSortByStress.setOnClickListener(ActionClickListener(this, 2))
        (binding as HistoryFragmentBinding).btnAsc.setOnClickListener(ReminderActionClickListener(this, 2))
    }

    // Mode 3 sorts by time, mode 2 by stress
    fun updateSortMode(mode: Int) {
        (binding as HistoryFragmentBinding).btnSortByTime.isSelected = mode == 3
        (binding as HistoryFragmentBinding).btnSortByStress.isSelected = mode == 2
        (binding as HistoryFragmentBinding).radTime.isChecked = mode == 3
        (binding as HistoryFragmentBinding).radStress.isChecked = mode == 2
        // Any value is stored, but only 3 and 2 select a control; for example, mode 1 leaves both
        // keys unselected.
        sortMode = mode
    }

    /**
     * Checks one radio button and selects its row while clearing the other pair, then stores the
     * flag.
     */
    fun updateOrder(asc: Boolean) {
        (binding as HistoryFragmentBinding).radDesc.isChecked = asc
        (binding as HistoryFragmentBinding).btnDesc.isSelected = asc
        (binding as HistoryFragmentBinding).radAsc.isChecked = !asc
        (binding as HistoryFragmentBinding).btnAsc.isSelected = !asc
        ascending = asc
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity wins; the parent fragment is tried only when the activity does not
        // implement the interface.
        if (context is SortStressDialogListener) {
            listener = context
        } else {
            // requireParentFragment throws when there is no parent, and the cast throws when the
            // parent lacks the interface; both are caught, leaving listener null.
            try {
                listener = requireParentFragment() as SortStressDialogListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val NONE_VALUE = 0
    }

    interface SortStressDialogListener {
        fun onSortChanged(sortMode: Int, ascending: Boolean)
    }
}
