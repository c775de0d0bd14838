package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' builders in the form the Java callers use: the trailing mask says which
 * arguments were left to Kotlin's defaults (bit 1 the context, bit 2 the start).
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null)
            context = EmptyCoroutineContext.INSTANCE;
        if ((mask & 2) != 0 || start == null)
            start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, block);
    }
}
