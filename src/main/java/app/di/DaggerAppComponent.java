package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application component, SingletonComponentImpl, for one application.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        /**
         * The component's application context is the application that appModule keeps.
         */
        public SingletonComponentImpl build() {
            return new SingletonComponentImpl(appModule, new ApplicationContextModule(appModule.application));
        }
    }
}
