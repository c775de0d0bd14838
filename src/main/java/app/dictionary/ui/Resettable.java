/*
 * Lets a view holder be reset; SwipeActionCallback calls reset() from clearView when a gesture
 * ends.
 */
package app.dictionary.ui;

public interface Resettable {

    void reset();
}
