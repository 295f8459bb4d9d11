/*
 * Builds an advice detail screen from whichever extras the launching intent carries: a heart
 * reading, a stress advice range, a plain advice string and a blood sugar reading. populateViews
 * reads each extra through a lazy property and handles the sections in a fixed order: heart, then
 * stress, then text, then blood sugar. Heart views are appended to
 * binding.layoutAdvice.adviceScrollLayout. The sugar section queries the repository on the IO
 * dispatcher and clears that same layout on the main thread before adding its card. bmiInfo has to
 * be loaded from sharePref before the heart section reads its age and gender.
 */
package com.torvozo.bloodpressurepro.ui.activities.advice

import app.ui.bloodsugar2.RecommendAdapter
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import advice.sugar.BaseDetailAdviceActivity
import app.bloodsugar3.BloodSugar
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.data.provider.stress.StressAdviceRange
import com.torvozo.bloodpressurepro.data.provider.stress.StressAdviceRenderer
import app.binding.ItemSettingsBinding
import app.binding.ItemStateBloodSugarAdviceBinding
import app.binding.ItemStressAdviceHeaderNewBinding
import app.binding.ItemStressStateAdviceBinding
import app.binding.FrameTextBinding as ItemTextContentAdviceBinding
import app.binding.ItemTextStateAdviceBinding
import app.binding.ShimmerLayoutBinding
import app.binding.TextHeaderAdviceItemBinding
import extensions.getDimenPixels
import extensions.setDebouncedClickListener
import heartrate.zone.HeartRateManager
import heartrate.zone.HeartRateZones
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bloodpressure.model.BloodPressure
import app.bloodpressure.model.WeightBmi
import app.bloodsugar.BloodSugarRepository
import app.settings.AdSettings
import health.stress.StressRanges

class DetailAdviceActivity : BaseDetailAdviceActivity<ItemSettingsBinding>() {

    /**
     * Resolved on first access, once resources are available. The margins in addTextAdvice,
     * addContentText and addStateAdvice are taken from this value, and addStateAdvice doubles it.
     */
    val dp8Px: Lazy<Int> = lazy { getDimenPixels(R.dimen.dp8) }
    val dp20Px: Lazy<Int> = lazy { getDimenPixels(R.dimen.dp20) }

