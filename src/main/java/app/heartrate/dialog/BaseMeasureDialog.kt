package app.heartrate.dialog

import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.settings.AdSettings
import app.ui.base.BaseDialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of the measuring screens' dialogs (age and gender, stress levels, scientific basis):
 * BaseDialogFragment over a plain ViewBinding that the dialog casts, with populateContent and
 * setListeners as its setup hooks. The fields are injected from the host's component on the first
 * attach, and isCancelableDialog decides whether back or an outside touch closes the dialog.
 */
abstract class BaseMeasureDialog : BaseDialogFragment<ViewBinding>() {

    lateinit var prefs: AdSettings

    open val isCancelableDialog: Boolean = true

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = FragmentComponentManager(this).generatedComponent()
            (component as HeartRateDialogInjector).injectBaseMeasureDialog(this)
            when (this) {
                is AgeGenderDialog -> (component as HeartRateDialogInjectorB).injectAgeGenderDialog(this)
                is StressLevelDialog -> (component as HeartRateDialogInjectorE).injectStressLevelDialog(this)
            }
        }
    }

    open fun populateContent(bundle: Bundle?) {}

    open fun setListeners() {}

    override fun initConfig(args: Bundle?) {
        populateContent(args)
    }

    override fun onInitListeners() {
        setListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = isCancelableDialog
    }
}
