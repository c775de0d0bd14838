/*
 * Runs loadFirstAvailable over two loopback image URLs that the test expects to fail, recording
 * each callback. The asserts run right after the call, so they rely on the callbacks arriving
 * before it returns: the list ends up drained, with one failure of code 0 and no success.
 */
package sg.bigo.ads.common.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderFallbackTest {
    @Test
    public void everyUrlFailingEndsInOneFailure() {
        // A mutable copy is needed because the loader is expected to empty the list, which a bare
        // Arrays.asList list cannot do.
        List<String> urls = new ArrayList<>(Arrays.asList("https://127.0.0.1/a.png", "https://127.0.0.1/b.png"));
        final List<String> failures = new ArrayList<>();
        BitmapLoader.loadFirstAvailable(ApplicationProvider.getApplicationContext(), urls, false, new Buffers() {
            public void onSuccess(Bitmap bitmap, CoroutineContextElement element) {
                failures.add("success");
            }

            public void onFailure(int code, String message, String detail) {
                failures.add(code + ":" + message);
            }
        });

        assertTrue(urls.isEmpty());
        assertEquals(Arrays.asList("0:urlList all download Failed"), failures);
    }
}
