package app.ui.listeners

import android.widget.EditText

/**
 * A text field with a show/hide password toggle; SwitchClickListener's id 0 flips its masking and
 * then lets it redraw the toggle icon.
 */
interface PasswordField {
    val editText: EditText

    fun refreshIcon()
}
