package app.ui2;

import java.util.List;

import kotlin.Unit;
import m4.ItemRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchTaskAction implements Function0 {
    public final CoroutineScope scope;
    public final int index;
    public final List items;
    public final ItemRepository repository;

    public LaunchTaskAction(CoroutineScope coroutineScope, int index, List list, ItemRepository itemRepository) {
        this.scope = coroutineScope;
        this.index = index;
        this.items = list;
        this.repository = itemRepository;
    }

    @Override // xj.Function0
    public final Object invoke() {
        // Returns without waiting. Each call starts a new scroll task (RegisterAction kind 0) with the same index, items
        // and repository, so repeated calls start repeated tasks.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, RegisterActionKt.scrollTask(this.index, this.items, this.repository));
        return Unit.INSTANCE;
    }
}
