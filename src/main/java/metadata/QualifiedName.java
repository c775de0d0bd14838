package metadata;

/**
 * One entry of the qualified name table: its short name's index in the string table, its parent's
 * index (-1 for none) and its kind.
 */
public final class QualifiedName {
    public final int parentIndex;
    public final int shortName;
    public final NameKind kind;

    public QualifiedName(int parentIndex, int shortName, NameKind kind) {
        this.parentIndex = parentIndex;
        this.shortName = shortName;
        this.kind = kind;
    }
}
