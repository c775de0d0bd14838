package metadata;

import java.util.List;

/**
 * The qualified names of a metadata block, by index.
 */
public final class QualifiedNameTable {
    public final List<QualifiedName> names;

    public QualifiedNameTable(List<QualifiedName> names) {
        this.names = names;
    }
}
