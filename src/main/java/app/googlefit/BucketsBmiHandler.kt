/*
 * Handles a Fit read response by flattening the data sets of all buckets. For every field of every
 * data point, it launches a separate IO coroutine that runs BmiRecordUpdater. Launches are not
 * awaited, so updates for the same timestamp may run concurrently and in any order.
 */
package app.googlefit

import android.util.Log
import com.google.android.gms.fitness.result.DataReadResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BucketsBmiHandler(private val manager: GoogleFitManager) : (Any) -> Unit {
    override fun invoke(response: Any) {
        // Throws ClassCastException if the response is not a DataReadResponse.
        val taskResult = response as DataReadResponse
        val allDataSets = taskResult.buckets.flatMap { it.dataSets }
        allDataSets.forEach { dataSet ->
            dataSet.dataPoints.forEach { dataPoint ->
                dataPoint.dataSource.dataType.fields.forEach { field ->
                    Log.d("hehe111", "updateBmi: ", )
                    // Each launch uses a new scope that is not kept anywhere, so these jobs cannot
                    // be cancelled from here.
                    CoroutineScope(Dispatchers.IO).launch {
                        BmiRecordUpdater(dataPoint, field, manager).update()
                    }
                }
            }
        }
    }
}
