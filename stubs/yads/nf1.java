// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

/** Extractor factory of the embedded media player. */
public interface nf1 {
    nq0[] createExtractors();
}
