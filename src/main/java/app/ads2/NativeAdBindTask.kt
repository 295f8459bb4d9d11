/*
 * Wraps a deferred call so that the owner's K method receives the stored native ad data and view
 * binder whenever an executor runs it.
 */
package app.ads2

import com.ironsource.ja_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder

class NativeAdBindTask(
    val owner: ja_2,
    val mAdapterNativeAdData: AdapterNativeAdData,
    val mAdapterNativeAdViewBinder: AdapterNativeAdViewBinder
) : Runnable {
    override fun run() {
        owner.K(mAdapterNativeAdData, mAdapterNativeAdViewBinder)
    }
}
