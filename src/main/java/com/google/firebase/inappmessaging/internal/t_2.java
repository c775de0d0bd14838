/*
 * Success listener that takes a String task result and passes it, together with the stored
 * MetricsLoggerClient and InAppMessage, to one of two static MetricsLoggerClient methods chosen by
 * an integer mode.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class t_2 implements OnSuccessListener {
  // Selects which MetricsLoggerClient callback receives the result.
  public final int a;
  public final MetricsLoggerClient b;
  public final InAppMessage c;

  public t_2(MetricsLoggerClient loggerClient, InAppMessage inAppMessage, int eventType) {
    this.a = eventType;
    this.b = loggerClient;
    this.c = inAppMessage;
  }

  @Override
  public final void onSuccess(Object s) {
    // Mode 0 goes to d. Every other value, negatives included, goes to c. A result that is not a
    // String throws ClassCastException.
    switch (a) {
      case 0:
        MetricsLoggerClient.d(b, c, (String) s);
        break;
      default:
        MetricsLoggerClient.c(b, c, (String) s);
    }
  }
}
