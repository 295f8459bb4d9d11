/*
 * Runnable that dispatches on mode to a single action on target: modes 1 and 2 pass it to static
 * helpers, and any other mode except 0 scrolls a BloodChartActivity's note view to the bottom (130
 * is View.FOCUS_DOWN).
 */
package app.coroutines

import app.binding.StatsDashboardBinding
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity
import java.util.Collections

class SwitchRunnable2(val target: Any, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                target as w2.r_2
                Collections.emptyList<Any>()
                throw NullPointerException()
            }
            1 -> com.applovin.impl.sdk.e.p_2.d(target as com.applovin.impl.sdk.e.p_2)
            2 -> com.applovin.impl.sdk.utils.u_2.h(target as com.applovin.impl.sdk.utils.u_2.a_2)
            else -> (target as BloodChartActivity).binding.noteScrollView.fullScroll(130)
        }
    }
}
