/*
 * Maps the checked radio button to a text size of 11, 12 or 13 on the owning dialog and marks
 * exactly one option view as selected. Small maps to optionThree and large to optionOne, so the
 * option names run opposite to the sizes.
 */
package app.export

import android.widget.RadioGroup
import app.binding.RadioGroupBinding2
import com.bloodpressuretracker.heartrate.healthly.R

class SizeSelectionListener(
    private val owner: TextSizeDialog
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val binding = owner.binding as RadioGroupBinding2
        // Resets to 11 first, so an unknown checkedId, such as -1 after a clear, leaves the small
        // size without changing the option views.
        owner.textSize = 11
        when (checkedId) {
            R.id.rad_small -> {
                owner.textSize = 11
                binding.optionThree.isSelected = true
                binding.optionTwo.isSelected = false
                binding.optionOne.isSelected = false
            }
            R.id.rad_medium -> {
                owner.textSize = 12
                binding.optionThree.isSelected = false
                binding.optionTwo.isSelected = true
                binding.optionOne.isSelected = false
            }
            R.id.rad_large -> {
                owner.textSize = 13
                binding.optionThree.isSelected = false
                binding.optionTwo.isSelected = false
                binding.optionOne.isSelected = true
            }
        }
    }

}
