// Stand-in for Coil's bitmap size helper (internal in io.coil-kt:coil-base, so not reachable from here), written from
// net.lorralin.frames.FrameHandler.
package bitmaps

import android.graphics.Bitmap

object BitmapSizes {
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
