/*
 * Callback that receives a raw, untyped ArrayList when items are selected.
 */
package app.dictionary.ui;

import java.util.ArrayList;

public interface ListCallback {

    void onItemsSelected(ArrayList icons);
}
