// Stand-in for RxJava's Predicate under the shrunk name R8-merged branches in
// com/applovin/exoplayer2/e/b/c_2 and d0/c0_2 implement; the app never reaches them under this name.
package sk;

public interface d_2<T> {
    boolean test(T value);
}
