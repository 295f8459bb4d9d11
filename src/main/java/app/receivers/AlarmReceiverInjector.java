/*
 * Single hook through which AlarmReceiverBase hands over an AlarmReceiver for injection.
 */
package app.receivers;

import com.torvozo.bloodpressurepro.services.receivers.AlarmReceiver;

public interface AlarmReceiverInjector {
  void injectAlarmReceiver(AlarmReceiver receiver);
}
