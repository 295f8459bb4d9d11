/*
 * Handles a click by picking an action from a mode integer, casting the held fragment to the type
 * each mode expects. Mode 0 finishes MainActivity from the quit dialog. Mode 1 steps the print
 * hint pager forward, and on its last page prints the document file when print mode is on. Mode 2
 * hides the keyboard and shows a time picker. Any other mode shows the heart-rate screen's age and
 * gender dialog.
 */
package app.dialog2

import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.AddBloodSugarBinding
import app.binding.BottomDialogPrintNewBinding
import app.export.HintPrintBottomDialog
import app.heartrate.NewHeartRateFragment
import app.reminder.ui.TimePickerFragment
import app.ui.base.BaseActivity
import app.ui.bloodsugar.EditBloodSugarFragment
import app.ui2.FilePrintAdapter
import app.utils.KeyboardUtils
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.MainActivity
import rf.PrintDocument
import java.io.File
import java.io.IOException

class ShareClickListener(
    val mode: Int,
    val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(tap: View?) {
        when (mode) {
            0 -> {
                val quitDialog = (fragment as QuitDialog)
                val NO_RESULT = QuitDialog.NO_RESULT
                // The cast fails if the quit dialog is hosted by any activity other than
                // MainActivity.
                val baseActivity = (quitDialog.requireActivity() as MainActivity)
                baseActivity.finish()
            }

            1 -> {
                val hintPrintBottomDialog = (fragment as HintPrintBottomDialog)
                val TYPE_DEFAULT = HintPrintBottomDialog.TYPE_DEFAULT
                // Page 3 acts as the last page. There the click prints (when print mode is on) and
                // closes the sheet. Pages below 3 advance by one, so page 1 moves the pager to
                // page 2.
                if (hintPrintBottomDialog.currentPage == 3) {
                    if (hintPrintBottomDialog.printMode) {
                        try {
                            // docFileJson must be set whenever print mode is on; otherwise !!
                            // throws a NullPointerException, which this try does not catch since
                            // it only handles IOException.
                            val docFile = File(hintPrintBottomDialog.docFileJson!!)
                            val baseActivity =
                                hintPrintBottomDialog.requireActivity() as BaseActivity<*>
                            val activityContext = baseActivity
                            // The file is loaded once to count its pages, and that count goes to
                            // the print adapter together with the file.
                            val pageCount = PrintDocument.load(docFile).pageCount()
                            val printManager =
                                activityContext?.getSystemService("print") as PrintManager
                            printManager.print(
                                docFile.name,
                                FilePrintAdapter(
                                    hintPrintBottomDialog.requireContext(),
                                    docFile, pageCount
                                ),
                                PrintAttributes.Builder().build()
                            )
                        } catch (ex: IOException) {
                            lr0.e(
                                R.string.str_str_share_error_body,
                                hintPrintBottomDialog
                            )
                        }
                    }
                    // The sheet is dismissed after the print attempt whether printing succeeded,
                    // failed with an IOException, or was switched off.
                    hintPrintBottomDialog.dismiss()
                } else {
                    // Pages above 3 match neither branch, so the click does nothing there.
                    if (hintPrintBottomDialog.currentPage < 3) {
                        Log.d("initListener", "initListener: " + hintPrintBottomDialog.currentPage)
                        (hintPrintBottomDialog.binding as BottomDialogPrintNewBinding).vpData.setCurrentItem(
                            hintPrintBottomDialog.currentPage + 1
                        )
                    }
                }
            }

            2 -> {
                val fragment = (this.fragment as EditBloodSugarFragment)
                val UNSET = EditBloodSugarFragment.UNSET
                val context = fragment.requireContext()
                val view = (fragment.binding as AddBloodSugarBinding).edtBloodValue
                KeyboardUtils.hideKeyboard(context, view)
                val pickerFragment = TimePickerFragment()
                pickerFragment.show(fragment.childFragmentManager, TimePickerFragment::class.java.name)
            }

            else -> {
                val tab = (fragment as NewHeartRateFragment)
                val DEFAULT_TAB = NewHeartRateFragment.DEFAULT_TAB
                tab.showAgeGenderDialog()
            }
        }
    }

}
