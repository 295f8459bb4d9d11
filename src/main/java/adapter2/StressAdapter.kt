/*
 * Shows a list that mixes blood-pressure records and native ad holders, using one item layout and
 * switching each row between its item section and its ad section. Each record row gets new click
 * listeners that read the adapter's readOnly flag and its nullable callbacks, so the host reacts
 * by setting onDeleteClick, onCheckChanged, onItemClick and onShareClick. A record's saved flag
 * also serves as its checked state, which isAllChecked, checkedItems and checkedIds read back.
 * When limited is set, no more than six rows are shown.
 */
package adapter2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.p_2
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.BigNativeAdItemBinding
import app.bloodpressure.model.BloodPressure
import app.model.BloodPressureRecord
import app.ui.base.AdapterSink
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import extensions.getColorCompat
import extensions.hide
import health.stress.StressRanges
import model.placeholder.NativeAdHolder

class StressAdapter(
    val readOnly: Boolean = false, val limited: Boolean = false
) : AdapterSink<Any, ViewBinding>() {

    /**
     * Each callback stays null until the host sets it. The listeners call it with ?.invoke, so a
     * click on an unset callback does nothing.
     */
    var onDeleteClick: ((BloodPressureRecord) -> Unit)? = null
    var onCheckChanged: ((BloodPressureRecord) -> Unit)? = null
    var onItemClick: ((BloodPressureRecord) -> Unit)? = null
    var onShareClick: ((BloodPressureRecord) -> Unit)? = null

    override fun bind(holder: ViewBinding, data: Any, position: Int, context: Context) {
        // createBinding always inflates BigNativeAdItemBinding, so this cast holds for every
        // binding this adapter creates.
        val binding = holder as BigNativeAdItemBinding
        val isRecord = data is BloodPressureRecord
        val layoutItem = binding.layoutItem
        val layoutAd = binding.layoutAd
        // An item that is neither a record nor an ad holder matches no branch, and the recycled
        // view keeps whatever it last showed.
        if (isRecord) {
            Glide.with(context).load(R.drawable.bg_record_card_stress)
                .into(binding.imgBg)
            layoutAd.hide()
            layoutItem.isVisible = true
            val item = data as BloodPressureRecord
            // From here to the end of this branch, data refers to the record's BloodPressure
            // instead of the bind parameter.
            val data = item.bloodPressure
            val stress = data.stress
            // A record with stress -1 skips the display binding below, so text and checkbox
            // keep the values already on the view.
            if (stress != -1) {
                // The stress value selects a range, and that range's state supplies the colour,
                // the result string and the tint for the row.
                val stressRange = StressRanges.findRange(stress)
                val color = context.getColorCompat(stressRange.stressState.color)
                val date = p_2.i(data.date)
                binding.tvTime.text = date
                val isSaved = item.saved
                binding.btnCheck.isChecked = isSaved
                binding.tvStressValue.text = "$stress"
                binding.tvResultStress.text = context.getString(stressRange.stressState.stateStrID)
                binding.viewState.backgroundTintList = ColorStateList.valueOf(color)
                // readOnly is fixed when the adapter is built, so in that mode every record row of
                // this adapter hides share and delete and shows only the checkbox.
                if (readOnly) {
                    binding.btnShare.isVisible = false
                    binding.btnDelete.isVisible = false
                    binding.btnCheck.isVisible = true
                }
            }
            // New listeners are set on every bind, so a recycled view always reports the item now
            // bound to it rather than an earlier one.
            binding.btnShare.setOnClickListener(ShareClickListener(this, item))
            binding.btnCheck.setOnClickListener(CheckClickListener(binding, item, this))
            binding.btnDelete.setOnClickListener(DeleteClickListener(this, item))
            binding.root.setOnClickListener(ItemClickListener(binding, item, this))
        } else if (data is NativeAdHolder) {
            val nativeAd = data as NativeAdHolder
            // Removes the row click left over from an earlier record bind, so tapping an ad row
            // cannot report a stale record.
            binding.root.setOnClickListener(null)
            layoutAd.isVisible = true
            // isInvisible hides the item section but keeps its space in the layout.
            layoutItem.isInvisible = true
            // If the holder has no nativeAd, the ad section stays visible and onAdLoaded is not
            // called.
            nativeAd.nativeAd?.let(layoutAd::onAdLoaded)
        }
    }




    override fun createBinding(parent: ViewGroup): ViewBinding {
        return BigNativeAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    val listData: MutableList<Any>
        get() = items

    /**
     * Rows that are not records count as checked, so only records decide the result. A list that
     * is empty, or that holds only ads, gives true.
     */
    val isAllChecked: Boolean
        get() = items.all {
            when {
                (it is BloodPressureRecord).not() -> true
                else -> (it as BloodPressureRecord).saved
            }
        }

    /**
     * Builds a new list on every read, keeping item order, from the records whose saved flag is
     * set.
     */
    val checkedItems: ArrayList<BloodPressure>
        get() = items.filterIsInstance<BloodPressureRecord>().filter {
            it.saved
        }.mapTo(ArrayList(), { it.bloodPressure })

    /**
     * Uses the same selection as checkedItems, but returns each BloodPressure id converted with
     * toLong.
     */
    val checkedIds: ArrayList<Long>
        get() = items.filterIsInstance<BloodPressureRecord>().filter {
            it.saved
        }.mapTo(ArrayList(), { it.bloodPressure.id.toLong() })

    /**
     * When limited is set, the count is capped at six: ten items show six rows, and four items
     * show four.
     */
    override fun getItemCount(): Int =
        when (limited) {
            true -> if (items.size > 6) 6 else super.getItemCount()
            else -> super.getItemCount()
        }

    /**
     * Copies hr into a new list, so later changes to the caller's list do not reach the adapter,
     * then redraws every row.
     */
    fun setItems(hr: ArrayList<Any>, whr: Int, whtr: Int, bp: Int) {
        items = ArrayList<Any>().apply {
            addAll(hr)
        }
        notifyDataSetChanged()
    }

    fun removeAds() {
        // The filter must run before clear because it reads items. The same list object is then
        // refilled in place.
        val filtered = items.filter { it !is NativeAdHolder }
        items.clear()
        items.addAll(filtered)
        notifyDataSetChanged()
    }
}
