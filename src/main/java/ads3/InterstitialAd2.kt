/*
 * Wraps an MBNewInterstitialHandler. create must come first, because load and setVideoListener use
 * null-safe calls and do nothing until the handler exists.
 */
package ads3

import android.content.Context
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import interstitial.InterstitialVideoListener

class InterstitialAd2 {
    var handler: MBNewInterstitialHandler? = null
    fun create(context: Context,placementId:String,adUnitId:String){
        handler = MBNewInterstitialHandler(context, placementId, adUnitId)
    }
    fun load(){
        handler?.load()
    }

    fun setVideoListener(listener: InterstitialVideoListener){
        handler?.setInterstitialVideoListener(listener)

    }
}
