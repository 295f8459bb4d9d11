/*
 * Drops the first entry equal to the row's time, reports it through onItemClick even if absent,
 * then redraws.
 */
package reminder.ui

import android.view.View

class TimeRemoveClickListener(val adapter: TimeAdapter, val holder: TimeAdapter.TimeViewHolder) :
    View.OnClickListener {
    override fun onClick(p0: View) {
        adapter.times.remove(holder.time)
        adapter.onItemClick?.invoke(holder.time)
        adapter.notifyDataSetChanged()
    }
}
