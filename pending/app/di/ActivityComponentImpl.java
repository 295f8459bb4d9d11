package app.di;

import app.viewmodel.MainThreadListeners;
import app.registry.ViewModelRegistry;
import app.di.util.ProviderUtil;
import app.inject.InstanceProvider;

public final class ActivityComponentImpl extends ActivityComponent {

        @Override
        public ActivityBuilder a() {
            return new ActivityBuilder(singletonComponent, self);
        }

        @Override
        public ViewModelRegistry b() {
            return provider.get();
        }

        public final SingletonComponentImpl singletonComponent;

        /**
         * Field initializers run before the constructor body, so self is already set whenever a()
         * runs.
         */
        public final ActivityComponentImpl self = this;

        public InstanceProvider<ViewModelRegistry> provider;

        public ActivityComponentImpl(SingletonComponentImpl singletonComponentArg) {
            this.singletonComponent = singletonComponentArg;

            provider = ProviderUtil.wrap(new SingleProvider<>());
        }

        /**
         * Creates a new MainThreadListeners on every get(). The cast is unchecked, so T must be a
         * type MainThreadListeners can be assigned to.
         */
        public static final class SingleProvider<T> implements InstanceProvider<T> {
            @Override
            public T get() {
                return (T) new MainThreadListeners();
            }
        }
    }
