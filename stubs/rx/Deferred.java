// Stand-in for RxJava's Maybe (its just factory) under the name an R8-merged branch in
// app/tasks/CancelAwareResolver calls; the app never reaches that branch.
package rx;

public class Deferred {

    public static Deferred of(Object value) {
        return null;
    }
}
