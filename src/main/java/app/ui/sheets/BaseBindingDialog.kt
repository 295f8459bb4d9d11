package app.ui.sheets

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment

/**
 * Base of the blood-sugar info sheets: BaseDialogFragment over a plain ViewBinding that the sheet
 * casts, built by inflateBinding or createBinding, with initViews, setupListeners and
 * observeViewModel as its hooks. isDraggable, like cancelable, lets the back key close the sheet.
 */
abstract class BaseBindingDialog : BaseDialogFragment<ViewBinding>() {

    open val isDraggable: Boolean
        get() = false

    open fun inflateBinding(): ViewBinding = createBinding()

    override fun createBinding(): ViewBinding = inflateBinding()

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun setupListeners() {}

    open fun observeViewModel() {}

    override val cancelable: Boolean
        get() = isDraggable || super.cancelable

    override fun onInitArgs(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
    }

    override fun onInitViews() {
        observeViewModel()
    }

    override fun onInitListeners() {
        setupListeners()
    }
}
