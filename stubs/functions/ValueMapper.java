// Stand-in for a library's value-mapping function under the name an R8-merged branch in
// analytics/SessionEventEncoder implements; the app never reaches that branch.
package functions;

public interface ValueMapper<T, R> {
    R apply(T value);
}
