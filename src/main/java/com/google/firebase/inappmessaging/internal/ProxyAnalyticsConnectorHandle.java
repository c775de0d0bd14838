package com.google.firebase.inappmessaging.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;
import java.util.Set;

/**
 * Forwards to the real handle once one is in delegate. Before that, event names are buffered in
 * eventNames. After unregister(), delegate holds UNREGISTERED and every call is ignored.
 */
public final class ProxyAnalyticsConnectorHandle implements AnalyticsConnector.AnalyticsConnectorHandle {

  // Marker stored in delegate once the handle has been unregistered.
  public static final Object UNREGISTERED = new Object();
  public volatile Object delegate;
  public HashSet<String> eventNames;

  @Override
  public final void registerEventNames(Set<String> eventNames) {
    Object handle = delegate;
    if (handle == UNREGISTERED) {
      // no-op
    } else if (handle != null) {
      ((AnalyticsConnector.AnalyticsConnectorHandle) handle).registerEventNames(eventNames);
    } else {
      // The buffer is guarded by this. delegate is re-read under the lock before buffering.
      synchronized (this) {
        handle = delegate;
        if (handle == null) {
          this.eventNames.addAll(eventNames);
          return;
        }
      }
      if (handle != UNREGISTERED) {
        ((AnalyticsConnector.AnalyticsConnectorHandle) handle).registerEventNames(eventNames);
      }
    }
  }

  @Override
  public final void unregisterEventNames() {
    Object handle = delegate;
    if (handle == UNREGISTERED) {
      // no-op
    } else if (handle != null) {
      ((AnalyticsConnector.AnalyticsConnectorHandle) handle).unregisterEventNames();
    } else {
      synchronized (this) {
        eventNames.clear();
      }
    }
  }

  @Override
  public final void unregister() {
    Object handle = delegate;
    if (handle == UNREGISTERED) {
      return;
    } else if (handle != null) {
      ((AnalyticsConnector.AnalyticsConnectorHandle) handle).unregister();
    }

    // Always clean up local resources
    delegate = UNREGISTERED;
    synchronized (this) {
      eventNames.clear();
    }
  }
}
