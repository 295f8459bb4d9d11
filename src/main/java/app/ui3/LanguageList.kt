/*
 * Lists the languages the app offers. Each entry pairs a flag drawable, a Locale built from a
 * language code alone and a name string. A shorter list reuses five of these same entries by
 * index.
 */
package app.ui3

import app.bloodpressure.model.LanguageContent
import com.bloodpressuretracker.heartrate.healthly.R
import java.util.Locale

object LanguageList {
    /**
     * Order matters because languagesShorted picks entries by index (0 to 3 and 7), so inserting
     * or moving an entry changes which languages it holds.
     */
    val languages = arrayListOf(
        LanguageContent(R.drawable.ic_flag_english, Locale("en"), R.string.str_str_lan_english),
        LanguageContent(R.drawable.ic_flag_spanish, Locale("es"), R.string.str_str_lan_spanish),
        LanguageContent(R.drawable.ic_flag_germany, Locale("de"), R.string.str_str_lan_german),
        LanguageContent(R.drawable.ic_flag_portuguese, Locale("pt"), R.string.str_str_lan_portuguese),
        LanguageContent(R.drawable.ic_flag_hindi, Locale("hi"), R.string.str_str_lan_hindi),
        LanguageContent(R.drawable.ic_flag_vietnam, Locale("vi"), R.string.str_str_lan_vietnamese),
        LanguageContent(R.drawable.ic_flag_arabic, Locale("ar"), R.string.str_str_lan_arabic),
        LanguageContent(R.drawable.ic_flag_french, Locale("fr"), R.string.str_str_lan_french),
        LanguageContent(R.drawable.ic_flag_indonesian, Locale("in"), R.string.str_str_lan_indonesian),
        LanguageContent(R.drawable.ic_flag_filipino, Locale("tl"), R.string.str_str_lan_filipino),
        LanguageContent(R.drawable.ic_flag_thai, Locale("th"), R.string.str_str_lan_thai),
        LanguageContent(R.drawable.ic_flag_chinese, Locale("zh"), R.string.str_str_lan_chinese),
        LanguageContent(R.drawable.ic_flag_japanese, Locale("ja"), R.string.str_str_lan_japanese),
        LanguageContent(R.drawable.ic_flag_korean, Locale("ko"), R.string.str_str_lan_korean),
        LanguageContent(R.drawable.ic_flag_italian, Locale("it"), R.string.str_str_lan_italian),
        LanguageContent(R.drawable.ic_flag_netherland, Locale("nl"), R.string.str_str_lan_dutch),
        LanguageContent(R.drawable.ic_flag_turkish, Locale("tr"), R.string.str_str_lan_turkish),
    )

    // English, Spanish, German, Portuguese and French, sharing the entries above
    val languagesShorted = arrayListOf(
        languages[0],
        languages[1],
        languages[2],
        languages[3],
        languages[7],
    )
}
