/*
 * Shows a newer purchase-success dialog whose layout is checked and wrapped in an ItemStatBinding
 * that keeps the got-it button and close image. Tapping either of the two bound views dismisses
 * the dialog. Every dismissal that reaches onDismiss then posts PurchaseEvent.DISMISSED on the
 * default EventBus, so subscribers learn the dialog closed however it was closed.
 */
package app.purchase

import android.content.DialogInterface
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ItemStatBinding
import app.settings.AdSettings
import app.ui.base.BaseDialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20
import androidx.viewbinding.ViewBindings
import heartrate.PurchaseEvent
import org.greenrobot.eventbus.EventBus

class PurchaseSuccessNewDialog : BaseDialogFragment<ItemStatBinding>() {
    /**
     * As a lateinit property it must be assigned before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var purchaseHelper: AdSettings

    // Inflates the layout and checks every required view; the first missing one is reported by name.
    override fun createBinding(): ItemStatBinding {
        val view = layoutInflater.inflate(R.layout.dialog_purchase_success_new, null, false)
        // id tracks the view being checked, so the exception below names the first one missing.
        var id = R.id.btn_got_it
        val btnGotIt = ViewBindings.findChildViewById(view, R.id.btn_got_it) as SizeTextView16?
        if (btnGotIt != null) {
            id = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById(view, R.id.ivClose) as AppCompatImageView?
            if (ivClose != null) {
                id = R.id.ivRemoveAds
                if (ViewBindings.findChildViewById(view, R.id.ivRemoveAds) as AppCompatImageView? != null) {
                    id = com.bloodpressuretracker.heartrate.healthly.R.id.title
                    if (ViewBindings.findChildViewById(view, com.bloodpressuretracker.heartrate.healthly.R.id.title) as SizeTextView16? != null) {
                        id = R.id.tv_title
                        if (ViewBindings.findChildViewById(view, R.id.tv_title) as SizeTextView20? != null) {
                            // Only btnGotIt and ivClose are kept; the remaining views are checked
                            // for presence only.
                            return ItemStatBinding(view as ConstraintLayout, btnGotIt, ivClose)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onInitListeners() {
        // Both bound views call dismiss, so each tap also leads to the event posted in onDismiss.
        binding.iconView.setOnClickListener {
            dismiss()
        }
        binding.valueText.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted after the base dismissal handling, and for any dismissal path, not only the two
        // buttons.
        EventBus.getDefault().post(PurchaseEvent.DISMISSED)
    }

    override fun onStart() {
        super.onStart()
        setDimBackground(false)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
