/*
 * For type 0, flips a wrap row's expanded flag and rebinds that row; for any other type, sets the
 * filter dialog's periodFilter to 1 and closes the popup.
 */
package app.ui.bloodsugar2

import android.view.View
import android.widget.PopupWindow
import dialog.FilterDialog

class PopupOptionClickListener(
    private val data: Any,
    private val type: Int,
    private val extra: Any
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type){
            0 -> {
                val holder = data as WrapBloodSugarAdapter.WrapViewHolder
                val adapter = extra as WrapBloodSugarAdapter
                val item = holder.wrapBloodSugarType
                // The flag lives on the item, so it survives recycling, and onBindViewHolder shows
                // or hides the content from it.
                item.expanded = !item.expanded
                adapter.notifyItemChanged(adapter.wrapBloodSugarTypes.indexOf(item))
            }
            else->{
                val dialog = data as FilterDialog
                val window = extra as PopupWindow
                dialog.getFilterViewModel().periodFilter.value = 1
                window.dismiss()
            }
        }

    }
}
