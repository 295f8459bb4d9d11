/*
 * Shows a purchase-success dialog from a layout whose required views are checked by hand and
 * wrapped in an ItemIconTextBinding. The binding keeps only the root, the close image and the
 * subscription text, and the rest of the class reaches them through it. onInitArgs makes links in
 * the label tappable, and onInitListeners closes the dialog when the icon is tapped. On attach, a
 * host context that implements DismissListener is stored in listener.
 */
package app.purchase

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemIconTextBinding
import app.ui.base.BaseDialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView28Run
import androidx.viewbinding.ViewBindings

class PurchaseSuccessDialog : BaseDialogFragment<ItemIconTextBinding>() {
    // Inflates the layout and checks every required view; the first missing one is reported by name.
    override fun createBinding(): ItemIconTextBinding {
        val view = layoutInflater.inflate(R.layout.dialog_purchase_success, null, false)
        // id always holds the view currently being looked up, so after a failed lookup it names
        // that view in the error message.
        var id = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById(view, R.id.ivClose) as AppCompatImageView?
        if (ivClose != null) {
            id = R.id.ivRemoveAds
            if (ViewBindings.findChildViewById(view, R.id.ivRemoveAds) as AppCompatImageView? != null) {
                // The layout must contain a view with the title id.
                id = com.bloodpressuretracker.heartrate.healthly.R.id.title
                if (ViewBindings.findChildViewById(view, com.bloodpressuretracker.heartrate.healthly.R.id.title) as SizeTextView16? != null) {
                    id = R.id.tv_sub_manager
                    val tvSubManager = ViewBindings.findChildViewById(view, R.id.tv_sub_manager) as AppCompatTextView?
                    if (tvSubManager != null) {
                        id = R.id.tv_title
                        if (ViewBindings.findChildViewById(view, R.id.tv_title) as SizeTextView28Run? != null) {
                            id = R.id.tv_title1
                            if (ViewBindings.findChildViewById(view, R.id.tv_title1) as AppCompatTextView? != null) {
                                // Only ivClose and tvSubManager are passed on; the other views are
                                // checked for presence but not kept.
                                return ItemIconTextBinding(view as ConstraintLayout, ivClose, tvSubManager)
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form, so the message shows which
        // resource is absent.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var listener: DismissListener? = null

    override fun onInitArgs(savedInstanceState: Bundle?) {
        // LinkMovementMethod routes taps to link spans in the text; without it, links are drawn
        // but ignore clicks.
        binding.labelText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onInitListeners() {
        binding.iconView.setOnClickListener {
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // listener stays null when the host context does not implement DismissListener, so callers
        // must handle null.
        if (context is DismissListener) {
            listener = context as DismissListener
        }
    }

    override fun onStart() {
        super.onStart()
        setDimBackground(false)
    }

    interface DismissListener {
        fun onClose()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
