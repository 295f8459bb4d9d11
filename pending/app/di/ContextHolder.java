package app.di;

/**
 * Holds only the singleton component, fixed at construction.
 */
public final class ContextHolder {
    public final SingletonComponentImpl singletonComponent;

    public ContextHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
