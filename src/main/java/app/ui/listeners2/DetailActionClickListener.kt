package app.ui.listeners2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.BloodSugarTypeDialogBinding
import app.heartrate.HrStressRecordFragment
import app.heartrate.dialog.StressLevelDialog
import app.purchase.RemoveAdsDialogFragment
import app.ui.bloodsugar.BloodSugarDetailFragment
import app.ui.sheets.BloodSugarInfoDialog
import app.ui.sheets.SheetDismissListener
import app.ui.stress.HeartRateAndStressDetailFragment
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.FeedbackActivity
import com.torvozo.bloodpressurepro.ui.custom.ToolBarView

/**
 * A shared click dispatcher used by multiple Activities and Fragments to route click events
 * based on an integer "actionType". Supports various view actions like language selection,
 * advice display, closing the feedback screen, and more.
 *
 * The actual logic applied to the [target] object depends on the [actionType] passed.
 */
class DetailActionClickListener(
    private val target: Any,
    private val actionType: Int
) : View.OnClickListener {

    /**
     * The target is cast according to actionType. A mismatched type throws ClassCastException on
     * click. Every value other than 0 to 6 goes to the RemoveAdsDialogFragment branch.
     */
    override fun onClick(v: View?) {
        when (actionType) {

            ///////////////////////////////////////////////////////////////////////////
            //// DETAIL BLOOD HISTORY ACTIVITY
            ///////////////////////////////////////////////////////////////////////////

            0 -> {
                // Opens the advice screen for the shown value
                val activity = target as DetailBloodHistoryActivity

                // The advice screen receives the text currently shown in valueFour, not a stored
                // value.
                activity.startActivity(
                    DetailAdviceActivity.createIntent(
                        activity,
                        bpAdvice = activity.binding.tvDataAdvice.text.toString()
                    )
                )
            }

            ///////////////////////////////////////////////////////////////////////////
            //// FEEDBACK ACTIVITY
            ///////////////////////////////////////////////////////////////////////////

            1 -> {
                // Exits the feedback screen
                val activity = target as FeedbackActivity

                activity.finish()
            }

            ///////////////////////////////////////////////////////////////////////////
            //// TOOL BAR VIEW
            ///////////////////////////////////////////////////////////////////////////

            2 -> {
                // Triggers language action from toolbar
                val activity = target as ToolBarView

                // Nothing happens if no language callback is set.
                activity.onLanguage?.invoke()
            }

            ///////////////////////////////////////////////////////////////////////////
            //// BLOOD SUGAR INFO DIALOG
            ///////////////////////////////////////////////////////////////////////////

            3 -> {
                // Dismisses the info dialog
                val activity = target as BloodSugarInfoDialog

                activity.dismiss()
            }

            ///////////////////////////////////////////////////////////////////////////
            //// BLOOD SUGAR DETAIL FRAGMENT
            ///////////////////////////////////////////////////////////////////////////

            4 -> {
                // Shows the type selection popup
                val activity = target as BloodSugarDetailFragment

                val context = activity.requireContext()

                // Set arrow icon state
                activity.binding.arrowImage.isSelected = true

                // Inflate type selector layout
                val typeSelectorBinding =
                    BloodSugarTypeDialogBinding.inflate(LayoutInflater.from(context))

                val adapter = activity.typeAdapter
                typeSelectorBinding.typeList.adapter = adapter

                // A non-null clicked view is required. Its width becomes the popup width, so the
                // list matches the anchor.
                val width = v!!.width

                // With focusable true, the popup takes focus and outside touches dismiss it. The
                // new window replaces the fragment's previous popupWindow reference.
                activity.popupWindow = PopupWindow(
                    typeSelectorBinding.rootLayout,
                    width,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )

                // Dismissal, including outside touches, is routed to SheetDismissListener with the
                // fragment.
                activity.popupWindow?.setOnDismissListener(
                    SheetDismissListener(
                        1,
                        activity
                    )
                )

                // Show popup below the clicked view
                activity.popupWindow!!.showAsDropDown(v, 0, -20)
            }

            ///////////////////////////////////////////////////////////////////////////
            //// HR STRESS RECORD FRAGMENT
            ///////////////////////////////////////////////////////////////////////////

            5 -> {
                // Opens the stress level dialog
                val activity = target as HrStressRecordFragment

                // childFragmentManager ties the dialog to this fragment's lifecycle.
                StressLevelDialog().show(
                    activity.childFragmentManager,
                    StressLevelDialog::class.java.simpleName
                )
            }

            ///////////////////////////////////////////////////////////////////////////
            //// HEART RATE AND STRESS DETAIL FRAGMENT
            ///////////////////////////////////////////////////////////////////////////

            6 -> {
                val activity = target as HeartRateAndStressDetailFragment

                // This closes the hosting activity, not only the fragment.
                activity.finishHostActivity()
            }

            ///////////////////////////////////////////////////////////////////////////
            //// REMOVE ADS DIALOG FRAGMENT
            ///////////////////////////////////////////////////////////////////////////

            else -> {
                // Shows the loading layout before calling the billing view model
                val activity = target as RemoveAdsDialogFragment

                // The loading layout is made visible before load() is called.
                activity.updateVisibility()
                (activity.binding as app.binding.DialogRemoveAdsNewBinding).layoutLoading.visibility = View.VISIBLE
                activity.billingViewModel.repository.load()
            }
        }
    }
}
