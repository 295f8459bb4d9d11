package provider;

/**
 * Supplies a value of T on each call; ScopedProvider wraps one to compute it only once.
 */
public interface ValueProvider<T> {
    T get();
}
