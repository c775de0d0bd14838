// Stand-in for Coil's bitmap size helper (io.coil-kt, not in this build's registry), written from
// net.lorralin.frames.FrameHandler.
package bitmaps

import android.graphics.Bitmap

object BitmapSizes {
    @JvmStatic
    fun allocationSize(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
