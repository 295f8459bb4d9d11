/*
 * Number-picker fragment for entering a heart rate in bpm. It starts from the "arg_bpm_last"
 * argument, looks up the matching EHR range from the stored age and gender, colors the picker's
 * selected text by that range's state and reports the result to a parent fragment that implements
 * OnHeartRateChangedListener. An AgeGenderEvent on the main thread repeats the lookup.
 */
package app.heartrate

import android.content.Context
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NumberPickerLayoutBinding
import events.AgeGenderEvent
import heartrate.zone.HeartRateManager
import chart.StressEntry
import javax.inject.Inject
import app.input.CallbackAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.settings.AdSettings
import app.bloodpressure.model.WeightBmi

@AndroidEntryPoint
class HeartRateInputFragment : BaseHiltFragmentWithCallback<NumberPickerLayoutBinding>() {

    companion object {
        const val defaultFlag = 0
    }

    var listener: OnHeartRateChangedListener? = null
    private var lastBpm = 60
    @Inject
    lateinit var sharePref: AdSettings
    lateinit var bmiInfo: WeightBmi
    /**
     * Returns keepPicker, which is always true.
     */
    override fun usesEventBus() = keepPicker
    private val keepPicker = true

    override fun onInitViews() {
        // Falls back to 60 both when there are no arguments and when the key is missing.
        lastBpm = arguments?.getInt("arg_bpm_last", 60) ?: 60
        binding.numberPicker.value = lastBpm
        refreshResult()
    }

    override fun onInitData() {
        binding.numberPicker.setOnValueChangedListener(callback)
    }

    /**
     * Uses the picker's current value rather than lastBpm, reloads the age and gender first and
     * returns null when no range matches.
     */
    fun calculateBmi(): StressEntry? {
        val values = binding.numberPicker.value
        bmiInfo = sharePref.getPriceInfo()
        val ehrRange = HeartRateManager.findEhrRange(bmiInfo.age, bmiInfo.gender, values)
        return ehrRange
    }

    /**
     * Each access builds a new CallbackAdapter around this fragment.
     */
    private inline val callback: CallbackAdapter
        get() = CallbackAdapter(this@HeartRateInputFragment)

    /**
     * Looks up the range for lastBpm, which is set only in onInitViews. When no range matches,
     * nothing is recolored and the listener is not called.
     */
    private fun refreshResult() {
        bmiInfo = sharePref.getPriceInfo()
        val ehrRange = HeartRateManager.findEhrRange(bmiInfo.age, bmiInfo.gender, lastBpm)
        if (ehrRange != null) {
            with(binding.numberPicker) {
                this.setSelectedTextColor(ContextCompat.getColor(requireContext(), ehrRange.heartState.colorRes))
                invalidate()
            }
            listener?.onResultChanged(ehrRange, lastBpm)
        }
    }

    /**
     * requireParentFragment throws when there is no parent; the exception is printed and the
     * listener stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            val fm = requireParentFragment()
            if (fm is OnHeartRateChangedListener) {
                listener = fm
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAgeAndGender(event: AgeGenderEvent) {
        refreshResult()
    }

    override fun createBinding() = NumberPickerLayoutBinding.inflate(layoutInflater)

    interface OnHeartRateChangedListener {
        fun onResultChanged(result: StressEntry, bpm: Int)
    }
}
