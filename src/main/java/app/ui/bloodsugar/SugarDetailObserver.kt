/*
 * Renders a BloodSugar in the detail fragment: the value rounded to a tenth, a status label from
 * classify against the range looked up by typeId, and the type name. It also adds a newly inflated
 * advice block to lnDataAdvice. The last advice view is kept so that the next change removes it
 * first. After each update it launches getBloodSugars on the fragment's view model.
 */
package app.ui.bloodsugar

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.binding.BloodSugarAdviceBinding
import app.bloodsugar3.BloodSugar
import androidx.lifecycle.lifecycleScope
import app.bloodsugar2.getBloodSugars
import bloodsugar.core.BloodSugarData
import kotlinx.coroutines.launch

class SugarDetailObserver(private val context: BloodSugarDetailFragment2) : Observer<BloodSugar> {
    private var adviceView: View? = null
    override fun onChanged(data: BloodSugar) {
        context.binding.tvValue.text=BloodSugarData.roundToTenth(data.value).toString()
        val range = BloodSugarData.ranges[data.typeId]
        context.binding.tvLabel.text=context.getString(BloodSugarData.classify(data, range))
        context.binding.tvStateChartDetail.text=BloodSugarData.getTypeName(context.requireContext(), range)
        // Each change replaces the previous advice block in layoutContent with a new one.
        adviceView?.let { context.binding.lnDataAdvice.removeView(it) }
        val adviceBinding = BloodSugarAdviceBinding.inflate(LayoutInflater.from(context.context))
        adviceBinding.bloodSugarDetail.adapter=context.valueFormatter
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val marginInPx = context.dp8Px
        // Only a bottom margin of dp8Px is set, which spaces the advice block from the views below
        // it.
        layoutParams.setMargins(0, 0, 0, marginInPx)
        adviceBinding.root.layoutParams = layoutParams
        context.binding.lnDataAdvice.addView(adviceBinding.root)
        adviceView = adviceBinding.root

        context.lifecycleScope.launch { context.viewModel.getBloodSugars() }
    }
}
