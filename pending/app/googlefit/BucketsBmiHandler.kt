package app.googlefit

import android.util.Log
import e8.a_2
import e8.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BucketsBmiHandler(private val manager: GoogleFitManager) : (Any) -> Unit {
    override fun invoke(response: Any) {
        // Throws ClassCastException if the response is not an a_2 wrapping a b_2.
        val taskResult = (response as a_2).a as b_2
        val allDataSets = taskResult.c.flatMap { it.e }
        allDataSets.forEach { dataSet ->
            dataSet.c.forEach { dataPoint ->
                dataPoint.a.a.b.forEach { field ->
                    Log.d("hehe111", "updateBmi: ", )
                    // One untracked coroutine is started per field, so invoke returns before any
                    // update finishes.
                    CoroutineScope(Dispatchers.IO).launch {
                        BmiRecordUpdater(dataPoint, field, manager).update()
                    }
                }
            }
        }
    }
}
