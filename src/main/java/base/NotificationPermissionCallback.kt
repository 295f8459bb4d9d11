package base

import android.content.Intent
import androidx.core.content.ContextCompat
import com.torvozo.bloodpressurepro.services.ServiceOpen
import com.torvozo.bloodpressurepro.ui.MainActivity

/**
 * Result of MainActivity's POST_NOTIFICATIONS request. It goes on as the pre-API 33 path does:
 * the intent action is handled, and the foreground service starts once the permission is granted.
 */
class NotificationPermissionCallback(val activity: MainActivity) {

    fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        activity.handleIntent(activity.intent)
        if (allGranted) {
            ContextCompat.startForegroundService(
                activity,
                Intent(activity, ServiceOpen::class.java)
            )
        }
    }
}
