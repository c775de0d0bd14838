/*
 * Marks whether an image load transition is loaded or empty.
 */
package com.skydoves.landscapist.crossfade

internal enum class ImageLoadTransitionState {
  Loaded,
  Empty,
}
