/*
 * Receives the consent SDK's form-dismissed callback and calls b() on the listener cast to c_2.
 */
package consent

import androidx.camera.lifecycle.c_2
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import consent.ConsentManager.OnConsentGatheringCompleteListener

/**
 * Class to handle dismissal of the consent form
 */
internal class ConsentFormDismissedListener(private val listener: OnConsentGatheringCompleteListener) :
    ConsentForm.OnConsentFormDismissedListener {
    /**
     * formError is ignored, so a null error and a real error take the same path. The listener must
     * be a c_2 or the cast throws ClassCastException.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        (listener as c_2).b()
    }
}
