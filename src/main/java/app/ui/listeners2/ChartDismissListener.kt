/*
 * When the chart activity's popup closes, clears the activated state of its icon image.
 */
package app.ui.listeners2

class ChartDismissListener(
    val activity: com.torvozo.bloodpressurepro.ui.activities.bloodpressure.BloodChartActivity
) : android.widget.PopupWindow.OnDismissListener {

    override fun onDismiss() {
        val binding = activity.getBinding()
        binding.iconImage.isActivated = false
    }
}
