/*
 * Contract for running a no-argument block wherever the implementation chooses.
 */
package app.dispatch3;

import functions.Function0;

public interface Dispatcher {
    void dispatch(Function0 block);
}
