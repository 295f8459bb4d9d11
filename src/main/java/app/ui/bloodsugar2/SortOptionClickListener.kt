/*
 * For type 0, passes the holder's bound wrap item to the adapter's onEditClick. Otherwise, it sets
 * the filter dialog's periodFilter to 0, where PopupOptionClickListener sets 1, and dismisses the
 * popup.
 */
package app.ui.bloodsugar2

import android.view.View
import android.widget.PopupWindow
import dialog.FilterDialog

class SortOptionClickListener(
    private val data: Any,
    private val type: Int,
    private val extra: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = data as WrapBloodSugarAdapter
                val holder: WrapBloodSugarAdapter.WrapViewHolder =
                    extra as WrapBloodSugarAdapter.WrapViewHolder
                // This is read at click time, so it is the item last bound to this holder.
                adapter.onEditClick?.invoke(holder.wrapBloodSugarType)
            }

            else -> {
                val dialog = data as FilterDialog
                val window = extra as PopupWindow
                dialog.getFilterViewModel().periodFilter.value = 0
                window.dismiss()
            }
        }
    }


}
