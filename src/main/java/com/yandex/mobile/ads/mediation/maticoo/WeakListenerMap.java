/*
 * Tracks interstitial load listeners by placement id through weak references held in concurrent
 * key sets. Registration atomically creates or extends a placement's set, and removal runs a
 * matcher over every stored reference before discarding a placement left empty.
 */
package com.yandex.mobile.ads.mediation.maticoo;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakListenerMap
{
    public final ConcurrentHashMap<String, Set<WeakReference<MaticooInterstitialLoadListener>>> listeners;

    
    public final void addListener(String placementId, MaticooInterstitialLoadListener listener)
    {
        listeners.compute(placementId, (key, current) -> {
            Set<WeakReference<MaticooInterstitialLoadListener>> target = current != null ? current : ConcurrentHashMap.newKeySet();
            target.add(new WeakReference<>(listener));
            return target;
        });
    }

    public final void removeListener(String placementId, MaticooInterstitialLoadListener listener)
    {
        Set<WeakReference<MaticooInterstitialLoadListener>> set = listeners.get(placementId);
        if(set != null)
        {
            MaticooInterstitialListenerMatcher predicate = new MaticooInterstitialListenerMatcher(listener);
            // removeIf drops each reference the matcher accepts; an emptied set stays mapped until
            // the computeIfPresent below, where returning null removes the key.
            set.removeIf(reference -> invokePredicate(predicate, reference));
        }
        
        // Drop the placement entry once no listeners remain
        listeners.computeIfPresent(placementId, (key, current) -> current.isEmpty() ? null : current);
    }
    
    
    /**
     * Shared predicate adapter; a null invoke result fails on unboxing.
     */
    public static final boolean invokePredicate(kotlin.jvm.functions.Function1 predicate, Object obj)
    {
        return (Boolean)predicate.invoke(obj);
    }

    
    public WeakListenerMap()
    {
        this.listeners = new ConcurrentHashMap<>();
    }
}
