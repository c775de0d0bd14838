/*
 * Holds one target object and forwards both interfaces to static helpers, passing that target to
 * yo2.a for the scope check and to SavedStateHandleSaverKt.c for property reads.
 */
package androidx.lifecycle.viewmodel.compose;

import ak.d;

import ek.w_2;

import yads.cp2;
import yads.qo2;
import yads.yo2;

public final class c_2 implements d, cp2 {
    public final Object b;

    public c_2(Object target) {
        this.b = target;
    }

    @Override // yads.cp2
    public boolean a(qo2 scope) {
        return yo2.a(this.b, scope);
    }

    @Override // ak.d
    public Object getValue(Object thisRef, w_2 property) {
        return SavedStateHandleSaverKt.c(property, this.b, thisRef);
    }
}
