/*
 * Base pager adapter whose pages are each a bare image view wrapped in ItemViewHolder. Subclasses
 * give the item count, and in onBindViewHolder they cast the holder to ItemViewHolder to load the
 * image.
 */
package ru.evtatia.sdk.gui.widgetV2.pager.image

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

abstract class ImageViewPagerAdapterBase: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val imageView = AppCompatImageView(parent.context)
        // ViewPager2 requires every page to match its parent in both directions and throws
        // otherwise.
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        return ItemViewHolder(imageView)
    }

    abstract override fun getItemCount(): Int

    abstract override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    class ItemViewHolder(val imageView: AppCompatImageView) : RecyclerView.ViewHolder(imageView)
}
