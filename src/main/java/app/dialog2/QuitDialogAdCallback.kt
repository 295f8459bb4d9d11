/*
 * Reacts to the ad failure value for QuitDialog. When the settings' isLogEnabled is true, it marks
 * the native ad view as failed; otherwise the shared ad manager binds an ad into that view.
 */
package app.dialog2

import app.binding.DialogQuitBinding
import com.torvozo.bloodpressurepro.App

class QuitDialogAdCallback(val owner: QuitDialog) : (Any?) -> Unit {
    override fun invoke(b: Any?) {
        b as Boolean
        if (owner.sharedPref.isLogEnabled()) {
            (owner.binding as DialogQuitBinding).nativeAdView.onAdFailed()
        } else {
            val nativeManager = App.instance.nativeManager
            nativeManager.bindNativeAd((owner.binding as DialogQuitBinding).nativeAdView)
        }
    }

}
