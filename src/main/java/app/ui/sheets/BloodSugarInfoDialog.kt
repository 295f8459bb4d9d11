/*
 * Shows a draggable sheet that lists four blood sugar bands (low, normal, pre-diabetes, diabetes)
 * for one reading type, in the unit the view model reports. inflateBinding builds the binding by
 * hand, initViews writes the fixed band labels and colours, and setupListeners wires the type
 * adapter and the click handlers. observeViewModel then reacts to the type list and the unit mode.
 * Adapter clicks, type-list updates and unit changes all end in updateBloodSugarValueRange, and
 * all of them share the type stored in viewModel.bloodSugarType. Every step casts binding to
 * ReadingDetailBinding, so inflateBinding must have produced that binding first.
 */
package app.ui.sheets

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.ReadingDetailBinding
import app.binding.ThreeValueBinding
import app.bloodsugar3.BloodSugarType
import app.ui.listeners.ActionClickListener
import app.ui.bloodsugar2.BloodSugarTypeAdapter
import app.ui.listeners2.DetailActionClickListener
import app.ui.listeners2.SecondaryActionClickListener
import bloodsugar.core.BloodSugarData
import com.applovin.impl.mediation.debugger.ui.testmode.f_2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView14
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarInfoViewModel

class BloodSugarInfoDialog : BaseBindingDialog() {

    override val isDraggable: Boolean = true
    /**
     * Obtained through viewModels(), so it belongs to this dialog and keeps the chosen type and
     * unit across configuration changes.
     */
    private val viewModel: BloodSugarInfoViewModel by viewModels()

    /** The view model under the name the unit buttons' click handlers use. */
    val bloodSugarViewModel: BloodSugarInfoViewModel get() = viewModel

