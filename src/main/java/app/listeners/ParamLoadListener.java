/*
 * Callback that adds its stored template and weight to a load result before handing it on. For
 * kind 0 it forwards to c3_2.a, with template as w3_2 and source as h3. For any other kind it
 * forwards to l3.a, with template as v5_2 and source as p3_2.
 */
package app.listeners;

import com.my.target.c3_2;
import com.my.target.h3;
import com.my.target.l;
import com.my.target.l3;
import com.my.target.p3_2;
import com.my.target.t_2;
import com.my.target.v5_2;
import com.my.target.w3_2;

public final class ParamLoadListener implements l.b_2 {
    public final int kind;
    public final Object target;
    public final t_2 template;
   public final float weight;

    /**
     * Kind is the last argument. Weight is passed unchanged along with every result this listener
     * receives.
     */
    public ParamLoadListener(Object target, t_2 template, float weight, int kind) {
        this.kind = kind;
        this.target = target;
        this.template = template;
        this.weight = weight;
    }

    @Override
    public final void a(t_2 source, com.my.target.m_2 result) {
        switch (this.kind) {
            case 0: {
                ((c3_2) this.target).a((w3_2) this.template, this.weight, (h3) source, result);
                break;
            }
            default: {
                ((l3) this.target).a((v5_2) this.template, this.weight, (p3_2) source, result);
                break;
            }
        }
    }
}
