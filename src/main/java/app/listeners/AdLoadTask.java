/*
 * Deferred call into bb_2.a with the stored items, options, index and context. Kind only decides
 * how target is cast: 0 treats it as h0_2 and any other value as o_2. That cast picks between two
 * overloads of a at compile time. A target that does not match the kind makes run() throw
 * ClassCastException.
 */
package app.listeners;

import android.content.Context;

import com.my.target.bb_2;
import com.my.target.h0_2;
import com.my.target.o_2;

import java.util.List;
import java.util.Map;

public final class AdLoadTask implements Runnable {
    public final int kind;
    public final bb_2 owner;
    public final List items;
    public final Map options;
    public final Object target;
    public final int index;
    public final Context context;

    /**
     * Kind is the last constructor argument. Items and options are kept by reference, so changes
     * made to them before run() executes are what bb_2.a receives.
     */
    public AdLoadTask(bb_2 adapter, List items, Map options, Object target, int index, Context context, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.items = items;
        this.options = options;
        this.target = target;
        this.index = index;
        this.context = context;
    }

   @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The static type of helper decides which overload of a is called below.
                h0_2 helper = (h0_2) this.target;
                int index = this.index;
                Context context = this.context;
                this.owner.a(this.items, this.options, helper, index, context);
                break;
            }
            default: {
                o_2 helper = (o_2) this.target;
                int index = this.index;
                Context context = this.context;
                this.owner.a(this.items, this.options, helper, index, context);
            }
        }
    }
}
