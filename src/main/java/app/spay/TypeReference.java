/*
 * Single shared instance of a bz.z1_2 subclass, built with null and 10.
 */
package app.spay;

public final class TypeReference extends bz.z1_2 {
    
    public static final TypeReference INSTANCE = new TypeReference(null, 10);

    public TypeReference(Object value, int num) {
        super(value, num);
    }

}
