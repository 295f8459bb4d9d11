package app.di;

import app.alarm.AlarmServiceInjector;
import app.events.EventReceiverInjector;
import app.events.EventReceiverInjectorB;
import app.generated.GeneratedMarker;

/**
 * ServiceMembersInjector extends this type, so injectOpen, injectImport and inject(AlarmService)
 * are declared by these interfaces.
 */
public abstract class ReceiverComponent implements
        EventReceiverInjector,
        EventReceiverInjectorB,
        AlarmServiceInjector,
        GeneratedMarker {

}
