package app.info

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.TypePressureItemBinding
import app.bloodpressure.model.TypePressure
import app.ui.base.AdapterSink
import extensions.hide

/**
 * The blood-pressure categories table inside an article: one row per category with its name in
 * its colour and its systolic/diastolic rule.
 */
class DetailItemAdapter : AdapterSink<TypePressure, TypePressureItemBinding>() {

    override fun bind(binding: TypePressureItemBinding, item: TypePressure, position: Int, context: Context) = with(receiver = binding) {
        tvName.text = context.getString(item.name)
        tvName.setTextColor(ContextCompat.getColor(context, item.color))
        lnGroup.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, item.colorSecond))

        // arrayRule holds systolic text, joiner, diastolic text, as in BloodPressureData.
        val aRule = item.arrayRule
        tvRuleOutput.text = StringBuilder()
            .append("SYS ")
            .append(aRule[0])
            .append(' ')
            .append(aRule[1])
            .append(" DIA ")
            .append(aRule[2])
            .append(" mmHg")
            .toString()

        // The article only lists the categories; there is no question to open from here.
        ivQuestion.hide()
    }

    override fun createBinding(parent: ViewGroup): TypePressureItemBinding = TypePressureItemBinding.inflate(LayoutInflater.from(parent.context), parent)
}
