/*
 * Shows blood-pressure records and native ad slots in one list, with each row drawn from the same
 * item binding. Records are colored and labeled by the zone theme derived from the adapter's max,
 * min and zone index. In selectable mode a checkbox appears, and the record's saved flag acts as
 * the selection flag read by the checked-item queries. Row clicks reach the host through the
 * nullable callbacks, via small listener classes that hold this adapter.
 */
package adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.p_2
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.ItemHeartRateNewBinding
import app.bloodpressure.model.BloodPressure
import app.model.BloodPressureRecord
import app.ui.base.AdapterSink
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import heartrate.zone.HeartRateManager
import model.placeholder.NativeAdHolder

/**
 * The max, min and zone index are read on every bind, so setItems updates them before refreshing.
 * Selectable reveals the checkbox, and limited caps the row count.
 */
class HeartRateAdapter(var maxValue: Int,
                       var minValue: Int,
                       var zoneIndex: Int,
                       val selectable: Boolean = false,
                       val limited: Boolean = false) : AdapterSink<Any, ViewBinding>() {

    /**
     * A callback left null makes its click do nothing.
     */
    var onItemClick: ((BloodPressureRecord) -> Unit)? = null
    var onItemLongClick: ((BloodPressureRecord) -> Unit)? = null
    var onCheckChanged: ((BloodPressureRecord) -> Unit)? = null
    var onShareClick: ((BloodPressureRecord) -> Unit)? = null
    /**
     * Non-record items such as ad holders count as checked, so an empty or ads-only list returns
     * true.
     */
    fun isAllChecked(): Boolean {
        var i = true
        for (item in items) {
            var itemCheck = true
            if (item is BloodPressureRecord) {
                itemCheck = item.saved
            }

            if (!itemCheck) {
                i = false
            }
        }
        return i
    }

    /**
     * Results follow list order and skip ad holders.
     */
    fun getCheckedRecords(): ArrayList<BloodPressure> {
        val rs = ArrayList<BloodPressure>()
        for (item in items) {
            if (item is BloodPressureRecord) {
                if (item.saved) {
                    rs.add(item.bloodPressure)
                }
            }
        }
        return rs
    }

    fun getCheckedIds(): ArrayList<Long> {
        val rs = ArrayList<Long>()
        for (item in items) {
            if (item is BloodPressureRecord) {
                if (item.saved) {
                    rs.add(item.bloodPressure.id)
                }
            }
        }
        return rs
    }

    /**
     * Only the display count is capped: a limited adapter holding 10 items shows the first 6 but
     * keeps all 10, and one holding 4 shows 4.
     */
    override fun getItemCount(): Int {
        return if (limited) {
            if (items.size > 6) {
                6
            } else super.getItemCount()
        } else {
            super.getItemCount()
        }
    }

    /**
     * Rebuilds the list without ad holders and then redraws all rows, because positions shift.
     */
    fun removeAds() {
        val list = ArrayList<Any>()

        items.forEach {
            if (it !is NativeAdHolder) {
                list.add(it)
            }
        }
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemHeartRateNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(viewBinding: ViewBinding, item: Any, position: Int, context: Context) {
        val binding = viewBinding as ItemHeartRateNewBinding
        // Ad rows and record rows share one binding type, so each branch resets the visibility and
        // click state that the other may have left on a recycled view.
        when (item) {
            is BloodPressureRecord -> {
                Glide.with(context).load(R.drawable.bg_record_card_hr).into(binding.iconImage)
                binding.layoutItem.visibility = View.VISIBLE
                binding.layoutAd.onAdFailed()
                val record = item.bloodPressure

                binding.runText.text = p_2.i(record.date)
                binding.titleText.text = record.pulse.toString()
                val checked = item.saved
                binding.selectCheckBox.run {
                    isChecked = checked
                }
                // When not selectable, the share and delete visibility is not touched here.
                if (selectable) {
                    binding.btnShare.run {
                        isVisible = false
                    }
                    binding.btnDelete.run {
                        isVisible = false
                    }
                    binding.selectCheckBox.run {
                        isVisible = true
                    }
                }
                // One theme supplies both the divider tint color and the subtitle label, so the
                // two always match.
                var theme = HeartRateManager.getZoneTheme(minValue, zoneIndex, record.pulse, maxValue)
                binding.divider.run {
                    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, theme.colorRes))
                }
                binding.subtitleText.text = context.getString(theme.labelRes)
                // The delete button reports through onItemClick and the share button through
                // onItemLongClick, both with callback ID 0.
                binding.btnDelete.setOnClickListener(InvokeClickListener(this, 0, item))
                binding.btnShare.setOnClickListener(PopupClickListener(this, 0, item))
                binding.selectCheckBox.setOnClickListener(CheckItemClickListener(binding, item, this))

                binding.rootLayout.setOnClickListener(ShareToggleClickListener(binding, item, this))

            }
            is NativeAdHolder -> {
                // This clears the record click handler left by recycling, so tapping an ad row
                // does not fire record callbacks.
                binding.rootLayout.setOnClickListener(null)
                binding.layoutItem.visibility = View.INVISIBLE
                binding.layoutAd.visibility = View.VISIBLE
                // If no ad is available yet, the ad layout stays visible with no new content.
                item.getNativeAd()?.let {
                    binding.layoutAd.onAdLoaded(it)
                }
            }
        }
    }

    /**
     * This assigns a new list instead of clearing the old one, so the list passed in is copied and
     * never shared.
     */
    fun setItems(list: ArrayList<Any>, maxValue: Int, minValue: Int, zoneIndex: Int) {
        this.maxValue = maxValue
        this.minValue = minValue
        this.zoneIndex = zoneIndex

        items = ArrayList()
        items.addAll(list)

        notifyDataSetChanged()
    }
}
