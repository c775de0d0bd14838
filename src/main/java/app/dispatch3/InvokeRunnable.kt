/*
 * Adapts a no-argument function to Runnable: run calls it and discards the result.
 */
package app.dispatch3

class InvokeRunnable(val function: Function0<*>, val kind: Int) : Runnable {

    override fun run() {
        function.invoke()
    }

}
