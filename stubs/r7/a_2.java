// Stand-in for Play services' Api (a_3 its client builder, c_2 its options, e_2 its client) under
// the shrunk names the Google Fit client builders in fitness/api extend and return; the app never
// reaches those builders.
package r7;

import android.content.Context;
import android.os.Looper;

public final class a_2 {

    /** Builds a client. */
    public abstract static class a_3 {
        public abstract e_2 b(Context context, Looper looper, s7.d_2 settings, c_2 options, r7.e_2.a_2 callbacks, r7.e_2.b_2 listener);
    }

    /** Options of an API. */
    public interface c_2 {
    }

    /** A client of an API. */
    public interface e_2 {
    }
}
