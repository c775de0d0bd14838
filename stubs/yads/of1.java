// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler uses.
package yads;

/** Extractor factory of the embedded media player. */
public interface of1 {
    nq0[] createExtractors();
}
