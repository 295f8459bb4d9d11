package consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** Singleton that holds the UMP consent information. */
class ConsentManager private constructor(context: Context) {

    companion object {

        @Volatile
        private var INSTANCE: ConsentManager? = null

        /**
         * Gets the singleton ConsentManager object, creating it on the first call.
         */
        fun getInstance(context: Context): ConsentManager {
            // The volatile read skips locking once set, and the recheck inside stops racing
            // threads from building two instances. Only the first caller's context is used.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ConsentManager(context).also { INSTANCE = it }
            }
        }
    }

    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /** Shows the consent SDK's privacy options form; the listener hears when it closes. */
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
    }

    interface OnConsentGatheringCompleteListener
}
