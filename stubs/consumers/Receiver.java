// Stand-in for AndroidX's Consumer under the name an R8-merged branch in
// app/tasks/SurfaceConsumerRunner calls; the app never reaches that branch.
package consumers;

public interface Receiver {
    void accept(Object value);
}
