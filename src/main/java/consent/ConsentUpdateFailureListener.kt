/*
 * Handles a failed consent-info update by calling b() on the listener cast to c_2, the same call
 * ConsentFormDismissedListener makes.
 */
package consent

import androidx.camera.lifecycle.c_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import consent.ConsentManager.OnConsentGatheringCompleteListener

/**
 * Class to handle failed update of the consent information.
 */
internal class ConsentUpdateFailureListener(private val listener: OnConsentGatheringCompleteListener) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * The formError is not inspected, and a listener that is not a c_2 throws ClassCastException
     * here.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        (listener as c_2).b()
    }
}
