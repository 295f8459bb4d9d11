/*
 * Turns circular-progress changes from the measuring screen into a percentage, a guidance line and
 * a status word. Progress above 0.99 is ignored, so the last text shown before completion stays on
 * screen.
 */
package app.ui.stress

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.bloodpressuretracker.heartrate.healthly.R

class ProgressListener(
    private val fragment: Measure2Fragment
) : CircularProgressIndicator.OnProgressChangeListener {
    override fun onProgressChanged(value: Double, maxValue: Double) {
        // `value` is a Double, so the ratio is computed in Double. For example, 45 of 100 gives
        // 0.45.
        val progress = ((value * 1.0f) / maxValue)

        // Progress of exactly 0.99 still updates and shows 99%. Anything above that leaves the
        // labels unchanged.
        if (!(progress > 0.99f)) {
            // `toInt` truncates the value, so 0.456 becomes 45.
            val percentage = (progress * 100).toInt()
            try {
                val statusRes: Int
                // Only a truncated value of 0 shows the detecting text with the "ready" status.
                // Any value above 0 switches the status to "measuring".
                if (percentage == 0) {
                    fragment.binding.labelText.text =
                        fragment.getString(R.string.str_str_foc_status_detecting)
                    statusRes = R.string.str_str_ready
                } else {
                    when {
                        // Values from 1 to 20 show guidance 1, values from 21 to 80 show guidance
                        // 2, and values from 81 to 99 show guidance 3. For example, 45 shows
                        // guidance 2.
                        percentage <= 20 -> {
                            fragment.binding.labelText.text =
                                fragment.getString(R.string.str_str_foc_guidance_capture_progress_1)
                        }

                        percentage <= 80 -> {
                            fragment.binding.labelText.text =
                                fragment.getString(R.string.str_str_foc_guidance_capture_progress_2)
                        }

                        else -> {
                            fragment.binding.labelText.text =
                                fragment.getString(R.string.str_str_foc_guidance_capture_progress_3)
                        }
                    }
                    statusRes = R.string.str_str_measuring
                }


                // For example, 45 is shown as "45%" with the "measuring" unit text.
                fragment.binding.valueText.text = "$percentage%"
                fragment.binding.unitText.text = fragment.getString(statusRes)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
}
