/*
 * Routes checked-state changes by type: 0 forwards the event to a Chip's i_3 listener, and any
 * other value updates a fragment's select-all button label. target must match the type, as each
 * branch casts it and a mismatch throws ClassCastException.
 */
package app.ui.listener

import android.widget.CompoundButton
import app.binding.ItemReminderBinding
import app.ui.stress.SelectedStressFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.material.chip.Chip

/**
 * Checked-change listener shared by several owners; [type] selects the behaviour for [target].
 */
class CheckedChangeRouter(
    val target: Any,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (type) {
            // When i_3 is null the event is dropped.
            0 -> {
                // Forward to the chip's own listener
                (target as Chip).i_3?.onCheckedChanged(button, isChecked)
            }
            else -> {
                // Checked shows the unselect-all text, unchecked the select-all text; the
                // fragment's binding must be an ItemReminderBinding.
                val fragment = target as SelectedStressFragment
                (fragment.binding as ItemReminderBinding).btnSelectAll
                    .setText(fragment.getString(if (isChecked) R.string.str_str_unselect_all else R.string.str_str_select_all))
            }
        }
    }
}
