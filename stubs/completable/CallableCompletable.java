// Stand-in for RxJava's Completable.fromCallable operator under the name an R8-merged branch in
// app/tasks/ImpressionClearer builds; the app never reaches that branch.
package completable;

import java.util.concurrent.Callable;

public class CallableCompletable {

    public CallableCompletable(Callable<?> callable) {
    }
}
