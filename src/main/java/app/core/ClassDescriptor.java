/*
 * Wraps a class handle as a described source whose description names the class. The type table
 * passed to the constructor is not kept.
 */
package app.core;

public final class ClassDescriptor implements zl.DescribedSource {
    public final sk.ClassHandle classDef;

    public ClassDescriptor(sk.ClassHandle classDef, zl.TypeTable typeTable) {
        this.classDef = classDef;
    }

    @Override
    public final String describe() {
        // The class id comes from the handle's Java class, so the text shows the class's fully
        // qualified name in quotes.
        return "Class '" + tk.ClassIds.classIdOf(classDef.javaClass).fqName().asString() + "'";
    }

    @Override
    public final String toString() {
        return ClassDescriptor.class.getSimpleName() + ": " + classDef;
    }
}
