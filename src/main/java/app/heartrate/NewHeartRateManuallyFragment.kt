/*
 * Manual heart-rate entry screen whose ViewPager2 holds a resting tab and an exercise tab; each
 * tab reports its result back through onStyleChanged or onResultChanged. Those callbacks store the
 * pulse in prefs, set recordType and currentPulse, and render the zone through showStatus. In edit
 * mode, the record in the shared activity view model seeds the calendar and the stored pulses
 * before the tabs are built, and the exercise tab is selected shortly after layout. Age and gender
 * come from prefs, or from the dialog, and are written back. Each change posts an event chosen by
 * recordType and recalculates the visible tab.
 */
package app.heartrate

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.activity.p_2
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
import analytics.Analytics
import app.binding.FragmentNewHeartRateBinding
import events.AgeGenderEvent
import events.AgeGenderEvent2
import app.model.BloodPressureRecord
import app.settings.AdSettings
import app.stress.ui.HistoryActionClickListener
import app.stress.ui.StressActionClickListener
import app.ui.base.BaseFragment
import app.ui.listeners2.DateSetListener
import app.ui.listeners2.MultiActionClickListener
import app.ui.listeners2.TimeSetListener
import app.ui2.FragmentListPagerAdapter
import app.heartrate.dialog.AgeGenderDialog
import app.async.MultiListenerAdapter
import app.bloodpressure.model.WeightBmi
import chart.HeartRateEntry
import chart.HeartRateZone
import chart.StressEntry
import dialog.DialogButtonListener
import dialog.PopupButtonListener
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import ui.gauge.ShapeType
import app.ui.gauge.internal.TutorialConfig
import app.ui.gauge.internal.TutorialOptions
import app.ui.gauge.internal.ViewTarget
import extensions.fourDpInPx
import extensions.setDebouncedClickListener
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import javax.inject.Inject

/**
 * Heart-rate input screen with a resting and an exercise tab.
 */
