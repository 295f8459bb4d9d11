/*
 * Flips the held entry's isRemind, reports the changed entry through onItemClick, then redraws
 * every row.
 */
package reminder.ui

import android.view.View

class RepeatTimeClickListener(
    val holder: RepeatTimeAdapter.RepeatTimeViewHolder,
    val adapter: RepeatTimeAdapter
) :
    View.OnClickListener {
    override fun onClick(p0: View) {
        holder.repeatTime.isRemind = !holder.repeatTime.isRemind
        adapter.onItemClick?.invoke(holder.repeatTime)
        adapter.notifyDataSetChanged()
    }
}
