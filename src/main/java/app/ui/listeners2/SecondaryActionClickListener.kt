package app.ui.listeners2

import android.view.View
import app.heartrate.dialog.StressLevelDialog
import app.ui.bloodsugar.BloodSugarDetailFragment
import app.ui.sheets.BloodSugarInfoDialog
import app.ui.stress.HeartRateAndStressDetailFragment
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import com.torvozo.bloodpressurepro.ui.custom.ToolBarView

/**
 * The target is cast according to actionType. A mismatched type throws ClassCastException on
 * click. Every value from 5 upward goes to the HeartRateAndStressDetailFragment branch.
 */
class SecondaryActionClickListener(
    private val target: Any,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {

            ///////////////////////////////////////////////////////////////////////////
            //// DETAIL_BLOOD_HISTORY ACTIVITY
            ///////////////////////////////////////////////////////////////////////////
            0 -> {
                val target = target as DetailBloodHistoryActivity

                // Toggle giữa trạng thái được kích hoạt và không được kích hoạt
                target.binding.ivDrop.isActivated = !target.binding.ivDrop.isActivated

                // The description's visibility follows the icon's activated state, so each click
                // flips both together. GONE also removes the description from layout.
                if (target.binding.ivDrop.isActivated) {
                    target.binding.layoutDescription.visibility = View.VISIBLE  // Hiển thị lớp mô tả
                } else {
                    target.binding.layoutDescription.visibility = View.GONE  // Ẩn lớp mô tả
                }
            }

            ///////////////////////////////////////////////////////////////////////////
            //// LANGUAGE ACTIVITY
            ///////////////////////////////////////////////////////////////////////////
            1 -> {
                // Finishing returns to whatever started LanguageActivity.
                val target = target as LanguageActivity

                // Kết thúc activity hiện tại để quay lại màn hình trước
                target.finish()
            }

            ///////////////////////////////////////////////////////////////////////////
            //// TOOL_BAR_VIEW
            ///////////////////////////////////////////////////////////////////////////
            2 -> {
                // Nothing happens if no remove-ads callback is set.
                val target = target as ToolBarView

                // Gọi lambda "onRemoveAds" khi nút "remove ads" được nhấn
                target.onRemoveAds?.invoke()
            }

            ///////////////////////////////////////////////////////////////////////////
            //// BLOOD_SUGAR_INFO_DIALOG
            ///////////////////////////////////////////////////////////////////////////
            3 -> {
                // Setting LiveData.value requires the main thread, where onClick runs.
                val target = target as BloodSugarInfoDialog

                // Đặt giá trị được chọn trong ViewModel về 0
                target.bloodSugarViewModel.selectedIndex.value = 0
            }

            ///////////////////////////////////////////////////////////////////////////
            //// BLOOD_SUGAR_DETAIL_FRAGMENT
            ///////////////////////////////////////////////////////////////////////////
            4 -> {
                // A non-null clicked view is required as the popup anchor. The filter passed is
                // the one current at click time.
                val target = target as BloodSugarDetailFragment

                // Hiển thị popup chọn ngày khi nút được nhấn
                target.showDatePopup(v!!, target.viewModel.filter)
            }

            ///////////////////////////////////////////////////////////////////////////
            //// HEART_RATE_AND_STRESS_DETAIL_FRAGMENT
            ///////////////////////////////////////////////////////////////////////////
            else -> {
                // childFragmentManager ties the dialog to this fragment's lifecycle.
                val target = target as HeartRateAndStressDetailFragment

                // Hiển thị dialog "StressLevelDialog"
                StressLevelDialog().show(
                    target.childFragmentManager,
                    StressLevelDialog::class.java.simpleName
                )
            }
        }
    }
}
