/*
 * Abstract dispatcher whose static setup sets defaultFlag to zero and builds one empty ArrayDeque
 * that it then discards.
 */
package app.dispatch3;

import kotlin.collections.ArrayDeque;

public abstract class DispatcherBase implements Dispatcher {
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        new ArrayDeque();
    }
}
