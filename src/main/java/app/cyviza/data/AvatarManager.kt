package app.cyviza.data

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the avatars the league screens show. */
class AvatarManager(private val context: Context) {
    /** The avatar at url, or null when it cannot be fetched (the caller keeps its placeholder). */
    suspend fun connectAvatar(url: String): Bitmap? = withContext(Dispatchers.IO) {
        runCatching { Glide.with(context).asBitmap().load(url).submit().get() }.getOrNull()
    }
}
