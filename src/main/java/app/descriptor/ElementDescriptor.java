package app.descriptor;

import java.util.List;

import base.CollectorUtils;

/**
 * Describes a serialized type: its kind, its annotations and its elements, each element addressed
 * by index.
 */
public interface ElementDescriptor {
    List getAnnotations();

    CollectorUtils getKind();

    int getElementsCount();

    String getElementName(int index);

    List getElementAnnotations(int index);

    // Descriptor of the element at the given index
    ElementDescriptor getElementDescriptor(int index);

    // Index of the element with the given name
    int indexOf(String name);

    /**
     * Whether this element can have `null` value.
     */
    boolean isNullable();

    /**
     * The only member DelegatingElement answers itself instead of forwarding.
     */
    String getSerialName();

    /**
     * Whether the element at the given index is optional.
     */
    boolean isElementOptional(int index);

    // Whether this descriptor represents an inline (value) class.
    boolean isInline();
}
