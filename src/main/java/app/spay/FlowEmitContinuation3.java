/*
 * Holds the suspended state of MappingCollector.emit and re-enters emit with itself when
 * invokeSuspend runs.
 */
package app.spay;

import m4.MappingCollector;

import org.jetbrains.annotations.NotNull;

public final class FlowEmitContinuation3 extends pj.c_2 {

    public int labelState;
    public Object result;

    @NotNull
    public final MappingCollector collector;

    public FlowEmitContinuation3(@NotNull MappingCollector collector, @NotNull nj.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, e.g. label 2 becomes 0x80000002; emit gets
        // null as its value argument.
        labelState |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
