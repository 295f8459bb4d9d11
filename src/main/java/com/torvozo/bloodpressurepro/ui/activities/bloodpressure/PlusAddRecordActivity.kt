/*
 * Runs the screen for entering a blood pressure reading, or for reopening one passed in through
 * the intent. initViews reads the intent extras and seeds the shared AddRecordViewModel. When
 * adSettings() says GDPR does not apply, it also builds the tutorial queue, and it then sets the
 * number picker ranges. setListeners writes picker, tag, date and time choices into
 * viewModel.selectedRecord. The Next button checks the reading and then either asks to overwrite a
 * reading with the same date or saves a new one. observeViewModel draws recordSummary and
 * selectedRecord back onto the views, so the view model is the single source the listeners write
 * to and the observers read from.
 */
package com.torvozo.bloodpressurepro.ui.activities.bloodpressure

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import extensions.formatDate
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.AddRecordViewModel
import app.ui.listeners.SwitchClickListener
import app.ui.listeners2.ActionClickListener
import app.ui.listeners2.BaseBindingFragment2
import app.ui.listeners2.DateSetListener
import app.ui.listeners2.FancyView1ClickListener
import app.ui.listeners2.FancyView2ClickListener
import app.ui.listeners2.FancyView4ClickListener
import app.ui.listeners2.NavigationClickListener
import app.ui.listeners2.RangeFilterClickListener
import app.ui.listeners2.ShowCaseSetupRunnable
import app.ui.listeners2.AppActionClickListener
import app.ui.listeners2.TimeSetListener
import app.binding.AddRecordPlus
import app.binding.ShimmerLayoutBinding
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.TypePressure
import app.bloodsugar.info.BloodPressureInfo
import app.async.TransportHandler
import dialog.PressureTypeDialog
import app.dialog2.ConfirmDialog
import app.dialog2.SelectDialog
import app.settings.AdSettings
import app.ui3.BloodPressureData
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import ui.gauge.ShapeType
import ui.showcase.ShowCaseConfig
import ui.showcase.ShowCaseTooltip
import ui.showcase.ViewTarget
import extensions.setDebouncedClickListener
import extensions.showToast
import extensions.showDialogFragment
import java.util.Calendar

