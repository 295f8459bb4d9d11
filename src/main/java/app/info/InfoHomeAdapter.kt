/*
 * Shows knowledge cards, native ad rows and clickable filler rows from one mixed list, choosing
 * the row kind by item class. setItems replaces the contents and removeAds drops every
 * WrapNativeAd, and both are followed by a full refresh. A tapped card reaches onItemClick through
 * InfoClickListener, which reads the InfoKnowledge stored in the holder during binding.
 */
package app.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.OtherItemBinding as EmptyLayoutBinding2
import app.binding.ItemStatCardBinding
import app.binding.NativeAdItemBinding
import app.bloodpressure.model.AppModel
import app.bloodpressure.model.InfoKnowledge
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import model.placeholder.NativeAdViewHolder
import model.placeholder.NativeAdHolder as WrapNativeAd

class InfoHomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<AppModel> = arrayListOf()
    var onItemClick: ((InfoKnowledge) -> Unit)? = null

    fun removeAds() {
        // The filtered copy is written back into the same list object, so items keeps its
        // identity; for example [info, ad, info] becomes [info, info].
        val modifiedList = ArrayList<AppModel>()
        items.forEach {
            if (it !is WrapNativeAd) {
                modifiedList.add(it)
            }

        }
        items.clear()
        items.addAll(modifiedList)
        // A full refresh is used because removing ads shifts the position of every later item.
        notifyDataSetChanged()
    }

    fun setItems(newItems: List<AppModel>) {
        // A fresh list is made and filled, so later changes to newItems are not seen here.
        items = arrayListOf()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Checks run in order: InfoKnowledge first, then WrapNativeAd, and any other item gets the
        // filler type.
        return if (items[position] is InfoKnowledge) {
            TYPE_INFO
        } else if (items[position] is WrapNativeAd) {
            TYPE_NATIVE_AD
        } else {
            TYPE_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val adBinding =
            NativeAdItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return when (viewType) {
            TYPE_INFO -> {
                InfoViewHolder(
                    ItemStatCardBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_NATIVE_AD -> {
                NativeAdViewHolder(adBinding.root, adBinding.nativeTemplate)
            }

            else -> {
                // Filler rows are never bound, since onBindViewHolder handles only info and ad
                // holders.
                val emptyViewBinding = EmptyLayoutBinding2.inflate(LayoutInflater.from(parent.context), parent)
                OtherViewHolder(emptyViewBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InfoViewHolder) {
            val data = items[position] as InfoKnowledge

            // Stored for the click listener, which reads it at tap time, so a recycled holder
            // reports its current item.
            holder.info = data
            val context = holder.context
            // Glide loads data.image and shows a placeholder until it arrives; name and
            // description are string resource ids.
            Glide.with(context)
                .load(data.image)
                .placeholder(R.drawable.bg_info_hr_1)
                .into(holder.binding.iconView)

            holder.binding.labelText.text = context.getString(data.name)
            holder.binding.valueText.text = context.getString(data.description)
        } else if (holder is NativeAdViewHolder) {
            val data = items[position] as WrapNativeAd
            holder.bind(data)
        }
    }

    inner class InfoViewHolder(val binding: ItemStatCardBinding) : ViewHolder(binding.root) {
        lateinit var info: InfoKnowledge
        val context = binding.root.context

        init {
            itemView.setOnClickListener(InfoClickListener(this@InfoHomeAdapter, this))
        }
    }

    class OtherViewHolder(binding: EmptyLayoutBinding2) : ViewHolder(binding.root) {
        companion object {
            const val TYPE_OTHER: Int = 0
        }

        init {
            // Each filler row gets its own AdClickListener, attached once when the holder is
            // created.
            binding.emptyFrame.setOnClickListener(AdClickListener())
        }

    }

    companion object {
        private const val TYPE_INFO = 0
        private const val TYPE_NATIVE_AD = 1
        private const val TYPE_EMPTY = 2
    }
}
