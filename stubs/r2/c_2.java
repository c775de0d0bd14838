// Stand-in for the Chartboost SDK's banner ad (an obfuscated class, not served by any registry): only the
// member that the Yandex Chartboost adapter's ViewAttachListener calls.
package r2;

/** A Chartboost banner; e() shows it once its view is attached. */
public class c_2 {
    public void e() {
    }
}