    /**
     * Created on first use; the same adapter instance gets the click callback in setupListeners
     * and the type list in observeViewModel.
     */
    private val typeSelector: BloodSugarTypeAdapter by lazy { BloodSugarTypeAdapter() }
    /**
     * Only ever dismissed here through a safe call, so a null value means there is no popup to
     * close.
     */
    var typePopup: PopupWindow? = null

    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_type_blood_sugar, null, false)
        // missingId is moved forward before each lookup, so when the chain stops, it names the
        // first view the layout lacks.
        var missingId = R.id.btn_got_it
        val btnGotIt = ViewBindings.findChildViewById<SizeTextView20>(view, R.id.btn_got_it)
        if (btnGotIt != null) {
            missingId = R.id.btn_sort_time
            val btnSortTime = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.btn_sort_time)
            if (btnSortTime != null) {
                missingId = R.id.btn_type_mg
                val btnTypeMg = ViewBindings.findChildViewById<SizeTextView14>(view, R.id.btn_type_mg)
                if (btnTypeMg != null) {
                    missingId = R.id.btn_type_mmol
                    val btnTypeMmol = ViewBindings.findChildViewById<SizeTextView14>(view, R.id.btn_type_mmol)
                    if (btnTypeMmol != null) {
                        missingId = R.id.iv_drop_down
                        val ivDropDown = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_drop_down)
                        if (ivDropDown != null) {
                            missingId = R.id.layout_low
                            val layoutLow = ViewBindings.findChildViewById<View>(view, R.id.layout_low)
                            if (layoutLow != null) {
                                // Each band panel is an included layout, bound to its own
                                // ThreeValueBinding rather than kept as a plain view.
                                val lowBinding = ThreeValueBinding.bind(layoutLow)
                                missingId = R.id.layout_max
                                val layoutMax = ViewBindings.findChildViewById<View>(view, R.id.layout_max)
                                if (layoutMax != null) {
                                    val maxBinding = ThreeValueBinding.bind(layoutMax)
                                    missingId = R.id.layout_normal
                                    val layoutNormal = ViewBindings.findChildViewById<View>(view, R.id.layout_normal)
                                    if (layoutNormal != null) {
                                        val normalBinding = ThreeValueBinding.bind(layoutNormal)
                                        missingId = R.id.layout_pre
                                        val layoutPre = ViewBindings.findChildViewById<View>(view, R.id.layout_pre)
                                        if (layoutPre != null) {
                                            val preBinding = ThreeValueBinding.bind(layoutPre)
                                            missingId = R.id.layout_select_type
                                            // This view must be present for inflation to succeed,
                                            // even though it is not passed to the binding.
                                            if (ViewBindings.findChildViewById<LinearLayoutCompat>(
                                                    view,
                                                    R.id.layout_select_type
                                                ) != null
                                            ) {
                                                missingId = R.id.tv_sort_time
                                                val tvSortTime =
                                                    ViewBindings.findChildViewById<SizeTextView16>(view, R.id.tv_sort_time)
                                                if (tvSortTime != null) {
                                                    // The root view is cast to ConstraintLayout, so a
                                                    // layout with any other root type throws
                                                    // ClassCastException here.
                                                    return ReadingDetailBinding(
                                                        view as ConstraintLayout,
                                                        btnGotIt,
                                                        btnSortTime,
                                                        btnTypeMg,
                                                        btnTypeMmol,
                                                        ivDropDown,
                                                        lowBinding,
                                                        maxBinding,
                                                        normalBinding,
                                                        preBinding,
                                                        tvSortTime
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
        }
        // getResourceName gives the full "package:type/entry" name, which makes the error message
        // point at the exact missing id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        (binding as ReadingDetailBinding).apply {
            contentLayout.setOnClickListener(f_2(this@BloodSugarInfoDialog, 3))

            // Apply colors for UI states
            statLeft.labelText.text = getString(R.string.str_str_low)
            // Each of the four panels gets its own text colour plus a background tint built from a
            // single colour, so the tint is the same in every view state.
            statLeft.labelText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary10
                )
            )
            statLeft.labelText.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.heart_rest_slow_second
                )
            )

            // Second panel: the normal band, with its own colour pair.
            statRight.labelText.text = getString(R.string.str_str_normal)
            statRight.labelText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary4
                )
            )
            statRight.labelText.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.heart_rest_normal_second
                )
            )

            // Third panel: the pre-diabetes band.
            statExtra.labelText.text = getString(R.string.str_str_pre_diabetes)
            statExtra.labelText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary18
                )
            )
            statExtra.labelText.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blood_rest_elevated_second
                )
            )

            // Fourth panel: the diabetes band.
            statCenter.labelText.text = getString(R.string.str_str_diabetes)
            statCenter.labelText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary14
                )
            )
            statCenter.labelText.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blood_rest_high_2_second
                )
            )
        }
    }

    override fun setupListeners() {
        // On a pick, the title is updated and the type is saved in the view model. The saved type
        // is what the unit observer reads later, so a unit change after this pick still shows this
        // type's ranges. The popup is then closed and the values are redrawn.
        typeSelector.onItemClick = {
            (binding as ReadingDetailBinding).titleText.text = BloodSugarData.getTypeName(requireContext(), it)
            viewModel.bloodSugarType = it
            typePopup?.dismiss()
            updateBloodSugarValueRange(it)
        }

        (binding as ReadingDetailBinding).apply {
            // Handle unit toggle buttons
            valueText.setOnClickListener(DetailActionClickListener(this@BloodSugarInfoDialog, 3))
            // These two views hand their clicks to listeners with code 3. Their selected state is
            // set from unitMode in observeViewModel, not here.
            dateText.setOnClickListener(SecondaryActionClickListener(this@BloodSugarInfoDialog, 3))
            timeText.setOnClickListener(ActionClickListener(this@BloodSugarInfoDialog, 3))
        }
    }

    override fun observeViewModel() {
        (binding as ReadingDetailBinding).apply {
            // Tied to this dialog's lifecycle. The first type in each emitted list becomes the
            // default selection, replacing any earlier pick.
            viewModel.bloodSugarTypes.observe(this@BloodSugarInfoDialog) {
                // The list must not be empty; an empty list throws IndexOutOfBoundsException.
                val type = it[0]
                titleText.text = BloodSugarData.getTypeName(requireContext(), type)
                viewModel.bloodSugarType = type
                updateBloodSugarValueRange(type)
                // The adapter gets the full list only after the default type has been shown and
                // stored.
                typeSelector.setBloodSugarTypes(it)
            }

            // Setup unit toggle buttons
            viewModel.unitMode.observe(this@BloodSugarInfoDialog) { measureType ->
                updateBloodSugarValueRange(viewModel.bloodSugarType)
                // A measureType of 0 selects dateText and the mg/dL label, and 1 selects timeText
                // and mmol/L. Any other value selects neither view but still shows mmol/L.
                dateText.isSelected = measureType == 0
                timeText.isSelected = measureType == 1

                val unitLabel = getString(
                    if (measureType == 0) {
                        R.string.str_str_mg_per_dl
                    } else {
                        R.string.str_str_mmol_l
                    }
                )
                // All four panels share one unit label, so they always show the same unit.
                statLeft.unitText.text = unitLabel
                statRight.unitText.text = unitLabel
                statExtra.unitText.text = unitLabel
                statCenter.unitText.text = unitLabel
            }
        }
    }

    /**
     * Turns the type's thresholds into four band texts through viewModel.convertValue. The middle
     * bands start one above the previous upper bound, so the bands sit next to each other. For
     * example, with low 70, normal 99, preDiabetes 125 and diabetes 126 (before conversion), the
     * panels read from 70, 71 to 99, 100 to 125, and from 126.
     */
    private fun updateBloodSugarValueRange(type: BloodSugarType) {
        (binding as ReadingDetailBinding).apply {
            statLeft.valueText.text =
                getString(R.string.str_str_low_value, viewModel.convertValue(type.low).toString())

            statRight.valueText.text = getString(
                R.string.str_str_range_value,
                viewModel.convertValue(type.low + 1f).toString(),
                viewModel.convertValue(type.normal).toString()
            )

            statExtra.valueText.text = getString(
                R.string.str_str_range_value,
                viewModel.convertValue(type.normal + 1f).toString(),
                viewModel.convertValue(type.preDiabetes).toString()
            )

            // The outer bands are open-ended, so each shows a single threshold through its own
            // format string instead of a range.
            statCenter.valueText.text =
                getString(R.string.str_str_diabetes_value, viewModel.convertValue(type.diabetes).toString())
        }
    }

    companion object {
        /**
         * Matches measureType 0, which the unit observer shows as mg/dL.
         */
        const val DEFAULT_UNIT = 0
    }
}
