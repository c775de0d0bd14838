/*
 * Function1 that takes a CacheKey and returns what invoking its value function returns.
 */
package app.auth;


import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    @Override // xj.l
    public final Object invoke(Object obj) {
        return ((CacheKey) obj).value.invoke();
    }
}
