/*
 * Tap handler for a blood-pressure row: passes its record to the adapter's onCheckChange callback,
 * then redraws the row.
 */
package app.ui2

import android.view.View

class BloodPressureCheckListener(
    private val adapter: BloodRecordAdapter,
    private val holder: BloodRecordAdapter.BloodPressureViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onCheckChange?.invoke(holder.wrapBlood)
        // Redraws the row only after the callback has run, so it shows the new check state.
        adapter.notifyItemChanged(adapter.items.indexOf(holder.wrapBlood))
    }
}
