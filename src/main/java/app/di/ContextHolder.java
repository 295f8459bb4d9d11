/*
 * Builds the activity-retained component: each build() returns a new ActivityComponentImpl bound
 * to the stored singleton component.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ContextHolder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ContextHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Returns this without keeping the holder, so the built component depends only on the
     * singleton component.
     */
    @Override
    public ContextHolder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        return new ActivityComponentImpl(singletonComponent);
    }
}
