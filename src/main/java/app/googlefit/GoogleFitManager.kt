/*
 * Holds the activity, the RecordStore used by the BMI updaters, and the Google Fit sign-in setup.
 * fitnessOptions requests read and write access for blood pressure, heart rate, weight, height and
 * blood glucose, and account is derived from those options when the object is constructed.
 */
package app.googlefit

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import app.health.dao.RecordStore
import app.settings.AdSettings

class GoogleFitManager(
    val context: Activity,
    private val listener: AdSettings,
    val bloodPressureDao: RecordStore
) {
    // Access mode per data type: 0 = read, 1 = write
    val fitnessOptions: FitnessOptions = FitnessOptions.builder().apply {
        // Each type is added once per access mode, so both reading and writing are requested for
        // all five types.
        addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, 0)
        addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE, 1)
        addDataType(DataType.TYPE_HEART_RATE_BPM, 1)
        addDataType(DataType.TYPE_HEART_RATE_BPM, 0)
        addDataType(DataType.TYPE_WEIGHT, 1)
        addDataType(DataType.TYPE_WEIGHT, 0)
        addDataType(DataType.TYPE_HEIGHT, 1)
        addDataType(DataType.TYPE_HEIGHT, 0)
        addDataType(HealthDataTypes.TYPE_BLOOD_GLUCOSE, 1)
        addDataType(HealthDataTypes.TYPE_BLOOD_GLUCOSE, 0)
    }.build()
    /**
     * This relies on declaration order: fitnessOptions must be initialized above this line before
     * it is used here.
     */
    val account: GoogleSignInAccount = GoogleSignIn.getAccountForExtension(context, fitnessOptions)
}
