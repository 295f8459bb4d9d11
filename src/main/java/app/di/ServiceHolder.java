/*
 * Service component builder: service() returns this without keeping the service, and each build()
 * makes a new ServiceMembersInjector over the stored singleton component.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public final class ServiceHolder implements ServiceComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

        public ServiceHolder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceHolder service(Service service) {
        return this;
    }

    @Override
    public ServiceMembersInjector build() {
        return new ServiceMembersInjector(singletonComponent);
    }
}
