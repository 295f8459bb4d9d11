// Stand-in for Firebase datatransport's event store under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/e/b/c_2 calls; the app never reaches that branch.
package i7;

public class d_2 {

    public Object F() {
        return null;
    }
}
