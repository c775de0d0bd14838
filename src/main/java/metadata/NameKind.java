package metadata;

/**
 * What a qualified name's segment is: a class, a package or a local class.
 */
public enum NameKind {
    CLASS,
    PACKAGE,
    LOCAL
}
