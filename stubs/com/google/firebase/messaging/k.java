// Stand-in for Firebase Cloud Messaging (the served firebase-messaging runs only over the real
// FirebaseApp, a stand-in here): only the members that
// com.google.firebase.inappmessaging.internal r_2/n/u_2 (merged callbacks of the game) use.
package com.google.firebase.messaging;

/** The RPC to the messaging service. */
public class k {
}
