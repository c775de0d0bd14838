package app.markup;

/** Hands out the string builders that CoroutineContextElement joins its text into. */
public final class Buffers {

    public static StringBuilder borrowBuilder() {
        return new StringBuilder();
    }
}
