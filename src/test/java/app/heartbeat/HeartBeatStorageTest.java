package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.test.core.app.ApplicationProvider;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatStorageTest {
    @Test
    public void lastUsedIsWrittenOncePerDayAndTodaysBeatsAreNotReported() {
        HeartBeatStorage storage = new HeartBeatStorage(ApplicationProvider.getApplicationContext(), "test");
        long now = 1_700_000_000_000L; // 2023-11-14 22:13 UTC: now + 1 is the same day
        assertTrue(storage.updateLastUsed(HeartBeatStorage.countKey, now));
        assertFalse(storage.updateLastUsed(HeartBeatStorage.countKey, now + 1));
        String today = storage.formatDate(System.currentTimeMillis());
        storage.storage.putSync(PreferencesKeys.stringSetKey("agent-today"), Set.of(today));
        storage.storage.putSync(PreferencesKeys.stringSetKey("agent-both"), Set.of(today, storage.formatDate(System.currentTimeMillis() - 86_400_000L)));
        // Only the agent with yesterday's beat comes back; the one used only today is left out.
        assertEquals(1, storage.collectStoredBeats().size());
        assertTrue(storage.storage.getSync(HeartBeatStorage.globalKey, -1L) >= now);
    }
}
