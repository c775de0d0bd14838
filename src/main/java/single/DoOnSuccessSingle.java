package single;

import functional.ValueConsumer;

/** A single that hands each success value to `consumer` before its observer gets it. */
public final class DoOnSuccessSingle {
    public final Object source;
    public final ValueConsumer consumer;

    public DoOnSuccessSingle(Object source, ValueConsumer consumer) {
        this.source = source;
        this.consumer = consumer;
    }
}
