// Stand-in for the Guava event bus copy inside firebase-crashlytics-buildtools (not served by any registry): one
// subscriber method of a registered object.
package events;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class EventSubscriber {
    public final EventBus bus;
    public final Object subscriberTarget;
    public final Method subscriberMethod;

    public EventSubscriber(EventBus bus, Object subscriberTarget, Method subscriberMethod) {
        this.bus = bus;
        this.subscriberTarget = subscriberTarget;
        this.subscriberMethod = subscriberMethod;
    }

    public void invokeSubscriberMethod(Object event) throws InvocationTargetException {
        try {
            subscriberMethod.invoke(subscriberTarget, event);
        } catch (IllegalAccessException e) {
            throw new Error("Method became inaccessible: " + event, e);
        }
    }
}
