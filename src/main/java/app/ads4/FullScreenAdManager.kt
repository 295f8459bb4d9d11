/*
 * Base for full-screen ad managers, holding the listener and loading flag that load and show
 * callbacks update.
 */
package app.ads4

import android.app.Activity

abstract class FullScreenAdManager {
    var listener: AdEventListener? = null

    var loading = false

    abstract fun loadAd(force: Boolean, activity: Activity)
    /**
     * Notifies the listener of closing, then drops it so a repeat call is silent.
     */
    open fun clearListener() {
        listener?.onAdClosed()
        listener = null
    }
    abstract fun clearAd()
    abstract fun recordAdTime()
}
