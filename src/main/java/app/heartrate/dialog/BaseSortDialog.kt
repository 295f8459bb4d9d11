package app.heartrate.dialog

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment

/**
 * Base of the heart-rate sort dialog: BaseDialogFragment with populateContent and setListeners as
 * its setup hooks. Its fields are injected by app.di.AndroidEntryPoints when it attaches.
 */
abstract class BaseSortDialog<T : ViewBinding> : BaseDialogFragment<T>() {

    open fun populateContent(bundle: Bundle?) {}

    open fun setListeners() {}

    override fun initConfig(args: Bundle?) {
        populateContent(args)
    }

    override fun onInitListeners() {
        setListeners()
    }
}
