/*
 * Shows one blood pressure record's stress value, date and state in the stress home chart detail
 * views. StressRanges maps the stress value to a range. That range's StressState supplies the
 * state label text, the text colour and the label's background tint.
 */
package app.tracker

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.binding.TrackerHomeBinding2
import app.model.BloodPressureRecord
import chart.StressState
import health.stress.StressRanges

class BindBloodPressureStatusLambda(val host: TrackerHomeStressFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val it = p1 as BloodPressureRecord?
        if (it == null) return
        val binding = host.binding as TrackerHomeBinding2
        val b = it.bloodPressure
        binding.tvHrChartDetail.text = b.stress.toString()
        binding.tvDateChartDetail.text = androidx.activity.p_2.h(b.date, "dd-MM-yyyy")
        // Shared settings are reloaded before the range lookup below.
        host.sharePrefs.loadSettings()
        val g = StressRanges.findRange(b.stress)
        val a: StressState = g.stressState
        binding.tvStateChartDetail.text = host.requireContext().getString(a.stateStrId)
        // The value and the state label use the same colour resource, so both always match the
        // state.
        binding.tvHrChartDetail.setTextColor(ContextCompat.getColor(host.requireContext(), a.color))
        binding.tvStateChartDetail.setTextColor(ContextCompat.getColor(host.requireContext(), a.color))
        binding.tvStateChartDetail.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(host.requireContext(), a.colorBackground))
    }
}
