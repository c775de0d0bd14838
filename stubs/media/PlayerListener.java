// Stand-in for an ad SDK's internals (not served by any registry): the video
// player's listener.
package media;

public interface PlayerListener {
}
