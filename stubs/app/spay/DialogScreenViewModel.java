// Stand-in for the SPay SDK bundled in the app (renamed by its obfuscation; not served by any registry):
// the view model of an SDK screen, holding the screen's router.
package app.spay;

public class DialogScreenViewModel {
    public SdkRouterImpl router;
}
