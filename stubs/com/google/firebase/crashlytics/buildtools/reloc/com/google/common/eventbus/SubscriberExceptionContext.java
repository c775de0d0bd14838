// Stand-in for the Guava copy inside firebase-crashlytics-buildtools (not served by any registry): where a
// subscriber failed.
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus;

import java.lang.reflect.Method;

public final class SubscriberExceptionContext {
    public final EventBus eventBus;
    public final Object event;
    public final Object subscriber;
    public final Method subscriberMethod;

    public SubscriberExceptionContext(EventBus eventBus, Object event, Object subscriber, Method subscriberMethod) {
        this.eventBus = eventBus;
        this.event = event;
        this.subscriberMethod = subscriberMethod;
        this.subscriber = subscriber;
    }
}
