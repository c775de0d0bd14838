/*
 * Lets an existing descriptor's structure be reused under another serial name: each interface
 * method but getSerialName forwards to the wrapped instance with its arguments unchanged, so kind,
 * element count, element names, annotations, nullability and inline status all match the delegate
 * exactly.
 */
package app.descriptor;

import java.util.List;

import base.CollectorUtils;

// Forwards everything to the delegate except the serial name.
public final class DelegatingElement implements ElementDescriptor {
    public final String serialName;
    public final ElementDescriptor delegate;

    public DelegatingElement(String serialName, ElementDescriptor delegate) {
        // Fails fast with a NullPointerException on a null delegate; serialName is stored without
        // any such check, so it may be null.
        delegate.getClass();
        this.delegate = delegate;
        this.serialName = serialName;
    }

    @Override
    public final boolean isNullable() {
        return delegate.isNullable();
    }

    @Override
    public final int indexOf(String name) {
        // Rejects a null name here before forwarding, so a null lookup fails in the wrapper
        // whatever the delegate would do with it.
        name.getClass();
        return delegate.indexOf(name);
    }

    @Override
    public final ElementDescriptor getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public final int getElementsCount() {
        return delegate.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return delegate.getElementName(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return delegate.getElementAnnotations(index);
    }

    @Override
    public final List getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public final CollectorUtils getKind() {
        return delegate.getKind();
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return delegate.isElementOptional(index);
    }

    @Override
    public final boolean isInline() {
        return delegate.isInline();
    }
}
