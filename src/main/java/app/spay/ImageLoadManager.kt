package app.spay

import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest

/** Loads the SDK's remote icons into image views with its Coil image loader. */
class ImageLoadManager(private val loader: ImageLoader) {
    fun setDrawable(url: String?, imageView: ImageView) {
        loader.enqueue(ImageRequest.Builder(imageView.context).data(url).target(imageView).build())
    }
}
