/*
 * Lets one ao0 instance serve as of1, eo0 and nf1 by forwarding each callback to the matching ao0
 * method, adding only casts.
 */
package dispatch;

import yads.ao0;
import yads.do0;
import yads.eo0;
import yads.ew0;
import yads.ne2;
import yads.nf1;
import yads.of1;

public final class EventForwarder implements of1, eo0, nf1 {
    public final ao0 service;

    public EventForwarder(ao0 service) {
        this.service = service;
    }

    @Override // yads.of1
    public void a(Object obj, ew0 event) {
        this.service.a((ne2) obj, event);
    }

    public void b(do0 value) {
        this.service.b(value);
    }

    /**
     * Casts the object to ne2; any other type throws ClassCastException before ao0.c runs.
     */
    @Override // yads.nf1
    public void invoke(Object obj) {
        this.service.c((ne2) obj);
    }
}
