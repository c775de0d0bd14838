/*
 * Immutable pairing of a source class and a target class with a transform, holding no logic of its
 * own.
 */
package app.buffer;

public final class TransformBinding {
    public final Class sourceType;
    public final Class targetType;
    public final BufferTransform transform;

    public TransformBinding(Class sourceType, Class targetType, BufferTransform transform) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.transform = transform;
    }
}
