// Stand-in for a CameraX task under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/e/b/c_2 builds; the app never reaches that branch.
package u;

public class l_2 implements Runnable {

    public l_2(Object target, int kind, Object completer) {
    }

    @Override
    public void run() {
    }
}
