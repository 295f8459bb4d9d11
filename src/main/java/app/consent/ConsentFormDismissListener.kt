/*
 * Forwards the user's choice to the ad SDKs once the consent form is dismissed. The result of
 * canRequestAds() is read from the fragment's consent helper, saved through setAdFree, and then
 * passed to AppLovin, Mintegral, Unity Ads and IronSource. A form error, if there is one, is shown
 * as a toast last.
 */
package app.consent

import android.widget.Toast
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.ironsource.mediationsdk.IronSource
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.torvozo.bloodpressurepro.App
import com.unity3d.ads.metadata.MetaData

class ConsentFormDismissListener(
    private val owner: SettingsFragment,
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        owner.sharePref.setAdFree(owner.consentHelper.value.consentInformation.canRequestAds())

        // Pass the consent status on to the ad network SDKs
        val context = owner.context ?: App.getContext()
        // This is the same canRequestAds() value stored above, so the preference and every SDK get
        // one flag.
        val isGdprApplicable = owner.consentHelper.value.consentInformation.canRequestAds()
        // AppLovin code
        AppLovinPrivacySettings.setHasUserConsent(isGdprApplicable, context)
        // Mintegral code
        MBridgeSDKFactory.getMBridgeSDK()
            .setConsentStatus(
                context,
                if (isGdprApplicable) 1 else 0
            )
        // Unity Ads code
        val metaData = MetaData(context)
        metaData["gdpr.consent"] = isGdprApplicable
        // The Unity metadata key is set only after commit() is called.
        metaData.commit()
        // IronSource code
        IronSource.setConsent(isGdprApplicable)

        // Show the form error, if any, as a toast
        if (formError != null) {
            // requireContext() throws when the fragment is detached, so the toast is wrapped in
            // this try block and a failure is only printed.
            try {
                Toast.makeText(owner.requireContext(), formError.message, Toast.LENGTH_SHORT).show()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
