/*
 * Runs one of four view actions chosen by kind; the default kind scrolls the stress chart
 * fragment's scroll view to the bottom, so target must be a StressChartFragment whose binding is a
 * StatisticsBinding.
 */
package app.async

import app.cameraimpl.PendingOperation
import app.binding.StatisticsBinding as StressChartBinding
import app.ui.stress.StressChartFragment
import com.applovin.impl.adview.activity.b.g_2

class ViewActionRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() { when (kind) {
        0 -> (target as PendingOperation).execute()
        1 -> (target as androidx.camera.core.m_2).b()
        2 -> g_2.p(target as g_2)
        else -> {
            val fragment = target as StressChartFragment
            val defaultTab = StressChartFragment.defaultTab
            // 130 is View.FOCUS_DOWN
            ((fragment.binding as StressChartBinding).scrollView).fullScroll(130)
        }
    } }
}
