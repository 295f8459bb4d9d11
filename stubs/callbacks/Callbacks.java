// Stand-in for RxJava's internal Functions (its empty consumer) under the names an R8-merged branch
// in app/tasks/ImpressionClearer passes; the app never reaches that branch.
package callbacks;

public class Callbacks {

    public static final NoOp NO_OP = new NoOp();

    /** Does nothing with what it is given. */
    public static class NoOp {
    }
}
