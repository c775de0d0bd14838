// Stand-in for the SPay SDK (not served by any registry): a metric event: the action, view and event codes (1-based) and the
// optional parameters, HTTP code and error texts.
package app.spay;

import java.util.Map;

public final class hf_2 {
    public final Action a;
    public final int b;
    public final int c;
    public Map d;
    public Number e_3;
    public String f;
    public String g;

    public hf_2(Action action, int view, int event) {
        this.a = action;
        this.b = view;
        this.c = event;
    }

    /** The metric action; a() is its name as the clickstream gets it. */
    public static final class Action {
        private final String name;

        public Action(String name) {
            this.name = name;
        }

        public String a() {
            return name;
        }
    }
}
