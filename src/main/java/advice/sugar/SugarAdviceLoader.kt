/*
 * Fills the blood sugar advice screen for one record: it reads display values for the record from
 * the activity's sugarRepository, then switches to the main thread to fill the first value card,
 * refill the shared advice adapter and append the second card and a recommendation list to the
 * advice scroll layout. The repository calls run on whatever dispatcher calls load, and only the
 * view work is moved to Main. The second card is added before the list, so the list ends up below
 * it.
 */
package advice.sugar

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.bloodsugar3.BloodSugar
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity
import app.binding.BloodSugarAdviceBinding
import app.binding.ValueCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import bloodsugar.core.BloodSugarData

class SugarAdviceLoader(
    private val activity: DetailAdviceActivity,
    private val sugar: BloodSugar,
    private val firstCard: ValueCardBinding,
    private val secondCard: ValueCardBinding,
) {

    /**
     * Suspends so that the repository lookups can run off the main thread; every view it touches
     * is changed inside the withContext block below.
     */
    suspend fun load() {

        //classify data
        val color = activity.sugarRepository.getRecordValue(sugar)
        val status = activity.sugarRepository.getRecordStatusCode(sugar)
        // The record's rank goes through mapColorRes, and the result is later passed to
        // setImageResource as the card icon.
        val tagIcon = activity.sugarRepository.mapColorRes(activity.sugarRepository.getRecordRank(sugar))
        val tagColor = activity.sugarRepository.getRecordSeverity(sugar)
        val advice =
            activity.sugarRepository.getRecordSummary(sugar)

        // Views may only be changed on the main thread, so all UI updates happen inside this
        // block.
        withContext(Dispatchers.Main) {

            // set icon
            firstCard.iconImage.setImageResource(tagIcon)

            // set value
            firstCard.textValue.apply {
                // The value is shown rounded to one decimal place, in the color from
                // getRecordValue.
                text = BloodSugarData.roundToTenth(sugar.value).toString()
                setTextColor(color)
            }

            // set status
            firstCard.runLabel.apply {
                text = activity.getString(status)
                setTextColor(color)
                backgroundTintList = ColorStateList.valueOf(tagColor)
            }

            //set advice
            with(activity.dataFactory.value) {
                // Clearing before addAll replaces the adapter's items instead of appending, and
                // notifyDataSetChanged redraws the whole list.
                this.items.clear()
                this.items.addAll(advice.items)
                this.notifyDataSetChanged()
            }

            //first card
            val firstLayoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                    .apply {
                        // With dp8Px at 8dp, this gives side margins of 8dp, a top margin of 16dp
                        // and no bottom margin.
                        setMargins(
                            activity.dp8Px.value,
                            activity.dp8Px.value * 2,
                            activity.dp8Px.value,
                            0
                        )
                    }
            firstCard.rootLayout.layoutParams = firstLayoutParams

            //second card
            activity.binding.layoutAdvice.adviceScrollLayout.addView(secondCard.rootLayout)

            // recommendation list
            BloodSugarAdviceBinding.inflate(LayoutInflater.from(activity)).apply {
                // Attaches the same adapter whose items were just replaced, so the list shows this
                // record's advice.
                bloodSugarDetail.adapter = activity.dataFactory.value

                val rcvLayoutParam =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // Leaves a 20dp gap above the list and no side or bottom margins.
                        setMargins(0, activity.dp20Px.value, 0, 0)
                    }
                root.layoutParams = rcvLayoutParam
                // Appended after the second card; root must have no parent yet, or addView
                // throws.
                activity.binding.layoutAdvice.adviceScrollLayout.addView(root)
            }
        }
    }
}
