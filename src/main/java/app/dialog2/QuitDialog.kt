/*
 * Shows an exit confirmation dialog that builds its binding by hand, wires its two buttons and
 * fills a native ad slot. createBinding checks the cancel, exit, ad template and action layout
 * views in that order and throws naming the first one not found. bindListeners attaches one
 * listener that dismisses the dialog and one that finishes the activity. observeNativeAds reacts
 * to the ad manager's failure state for as long as the dialog's lifecycle is active.
 */
package app.dialog2

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DialogQuitBinding
import app.settings.AdSettings
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.base.ads.native_ad.QuitNativeTemplate
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16
import javax.inject.Inject

class QuitDialog : BaseQuitDialog() {

    companion object {
        const val NO_RESULT = 0
    }

    @Inject
    lateinit var sharedPref: AdSettings

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_quit_new, null, false)
        // id is moved forward before each lookup, so the exception below reports the view that was
        // missing.
        var id = R.id.btn_cancel
        val cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_cancel) as SizeTextView16?
        if (cancelButton != null) {
            id = R.id.btn_exit
            val exitButton = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_exit) as SizeTextView16?
            if (exitButton != null) {
                id = R.id.contentAd
                val template = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.contentAd) as QuitNativeTemplate?
                if (template != null) {
                    id = R.id.layout_action
                    // layout_action is only checked for presence, the binding does not keep it
                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_action) as ConstraintLayout? != null) {
                        return DialogQuitBinding(view as FrameLayout, cancelButton, exitButton, template)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindListeners() {
        val binding = binding as DialogQuitBinding
        // The confirm view only dismisses the dialog, while the cancel view finishes the hosting
        // MainActivity.
        binding.textConfirm.setOnClickListener(AddBloodSugarClickListener(0, this))
        binding.textCancel.setOnClickListener(ShareClickListener(0, this))
    }

    override fun observeNativeAds() {
        val nativeManager = App.instance.nativeManager
        // With the dialog as lifecycle owner, delivery stops once the dialog is destroyed. Each
        // failure value goes to QuitDialogAdCallback.
        nativeManager.adFailedState.observe(
            this,
            LiveDataObserverAdapter(
                QuitDialogAdCallback(this)
            )
        )
    }

}
