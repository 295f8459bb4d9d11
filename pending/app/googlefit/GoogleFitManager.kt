package app.googlefit

import android.app.Activity
import b8.b_2
import c8.d_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.a_2
import com.google.android.gms.fitness.data.DataType
import app.health.dao.RecordStore
import app.settings.AdSettings

class GoogleFitManager(
    private val context: Activity,
    private val listener: AdSettings,
    val bloodPressureDao: RecordStore
) {
    // Access mode per data type: 0 = read, 1 = write
    private val fitnessOptions: b_2 = b_2(b_2.a_2().apply {
        a(d_2.a, 0)
        a(d_2.a, 1)
        a(DataType.e, 1)
        a(DataType.e, 0)
        a(DataType.f, 1)
        a(DataType.f, 0)
        a(DataType.g, 1)
        a(DataType.g, 0)
        a(d_2.b, 1)
        a(d_2.b, 0)
    })
    /**
     * This initializer runs after fitnessOptions only because it is declared later. Reordering the
     * two would pass an uninitialized value.
     */
    private val account: GoogleSignInAccount = a_2.a(context, fitnessOptions)
}
