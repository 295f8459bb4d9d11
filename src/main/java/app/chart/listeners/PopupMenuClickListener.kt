package app.chart.listeners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * Opens layoutId as a drop-down under the clicked view. onInflated may adjust the content first;
 * a tap on one of the four item views is passed to onClick, then the popup closes.
 */
abstract class PopupMenuClickListener(
    private val firstId: Int,
    private val secondId: Int,
    private val thirdId: Int,
    private val fourthId: Int,
    @LayoutRes private val layoutId: Int
) : View.OnClickListener {

    abstract fun onInflated(root: View)

    abstract fun onClick(root: View, which: View)

    override fun onClick(v: View) {
        val root = LayoutInflater.from(v.context).inflate(layoutId, null)
        onInflated(root)
        // The popup takes the anchor's width and is focusable, so a touch outside closes it.
        val popupWindow = PopupWindow(root, v.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        for (id in intArrayOf(firstId, secondId, thirdId, fourthId)) {
            root.findViewById<View>(id)?.setOnClickListener { which ->
                onClick(root, which)
                popupWindow.dismiss()
            }
        }
        popupWindow.showAsDropDown(v, 0, -20)
    }
}
