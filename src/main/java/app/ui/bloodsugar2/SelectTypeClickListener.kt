/*
 * For type 0, reports the tapped holder's bound blood sugar type to the adapter's onItemClick;
 * otherwise, dismisses the popup and sets the home view model's selected index to 2.
 */
package app.ui.bloodsugar2

import android.view.View
import android.widget.PopupWindow
import app.fragment.HomeFragment

class SelectTypeClickListener(
    private val data: Any,
    private val type: Int,
    private val extra: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val adapter = data as BloodSugarTypeAdapter
                val holder = extra as BloodSugarTypeAdapter.SugarTypeViewHolder
                // Nothing happens when onItemClick is unset.
                adapter.onItemClick?.invoke(holder.bloodSugarType)
            }

            else -> {
                val layoutPopup = data as PopupWindow
                val fragment = extra as HomeFragment
                layoutPopup.dismiss()
                fragment.homeViewModel.setSelectedIndex(2)
            }
        }
    }
}
