/*
 * Renders each BloodPressureFilter either as a block of styled paragraphs or as a titled section
 * with a nested category list, and renders other entries as native ads. The pulse value chosen in
 * getItemViewType decides which holder onCreateViewHolder builds. onBindViewHolder then casts the
 * item to match that holder, so list contents and view types must agree. DetailViewHolder turns
 * the item's tag string ids into one spannable text, while HeaderViewHolder joins the tags and
 * fills a nested DetailItemAdapter with BloodPressureData.categories.
 */
package app.info

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.ItemHeaderBinding
import app.binding.ItemInfoDetailNativeAdNewBinding
import app.binding.ListEmptyBinding
import app.bloodpressure.model.AppModel
import app.bloodpressure.model.BloodPressureFilter
import app.ui3.BloodPressureData
import com.bloodpressuretracker.heartrate.healthly.R
import extensions.hide
import extensions.show
import model.placeholder.NativeAdViewHolder
import model.placeholder.NativeAdHolder as WrapNativeAd

/**
 * Shows BloodPressureFilter entries and native ads; each one picks its layout through its pulse
 * value.
 */
class InfoDetailAdapter(
    private val context: Context,
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * The caller replaces or edits this list, and the adapter itself never calls notify, so
     * changes show only after the caller does.
     */
    var items: ArrayList<AppModel> = arrayListOf()

    override fun getItemCount() = items.size

    /**
     * pulse is returned unchanged as the view type: 0 builds DetailViewHolder and 1 builds
     * HeaderViewHolder. Any other value builds a native ad holder, whose bind casts the item to
     * WrapNativeAd, so BloodPressureFilter items must carry 0 or 1.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = if (items[position] is BloodPressureFilter) {
            (items[position] as BloodPressureFilter).pulse
        } else {
            TYPE_NATIVE_AD
        }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         // Each branch inflates with attachToParent false, leaving RecyclerView to add the row
         // view itself.
         if (viewType == TYPE_BLOOD_PRESSURE_INFO) {
            return HeaderViewHolder(ListEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else if(viewType == TYPE_HEADER) {
            val binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DetailViewHolder(binding)
        } else {
             val binding = ItemInfoDetailNativeAdNewBinding.inflate(
                 LayoutInflater.from(parent.context),
                 parent,
                 false
             )
             return NativeAdViewHolder(binding.root, binding.nativeTemplate)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Dispatch follows the holder class, so an item of the wrong kind at a position fails its
        // cast here.
        when (holder) {
            is DetailViewHolder -> {
                holder.bindData(item as BloodPressureFilter, context)
            }
            is HeaderViewHolder -> {
                holder.bindData(item as BloodPressureFilter, context)
            }
            else -> {
                (holder as NativeAdViewHolder).bind(item as WrapNativeAd)
            }
        }

    }

    inner class HeaderViewHolder(private val binding: ListEmptyBinding) : ViewHolder(binding.root) {
        /**
         * Created once per holder and reused on every rebind.
         */
        private val adapter: DetailItemAdapter = DetailItemAdapter()

        fun bindData(item: BloodPressureFilter, context: Context) {
            // Bind data to item views
            binding.emptyTitle.text = context.getString(item.arm)
            var contentHeader = ""
            // Tag strings are joined with no separator: tags resolving to "A" and "B" give "AB",
            // and null tags leave the text empty.
            item.tags?.forEachIndexed { _, it ->
                contentHeader = contentHeader + context.getString(it)
            }
            binding.emptyText.text = contentHeader
            adapter.setItems(BloodPressureData.categories)
            binding.recordList.adapter = adapter
            Log.d("infobind", "bindData:22222 ")
        }
    }

    inner class DetailViewHolder(val binding: ItemHeaderBinding) : ViewHolder(binding.root) {
        fun bindData(item: BloodPressureFilter, context: Context) {
            // Bind data to item views
            binding.apply {
                // arm is a string resource id, with 0 meaning no title, so the view is hidden
                // instead of resolving id 0.
                if (item.arm != 0) {
                    titleText.show()
                    titleText.text = context.getString(item.arm)
                } else {
                    titleText.hide()
                }

                // A device color of 0 falls back to primary18; no device means no tint
                val colorRes = item.device?.let {device ->
                    if (device.color == 0) {
                        R.color.primary18
                    } else {
                        device.color
                    }
                }

                // With no device colorRes is null, which clears any tint left from an earlier
                // bind.
                titleText.backgroundTintList = colorRes?.let { ContextCompat.getColorStateList(context, it) }

                item.device?.let {
                    // A contrast device gets black text and any other device gets white, while the
                    // run branch gives black when there is no device.
                    if (it.isColorContract) {
                        titleText.setTextColor(context.getColor(com.bloodpressuretracker.heartrate.healthly.R.color.black))
                    } else {
                        titleText.setTextColor(context.getColor(com.bloodpressuretracker.heartrate.healthly.R.color.white))
                    }
                } ?: run {
                    titleText.setTextColor(context.getColor(com.bloodpressuretracker.heartrate.healthly.R.color.black))
                }

            }
            // If resolving a tag or building a span throws, the assignment to countText is skipped
            // and it keeps its earlier text.
            try {
                var contentDetail = SpannableStringBuilder("")
                item.tags?.forEach {
                    // SpannableStringBuilder.append returns the same builder, so every branch
                    // yields the one growing text.
                    contentDetail = when (it) {
                        // These seven ids are headings, and only the title characters get 1.2x
                        // size and bold. For a 6-character title the spans cover 0 to 6 and the
                        // two newlines stay plain.
                        R.string.str_str_info_head_5_11, R.string.str_str_info_head_5_12, R.string.str_str_info_head_5_4, R.string.str_str_info_head_5_5, R.string.str_str_info_head_5_7, R.string.str_str_info_head_5_8, R.string.str_str_info_head_5_9 -> {
                            val title = context.getString(it)
                            contentDetail.append(
                                SpannableStringBuilder(title + "\n\n").apply {
                                    setSpan(
                                        RelativeSizeSpan(1.2f),
                                        0,
                                        title.length,
                                        0
                                    )
                                    setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            )
                        }

                        else -> {
                            // Every other tag becomes a plain paragraph followed by a blank line.
                            contentDetail.append("${context.getString(it)}\n\n")
                        }
                    }
                }
                binding.countText.text = contentDetail // Update UI with SpannableString
                Log.d("infobind", "bindData:11111 ")
            } catch(e: Exception) {

            }
        }
    }

    companion object {
        /**
         * TYPE_HEADER and TYPE_BLOOD_PRESSURE_INFO must equal the pulse values BloodPressureFilter items
         * carry.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_BLOOD_PRESSURE_INFO = 1
        /**
         * 2 is outside both pulse values, so ad rows never collide with the two text layouts.
         */
        private const val TYPE_NATIVE_AD = 2
    }
}
