/*
 * Shows Reminder rows in a RecyclerView. Each row gets its title, the count of daily times, a
 * next-reminder text, the switch state and an icon from the bound item. The host fills the public
 * reminders list and sets the two callbacks. Each holder keeps the reminder it was last bound to,
 * and clicks on its row or switch pass that reminder to onItemClick or onToggleClick.
 */
package reminder.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemReminderBinding2
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.vk_2
import reminder.Reminder

class ReminderAdapter : RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder>() {
    /**
     * The caller fills this list; the adapter never notifies itself, so the caller must trigger a
     * redraw after each edit.
     */
    val reminders = ArrayList<Reminder>()

    var onItemClick: ((Reminder) -> Unit)? = null
    var onToggleClick: ((Reminder) -> Unit)? = null

    override fun getItemCount() = reminders.size

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        val item = reminders[position]
        val context = holder.itemView.context
        holder.binding.apply {
            titleText.text = item.title
            repeatTimeText.text =
                context.getString(R.string.str_str_time_per_day, item.times.size)
            nextTimeText.text =
                holder.itemView.context.getString(R.string.str_str_next_time_remind, vk_2.s(context, item))

            // Stored on every bind so the listeners created once in the holder's init report the
            // current item after recycling.
            holder.reminder = item
            iconSwitch.isSelected = item.enableReminder
            holder.itemView.isSelected = item.enableReminder
            // The text views are enabled only while the reminder is off, the inverse of the switch
            // and row selected state.
            titleText.isEnabled = !item.enableReminder
            repeatTimeText.isEnabled = !item.enableReminder
            nextTimeText.isEnabled = !item.enableReminder
            Glide.with(holder.itemView).load(vk_2.t(item)).into(iconReminder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_reminder_new, parent, false)
        return ReminderViewHolder(ItemReminderBinding2.bind(view))
    }

    inner class ReminderViewHolder(val binding: ItemReminderBinding2) :
        RecyclerView.ViewHolder(binding.rootView) {

        /**
         * Assigned in onBindViewHolder; a click that reached this before the first bind would
         * throw, since it is still uninitialized.
         */
        lateinit var reminder: Reminder

        init {
            itemView.setOnClickListener(
                ReminderClickListener(
                    this@ReminderAdapter,
                    this,
                )
            )
            binding.iconSwitch.setOnClickListener {
                onToggleClick?.invoke(reminder)
            }
        }

    }

    companion object {
        const val ITEM_TYPE = 0
    }
}
