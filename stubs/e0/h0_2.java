// Stand-in for CameraX's capture config under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/a/k0_2 builds; the app never reaches that branch.
package e0;

public class h0_2 {

    /** Builds a capture config: c is the template, f whether the repeating surface is used. */
    public static class a_2 {
        public int c;
        public boolean f;

        public void c(Object options) {
        }

        public void b(Object callback) {
        }

        public h0_2 d() {
            return new h0_2();
        }
    }
}
