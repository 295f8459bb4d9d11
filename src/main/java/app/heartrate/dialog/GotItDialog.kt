/*
 * Dialog showing the heart-rate info layout; its debounced got-it button asks the host
 * StressActivity to show the measure fragment, then dismisses.
 */
package app.heartrate.dialog

import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import app.binding.DialogHeartRateInfoBinding
import extensions.setDebouncedClickListener

class GotItDialog : BaseDialogFragment<ViewBinding>() {

    override fun createBinding(): ViewBinding {
        return DialogHeartRateInfoBinding.inflate(layoutInflater)
    }

    override fun onInitListeners() {
        (binding as DialogHeartRateInfoBinding).btnGotIt.setDebouncedClickListener {
            (requireActivity() as StressActivity).showMeasureFragment()
            dismiss()
        }
    }

    companion object {
        const val NONE_VALUE = 0
    }
}
