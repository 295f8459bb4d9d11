// Stand-in for kotlinx.coroutines' main dispatcher holder under the name an R8-merged branch in
// app/async/MultiListenerAdapter reads; nothing calls that branch.
package app.coroutines.internal;

public class MainDispatcherLoader {

    public static Object dispatcher;
}
