package com.google.firebase.inappmessaging.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;
import java.util.Set;

/**
 * Forwards to the real handle once one is in b. Before that, event names are buffered in a. After
 * unregister(), b holds c and every call is ignored.
 */
public final class x_2 implements AnalyticsConnector.AnalyticsConnectorHandle {

  // Marker stored in b once the handle has been unregistered.
  public static final Object c = new Object();
  public volatile Object b;
  public HashSet<String> a;

  @Override
  public final void registerEventNames(Set<String> eventNames) {
    Object handle = b;
    if (handle == c) {
      // no-op
    } else if (handle != null) {
      ((AnalyticsConnector.AnalyticsConnectorHandle) handle).registerEventNames(eventNames);
    } else {
      // The buffer is guarded by this. b is re-read under the lock before buffering.
      synchronized (this) {
        handle = b;
        if (handle == null) {
          a.addAll(eventNames);
          return;
        }
      }
      if (handle != c) {
        ((AnalyticsConnector.AnalyticsConnectorHandle) handle).registerEventNames(eventNames);
      }
    }
  }

  @Override
  public final void unregisterEventNames() {
    Object handle = b;
    if (handle == c) {
      // no-op
    } else if (handle != null) {
      ((AnalyticsConnector.AnalyticsConnectorHandle) handle).unregisterEventNames();
    } else {
      synchronized (this) {
        a.clear();
      }
    }
  }

  @Override
  public final void unregister() {
    Object handle = b;
    if (handle == c) {
      return;
    } else if (handle != null) {
      ((AnalyticsConnector.AnalyticsConnectorHandle) handle).unregister();
    }

    // Always clean up local resources
    b = c;
    synchronized (this) {
      a.clear();
    }
  }
}
