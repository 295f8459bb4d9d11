// Stand-in for the Google Fit goals client that fitness/api/GoalsClientBuilderB and GoalsClientBuilderC
// build; the app never builds it.
package fitness.api;

import android.content.Context;
import android.os.Looper;

public final class GoalsClient implements r7.a_2.e_2 {

    public GoalsClient(Context context, Looper looper, s7.d_2 settings, r7.e_2.a_2 callbacks, r7.e_2.b_2 listener) {
    }
}
