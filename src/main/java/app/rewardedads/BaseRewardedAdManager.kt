/*
 * Holds the state that rewarded-ad managers share with their SDK callbacks. This is the host
 * activity, an optional listener, the loaded ad and the shown and loading flags. Subclasses supply
 * loadAd.
 */
package app.rewardedads

import android.app.Activity
import app.ads5.RewardedAdListener
import com.google.android.gms.ads.rewarded.RewardedAd

abstract class BaseRewardedAdManager(val activity: Activity) {


    var listener: RewardedAdListener? = null

    var rewardedAd: RewardedAd? = null
    var adShown = false
    var loading = false
    /**
     * The var listener already produces a JVM setListener with this same signature.
     */
    @JvmName("listenerSetter") // beside the property of the same name
    fun setListener(listener: RewardedAdListener?) {
        this.listener = listener
    }

    abstract fun loadAd()



}
