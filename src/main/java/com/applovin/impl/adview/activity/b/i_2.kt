/*
 * Click dispatcher where a picks the branch and b is cast to that branch's screen or dialog type.
 * Values 0 and 1 pass the view to static helpers, 2 to 6 drive sorting, export, blood sugar,
 * stress and consent screens, and every other value dismisses the purchase success dialog.
 */
package com.applovin.impl.adview.activity.b

import android.view.View
import app.ui.bloodsugar.BloodSugarDetailFragment2
import consent.ConsentManager
import app.export.ExportFileDialog
import app.heartrate.HrStressRecordFragment
import app.purchase.PurchaseSuccessNewDialog
import app.consent.ConsentFormDismissListener
import app.consent.SettingsFragment
import dialog.SortDialog

class i_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (a) {
            0 -> a_2.e(b as a_2, view)
            1 -> com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(b as com.applovin.impl.mediation.debugger.ui.testmode.a_2, view)
            2 -> {
                val dialog = b as SortDialog
                dialog.viewModel.setSortOrder(2)
            }
            3 -> {
                val dialog = b as ExportFileDialog
                dialog.dismiss()
            }
            4 -> {
                val fragment = b as BloodSugarDetailFragment2
                // Flips the drop icon's activated state and then reads the new state, so the
                // description is shown when activated and otherwise set to GONE, which frees its
                // layout space.
                fragment.binding.ivDrop.isActivated = !fragment.binding.ivDrop.isActivated
                if (fragment.binding.ivDrop.isActivated) {
                    fragment.binding.layoutDescription.visibility = View.VISIBLE
                } else {
                    fragment.binding.layoutDescription.visibility = View.GONE
                }
            }
            5 -> {
                val fragment = b as HrStressRecordFragment
                fragment.showInfoDialog()
            }
            6 -> {
                // The dismiss listener is bound to this fragment, and the cast fails if the helper
                // holds anything other than a ConsentManager.
                val fragment = b as SettingsFragment
                (fragment.consentHelper.value as ConsentManager)
                    .showPrivacyOptionsForm(fragment.requireActivity(), ConsentFormDismissListener(fragment))
            }
            else -> {
                val dialog = b as PurchaseSuccessNewDialog
                dialog.dismiss()
            }
        }
    }
}
