package app.heartrate.dialog

import androidx.viewbinding.ViewBinding
import app.ui.base.BaseDialogFragment

/**
 * Base of the stress sort dialog: BaseDialogFragment over a plain ViewBinding that the dialog
 * casts. Its fields are injected by app.di.AndroidEntryPoints when it attaches.
 */
abstract class HeartRateBaseDialog : BaseDialogFragment<ViewBinding>()
