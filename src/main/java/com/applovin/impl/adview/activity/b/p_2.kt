/*
 * Runnable dispatcher in which a chooses the action and b is cast to its type: 0 and 1 call static
 * helpers, 2 finishes the test suite activity, and any other value passes b to BannerView.a.
 */
package com.applovin.impl.adview.activity.b

import com.applovin.impl.sdk.n_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.unity3d.services.banners.BannerView

class p_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> f_2.r(b as f_2)
            1 -> n_2.j(b as n_2)
            2 -> {
                val activity = b as TestSuiteActivity
                activity.finish()
            }
            else -> BannerView.a(b as BannerView)
        }
    }
}
