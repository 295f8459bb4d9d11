/*
 * Fills a RecyclerView with about-info cards and native ad rows taken from one mixed list.
 * getItemViewType picks the row kind by the item's class, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder fills it. Binding stores the AboutInfo in the holder so that
 * AboutItemClickListener can pass it to onItemClick on tap.
 */
package app.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.HeartRateCardBinding
import app.binding.NativeAdItemBinding
import app.bloodpressure.model.AboutInfo
import app.bloodpressure.model.AppModel
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import model.placeholder.NativeAdViewHolder
import model.placeholder.NativeAdHolder as WrapNativeAd

class AboutInfoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<AppModel> = arrayListOf()
    var onItemClick: ((AboutInfo) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Anything that is not AboutInfo is treated as an ad and later cast to WrapNativeAd, so
        // the list may hold only these two kinds.
        return if (items[position] is AboutInfo) {
            TYPE_ABOUT_INFO
        } else {
            TYPE_NATIVE_AD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ABOUT_INFO) {
            AboutViewHolder(
                HeartRateCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            val adBinding = NativeAdItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            NativeAdViewHolder(adBinding.root, adBinding.nativeTemplate)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AboutViewHolder) {
            val data = items[position] as AboutInfo

            // Must be set on every bind: the click listener reads this lateinit field at tap time,
            // so a recycled holder reports its current item.
            holder.wrapBlood = data
            holder.binding.apply {
                // data.color and data.title are resource ids resolved here, and data.head is
                // formatted into the value_contents string.
                cardView.setCardBackgroundColor(ContextCompat.getColor(holder.context, data.color))
                Glide.with(holder.context)
                    .load(data.bg)
                    .placeholder(R.drawable.bg_info_bp)
                    .into(imageView)
                valueText.text = holder.context.getString(data.title)
                subtitleText.text =
                    holder.context.getString(R.string.value_contents, data.head.toString())
            }
        } else if (holder is NativeAdViewHolder) {
            val data = items[position] as WrapNativeAd
            holder.bind(data)
        }
    }

    inner class AboutViewHolder(val binding: HeartRateCardBinding) :
        ViewHolder(binding.root) {
        lateinit var wrapBlood: AboutInfo
        val context = binding.root.context

        init {
            // Each holder gets one listener, created once, which looks the item up when clicked
            // instead of capturing it.
            itemView.setOnClickListener(AboutItemClickListener(this@AboutInfoAdapter, this))
        }
    }

    companion object {
        private const val TYPE_ABOUT_INFO = 0
        private const val TYPE_NATIVE_AD = 1
    }

}
