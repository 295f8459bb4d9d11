/*
 * Fills each range row with a bound text, plus a label tinted with the state's colors, for
 * heart-rate and stress entries.
 */
package adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.HeartRateStateItemBinding
import app.ui.base.AdapterSink
import chart.HeartRateEntry
import chart.StressEntry
import com.bloodpressuretracker.heartrate.healthly.R

/**
 * Shows heart rate ranges with their labels.
 */
class RangeAdapter : AdapterSink<Any, ViewBinding>() {

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return HeartRateStateItemBinding.inflate(
                LayoutInflater.from(parent.context), parent)
    }

    /**
     * Each entry type maps its own pair of numbers onto bpmMin and bpmMax. A heart-rate entry
     * passes high as the lower value and average as the upper one. Items of any other type are
     * left unbound.
     */
    override fun bind(viewBinding: ViewBinding, item: Any, position: Int, context: Context) {
        val binding = viewBinding as HeartRateStateItemBinding
        when (item) {
            is HeartRateEntry -> {
                binding.bindRangeText(context, item.heartState.level, item.heartState.labelRes, item.heartState.colorRes, item.heartState.backgroundColorRes, item.high, item.average)
            }
            is StressEntry -> {
                binding.bindRangeText(context, item.heartState.level, item.heartState.labelRes, item.heartState.colorRes, item.heartState.backgroundColorRes, item.primary, item.secondary)
            }
        }
    }

    /**
     * The text argument is a color resource for the label text, and background is the label's tint
     * color.
     */
    fun HeartRateStateItemBinding.bindRangeText(context: Context, stateZone: Int, stringRes: Int, text: Int, background: Int, bpmMin: Int, bpmMax: Int) {
        // Levels 1 to 3 show the upper bound plus one. For example, level 2 with 60 and 99 formats
        // "60" and "100", while level 5 with the same values formats "60" and "99". Level 4 also
        // adds one, and any unknown level shows empty text.
        val title = when (stateZone) {
            1 -> context.getString(R.string.str_str_format_less, bpmMax + 1)
            2 -> context.getString(R.string.str_str_format_from_to, bpmMin.toString(), (bpmMax + 1).toString())
            3 -> context.getString(R.string.str_str_format_bigger, bpmMin)

            4 -> context.getString(R.string.str_str_format_less, bpmMax + 1)
            5 -> context.getString(R.string.str_str_format_from_to, bpmMin.toString(), bpmMax.toString())
            6 -> context.getString(R.string.str_str_format_from_to, bpmMin.toString(), bpmMax.toString())
            7 -> context.getString(R.string.str_str_format_bigger, bpmMin)
            else -> ""
        }
        valueText.text = title

        val stateColorList = ColorStateList.valueOf(ContextCompat.getColor(context, background))

        with(labelText) {
            backgroundTintList = stateColorList
            setTextColor(ContextCompat.getColor(context, text))
            setText(context.getString(stringRes))
        }
    }
}
