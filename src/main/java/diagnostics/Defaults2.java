/*
 * Holds one shared DefaultListener, created when this class is initialized.
 */
package diagnostics;

public abstract class Defaults2 {

    public static final DefaultListener DEFAULT_LISTENER = new DefaultListener();
}
