package app.dispatch5;

import app.rx.OperatorObserver;

/**
 * The source's outcome delivered through a dispatcher: value is the dispatcher that
 * OperatorObserver (kind 2) hands the result or error to.
 */
public final class Upstream implements SingleSource {
    public final SingleSource source;
    public final Object value;

    public Upstream(SingleSource source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public void subscribe(Observer observer) {
        source.subscribe(new OperatorObserver(this, observer));
    }
}
