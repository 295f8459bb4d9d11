/*
 * Runnable dispatcher keyed by a over target b; values other than 0 and 1 scroll the heart rate
 * chart fragment's scroll view to its bottom.
 */
package com.applovin.impl.adview.activity.b

import android.view.View
import com.applovin.impl.sdk.ae_2
import app.heartrate.HeartRateChartFragment

class u_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> g_2.j(b as g_2)
            1 -> ae_2.d(b as ae_2)
            else -> {
                val fragment = b as HeartRateChartFragment
                fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }
        }
    }
}
