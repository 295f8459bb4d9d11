/*
 * Lets the user pick an age on a number picker and a gender with two toggle buttons, then hands
 * both to a listener on save. initConfig seeds the age and gender fields and the views from the
 * WeightBmi returned by sharePref, and the click and picker listeners keep those fields current.
 * onAttach finds the listener in the host activity or the parent fragment. sharePref is lateinit
 * and not set here, so it must be assigned before initConfig runs or reading it throws.
 */
package app.heartrate.dialog

import android.content.Context
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.binding.DialogAddAgeAndGenderNewBinding
import app.bloodpressure.model.WeightBmi
import app.settings.AdSettings

class AgeGenderDialog : BaseMeasureDialog() {

    companion object {
        /**
         * Used when the stored age is zero or negative, and as the field value before initConfig
         * runs.
         */
        private const val DEFAULT_AGE_INITIAL = 25
    }

    var listener: AgeGenderListener? = null
    lateinit var sharePref: AdSettings
    private lateinit var bmiInfo: WeightBmi
    var gender = 0
    var age = DEFAULT_AGE_INITIAL

    interface AgeGenderListener {
        fun onAgeGenderConfirmed(age: Int, gender: Int)
    }

    override fun createBinding(): ViewBinding {
        return DialogAddAgeAndGenderNewBinding.inflate(layoutInflater)
    }

    override fun initConfig(args: Bundle?) {
        (binding as DialogAddAgeAndGenderNewBinding).apply {
            bmiInfo = sharePref.getPriceInfo()
            gender = bmiInfo.gender
            age = bmiInfo.age
            // Example: a stored age of 40 shows 40, while a stored 0 shows 25 and also resets the
            // age field to 25.
            if (age > 0) {
                numberAge.value = bmiInfo.age
            } else {
                numberAge.value = DEFAULT_AGE_INITIAL
                age = DEFAULT_AGE_INITIAL
            }
            val selectGender = bmiInfo.gender
            // Stored 1 selects female and 0 selects male; any other value leaves both unselected
            // while the gender field keeps that value.
            btnFeMale.isSelected = selectGender == 1
            btnMale.isSelected = selectGender == 0
        }
    }

    override fun onInitListeners() {
        (binding as DialogAddAgeAndGenderNewBinding).apply {

            btnCancel.setOnClickListener {
                // Cancel closes without calling the listener, so the stored values stay as they
                // were.
                dismissDialog(false, false)
            }

            btnFeMale.setOnClickListener {
                gender = 1
                btnFeMale.isSelected = true
                btnMale.isSelected = false
            }

            btnMale.setOnClickListener {
                gender = 0
                btnFeMale.isSelected = false
                btnMale.isSelected = true
            }

            numberAge.setOnValueChangedListener { picker, oldVal, newVal ->
                age = newVal
            }

            btnSave.setOnClickListener {
                // Sends the field values last set by the buttons and picker, not values read back
                // from the views.
                listener?.onAgeGenderConfirmed(age, gender)
                dismissDialog(false, false)
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host activity that implements the interface wins. Otherwise requireParentFragment
        // throws when there is no parent, or the cast fails, and the listener stays null, so Save
        // only closes the dialog.
        if (context is AgeGenderListener) {
            listener = context
        } else {
            try {
                listener = requireParentFragment() as AgeGenderListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
