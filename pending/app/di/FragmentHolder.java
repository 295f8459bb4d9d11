package app.di;

/**
 * Holds the singleton component and the given ActivityHolder.
 */
public final class FragmentHolder {
    public final SingletonComponentImpl singletonComponent;

        public final ActivityHolder fragmentBuilder;

    public FragmentHolder(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent, ActivityHolder fragmentBuilderArg) {
        this.singletonComponent = singletonComponent;
        fragmentBuilder = fragmentBuilderArg;
    }
}
