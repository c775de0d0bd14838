/*
 * Interstitial counterpart of the rewarded registry: keeps weakly held interstitial load listeners
 * per placement id in concurrent collections. addListener creates a placement's set on demand.
 * removeListener deletes the entries the matcher accepts and drops the placement once its set is
 * empty.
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
        Set<WeakReference<MaticooInterstitialLoadListener>> set = listeners.get(placementId);
        if(set == null)
        {
            set = ConcurrentHashMap.newKeySet();
            ConcurrentHashMap<String, Set<WeakReference<MaticooInterstitialLoadListener>>> map = listeners;
            // putIfAbsent settles a race between two first adds; the losing thread adopts the
            // winner's set, so both listeners end up in one set.
            Set<WeakReference<MaticooInterstitialLoadListener>> existing = map.putIfAbsent(placementId, set);
            if(existing != null)
            {
                set = existing;
            }
        }
        // WeakReference compares by identity, so repeated adds of one listener give separate
        // entries.
        set.add(new WeakReference<>(listener));
    }

    public final void removeListener(String placementId, MaticooInterstitialLoadListener listener)
    {
        Set<WeakReference<MaticooInterstitialLoadListener>> set = listeners.get(placementId);
        if(set != null)
        {
            MaticooInterstitialListenerMatcher predicate = new MaticooInterstitialListenerMatcher(listener);
            // The matcher is called on each WeakReference and decides which entries are removed.
            set.removeIf(reference -> invokePredicate(predicate, reference));
        }
        
        // Drop the placement entry once no listeners remain
        set = listeners.get(placementId);
        if(set != null && set.isEmpty())
        {
            listeners.remove(placementId);
        }
    }
    
    
    /**
     * Unboxes the predicate's result so it can serve as removeIf's test.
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