    /**
     * Read from the launching intent on first access. API 33 and above use the typed
     * getParcelableExtra overload, while older versions read an untyped Parcelable and cast it
     * with as?, so a missing or differently typed extra yields null and the stress section is
     * skipped.
     */
    private val stressAdvice: Lazy<StressAdviceRange?> = lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("stress_advice", StressAdviceRange::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("stress_advice") as? StressAdviceRange
            }
        }
    }

    /**
     * Uses the same API-level split as stressAdvice. A null value skips the heart section, and the
     * stress section then adds no state card or header.
     */
    private val heartStateAdvice: Lazy<BloodPressure?> = lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("heart_state_advice", BloodPressure::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("heart_state_advice") as? BloodPressure
            }
        }
    }

    /**
     * Uses the same API-level split as stressAdvice. A null value skips the blood sugar section
     * and its repository queries.
     */
    private val bloodSugarAdvice: Lazy<BloodSugar?> = lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("blood_sugar_advice", BloodSugar::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("blood_sugar_advice") as? BloodSugar
            }
        }
    }


    /**
     * Assigned at the start of populateViews from sharePref. Reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bmiInfo: WeightBmi

    /**
     * Used only inside the blood sugar coroutine, which runs on Dispatchers.IO.
     */
    @Inject
    lateinit var sugarRepository:BloodSugarRepository
    /**
     * Supplies bmiInfo in populateViews and the ad-hiding flag checked in onResume.
     */
    @Inject
    lateinit var sharePref: AdSettings


    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Each extra is put only when non-null, so an absent section has no key at all. bpAdvice
         * defaults to an empty string, which is still stored under blood_advice and makes
         * populateViews skip the text advice; passing null leaves the key out.
         */
        fun createIntent(context: Context,
                         heartStateAdvice: BloodPressure? = null,
                         stressAdvice: StressAdviceRange? = null,
                         bpAdvice:String? = "",
                         bloodSugarAdvice: BloodSugar? = null,
            ): Intent {
            return Intent(context,DetailAdviceActivity::class.java).apply {
                heartStateAdvice?.let { putExtra("heart_state_advice", it) }
                stressAdvice?.let { putExtra("stress_advice", it) }
                bpAdvice?.let { putExtra("blood_advice", it) }
                bloodSugarAdvice?.let { putExtra("blood_sugar_advice", it)  }
            }
        }
    }

    override fun inflateBinding(): ItemSettingsBinding = ItemSettingsBinding.inflate(layoutInflater)

    /**
     * Returns binding.layoutAd, the same view that onResume may hide.
     */
    override fun getAdLayout(): ShimmerLayoutBinding = binding.layoutAd

    /**
     * Created lazily, first on the main thread inside withContext, once the sugar advice list is
     * ready.
     */
    val dataFactory: Lazy<RecommendAdapter> = lazy { RecommendAdapter() }

    override fun populateViews(savedInstanceState: Bundle?) {
        super.setStatusBarColor(com.bloodpressuretracker.heartrate.healthly.R.color.color_bg_advice, false)
        binding.toolbar.titleText.text = getString(R.string.str_str_advice)
        // Has to run before the heart section, which reads age and gender from bmiInfo.
        bmiInfo = sharePref.getPriceInfo()

        // Inside apply, pulse and tag refer to the BloodPressure extra.
        heartStateAdvice.value?.apply {
            // Tag 999 selects the exercise heart rate ranges
            if (heartStateAdvice.value?.tag == 999) {
                // The id of the returned heart state picks one of four badges (4 to 7). Any other
                // id adds no badge, but the tips below are still added.
                val ehrRangeData =
                    HeartRateManager.findEhrRange(bmiInfo.age, bmiInfo.gender, this.pulse)
                val ehrRange = ehrRangeData.heartState
                val color = ehrRange.color
                when (ehrRange.id) {
                    4 -> {
                        addStateAdvice(R.drawable.bg_hr_warm_up, pulse, color)
                    }

                    5 -> {
                        addStateAdvice(R.drawable.bg_hr_target_hr, pulse, color)
                    }

                    6 -> {
                        addStateAdvice(R.drawable.bg_hr_high_intensity, pulse, color)
                    }

                    7 -> {
                        addStateAdvice(R.drawable.bg_hr_extreme, pulse, color)
                    }
                }
                // Estimated maximum heart rate: for age 40 it is 220 - 40 = 180. When age is 220
                // or more the guard fails and no tips are shown.
                val maxHeartRate = 220 - bmiInfo.age
                if (maxHeartRate > 0) {
                    // The zone is chosen from the fraction of the maximum. For example, pulse 126
                    // with a maximum of 180 gives 0.7.
                    val ehrZone = HeartRateZones.findEhrZone(pulse.toFloat() / maxHeartRate)
                    var stringAdd = ""
                    // The first tip becomes its own header-style view. The second is formatted
                    // with pulse, and any further tips are plain. Tips from index 1 on are joined
                    // with blank lines into one content block.
                    ehrZone.values.forEachIndexed { index, tipId ->
                        when (index) {
                            0 -> {
                                // The first tip is formatted with age, the maximum, and 50% and
                                // 85% of the maximum; for 180 these are 90 and 153. If formatting
                                // throws, the unformatted string is shown instead.
                                try {
                                    val stringTip = getString(
                                        tipId,
                                        bmiInfo.age,
                                        maxHeartRate,
                                        (maxHeartRate * 0.5f).roundToInt(),
                                        (maxHeartRate * 0.85f).roundToInt(),
                                    )
                                    addTextAdvice(stringTip)
                                } catch (e: Exception) {
                                    val stringTip = getString(tipId)
                                    addTextAdvice(stringTip)
                                }
                            }

                            1 -> {
                                stringAdd += getString(tipId, pulse) + "\n\n"
                            }

                            else -> {
                                stringAdd += getString(tipId) + "\n\n"
                            }
                        }
                    }
                    // Runs even when the zone has only one tip, in which case it adds a content
                    // view with empty text.
                    addContentText(stringAdd)
                }
            } else {
                // Resting classification by age and pulse. Ids 1 to 3 choose the low, normal or
                // fast badge, and other ids add no badge.
                val heartRange = HeartRateManager.findZone(bmiInfo.age, pulse).heartState

                when (heartRange.id) {
                    1 -> {
                        addStateAdvice(R.drawable.bg_hr_low, pulse, heartRange.color)
                    }

                    2 -> {
                        addStateAdvice(R.drawable.bg_hr_normal, pulse, heartRange.color)
                    }

                    3 -> {
                        addStateAdvice(R.drawable.bg_hr_fast, pulse, heartRange.color)
                    }
                }
                // The first resting tip is formatted with pulse, falling back to the plain string
                // if formatting throws. The remaining tips are concatenated, each followed by a
                // blank line.
                val restingZone = HeartRateZones.findRestingZone(pulse)
                var stringAdd = ""
                restingZone.values.forEachIndexed { index, tipId ->
                    if (index == 0){
                        try {
                            val stringTip = getString(tipId,pulse)
                            addTextAdvice(stringTip)
                        } catch (e: Exception) {
                            val stringTip = getString(tipId)
                            addTextAdvice(stringTip)
                        }
                    }else {
                        run { stringAdd+= getString(tipId)+"\n\n" }
                    }
                }
                addContentText(stringAdd)
            }
        }

        // The renderer@ label lets nested lambdas pass the renderer itself to createCardLayout.
        // The renderer's container is cleared first, so it holds only the views added here.
        stressAdvice.value?.let { adviceRange ->
            StressAdviceRenderer(
            binding.layoutAdvice,  adviceRange,  true, heartStateAdvice.value)
            .apply renderer@{
                    container.removeAllViews()
                    // The state card and the header are added only when a heart extra is also
                    // present; the advice cards below are added either way.
                    heartStateAdvice.value?.let { heartState ->
                        ItemStressStateAdviceBinding.inflate(LayoutInflater.from(context)).apply {
                            root.apply {
                                layoutParams = LinearLayout.LayoutParams(
                                    MATCH_PARENT,
                                    WRAP_CONTENT
                                ).apply { setMargins(0, 0, 0, 0) }
                            }

                            // The string id of the matched stress state selects the image. An id
                            // not listed here leaves the layout's default image in place.
                            val stressState = StressRanges.findRange(heartState.stress)

                            when (stressState.stressState.stateStrId) {
                                R.string.str_str_low -> {
                                    imageState.setImageResource(R.drawable.bg_stress_low)
                                }

                                R.string.str_str_title_medium -> {
                                    imageState.setImageResource(R.drawable.bg_stress_medium)
                                }

                                R.string.str_str_high -> {
                                    imageState.setImageResource(R.drawable.bg_stress_high)
                                }
                            }

                            // The stress value is shown in the state's color, and the state label
                            // gets the state's background tint.
                            tvAvgInput.text = heartState.stress.toString()
                            tvAvgInput.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    stressState.stressState.color
                                )
                            )
                            tvStressState.text = context?.getString(stressState.stressState.stateStrId)
                            tvStressState.backgroundTintList =
                                context?.let {
                                    ColorStateList.valueOf(ContextCompat.getColor(it, stressState.stressState.colorBackground))
                                }

                            tvStressState.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    stressState.stressState.color
                                )
                            )
                            container.addView(root)
                        }
                        adviceRange.header.let { item ->
                            ItemStressAdviceHeaderNewBinding.inflate(LayoutInflater.from(context))
                                .apply {
                                    root.apply {
                                        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT,WRAP_CONTENT).apply {
                                            setMargins(0, padding*2, 0, padding)
                                        }
                                        // Tints the header box and its triangle with the header
                                        // color. background?. skips the tint when the box has no
                                        // background.
                                        lnAdviceStress.background?.setTint(item.colorInt)
                                        imgTriangle.setColorFilter(
                                            item.colorInt, PorterDuff.Mode.SRC_ATOP
                                        )
                                    }
                                    container.addView(root)
                                    // Fills the tinted header box with the header item's advice,
                                    // in full detail.
                                    addAdviceDisplays(
                                        item, lnAdviceStress, isFullDetail = true
                                    )
                                }
                        }
                    }

                // A null advices list adds nothing. Each item gets its own card, created by the
                // renderer and tinted with that item's color.
                adviceRange.advices?.apply {
                    forEach { item ->
                        addAdviceDisplays(
                            item,
                            container = StressAdviceRenderer.createCardLayout(this@renderer, item.colorInt),
                            isFullDetail = true
                        )
                    }

                }
            }
        }

        // A missing key gives null, which is not equal to "" and so still reaches the text
        // assignment.
        val advice = intent.getStringExtra("blood_advice")

        if (advice != "") {
            binding.tvDataAdvice.let { it1 ->
                it1.text = advice
                // Lets a long advice string scroll inside the text view.
                it1.movementMethod = ScrollingMovementMethod()
            }
        }

        // The row binding is inflated on the main thread. Inside the launch, it still refers to
        // the BloodSugar extra.
        bloodSugarAdvice.value?.let {
            ItemStateBloodSugarAdviceBinding.inflate(LayoutInflater.from(this))
                .apply {

                    lifecycleScope.launch(Dispatchers.IO) {

                        // findLowRange classifies the value for its type. The default advice list
                        // is then filtered down to the entries whose range id matches the
                        // classified range id.
                        val sugarState = sugarRepository.findLowRange(it.value, type = it.typeId)

                        val adviceList = sugarRepository.getDefaultListAdvice(
                            bloodSugRange = sugarState.sugar,
                            tag = sugarState.tag
                        ).filter { item -> item.rangeAdvice.id == sugarState.sugar.id }

                        // Views are updated only after switching back to Main, because the
                        // repository calls ran on IO.
                        withContext(Dispatchers.Main) {
                            tvSugarInput.text = it.value.toString()

                            tvSugarInput.setTextColor(
                                ContextCompat.getColor(
                                    this@DetailAdviceActivity,
                                    sugarState.sugar.color
                                )
                            )

                            // The adapter is attached before updateList, so the list is shown
                            // through the adapter that is already on the RecyclerView.
                            rvAdvice.adapter = dataFactory.value
                            dataFactory.value.updateList(adviceList)

                            // This replaces everything in the scroll layout, including any heart
                            // views added earlier in populateViews.
                            addAdviceToContainer(
                                root,
                            )
                        }
                    }
                }
        }
    }

    private fun addAdviceToContainer(
        adviceView: View,
    ) {
        // removeAllViews before addView leaves adviceView as the only child.
        binding.layoutAdvice.adviceScrollLayout.apply {
            removeAllViews()
            addView(adviceView)
        }
    }

    override fun setupBackButton() {

        binding.toolbar.backButton.setDebouncedClickListener { finish() }
    }

    /**
     * Appends a header-style text row with dp8Px margins above and below. The heart section uses
     * it for the first tip of a zone.
     */
    private fun addTextAdvice(content: String) {
        TextHeaderAdviceItemBinding.inflate(LayoutInflater.from(this)).apply {
            tvContent.text = content
            LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                setMargins(0, dp8Px.value, 0, dp8Px.value)
                root.layoutParams = this
            }
            binding.layoutAdvice.adviceScrollLayout.addView(root)
        }
    }

    /**
     * Appends a content block with a top margin only. Rows pile up in call order because each call
     * adds to the end of the scroll layout.
     */
    private fun addContentText(content: String) {
        ItemTextContentAdviceBinding.inflate(LayoutInflater.from(this)).apply {
            tvContent.text = content
            LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                setMargins(0, dp8Px.value, 0, 0)
                root.layoutParams = this
            }
            binding.layoutAdvice.adviceScrollLayout.addView(root)
        }
    }

    /**
     * color is a color resource id that is resolved through ContextCompat, and numberState is the
     * reading shown in that color.
     */
    private fun addStateAdvice(
        stateDrawableId: Int,
        numberState: Int,
        color: Int
    ) {
        ItemTextStateAdviceBinding.inflate(LayoutInflater.from(this)).apply {
            imageState.setImageResource(stateDrawableId)
            tvHeartInput.text = numberState.toString()
            tvHeartInput.setTextColor(
                ContextCompat.getColor(
                    this@DetailAdviceActivity,
                    color
                )
            )
            LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            ).apply {
                // The top margin is twice dp8Px, which separates the badge from the rows before
                // it.
                setMargins(0, dp8Px.value * 2, 0, 0)
                root.layoutParams = this
            }
            binding.layoutAdvice.adviceScrollLayout.addView(root)
        }

    }

    /**
     * On every resume, the ad layout is hidden when getSugarSavedTime returns true. Nothing in
     * this method makes it visible again.
     */
    override fun onResume() {
        super.onResume()

        if (sharePref.getSugarSavedTime()) {

            binding.let {
                it.layoutAd.root.apply {
                    visibility = View.GONE
                }

            }
        }
    }


}
