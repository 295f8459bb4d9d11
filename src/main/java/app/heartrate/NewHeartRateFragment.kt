/*
 * Runs a form for entering a heart-rate reading by hand, either as a new record or over the view
 * model's selected record. setupViews reads the arguments and stored preferences, then builds a
 * two-page ViewPager2 with a resting input fragment and an exercise input fragment, each seeded
 * with a starting bpm. The child fragments report back through onStyleChanged and onResultChanged,
 * which set measureType, selectedPulse and the result panel. The date and time pickers edit the
 * shared calendar, and the age/gender dialog rewrites bmiInfo and posts an event. saveRecord
 * writes the record and hands it to the host, and handleBack chooses how to leave.
 */
package app.heartrate

import analytics.Analytics
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.material.tabs.TabLayoutMediator
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateActivity
import com.torvozo.bloodpressurepro.ui.activities.heartrate.HeartRateDetailActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateViewModel
import app.ui.base.BaseFragment
import app.ui2.FragmentListPagerAdapter
import app.settings.AdSettings
import app.binding.FragmentNewHeartRateBinding
import app.bloodpressure.model.BloodPressure
import heartrate.zone.HeartRateManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bloodpressure.model.WeightBmi
import app.model.BloodPressureRecord
import app.heartrate.dialog.AgeGenderDialog
import chart.HeartRateEntry
import chart.HeartRateZone
import chart.StressEntry
import events.AgeGenderEvent
import events.AgeGenderEvent2
import extensions.formatDate
import extensions.fourDpInPx
import extensions.setDebouncedClickListener
import extensions.toDateString
import org.greenrobot.eventbus.EventBus
import tabs.TabBindingCallback
import java.util.Calendar
import javax.inject.Inject

