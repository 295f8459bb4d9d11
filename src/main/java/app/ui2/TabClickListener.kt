/*
 * Handles either a home tab click (type 0) or a popup action on the home screen (any other type),
 * casting owner and holder to suit.
 */
package app.ui2

import android.view.View
import android.widget.PopupWindow
import app.fragment.HomeFragment

class TabClickListener(private val owner: Any, private val type: Int, private val holder: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (owner as HomeTabAdapter).apply {
                    val tabHolder = holder as HomeTabAdapter.TabViewHolder
                    // Tapping the tab that is already selected does nothing. For example, with
                    // tabs A, B and C and A selected, tapping C rebinds rows 0 and 2 and reports
                    // index 2.
                    if (selectedTab != tabHolder.homeTab) {
                        val newTab = tabHolder.homeTab
                        selectedTab?.let {
                            notifyItemChanged(tabs.indexOf(it))
                        }
                        selectedTab = newTab

                        notifyItemChanged(tabs.indexOf(newTab))
                        onTabSelected?.invoke(tabs.indexOf(selectedTab))
                    }
                }
            }

            else -> {
                // Here owner is the popup and holder is the fragment.
                val popupWindow = owner as PopupWindow
                (holder as HomeFragment).apply {
                    popupWindow.dismiss()
                    homeViewModel.setSelectedIndex(0)
                }
            }
        }
    }
}
