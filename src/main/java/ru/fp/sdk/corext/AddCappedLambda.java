package ru.fp.sdk.corext;

import java.util.List;

import coroutine.Continuation;
import functions.Function2;
import runtime.ResultKt;
import runtime.Unit;
import suspending.SuspendLambda;

/**
 * Runs against a SessionController receiver. It adds one entry to the receiver's discounts through
 * addCapped, then reports the resulting size.
 */
public final class AddCappedLambda extends SuspendLambda implements Function2 {
    public Object receiver;
    public final List list;
    public final String arg;
    public final boolean flag;
    public final AppComponent component;

    public AddCappedLambda(List list, String str, boolean z, AppComponent appComponent, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.arg = str;
        this.flag = z;
        this.component = appComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppComponent appComponent = this.component;
        // Each run gets its own copy so the stored receiver is not shared.
        AddCappedLambda addCappedLambda = new AddCappedLambda(this.list, this.arg, this.flag, appComponent, continuation);
        addCappedLambda.receiver = obj;
        return addCappedLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded; this always returns Unit.
        AddCappedLambda addCappedLambda = (AddCappedLambda) create((SessionController) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addCappedLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SessionController appState = (SessionController) this.receiver;
        ListEntry entry = new ListEntry(this.list, this.arg, this.flag);
        AppComponent.addCapped(this.component, appState.discounts, entry);
        // The size is read after addCapped, so it counts whatever addCapped actually kept, which
        // may differ from the old size plus one.
        appState.updateRetryCount(appState.discounts.size());
        return Unit.INSTANCE;
    }
}
