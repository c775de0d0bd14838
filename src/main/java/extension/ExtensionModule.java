package extension;

import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;

import we.Keep;

/**
 * Jackson's own annotations plus {@link Keep}: a kept getter is written under its bean name.
 */
public class ExtensionModule extends JacksonAnnotationIntrospector {

    @Override
    public PropertyName findNameForSerialization(Annotated a) {
        PropertyName name = super.findNameForSerialization(a);
        if (name == null && a.hasAnnotation(Keep.class)) {
            return PropertyName.USE_DEFAULT;
        }
        return name;
    }
}
