/*
 * Lists Time values as text rows, each showing time.getTimeFormat(), with a divider that removes
 * its row's time when clicked. setTimes replaces the contents and redraws. The holder keeps its
 * bound Time so TimeRemoveClickListener knows which entry to drop and report.
 */
package reminder.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DividerTextBinding
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.model.reminders.Time

class TimeAdapter : RecyclerView.Adapter<TimeAdapter.TimeViewHolder>() {

    val times = ArrayList<Time>()

    var onItemClick: ((Time) -> Unit)? = null

    fun setTimes(reminders: List<Time>) {
        // Clearing first makes this a replace, not an append; an empty list leaves no rows.
        times.clear()
        times.addAll(reminders)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = times.size

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val time = times[position]
        holder.time = time
        holder.binding.tvText.text = time.getTimeFormat()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_time_new, parent, false)
        return TimeViewHolder(DividerTextBinding.bind(view))
    }

    inner class TimeViewHolder(val binding: DividerTextBinding) :
        RecyclerView.ViewHolder(binding.rootView) {

        lateinit var time: Time

        init {
            binding.divider.setOnClickListener(TimeRemoveClickListener(this@TimeAdapter, this))
        }

    }
}
