// Stand-in for the SPay SDK bundled in the app (renamed by its obfuscation; not served by any registry):
// only the members app.dictionary.ui.DebouncedClickListener uses.
package spay.sdk.view;

public class BnplButtonCompositeView extends android.widget.FrameLayout {
    public BnplButtonCompositeView(android.content.Context context) {
        super(context);
    }
}
