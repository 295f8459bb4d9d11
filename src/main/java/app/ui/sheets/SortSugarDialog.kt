package app.ui.sheets

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SortDialogBinding
import app.dialog2.FragmentClickListener
import app.settings.AdSettings
import app.ui.listeners.SwitchClickListener
import app.ui.listeners2.ActionClickListener
import app.ui.listeners2.AppActionClickListener
import app.ui.listeners2.RangeFilterClickListener
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16
import com.bloodpressuretracker.heartrate.healthly.R

/**
 * Dialog for choosing a sort field, time or rate, and a sort direction. createBinding builds and
 * checks the view binding, initViews loads the stored choices from sharePref, and the button
 * listeners lead to updateSortType and updateOrder, which keep sortType and ascending in step with
 * the selected rows and checked radio buttons. listener is resolved in onAttach, from the host
 * activity or the parent fragment, and is typed to receive the chosen field and direction through
 * onSortChanged.
 */
class SortSugarDialog : BaseBindingDialog() {

    /**
     * 1 means sort by time and 2 means sort by rate, matching the checks in updateSortType.
     */
    var sortType: Int = 1
    var ascending: Boolean = true
    /**
     * Stays null when neither the context nor the parent fragment implements the interface, so
     * callers must handle a missing receiver.
     */
    var listener: SortSugarDialogListener? = null

    /**
     * Must be assigned before initViews runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharePref: AdSettings

    /**
     * Each required view is checked in turn, and missingId advances just before each lookup so it
     * always names the view being searched for.
     */
    override fun createBinding(): androidx.viewbinding.ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_sort_sugar, null, false)
        // Id of the view currently looked up; reported when it is missing from the layout
        var missingId = R.id.btnAsc
        val btnAsc = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnAsc) as LinearLayout?
        if (btnAsc != null) {
            missingId = R.id.btnCancel
            val btnCancel = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnCancel) as SizeTextView16?
            if (btnCancel != null) {
                missingId = R.id.btnDesc
                val btnDesc = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnDesc) as LinearLayout?
                if (btnDesc != null) {
                    missingId = R.id.btnSort
                    val btnSort = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnSort) as SizeTextView16?
                    if (btnSort != null) {
                        missingId = R.id.btnSortByRate
                        val btnSortByRate = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnSortByRate) as LinearLayout?
                        if (btnSortByRate != null) {
                            missingId = R.id.btnSortByTime
                            val btnSortByTime = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnSortByTime) as LinearLayout?
                            if (btnSortByTime != null) {
                                missingId = R.id.radAsc
                                val radAsc = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radAsc) as RadioButton?
                                if (radAsc != null) {
                                    missingId = R.id.radDesc
                                    val radDesc = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radDesc) as RadioButton?
                                    if (radDesc != null) {
                                        missingId = R.id.radRate
                                        val radRate = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radRate) as RadioButton?
                                        if (radRate != null) {
                                            missingId = R.id.radTime
                                            val radTime = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radTime) as RadioButton?
                                            if (radTime != null) {
                                                // The root must be a ConstraintLayout, and the ten
                                                // checked children are passed in the same order as
                                                // the lookups above.
                                                return SortDialogBinding(
                                                    view as ConstraintLayout, btnAsc, btnCancel, btnDesc, btnSort,
                                                    btnSortByRate, btnSortByTime, radAsc, radDesc, radRate, radTime
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; for example, if radRate is absent, the message names
        // R.id.radRate even though earlier views were found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Restores the stored field and direction first, then runs them through the update methods so
     * the controls match the fields from the start.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // The stored sort field comes from getPreloadCount and the direction from isOfflineMode;
        // both values are pushed back into the same fields by the update calls that follow.
        sortType = sharePref.getPreloadCount()
        ascending = sharePref.isOfflineMode()
        updateSortType(sortType)
        updateOrder(ascending)
    }

    /**
     * Each button gets a listener holding this dialog; btnDesc uses ClickDispatcher type 0, which
     * calls updateOrder(true) on click.
     */
    override fun setupListeners() {
        (binding as SortDialogBinding).btnCancel.setOnClickListener(AppActionClickListener(this, 3))
        (binding as SortDialogBinding).btnSort.setOnClickListener(SwitchClickListener(this, 4))
        (binding as SortDialogBinding).btnSortByTime.setOnClickListener(ActionClickListener(this, 2))
        (binding as SortDialogBinding).btnSortByRate.setOnClickListener(RangeFilterClickListener(this, 1))
        (binding as SortDialogBinding).btnDesc.setOnClickListener(ClickDispatcher(0, this))
        (binding as SortDialogBinding).btnAsc.setOnClickListener(FragmentClickListener(1, this))
    }

    /**
     * Type 1 selects the time row and type 2 the rate row; any other value clears both rows, but
     * it is still stored in sortType.
     */
    fun updateSortType(type: Int) {
        (binding as SortDialogBinding).btnSortByTime.isSelected = type == 1
        (binding as SortDialogBinding).radTime.isChecked = type == 1
        (binding as SortDialogBinding).btnSortByRate.isSelected = type == 2
        (binding as SortDialogBinding).radRate.isChecked = type == 2
        sortType = type
    }

    /**
     * true selects the Desc row and radio and clears the Asc pair, and false does the reverse, so
     * exactly one direction is always marked.
     */
    fun updateOrder(isAscending: Boolean) {
        (binding as SortDialogBinding).btnDesc.isSelected = isAscending
        (binding as SortDialogBinding).radDesc.isChecked = isAscending
        (binding as SortDialogBinding).btnAsc.isSelected = !isAscending
        (binding as SortDialogBinding).radAsc.isChecked = !isAscending
        ascending = isAscending
    }

    /**
     * Prefers the host activity as listener; otherwise it falls back to the parent fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SortSugarDialogListener) {
            listener = context
        } else try {
            // requireParentFragment throws when there is no parent fragment, and the cast throws
            // when the parent does not implement the interface; both are caught here and only
            // logged.
            listener = requireParentFragment() as SortSugarDialogListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callback for the host that receives the chosen sort field, 1 for time or 2 for rate, and the
     * direction flag.
     */
    interface SortSugarDialogListener {
        fun onSortChanged(sortType: Int, ascending: Boolean)
    }
}
