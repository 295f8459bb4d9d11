/*
 * Re-applies the record fragment's zone styling each time a tab is selected, whichever tab it is.
 */
package app.heartrate

import com.google.android.material.tabs.TabLayout
import listener.TabSelectedListenerBase

class HeartRateTabListener(private val heartRateFragment: HrStressRecordFragment): TabSelectedListenerBase() {
    override fun onTabSelected(tab: TabLayout.Tab) {
        heartRateFragment.updateZoneStyle()
    }
}
