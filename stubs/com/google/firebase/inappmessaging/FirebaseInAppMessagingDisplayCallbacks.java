// Stand-in for Firebase In-App Messaging (not served by any registry): only the members that
// com.google.firebase.inappmessaging.internal.u_2 (a merged callback of the game) uses.
package com.google.firebase.inappmessaging;

/** What a display tells the SDK about a message. */
public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingErrorReason {
        UNSPECIFIED_RENDER_ERROR,
        IMAGE_FETCH_ERROR,
        IMAGE_DISPLAY_ERROR,
        IMAGE_UNSUPPORTED_FORMAT
    }

    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE
    }
}
