/*
 * Renders one RecyclerView list that mixes blood pressure records, blood sugar records, native ad
 * entries and empty-state rows, choosing a view type from each item's class and creating a
 * matching holder and layout. Data enters through setItems, which also sets selectionMode. Binding
 * reads that flag to swap the delete and share buttons for a checkbox. Each holder attaches its
 * click listeners once, when it is created, and stores the bound record in a lateinit field, so
 * those listeners act on whatever record was bound last. The screen that owns the adapter supplies
 * behaviour through the nullable callback fields.
 */
package app.ui2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckableItemBinding
import app.binding.OtherItemBinding as EmptyLayoutBinding2
import app.binding.NativeAdItemBinding
import app.binding.RecordItemBinding
import app.heartrate.ui.PeriodPopupClickListener
import app.heartrate.ui.PopupActionClickListener
import app.heartrate.ui.PopupOptionClickListener
import app.heartrate.ui.SugarPeriodPopupClickListener
import app.ui3.BloodPressureData
import androidx.activity.p_2
import bloodsugar.core.BloodSugarData
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.vk_2
import model.placeholder.NativeAdViewHolder
import model.placeholder.NativeAdHolder as WrapNativeAd
import app.bloodpressure.model.AppModel
import com.torvozo.bloodpressurepro.data.model.EmptyModel
import app.model.BloodPressureRecord as WrapBlood
import app.bloodsugar3.BloodSugar as BloodSugarRecord
import app.bloodsugar3.BloodSugarWithType as WrapBloodSugar

class BloodRecordAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onShareClick: ((AppModel) -> Unit)? = null
    /**
     * When true, bound record rows hide delete and share and show a checkbox instead. The flag
     * only affects rows bound after it changes; setItems forces that rebind with
     * notifyDataSetChanged.
     */
    var selectionMode = false
    /**
     * Public and replaceable. removeAds edits this list in place, while setItems swaps in a new
     * one.
     */
    var items: ArrayList<AppModel> = ArrayList<AppModel>()
    var onCheckChange: ((AppModel) -> Unit)? = null
    var onItemClick: ((AppModel) -> Unit)? = null
    /**
     * ClickDispatcher action 0 invokes this with the bound blood sugar wrapper when that row's
     * delete button is tapped. If it is left null, the tap does nothing.
     */
    var onDeleteClick: ((AppModel) -> Unit)? = null
    var onDataChanged: (() -> Unit)? = null
    fun removeAds() {
        // Keeps every non-ad item in its original order. The same list object is then refilled
        // rather than replaced, so a reference previously read from items stays current.
        val remaining = items.filter { it !is WrapNativeAd }
        items.clear()
        items.addAll(remaining)
        notifyDataSetChanged()
    }

    fun setItems(bloodPressures: ArrayList<AppModel>, selectionMode: Boolean) {
        this.selectionMode = selectionMode
        // Copies into a fresh list, so later edits to the caller's list do not reach the adapter,
        // and the reverse also holds. Despite its name, bloodPressures may hold any AppModel.
        this.items = ArrayList()
        this.items.addAll(bloodPressures)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * These codes must match onCreateViewHolder: 0 is blood pressure, 1 is an ad and 3 is blood
     * sugar. Any other model gets 2 and binds as the empty-state row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is WrapBlood -> 0
            items[position] is WrapNativeAd -> 1
            items[position] is WrapBloodSugar -> 3
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BloodPressureViewHolder -> {
                val bloodPressure = items[position] as WrapBlood
                // Stored for the listeners attached in the holder's init block, which read it when
                // clicked.
                holder.wrapBlood = bloodPressure
                val context = holder.itemView.context
                Glide.with(context).load(R.drawable.bg_record_card_bp).into(holder.binding.icon)
                val record = bloodPressure.bloodPressure
                // The classification's color is a color resource id, resolved to an actual color
                // through ContextCompat before it tints the divider.
                val statusColor: Int = BloodPressureData.classifyBloodPressure(record).color
                holder.binding.divider.setBackgroundTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            statusColor
                        )
                    )
                )
                // The view names do not match their content: unitText shows systolic and titleText
                // shows diastolic.
                holder.binding.unitText.setText(record.systolic.toString())
                holder.binding.titleText.setText(record.diastolic.toString())
                holder.binding.subtitleText.setText(record.pulse.toString() + " BPM")
                // The classification is computed again here, and its name is a string resource id
                // resolved through the context.
                holder.binding.valueText.setText(
                    context.getString(
                        BloodPressureData.classifyBloodPressure(
                            record
                        ).name
                    )
                )
                holder.binding.noteText.setText(p_2.i(record.date))
                // The checkbox is set from the wrapper's saved flag on every bind, so a recycled
                // row never keeps the previous row's check state.
                holder.binding.checkBox.setChecked(holder.wrapBlood.saved)
                val leftFrame: View = holder.binding.btnDelete
                val rightFrame: View = holder.binding.btnShare
                // Both branches set all three views, because a recycled holder may last have been
                // bound in the other mode.
                if (selectionMode) {
                    rightFrame.setVisibility(View.GONE)
                    leftFrame.setVisibility(View.GONE)
                    holder.binding.checkBox.setVisibility(View.VISIBLE)
                } else {
                    rightFrame.setVisibility(View.VISIBLE)
                    leftFrame.setVisibility(View.VISIBLE)
                    holder.binding.checkBox.setVisibility(View.GONE)
                }
            }

            is BloodSugarViewHolder -> {
                val bloodSugar = items[position] as WrapBloodSugar
                holder.wrapBloodSugar = bloodSugar
                val context = holder.itemView.context
                val record: BloodSugarRecord = bloodSugar.bloodSugar
                // `typeId` is used directly as an index into `ranges`, so it must fall inside that
                // list's range.
                val type = BloodSugarData.ranges[record.typeId]
                // Unlike the blood pressure row, this value goes straight into
                // ColorStateList.valueOf with no resource lookup, so position must already be a
                // color int.
                holder.binding.divider.setBackgroundTintList(
                    ColorStateList.valueOf(
                        bloodSugar.position
                    )
                )
                holder.binding.valueText
                    .setText(BloodSugarData.roundToTenth(record.value).toString())
                holder.binding.secondaryText.setText(p_2.i(record.time))
                holder.binding.tertiaryText.setText(BloodSugarData.getTypeName(context, type))
                holder.binding.primaryText.setText(
                    context.getString(
                        BloodSugarData.classify(
                            record,
                            type
                        )
                    )
                )
                // The checkbox is taken from the wrapper's selected flag, for the same recycling
                // reason as the blood pressure row.
                holder.binding.checkBox.setChecked(holder.wrapBloodSugar.selected)
                val leftFrame: View = holder.binding.btnDelete
                val rightFrame: View = holder.binding.btnShare
                if (selectionMode) {
                    rightFrame.setVisibility(View.GONE)
                    leftFrame.setVisibility(View.GONE)
                    holder.binding.checkBox.setVisibility(View.VISIBLE)
                } else {
                    rightFrame.setVisibility(View.VISIBLE)
                    leftFrame.setVisibility(View.VISIBLE)
                    holder.binding.checkBox.setVisibility(View.GONE)
                }
            }

            is NativeAdViewHolder -> {
                val nativeAd = items[position] as WrapNativeAd
                holder.bind(nativeAd)
            }

            is EmptyViewHolder -> {
                // Any model that is not a record or an ad lands here. EmptyModel.from supplies its
                // type and date filter.
                val emptyModel = EmptyModel.from(items[position])
                val context = holder.itemView.context
                val noRecordText = holder.binding.noRecordText
                val dateFilter = emptyModel.dateFilter
                // Any exception inside this block falls back to the generic no-record text. That
                // includes the thrown NoWhenBranchMatchedException for an unknown type ordinal.
                val text = try {
                    // Ordinals 0, 1 and 2 pick the blood pressure, blood sugar or BMI name, which
                    // is then inserted into the no-record template.
                    val modelText = when (emptyModel.type.ordinal) {
                        0 -> context.getString(R.string.str_str_blood_pressure)
                        1 -> context.getString(R.string.str_str_blood_sugar)
                        2 -> context.getString(R.string.str_str_bmi)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // 1 has no period prefix, 2 and 3 name the period, anything else shows the date range
                    when (dateFilter.filterType()) {
                        1 -> context.getString(R.string.str_str_no_record_yet_value, modelText)
                        // Example: for filterType 2 and a blood sugar model, the text is the
                        // this-month string in parentheses, then a space, then the no-record
                        // template filled with the blood sugar name.
                        2 -> buildString {
                            append("(")
                            append(context.getString(R.string.str_str_this_month))
                            append(") ")
                            append(context.getString(R.string.str_str_no_record_yet_value, modelText))
                        }
                        3 -> buildString {
                            append("(")
                            append(context.getString(R.string.str_str_this_week))
                            append(") ")
                            append(context.getString(R.string.str_str_no_record_yet_value, modelText))
                        }
                        else -> buildString {
                            // Example: the result reads "(dd/MM/yyyy - dd/MM/yyyy) " built from
                            // the filter's start and end dates, followed by the no-record
                            // template.
                            append("(")
                            append(vk_2.q(dateFilter.startDate(), "dd/MM/yyyy"))
                            append(" - ")
                            append(vk_2.q(dateFilter.endDate(), "dd/MM/yyyy"))
                            append(") ")
                            append(context.getString(R.string.str_str_no_record_yet_value, modelText))
                        }
                    }
                } catch (e: Exception) {
                    context.getString(R.string.str_str_no_record_yet_only)
                }
                noRecordText.setText(text)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val adBinding = NativeAdItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent
        )
        // Any view type other than 0, 1 and 3 creates an empty-state holder.
        return when (viewType) {
            0 -> {
                // Passing false lets RecyclerView attach the row itself, while the parent still
                // supplies its layout params.
                val binding = RecordItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BloodPressureViewHolder(binding)
            }

            1 -> NativeAdViewHolder(adBinding.root, adBinding.nativeTemplate)
            3 -> {
                val binding = CheckableItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                BloodSugarViewHolder(binding)
            }

            else -> {
                EmptyViewHolder(
                    EmptyLayoutBinding2.inflate(
                        LayoutInflater.from(parent.context), parent
                    )
                )
            }
        }
    }

    inner class EmptyViewHolder(val binding: EmptyLayoutBinding2) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Wired once per holder with the adapter and code 0; it is not rebound on later binds.
            binding.emptyFrame.setOnClickListener(PopupClickListener(this@BloodRecordAdapter, 0))
        }
    }

    inner class BloodPressureViewHolder(val binding: RecordItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned in onBindViewHolder. The listeners below read it on each click, so they act on
         * the record currently bound, not the one present at creation.
         */
        lateinit var wrapBlood: WrapBlood

        init {
            // Each listener receives the adapter and the holder rather than a record, which keeps
            // it valid as the holder is recycled.
            itemView.setOnClickListener(BloodPressureItemClickListener(this@BloodRecordAdapter, this))
            binding.checkBox.setOnClickListener(BloodPressureCheckListener(this@BloodRecordAdapter, this))
            binding.btnDelete.setOnClickListener(PopupOptionClickListener(this@BloodRecordAdapter, 1, this))
            binding.btnShare.setOnClickListener(PeriodPopupClickListener(this@BloodRecordAdapter, 1, this))
        }
    }

    inner class BloodSugarViewHolder(val binding: CheckableItemBinding) : RecyclerView.ViewHolder(binding.root) {
        lateinit var wrapBloodSugar: WrapBloodSugar

        init {
            itemView.setOnClickListener(SugarPeriodPopupClickListener(this@BloodRecordAdapter, 1, this))
            binding.checkBox.setOnClickListener(PopupActionClickListener(this@BloodRecordAdapter, 1, this))
            // ClickDispatcher action 0 forwards wrapBloodSugar to the adapter's onDeleteClick.
            binding.btnDelete.setOnClickListener(ClickDispatcher(this@BloodRecordAdapter, 0, this))
            binding.btnShare.setOnClickListener(MultiActionClickListener(this@BloodRecordAdapter, 0, this))
        }
    }
}
