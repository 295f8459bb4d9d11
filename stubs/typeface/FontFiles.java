// Stand-in for AndroidX's TypefaceCompatUtil (its font-file mapping) under the name an R8-merged
// branch in app/tasks/DispatchRunnable calls; the app never reaches that branch.
package typeface;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public class FontFiles {

    public static MappedByteBuffer map(Context context, Uri uri) {
        return null;
    }
}
