/*
 * Holds the suspended state of a call to getRegisteredSubscribers on FirebaseSessionsDependencies,
 * so that call can resume where it stopped. Each resume records the incoming result and re-enters
 * that method with this object.
 */
package app.sessions;

import com.google.firebase.sessions.api.FirebaseSessionsDependencies;
import com.google.firebase.sessions.api.SessionSubscriber;

import java.util.Iterator;
import java.util.Map;

import continuation.Resumable;

import coroutines.Continuation2;

import sync.SuspendLock;

public final class SubscriberContinuation extends Continuation2 {
    public SessionSubscriber.Name name;
    public final FirebaseSessionsDependencies dependencies;
    public Iterator subscriberIterator;
    public Map subscribers;
    public SuspendLock cache;
    public Map subscribersMap;
    public Object firstResult;
    public Object result;
    public int stateBits;

    public SubscriberContinuation(FirebaseSessionsDependencies firebaseSessionsDependencies, Resumable continuation) {
        super(continuation);
        this.dependencies = firebaseSessionsDependencies;
    }

    @Override // coroutines.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of stateBits before re-entering. The fields above carry the called
        // method's iterator, maps and lock across suspensions.
        this.stateBits |= Integer.MIN_VALUE;
        return this.dependencies.getRegisteredSubscribers$com_google_firebase_firebase_sessions(this);
    }
}
