// Stand-in for an SDK's click callback (renamed by its obfuscation; not served by any registry):
// only the member app.dictionary.ui.DebouncedClickListener calls.
package actions;

public interface ViewAction {
    void invoke(android.view.View view);
}