class NewHeartRateManuallyFragment : BaseHiltFragment<FragmentNewHeartRateBinding>(),
    HeartRateInputFragment2.StyleChangeListener,
    HeartRateInputFragment.OnHeartRateChangedListener,
    AgeGenderDialog.AgeGenderListener {

    val viewModel: HeartRateViewModel by activityViewModels()
    /**
     * Null when no argument was given or the value is zero or negative, since getInt reads a
     * missing or null entry as 0; a non-null value replaces the stored pulse as the starting value
     * of both tabs.
     */
    val defaultPulse by lazy {
        arguments?.getInt(ARG_DEFAULT_PULSE)?.takeIf { it > 0 }
    }
    /**
     * Date and time of the reading: both pickers open at its current fields, and
     * updateDateTimeViews renders it.
     */
    val calendar: Calendar = Calendar.getInstance()
    @JvmField
    var recordType: Int = TYPE_RESTING
    @JvmField
    var isEditMode: Boolean = false
    var currentPulse: Int = 0
    lateinit var bmiInfo: WeightBmi
    @Inject
    lateinit var prefs: AdSettings
    lateinit var viewPagerAdapter: FragmentListPagerAdapter
    lateinit var tabFragments: ArrayList<BaseFragment<*>>
    lateinit var tabTitles: ArrayList<String>
    var heartRateListener: HeartRateSelectListener? = null
    var tutorialSequence: FancyShowCaseQueue? = null
    lateinit var tutorialView: FancyShowCaseView
    /**
     * Handed to the date and time pickers opened in onInitData.
     */
    val datePickerListener = DateSetListener(this, 1)
    val timePickerListener = TimeSetListener(this, 1)

    override fun createBinding(): FragmentNewHeartRateBinding =
        FragmentNewHeartRateBinding.inflate(layoutInflater)

    override fun onInitViews() {
        Analytics.logEvent(requireContext(), "HeartRateAddManual")
        setStatusBar(R.color.color_bg_record, true)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPress()
        })

        // Without arguments this falls back to false, so the fragment acts as a new entry.
        isEditMode = arguments?.getBoolean(ARG_FOR_EDIT, false) ?: false
        currentPulse = prefs.getLoadCounter()
        bmiInfo = prefs.getPriceInfo()

        // Runs before the tab arguments below are built, so the pulse written to prefs here is
        // what those reads pick up, unless defaultPulse overrides it.
        if (isEditMode) {
            viewModel.editingRecord?.let { chunk ->
                val record = chunk.bloodPressure
                calendar.timeInMillis = record.date
                if (record.tag == TYPE_RESTING) {
                    prefs.setClickCount(record.pulse)
                } else {
                    prefs.setLoadCounter(record.pulse)
                }
                recordType = record.tag
            }
        }

        // Example: with defaultPulse 72 both tabs start at 72; with null, the first tab reads
        // getLoadCounter and the second getAdCounter.
        val bundle1 = bundleOf(ARG_BPM_LAST to (defaultPulse ?: prefs.getLoadCounter()))
        val fragment1 = HeartRateInputFragment2().also { it.arguments = bundle1 }
        val bundle2 = bundleOf(ARG_BPM_LAST to (defaultPulse ?: prefs.getAdCounter()))
        val fragment2 = HeartRateInputFragment().also { it.arguments = bundle2 }

        tabFragments = arrayListOf(fragment1, fragment2)
        tabTitles = arrayListOf(
            getString(R.string.str_str_resting),
            getString(R.string.str_str_exercise)
        )

        viewPagerAdapter = FragmentListPagerAdapter(childFragmentManager, lifecycle, tabFragments)
        // A limit equal to the tab count keeps every page created, so refreshCurrentPage can find
        // whichever page is shown by its tag.
        binding.vpPressureInput.offscreenPageLimit = tabFragments.size
        binding.vpPressureInput.adapter = viewPagerAdapter

        // The adapter must already be set here, because TabLayoutMediator.attach throws when the
        // pager has none; attach also creates the tabs that the loop and icons below use.
        TabLayoutMediator(binding.tabSelector, binding.vpPressureInput, MultiListenerAdapter(this)).attach()

        val tabCount: Int = binding.tabSelector.tabCount
        for (i: Int in 0 until tabCount) {
            // The first child of a TabLayout is its internal strip, and its i-th child is the view
            // of tab i.
            val tabView = (binding.tabSelector.getChildAt(0) as ViewGroup).getChildAt(i)
            val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
            val marginLeft = requireActivity().fourDpInPx()
            val marginTop = requireActivity().fourDpInPx()
            val marginRight = requireActivity().fourDpInPx()
            val marginBottom = requireActivity().fourDpInPx()
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom)
            tabView.requestLayout()
        }
        binding.tabSelector.getTabAt(0)?.setIcon(R.drawable.ic_resting)
        binding.tabSelector.getTabAt(1)?.setIcon(R.drawable.ic_exercise)

        updateDateTimeViews()

        // When this returns true, the age and gender dialog opens on every start of the screen;
        // its answer arrives in onAgeGenderConfirmed.
        if (prefs.isRatingEligible()) {
            showAgeGenderDialog()
        }

        if (isEditMode) {
            viewModel.editingRecord?.let {
                // Open the tab that matches the edited record once the pager is laid out.
                val selectRecordTab = Runnable {
                    if (it.bloodPressure.tag == TYPE_EXERCISE) {
                        binding.vpPressureInput.currentItem = 1
                    }
                }
                // The 200 ms delay lets the pager take its adapter's pages first; only the
                // exercise tab needs switching, because the resting tab is already at index 0.
                Handler(Looper.getMainLooper()).postDelayed(selectRecordTab, 200L)
            }
        } else {
            val bmi = bmiInfo
            // Tab fragments may not be added yet, in which case the refresh inside finds no page
            // and returns early; the page callback covers the first selection.
            updateAgeAndGender(bmi.age, bmi.gender)
        }
    }

    override fun onInitData() {
        binding.tvQuestion.setOnClickListener(MultiActionClickListener(this, 5))
        binding.btnTime.setDebouncedClickListener {
            TimePickerDialog(
                requireContext(), R.style.TimePickerTheme, timePickerListener,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false
            ).show()
        }
        binding.btnSave.setOnClickListener(StressActionClickListener(this, 4))
        binding.tvAge.setOnClickListener(DialogButtonListener(3, this))
        // A page switch re-renders the status for the new tab; launchWhenStarted holds the work
        // until the fragment is started, and any failure is only printed.
        binding.vpPressureInput.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                lifecycleScope.launchWhenStarted {
                    try {
                        refreshCurrentPage(position)
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
        })
        binding.btnBack.setOnClickListener(HistoryActionClickListener(this, 3))
        binding.btnDay.setDebouncedClickListener {
            // The picker opens on the calendar's current date; the chosen date goes to
            // datePickerListener.
            DatePickerDialog(
                requireContext(), R.style.TimePickerTheme, datePickerListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        binding.tvGender.setOnClickListener(PopupButtonListener(4, this))
    }

    fun updateDateTimeViews() {
        binding.tvDay.text = p_2.d(calendar.timeInMillis)
        // The time is shown in 24-hour form even though the time picker is opened in 12-hour mode.
        binding.tvTime.text = p_2.f(calendar.timeInMillis, "HH:mm")
    }

    /** Applies age + gender to bmiInfo, syncs prefs, and refreshes the current tab. */
    fun updateAgeAndGender(age: Int, gender: Int) {
        // The underline spans the whole label, from 0 to its length.
        val ageText = SpannableString(getString(R.string.str_str_age_value, age.toString()))
        ageText.setSpan(UnderlineSpan(), 0, ageText.length, 0)
        binding.tvAge.text = ageText

        // Gender codes 0, 1 and 2 map to male, female and other; any other value leaves the
        // previous gender label in place.
        when (gender) {
            0 -> {
                val g = SpannableString(getString(R.string.str_str_gender_male))
                g.setSpan(UnderlineSpan(), 0, g.length, 0)
                binding.tvGender.text = g
            }
            1 -> {
                val g = SpannableString(getString(R.string.str_str_gender_female))
                g.setSpan(UnderlineSpan(), 0, g.length, 0)
                binding.tvGender.text = g
            }
            2 -> {
                val g = SpannableString(getString(R.string.str_str_gender_other))
                g.setSpan(UnderlineSpan(), 0, g.length, 0)
                binding.tvGender.text = g
            }
        }

        // bmiInfo is changed in place before saving, so it keeps the new values even if the save
        // fails and the error is only printed.
        bmiInfo.age = age
        bmiInfo.gender = gender
        try {
            prefs.setPriceInfo(bmiInfo)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        if (recordType == TYPE_RESTING) {
            EventBus.getDefault().post(AgeGenderEvent2())
        } else {
            EventBus.getDefault().post(AgeGenderEvent())
        }

        // Recalculate the visible tab's status with the new profile.
        refreshCurrentPage(binding.vpPressureInput.currentItem)

        viewModel.refreshData()
    }

    /**
     * Looks a page up by the tag "f" plus its position, which holds only while the adapter's item
     * ids equal positions; a missing page is skipped. Each branch feeds the tab's current result,
     * with the stored pulse, into the same callback that tab uses.
     */
    fun refreshCurrentPage(position: Int) {
        val fragment = childFragmentManager.findFragmentByTag("f$position") as BaseFragment<*>?
        if (fragment == null) return
        if (fragment is HeartRateInputFragment2) {
            fragment.getCurrentStyle()?.let { onStyleChanged(it, prefs.getLoadCounter()) }
        }
        if (fragment is HeartRateInputFragment) {
            fragment.calculateBmi()?.let { onResultChanged(it, prefs.getAdCounter()) }
        }
    }

    /**
     * status must not be null. The zone's kind decides the format arguments; for example, kind 2
     * with amount 120 and temperature 3 formats "120" and "4". Kinds 1, 2 and 4 add one to
     * temperature, kinds 5 and 6 pass both raw numbers, and other kinds leave tvRule unchanged.
     */
    fun showStatus(amount: Int, temperature: Int, status: HeartRateZone?) {
        binding.tvQuestion.setBackgroundResource(status!!.backgroundRes)
        binding.tvQuestion.setTextColor(ContextCompat.getColor(requireContext(), status.colorRes))
        binding.tvQuestion.text = getString(status.labelRes)

        try {
            // The kind decides which values are formatted into the message.
            when (status.getKind()) {
                1 ->
                    binding.tvRule.text = getString(
                        status.getMessageRes(), (temperature + 1).toString()
                    )

                2 ->
                    binding.tvRule.text = getString(
                        status.getMessageRes(), amount.toString(), (temperature + 1).toString()
                    )

                3 ->
                    binding.tvRule.text = getString(
                        status.getMessageRes(), amount.toString()
                    )

                4 ->
                    binding.tvRule.text = getString(
                        status.getMessageRes(), temperature + 1
                    )

                5 ->
                    binding.tvRule.text = getString(
                        status.getMessageRes(), amount, temperature
                    )

                6 ->
                    binding.tvRule.text = getString(
                        status.getMessageRes(), amount, temperature
                    )

                7 ->
                    binding.tvRule.text = getString(
                        status.getMessageRes(), amount
                    )

                else -> {

                }
            }
        } catch (e1: Exception) {
            // A message whose format arguments do not match its string resource lands here and
            // shows the common error text instead.
            binding.tvRule.text = getString(R.string.str_str_error_common)
            e1.printStackTrace()
        }

        binding.tvCmt.text = getString(status.commentRes)
    }

    fun showAgeGenderDialog() {
        val dialog = AgeGenderDialog()
        dialog.show(childFragmentManager, AgeGenderDialog::class.java.simpleName)
    }

    /**
     * In HeartRateDetailActivity the fragment is closed; in HeartRateActivity it is closed when
     * editing, or the whole activity finishes for a new entry. Any other host gets no action.
     */
    fun handleBackPress() {
        try {
            if (requireActivity() is HeartRateDetailActivity) {
                val activity = requireActivity() as HeartRateDetailActivity
                activity.closeFragment()
            }
            if (requireActivity() is HeartRateActivity) {
                if (isEditMode) {
                    val activity = requireActivity() as HeartRateActivity
                    activity.closeFragment()
                } else {
                    val activity = requireActivity() as HeartRateActivity
                    activity.finish()
                }
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Resting tab result: the entry's high value fills the amount slot and its average fills the
     * temperature slot of the status message.
     */
    override fun onStyleChanged(bmiRange: HeartRateEntry, recommendedHeartRate: Int) {
        prefs.setClickCount(recommendedHeartRate)
        val entry = bmiRange!!
        val average = entry.average
        val zone = entry.heartState
        showStatus(entry.high, average, zone)
        recordType = TYPE_RESTING
        currentPulse = recommendedHeartRate
    }

    /**
     * rotateLog runs before the profile update. The tutorial over the pager is shown only while
     * isCacheExpired is false; it uses a rounded rectangle of radius 60, ignores touches to
     * dismiss and closes automatically.
     */
    override fun onAgeGenderConfirmed(age: Int, gender: Int) {
        prefs.rotateLog()
        updateAgeAndGender(age, gender)
        if (!prefs.isCacheExpired()) {
            val parameters = TutorialOptions()
            val target = TutorialConfig()
            target.target = ViewTarget(binding.vpPressureInput)
            target.shape = ShapeType.ROUNDED_RECTANGLE
            target.radius = 60
            target.dismissOnTouch = false
            target.layoutRes = R.layout.layout_tutorial_add_record
            target.listener = TutorialListener(this)
            target.autoClose = true
            tutorialView = FancyShowCaseView(requireActivity(), target, parameters)
            val queue = FancyShowCaseQueue()
            queue.add(tutorialView)
            queue.show()
            tutorialSequence = queue
        }
    }

    /**
     * Exercise tab result: primary and secondary fill the amount and temperature slots, and the
     * pulse is stored with setLoadCounter.
     */
    override fun onResultChanged(fragment: StressEntry, currentDay: Int) {
        prefs.setLoadCounter(currentDay)
        val stressZone = fragment!!
        showStatus(stressZone.primary, stressZone.secondary, stressZone.heartState)
        recordType = TYPE_EXERCISE
        currentPulse = currentDay
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface causes a ClassCastException, which is
            // caught, so heartRateListener stays null.
            heartRateListener = context as HeartRateSelectListener
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * The previous resume's callback is removed before a new one is added. The dispatcher runs the
     * most recently added enabled callback first, so this one outranks callbacks the host added in
     * the meantime.
     */
    override fun onResume() {
        super.onResume()
        backPressedCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPress()
        }.also { backPressedCallback = it })
    }

    interface HeartRateSelectListener {
        fun onRecordSelected(record: BloodPressureRecord)
    }

    /**
     * A null pulse is stored as a null entry, which defaultPulse then reads as absent.
     */
    object Factory {
        @JvmStatic
        fun newInstance(isEdit: Boolean, pulse: Int?): NewHeartRateManuallyFragment {
            val fragment = NewHeartRateManuallyFragment()
            fragment.arguments = bundleOf(
                ARG_FOR_EDIT to isEdit,
                ARG_DEFAULT_PULSE to pulse
            )
            return fragment
        }
    }

    companion object {
        /** The resting tab, the first, opens by default. */
        const val DEFAULT_TAB_INDEX = 0
        private const val ARG_FOR_EDIT = "arg_for_edit"
        private const val ARG_DEFAULT_PULSE = "arg_default_pulse"
        private const val ARG_BPM_LAST = "arg_bpm_last"
        /**
         * Compared with the tag of the record being edited to decide which tab and which stored
         * pulse it belongs to.
         */
        private const val TYPE_RESTING = 998
        private const val TYPE_EXERCISE = 999
    }
}
