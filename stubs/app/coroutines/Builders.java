// Stand-in for kotlinx.coroutines' launch builder under the name an R8-merged branch in
// app/async/MultiListenerAdapter calls; nothing calls that branch (billing acknowledges through
// app/billing2).
package app.coroutines;

public class Builders {

    public static Object launch(Object scope, Object context, Object block, int mask) {
        return null;
    }
}
