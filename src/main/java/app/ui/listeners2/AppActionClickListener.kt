/*
 * Handles a click by running one of several screen actions, picked by the id fixed at
 * construction. Each branch casts owner to the type that id expects, so an owner that does not
 * match its id throws ClassCastException only when the click happens. Ids 0 to 4 each have their
 * own branch. Any other id falls through to the Measure2Fragment branch.
 */
package app.ui.listeners2

import android.content.Intent
import android.net.Uri
import android.view.View
import app.dialog2.RedirectUserDialog
import app.ui.bloodsugar.EditBloodSugarFragment
import app.ui.sheets.SortSugarDialog
import app.ui.stress.Measure2Fragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.WalkThoughtActivity

/**
 * One instance serves one branch for its whole life, because owner and id are both immutable.
 */
class AppActionClickListener(
    private val owner: Any,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val activity = owner as PlusAddRecordActivity
                activity.getViewModel().toggleSelection(2)
            }

            1 -> {
                val activity = owner as WalkThoughtActivity
                activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.currentItem + 1, true)
            }

            2 -> {
                val sheet = owner as RedirectUserDialog
                val ctx = sheet.requireContext()
                // Opens the store page; on failure shows an error and dismisses the dialog
                var opened = true
                // An empty lr0.g skips the launch. So does an exception from startActivity, such
                // as no app handling the intent. Either case takes the error path below.
                if (lr0.g.length != 0) {
                    try {
                        ctx.startActivity(
                            Intent(
                                "android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=" + lr0.g)
                            )
                        )
                    } catch (e: Exception) {
                        opened = false
                    }
                } else {
                    opened = false
                }
                if (opened) {
                    // On success the whole host activity is finished, not just this dialog.
                    sheet.requireActivity().finish()
                } else {
                    lr0.e(R.string.str_str_something_went_wrong, sheet)
                    sheet.dismiss()
                }
            }

            3 -> {
                val sheet = owner as SortSugarDialog
                sheet.dismiss()
            }

            4 -> {
                val fragment = owner as EditBloodSugarFragment
                // Nothing happens if unitMode is already 0. For example, with unitMode 1 the Mg
                // button becomes selected, the Mmol button is cleared, the indicators swap and
                // changeUnit(0) is called. A second click then finds unitMode 0 and does nothing.
                if (fragment.viewModel.unitMode != 0) {
                    fragment.binding.btnTypeMg.isSelected = true
                    fragment.binding.btnTypeMmol.isSelected = false
                    val ivType1 = fragment.binding.ivType1
                    ivType1.visibility = View.VISIBLE
                    val ivType2 = fragment.binding.ivType2
                    // INVISIBLE rather than GONE, so the hidden indicator keeps its layout space.
                    ivType2.visibility = View.INVISIBLE
                    fragment.viewModel.changeUnit(0)
                }
            }

            else -> {
                val fragment = owner as Measure2Fragment
                fragment.showFeedbackDialog()
            }
        }
    }
}
