// Stand-in for RxJava's CompletablePeek operator under the name an R8-merged branch in
// app/tasks/ImpressionClearer builds; the app never reaches that branch.
package completable;

import callbacks.Callbacks;
import functions.Action;

public class PeekCompletable {

    public PeekCompletable(CallableCompletable source, Callbacks.NoOp onEvent, Action onComplete) {
    }
}
