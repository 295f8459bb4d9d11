/*
 * Forwards a row click to the adapter's onItemClick with the holder's currently bound reminder.
 */
package reminder.ui

import android.view.View

class ReminderClickListener(val adapter: ReminderAdapter, val holder: ReminderAdapter.ReminderViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick?.invoke(holder.reminder)
    }

}
