/*
 * Wraps an MBBidNewInterstitialHandler: create builds it, then loadBid loads by bid token and
 * setVideoListener attaches callbacks. Before create runs, both calls do nothing.
 */
package ads3

import android.content.Context
import bidinterstitial.BidVideoListener
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler

class BidInterstitialAd {
    var handler: MBBidNewInterstitialHandler? = null
    fun create(context: Context,placementId:String,adUnitId:String){
        handler = MBBidNewInterstitialHandler(context, placementId, adUnitId)
    }
    fun loadBid(bidToken:String){
        handler?.loadFromBid(bidToken)
    }
    fun setVideoListener(listener: BidVideoListener){
        handler?.setInterstitialVideoListener(listener)

    }
}
