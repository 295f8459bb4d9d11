/*
 * Shows a single-button dialog that inflates its layout and requires the OK button to exist. Once
 * arguments are initialised, it binds that button to a shared app action listener, and on start it
 * turns off background dimming.
 */
package app.dialog2

import android.os.Bundle
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.DialogConfirmBinding
import app.ui.base.BaseDialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import app.ui.listeners2.AppActionClickListener

class RedirectUserDialog : BaseDialogFragment<androidx.viewbinding.ViewBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        val view = layoutInflater.inflate(R.layout.dialog_is_redirect_user_new, null, false)
        // A missing btn_ok fails at once with its resource name, rather than producing a binding
        // with a null button.
        val button = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_ok) as Button?
        if (button == null) {
            val resourceName = view.resources.getResourceName(R.id.btn_ok)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return DialogConfirmBinding(view as ConstraintLayout, button)
    }

    override fun onInitArgs(savedInstanceState: Bundle?) {
        (binding as DialogConfirmBinding)
            .confirmButton
            .setOnClickListener(
                AppActionClickListener(this, 2)
            )
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart, so the dimming change applies to the dialog the base
        // class has just started.
        setDimBackground(false)
    }

}
