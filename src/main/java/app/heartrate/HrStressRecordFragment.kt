/*
 * Shows a finished heart-rate and stress measurement, which arrives as the "measure_result"
 * argument, on a record screen where the user picks a resting or exercise tab and can edit age and
 * gender before saving. initViews fills in the pulse and stress values, builds the two tabs, and
 * styles the result: the heart-rate zone comes from HeartRateManager using the stored age, gender
 * and current tab code, and the stress state comes from StressRanges. Editing age and gender goes
 * through AgeGenderDialog, whose confirmation writes the new values to pref and then restyles the
 * zone. Saving writes the record to the repository on the IO dispatcher, then updates the
 * in-memory stores and runs SaveHeartRateTask. pref must be assigned before initViews runs,
 * because it is lateinit.
 */
package app.heartrate

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.stress.StressActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel

import app.binding.FragmentNewHrStressRecordNewBinding
import app.settings.AdSettings
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.WeightBmi
import app.heartrate.dialog.AgeGenderDialog
import extensions.fourDpInPx
import extensions.getColorCompat
import extensions.setDebouncedClickListener
import health.stress.StressRanges
import health.stress.StressRecords
import heartrate.zone.HeartRateManager
import heartrate2.MeasureResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Calendar

class HrStressRecordFragment : DetailFragment<FragmentNewHrStressRecordNewBinding>(), AgeGenderDialog.AgeGenderListener {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Must be assigned by the creator before initViews, updateZoneStyle or any listener touches
     * it, otherwise access throws.
     */
    lateinit var pref: AdSettings
    /**
     * Loaded from pref in initViews; updateAgeAndGender changes it in place and writes it back, so
     * it must not be used before initViews has loaded it.
     */
    private lateinit var bmiInfo: WeightBmi
    var callback: NewHeartRateFragment.RecordListener? = null
    /**
     * Enabled from the start, so while it is registered the system back action goes to goBack
     * instead of the default handling.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }
    private val tabTitles by lazy {
        listOf(
            getString(R.string.str_str_resting),
            getString(R.string.str_str_exercise)
        )
    }

    /**
     * Null when there are no arguments, or when the key is absent or holds another type. On API 33
     * and above the typed getParcelable is used; older versions use a safe cast, so a mismatched
     * type also gives null.
     */
    val measureResult: MeasureResult? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("measure_result", MeasureResult::class.java)
            } else {
                it.getParcelable<Parcelable>("measure_result") as? MeasureResult
            }
        }
    }

    val viewModel: HeartRateViewModel by activityViewModels()
    val calendar: Calendar = Calendar.getInstance()

    private val dateListener: DatePickerDialog.OnDateSetListener = HeartRateDateListener(this)
    private val timeListener: TimePickerDialog.OnTimeSetListener = HeartRateTimeListener(this)
    override fun initViews() {
        setStatusBarColor(R.color.color_bg_record, true)
        binding.tvHRValue.text = measureResult?.heartRate?.toString() ?: "--"
        binding.tvStressValue.text = measureResult?.stressLevel?.toString() ?: "--"

        tabTitles.forEach { title ->
            binding.tabSelector.addTab(binding.tabSelector.newTab().apply { text = title })
        }

        binding.tabSelector.addOnTabSelectedListener(HeartRateTabListener(this))

        // The tab views are children of the TabLayout's first child. Each one gets a 4dp margin on
        // all sides, and requestLayout applies the new margins.
        for (i in 0 until binding.tabSelector.tabCount) {
            val tabView = (binding.tabSelector.getChildAt(0) as ViewGroup).getChildAt(i)
            (tabView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                requireActivity().fourDpInPx(),
                requireActivity().fourDpInPx(),
                requireActivity().fourDpInPx(),
                requireActivity().fourDpInPx()
            )
            tabView.requestLayout()
        }

        binding.tabSelector.getTabAt(0)?.setIcon(R.drawable.ic_resting)
        binding.tabSelector.getTabAt(1)?.setIcon(R.drawable.ic_exercise)


        // TabLayout selects the first added tab by default, so this first styling uses the resting
        // code 998.
        updateZoneStyle()

        val defaultState = StressRanges.lowRange

        // Without a stress level these labels keep their layout defaults.
        measureResult?.stressLevel?.let { stressLevel ->
            val state = StressRanges.findRange(stressLevel).stressState
            binding.tvStressState.text = getString(state.stateStrID)
            binding.tvStressLabel.text = getString(state.stateLabelStrID)
            binding.tvCmtStress.text = getString(state.stateDescStrId())
            context?.let { ctx ->
                binding.tvStressState.apply {
                    setTextColor(ctx.getColorCompat(state.color))
                    setBackgroundResource(state.stateBgId)
                }
            }
        }
        updateDateTime()

        // The dialog is only a DialogFragment shown asynchronously, so bmiInfo is still loaded on
        // the next line before any confirmation can arrive.
        if (pref.isRatingEligible()) showInfoDialog()
        bmiInfo = pref.getPriceInfo()
        updateAgeAndGender(bmiInfo.age, bmiInfo.gender)
        // While these buttons stay disabled, the date and time pickers wired in setListeners
        // cannot open, so the calendar keeps the time set when the fragment was created.
        binding.btnDay.isEnabled = false
        binding.btnTime.isEnabled = false
    }

    override fun setListeners() {
        binding.tvAge.setOnClickListener { showInfoDialog() }
        binding.tvGender.setOnClickListener { showInfoDialog() }
        binding.btnBack.setOnClickListener {
            goBack()
        }
        binding.btnSave.setOnClickListener {
            saveRecord(tab = getTabCode())
        }
        binding.tvStressState.setOnClickListener {

        }
        binding.tvStressState.setOnClickListener {

        }
        // Opens in 12-hour mode at the calendar's current hour and minute. The picked time goes to
        // timeListener.
        binding.btnTime.setDebouncedClickListener {
            TimePickerDialog(
                requireContext(),
                R.style.TimePickerTheme,
                timeListener,
                calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE],
                false
            ).show()
        }
        binding.btnDay.setDebouncedClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.TimePickerTheme,
                dateListener,
                calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }

    }

    // 998 for the resting tab, 999 for the exercise tab
    fun getTabCode(): Int {
        // Any position other than 0 gives 999, including -1 when no tab is selected.
        return if (binding.tabSelector.selectedTabPosition == 0) 998 else 999
    }

    /**
     * The property pref already compiles to a JVM getter named getPref, so this function is
     * renamed to avoid a clashing signature; Kotlin callers still call getPref().
     */
    @JvmName("prefOf") // beside the property of the same name
    fun getPref(): AdSettings {
        return pref
    }

    /**
     * Saves the measured pulse and stress level with the picked tab code and date, into the
     * database and the in-memory heart-rate and stress lists, then hands the saved record on
     * through SaveHeartRateTask.
     */
    private fun saveRecord(tab: Int) {
        // Nothing is saved when there is no measurement.
        val result = measureResult ?: return
        val record = BloodPressure(
            pulse = result.heartRate,
            stress = result.stressLevel,
            date = calendar.timeInMillis,
            tag = tab
        )
        // lifecycleScope runs on the main thread, so only the insert runs off it. The in-memory
        // updates and the task run only after the insert finishes, and they are skipped if the
        // fragment's lifecycle ends first.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                viewModel.repository.insertHeartRate(record)
            }
            HeartRateManager.saveBloodPressure(record)
            StressRecords.upsert(record)
            SaveHeartRateTask(this@HrStressRecordFragment, record).run()
        }
    }

    fun updateDateTime() {
        // Both labels are derived from calendar, so call this again after any change to it.
        binding.tvDay.text = androidx.activity.p_2.d(calendar.timeInMillis)
        binding.tvTime.text = androidx.activity.p_2.f(calendar.timeInMillis, "HH:mm")
    }

    /**
     * Underlines the age and gender labels, then stores the values in bmiInfo and persists them.
     * For example, age 35 with gender 1 shows the female label and stores age 35 and gender 1. A
     * gender outside 0 to 2 leaves the gender label unchanged but is still stored.
     */
    private fun updateAgeAndGender(age: Int, gender: Int) {
        val sage =
            SpannableString(getString(R.string.str_str_age_value, age.toString()))
        sage.setSpan(UnderlineSpan(), 0, sage.length, 0)

        binding.tvAge.text = sage
        when (gender) {
            0 -> {
                val sMale =
                    SpannableString(getString(R.string.str_str_gender_male))
                sMale.setSpan(UnderlineSpan(), 0, sMale.length, 0)
                binding.tvGender.text = sMale
            }

            1 -> {
                val sMale =
                    SpannableString(getString(R.string.str_str_gender_female))
                sMale.setSpan(UnderlineSpan(), 0, sMale.length, 0)
                binding.tvGender.text = sMale
            }

            2 -> {
                val sMale =
                    SpannableString(getString(R.string.str_str_gender_other))
                sMale.setSpan(UnderlineSpan(), 0, sMale.length, 0)
                binding.tvGender.text = sMale
            }

        }
        bmiInfo.apply {
            this.age = age
            this.gender = gender
        }
        // A failed write is only logged; the screen still shows the new values.
        try {
            pref.setPriceInfo(bmiInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showInfoDialog() {
        val dialog = AgeGenderDialog()
        dialog.show(childFragmentManager, AgeGenderDialog::class.java.simpleName)
    }

    /**
     * Reads age and gender from pref rather than from bmiInfo, so it must run after setPriceInfo
     * for a change to show. Without a measurement, zone is null and the views keep their current
     * style.
     */
    fun updateZoneStyle() {
        val info = pref.getPriceInfo()
        val zoneManager = HeartRateManager
        val heartZone = measureResult?.let { zoneManager.findZone(info.age, it.heartRate) }
        val zone = measureResult?.let {
            zoneManager.getZoneTheme(
                info.age,
                info.gender,
                it.heartRate,
                getTabCode()
            )
        }

        zone?.let {
            binding.tvHeartRateState.text = getString(it.labelRes)
            // Colors are applied only while the fragment is attached to a context.
            context?.let { ctx ->
                val color = ctx.getColorCompat(it.textColor)
                binding.tvHeartRateState.setTextColor(color)
                binding.tvHeartRateState.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        it.tintColor
                    )
                )
                binding.tvHRValue.setTextColor(color)
            }
        }
    }

    /**
     * Assumes the host is StressActivity; a failed cast or any other exception is only printed,
     * and the screen stays open.
     */
    fun goBack() {
        try {
            (requireActivity() as StressActivity).closeRecord()
            (requireActivity() as StressActivity).showMeasureFragment()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAgeGenderConfirmed(age: Int, gender: Int) {
        pref.rotateLog()

        // Persisting comes first, because updateZoneStyle reads age and gender back from pref.
        updateAgeAndGender(age, gender)
        updateZoneStyle()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Left null when the host activity does not implement the listener.
        if (context is NewHeartRateFragment.RecordListener) {
            callback = context
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps a single registration, and re-adding on each resume places this
        // callback last, so it runs before earlier callbacks. It is tied to this fragment's
        // lifecycle.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun inflateBinding(): FragmentNewHrStressRecordNewBinding {
        // Inflated without a parent; the base class decides where the root view is attached.
        return FragmentNewHrStressRecordNewBinding.inflate(layoutInflater)
    }
}
