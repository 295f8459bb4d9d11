/*
 * Maps a heart-rate reading to a Measurement whose values hold string resource ids for the text
 * shown with that reading. Resting readings are matched in beats per minute against restingZones.
 * Exercise readings are matched as a fraction of the maximum heart rate against ehrZones. Each
 * table is searched in order and the first matching entry wins. A reading that fits no entry gets
 * a fixed default entry, never null. Label lists differ in length between entries, so code reading
 * values must not assume a fixed count.
 */
package heartrate.zone

import com.bloodpressuretracker.heartrate.healthly.R

import chart.Measurement

object HeartRateZones {
    // Resting heart rate zones, matched by weight..scale in bpm
    val restingZones = arrayListOf(
        Measurement(
            min = 998,
            weight = 1f,
            scale = 40f,
            values = arrayListOf(
                R.string.str_str_rhr_lower_40_bpm_label_1,
                R.string.str_str_rhr_lower_40_bpm_label_2
            )
        ),
        Measurement(
            min = 998,
            weight = 41f,
            scale = 50f,
            values = arrayListOf(
                R.string.str_str_rhr_41_50_bpm_label_1,
                R.string.str_str_rhr_41_50_bpm_label_2,
                R.string.str_str_rhr_41_50_bpm_label_3
            )
        ),
        Measurement(
            min = 998,
            weight = 51f,
            scale = 60f,
            values = arrayListOf(
                R.string.str_str_rhr_51_60_bpm_label_1,
                R.string.str_str_rhr_51_60_bpm_label_2,
                R.string.str_str_rhr_51_60_bpm_label_3,
                R.string.str_str_rhr_51_60_bpm_label_4
            )
        ),
        Measurement(
            min = 998,
            weight = 61f,
            scale = 70f,
            values = arrayListOf(
                R.string.str_str_rhr_61_70_bpm_label_1,
                R.string.str_str_rhr_61_70_bpm_label_2
            )
        ),
        Measurement(
            min = 998,
            weight = 71f,
            scale = 80f,
            values = arrayListOf(
                R.string.str_str_rhr_71_80_bpm_label_1,
                R.string.str_str_rhr_71_80_bpm_label_2
            )
        ),
        Measurement(
            min = 998,
            weight = 81f,
            scale = 90f,
            values = arrayListOf(
                R.string.str_str_rhr_81_90_bpm_label_1,
                R.string.str_str_rhr_81_90_bpm_label_2
            )
        ),
        Measurement(
            min = 998,
            weight = 91f,
            scale = 100f,
            values = arrayListOf(
                R.string.str_str_rhr_91_100_bpm_label_1,
                R.string.str_str_rhr_91_100_bpm_label_2
            )
        ),
        Measurement(
            min = 998,
            weight = 101f,
            scale = 999f,
            values = arrayListOf(
                R.string.str_str_rhr_higher_100_bpm_label_1,
                R.string.str_str_rhr_higher_100_bpm_label_2
            )
        )
    )
    // Exercise heart rate zones, matched by weight..scale as a fraction of the maximum heart rate
    val ehrZones = arrayListOf(
        Measurement(
            min = 999,
            weight = 0f,
            scale = 0.3f,
            values = arrayListOf(
                R.string.ehr_general_label,
                R.string.str_str_ehr_lower_30percent_label_1,
                R.string.str_str_ehr_lower_30percent_label_2,
                R.string.str_str_ehr_lower_30percent_label_3
            )
        ),
        Measurement(
            min = 999,
            weight = 0.3f,
            scale = 0.5f,
            values = arrayListOf(
                R.string.ehr_general_label,
                R.string.str_str_ehr_50percent_to_30percent_label_1,
                R.string.str_str_ehr_50percent_to_30percent_label_2,
                R.string.str_str_ehr_50percent_to_30percent_label_3
            )
        ),
        Measurement(
            min = 999,
            weight = 0.5f,
            scale = 0.7f,
            values = arrayListOf(
                R.string.ehr_general_label,
                R.string.str_str_ehr_70percent_to_50percent_label_1,
                R.string.str_str_ehr_70percent_to_50percent_label_2,
                R.string.str_str_ehr_70percent_to_50percent_label_3,
                R.string.str_str_ehr_70percent_to_50percent_label_4
            )
        ),
        Measurement(
            min = 999,
            weight = 0.7f,
            scale = 0.85f,
            values = arrayListOf(
                R.string.ehr_general_label,
                R.string.str_str_ehr_85percent_to_70percent_label_1,
                R.string.str_str_ehr_85percent_to_70percent_label_2,
                R.string.str_str_ehr_85percent_to_70percent_label_3
            )
        ),
        Measurement(
            min = 999,
            weight = 0.85f,
            scale = 1f,
            values = arrayListOf(
                R.string.ehr_general_label,
                R.string.str_str_ehr_maximum_to_85percent_label_1,
                R.string.str_str_ehr_maximum_to_85percent_label_2,
                R.string.str_str_ehr_maximum_to_85percent_label_3
            )
        ),
        Measurement(
            min = 999,
            weight = 1f,
            scale = 999f,
            values = arrayListOf(
                R.string.ehr_general_label,
                R.string.str_str_ehr_higher_maximum_label_1,
                R.string.str_str_ehr_higher_maximum_label_2,
                R.string.str_str_ehr_higher_maximum_label_3,
                R.string.str_str_ehr_higher_maximum_label_4
            )
        )
    )
    /**
     * Index 3 is the 61..70 bpm entry, so an unmatched resting reading shows that band's text.
     * Inserting, removing or reordering entries in restingZones silently changes which band this
     * is.
     */
    val defaultRestingZone =  restingZones[3]
    /**
     * Index 2 is the 0.5..0.7 entry, so an unmatched exercise reading shows that zone's text. The
     * same dependence on list order applies here.
     */
    val defaultEhrZone = ehrZones[2]

    /**
     * The caller must pass a fraction, not bpm. A reading of 90 with a maximum of 180 gives 0.5,
     * which picks the 0.5..0.7 zone. Exactly 1.0 picks the last zone, not the 0.85..1 one.
     */
    fun findEhrZone(ehr: Float): Measurement {
        // Ranges are half-open: weight is included and scale is excluded, so 0.3 belongs to the
        // 0.3..0.5 zone. Negative values, NaN and values of 999 or more match nothing and get the
        // default.
        return ehrZones.find { it.weight <= ehr && ehr < it.scale } ?: defaultEhrZone
    }

    /**
     * Both ends are inclusive here, unlike findEhrZone, and the bands leave no integer gaps. For
     * example, 40 matches the first band, 41 the second, 100 the 91..100 band and 101 the last
     * one. A rate of 0 or below, or above 999, gets defaultRestingZone.
     */
    fun findRestingZone(rhr: Int): Measurement {
        return restingZones.find { it.weight <= rhr && rhr <= it.scale } ?: defaultRestingZone
    }
}
