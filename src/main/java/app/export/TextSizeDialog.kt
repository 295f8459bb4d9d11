/*
 * Shows three text size options as a fragment and keeps the chosen size in textSize. createBinding
 * builds the binding from six required views. onInitArgs then reads the stored size, lets a
 * saved-state value override it and marks the matching option. onAttach takes the parent fragment
 * as the listener, and onSaveInstanceState writes textSize back under the key that onInitArgs
 * reads.
 */
package app.export

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ui.listeners2.ActionClickListener
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.custom.textview.SizeTextView20Run
import app.binding.RadioGroupBinding2
import app.ui.listeners.SwitchClickListener
import app.settings.AdSettings
import app.ui3.DateRangeProvider

class TextSizeDialog :
    HiltFragmentBaseThree<RadioGroupBinding2>() {
    /**
     * Inflates the layout without a parent and fetches the six required views in a fixed order. id
     * is advanced before each lookup, so the thrown exception names the first view that is
     * missing.
     */
    override fun createBinding(): RadioGroupBinding2 {
        val inflate2: View = layoutInflater.inflate(R.layout.dialog_text_size_new, null, false)
        // id of the view currently looked up, reported if it is missing
        var id = R.id.btn_apply
        val sizeTextView20Run = androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.btn_apply) as SizeTextView20Run?
        if (sizeTextView20Run != null) {
            id = R.id.btn_cancel
            val sizeTextView20Run2 = androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.btn_cancel) as SizeTextView20Run?
            if (sizeTextView20Run2 != null) {
                id = R.id.group_rad
                val radioGroup = androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.group_rad) as RadioGroup?
                if (radioGroup != null) {
                    id = R.id.rad_large
                    val radioButton =
                        androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.rad_large) as RadioButton?
                    if (radioButton != null) {
                        id = R.id.rad_medium
                        val radioButton2 =
                            androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.rad_medium) as RadioButton?
                        if (radioButton2 != null) {
                            id = R.id.rad_small
                            val radioButton3 =
                                androidx.viewbinding.ViewBindings.findChildViewById(inflate2, R.id.rad_small) as RadioButton?
                            if (radioButton3 != null) {
                                return RadioGroupBinding2(
                                    inflate2 as FrameLayout,
                                    sizeTextView20Run,
                                    sizeTextView20Run2,
                                    radioGroup,
                                    radioButton,
                                    radioButton2,
                                    radioButton3
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable name for the message.
        val resourceName: String = inflate2.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Must be assigned before onInitArgs runs, because that method reads getFailureCount from it
     * and reading an unset lateinit throws.
     */
    public lateinit var sharedPref: AdSettings

    /**
     * Null when there is no parent fragment or the parent does not implement
     * OnSettingTextSizeListener.
     */
    var listener: OnSettingTextSizeListener? = null

    var textSize: Int = 0

    interface OnSettingTextSizeListener {
    }

    companion object {
        const val NO_VALUE: Int = 0
    }

    init {
        // 12 is the default until onInitArgs replaces it with the stored or saved value.
        this.textSize = 12
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // requireParentFragment throws when there is no parent, and the cast throws when the
            // parent lacks the interface. Both are caught and only printed, which leaves listener
            // null.
            val fragment = requireParentFragment()
            this.listener = fragment as OnSettingTextSizeListener
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    public override fun onInitArgs(bundle: Bundle?) {
        val radioGroupBinding2: RadioGroupBinding2 = binding
        // A marquee scrolls only while its view is selected, hence setSelected(true) on both texts
        // below.
        radioGroupBinding2.endText.setEllipsize(TextUtils.TruncateAt.MARQUEE)
        val radioGroupBinding22: RadioGroupBinding2 = binding
        radioGroupBinding22.startText.setEllipsize(TextUtils.TruncateAt.MARQUEE)
        val radioGroupBinding23: RadioGroupBinding2 = binding
        radioGroupBinding23.endText.setSelected(true)
        val radioGroupBinding24: RadioGroupBinding2 = binding
        radioGroupBinding24.startText.setSelected(true)
        this.textSize = sharedPref.getFailureCount()
        // A saved state wins over the stored preference; a bundle without the key yields 0, the
        // same value as NO_VALUE.
        if (bundle != null) {
            this.textSize = bundle.getInt("arg_text_size")
        }
        // setSelected changes only the views' selected state, not their checked state. Sizes other
        // than 11, 12 and 13 leave all three options as they were.
        when (this.textSize) {
            11 -> {
                val radioGroupBinding25: RadioGroupBinding2 = binding
                radioGroupBinding25.optionThree.setSelected(true)
                val radioGroupBinding26: RadioGroupBinding2 = binding
                radioGroupBinding26.optionTwo.setSelected(false)
                val radioGroupBinding27: RadioGroupBinding2 = binding
                radioGroupBinding27.optionOne.setSelected(false)
            }
            12 -> {
                val radioGroupBinding28: RadioGroupBinding2 = binding
                radioGroupBinding28.optionThree.setSelected(false)
                val radioGroupBinding29: RadioGroupBinding2 = binding
                radioGroupBinding29.optionTwo.setSelected(true)
                val radioGroupBinding210: RadioGroupBinding2 = binding
                radioGroupBinding210.optionOne.setSelected(false)
            }
            13 -> {
                val radioGroupBinding211: RadioGroupBinding2 = binding
                radioGroupBinding211.optionThree.setSelected(false)
                val radioGroupBinding212: RadioGroupBinding2 = binding
                radioGroupBinding212.optionTwo.setSelected(false)
                val radioGroupBinding213: RadioGroupBinding2 = binding
                radioGroupBinding213.optionOne.setSelected(true)
            }
        }
        // radio button id for the current text size
        val map: Map<Int, Int?> = DateRangeProvider.textSizeIds
        // A size with no entry in textSizeIds checks nothing rather than failing.
        val num = map.get(this.textSize)
        if (num != null) {
            val radioGroupBinding214: RadioGroupBinding2 = binding
            radioGroupBinding214.optionGroup.check(num)
        }
    }

    /**
     * Wires the two text views to helper listener classes with codes 5 and 3, and sends radio
     * group changes to SizeSelectionListener.
     */
    public override fun onInitListeners() {
        val radioGroupBinding2: RadioGroupBinding2 = binding
        radioGroupBinding2.startText.setOnClickListener(SwitchClickListener(this, 5))
        val radioGroupBinding21: RadioGroupBinding2 = binding
        radioGroupBinding21.endText.setOnClickListener(ActionClickListener(this, 3))
        val radioGroupBinding22: RadioGroupBinding2 = binding
        radioGroupBinding22.optionGroup.setOnCheckedChangeListener(SizeSelectionListener(this))
    }

    public override fun onInitViews() {
    }

    public override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putInt("arg_text_size", this.textSize)
    }
}
