// Stand-in for a BIGO Ads SDK internal (not served by any registry), written from its callers (BitmapLoader,
// ImageViewLoader): where a loaded bitmap came from, passed along with it.
package sg.bigo.ads.common.image;

public class CoroutineContextElement {
}
