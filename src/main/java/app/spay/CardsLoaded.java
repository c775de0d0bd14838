/*
 * Config update carrying a loaded list; the same list also goes to ConfigUpdate.
 */
package app.spay;

import java.util.List;

public final class CardsLoaded extends ConfigUpdate {
    public final List cards;

    public CardsLoaded(List list) {
        super(list);
        this.cards = list;
    }
}
