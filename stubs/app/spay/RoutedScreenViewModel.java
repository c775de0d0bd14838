// Stand-in for the SPay SDK bundled in the app (renamed by its obfuscation; not served by any registry):
// only the members app.dictionary.ui.DebouncedClickListener uses.
package app.spay;

public class RoutedScreenViewModel {
    public SdkRouter router;
}
