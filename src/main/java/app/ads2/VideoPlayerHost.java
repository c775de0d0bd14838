/*
 * Adds no members; all of its behaviour comes from ProgressBar2.
 */
package app.ads2;

public final class VideoPlayerHost extends ProgressBar2 {
}