class NewHeartRateFragment : BaseHeartRateFragment<FragmentNewHeartRateBinding>(),
    HeartRateInputFragment2.StyleChangeListener, HeartRateInputFragment.OnHeartRateChangedListener,
    AgeGenderDialog.AgeGenderListener {

    /**
     * Read from "arg_for_edit" in setupViews and restoreState; it selects the edit path in
     * setupViews, saveRecord and handleBack.
     */
    var isEditMode = false
    /**
     * The pulse that saveRecord stores; it starts from getLoadCounter and each child callback
     * overwrites it.
     */
    var selectedPulse = 0
    private var recordListener: RecordListener? = null
    /**
     * Only consulted in HeartRateActivity, where back closes this form and returns to measuring.
     */
    private var fromMeasure = false
    private lateinit var viewPagerAdapter: FragmentListPagerAdapter
    /**
     * The order is relied on elsewhere: index 0 is resting and 1 is exercise, matching tabTitles,
     * the icons set below and the "f$position" lookup in refreshCurrentFragment.
     */
    private lateinit var arrayTabFragment: ArrayList<BaseFragment<*>>
    lateinit var tabTitles: ArrayList<String>
    /**
     * Loaded from getPriceInfo, then changed and written back by updateAgeAndGender.
     */
    lateinit var bmiInfo: WeightBmi

    override fun setupViews() {
        Analytics.logEvent(requireContext(), "HeartRateAddManual")
        setStatusBar(R.color.color_bg_record, true)
        // Comparing with true turns a missing arguments bundle (null) into false.
        isEditMode = arguments?.getBoolean("arg_for_edit", false) == true
        fromMeasure = arguments?.getBoolean("arg_from_measure", false) == true
        selectedPulse = sharePref.getLoadCounter()
        bmiInfo = sharePref.getPriceInfo()

        // When editing, the calendar takes the record's date and the record's pulse is stored
        // under setClickCount for a 998 tag, or under setLoadCounter for any other tag.
        if (isEditMode) {
            viewModel.selectedRecord?.let {
                calendar.timeInMillis = it.bloodPressure.date
                if (it.bloodPressure.tag == 998) {
                    sharePref.setClickCount(it.bloodPressure.pulse)
                } else {
                    sharePref.setLoadCounter(it.bloodPressure.pulse)
                }
                // saveRecord keeps this type unless a tab callback later switches it.
                measureType = it.bloodPressure.tag
            }
        }

        // A positive defaultPulse wins; for example, argument 72 shows "72", while 0 or no
        // argument shows getLoadCounter.
        binding.tvResult.text = (defaultPulse ?: sharePref.getLoadCounter()).toString()

        arrayTabFragment = arrayListOf(
            HeartRateInputFragment2().apply {
                // Without defaultPulse, the resting page starts from getLoadCounter and the
                // exercise page from getAdCounter.
                arguments = bundleOf("arg_bpm_last" to (defaultPulse ?: sharePref.getLoadCounter()))
            },
            HeartRateInputFragment().apply {
                arguments = bundleOf("arg_bpm_last" to (defaultPulse ?: sharePref.getAdCounter()))
            }
        )

        tabTitles = arrayListOf(
            getString(R.string.str_str_resting),
            getString(R.string.str_str_exercise)
        )

        viewPagerAdapter = FragmentListPagerAdapter(
            childFragmentManager,
            lifecycle,
            arrayTabFragment
        )
        // With the limit equal to the page count (2), ViewPager2 keeps both pages alive instead of
        // recreating them on swipe.
        binding.vpPressureInput.offscreenPageLimit = arrayTabFragment.size
        binding.vpPressureInput.adapter = viewPagerAdapter

        TabLayoutMediator(
            binding.tabSelector,
            binding.vpPressureInput,
            TabBindingCallback(this)
        ).attach()

        // The TabLayout's first child is its tab strip. Each tab view gets a 4 dp margin on every
        // side, and requestLayout applies it. This must run after attach(), which creates the tabs
        // counted by tabCount.
        binding.tabSelector.let { layout ->
            val tabStrip = layout.getChildAt(0) as ViewGroup
            for (i in 0 until layout.tabCount) {
                val tabView = tabStrip.getChildAt(i)
                val lp = tabView.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(requireActivity().fourDpInPx(), requireActivity().fourDpInPx(), requireActivity().fourDpInPx(), requireActivity().fourDpInPx())
                tabView.requestLayout()
            }
        }

        binding.tabSelector.getTabAt(0)?.setIcon(R.drawable.ic_resting)
        binding.tabSelector.getTabAt(1)?.setIcon(R.drawable.ic_exercise)

        updateDateTimeText()

        // The dialog opens by itself only when isRatingEligible holds.
        if (sharePref.isRatingEligible()) showAgeGenderDialog()

        // In edit mode the record is shown by ShowRecordRunnable, posted to the main looper 200 ms
        // after setup returns. A new form shows the stored age and gender at once.
        if (isEditMode) {
            viewModel.selectedRecord?.let {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(ShowRecordRunnable(this, it), 200)
            }
        } else {
            updateAgeAndGender(
                bmiInfo.age,
                bmiInfo.gender
            )
        }
        // Both pickers start disabled, so the listeners set in initListener fire only once
        // something enables these buttons.
        binding.btnDay.isEnabled = false
        binding.btnTime.isEnabled = false
    }

    override fun initListener() {
        // Tapping the result badge re-runs the current page's calculation.
        binding.tvQuestion.setOnClickListener {
            refreshCurrentFragment(binding.vpPressureInput.currentItem)
        }

        binding.btnTime.setDebouncedClickListener {
            TimePickerDialog(
                requireContext(),
                R.style.TimePickerTheme,
                onTimeSetListener,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false
            ).show()
        }
        binding.btnSave.setOnClickListener { saveRecord() }

        binding.tvAge.setOnClickListener {
            showAgeGenderDialog()
        }

        // Each page change re-reads the shown page's result, which also flips measureType between
        // 998 and 999 through the callbacks. launchWhenStarted waits until the fragment is
        // started, and exceptions are only printed.
        binding.vpPressureInput.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                this@NewHeartRateFragment.lifecycleScope.launchWhenStarted {
                    try {
                        refreshCurrentFragment(position)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        })

        binding.btnBack.setOnClickListener {
            handleBack()
        }

        binding.btnDay.setDebouncedClickListener {
            DatePickerDialog(
                requireContext(),
                R.style.TimePickerTheme,
                onDateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.tvGender.setOnClickListener {
            showAgeGenderDialog()
        }
    }

    val viewModel: HeartRateViewModel by activityViewModels()

    @Inject
    lateinit var sharePref: AdSettings

    /**
     * Bundle.getInt gives 0 for a missing or null key, so an absent or non-positive argument
     * yields null and callers fall back to stored values.
     */
    private val defaultPulse: Int? by lazy {
        arguments?.let {
            val pulse = it.getInt("arg_default_pulse")
            if (pulse > 0) return@lazy pulse
        }
        return@lazy null
    }
    /**
     * Starts at the current time, is changed by the pickers and the edit path, and supplies the
     * saved record's date.
     */
    val calendar: Calendar = Calendar.getInstance()

    // 998 marks a resting record, 999 an exercise record
    var measureType = 998

    /**
     * Only year, month and day change here; hour and minute are kept.
     */
    private val onDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDateTimeText()
            viewModel.refresh()
        }

    /**
     * Only hour and minute change here; the date fields are kept.
     */
    private val onTimeSetListener =
        TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            updateDateTimeText()
            viewModel.refresh()
        }

    fun updateDateTimeText() {
        binding.tvDay.text = calendar.timeInMillis.toDateString()
        binding.tvTime.text = calendar.timeInMillis.formatDate("HH:mm")
    }

    /**
     * Genders 0, 1 and 2 pick a label; any other value leaves the label as it was but is still
     * stored. A failed save is printed and the rest still runs. The event type follows measureType
     * (AgeGenderEvent2 for 998), then the current page is recalculated and the view model
     * refreshed.
     */
    fun updateAgeAndGender(age: Int, gender: Int) {
        binding.tvAge.text = SpannableString(getString(R.string.str_str_age_value, age.toString())).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        when (gender) {
            0 -> binding.tvGender.text = SpannableString(getString(R.string.str_str_gender_male)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            1 -> binding.tvGender.text = SpannableString(getString(R.string.str_str_gender_female)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            2 -> {
                binding.tvGender.text = SpannableString(getString(R.string.str_str_gender_other)).apply {
                    setSpan(UnderlineSpan(), 0, length, 0)
                }
            }
        }
        bmiInfo.age = age
        bmiInfo.gender = gender
        try {
            sharePref.setPriceInfo(bmiInfo)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        if (measureType == 998) EventBus.getDefault().post(AgeGenderEvent2())
        else EventBus.getDefault().post(AgeGenderEvent())
        refreshCurrentFragment(binding.vpPressureInput.currentItem)
        viewModel.refresh()
    }

    /**
     * Pages are found by the tag "f" plus their position. A page that is not created yet gives
     * null, and no branch runs. A null style or result from the page also skips the callback.
     */
    fun refreshCurrentFragment(position: Int) {
        val frg = childFragmentManager.findFragmentByTag("f$position") as BaseFragment<*>?
        if (frg is HeartRateInputFragment2) {
            frg.getCurrentStyle()?.let {
                onStyleChanged(it, sharePref.getLoadCounter())
            }
        }
        if (frg is HeartRateInputFragment) {
            frg.calculateBmi()?.let {
                onResultChanged(it, sharePref.getAdCounter())
            }
        }
    }

    /**
     * The badge takes its background, colour and text from state. tvRule's format arguments are
     * chosen by state.a: cases 1, 2 and 4 show secondary plus one, so primary 60 and secondary 3
     * in case 2 give "60" and "4". A format error shows the common error string, and any other
     * state.a leaves tvRule unchanged.
     */
    fun updateResultUi(primary: Int, secondary: Int, state: HeartRateZone) {
        binding.tvQuestion.setBackgroundResource(state.backgroundRes)
        binding.tvQuestion.setTextColor(ContextCompat.getColor(requireContext(), state.c))
        binding.tvQuestion.text = getString(state.b)

        try {
            when (state.a) {
                1 -> binding.tvRule.text = getString(state.e, (secondary + 1).toString())
                2 -> binding.tvRule.text = getString(state.e, primary.toString(), (secondary + 1).toString())
                3 -> binding.tvRule.text = getString(state.e, primary.toString())
                4 -> binding.tvRule.text = getString(state.e, secondary + 1)
                5 -> binding.tvRule.text = getString(state.e, primary, secondary)
                6 -> binding.tvRule.text = getString(state.e, primary, secondary)
                7 -> binding.tvRule.text = getString(state.e, primary)
            }
        } catch (e: Exception) {
            binding.tvRule.text = getString(R.string.str_str_error_common)
            e.printStackTrace()
        }

        binding.tvCmt.text = getString(state.f)
    }

    fun showAgeGenderDialog() {
        AgeGenderDialog().show(childFragmentManager, AgeGenderDialog::class.java.simpleName)
    }

    /**
     * Saves the picked pulse with the resting (998) or exercise (999) type and the picked time,
     * as a new record or over the edited one, then hands the record to the host, which replaces
     * this form with the record's detail.
     */
    fun saveRecord() {
        // The selected record is reused only in edit mode; otherwise a new BloodPressure is built.
        // Either way, pulse, tag and date come from this form.
        val edited = if (isEditMode) viewModel.selectedRecord?.bloodPressure else null
        val record = (edited?.copy() ?: BloodPressure(isManually = false)).apply {
            pulse = selectedPulse
            tag = measureType
            date = calendar.timeInMillis
        }
        // The database write runs on the IO dispatcher, and the rest resumes in the lifecycle
        // scope, so the work is cancelled if the fragment is destroyed first.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (edited != null) viewModel.repository.saveHeartRate(record)
                else viewModel.repository.insertHeartRate(record)
            }
            HeartRateManager.saveBloodPressure(record)
            // With no RecordListener host, recordListener is null and nothing is handed on.
            recordListener?.onRecordSelected(BloodPressureRecord(record.id, false, record))
        }
    }

    /**
     * A HeartRateDetailActivity host always just closes this form. In HeartRateActivity, edit mode
     * closes it, fromMeasure closes it and returns to measuring, and otherwise the activity
     * finishes. Exceptions are printed.
     */
    fun handleBack() {
        try {
            val activity = requireActivity()
            if (activity is HeartRateDetailActivity) {
                activity.closeFragment()
            }
            if (activity is HeartRateActivity) {
                when {
                    isEditMode -> activity.closeFragment()
                    fromMeasure -> { activity.closeFragment(); activity.backToMeasure() }
                    else -> activity.finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called by the resting page: result.high becomes the primary value and result.average the
     * secondary, the pulse goes to setClickCount, and the record type becomes 998.
     */
    override fun onStyleChanged(result: HeartRateEntry, pulse: Int) {
        sharePref.setClickCount(pulse)
        val state = result.average
        val result1 = result.heartState
        updateResultUi(result.high, state, result1)
        measureType = 998
        selectedPulse = pulse
    }

    /**
     * rotateLog runs before the new age and gender are applied.
     */
    override fun onAgeGenderConfirmed(age: Int, gender: Int) {
        sharePref.rotateLog()
        updateAgeAndGender(age, gender)
    }

    /**
     * Called by the exercise page: the pulse goes to setLoadCounter and the record type becomes
     * 999.
     */
    override fun onResultChanged(data: StressEntry, pulse: Int) {
        sharePref.setLoadCounter(pulse)
        updateResultUi(data.primary, data.secondary, data.heartState)
        measureType = 999
        selectedPulse = pulse
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // the host may not implement RecordListener
        try {
            // A host that is not a RecordListener throws here, which leaves recordListener null.
            recordListener = context as RecordListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // Removing the previous callback before adding a new one keeps repeated resumes from
        // stacking handlers. The new callback is bound to this fragment's lifecycle.
        backPressedCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }.also { backPressedCallback = it })
    }

    override fun createBinding(): FragmentNewHeartRateBinding = FragmentNewHeartRateBinding.inflate(layoutInflater)

    /**
     * Reads the same keys that onSaveInstanceState writes, with a missing bundle giving false.
     */
    override fun restoreState(bundle: Bundle?) {
        isEditMode = bundle?.getBoolean("arg_for_edit", false) == true
        fromMeasure = bundle?.getBoolean("arg_from_measure", false) == true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("arg_for_edit", isEditMode)
        outState.putBoolean("arg_from_measure", fromMeasure)
    }

    /**
     * Implemented by the host activity, as cast in onAttach, and called by saveRecord with the
     * stored record.
     */
    interface RecordListener {
        fun onRecordSelected(data: BloodPressureRecord)
    }

    companion object Factory {
        const val DEFAULT_TAB = 0

        /**
         * A null defaultPulse is read back as 0 and so becomes null in defaultPulse. A null
         * fromMeasure is read as false.
         */
        fun newInstance(isEditMode: Boolean, defaultPulse: Int?, fromMeasure: Boolean?) =
            NewHeartRateFragment().apply {
                arguments = bundleOf(
                    "arg_for_edit" to isEditMode,
                    "arg_default_pulse" to defaultPulse,
                    "arg_from_measure" to fromMeasure
                )
            }
    }

}
