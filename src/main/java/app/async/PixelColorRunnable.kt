/*
 * Runs one two-input action picked by kind. Kind 0 unregisters a capture callback, kinds 1 and 2
 * forward to helpers, and any other kind scans a weakly held pixel array and sets isTouchLens from
 * the share of non-red pixels and from whether any pixel is nonzero.
 */
package app.async

import android.graphics.Color
import cameraimpl.CaptureCallback
import com.applovin.sdk.AppLovinSdk
import heartrate2.HeartRateFrameAnalyzer
import java.lang.ref.WeakReference

class PixelColorRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Runnable {

    override fun run() {
        val type = kind
        when (type) {
            0 -> {
                val webView = target as CaptureControl
                val fragmentLifecycleCallbacks = payload as CaptureCallback
                // The callback is removed from both the callbacks and executors collections so
                // neither keeps an entry the other lacks.
                val cache = webView.sessionCallbacks
                cache.callbacks.remove(fragmentLifecycleCallbacks)
                cache.executors.remove(fragmentLifecycleCallbacks)
            }
            1 -> (target as androidx.camera.core.p_2.e_2).b(payload as androidx.camera.core.p_2.d_2)
            2 -> com.applovin.impl.sdk.n_2.i(
                target as com.applovin.impl.sdk.n_2,
                payload as AppLovinSdk.SdkInitializationListener
            )
            else -> {
                @Suppress("UNCHECKED_CAST")
                val floatRef = target as WeakReference<IntArray>
                val fVar = payload as HeartRateFrameAnalyzer
                val arr = floatRef.get()
                arr?.let { array ->
                    var redCount = 0
                    var blackCount = 0
                    for (pixelColor in array) {
                        val hsvValues = FloatArray(3)
                        // Channels come from the packed int and alpha is ignored; for 0xFFCC2010,
                        // r=204, g=32 and b=16 give a hue near 5 degrees, inside the red band.
                        val r = (pixelColor shr 16) and 0xFF
                        val g = (pixelColor shr 8) and 0xFF
                        val b = pixelColor and 0xFF
                        Color.RGBToHSV(r, g, b, hsvValues)
                        // Only an int of exactly 0, alpha included, counts as black; opaque black
                        // 0xFF000000 does not.
                        if (pixelColor == 0) blackCount++

                        // Hues near 0/360 degrees are red
                        val h = hsvValues[0]
                        val nearBlack = (h >= 0f && h < 18f) || h.toDouble() in 336.0..360.0
                        // nearBlack is true inside the red band, so redCount grows only for
                        // non-red pixels.
                        if (!nearBlack) redCount++

                        if (pixelColor != 0) {
                            val current = floatRef.get() ?: return
                            // The ratio divides by the whole array size, not by the pixels seen so
                            // far, so it only grows; with 100 pixels and a threshold of 0.3, the
                            // 31st non-red pixel ends the scan.
                            val notRedCount = (redCount * 1f) / current.size
                            if (notRedCount > fVar.threshold) {
                                val adapter = fVar.monitor.value.adapter.value
                                adapter.isTouchLens = false
                                fVar.isProcessing = false
                                return
                            }
                        }
                    }
                    val monitor = fVar.monitor.value
                    val latest = floatRef.get()
                    if (latest != null) {
                        // isTouch is false only when every pixel is exactly 0; the reference is
                        // then cleared, so later reads return null.
                        val isTouch = latest.size != blackCount
                        monitor.adapter.value.isTouchLens = isTouch
                        fVar.isProcessing = false
                        floatRef.clear()
                    }
                }
                return
            }
        }
    }
}
