/*
 * Routes clicks from several screens through one listener: type selects the action, and owner is
 * cast to the matching class. Type 0 signals a data change, 1 opens a meal-time tag picker for a
 * filter dialog, and 2 sets non-ascending order on a time filter dialog. Any other value opens a
 * four-option mode popup for the blood tracker screen.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.heartrate.dialog.TimeFilterDialogFragment
import app.tracker.PopupDismissListener
import app.tracker.PopupOptionClickListener
import app.tracker.TrackerBloodFragment
import app.ui3.BloodPressureData
import com.bloodpressuretracker.heartrate.healthly.R
import dialog.FilterDialog
import dialog.PopupItemSelectedHandler

class PopupClickListener(private val owner: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (owner as BloodRecordAdapter).apply {
                    onDataChanged?.invoke()
                }
            }

            1 -> {
                (owner as FilterDialog).apply {
                    val context = requireContext()
                    val view = LayoutInflater.from(context).inflate(R.layout.popup_filter_tag, null)
                    // The popup matches the clicked view's width and is created focusable, which
                    // is what the final true sets.
                    val popupWindow = PopupWindow(view, v!!.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    val adapter = SelectAdapter()
                    adapter.onRowClick = PopupItemSelectedHandler(this, popupWindow)

                    with(view) {
                        adapter.setItems(BloodPressureData.getMealTimeLabels(context))
                        findViewById<RecyclerView>(R.id.rv_tag).adapter = adapter
                    }
                    // The -20 vertical offset moves the popup 20 pixels up, so it overlaps the
                    // bottom of the anchor.
                    popupWindow.showAsDropDown(v, 0, -20)
                }
            }

            2 -> {
                (owner as TimeFilterDialogFragment).apply {
                    // Passing false picks the non-ascending order.
                    selectAscending(false)
                }
            }

            else -> {
                (owner as TrackerBloodFragment).apply {
                    val popupView = LayoutInflater.from(requireActivity()).inflate(R.layout.popup_mode, null)
                    with(popupView) {

                        val tvAverage = findViewById<TextView>(R.id.tvAverage)
                        val tvMax = findViewById<TextView>(R.id.tvMax)
                        val tvMin = findViewById<TextView>(R.id.tvMin)
                        val tvLatest = findViewById<TextView>(R.id.tvLatest)
                        binding.valueFirst.isActivated = true

                        // Uses measuredWidth here, unlike the width used by the meal-time popup.
                        val popupWindow = PopupWindow(this, v!!.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)

                        // All four option listeners and the dismiss listener receive this same
                        // copy rather than trackViewModel.currentOrder itself.
                        val order = trackViewModel.currentOrder.copy()

                        // Option indices run 0 to 3 for average, max, min and latest, in the order
                        // of these views.
                        tvAverage.setOnClickListener(
                            PopupOptionClickListener(this@apply, order, popupWindow, 0)
                        )
                        tvMax.setOnClickListener(
                            PopupOptionClickListener(this@apply, order, popupWindow, 1)
                        )
                        tvMin.setOnClickListener(
                            PopupOptionClickListener(this@apply, order, popupWindow, 2)
                        )
                        tvLatest.setOnClickListener(
                            PopupOptionClickListener(this@apply, order, popupWindow, 3)
                        )

                        popupWindow.setOnDismissListener(
                            PopupDismissListener(this@apply, order)
                        )
                        popupWindow.showAsDropDown(v, 0, -20)
                    }
                }
            }
        }
    }
}