class PlusAddRecordActivity : BaseBindingFragment2(),
    PressureTypeDialog.PressureTypeListener,
    SelectDialog.SelectDialogListener,
    ConfirmDialog.ConfirmDialogListener {

    //region Companion Object
    companion object IntentFactory {
        const val DEFAULT_INDEX = 0

        /**
         * Posts a ShowCaseSetupRunnable to the main looper 200 ms later instead of running it now,
         * so the call returns at once and the work happens on the UI thread.
         */
        @JvmStatic
        fun showTutorialAfterDelay(
            source: View,
            activity: PlusAddRecordActivity,
            fancyView: FancyShowCaseView
        ) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                ShowCaseSetupRunnable(source, activity, fancyView),
                200L
            )
        }

        /**
         * Builds the launch intent under the two keys that initViews reads back. When data is left
         * null, initViews takes the refreshSummary path instead of publishRecord.
         * bundle_back_chart is always written as false here.
         */
        fun createIntent(
            context: FragmentActivity,
            data: BloodPressure? = null
        ): Intent {
            val intent = Intent(context, PlusAddRecordActivity::class.java).apply {
                putExtra(
                    "bundle_blood_pressure",
                    data
                )
                putExtra(
                    "bundle_back_chart",
                    false
                )
            }
            return intent
        }
    }
    //endregion

    //region UI Lifecycle Methods
    override fun inflateBinding(): ViewBinding =
        AddRecordPlus.inflate(layoutInflater)

    /**
     * Casts binding() to AddRecordPlus, which holds only if binding() returns the object from
     * inflateBinding; the same cast is repeated throughout the class.
     */
    override fun getLayoutAd(): ShimmerLayoutBinding =
        (binding() as AddRecordPlus).layoutAd

    override fun initViews(savedInstanceState: Bundle?) {
        setStatusBarColor(
            R.color.color_bg_record,
            true
        )

        (binding() as AddRecordPlus).toolbar.titleText.setText(
            getString(R.string.str_str_new_record)
        )

        // Falls back to false when the extra is absent, for example when the intent was not built
        // by createIntent.
        backToChart = intent.getBooleanExtra(
            "bundle_back_chart",
            false
        )

        // API 33 and above use the typed getParcelableExtra. Older versions read an untyped
        // Parcelable and use a safe cast, so an extra of another type yields null and not a
        // ClassCastException.
        val data: BloodPressure? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("bundle_blood_pressure", BloodPressure::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("bundle_blood_pressure") as? BloodPressure
        }

        // A passed record is published as the one being edited; without one the view model only
        // recomputes its summary.
        if (data != null) {
            viewModel.publishRecord(data)
        } else {
            viewModel.refreshSummary()
        }

        (binding() as AddRecordPlus).tvCmt.movementMethod = ScrollingMovementMethod()

        // Tutorial setup
        if (!adSettings().isGdprApplicable()) {
            // Disable scroll while the tutorial is showing
            (binding() as AddRecordPlus).scrollView.setScrolling(false)

            // Setup first tutorial view
            val showCaseConfigAddRecord1 = ShowCaseConfig().apply {
                // First tutorial step, framing the pressure input block with a rounded rectangle
                // and a margin of 90.
                this.rect = ViewTarget((binding() as AddRecordPlus).vpPressureInput)
                this.shape = ShapeType.ROUNDED_RECTANGLE
                this.margin = 90
                this.isExpanded = true
                this.customViewId = R.layout.layout_tutorial_add_record_blood
                this.customView = FancyView1ClickListener(this@PlusAddRecordActivity)
                this.isCenter = false
            }
            val showCaseToolInfoAddRecord1 = ShowCaseTooltip()
            fancyView1 = FancyShowCaseView(this, showCaseConfigAddRecord1, showCaseToolInfoAddRecord1)

            // Setup second tutorial view
            val showCaseConfigAddRecord2 = ShowCaseConfig().apply {
                this.rect = ViewTarget((binding() as AddRecordPlus).lnGroupAssure)
                this.shape = ShapeType.ROUNDED_RECTANGLE
                this.margin = 90
                this.customViewId = R.layout.layout_tutorial_add_record_blood
                this.customView = FancyView2ClickListener(this@PlusAddRecordActivity)
                this.isCenter = false
            }
            val showCaseToolInfoAddRecord2 = ShowCaseTooltip()
            fancyView2 = FancyShowCaseView(this, showCaseConfigAddRecord2, showCaseToolInfoAddRecord2)

            // Setup third tutorial view
            val showCaseConfigAddRecord3 = ShowCaseConfig().apply {
                this.rect = ViewTarget((binding() as AddRecordPlus).cslLayoutAddRecord)
                this.shape = ShapeType.ROUNDED_RECTANGLE
                this.margin = 90
                this.isExpanded = true
                this.customViewId = R.layout.layout_tutorial_add_record_blood
                this.customView = FancyView4ClickListener(this@PlusAddRecordActivity)
                this.isCenter = false
            }
            val showCaseToolInfoAddRecord3 = ShowCaseTooltip()
            fancyView4 = FancyShowCaseView(this, showCaseConfigAddRecord3, showCaseToolInfoAddRecord3)

            // Only fancyView1 is queued and shown here. fancyView2 and fancyView4 are kept in
            // fields, and queue stays uninitialised when this branch is skipped.
            queue = FancyShowCaseQueue().apply {
                add(fancyView1)
                show()
            }
        } else {
            // Enable scroll when the tutorial is not shown
            (binding() as AddRecordPlus).scrollView.setScrolling(true)
        }

        // Set systolic value
        (binding() as AddRecordPlus).numberPickSystolic.apply {
            // The picker defaults of 119, 79 and 62 sit inside the ranges of 20 to 300, 20 to 300
            // and 20 to 200. Any later selectedRecord emission overwrites them in
            // observeViewModel.
            maxValue = 300
            minValue = 20
            value = 119
        }

        // Set diastolic value
        (binding() as AddRecordPlus).numberPickDiastolic.apply {
            maxValue = 300
            minValue = 20
            value = 79
        }

        // Set pulse value
        (binding() as AddRecordPlus).numberPickPulse.apply {
            maxValue = 200
            minValue = 20
            value = 62
        }
    }

    override fun setListeners() {
        // Handle back button click
        (binding() as AddRecordPlus).toolbar.backButton.setDebouncedClickListener {
            finish()
        }

        // Handle question click
        (binding() as AddRecordPlus).tvQuestion.setDebouncedClickListener {
            // launchWhenStarted delays showing the dialog until the activity is at least STARTED,
            // so the fragment transaction is not run on a stopped activity.
            lifecycleScope.launchWhenStarted {
                PressureTypeDialog().show(supportFragmentManager, null)
            }
        }

        // Handle next button click
        (binding() as AddRecordPlus).btnNext.setDebouncedClickListener {
            val record = viewModel.selectedRecord.value
            // Passes only for a non-null record whose diastolic value is strictly below its
            // systolic value. For example, 120/80 passes, while 120/120, 80/120 and a null record
            // all show the same toast.
            if (!(record != null && record.diastolic < record.systolic)) {
                showToast(
                    R.string.str_str_diastolic_cannot_exceed
                )
                return@setDebouncedClickListener
            }
            // Compares the date of the edited record with every entry in
            // BloodPressureData.bloodPressures. A single equal date routes to ConfirmDialog, whose
            // onConfirm performs the overwrite save.
            val current = viewModel.selectedRecord.value
            // A record already exists when another one has the same date
            val isExisted = current != null &&
                BloodPressureData.bloodPressures.any { current.date == it.date }
            if (isExisted) {
                ConfirmDialog().showDialogFragment(
                    this@PlusAddRecordActivity
                )
            } else {
                // For a new date the record is saved, the tutorial flag is marked and scrolling is
                // restored; once the save has set the record's id the screen closes and the detail
                // action is queued.
                viewModel.insertOrUpdateLocalDatabase {
                    finish()
                    runAction(
                        OpenDetailAction(this@PlusAddRecordActivity)
                    )
                }
                adSettings().markPriceLoaded()
                (binding() as AddRecordPlus).scrollView.setScrolling(true)
            }
        }

        // Handle value changes
        (binding() as AddRecordPlus).numberPickSystolic.setOnValueChangedListener(
            TransportHandler(this, 4)
        )
        (binding() as AddRecordPlus).numberPickDiastolic.setOnValueChangedListener { _, _, newVal ->
            viewModel.selectedRecord.value?.diastolic = newVal
            // A diastolic change mutates the current record in place and then recomputes the
            // summary. A pulse change below only mutates the record, because it does not trigger
            // refreshSummary.
            viewModel.refreshSummary()
        }
        (binding() as AddRecordPlus).numberPickPulse.setOnValueChangedListener { _, _, newVal ->
            viewModel.selectedRecord.value?.pulse = newVal
        }

        // Handle spinner tag click
        (binding() as AddRecordPlus).spinnerTag.setDebouncedClickListener {
            // tagItems is passed under bundle_list, and the index the user picks comes back
            // through onItemSelected.
            val itemList = tagItems
            val dialog = SelectDialog().apply {
                arguments = bundleOf(
                    "bundle_list" to itemList
                )
            }
            dialog.showDialogFragment(
                this@PlusAddRecordActivity
            )
        }

        // Handle icon button clicks
        (binding() as AddRecordPlus).ivStand.setOnClickListener(
            NavigationClickListener(this, 0)
        )
        (binding() as AddRecordPlus).ivSit.setOnClickListener(
            AppActionClickListener(this, 0)
        )
        (binding() as AddRecordPlus).ivBad.setOnClickListener(
            SwitchClickListener(this, 1)
        )
        (binding() as AddRecordPlus).ivHandLeft.setOnClickListener(
            ActionClickListener(this, 0)
        )
        (binding() as AddRecordPlus).ivHandRight.setOnClickListener(
            RangeFilterClickListener(this, 0)
        )

        // Handle date and time click
        (binding() as AddRecordPlus).tvDate.setDebouncedClickListener {
            // Opens the picker at the values held in calendar, which uses a zero-based month in
            // the same form DatePickerDialog expects. dateSetListener handles the chosen date.
            val calendar = this.calendar
            DatePickerDialog(
                this,
                R.style.TimePickerTheme,
                dateSetListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
        (binding() as AddRecordPlus).tvTime.setDebouncedClickListener {
            val calendar = this.calendar
            // The final false argument asks for the 12-hour clock, and timeSetListener handles the
            // chosen time.
            TimePickerDialog(
                this,
                R.style.TimePickerTheme,
                timeSetListener,
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                false
            ).show()
        }

        // Registering an enabled callback stops the system back action from finishing by default.
        // In the tutorial case back cancels the queue, marks the flag and restores scrolling, but
        // the screen stays open. Only in the other case does back finish, while the toolbar back
        // button always finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // This repeats the initViews test, so queue.cancel() runs only when that method
                // assigned queue.
                if (!adSettings().isGdprApplicable()) {
                    queue.cancel()
                    adSettings().markPriceLoaded()
                    (binding() as AddRecordPlus).scrollView.setScrolling(true)
                } else {
                    finish()
                }
            }
        })
    }

    override fun observeViewModel() {
        // comment, name and rule are string resource ids, color is a color resource resolved
        // through ContextCompat, and bgState is a background resource.
        viewModel.recordSummary.observe(this) { data ->
            (binding() as AddRecordPlus).tvCmt.apply {
                text = getString(
                    data.comment
                )
            }
            (binding() as AddRecordPlus).tvRule.apply {
                text = getString(
                    data.name
                )
            }
            (binding() as AddRecordPlus).tvQuestion.apply {
                text = getString(
                    data.rule
                )
                setTextColor(
                    ContextCompat.getColor(
                        this@PlusAddRecordActivity,
                        data.color
                    )
                )
                setBackgroundResource(data.bgState)
            }
        }

        // Each picker's selected text is coloured by its own category, so systolic and diastolic
        // can show different colours for one reading.
        viewModel.selectedRecord.observe(this) { data ->
            val systolicColor = BloodPressureData.classifySystolic(data.systolic).color
            val diastolicColor = BloodPressureData.classifyDiastolic(data.diastolic).color

            (binding() as AddRecordPlus).numberPickSystolic.setSelectedTextColor(
                ContextCompat.getColor(this, systolicColor)
            )
            (binding() as AddRecordPlus).numberPickDiastolic.setSelectedTextColor(
                ContextCompat.getColor(this, diastolicColor)
            )

            // Reset all components
            with(binding() as AddRecordPlus) {
                // All five icons are cleared first so that only those matching the current arm and
                // body position end up activated.
                ivHandLeft.setActivated(false)
                ivHandRight.setActivated(false)
                ivStand.setActivated(false)
                ivSit.setActivated(false)
                ivBad.setActivated(false)
            }

            (binding() as AddRecordPlus).tvDate.text = data.date.formatDate(
                "dd-MM-yyyy"
            )
            (binding() as AddRecordPlus).tvTime.text = data.date.formatDate(
                "HH:mm"
            )
            (binding() as AddRecordPlus).numberPickSystolic.value = data.systolic
            (binding() as AddRecordPlus).numberPickDiastolic.value = data.diastolic
            (binding() as AddRecordPlus).numberPickPulse.value = data.pulse
            (binding() as AddRecordPlus).spinnerTag.text = tagItems[data.tag]

            (binding() as AddRecordPlus).tvBodyPositionOutput.setTextColor(
                ContextCompat.getColor(this, R.color.primary10)
            )
            (binding() as AddRecordPlus).tvMeasuredOutput.setTextColor(
                ContextCompat.getColor(this, R.color.primary10)
            )
            (binding() as AddRecordPlus).tvMeasuredOutput.apply {
                // An arm of 1 selects left and 2 selects right. Any other value, such as 0, shows
                // none in primary20, overriding the primary10 set just above, which keeps a grey
                // colour from staying after a later valid value.
                text = when (data.arm) {
                    1 -> {
                        (binding() as AddRecordPlus).ivHandLeft.setActivated(true)
                        getString(R.string.str_str_left)
                    }

                    2 -> {
                        (binding() as AddRecordPlus).ivHandRight.setActivated(true)
                        getString(R.string.str_str_right)
                    }

                    else -> {
                        setTextColor(
                            ContextCompat.getColor(this@PlusAddRecordActivity, R.color.primary20)
                        )
                        getString(R.string.str_str_none)
                    }
                }
            }
            (binding() as AddRecordPlus).tvBodyPositionOutput.apply {
                // A bodyPosition of 1, 2 or 3 activates the stand, sit or bad icon and shows
                // standing, sitting or supine. Any other value shows none in primary20.
                text = when (data.bodyPosition) {
                    1 -> {
                        (binding() as AddRecordPlus).ivStand.setActivated(true)
                        getString(R.string.str_str_standing)
                    }

                    2 -> {
                        (binding() as AddRecordPlus).ivSit.setActivated(true)
                        getString(R.string.str_str_sitting)
                    }

                    3 -> {
                        (binding() as AddRecordPlus).ivBad.setActivated(true)
                        getString(R.string.str_str_supine)
                    }

                    else -> {
                        setTextColor(
                            ContextCompat.getColor(this@PlusAddRecordActivity, R.color.primary20)
                        )
                        getString(R.string.str_str_none)
                    }
                }
            }
        }
    }
    //endregion

    //region Helpers
    private fun adSettings() =
        sharePref

    /**
     * Exposes the private view model to other classes; Java callers see it as
     * addRecordViewModel().
     */
    @JvmName("addRecordViewModel") // beside the property of the same name
    fun getViewModel(): AddRecordViewModel =
        viewModel

    /**
     * Cancels the current queue and shows it again 500 ms later on the main looper. It requires
     * queue to be assigned, which happens only in the tutorial branch of initViews.
     */
    fun restartTutorial() {
        queue.cancel()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            { queue.show() }, 500L
        )
    }
    //endregion

    //region OnPressureTypeSelectedListener Methods
    override fun onPressureTypeSelected(typePressure: TypePressure) {
        // Opens the detail screen with pressureInfo1, the position that matches the chosen
        // pressure type, and question mode turned on.
        startActivity(
            InfoDetailActivity.IntentFactory.createIntent(
                context = this,
                data = BloodPressureInfo.pressureInfo1,
                pressureDetail = BloodPressureInfo.getPositionOfPressureType(typePressure),
                isQuestion = true
            )
        )
    }
    //endregion

    //region On item selected
    override fun onItemSelected(position: Int) {
        (binding() as AddRecordPlus).spinnerTag.apply {
            text = tagItems[position]
        }
        // The picked index is both the label index in tagItems and the stored tag. The summary is
        // recomputed because the tag takes part in it.
        viewModel.selectedRecord.value?.tag = position
        viewModel.refreshSummary()
    }
    //endregion

    //region onConfirmed dialog
    override fun onConfirm() {
        // Overwrite path after confirmation: the save callback only finishes, through runAction,
        // without the flag update or detail action of the new-date path.
        viewModel.insertOrUpdateLocalDatabase {
            runAction {
                finish()
            }
        }
    }
    //endregion

    //region Class-level variables
    var backToChart = false
    /**
     * Assigned only when the tutorial branch of initViews runs; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var queue: FancyShowCaseQueue
    lateinit var fancyView1: FancyShowCaseView
    lateinit var fancyView2: FancyShowCaseView
    lateinit var fancyView4: FancyShowCaseView
    var hasShownTutorial = false
    /**
     * adSettings() reads this, so it must be assigned before initViews and setListeners use it.
     */
    lateinit var sharePref: AdSettings

    /**
     * Scoped to this activity through viewModels, so the same instance survives configuration
     * changes and is shared by every listener and observer here.
     */
    private val viewModel by viewModels<AddRecordViewModel>()
    /**
     * Built on first access, which happens after the activity has a context; it indexes the tag
     * labels by the record's tag value.
     */
    val tagItems by lazy {
        BloodPressureData.getMealTimeLabels(this)
    }

    /**
     * Holds the values the date and time dialogs open with; it is created with the current time
     * when the activity object is constructed.
     */
    val calendar: Calendar = Calendar.getInstance()
    val dateSetListener = DateSetListener(this, 0)
    val timeSetListener = TimeSetListener(this, 0)
    //endregion
}
