// Stand-in for emoji2's FontRequestEmojiCompatConfig (its FontProviderHelper and
// FontRequestMetadataLoader) under the shrunk names an R8-merged branch in app/tasks/DispatchRunnable
// reads; the app never reaches that branch.
package androidx.emoji2.text;

import android.content.Context;

import typeface.FontEntry;

public class l_2 {

    /** Builds typefaces from font providers. */
    public static class a_2 {
    }

    /** Loads the emoji font: a context, c helper, d lock, h callback; d() fetches, b() cleans up. */
    public static class b_2 {

        public Context a;

        public a_2 c;

        public final Object d = new Object();

        public f_2.h_2 h;

        public FontEntry d() {
            return null;
        }

        public void b() {
        }
    }
}
