/*
 * Fragment component builder: fragment() returns this without storing anything, and build()
 * creates a new ActivityComponentImpl2 from the singleton component and the stored
 * ActivityInjector.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Holds the singleton component and the given ActivityInjector.
 */
public final class FragmentHolder implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

        public final ActivityInjector fragmentBuilder;

    /**
     * Only the singleton component and the injector are kept; activityComponent is not passed on
     * to build().
     */
    public FragmentHolder(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent, ActivityInjector fragmentBuilderArg) {
        this.singletonComponent = singletonComponent;
        fragmentBuilder = fragmentBuilderArg;
    }

    @Override
    public FragmentHolder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public ActivityComponentImpl2 build() {
        return new ActivityComponentImpl2(singletonComponent, fragmentBuilder);
    }
}
