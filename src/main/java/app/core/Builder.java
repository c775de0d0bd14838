/*
 * Receives named values, enum entries and literals, returns Builder or Handler2 receivers for
 * nested children, and finishes with end().
 */
package app.core;

public interface Builder {
    void end();

    void setValue(ll.Name name, Object value);

    void putValue(ll.Name name, ql.LiteralValue value);

    Builder descend(ll.ClassId classId, ll.Name name);

    void attach(ll.Name name, ll.ClassId enumClassId, ll.Name enumEntryName);

    Handler2 openChild(ll.Name name);
}
