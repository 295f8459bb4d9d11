// Stand-in for emoji2's EmojiCompat (its MetadataRepoLoaderCallback) under the shrunk names an
// R8-merged branch in app/tasks/DispatchRunnable calls; the app never reaches that branch.
package androidx.emoji2.text;

public class f_2 {

    /** Told when the emoji metadata loads (b) or fails (a). */
    public abstract static class h_2 {

        public abstract void a(Throwable throwable);

        public abstract void b(o_2 metadataRepo);
    }
}
