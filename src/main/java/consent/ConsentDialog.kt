/*
 * Shows a dialog with an empty layout that the user cannot cancel. It stays open until the
 * app-wide showConsent value emits false, and then it dismisses itself.
 */
package consent

import android.os.Bundle
import app.binding.EmptyLayoutBinding
import app.ui.base.BaseDialogFragment
import com.torvozo.bloodpressurepro.App

class ConsentDialog : BaseDialogFragment<EmptyLayoutBinding>() {

    override fun onInitArgs(bundle: Bundle?) {
        // Back press and outside taps cannot close the dialog, so the observer in onInitViews is
        // the only way it closes.
        isCancelable = false
    }

    override fun createBinding(): EmptyLayoutBinding {
        return EmptyLayoutBinding.inflate(layoutInflater)
    }

    override fun onInitViews() {
        App.getInstance().showConsent.observe(this) {
            if (!it) dismiss()
        }
    }
}
