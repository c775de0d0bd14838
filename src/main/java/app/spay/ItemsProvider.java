/*
 * Base class whose getItems returns null unless a subclass overrides it.
 */
package app.spay;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class ItemsProvider {

    @Nullable
    public List getItems() {
        return null;
    }
}
