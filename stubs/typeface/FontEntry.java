// Stand-in for AndroidX's FontsContractCompat.FontInfo under the name an R8-merged branch in
// app/tasks/DispatchRunnable reads; the app never reaches that branch. It stands in package typeface:
// a package `fonts` on the classpath hides the system fonts directory Robolectric loads.
package typeface;

import android.net.Uri;

public class FontEntry {

    public int resultCode;

    public Uri uri;
}
