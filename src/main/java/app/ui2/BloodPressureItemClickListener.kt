package app.ui2

import android.view.View

class BloodPressureItemClickListener(
    private val adapter: BloodRecordAdapter,
    private val holder: BloodRecordAdapter.BloodPressureViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The callback runs before the row is rebound, so any change it makes to the record
        // shows in the refreshed row.
        adapter.onItemClick?.invoke(holder.wrapBlood)
        adapter.notifyItemChanged(adapter.items.indexOf(holder.wrapBlood))
    }
}
