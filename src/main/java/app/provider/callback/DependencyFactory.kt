/*
 * Resolves review objects from an AppComponents holder, with the mode choosing which one. Mode 0
 * returns the context provider's value for the holder's context. Mode 1 builds a ReviewSession.
 * Any other mode builds ReviewDependencies. The modes read sibling Lazy fields of the holder, so
 * resolving a ReviewSession first initializes ReviewDependencies and ReviewConfig, and those in
 * turn initialize ReviewMarker and BoundLoader.
 */
package app.provider.callback

import android.content.Context
import components.AppComponents
import kotlin.jvm.internal.Lambda
import cache.BoundLoader
import platform.ContextProvider

class DependencyFactory(
    private val holder: AppComponents,
    private val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val context = holder.context as Context
                ContextProvider.instance.forContext(context).value
            }
            1 -> {
                // Each cast throws if the holder field is not a Lazy holding the expected type;
                // Lazy.value initializes on first access.
                val dependencies = (holder.reviewDependencies as Lazy<*>).value as ReviewDependencies
                val config = (holder.reviewConfig as Lazy<*>).value as ReviewConfig
                ReviewSession(
                    dependencies = dependencies,
                    config = config,
                )
            }
            else -> {
                val reviewMarker = (holder.reviewMarker as Lazy<*>).value as ReviewMarker
                val reviewLoader = (holder.boundLoader as Lazy<*>).value as BoundLoader
                ReviewDependencies(
                    reviewMarker = reviewMarker,
                    reviewLoader = reviewLoader
                )
            }
        }
    }
}
