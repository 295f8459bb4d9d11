/*
 * Bundles four unrelated listener roles into one class whose behaviour depends entirely on what
 * target is: a HeartRateInputFragment for picker changes, a TaskCompletionSource for task
 * continuations, a Callback1 for success values, or a View for content committed by an input
 * method. Each method casts target to its own type, so an instance works only in the role matching
 * the object it wraps. Using it in any other role fails with ClassCastException.
 */
package app.input

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.core.content.ContextCompat
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.binding.NumberPickerLayoutBinding
import heartrate.zone.HeartRateManager
import app.callbacks.Callback1
import app.heartrate.HeartRateInputFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.shawnlin.numberpicker.NumberPicker

class CallbackAdapter(val target: Any) :
    Continuation<Any?, Any?>,
    NumberPicker.OnValueChangeListener,
    InputConnectionCompat.OnCommitContentListener,
    OnSuccessListener<Any?> {

    /**
     * Reloads bmiInfo from sharePref.getPriceInfo() on every change, so the range lookup always
     * uses the latest stored age and gender. The new value is matched to a range whose text colour
     * recolours the selected number, and that range is reported to the listener together with the
     * value.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, value: Int) {
        val view = target as HeartRateInputFragment
        view.bmiInfo = view.sharePref.getPriceInfo()
        // If findEhrRange returns null for this value, the picker color and the listener are left
        // unchanged.
        HeartRateManager.findEhrRange(view.bmiInfo.age, view.bmiInfo.gender, value)?.let {
            val binding = view.binding as NumberPickerLayoutBinding
            // textColor is a colour resource id, resolved against the fragment's context;
            // requireContext throws if the fragment is not attached.
            binding.numberPicker.setSelectedTextColor(
                ContextCompat.getColor(
                    view.requireContext(),
                    it.heartState.textColor
                )
            )
            view.listener?.onResultChanged(it, value)
        }
    }

    /**
     * Copies the finished task's outcome into the wrapped TaskCompletionSource: a success sets its
     * result and a failure sets its exception. A task with neither, such as a cancelled one,
     * leaves the source pending. The try variants return false instead of throwing when the source
     * was already completed.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as TaskCompletionSource<Any?>).run {
            when {
                task.isSuccessful -> trySetResult(task.result)
                task.exception != null -> trySetException(task.exception!!)
                else -> {}
            }
        }
        // The continuation's own result is always null; callers see the outcome through the
        // completion source, not through the task this continuation produces.
        return null
    }

    /**
     * Hands the success value straight to the wrapped Callback1, invoked as a function.
     */
    override fun onSuccess(it: Any?) {
        (target as Callback1<Any?, Any?>)(it)
    }

    /**
     * Turns content committed by the input method into a ContentInfoCompat and offers it to the
     * wrapped View's receive-content pipeline.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view: View = target as View
        var compatOpts: Bundle? = opts
        // Request read permission on the content and pass the platform info along in the extras.
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // Without the read permission the content can't be opened, so the commit is
                // rejected.
                return false
            }
            val unwrapped = inputContentInfo.unwrap() as InputContentInfo
            // The caller's Bundle is copied rather than modified before the extra is added; a null
            // opts gets a fresh Bundle.
            if (compatOpts == null) {
                compatOpts = Bundle()
            } else {
                compatOpts = Bundle(compatOpts)
            }
            compatOpts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped)
        }

        // The clip has exactly one item, the content URI, labelled with the content's description.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(inputContentInfo.linkUri)
        builder.setExtras(compatOpts)
        // performReceiveContent returns whatever part the view did not consume. For example, if
        // the receiver handles the whole clip it returns null and this reports true, while any
        // returned remainder yields false.
        return ViewCompat.performReceiveContent(view, builder.build()) == null
    }
}
