/*
 * Uses the parent itself as the item view, and calls the listener only when the holder yields an
 * ad.
 */
package model.placeholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NativeAdViewHolder(parent: ViewGroup, val listener: NativeAdListener) :
        RecyclerView.ViewHolder(parent) {
    fun bind(holder: NativeAdHolder) {
        val ad = holder.getNativeAd()

        ad?.let {
            listener.onAdLoaded(it)
        }
    }
}
