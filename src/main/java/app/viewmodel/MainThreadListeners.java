package app.viewmodel;

import android.os.Looper;

import androidx.activity.p_2;

import callback.Listener;

import java.util.HashSet;
import java.util.Iterator;

import listener.ListenerOwner;

public final class MainThreadListeners implements ListenerOwner {
  public final HashSet listeners = new HashSet();

  /** Calls every listener; must be called on the main thread. */
  public final void dispatchAll() {
    // remember the main thread on first use
    if (p_2.a == null) {
      // Filled lazily with the main looper's thread before the check below.
      p_2.a = Looper.getMainLooper().getThread();
    }
    if (!(Thread.currentThread() == p_2.a)) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }

    // A listener that adds to or removes from the set during invoke can make this iterator throw
    // ConcurrentModificationException, and the order is unspecified.
    for (Iterator<Listener> iterator = listeners.iterator(); iterator.hasNext(); ) {
      Listener listener = iterator.next();
      listener.invoke();
    }
  }
}
