// Stand-in for the Google Fit client that fitness/api/ClientBuilderB and ClientBuilderC build; the
// app never builds it.
package fitness.api;

import android.content.Context;
import android.os.Looper;

public final class DefaultApiClient implements r7.a_2.e_2 {

    public DefaultApiClient(Context context, Looper looper, s7.d_2 settings, r7.e_2.a_2 callbacks, r7.e_2.b_2 listener) {
    }
}
