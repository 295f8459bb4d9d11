/*
 * Single hook through which ShutdownReceiverBase hands over a ShutdownReceiver for injection.
 */
package app.receivers;

import com.torvozo.bloodpressurepro.services.receivers.ShutdownReceiver;

public interface ShutdownReceiverInjector {
  void injectShutdownReceiver(ShutdownReceiver receiver);
}
