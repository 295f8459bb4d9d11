/*
 * Reads one year of daily-bucketed health history from the fitness history API, once several
 * checks pass. The checks run in this order: AdSettings must report ad-free, the
 * activity-recognition permission must be granted on newer Android, and the account must already
 * hold every scope the fitness options imply. If any check fails, the method returns silently
 * without asking the user for anything. The read is asynchronous, and results go to
 * BucketsBmiHandler built around the same manager.
 */
package app.reminder.data

import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import app.googlefit.BucketsBmiHandler
import app.googlefit.GoogleFitManager
import app.settings.AdSettings
import app.ui3.ActivityHolder
import com.applovin.exoplayer2.h0_2
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.request.DataReadRequest
import java.util.Calendar
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.TimeUnit

class GoogleFitAccessor(private val fitSession: AdSettings) : FitAccessHandler {

    override fun requestFitAccess(manager: GoogleFitManager, activityHolder: ActivityHolder) {
        // Continues only when isAdFree() returns true.
        if (!fitSession.isAdFree()) return

        // Runtime permission is checked only on API 29 and above. A result other than 0 (granted)
        // stops the request.
        if (Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(activityHolder.activity, "android.permission.ACTIVITY_RECOGNITION") != 0) {
            return
        }
        val fitnessOptions = manager.fitnessOptions
        // Throws NullPointerException with this message when the manager has no fitness options.
        Preconditions.checkNotNull(fitnessOptions, "Please provide a non-null GoogleSignInOptionsExtension")
        val scopeList = fitnessOptions.impliedScopes
        val scopes: Array<Scope> = scopeList.toTypedArray()
        val account: GoogleSignInAccount? = manager.account
        val hasPermissions: Boolean
        // With no signed-in account, permissions count as missing. Otherwise every implied scope
        // must be in the granted set. Both sides are sets, so duplicate scopes do not matter.
        if (account == null) {
            hasPermissions = false
        } else {
            val requiredScopes = HashSet<Scope>()
            Collections.addAll(requiredScopes, *scopes)
            hasPermissions = HashSet(account.grantedScopes).containsAll(requiredScopes)
        }
        if (hasPermissions) {
            Log.d("hehe111", "accessGoogleFit: ")
            val calendar = Calendar.getInstance()
            // Moves the calendar back one year from now. For example, a current time in year Y
            // becomes the same moment in Y-1.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1)
            // Both bounds are whole seconds, to match TimeUnit.SECONDS in setTimeRange.
            val startTime = calendar.timeInMillis / 1000
            val endTime = System.currentTimeMillis() / 1000
            val builder = DataReadRequest.Builder()
            builder.read(HealthDataTypes.TYPE_BLOOD_PRESSURE)
            builder.read(DataType.TYPE_HEART_RATE_BPM)
            builder.read(DataType.TYPE_WEIGHT)
            builder.read(DataType.TYPE_HEIGHT)
            builder.read(HealthDataTypes.TYPE_BLOOD_GLUCOSE)
            builder.setTimeRange(startTime, endTime, TimeUnit.SECONDS)
            // One bucket per day, so a full year yields about 365 buckets.
            builder.bucketByTime(1, TimeUnit.DAYS)
            // build() checks that a type was added and that the end time is after a positive start.
            val readRequest = builder.build()

            val activity = manager.context
            // Uses the account tied to these fitness options for the history client.
            val signInAccount: GoogleSignInAccount = GoogleSignIn.getAccountForExtension(activity, fitnessOptions)
            val task = Fitness.getHistoryClient(activity, signInAccount).readData(readRequest)
            val callback = BucketsBmiHandler(manager)
            // On success the response goes to the BucketsBmiHandler. Failures go to an h0_2
            // instance.
            task.addOnSuccessListener { callback(it) }.addOnFailureListener(h0_2())
        }
    }
}
