/*
 * A single function object that returns System.currentTimeMillis() wherever a () -> Long clock is
 * expected.
 */
package app.support2

class CurrentTimeMillisRef private constructor() : () -> Long {
    override operator fun invoke(  ): Long =

        System.currentTimeMillis()

    companion object {
        val INSTANCE = CurrentTimeMillisRef()
    }
}
