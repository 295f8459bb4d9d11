/*
 * Abstract type that joins the App injector, the receiver injectors and InfoProvider with the Hilt
 * entry points for the fragment-context flag and for the activity-retained and service component
 * builders. ContextHolder and ServiceHolder are builders of those two kinds.
 */
package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import app.livedata.InfoProvider;
import app.receivers.AlarmReceiverInjector;
import app.receivers.ShutdownReceiverInjector;

public abstract class FragmentComponent implements
        AppInjector,
        InfoProvider,
        AlarmReceiverInjector,
        ShutdownReceiverInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {

}
