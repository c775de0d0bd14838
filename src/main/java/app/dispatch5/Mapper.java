package app.dispatch5;

import app.rx.FlatMapObserver;
import app.rx.OperatorObserver;

/**
 * Kind 0 maps the source's result through function into the next source (flat map); kind 1 turns
 * the source's error into a result through function (OperatorObserver kind 3).
 */
public final class Mapper implements SingleSource {
    public final SingleSource source;
    public final Object function;
    public final int kind;

    public Mapper(SingleSource source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer observer) {
        if (kind == 0) {
            source.subscribe(new FlatMapObserver(observer, this));
        } else {
            source.subscribe(new OperatorObserver(observer, this));
        }
    }
}
