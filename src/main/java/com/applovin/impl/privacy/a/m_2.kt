/*
 * Forwards two callbacks through one stored value: a completed flow goes to c_2.d together with
 * it, and a success result invokes it as a function.
 */
package com.applovin.impl.privacy.a

import com.google.android.gms.tasks.OnSuccessListener

class m_2(@JvmField val a: Any?) : c_2.b_2, OnSuccessListener<Any?> {
    override fun onFlowCompleted(result: c_2.a_2) {
        c_2.d(a as c_2, result)
    }

    override fun onSuccess(result: Any?) {
        (a as (Any?) -> Unit).invoke(result)
    }
}
