/*
 * Casts its input to Item and returns that same object for every kind value; an input that is not
 * an Item fails the cast.
 */
package comparison;

import deserialization.Item;

import functions.ComposeFunction1;

public final class ItemCaster implements ComposeFunction1 {
    public final int kind;

    public ItemCaster(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Item item = (Item) value;
        switch (this.kind) {
            case 0:
                return item;
            default:
                return item;
        }
    }
}
