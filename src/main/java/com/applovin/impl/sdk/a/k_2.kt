/*
 * Runs one of two actions chosen by a: 0 passes b to f_2.a, and any other value calls onUIReady on
 * b.
 */
package com.applovin.impl.sdk.a

import com.ironsource.v7_2

class k_2(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> f_2.a(b as f_2)
            else -> (b as v7_2).onUIReady()
        }
    }
}
