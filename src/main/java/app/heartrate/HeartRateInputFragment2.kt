/*
 * Lets the user pick a heart rate on a number picker and tints the selected number by its
 * heart-rate zone. The starting value comes from the arg_bpm_last argument and defaults to 60.
 * Each picker change and each AgeGenderEvent2 recomputes the zone from the stored age and the bpm.
 * It then recolours the picker and reports the zone and bpm to a parent fragment that implements
 * StyleChangeListener.
 */
package app.heartrate

import android.content.Context
import androidx.core.content.ContextCompat
import app.binding.NumberPickerPanelBinding
import app.bloodpressure.model.WeightBmi
import app.settings.AdSettings
import chart.HeartRateEntry
import com.shawnlin.numberpicker.NumberPicker
import heartrate.zone.HeartRateManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.AgeGenderEvent2

class HeartRateInputFragment2 : BaseBindingFragment2<NumberPickerPanelBinding>() {

    private var callback: StyleChangeListener? = null
    /**
     * This must be assigned before onInitViews runs, because refreshStyle reads it there; an
     * earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var sharePref: AdSettings

    private val cancelable = true

    private var bpm = 60

    private lateinit var bmiInfo: WeightBmi

    override fun inflateBinding(): NumberPickerPanelBinding {
        return NumberPickerPanelBinding.inflate(layoutInflater)
    }

    override fun onInitViews() {
        bpm = arguments?.getInt("arg_bpm_last", 60) ?: 60
        binding {
            numberHearRate.value = bpm
        }
        refreshStyle()
    }

    override fun onInitData() {
        binding {

            numberHearRate.setOnValueChangedListener(
                NumberPicker.OnValueChangeListener { _: NumberPicker, _: Int, valPicker: Int ->
                    bpm = valPicker
                    refreshStyle()
                })
        }
    }

    override fun onInitObservers() {

    }

    /**
     * This reads the picker's live value rather than the bpm field, and returns null when no zone
     * matches that age and value.
     */
    fun getCurrentStyle(): HeartRateEntry? {
        bmiInfo = sharePref.getPriceInfo()
        return binding {
            val currentBpm = numberHearRate.value
            return@binding HeartRateManager.findZone(bmiInfo.age, currentBpm)
        }
    }

    /**
     * When findZone returns null, nothing is tinted and the listener is not told.
     */
    private fun refreshStyle() {
        bmiInfo = sharePref.getPriceInfo()
        val style = HeartRateManager.findZone(bmiInfo.age, bpm)

        style?.let {
            binding {
                numberHearRate.setSelectedTextColor(
                    ContextCompat.getColor(requireContext(), it.heartState.colorRes)
                )

                numberHearRate.invalidate()
            }
            callback?.onStyleChanged(it, bpm)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireParentFragment throws when this fragment has no parent; the exception is caught,
        // callback stays null, and zone changes then go unreported.
        try {
            val fragment = requireParentFragment()
            if (fragment is StyleChangeListener) {
                callback = fragment
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This runs on the main thread because refreshStyle touches views; it re-reads the stored age,
     * so the zone follows an age change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAgeAndGender(event: AgeGenderEvent2) {
        refreshStyle()
    }

    override fun usesEventBus(): Boolean {
        return cancelable
    }

    interface StyleChangeListener {
        fun onStyleChanged(style: HeartRateEntry, bpm: Int)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
