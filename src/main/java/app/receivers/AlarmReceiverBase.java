/*
 * Receiver base that, on the first broadcast per instance, casts the object from p_2.e(context) to
 * AlarmReceiverInjector and passes itself, cast to AlarmReceiver, for injection; subclasses must
 * call super.onReceive.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.activity.p_2;
import androidx.annotation.CallSuper;

import com.torvozo.bloodpressurepro.services.receivers.AlarmReceiver;

public abstract class AlarmReceiverBase extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object lock = new Object();

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    // inject once, guarded by double-checked locking
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          ((AlarmReceiverInjector) p_2.e(context)).injectAlarmReceiver((AlarmReceiver) this);
          // Set only after injection returns, so an injection that throws is tried again on the
          // next broadcast.
          injected = true;
        }
      }
    }
  }
}
