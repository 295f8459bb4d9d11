package app.chart.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.ui3.DateRangeProvider
import com.bloodpressuretracker.heartrate.healthly.R
import dialog.FilterDialog

/**
 * Shared click listener; kind picks the branch and target must be the type that branch casts to.
 * Kind 1 opens the time-of-day popup of the history filter: none, AM or PM set the period filter
 * to 0, 1 or 2.
 */
class PopupClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            1 -> (target as FilterDialog).run {
                val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.popup_filter_time, null)
                // The popup takes the anchor's width and is focusable, so a touch outside closes it.
                val popupWindow = PopupWindow(contentView, v.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                contentView.findViewById<View>(R.id.btn_none).setOnClickListener {
                    getFilterViewModel().periodFilter.value = 0
                    popupWindow.dismiss()
                }
                contentView.findViewById<TextView>(R.id.btn_am).apply {
                    text = DateRangeProvider.getRangeLabel(true)
                    setOnClickListener {
                        getFilterViewModel().periodFilter.value = 1
                        popupWindow.dismiss()
                    }
                }
                contentView.findViewById<TextView>(R.id.btn_pm).apply {
                    text = DateRangeProvider.getRangeLabel(false)
                    setOnClickListener {
                        getFilterViewModel().periodFilter.value = 2
                        popupWindow.dismiss()
                    }
                }
                popupWindow.showAsDropDown(v, 0, -20)
            }
        }
    }
}
