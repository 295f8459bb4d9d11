/*
 * Receives a loaded native ad or a failure, and reports whether it holds one.
 */
package model.placeholder

import com.google.android.gms.ads.nativead.NativeAd

interface NativeAdListener {
    fun onAdLoaded(nativeAd: NativeAd)

    fun onAdFailed()

    fun hasAd(): Boolean
}
