package app.events;

import com.torvozo.bloodpressurepro.services.ServiceImport;

/**
 * Cast target for BaseImportService's generated component. injectImport runs once, from onCreate.
 */
public interface EventReceiverInjectorB {
    void injectImport(ServiceImport serviceImport);
}
