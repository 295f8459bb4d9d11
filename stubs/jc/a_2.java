// Stand-in for Firebase's deferred component under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/h/n0_2 implements; the app never reaches that branch.
package jc;

public class a_2 {

    /** Told when the component becomes available. */
    public interface a_3<T> {
        void a(b_2<T> provider);
    }
}
