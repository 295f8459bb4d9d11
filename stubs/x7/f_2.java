// Stand-in for a Play services device check under the shrunk name fitness/api/FitClient calls; the
// app never constructs a Google Fit client.
package x7;

import android.content.Context;

public final class f_2 {

    public static boolean b(Context context) {
        return false;
    }
}
