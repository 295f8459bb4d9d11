package app.ui.bloodsugar

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.binding.BloodSugarAdviceBinding
import app.bloodsugar3.BloodSugar
import bloodsugar.core.BloodSugarData

class SugarDetailObserver(private val context: BloodSugarDetailFragment) : Observer<BloodSugar> {
    override fun onChanged(data: BloodSugar) {
        // The displayed value is rounded to tenths, while the level name and description are
        // computed from the unrounded record.
        context.binding.tvValue.text=BloodSugarData.roundToTenth(data.value).toString()
        context.binding.tvLevelName.text=context.sugarViewModel.levelHelper.getLevelName(data)
        context.binding.tvLevelDescription.text=context.sugarViewModel.levelHelper.getLevelDescription(data)
        // Each change inflates one more advice block and appends it to layoutContent.
        val adviceBinding = BloodSugarAdviceBinding.inflate(LayoutInflater.from(context.context))
        adviceBinding.rvRecommend.adapter=context.recommendAdapter.value
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // toInt drops the fractional part, so 10.5 pixels becomes a 10-pixel bottom margin.
        val marginInPx = context.dp8Px.value.toInt()
        layoutParams.setMargins(0, 0, 0, marginInPx)
        adviceBinding.root.layoutParams = layoutParams
        context.binding.layoutContent.addView(adviceBinding.root)

        // History is loaded only after the views above are filled.
        context.sugarViewModel.loadHistory()
    }
}
