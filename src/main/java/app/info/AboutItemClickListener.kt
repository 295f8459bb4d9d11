/*
 * Forwards a tap on an about card to the adapter's onItemClick with that holder's bound AboutInfo.
 */
package app.info

import android.view.View

class AboutItemClickListener(
    private val adapter: AboutInfoAdapter,
    private val holder: AboutInfoAdapter.AboutViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick?.invoke(holder.wrapBlood)
    }
}
