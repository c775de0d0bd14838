// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members app.dictionary.ui.MultiComparator uses.
package yads;

/** A value the SDK keeps in order; key is what it is ordered by. */
public class hj0 {
    public long key;
}
