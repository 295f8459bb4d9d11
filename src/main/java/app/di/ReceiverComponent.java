/*
 * Abstract service-level component, implemented by ServiceMembersInjector. The dagger import
 * shadows app.di.ServiceComponent, so ServiceComponent below means Hilt's.
 */
package app.di;

import app.alarm.AlarmServiceInjector;
import app.events.EventReceiverInjector;
import app.events.EventReceiverInjectorB;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ReceiverComponent implements
        EventReceiverInjector,
        EventReceiverInjectorB,
        AlarmServiceInjector,
        ServiceComponent,
        GeneratedComponent {

}
