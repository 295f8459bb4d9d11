/*
 * Routes a view click to one of four actions chosen by the integer action code, casting the held
 * fragment to the type that code expects; a mismatched pairing throws ClassCastException.
 */
package app.dialog2

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.bloodsugar.EditRangeBloodSugarFragment
import app.ui.sheets.EditRangeInfoDialog
import app.ui.sheets.SortSugarDialog
import app.reminder.ui.TimePickerFragment
import dialog.FilterDialog
import history.BloodHistoryFragment
import com.google.android.gms.internal.ads.lr0

class FragmentClickListener(val action: Int, val fragment: Fragment): View.OnClickListener {

	/**
	 * For code 0 the time picker opens only when the view model's reminder value is non-null;
	 * otherwise the click does nothing.
	 */
	override fun onClick(v: View?) {
		// Any code other than 0, 1 or 2 falls to the else branch, which requires an
		// EditRangeBloodSugarFragment.
		when(action){

			//open reminder dialog
			0-> (fragment as ReminderAddNewDialog).viewModel.reminder.value?.let { TimePickerFragment().show(fragment.childFragmentManager, TimePickerFragment::class.java.name)}

			//update sort order
			1-> (fragment as SortSugarDialog).updateOrder(false)

			//open dialog filter blood history
			2-> {
				val historyFragment = fragment as BloodHistoryFragment
				// The filter dialog is shown through the history fragment's child manager.
				FilterDialog().show(historyFragment.childFragmentManager, FilterDialog::class.simpleName)
			}

			//open dialog info
			else-> lr0.c(fragment as EditRangeBloodSugarFragment, EditRangeInfoDialog())
		}
	}

}
