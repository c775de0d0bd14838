// Stand-in for the SPay SDK (not served by any registry): the UI module marker its component graph is built from.
package app.spay;

public class SpayUiModule {
}
