/*
 * Defers a RouteSerializerKt call on a captured bn.c_2 until invoke(). Selector 0 calls
 * RouteSerializerKt.e, and every other value calls RouteSerializerKt.b.
 */
package androidx.navigation.serialization;

public final class a_2 implements xj.a_2 {
    // Selects which RouteSerializerKt call invoke() makes.
    public final int b;
    public final bn.c_2 c;

    public a_2(bn.c_2 serializer, int i) {
        this.b = i;
        this.c = serializer;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return RouteSerializerKt.e(this.c);
            default:
                return RouteSerializerKt.b(this.c);
        }
    }
}
