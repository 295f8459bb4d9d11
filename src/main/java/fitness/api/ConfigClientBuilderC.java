/*
 * Overrides b to build a GoogleFitConfigClient from the supplied context, looper, settings and the
 * two callback arguments, once per call.
 */
package fitness.api;

import android.content.Context;
import android.os.Looper;

public final class ConfigClientBuilderC extends r7.a_2.a_3 {
    @Override
    public final r7.a_2.e_2 b(Context context, Looper looper, s7.d_2 settings, r7.a_2.c_2 options, r7.e_2.a_2 callbacks, r7.e_2.b_2 listener) {
        return new GoogleFitConfigClient(context, looper, settings, callbacks, listener);
    }
}
