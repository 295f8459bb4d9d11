// Stand-in for AndroidX's TypefaceCompat implementation under the name an R8-merged branch in
// app/tasks/DispatchRunnable calls; the app never reaches that branch.
package typeface;

import android.content.Context;
import android.graphics.Typeface;


public class TypefaceFactory {

    public static TypefaceFactory impl;

    public Typeface createFromFonts(Context context, FontEntry[] fonts, int style) {
        return null;
    }
}
