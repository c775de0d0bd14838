/*
 * Wraps an auth processor with metrics. Before delegating each action and state pair, it picks a
 * list of metric entries from the state's type and reports that list under one event name. The
 * processor's result is then returned unchanged, so the reducer adds reporting without altering
 * transitions.
 */
package ru.evtatia.sdk.kassa.payments.userAuth;

import java.util.List;

import collections.ListUtils;
import functions.Function2;
import ru.evtatia.sdk.kassa.payments.metrics.AuthFailureMetric;
import ru.evtatia.sdk.kassa.payments.metrics.AuthLoginDetailsMetric;
import ru.evtatia.sdk.kassa.payments.metrics.AuthLoginMetric;
import ru.evtatia.sdk.kassa.payments.metrics.AuthOpenedMetric;
import ru.evtatia.sdk.kassa.payments.metrics.AuthSuccessMetric;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.metrics.NameValue;

public final class MoneyAuthReducer implements Function2 {

    public final MetricsReporter metrics;
    public final AuthProcessor delegate;

    public MoneyAuthReducer(MetricsReporter metricsReporter, AuthProcessor authProcessor) {
        this.metrics = metricsReporter;
        this.delegate = authProcessor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list;
        AuthAction authAction = (AuthAction) obj;
        AuthState authState = (AuthState) obj2;
        // The checks run in order and the first match decides; a connection state reports the
        // opened entry together with the metric it carries.
        if (authState instanceof ConnectionEvent) {
            list = ListUtils.listOf(new NameValue[]{new AuthOpenedMetric(), ((ConnectionEvent) authState).metric});
        } else if (authState instanceof AuthIdleState) {
            list = ListUtils.listOf(new NameValue[]{new AuthLoginMetric(), new AuthLoginDetailsMetric()});
        } else if (authState instanceof AuthStartState) {
            list = ListUtils.listOf(new NameValue[]{new AuthSuccessMetric(), new AuthFailureMetric()});
        } else {
            // Any other state, such as proceed or require-auth, leaves the list null and nothing
            // is reported.
            list = null;
        }
        if (list != null) {
            this.metrics.report("actionMoneyAuthLogin", list);
        }
        // The delegate runs after any report, and also when nothing was reported.
        return this.delegate.process(authAction, authState);
    }
}
