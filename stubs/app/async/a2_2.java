// Stand-in for a CameraX capture-callback internal under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/a/k0_2 builds; the app never reaches that branch.
package app.async;

public class a2_2 {

    public a2_2(Object completer) {
    }
}
