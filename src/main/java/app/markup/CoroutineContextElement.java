package app.markup;

// Joins char sequences into a borrowed buffer, putting the separator between them
public final class CoroutineContextElement {

    public final String separator;
    /**
     * Borrowed at construction; set to null once the text is taken by finishing or merging.
     */
    public StringBuilder buffer = Buffers.borrowBuilder();
    public boolean first = true;

    public CoroutineContextElement(final String separator) {
        this.separator = separator;
    }

}
