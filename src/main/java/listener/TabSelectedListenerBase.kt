package listener

import com.google.android.material.tabs.TabLayout

/**
 * A tab listener for subclasses that only react to a newly selected tab.
 */
abstract class TabSelectedListenerBase : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
