// Stand-in for kotlinx.coroutines' CoroutineScope factory under the name an R8-merged branch in
// app/async/MultiListenerAdapter calls; nothing calls that branch.
package app.coroutines;

public class CoroutineScopes {

    public static Object create(Object context) {
        return context;
    }
}
