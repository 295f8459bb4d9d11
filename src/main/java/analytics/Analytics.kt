package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvozo.bloodpressurepro.App

/**
 * Firebase Analytics events of the app: one event per screen opened, "share" when a report is
 * handed to the share dialog, and "save" events whose parameters go in [bundle].
 */
object Analytics {
    /**
     * Shared by every caller, so each one clears it before putting its own keys.
     */
    val bundle = Bundle()

    /**
     * Logs an event named after the screen, for example "BloodPressureHistory", with no
     * parameters.
     */
    fun logEvent(context: Context, name: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, null)
    }

    /**
     * Logs "share" once a report file is written and about to be shared.
     */
    fun logShare() {
        FirebaseAnalytics.getInstance(App.getContext()).logEvent("share", null)
    }
}
