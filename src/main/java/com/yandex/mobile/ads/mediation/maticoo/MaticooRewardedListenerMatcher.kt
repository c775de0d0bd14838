/*
 * Predicate that matches a weak reference whose referent equals the given rewarded load listener.
 * A cleared reference never matches.
 */
package com.yandex.mobile.ads.mediation.maticoo

import java.lang.ref.WeakReference

class MaticooRewardedListenerMatcher(val rewardedListener: MaticooRewardedLoadListener) :
    Function1<WeakReference<MaticooRewardedLoadListener>, Boolean> {
    override fun invoke(candidate: WeakReference<MaticooRewardedLoadListener>): Boolean {
        return candidate.get() == rewardedListener
    }
}
