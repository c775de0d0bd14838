// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that app.ui.compat.MultiTypeDispatcher uses.
package yads;

/** Extractor factory of the embedded media player. */
public interface nf1 {
    /** The extractors of the player; an implementer that only takes ads (invoke) makes none. */
    default nq0[] createExtractors() {
        return new nq0[0];
    }

    /** Takes a loaded native ad (ne2); an extractor factory takes none. */
    default void invoke(Object ad) {
    }
}
