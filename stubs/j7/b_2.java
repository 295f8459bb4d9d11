// Stand-in for Firebase datatransport's synchronization guard under the shrunk name an R8-merged
// branch in com/applovin/exoplayer2/e/b/c_2 implements; the app never reaches that branch.
package j7;

public class b_2 {

    /** Work run under the guard. */
    public interface a_2<T> {
        T execute();
    }
}
