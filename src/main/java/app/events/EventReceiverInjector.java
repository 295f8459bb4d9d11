package app.events;

import com.torvozo.bloodpressurepro.services.ServiceOpen;

/**
 * Cast target for BaseOpenService's generated component. injectOpen runs once, from onCreate.
 */
public interface EventReceiverInjector {
    void injectOpen(ServiceOpen serviceOpen);
}
