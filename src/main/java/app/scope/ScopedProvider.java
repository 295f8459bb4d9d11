package app.scope;

import provider.ValueProvider;

/**
 * A scoped provider.
 */
public final class ScopedProvider<T> implements ValueProvider<T> {
  public static final Object UNSET = new Object();

  public volatile ValueProvider<T> delegate;
  public volatile Object cached = UNSET;

  public ScopedProvider(ValueProvider<T> delegate) {
    this.delegate = delegate;
  }

  /** Wraps the given provider so that its value is computed only once. */
  @SuppressWarnings("unchecked")
  public static <P extends ValueProvider<T>, T> ValueProvider<T> wrap(P delegate) {
    // Repeated wrapping returns an existing ScopedProvider unchanged, so caches never stack.
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }
    return new ScopedProvider<>(delegate);
  }

  @Override
  public T get() {
    Object local = cached;
    if (local == UNSET) {
      synchronized (this) {
        local = cached;
        if (local == UNSET) {
          // The lock is reentrant: a delegate calling get() again on this thread recurses here
          // rather than blocking.
          local = delegate.get();
          // A nested call made while computing may already have stored a value.
          Object tmp = cached;
          if (tmp != UNSET && tmp != local) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + tmp
                    + " & "
                    + local
                    + ". This is likely due to a circular dependency.");
          }
          this.cached = local;
          // Once cached is set, get() never reads delegate, so dropping it lets the delegate be
          // collected.
          this.delegate = null;
        }
      }
    }
    return (T) local;
  }

}
