/*
 * Non-cancelable error dialog with two actions, learn more and try again. Each action notifies an
 * ErrorDialogListener and then dismisses the dialog. createBinding checks that the layout holds
 * all five expected views but keeps only the two buttons in the binding. onAttach resolves the
 * listener from the host activity or, failing that, the parent fragment, and the listener may stay
 * null.
 */
package app.heartrate.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseDialogFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView16
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView24
import app.binding.ItemSummaryBinding
import extensions.setDebouncedClickListener

class StableErrorDialog : BaseDialogFragment<ViewBinding>() {

    var listener: ErrorDialogListener? = null

    override fun createBinding(): ViewBinding {
        val rootView =
            layoutInflater.inflate(R.layout.fragment_dialog_stable_error_new, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        val btnLearnMore = findRequiredView<SizeTextView20Run>(R.id.btnLearnMore)
        val btnTry = findRequiredView<SizeTextView20Run>(R.id.btnTry)
        // These lookups only verify that the views exist; a missing one throws before the binding
        // is built.
        findRequiredView<ImageView>(R.id.ivError)
        findRequiredView<SizeTextView24>(R.id.tvContent1)
        findRequiredView<SizeTextView16>(R.id.tvContent2)
        // btnLearnMore and btnTry become the binding's leftValue and rightValue, which
        // onInitListeners uses.
        return ItemSummaryBinding(
            rootView as ConstraintLayout,
            btnLearnMore,
            btnTry
        )
    }

    override fun onInitArgs(savedInstanceState: Bundle?) {
        // With this off, back presses and outside taps do not close the dialog, so only the two
        // buttons dismiss it.
        isCancelable = false
    }

    override fun onInitListeners() {
        (binding as ItemSummaryBinding).leftValue.setDebouncedClickListener {
            // With no listener, the tap still dismisses the dialog.
            listener?.onLearnMore()
            dismiss()
        }
        (binding as ItemSummaryBinding).rightValue.setDebouncedClickListener {
            listener?.onTry()
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ErrorDialogListener) {
            listener = context
        } else {
            // Exceptions, such as having no parent fragment, are swallowed; a parent without the
            // interface is skipped without a cast.
            try {
                val parentFrag = requireParentFragment()
                if (parentFrag is ErrorDialogListener) {
                    listener = parentFrag
                }
            } catch (e: Exception) {
            }
        }
    }

    interface ErrorDialogListener {
        fun onLearnMore()
        fun onTry()
    }
}
