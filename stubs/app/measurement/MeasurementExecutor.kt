// Stand-in for the privacy-sandbox measurement library's internal executor, under the name
// app/measurement/MeasurementApi creates: it runs each callback on the calling thread.
package app.measurement

import java.util.concurrent.Executor

class MeasurementExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
