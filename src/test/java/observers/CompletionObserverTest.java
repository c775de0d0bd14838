package observers;

import static org.junit.Assert.assertEquals;

import aj.CallableTask;

import functions.ActionHandler;
import functions.Callback2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompletionObserverTest {

    /** A completed task (the buy_gems/daily_gems grants) runs the completion action, not the error consumer. */
    @Test
    public void completedTaskRunsCompletionActionOnly() {
        final List<Object> seen = new ArrayList<>();
        Callback2 onError = value -> seen.add("error " + value);
        ActionHandler onComplete = () -> seen.add("done");

        new CallableTask(emitter -> emitter.onComplete()).subscribe(new ConsumerObserver(onError, onComplete, 0));
        assertEquals(1, seen.size());
        assertEquals("done", seen.get(0));

        seen.clear();
        Exception fault = new Exception("Loyalty buy_gems 5: 0");
        new CallableTask(emitter -> emitter.onError(fault)).subscribe(new ConsumerObserver(onError, onComplete, 0));
        assertEquals(1, seen.size());
        assertEquals("error " + fault, seen.get(0));
    }
}
