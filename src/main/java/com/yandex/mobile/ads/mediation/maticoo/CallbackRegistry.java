/*
 * Keeps weakly held listeners per key and notifies them once when the key is cleared or fails.
 * register adds a listener and unregister removes it. fail and notifyCleared take a snapshot of
 * the live listeners under a shared lock, drop the key, then call the listeners outside the lock.
 * Listeners that were garbage collected are skipped, so callers must keep their own strong
 * reference for as long as they want callbacks.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import com.quarilin.ads.mediation.base.MediatedAdRequestError;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class CallbackRegistry
{
    /**
     * Static, so every registry instance locks on the same monitor.
     */
    public static final Object lock = new Object();
    /**
     * Weak references keep a registration from holding its listener alive; each key maps to a
     * synchronized set.
     */
    public final HashMap<String, Set<WeakReference<CallbackListener>>> listeners = new HashMap<>();
    /**
     * Builds the single error handed to listeners in fail.
     */
    public final ErrorFactory errorFactory = new ErrorFactory();

    /**
     * Afterwards the key has no listeners, so a second fail or notifyCleared for it notifies
     * nobody.
     */
    public final void fail(String key, int errorCode, String message)
    {
        ArrayList<CallbackListener> dispatchList = new ArrayList<>();
        
        synchronized(lock)
        {
            Set<WeakReference<CallbackListener>> restrictedSet = listeners.get(key);
            if(restrictedSet != null)
            {
                // Copies the set before walking it; the copy is taken through the synchronized
                // set's own lock.
                Iterator<WeakReference<CallbackListener>> iterator = new ArrayList<>(restrictedSet).iterator();
                while(iterator.hasNext())
                {
                    WeakReference<CallbackListener> weakRef = iterator.next();
                    CallbackListener listener = weakRef.get();
                    if(listener != null)
                        dispatchList.add(listener);
                }
                listeners.remove(key);
            }
        }

        // The error is built once, and the same instance goes to every listener.
        MediatedAdRequestError error = errorFactory.createError(errorCode, message);
        Iterator<CallbackListener> dispatchIterator = dispatchList.iterator();
        // Callbacks run outside the lock, so a listener can call register or unregister without
        // blocking on the shared monitor.
        while(dispatchIterator.hasNext())
        {
            CallbackListener listener = dispatchIterator.next();
            listener.onKeyError(key, error);
        }
    }
    
    /**
     * Also removes entries whose listener was collected. The key stays mapped even when its set
     * becomes empty.
     */
    public final void unregister(String key, CallbackListener listenerToRemove)
    {
        synchronized(lock)
        {
            Set<WeakReference<CallbackListener>> restrictedSet = listeners.get(key);
            if(restrictedSet != null)
            {
                Iterator<WeakReference<CallbackListener>> iterator = restrictedSet.iterator();
                while(iterator.hasNext())
                {
                    WeakReference<CallbackListener> weakRef = iterator.next();
                    CallbackListener listener = weakRef.get();
                    // Matching uses the listener's equals, so every entry equal to the given
                    // listener is removed.
                    if(listener == null || listener.equals(listenerToRemove))
                    {
                        iterator.remove();
                    }
                }
            }
        }
    }

    
    /**
     * Each call adds a new WeakReference, and WeakReference compares by identity. Registering the
     * same listener twice therefore yields two entries and two callbacks.
     */
    public final void register(String key, CallbackListener listener)
    {
        synchronized(lock)
        {
            Set<WeakReference<CallbackListener>> restrictedSet = listeners.get(key);
            if(restrictedSet == null)
            {
                restrictedSet = Collections.synchronizedSet(new HashSet<>());
                listeners.put(key, restrictedSet);
            }

            if(restrictedSet != null)
            {
                restrictedSet.add(new WeakReference<>(listener));
            }
        }
    }

    
    /**
     * Follows the same snapshot, remove and dispatch order as fail, but calls onKeyCleared and
     * builds no error.
     */
    public final void notifyCleared(String key)
    {
        ArrayList<CallbackListener> dispatchList = new ArrayList<>();
        
        synchronized(lock)
        {
            Set<WeakReference<CallbackListener>> restrictedSet = listeners.get(key);
            if(restrictedSet != null)
            {
                Iterator<WeakReference<CallbackListener>> iterator = new ArrayList<>(restrictedSet).iterator();
                while(iterator.hasNext())
                {
                    WeakReference<CallbackListener> weakRef = iterator.next();
                    CallbackListener listener = weakRef.get();
                    if(listener != null)
                        dispatchList.add(listener);
                }
                listeners.remove(key);
            }
        }

        Iterator<CallbackListener> dispatchIterator = dispatchList.iterator();
        while(dispatchIterator.hasNext())
        {
            CallbackListener listener = dispatchIterator.next();
            listener.onKeyCleared(key);
        }
    }
}
