package app.di;

/**
 * Holds only the singleton component, fixed at construction.
 */
public final class ServiceHolder {
    public final SingletonComponentImpl singletonComponent;

        public ServiceHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
