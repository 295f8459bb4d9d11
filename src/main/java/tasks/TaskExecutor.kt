package tasks

import java.util.concurrent.Executor

/**
 * Runs the Task listeners that await() adds on the thread that completes the Task, with no hop.
 */
object TaskExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
