/*
 * Contract for objects that can be released or cancelled through dispose.
 */
package app.dispatch3;

public interface Disposable {
    void dispose();
}
