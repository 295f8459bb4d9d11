/*
 * Lists languages as radio rows, and selectItem leaves at most one of them selected. Every item is
 * cast to LanguageContent, so any other item type fails with ClassCastException. Row clicks and
 * radio clicks both call selectItem, and getSelectedLocale reads the result back.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemRadioBinding
import app.bloodpressure.model.LanguageContent
import app.ui.base.AdapterSink
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBinding
import java.util.Locale

class LanguageAdapter : AdapterSink<Any, ViewBinding>(clickable = false) {
    fun getSelectedLocale(): Locale {
        // English is returned when no item is selected; if several are selected, the last one
        // wins.
        var result = Locale("en")
        for (languageContent in items) {
            (languageContent as LanguageContent).apply {
                if (isSelected) result = locale
            }
        }
        return result
    }

    /** Shows list in place of the current rows. */
    fun submitList(list: List<Any>) = setItems(list)

    fun selectItem(position: Int) {
        for ((index, languageContent) in items.withIndex()) {
            (languageContent as LanguageContent).apply {
                // A position outside the list clears every selection.
                this.isSelected = index == position
            }
        }
        notifyDataSetChanged()
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemRadioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ViewBinding, item: Any, position: Int, context: Context) {
        (binding as ItemRadioBinding).also { b ->
            (item as LanguageContent).apply {
                Glide.with(context).load(this.iconId).into(b.iconView)
                // A nameId of -1 means there is no string resource, so the locale's display
                // language is shown instead.
                b.labelText.text = if (this.nameId != -1) context.getString(this.nameId) else this.locale.displayLanguage
                b.radioButton.isChecked = this.isSelected
                // The listeners capture position at bind time, and the notifyDataSetChanged call
                // in selectItem rebinds the rows so these stay current.
                b.radioButton.setOnClickListener(LanguageRadioClickListener(this@LanguageAdapter, position))
                b.rootView.setOnClickListener(LanguageRowClickListener(this@LanguageAdapter, position))
            }
        }
    }
}
