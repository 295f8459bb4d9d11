package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityComponentImpl extends ActivityComponent {

        @Override
        public ActivityBuilder activityComponentBuilder() {
            return new ActivityBuilder(singletonComponent, self);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return provider.get();
        }

        public final SingletonComponentImpl singletonComponent;

        /**
         * Field initializers run before the constructor body, so self is already set whenever
         * activityComponentBuilder() runs.
         */
        public final ActivityComponentImpl self = this;

        public Provider<ActivityRetainedLifecycle> provider;

        public ActivityComponentImpl(SingletonComponentImpl singletonComponentArg) {
            this.singletonComponent = singletonComponentArg;

            provider = DoubleCheck.provider(new SingleProvider<>());
        }

        /**
         * Creates a new RetainedLifecycleImpl on every get(). The cast is unchecked, so T must be a
         * type RetainedLifecycleImpl can be assigned to.
         */
        public static final class SingleProvider<T> implements Provider<T> {
            @Override
            public T get() {
                return (T) new RetainedLifecycleImpl();
            }
        }
    }
