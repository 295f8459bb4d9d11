/*
 * Handles a type picked from the popup. It dismisses any open popup and writes the name from
 * BloodSugarData.getTypeName into the status view. It then passes the type to the host fragment.
 */
package app.ui.bloodsugar

import android.widget.TextView
import app.bloodsugar3.BloodSugarType
import bloodsugar.core.BloodSugarData

class TypeSelectListener(
    private val host: AbstractBloodSugarFragment<*>,
    private val statusView: TextView
) : Function1<BloodSugarType, Unit> {
    override fun invoke(bloodSugar: BloodSugarType) {
        host.popupWindow?.dismiss()
        val name = BloodSugarData.getTypeName(host.requireContext(), bloodSugar)
        statusView.text = name
        host.setBloodSugarType(bloodSugar)
    }
}
