// Stand-in for Firebase Cloud Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) use.
package com.google.firebase.messaging.reporting;

/** The delivery metrics of a message, for the data transport. */
public class MessagingClientEventExtension {
    public final String messageId;

    public MessagingClientEventExtension(String messageId) {
        this.messageId = messageId;
    }

    public byte[] toByteArray() {
        return String.valueOf(messageId).getBytes();
    }
}
