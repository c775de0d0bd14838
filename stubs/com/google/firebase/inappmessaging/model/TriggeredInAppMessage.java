// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// app.callbacks.MultiTypeHandler (a merged callback of the game) uses.
package com.google.firebase.inappmessaging.model;

/** A message whose trigger event happened. */
public class TriggeredInAppMessage {
    public final String triggeringEvent;

    public TriggeredInAppMessage(String triggeringEvent) {
        this.triggeringEvent = triggeringEvent;
    }
}
