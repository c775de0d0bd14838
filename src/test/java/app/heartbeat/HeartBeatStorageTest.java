package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatStorageTest {
    @Test
    public void lastUsedIsWrittenOncePerDay() {
        HeartBeatStorage storage = new HeartBeatStorage(ApplicationProvider.getApplicationContext(), "test");
        long now = System.currentTimeMillis();
        assertTrue(storage.updateLastUsed(HeartBeatStorage.countKey, now));
        assertFalse(storage.updateLastUsed(HeartBeatStorage.countKey, now + 1));
        assertEquals(0, storage.collectStoredBeats().size());
        assertTrue(storage.storage.getSync(HeartBeatStorage.globalKey, -1L) >= now);
    }
}
