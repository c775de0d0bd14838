// Stand-in for the Yandex Mobile Ads SDK internals (package yads; not served by any registry): only
// the members that dispatch.SwitchHandler uses.
package yads;

public interface iz {
    boolean a(int i, int j, int k, int m, int n);
}
