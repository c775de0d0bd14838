package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.internal.w_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obnevo.cyviza.Game;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The remote config's values, fetched and kept for the next start. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigListenerTest {
    @Test
    public void fetchedValuesAreCachedAsTheNextStartReadsThem() {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("cached_key", (Object) "kept"));
            new RemoteConfigListener(Game.remoteConfig, new w_2(controller.get(), 21), 2).onComplete(Tasks.forResult(true));
            // The next start's store reads its values from the cached copy.
            RemoteConfigStore next = new RemoteConfigStore();
            assertNotNull(next.config);
            assertEquals("kept", next.config.optString("cached_key"));
        }
    }
}
