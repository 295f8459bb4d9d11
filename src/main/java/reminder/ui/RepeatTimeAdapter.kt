/*
 * Shows RepeatTime entries as square tiles whose selected state mirrors isRemind. setRepeatTimes
 * copies the entries into the adapter's own list and redraws. Each holder remembers its entry, and
 * RepeatTimeClickListener flips that entry's flag, reports it and redraws.
 */
package reminder.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTitleBinding2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.model.reminders.RepeatTime

class RepeatTimeAdapter : RecyclerView.Adapter<RepeatTimeAdapter.RepeatTimeViewHolder>() {

    val repeatTimes = ArrayList<RepeatTime>()

    var onItemClick: ((RepeatTime) -> Unit)? = null

    fun setRepeatTimes(repeatTimes: List<RepeatTime>) {
        // Only references are copied, so toggles made here change the caller's RepeatTime objects
        // too.
        this.repeatTimes.clear()
        this.repeatTimes.addAll(repeatTimes)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = repeatTimes.size

    override fun onBindViewHolder(holder: RepeatTimeViewHolder, position: Int) {
        val repeatTime = repeatTimes[position]
        with(holder) {
            this.repeatTime = repeatTime
            itemView.isSelected = repeatTime.isRemind
            binding.valueRunText.text = repeatTime.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatTimeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_repeat_time_new, parent, false)
        return RepeatTimeViewHolder(ItemTitleBinding2.bind(view))
    }

    inner class RepeatTimeViewHolder(val binding: ItemTitleBinding2) :
        RecyclerView.ViewHolder(binding.rootView) {
        lateinit var repeatTime: RepeatTime

        init {
            // Make the item square: its width follows its measured height.
            itemView.measure(0, 0)
            val height = itemView.measuredHeight
            itemView.layoutParams.width = height
            itemView.setOnClickListener(RepeatTimeClickListener(this, this@RepeatTimeAdapter))
        }

    }
}
