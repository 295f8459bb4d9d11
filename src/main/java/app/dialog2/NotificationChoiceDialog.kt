/*
 * Asks the user whether to turn on notifications, plays an animation, and records the choice when
 * the dialog closes. Tapping subtitleText marks the choice as allowed and starts ServiceOpen as a
 * foreground service, requesting POST_NOTIFICATIONS first on API 33 and later. Tapping titleText
 * declines. onDismiss writes notificationAllowed through setPremiumEnabled, however the dialog was
 * closed.
 */
package app.dialog2

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.kl_2
import com.torvozo.bloodpressurepro.services.ServiceOpen
import app.binding.AnimatedStateBinding
import app.settings.AdSettings
import extensions.setDebouncedClickListener
import vg.PermissionHelper

class NotificationChoiceDialog : BaseChoiceDialog() {

    /**
     * lateinit, so it must be assigned before onInitArgs and onDismiss run, or they throw
     * UninitializedPropertyAccessException.
     */
    lateinit var sharePref: AdSettings
    var notificationAllowed: Boolean = false

    override fun createBinding(): ViewBinding {
        return AnimatedStateBinding.inflate(layoutInflater)
    }

    override fun onInitArgs(bundle: Bundle?) {
        sharePref.clearFlags()
        (binding as AnimatedStateBinding).animationView.setAnimation(R.raw.noti)
    }

    override fun onInitListeners() {
        (binding as AnimatedStateBinding).subtitleText.setDebouncedClickListener {
            notificationAllowed = true
            // POST_NOTIFICATIONS is a runtime permission only from API 33; below that no request
            // is made and the service starts at once.
            if (Build.VERSION.SDK_INT >= 33) {
                PermissionHelper.permissions = kl_2.a(arrayOf("android.permission.POST_NOTIFICATIONS"))
                PermissionHelper.request(requireActivity()) { result ->
                    if (result == 1) {
                        ContextCompat.startForegroundService(
                            requireContext(),
                            Intent(requireContext(), ServiceOpen::class.java)
                        )
                        dismiss()
                    }
                }
            } else {
                ContextCompat.startForegroundService(
                    requireContext(),
                    Intent(requireContext(), ServiceOpen::class.java)
                )
                dismiss()
            }
        }
        (binding as AnimatedStateBinding).titleText.setDebouncedClickListener {
            notificationAllowed = false
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        sharePref.setPremiumEnabled(notificationAllowed)
        super.onDismiss(dialog)
    }
}
