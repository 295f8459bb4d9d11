/*
 * One click listener serving two roles chosen by _type. With 0, owner is a Snackbar and argument
 * is a click listener, which runs before the snackbar is dismissed. With any other value, owner is
 * a ReminderAdapter and argument a view holder: the adapter's toggle callback runs for the
 * holder's reminder and that row is redrawn.
 */
package app.ui4

import android.view.View
import com.google.android.material.snackbar.Snackbar
import reminder.ui.ReminderAdapter
import reminder.ui.ReminderAdapter.ReminderViewHolder

class SnackbarActionListener (
        val owner: Any,
        val _type: Int,
        val argument: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (_type) {
            0 -> {
                val snackbar = owner as Snackbar
                val actionListener = argument as View.OnClickListener
                // The user's action runs before the snackbar is dismissed.
                actionListener.onClick(view)
                snackbar.dismiss()
            }
            else -> {
                // These casts throw ClassCastException if owner and argument do not match the
                // chosen type.
                val adapter = owner as ReminderAdapter
                val holder = argument as ReminderViewHolder

                val viewType = ReminderAdapter.ITEM_TYPE

                val toggleListener = adapter.onToggleClick
                toggleListener?.invoke(holder.reminder)
                val reminders = adapter.reminders
                // indexOf gives -1 when the reminder is no longer in the adapter's list.
                adapter.notifyItemChanged(reminders.indexOf(holder.reminder))
            }
        }
    }
}
