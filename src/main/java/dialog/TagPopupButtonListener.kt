/*
 * Action 0 opens a dropdown of meal-time labels on FilterDetailDialog, and row taps go to
 * FilterOptionSelectedHandler; any other action shows DeleteFileDialog from
 * SelectedBloodSugarFragment.
 */
package dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.bloodsugar.SelectedBloodSugarFragment
import app.ui2.SelectAdapter
import app.ui3.BloodPressureData
import com.bloodpressuretracker.heartrate.healthly.R

class TagPopupButtonListener(
    private val action: Int,
    private val fragment: Fragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> (fragment as FilterDetailDialog).run {
                val contentView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.popup_filter_tag, null)
                // The width matches the anchor's laid-out width; the popup is focusable and the
                // row handler dismisses it after a pick.
                val popupWindow = PopupWindow(contentView, v.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                val adapter = SelectAdapter().apply {
                    onRowClick = FilterOptionSelectedHandler(this@run, popupWindow)
                }
                adapter.setItems(
                    BloodPressureData.getMealTimeLabels(requireContext())
                )
                contentView.findViewById<RecyclerView>(R.id.rv_tag).adapter = adapter
                val endOffset = -20
                popupWindow.showAsDropDown(v, 0, endOffset)
            }
            else -> (fragment as SelectedBloodSugarFragment).run {
                // Shown with the child fragment manager, so DeleteFileDialog's onAttach sees this
                // fragment as parentFragment and casts it to DeleteFileListener, unless the
                // activity implements that interface.
                DeleteFileDialog().showDialog(
                    childFragmentManager,
                    DeleteFileDialog::class.simpleName
                )
            }
        }
    }
}
