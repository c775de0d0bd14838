// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.drm.DrmEventListener uses.
package yads;

/** A DRM session manager. */
public class mn0 {
}
