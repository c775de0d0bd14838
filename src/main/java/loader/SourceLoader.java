package loader;

/**
 * A loader reading through an opener; kind tells which kind of source it opens.
 */
public final class SourceLoader implements Loader {
    public final SourceOpener opener;
    public final int kind;

    public SourceLoader(SourceOpener opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
