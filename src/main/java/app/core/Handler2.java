/*
 * Receives unnamed elements (values, enum entries, literals, nested Builders), then complete().
 */
package app.core;

public interface Handler2 {
    void visit(Object value);

    void declare(ll.ClassId enumClassId, ll.Name enumEntryName);

    void emit(ql.LiteralValue value);

    Builder descend(ll.ClassId classId);

    void complete();
}
