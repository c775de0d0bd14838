// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler uses.
package yads;

/** A media container extractor. */
public interface nq0 {
}
