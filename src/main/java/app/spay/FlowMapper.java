/*
 * Flow that wraps a source flow and, when collected, sends its values through a
 * ForwardingCollector built around the downstream collector and three extra arguments. Kind 0
 * casts the arguments to ActionDispatcher, OrderScreenInteractor and Router and builds the
 * collector with mode 1. Any other kind casts them to StatusViewModel, ResultMapper and a qm.y_2
 * and uses mode 0.
 */
package app.spay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapper implements Flow { 

    public final int kind;
    public final Flow source;
    public final Object argA;
    public final Object argB;
    public final Object argC;

    public FlowMapper(
        Flow source, 
        Object argA, 
        Object argB, 
        Object argC, 
        int kind
    ) {
        // The arguments are stored as Object and cast only in collect, so a mismatch with kind
        // shows up as a ClassCastException at collection time, not at construction.
        this.kind = kind; 
        this.source = source; 
        this.argA = argA; 
        this.argB = argB; 
        this.argC = argC;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch(kind) {
            case 0 :
                {
                    // Kind 0 needs source to be this wrapper type; any other flow makes the cast
                    // throw.
                    tm.h1_2 flow = (tm.h1_2) this.source;
                    ForwardingCollector _NewTypeTagB = new ForwardingCollector(
                        collector,
                        (ActionDispatcher) argA,
                        (OrderScreenInteractor) argB,
                        (Router) argC,
                        1
                    );

                    // Collects the upstream flow held by the wrapper.
                    Object collectResultB = flow.b.collect(_NewTypeTagB, continuation);
                    // COROUTINE_SUSPENDED is passed back unchanged so that the caller suspends
                    // too; any finished result is replaced by Unit.
                    return (collectResultB == CoroutineSingletons.COROUTINE_SUSPENDED) ? collectResultB : Unit.INSTANCE;
                }

            default :
                {
                    ForwardingCollector collector3 = new ForwardingCollector(
                        collector,
                        (StatusViewModel) argA,
                        (ResultMapper) argB,
                        (qm.y_2) argC,
                        0
                    );

                    // Other kinds collect the source directly, with no unwrapping.
                    Object remoteAQueue = this.source.collect(collector3, continuation);
                    return (remoteAQueue == CoroutineSingletons.COROUTINE_SUSPENDED) ? remoteAQueue : Unit.INSTANCE;
                }
        }

   }
}
