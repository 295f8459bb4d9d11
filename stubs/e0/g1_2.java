// Stand-in for CameraX's mutable options bundle under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/a/k0_2 fills; the app never reaches that branch.
package e0;

public class g1_2 {

    public static g1_2 I() {
        return new g1_2();
    }

    public void L(Object option, Object value) {
    }
}
