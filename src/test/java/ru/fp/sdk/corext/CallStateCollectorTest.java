package ru.fp.sdk.corext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.TelephonyManager;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import tasks.TaskDispatcher;
import testutil.Waits;

@RunWith(RobolectricTestRunner.class)
public class CallStateCollectorTest {
    @Test
    public void startedCollectorForwardsARingingCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        SyncController2 sync = new SyncController2(scope);
        SuspendHelper helper = new SuspendHelper(new ScopeHolder(scope), new ChannelPair(),
                new TaskDispatcher(Dispatchers.getIO()), new AppStateProbe(app), sync, new ViewStateHolder());
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
        try {
            helper.execute();
            Waits.idleUntil(500, 10, 10, () -> Boolean.TRUE.equals(sync.getInCall().getValue()));
            assertEquals(Boolean.TRUE, sync.getInCall().getValue());
        } finally {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    @Test
    public void collectorStoppedAndStartedAgainForwardsARingingCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        SyncController2 sync = new SyncController2(scope);
        ChannelPair channels = new ChannelPair();
        SuspendHelper helper = new SuspendHelper(new ScopeHolder(scope), channels,
                new TaskDispatcher(Dispatchers.getIO()), new AppStateProbe(app), sync, new ViewStateHolder());
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        try {
            helper.execute();
            Waits.idleUntil(500, 10, 10, () -> Boolean.FALSE.equals(sync.getInCall().getValue())
                    && channels.getUpdates().getSubscriptionCount().getValue() > 0);
            Object first = phone.getLastTelephonyCallback();
            Waits.idleUntil(500, 10, 10, () -> channels.getUpdates().tryEmit(false));
            Waits.idleUntil(500, 10, 10, () -> channels.getUpdates().tryEmit(true));
            Waits.idleUntil(300, 10, 10, () -> phone.getLastTelephonyCallback() != first);
            phone.setCallState(TelephonyManager.CALL_STATE_RINGING);
            Waits.idleUntil(500, 10, 10, () -> Boolean.TRUE.equals(sync.getInCall().getValue()));
            assertEquals(Boolean.TRUE, sync.getInCall().getValue());
        } finally {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
