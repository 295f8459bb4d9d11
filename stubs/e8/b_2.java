// Stand-in for Google Fit's DataReadResult under the shrunk name the DataRead callback in
// fitness/api reads and merges; the app never receives a Google Fit batch.
package e8;

import android.os.Parcelable;

public final class b_2 {

    public static final Parcelable.Creator<b_2> CREATOR = null;

    /** The number of batches. */
    public int d;

    /** Merges another batch into this one. */
    public void p(b_2 other) {
    }
}
