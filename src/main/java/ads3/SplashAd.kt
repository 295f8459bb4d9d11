/*
 * Forwards preload, token preload and show to a handler assigned from outside; while it is null,
 * each call does nothing.
 */
package ads3

import android.widget.RelativeLayout
import com.mbridge.msdk.out.MBSplashHandler

class SplashAd {
    var handler: MBSplashHandler? = null
    fun preload(){
        handler?.preLoad()
    }
    fun preloadWithToken(token:String){
        handler?.preLoadByToken(token)
    }
    fun show(layout:RelativeLayout){
        handler?.show(layout)
    }
}
