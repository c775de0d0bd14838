/*
 * Checks FrameHandler, a bitmap cache keyed by MemoryCache.Key, built here with 4096 as its size
 * and a callback for entries it does not keep. A 16×16 ARGB_8888 bitmap (1024 bytes) is stored and
 * then found under an equal but separately built key, so lookup compares keys by value. A 64×64
 * one (16384 bytes) is not kept, and its key is handed to the callback exactly once.
 */
package net.lorralin.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bitmap cache keyed by Coil's own memory cache keys: a bitmap that fits is found again, an oversized one is handed on. */
@RunWith(RobolectricTestRunner.class)
public class FrameHandlerCacheTest {
    @Test
    public void keepsFittingBitmapsAndHandsOnOversizedOnes() {
        List<MemoryCache.Key> handedOn = new ArrayList<>();
        FrameHandler cache = new FrameHandler(4096, (key, bitmap, extras, size) -> handedOn.add(key));
        Bitmap small = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        cache.set(new MemoryCache.Key("tile", Collections.singletonMap("size", "16")), small, Collections.emptyMap());
        // A fresh Key with the same name and extras must find the entry stored under the first
        // one.
        assertSame(small, cache.get(new MemoryCache.Key("tile", Collections.singletonMap("size", "16"))).getBitmap());

        MemoryCache.Key big = new MemoryCache.Key("board", Collections.emptyMap());
        cache.set(big, Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888), Collections.emptyMap());
        // The oversized bitmap is not stored, so lookup returns null.
        assertNull(cache.get(big));
        assertEquals(Collections.singletonList(big), handedOn);
    }
}
