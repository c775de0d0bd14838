package core;

import constants.ClassLiteral;
import names.ClassId;
import names.Name;

/**
 * Receives the elements of an array argument of an annotation; complete() ends the array.
 */
public interface Handler2 {
    void emit(Object value);

    void visitEnum(ClassId enumClassId, Name enumEntryName);

    void accept(ClassLiteral literal);

    AnnotationHandler visitAnnotation(ClassId classId);

    void complete();
}
