/*
 * Info dialog about stress levels, built at runtime inside the content layout of the inflated info
 * binding. onInitArgs appends views in this order: a divider and heading, one coloured row for
 * each entry of StressRanges.allRanges showing its state name and value range, a second heading,
 * and then the heading/body pairs from stressItems as bubbles and text. The margin getters,
 * addDivider and addTextLabel supply shared spacing, so every appended view is laid out alike. On
 * dismissal it calls unblockInterstitial on the settings object and, when shown from
 * Measure2Fragment on API 24+, runs that fragment's tutorial check once it is started.
 */
package app.heartrate.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.billing.ActivityClickListener
import com.bloodpressuretracker.heartrate.healthly.R
import app.binding.BubbleTextBinding
import app.binding.HeartRateStateItemBinding
import app.binding.InfoDialogBinding
import extensions.getColorCompat
import extensions.getDimenPixels
import health.stress.StressRanges
import app.settings.AdSettings
import app.ui.stress.Measure2Fragment
import app.ui.stress.TutorialCheck

class StressLevelDialog : BaseMeasureDialog() {
    lateinit var pref: AdSettings
    override val isCancelableDialog = true
    /**
     * Resolved from the dimension resource on first read and cached; a first read while detached
     * caches 0 for this instance.
     */
    private val marginVertical = lazy {
        context?.let { it.getDimenPixels(R.dimen.dp8) } ?: 0
    }
    private val marginHorizontal = lazy {
        context?.let { it.getDimenPixels(R.dimen.dp20) } ?: 0
    }
    data class TextContent(val type: Int, val content: String)

    /**
     * Lazy because getString needs an attached fragment; type 1 entries are headings shown as
     * bubbles, and type 2 entries are body text.
     */
    private val stressItems by lazy {
        listOf<TextContent>(
            TextContent(1, getString(R.string.str_str_stress_label_1)),
            TextContent(2, getString(R.string.str_str_stress_content_1)),
            TextContent(1, getString(R.string.str_str_stress_label_2)),
            TextContent(2, getString(R.string.str_str_stress_content_2)),
            TextContent(1, getString(R.string.str_str_stress_label_3)),
            TextContent(2, getString(R.string.str_str_stress_content_3)),
            TextContent(1, getString(R.string.str_str_stress_label_4)),
            TextContent(2, getString(R.string.str_str_stress_content_4))
        )
    }

    override fun createBinding(): ViewBinding {
        return InfoDialogBinding.inflate(layoutInflater)
    }

    override fun onInitArgs(savedInstanceState: Bundle?) {
        addDivider()
        addTextLabel(getString(R.string.str_str_stress_level))

        for (stressRange in StressRanges.allRanges) {
            val inflater = LayoutInflater.from(context)
            var textColor: Int? = null
            val itemBinding = HeartRateStateItemBinding.inflate(inflater, null)

            // Without a context the whole row is skipped, so nothing is added for that range.
            context?.let { ctx ->
                val color = ctx.getColorCompat(stressRange.stressState.colorBackground)
                itemBinding.labelText.background?.setTint(color)

                val stressUnit = getString(R.string.unit_stress)
                itemBinding.unitText.setText(stressUnit)
                val stressState = stressRange.stressState
                itemBinding.labelText.text = getString(stressState.stateStrID)

                context?.let {
                    textColor = it.getColorCompat(stressState.color)
                }
                itemBinding.labelText.setTextColor(textColor!!)

                val max = stressRange.max
                val min = stressRange.min

                // A range starting at 0 shows only its upper bound: min 0, max 30 gives "<30",
                // while min 31, max 60 gives "31 - 60".
                val rangeText = if (min == 0) "<$max" else "$min - $max"
                itemBinding.valueText.text = rangeText

                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; rows have no bottom
                // margin, so the next view's top margin sets the gap.
                val layoutParams = LinearLayout.LayoutParams(-1, -2)
                layoutParams.setMargins(
                    getMarginHorizontal(),
                    getMarginVertical(),
                    getMarginHorizontal(),
                    0
                )
                val rootView = itemBinding.rootView
                rootView.layoutParams = layoutParams
                (binding as InfoDialogBinding).contentLayout.addView(rootView)
            }
        }

        val unitStressIndex = getString(R.string.str_str_unit_stress_index)
        addTextLabel(unitStressIndex)


        // Headings get a divider above them and a doubled top margin, so each heading/body pair
        // reads as its own section.
        for (textContent in stressItems) {
            val type = textContent.type
            val content = textContent.content

            if (type == 1) {
                addDivider()
                val bubbleBinding = BubbleTextBinding.inflate(LayoutInflater.from(context))
                bubbleBinding.tvContent.text = content
                val layoutParams = LinearLayout.LayoutParams(-1, -2)
                layoutParams.setMargins(
                    getMarginHorizontal(),
                    getMarginVertical() * 2,
                    getMarginHorizontal(),
                    getMarginVertical()
                )
                val rootView = bubbleBinding.rootView
                rootView.layoutParams = layoutParams
                (binding as InfoDialogBinding).contentLayout.addView(rootView)
            } else {
                addTextLabel(content)
            }
        }
    }

    override fun onInitListeners() {
        val btnGotIt = (binding as InfoDialogBinding).gotItButton
        btnGotIt.setOnClickListener(ActivityClickListener(this, 2))
    }

    fun addDivider() {
        val dividerView = View(context)
        val layoutParams = LinearLayout.LayoutParams(-1, 2)
        layoutParams.setMargins(0, getMarginVertical() * 2, 0, 0)
        dividerView.layoutParams = layoutParams
        dividerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary32))
        (binding as InfoDialogBinding).contentLayout.addView(dividerView)
    }

    /**
     * Adds a plain TextView with default text styling, using the same margins as the range rows.
     */
    fun addTextLabel(label: String) {
        val textView = TextView(context)
        textView.text = label
        val layoutParams = LinearLayout.LayoutParams(-1, -2)
        layoutParams.setMargins(getMarginHorizontal(), getMarginVertical(), getMarginHorizontal(), 0)
        textView.layoutParams = layoutParams
        (binding as InfoDialogBinding).contentLayout.addView(textView)
    }

    fun getMarginHorizontal(): Int {
        return marginHorizontal.value
    }

    fun getMarginVertical(): Int {
        return marginVertical.value
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the version check, so it happens on every dismissal.
        pref.unblockInterstitial()
        if (Build.VERSION.SDK_INT >= 24) {
            val measure2Fragment =
                parentFragment as? Measure2Fragment ?: return super.onDismiss(dialog)
            // launchWhenStarted suspends until the parent fragment is at least STARTED, so the
            // check does not run while that fragment is in the background.
            measure2Fragment.lifecycleScope.launchWhenStarted {
                TutorialCheck(measure2Fragment).check()
            }
        }
        super.onDismiss(dialog)
    }

    companion object {
        const val NONE_VALUE = 0
    }
}
