package app.ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelHelper
import app.dialog2.LoadingDialog
import app.reminder.ui.CreateReminderDialog
import com.torvozo.bloodpressurepro.App
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    private val lazyBinding: Lazy<T> = lazy {
        createBinding()
    }

    val binding: T
        @JvmName("binding") get() = lazyBinding.value

    /**
     * Ignores a second show while a fragment with the same tag is already in the manager, so
     * repeated taps do not stack copies of this dialog.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    fun showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)

    /** The Hilt view-model factory from the host activity's component, as BaseFragment installs it. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        ViewModelHelper.createForActivity(requireActivity(), super.defaultViewModelProviderFactory)

    /**
     * Only CreateReminderDialog gets a full-height window by default; every other dialog wraps its
     * content height.
     */
    open fun isFullHeight(): Boolean {
        return this is CreateReminderDialog
    }

    /**
     * This flag does not change the window size. It only decides whether the dialog registers with
     * EventBus, and by default only LoadingDialog does.
     */
    open fun isFullScreen(): Boolean {
        return this is LoadingDialog
    }

    open fun onInitViews() {}

    open fun onInitListeners() {}

    open fun onInitArgs(savedInstanceState: Bundle?) {}

    /**
     * Same place as onInitArgs, for the dialogs that name it this way.
     */
    open fun initConfig(args: Bundle?) {}

    // The same places as onInitViews and onInitListeners, plus observers, for the dialogs that
    // name them this way.
    open fun initView(savedInstanceState: Bundle?) {}

    open fun initClickListeners() {}

    open fun initObservers() {}

    /**
     * Read by BackKeyListener: whether the back key closes the dialog. Defaults to the fragment's
     * isCancelable.
     */
    open val cancelable: Boolean
        get() = isCancelable

    /**
     * Closes the dialog, as DialogFragment's internal dismiss(allowStateLoss, fromOnDismiss) that
     * dismiss() calls with (false, false); allowStateLoss closes it even after the state was saved.
     */
    @Suppress("UNUSED_PARAMETER")
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    /**
     * Turns the dimming behind the dialog window on or off; call it once the dialog is shown
     * (onStart).
     */
    fun setDimBackground(dim: Boolean) {
        val window = dialog?.window ?: return
        if (dim) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    abstract fun createBinding(): T

    fun getBinding(): T {
        return lazyBinding.value
    }

    /**
     * The dialog copies the fragment's isCancelable when it is built, and back-key presses go to
     * BackKeyListener.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(isCancelable)
        dialog.setOnKeyListener(BackKeyListener(this))
        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        createBinding()
        return getBinding().root
    }

    final override fun onDestroyView() {
        if (isFullScreen()) {
            // This must match the registration check in onViewCreated, so isFullScreen has to
            // return the same value for the whole view lifetime.
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = getDialog()?.getWindow()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The layout is set again on every start, so the width and height are reapplied each time
        // the dialog becomes visible.
        if (isFullHeight()) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens before the init hooks run, so events can reach the dialog during
        // onInitArgs and the hooks after it.
        if (isFullScreen()) {
            EventBus.getDefault().register(this)
        }
        onInitArgs(savedInstanceState)
        initConfig(savedInstanceState)
        onInitViews()
        initView(savedInstanceState)
        onInitListeners()
        initClickListeners()
        initObservers()

        // The ad state is observed here, but no change is made in response
        // One observer object per dialog: a lambda that captures nothing is a single shared
        // instance, and LiveData refuses one observer under two lifecycles, so a dialog shown over
        // another (the export's loading and success dialogs) crashed.
        App.getInstance2().nativeManager.adFailedState.observe(this, object : androidx.lifecycle.Observer<Boolean> { override fun onChanged(value: Boolean) {} })
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
