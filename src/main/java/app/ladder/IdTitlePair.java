/*
 * Holds an int id with a title; a null title throws NullPointerException.
 */
package app.ladder;

public final class IdTitlePair {
    public final int id;
    public final String title;

    public IdTitlePair(int id, String title) {
        title.getClass();
        this.id = id;
        this.title = title;
    }
}
