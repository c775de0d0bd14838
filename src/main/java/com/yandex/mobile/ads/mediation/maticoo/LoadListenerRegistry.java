/*
 * Keeps, per placement id, a concurrent set of weak references to rewarded load listeners, so
 * registering a listener does not keep it reachable. Adding creates or reuses the placement's set,
 * and removing filters that set with a matcher and then drops the placement once its set is empty.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LoadListenerRegistry
{
    public final ConcurrentHashMap<String, Set<WeakReference<MaticooRewardedLoadListener>>> listeners;

    
    public final void addListener(String placementId, MaticooRewardedLoadListener listener)
    {
        WeakReference<MaticooRewardedLoadListener> reference = new WeakReference<>(listener);
        // compute is atomic per key, so concurrent first registrations share one set; a fresh
        // WeakReference per call compares by identity, so adding one listener twice stores two
        // entries.
        listeners.compute(placementId, (key, current) ->
        {
            Set<WeakReference<MaticooRewardedLoadListener>> target = current != null ? current : ConcurrentHashMap.newKeySet();
            target.add(reference);
            return target;
        });
    }

    public final void removeListener(String placementId, MaticooRewardedLoadListener listener)
    {
        Set<WeakReference<MaticooRewardedLoadListener>> set = listeners.get(placementId);
        if(set != null)
        {
            MaticooRewardedListenerMatcher predicate = new MaticooRewardedListenerMatcher(listener);
            set.removeIf(reference -> invokePredicate(predicate, reference));
        }

        // Drop the placement entry once no listeners remain
        listeners.computeIfPresent(placementId, (key, current) -> current.isEmpty() ? null : current);
    }


    /**
     * The Function1 result is cast to Boolean and unboxed, so a null result throws
     * NullPointerException.
     */
    public static final boolean invokePredicate(kotlin.jvm.functions.Function1 predicate, Object obj)
    {
        return (Boolean)predicate.invoke(obj);
    }

    
    public LoadListenerRegistry()
    {
        this.listeners = new ConcurrentHashMap<>();
    }
}
