/*
 * Receives the adapter position and the swipe direction flag after a row is swiped.
 */
package app.dictionary.ui;

public interface SwipeCallback {

    void onSwipe(int i, int i2);
}
