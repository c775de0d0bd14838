/*
 * Creates the Builder that receives the contents for one class id and source.
 */
package app.core;

public interface Factory {
    Builder create(ll.ClassId classId, sk.SourceInfo source);
}
