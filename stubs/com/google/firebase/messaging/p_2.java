// Stand-in for Firebase Cloud Messaging (the served firebase-messaging runs only over the real
// FirebaseApp, a stand-in here): only the members that
// com.google.firebase.inappmessaging.internal.n (a merged callback of the game) uses.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/** Joins the token requests of one scope: the request in flight, by scope. */
public class p_2 {
    public final Map b = new HashMap();
}
