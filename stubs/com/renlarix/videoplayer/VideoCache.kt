// Stand-in for the RenlaRix video player's file cache (not served by any registry), written from its callers
// (VideoPlayerDestroyCacheAction): removes a cached video file.
package com.renlarix.videoplayer

import android.content.Context
import java.io.File

object VideoCache {
    fun deleteCachedFile(context: Context, key: String) {
        File(context.cacheDir, key).delete()
    }
}
