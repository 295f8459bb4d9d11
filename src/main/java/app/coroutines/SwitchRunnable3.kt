/*
 * Runnable that acts on target by mode: mode 1 passes it to a static helper, and any mode other
 * than 0 and 1 scrolls a BloodSugarDetailFragment's scroll view to the bottom, 130 being
 * View.FOCUS_DOWN.
 */
package app.coroutines

import app.binding.StatisticsReportBinding
import app.ui.bloodsugar.BloodSugarDetailFragment

class SwitchRunnable3(val target: Any, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                target as w2.u_2
                throw NullPointerException()
            }
            1 -> com.applovin.impl.sdk.a.b_2.b(target as com.applovin.impl.sdk.a.b_2)
            else -> ((target as BloodSugarDetailFragment).binding as StatisticsReportBinding).scrollView.fullScroll(130)
        }
    }
}
