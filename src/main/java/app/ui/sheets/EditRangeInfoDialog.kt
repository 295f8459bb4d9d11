/*
 * Cancelable information dialog that inflates its own layout, checks that each required child view
 * exists, and wraps the result in an AdLayoutBinding. The lookups run in a fixed order, and the
 * first id that is missing is reported by name in a NullPointerException. layoutImage and
 * tvContent must be present, but they are not stored in the binding. setupListeners depends on
 * that binding type, so it must run after createBinding has produced it.
 */
package app.ui.sheets

import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AdLayoutBinding
import app.ui.listeners2.NavigationClickListener
import app.dialog2.AddBloodSugarClickListener
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20

class EditRangeInfoDialog : BaseBindingDialog() {

    override val cancelable: Boolean = true

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        // Inflated without a parent, so the root's layout params come from the dialog, and the
        // root must be a ConstraintLayout for the later cast.
        val view = layoutInflater.inflate(R.layout.dialog_edit_range_information, null, false)
        // Id of the view currently looked up; reported when it is missing from the layout
        var missingId = R.id.btnGotIt
        val btnGotIt = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnGotIt) as SizeTextView20?
        if (btnGotIt != null) {
            missingId = R.id.layoutContent
            val layoutContent = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutContent) as ConstraintLayout?
            if (layoutContent != null) {
                missingId = R.id.layoutImage
                if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutImage) as CardView?) != null) {
                    missingId = R.id.layoutTri
                    val layoutTri = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutTri) as FrameLayout?
                    if (layoutTri != null) {
                        missingId = R.id.tvContent
                        if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvContent) as SizeTextView16?) != null) {
                            // Only four of the five checked views are passed on; the root,
                            // btnGotIt, layoutContent and layoutTri become rootLayout, adContent
                            // and the other binding fields in that order.
                            return AdLayoutBinding(view as ConstraintLayout, btnGotIt, layoutContent, layoutTri)
                        }
                    }
                }
            }
        }
        // missingId still names the first view that was not found; for example, if only layoutTri
        // is absent, the message reports the resource name of R.id.layoutTri.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Every cast assumes binding came from createBinding above; any other ViewBinding type makes
     * the first cast throw.
     */
    override fun setupListeners() {
        (binding as AdLayoutBinding).rootLayout.setOnClickListener(AddBloodSugarClickListener(1, this))
        (binding as AdLayoutBinding).adContent.setOnClickListener(DismissClickListener())
        (binding as AdLayoutBinding).adTitle.setOnClickListener(NavigationClickListener(this, 2))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
