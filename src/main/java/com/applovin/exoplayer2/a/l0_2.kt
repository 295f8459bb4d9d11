/*
 * Writes the picked value into the selected record's pulse, refreshes the summary and restarts the
 * tutorial on the first change unless GDPR applies; invoke forwards to a_2.m.
 */
package com.applovin.exoplayer2.a

import com.applovin.exoplayer2.l.p_2
import com.shawnlin.numberpicker.NumberPicker
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.PlusAddRecordActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.AddRecordViewModel

class l0_2(@JvmField val target: Any) : p_2.a_2<Any?>, NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, value: Int) {
        val plusAddRecordActivity = target as PlusAddRecordActivity
        plusAddRecordActivity.getViewModel().selectedRecord.value?.pulse = value
        plusAddRecordActivity.getViewModel().refreshSummary()
        // hasShownTutorial is set whether or not the restart ran, so later pulse changes skip this
        // block.
        if (!plusAddRecordActivity.hasShownTutorial) {
            if (!plusAddRecordActivity.sharePref.isGdprApplicable()) {
                plusAddRecordActivity.restartTutorial()
            }
            plusAddRecordActivity.hasShownTutorial = true
        }
    }

    override fun invoke(o: Any?) {
        a_2.m(target as b_2.a_2, o as b_2)
    }
}
