// Stand-in for the SPay SDK bundled in the app (renamed by its obfuscation; not served by any registry):
// only the members app.dictionary.ui.DebouncedClickListener uses. The router does not navigate in the stand-in.
package app.spay;

public class SdkRouterImpl implements SdkRouter {
    public void navigate(SdkDestination destination) {
    }
}
