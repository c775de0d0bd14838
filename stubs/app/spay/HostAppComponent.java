// Stand-in for the SPay SDK (not served by any registry): the host app component its component graph is built from.
package app.spay;

public class HostAppComponent {
}
