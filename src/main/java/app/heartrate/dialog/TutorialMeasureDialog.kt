/*
 * Bottom-sheet dialog that lists four numbered measuring tips and closes on its button or on any
 * MessageEvent delivered on the main thread. On each dismissal it tells a parent fragment that
 * implements OnTutorialDismissListener. The tip texts are set only once the dialog's lifecycle is
 * started.
 */
package app.heartrate.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.binding.DialogTutorialNewBinding
import com.bloodpressuretracker.heartrate.healthly.R
import events.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TutorialMeasureDialog : BaseBottomDialog() {

    override fun isSheetStyle(): Boolean {
        return true
    }
    override val cancelable: Boolean = true

    interface OnTutorialDismissListener {
        fun onDismissed()
    }

    override fun createBinding(): ViewBinding {
        return DialogTutorialNewBinding.inflate(layoutInflater)
    }

    override fun initConfig(args: Bundle?) {
        (binding as DialogTutorialNewBinding).apply {
          // String ids are read by the index of each view, so this list and listView must stay the
          // same length and order.
          val  list = listOf(
                R.string.str_str_foc_tips_light,
                R.string.str_str_foc_tips_torch,
                R.string.str_str_foc_intro_step3_header,
                R.string.str_str_foc_tips_pressure
            )
            val listView = listOf(tv1, tv2, tv3, tv4)

            // Example: index 0 gives "1. " followed by the first tip.
            listView.forEachIndexed { index, sizeTextView16 ->
                val builder = StringBuilder().append("${index + 1}. ")
                    .append(getString(list[index]))
                lifecycleScope.launchWhenStarted {
                    sizeTextView16.text = builder.toString()
                }
            }
        }
    }
    override fun onInitListeners() {
        (binding as DialogTutorialNewBinding).apply {
            btnGotIt.setOnClickListener {
                dismissDialog(false, false)
            }
        }
    }

    /**
     * The event's content is ignored, so any MessageEvent closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        dismissDialog(false, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        (parentFragment as? OnTutorialDismissListener)?.onDismissed()
        super.onDismiss(dialog)
    }
}
