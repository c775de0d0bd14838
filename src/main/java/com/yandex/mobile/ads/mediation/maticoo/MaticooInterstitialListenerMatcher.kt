/*
 * Predicate that matches a weak reference whose referent equals the given load listener. A cleared
 * reference returns null and never matches.
 */
package com.yandex.mobile.ads.mediation.maticoo

import java.lang.ref.WeakReference

class MaticooInterstitialListenerMatcher(val listener: MaticooInterstitialLoadListener) :
    Function1<WeakReference<MaticooInterstitialLoadListener>, Boolean> {
    override fun invoke(candidate: WeakReference<MaticooInterstitialLoadListener>): Boolean {
        return candidate.get() == listener
    }
}
