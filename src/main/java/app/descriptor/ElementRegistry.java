/*
 * Collects named elements in insertion order, keeping four parallel lists (names, descriptors,
 * per-element annotations, optional flags) index-aligned, while a set rejects repeated names.
 */
package app.descriptor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import android.support.v4.media.SharedSteps;
import collections.EmptyLists;
import okhttp3.internal.b_2;

public final class ElementRegistry {
    public final String serialName;
    public List annotations;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList elements;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptional;

    public ElementRegistry(String serialName) {
        this.serialName = serialName;
        this.annotations = EmptyLists.EMPTY;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.elements = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    // Registers an element once; a repeated name is reported as an error.
    public static void add(ElementRegistry registry, String elementName, ElementDescriptor descriptor) {
        // Null arguments throw NullPointerException here, before any list or set is touched.
        elementName.getClass();
        descriptor.getClass();
        // HashSet.add returns false for a name already present, so the parallel lists grow only
        // for new names and stay the same length.
        if (registry.nameSet.add(elementName)) {
            registry.names.add(elementName);
            registry.elements.add(descriptor);
            registry.elementAnnotations.add(EmptyLists.EMPTY);
            registry.elementOptional.add(false);
            return;
        }
        // On a duplicate no list changes; the message names the element and this registry's
        // serialName.
        b_2.b(SharedSteps.startBuilder("Element with name '", elementName, "' is already registered in "), registry.serialName);
    }
}
