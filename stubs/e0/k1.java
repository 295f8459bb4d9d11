// Stand-in for CameraX's options bundle under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/a/k0_2 copies into; the app never reaches that branch.
package e0;

public class k1 {

    public static k1 H(Object options) {
        return new k1();
    }
}
