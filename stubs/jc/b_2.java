// Stand-in for Firebase's component provider under the shrunk name an R8-merged branch in
// com/applovin/exoplayer2/h/n0_2 reads; the app never reaches that branch.
package jc;

public interface b_2<T> {
    T get();
}
