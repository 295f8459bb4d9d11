/*
 * A sort dialog that keeps a sort type and direction in sortType and ascending, and mirrors both
 * in its radio buttons and buttons. populateContent loads both values from sharePref and applies
 * them through selectSortType and selectAscending. The click listeners then change the values or
 * confirm them, and confirming (SortDialogClickListener2) passes the pair to the
 * OnSortSelectedListener found in onAttach.
 */
package app.heartrate.dialog

import android.content.Context
import android.os.Bundle
import app.binding.SortHeartRateBinding
import app.settings.AdSettings
import app.ui.common.PopupClickListener
import app.ui2.PopupClickListener as PopupClickListener2
import javax.inject.Inject

class TimeFilterDialogFragment : BaseSortDialog<SortHeartRateBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject lateinit var sharePref: AdSettings
    var listener: OnSortSelectedListener? = null
    /**
     * 3 means time and 1 means rate. This default holds until populateContent overwrites it.
     */
    var sortType = 3
    var ascending = true

    override fun createBinding(): SortHeartRateBinding {
        return SortHeartRateBinding.inflate(layoutInflater)
    }

    override fun populateContent(bundle: Bundle?) {
        // Both values come from AdSettings through getVersionCode and isShowAllowed.
        sortType = sharePref.getVersionCode()
        ascending = sharePref.isShowAllowed()
        selectSortType(sortType)
        selectAscending(ascending)
    }

    override fun setListeners() {
        binding.btnCancel.setOnClickListener(SortDialogClickListener(0, this))
        binding.btnSort.setOnClickListener(SortDialogClickListener2(0, this))
        binding.btnSortByTime.setOnClickListener(TrackDialogClickListener(0, this))
        binding.btnDesc.setOnClickListener(SortAscendingClickListener(this))
        binding.btnSortByRate.setOnClickListener(PopupClickListener(this,2))
        binding.btnAsc.setOnClickListener(PopupClickListener2(this,2))
    }

    // type 3 sorts by time, type 1 by rate
    fun selectSortType(type: Int) {
        // Only 3 and 1 highlight an option. Any other value clears both but is still stored in
        // sortType.
        binding.btnSortByTime.isSelected = type == 3
        binding.btnSortByRate.isSelected = type == 1
        binding.radTime.isChecked = type == 3
        binding.radRate.isChecked = type == 1
        sortType = type
    }

    /**
     * The two controls are always set to opposite states, and the stored value is what
     * SortDialogClickListener2 reports.
     */
    fun selectAscending(asc: Boolean){
        binding.radDesc.isChecked = asc
        binding.btnDesc.isSelected = asc
        binding.radAsc.isChecked = !asc
        binding.btnAsc.isSelected =!asc
        ascending = asc
    }

    interface OnSortSelectedListener {
        fun onSortSelected(type: Int, ascending: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnSortSelectedListener) {
            listener = context
        } else {
            try {
                // The cast throws if the parent is missing or is not a listener. The exception is
                // printed and listener stays null, so Sort just dismisses.
                listener = requireParentFragment() as OnSortSelectedListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
