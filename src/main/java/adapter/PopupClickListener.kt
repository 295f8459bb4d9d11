package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.binding.BloodSugarTypeDialogBinding
import app.model.BloodPressureRecord
import app.ui.bloodsugar.AbstractBloodSugarFragment
import app.ui.bloodsugar.PopupDismissListener

class PopupClickListener(val owner: Any,
                         val mCallbackID: Int,
                         val data: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // ID 0 forwards to onItemLongClick. Any other ID opens the type popup. owner and data must
        // match the chosen ID, or the casts throw.
        when (mCallbackID) {
            0 -> {
                (owner as HeartRateAdapter).onItemLongClick?.invoke(data as BloodPressureRecord)
            }
            else -> {
                val fragment = owner as AbstractBloodSugarFragment<*>
                fragment.getPlaceholderView()?.isSelected = true
                val vh = fragment

                // load custom layout
                // creating a popup window
                val inflater = LayoutInflater.from((data as TextView).context)
                // data must be a TextView here, since its context inflates the popup.
                val binding = BloodSugarTypeDialogBinding.inflate(inflater)
                binding.typeList.adapter = vh.adapter

                // get a reference to the already created main layout
                val mainLayout = binding.rootLayout

                // create the popup window
                val width = v.width
                // The popup is as wide as the clicked view, and its height wraps the content.
                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Kept on the fragment so the dismiss listener and later code can reach the same
                // window.
                vh.popupWindow = PopupWindow(mainLayout, width, height, true) // lets taps outside the popup also dismiss it

                // set onDismiss listener
                vh.popupWindow?.setOnDismissListener(PopupDismissListener(fragment))

                // show the popup window
                vh.popupWindow!!.showAsDropDown(v, 0, -20)
            }
        }
    }
}
