// Stand-in for a Crashlytics internal (the holder of its shared executor) that an R8-merged branch in
// app/coroutines/SwitchRunnable reads; the app never reaches that branch.
package cb;

import java.util.concurrent.ExecutorService;

public class c1_2 {

    public static ExecutorService a;
}
