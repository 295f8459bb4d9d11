/*
 * Binds TypePressure items into list rows. Each bind sets the name text and its color, tints the
 * row background, and writes the systolic/diastolic rule text. It also attaches a debounced click
 * handler to the question icon, which reports the item through onQuestion. Because onQuestion is a
 * var, the handler can be replaced after the delegate is created, and later clicks use the new
 * one.
 */
package app.ui.question

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TypePressureItemBinding
import app.bloodpressure.model.TypePressure
import app.ui.base.AdapterSink
import com.bloodpressuretracker.heartrate.healthly.R
import extensions.setDebouncedClickListener

class QuestionItemDelegate(
    onQuestion: (TypePressure) -> Unit
) : AdapterSink<TypePressure, TypePressureItemBinding>(clickable = true) {

    /**
     * Invoked when the question icon of an item is clicked.
     */
    var onQuestion: (TypePressure) -> Unit = onQuestion

    override fun bind(binding: TypePressureItemBinding, item: TypePressure, position: Int, context: Context) = with(receiver = binding) {
        val tvName = tvName

        // For items without isColorContract, the white set here is overwritten below by
        // item.color, so only contrast items end up with primary11.
        if (item.isColorContract) tvName.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.primary11))
        else                      tvName.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white))

        tvName.text = context.getString(item.name)
        if (!item.isColorContract) tvName.setTextColor(androidx.core.content.ContextCompat.getColor(context, item.color))

        // colorSecond tints the existing lnGroup background drawable instead of replacing it.
        val colorStateList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, item.colorSecond))
        lnGroup.backgroundTintList = colorStateList

        // arrayRule needs at least three entries or indexing throws; with 120, "or", 80 the text
        // is "SYS 120 or DIA 80 mmHg".
        val aRule = item.arrayRule
        val rule = StringBuilder()
            .append("SYS ")
            .append(aRule[0])
            .append(' ')
            .append(aRule[1])
            .append(" DIA ")
            .append(aRule[2])
            .append(" mmHg")
            .toString()

        tvRuleOutput.text = rule

        // A new handler is created on each bind, so it captures the item this row currently shows.
        ivQuestion.setDebouncedClickListener(QuestionClickHandler(this@QuestionItemDelegate, item))
    }

    override fun createBinding(parent: ViewGroup): TypePressureItemBinding = TypePressureItemBinding.inflate(LayoutInflater.from(parent.context), parent)
}
