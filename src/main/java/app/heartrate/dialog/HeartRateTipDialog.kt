/*
 * Shows heart-rate information with a single debounced button that ends the host activity's
 * tutorial and closes the dialog.
 */
package app.heartrate.dialog

import androidx.viewbinding.ViewBinding
import app.binding.DialogHeartRateInfoBinding
import app.ui.base.BaseDialogFragment
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import extensions.setDebouncedClickListener

class HeartRateTipDialog : BaseDialogFragment<DialogHeartRateInfoBinding>() {

    override fun createBinding(): DialogHeartRateInfoBinding {
        return DialogHeartRateInfoBinding.inflate(layoutInflater)
    }

    /**
     * The host is cast to HeartRateActivity, so showing this dialog from any other activity makes
     * the click throw.
     */
    override fun onInitListeners() {
        (binding as DialogHeartRateInfoBinding).btnGotIt.setDebouncedClickListener {
            (requireActivity() as HeartRateActivity).dismissTutorial()
            dismissDialog(false,false)
        }

    }
}
