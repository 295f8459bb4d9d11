/*
 * Passes a card tap's current holder item to the adapter's onItemClick, if set.
 */
package app.ui.bloodsugar2

import android.view.View

class WrapItemClickListener(
    val data: WrapBloodSugarAdapter,
    val holder: WrapBloodSugarAdapter.WrapViewHolder,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        data.onItemClick?.invoke(holder.wrapBloodSugarType)
    }
}
