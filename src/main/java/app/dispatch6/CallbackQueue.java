/*
 * One-shot result holder that answers success, failure and completion listeners on the main
 * thread; two other modes reuse the same three fields. In list mode, subscribe and addObserver
 * queue holders while state is null. complete sets state once, posts each queued callback and
 * empties both lists, and listeners added after that are answered at once from the stored Outcome.
 * Every callback goes through postToMainThread, so none runs on the calling thread or inside the
 * lock. Logger mode instead uses state as a lazily created Logger guarded by lock.
 */
package app.dispatch6;

import android.os.Handler;

import app.auth2.EmptyContent;

import app.dispatch3.InvokeRunnable;

import kotlin.jvm.functions.Function0;

import app.logging.LogSource;

import kotlin.Result.Failure;
import app.result.Outcome;

import app.state.CoroutineDispatcher;

import streams.CompletionListener;
import app.task.CompleteEvent;
import app.task.CompleteListenerHolder;
import app.task.FailureEvent;
import app.task.FailureListener;
import app.task.MainThread;
import session.SessionEvent2;
import session.SessionHolder;
import listeners.SuccessListener;

import java.util.ArrayList;
import java.util.logging.Logger;

public final class CallbackQueue {
	/**
	 * Success and failure holder list in mode 1; a plain monitor object in the other modes.
	 */
	public final Object lock;
	/**
	 * Completion holder list in mode 1, the logger name in mode 2, and a dispatcher otherwise.
	 */
	public final Object pending;
	/**
	 * Volatile because getLogger reads it outside any lock; in mode 1, null means no result has
	 * been stored yet.
	 */
	public volatile Object state;

	public void subscribe(SuccessListener session, FailureListener listener) {
		synchronized (this) {
			Outcome result = (Outcome) state;
			if (result == null) {
				((ArrayList) lock).add(new SessionHolder(session, listener));
			} else {
				Object sessionData = result.value;
				// A kotlin Failure yields no success value, and a null listener slot skips its
				// callback.
				Object value = sessionData instanceof Failure ? null : sessionData;
				Throwable throwable = Outcome.exceptionOf(sessionData);
				if (value != null && session != null) {
					postToMainThread(new SessionEvent2(session, value, 0));
				}
				if (throwable != null && listener != null) {
					postToMainThread(new FailureEvent(listener, throwable, 0));
				}
			}
		}
	}

	/**
	 * Stores the result (a value, or a kotlin Result.Failure) once and answers every queued
	 * listener the way subscribe and addObserver answer late ones.
	 */
	public void complete(Object result) {
		synchronized (this) {
			// Only the first call stores a result; later calls return here, so no listener is
			// answered twice.
			if (state != null) {
				return;
			}
			state = new Outcome(result);
			Object value = result instanceof Failure ? null : result;
			Throwable throwable = Outcome.exceptionOf(result);
			for (Object item : (ArrayList) lock) {
				SessionHolder holder = (SessionHolder) item;
				if (value != null && holder.session != null) {
					postToMainThread(new SessionEvent2(holder.session, value, 0));
				}
				if (throwable != null && holder.listener != null) {
					postToMainThread(new FailureEvent(holder.listener, throwable, 0));
				}
			}
			// Both lists are cleared after this loop, so holders are not kept; listeners added
			// later see the non-null state and are answered directly.
			for (Object item : (ArrayList) pending) {
				postToMainThread(new CompleteEvent(((CompleteListenerHolder) item).listener));
			}
			((ArrayList) lock).clear();
			((ArrayList) pending).clear();
		}
	}

	/**
	 * Wraps the callback in a Runnable and posts it to the Handler held by MainThread, so it runs
	 * later on that Handler's thread, after the caller has left its synchronized block.
	 */
	public static void postToMainThread(Function0 function0) {
		((Handler) MainThread.handler.getValue()).post(new InvokeRunnable(function0, 2));
	}

	public void addObserver(final CompletionListener observerRef) {
		synchronized (this) {
			Outcome newStateObj = (Outcome) state;
			if (newStateObj == null) {
				((ArrayList) pending).add(new CompleteListenerHolder(observerRef));
			} else {
				Throwable error = Outcome.exceptionOf(newStateObj.value);
				// Completion listeners are only told that a result exists, whether it is a value
				// or a failure.
				postToMainThread(new CompleteEvent(observerRef));
			}
		}
	}

	/**
	 * Double-checked lazy creation: the unlocked read of the volatile field serves later calls,
	 * and the re-check under lock means a race between threads creates and stores just one Logger
	 * here.
	 */
	public Logger getLogger() {
		Logger local = (Logger) this.state;
		if (local != null) {
			return local;
		}
		synchronized (this.lock) {
			local = (Logger) this.state;
			if (local == null) {
				// In mode 2, pending holds LogSource's class name, so the logger is named after
				// that class.
				local = Logger.getLogger((String) pending);
				this.state = local;
			}
			return local;
		}
	}

    // type 1: pending listener lists, type 2: lazily created logger, otherwise: observable initial state
    public CallbackQueue(int type) {
        switch (type) {
            case 1:
                lock = new ArrayList<SessionHolder>();
                pending = new ArrayList<CompleteListenerHolder>();
                break;
            case 2:
                lock = new Object();
                this.pending = LogSource.class.getName();
                break;
            default:
                // In the default mode, state starts as EmptyContent, and the same value is emitted
                // to the dispatcher kept in pending.
                EmptyContent initial = EmptyContent.INSTANCE;
                this.lock = new Object();
                CoroutineDispatcher dispatcher = new CoroutineDispatcher(6);
                this.pending = dispatcher;
                this.state = initial;
                dispatcher.emit(initial);
        }
    }
}
