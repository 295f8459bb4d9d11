/*
 * Click handler for a popup item that dismisses the popup first, then sets the home view model's
 * selected index to 1.
 */
package app.fragment

import android.view.View
import android.widget.PopupWindow

class PopupSelect1Listener(
    private val popupWindow: PopupWindow,
    private val homeFragment: HomeFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        popupWindow.dismiss()
        homeFragment.homeViewModel.setSelectedIndex(1)
    }
}
