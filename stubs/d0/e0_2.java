// Stand-in for a library internal under the shrunk name an R8-merged branch in d0/d0_2 hands its
// completer to; the app never reaches that branch.
package d0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class e0_2 {

    public CallbackToFutureAdapter.Completer<Object> f;

    /** Completes the capture-complete future (set by d0/c0_2). */
    public CallbackToFutureAdapter.Completer<Object> e;
}
