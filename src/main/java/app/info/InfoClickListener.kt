package app.info

import android.view.View

class InfoClickListener(
    private val adapter: InfoHomeAdapter,
    private val holder: InfoHomeAdapter.InfoViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // info is lateinit and set on bind, so the click reports the article the row shows now.
        adapter.onItemClick?.invoke(holder.info)
    }
}
