/*
 * Adapts one untyped target to several callbacks by casting it per call: a picker change sets the
 * dialog's age, c hands the product list to a listener, the extractor factory returns a u_2.a_2.b
 * result, d stores a completer, and a supplied component is stored in provider.b.
 */
package com.applovin.exoplayer2.h

import android.util.Log
import app.billing2.ProductDetailsListener as ProductsListener
import com.shawnlin.numberpicker.NumberPicker
import app.heartrate.dialog.AgeGenderDialog

class n0_2(@JvmField val target: Any) : s_2.a_2, NumberPicker.OnValueChangeListener,
    jc.a_2.a_3<Any?>, u0.b_2.c_2<Any?> {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, value: Int) {
        val ageGenderDialog = target as AgeGenderDialog
        ageGenderDialog.age = value
    }

    fun c(result: q4.f_2, list: ArrayList<*>) {
        val listener = target as ProductsListener
        // The unchecked cast does not check elements, so a list of another type only fails once an
        // element is used.
        @Suppress("UNCHECKED_CAST") listener.onProductDetails(list as List<com.android.billingclient.api.ProductDetails>)
    }

    override fun createProgressiveMediaExtractor(): s_2 {
        return u_2.a_2.b(target as com.applovin.exoplayer2.e.l_2)
    }

    override fun d(completer: u0.b_2.a_2<Any?>): Any {
        val nonCompliantDevice = target as u.n0_2.e_2
        // The completer is only stored here; nothing in this method completes it.
        nonCompliantDevice.a = completer
        return "waitFor3AResult"
    }

    override fun a(componentProvider: jc.b_2<Any?>) {
        val provider = target as za.c_2
        // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        val component = (componentProvider.get() as za.a_2)
        provider.b.set(component)
    }
}
