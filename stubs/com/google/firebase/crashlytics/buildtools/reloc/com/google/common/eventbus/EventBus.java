// Stand-in for the Guava copy inside firebase-crashlytics-buildtools (not served by any registry): the event
// bus's handling of a subscriber's exception: it is logged.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus;

import java.util.logging.Level;
import java.util.logging.Logger;

public class EventBus {
    private static final Logger logger = Logger.getLogger(EventBus.class.getName());

    public void handleSubscriberException(Throwable e, SubscriberExceptionContext context) {
        logger.log(Level.SEVERE, "Exception thrown by subscriber method " + context.subscriberMethod
                + " on subscriber " + context.subscriber + " when dispatching event: " + context.event, e);
    }
}
