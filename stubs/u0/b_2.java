// Stand-in for AndroidX's CallbackToFutureAdapter under the shrunk name R8-merged branches in
// com/applovin/exoplayer2/a/k0_2 and com/applovin/exoplayer2/h/n0_2 implement (CameraX
// internals); the app never reaches those branches.
package u0;

public class b_2 {

    /** Attaches the completer of a future. */
    public interface c_2<T> {
        Object d(a_2<T> completer);
    }

    /** Completes a future. */
    public static class a_2<T> {
        /** Fails the future. */
        public boolean b(Throwable error) {
            return false;
        }
    }
}
