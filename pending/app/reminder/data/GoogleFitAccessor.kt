package app.reminder.data

import android.app.Activity
import android.os.Build
import android.util.Log
import api.ApiClient
import app.googlefit.FitResultCallback
import app.googlefit.GoogleFitManager
import app.settings.AdSettings
import app.ui3.ActivityHolder
import com.applovin.exoplayer2.h0_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.internal.e0_2
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import common.Checks
import common.ResponseConverter
import common.TaskStatusListener
import compat.Permissions
import fitness.FitClientInfo
import fitness.FitClientOptions
import fitness.HistoryReader
import history.ReadDataCall
import java.util.Calendar
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.TimeUnit
import listener.SuccessListenerAdapter
import request.ReadRequest
import response.DataResponse
import types.FitDataTypes

/**
 * Reads a year of daily fit history only when the feature is on and every scope is granted;
 * otherwise returns without requesting anything.
 */
class GoogleFitAccessor(private val fitSession: AdSettings) : FitAccessHandler {

    override fun requestFitAccess(manager: GoogleFitManager, activityHolder: ActivityHolder) {
        if (!fitSession.isAdFree()) return

        // From API 29 activity recognition is a runtime permission; anything other than granted
        // (0) stops here.
        if (Build.VERSION.SDK_INT >= 29 && Permissions.checkSelf(activityHolder.context, "android.permission.ACTIVITY_RECOGNITION") != 0) {
            return
        }
        val fitnessOptions = manager.fitnessOptions
        Checks.checkNotNull(fitnessOptions, "Please provide a non-null GoogleSignInOptionsExtension")
        val scopeList = fitnessOptions.scopes()
        val scopes: Array<Scope> = scopeList.toTypedArray()
        val account: GoogleSignInAccount? = manager.account
        val hasPermissions: Boolean
        // With no signed-in account access counts as missing; this method checks access but never
        // asks for it.
        if (account == null) {
            hasPermissions = false
        } else {
            val requiredScopes = HashSet<Scope>()
            Collections.addAll(requiredScopes, *scopes)
            // The account must hold every scope from the fitness options; extra scopes do not
            // matter.
            hasPermissions = HashSet(account.j).containsAll(requiredScopes)
        }
        if (hasPermissions) {
            Log.d("hehe111", "accessGoogleFit: ")
            val calendar = Calendar.getInstance()
            // Same moment one year back. Dividing by 1000 and converting back drops milliseconds:
            // 12:00:00.750 becomes 12:00:00.000.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1)
            val startTime = calendar.timeInMillis / 1000
            val endTime = System.currentTimeMillis() / 1000
            val builder = ReadRequest.Builder()
            builder.read(FitDataTypes.PRIMARY)
            builder.read(DataType.e)
            builder.read(DataType.f)
            builder.read(DataType.g)
            builder.read(FitDataTypes.SECONDARY)
            builder.startTimeMillis = TimeUnit.SECONDS.toMillis(startTime)
            builder.endTimeMillis = TimeUnit.SECONDS.toMillis(endTime)
            val bucketType = builder.bucketType
            // A fresh builder must still have bucket type 0; 1 then selects time buckets.
            Checks.checkArgument(bucketType == 0, "Bucketing strategy already set to %s", bucketType)
            builder.bucketType = 1
            // One bucket per day, 86,400,000 ms.
            builder.bucketDurationMillis = TimeUnit.DAYS.toMillis(1)

            val dataSources = builder.dataSources
            val dataTypes = builder.dataTypes
            val aggregatedTypes = builder.aggregatedDataTypes
            val aggregatedSources = builder.aggregatedDataSources
            Checks.checkState(
                !dataSources.isEmpty() || !dataTypes.isEmpty() || !aggregatedSources.isEmpty() || !aggregatedTypes.isEmpty(),
                "Must add at least one data source (aggregated or detailed)"
            )
            val start = builder.startTimeMillis
            // Both times must be positive and end strictly after start.
            if (start <= 0L) {
                throw IllegalStateException(String.format("Invalid start time: %s", start))
            }
            val end = builder.endTimeMillis
            if (!(end > 0L && end > builder.startTimeMillis)) {
                throw IllegalStateException(String.format("Invalid end time: %s", end))
            }
            // Aggregation and bucketing go together: bucket type 0 is allowed only when nothing
            // aggregated was requested.
            val noAggregation = aggregatedSources.isEmpty() && aggregatedTypes.isEmpty()
            if (builder.bucketType == 0) {
                Checks.checkState(noAggregation, "Must specify a valid bucketing strategy while requesting aggregation")
            }
            if (!noAggregation) {
                Checks.checkState(builder.bucketType != 0, "Must specify a valid bucketing strategy while requesting aggregation")
            }
            val readRequest = ReadRequest(
                dataTypes, dataSources, builder.startTimeMillis, builder.endTimeMillis, aggregatedTypes, aggregatedSources,
                builder.bucketType, builder.bucketDurationMillis, null, 0, false, false, null,
                builder.intervalStarts, builder.intervalEnds
            )

            val activity: Activity = manager.activity
            val signInAccount: GoogleSignInAccount = com.google.android.gms.auth.api.signin.a_2.a(activity, fitnessOptions)
            val clientCode = FitClientInfo.code
            val client: ApiClient = HistoryReader(activity, FitClientOptions(activity, signInAccount))
            val apiManager: e0_2 = client.manager
            val call = ReadDataCall(apiManager, readRequest)
            apiManager.b(call)
            val response = DataResponse()
            val converter = ResponseConverter(response)
            val source = TaskCompletionSource<Any?>()
            call.addListener(TaskStatusListener(call, source, converter))
            val task: Task<Any?> = source.task
            val callback = FitResultCallback(manager)
            // Only a successful result reaches the manager's callback; failures go to the separate
            // handler.
            task.addOnSuccessListener(SuccessListenerAdapter(callback)).addOnFailureListener(h0_2())
        }
    }
}
