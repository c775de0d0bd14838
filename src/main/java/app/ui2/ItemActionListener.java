/*
 * Callback receiving an item's position, action type and BonusItem.
 */
package app.ui2;

public interface ItemActionListener {
    void onItemAction(int index, int actionType, BonusItem item);

}
