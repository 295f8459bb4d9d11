// Stand-in for a CameraX capture-pipeline internal under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/h/n0_2 writes to (its wait for a 3A result); the app never reaches that
// branch.
package u;

public class n0_2 {

    /** Waits for a capture result; a holds the completer. */
    public static class e_2 {
        public Object a;
    }
}
