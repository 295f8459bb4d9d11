package app.di;

import app.provider.ProviderComponent;

/**
 * Keeps the singleton and activity components that were passed in; both are fixed at construction.
 */
public final class ProviderHolder implements ProviderComponent {

        public final SingletonComponentImpl singletonComponent;

        public final ActivityComponentImpl activityComponent;

        public ProviderHolder(
                SingletonComponentImpl singletonComponent,
                ActivityComponentImpl activityComponent
        ) {
            this.singletonComponent = singletonComponent;
            this.activityComponent = activityComponent;
        }
    }
