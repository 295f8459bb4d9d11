/*
 * Shows a permission prompt that builds its view binding by hand and attaches shared click
 * listeners to its three buttons. createBinding inflates the layout and looks up the allow, cancel
 * and close views in turn; if one is missing it throws, naming the first one not found.
 * bindListeners then wires the binding's fields, and each dismissal records the current time in
 * the injected settings.
 */
package app.dialog2

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.binding.ItemStatsBinding
import app.settings.AdSettings
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16
import app.ui.listeners2.ResetOrSettingsClickListener
import javax.inject.Inject

class NotifyPermissionDialog : ConsentFormFragment() {

    companion object {
        const val NO_RESULT = 0
    }

    @Inject
    lateinit var sharePref: AdSettings

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_notify_permission, null, false)
        // id always holds the view currently being looked up, so the exception below names the one
        // that was missing.
        var id = R.id.btn_allow
        val allowButton = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_allow) as SizeTextView16?
        if (allowButton != null) {
            id = R.id.btn_cancel
            val cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_cancel) as SizeTextView16?
            if (cancelButton != null) {
                id = R.id.btn_close
                val closeButton = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_close) as AppCompatImageView?
                if (closeButton != null) {
                    return ItemStatsBinding(view as FrameLayout, allowButton, cancelButton, closeButton)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindListeners() {
        val binding = binding as ItemStatsBinding
        binding.leftValue.setOnClickListener(ResetOrSettingsClickListener(this, 1))
        binding.rightValue.setOnClickListener(DialogClickListener(0, this))
        binding.iconView.setOnClickListener(ActionClickListener(0, this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The time is written after super.onDismiss on every dismissal, whichever button or
        // gesture closed the dialog.
        sharePref.setLastFloorTime(System.currentTimeMillis())
    }

}
