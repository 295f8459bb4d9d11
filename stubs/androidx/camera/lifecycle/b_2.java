// Stand-in for a Crashlytics task continuation under the shrunk name an R8-merged branch in
// app/coroutines/SwitchRunnable builds; the app never reaches that branch.
package androidx.camera.lifecycle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class b_2 implements Continuation<Object, Object> {

    public b_2(TaskCompletionSource<Object> source) {
    }

    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
