/*
 * Handles a successful consent-info update by asking the SDK to load and show the consent form
 * when one is required. It wraps the same listener in ConsentFormDismissedListener, so closing the
 * form ends in that class's b() call.
 */
package consent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentManager.OnConsentGatheringCompleteListener

/**
 * Class to handle successful update of the consent information.
 */
internal class ConsentUpdateSuccessListener(
    private val activity: Activity,
    private val listener: OnConsentGatheringCompleteListener
) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        // When no form is required, the SDK calls the dismissed listener without showing anything,
        // so the same path still runs.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity,
            ConsentFormDismissedListener(listener)
        )
    }
}
