/*
 * Each slot lazily claims one ad from the app's shared pool. It removes that ad so no other slot
 * can show it, then asks the manager to load more. An empty pool leaves the slot null, so it
 * retries on the next call. The flags argument is ignored.
 */
package model.placeholder

import app.bloodpressure.model.AppModel
import com.google.android.gms.ads.nativead.NativeAd
import com.torvozo.bloodpressurepro.App

class NativeAdHolder(@Suppress("UNUSED_PARAMETER") flags: Int) : AppModel {

    constructor() : this(0)

    @JvmField
    var nativeAd: NativeAd? = null

    fun getNativeAd(): NativeAd? {
        if (nativeAd == null) {
            val manager = App.instance.nativeManager
            var ad: NativeAd? = null
            val nativeAds = manager.nativeAds
            if (nativeAds.isEmpty()) {
                manager.loadAds()
            } else {
                ad = nativeAds[0]
                nativeAds.remove(ad)
                manager.loadAds()
            }
            nativeAd = ad
        }
        return nativeAd
    }
}
