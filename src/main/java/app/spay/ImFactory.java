/*
 * Factory implementing eh.d that builds a new PaymentFlowImpl on every get() call. It holds nine
 * providers given at construction. On each call it asks every provider for its value, casts that
 * value to the type PaymentFlowImpl expects, and passes them on in constructor order.
 */
package app.spay;

public final class ImFactory implements eh.d {

    public final eh.h providerOm;
    public final eh.h providerH3;
    public final eh.h providerLg;
    public final eh.h providerCt;
    public final VariantProvider providerJp;
    public final ij.a_2 providerS;
    public final ij.a_2 providerU8;
    public final ij.a_2 providerH9;
    public final eh.h providerM;

    /**
     * The parameter order must match what get() reads: Jp, U8, H9, Om, H3, S, Ct, Lg, M. A
     * provider of the wrong type fails with ClassCastException only when get() runs, not here.
     */
    public ImFactory(
            VariantProvider providerJp,
            eh.h providerU8,
            eh.h providerH9,
            eh.h providerOm,
            eh.h providerH3,
            eh.h providerS,
            eh.h providerCt,
            eh.h providerLg,
            eh.h providerM
    ) {
        this.providerJp = providerJp;
        this.providerU8 = providerU8;
        this.providerH9 = providerH9;
        this.providerOm = providerOm;
        this.providerH3 = providerH3;
        this.providerS = providerS;
        this.providerCt = providerCt;
        this.providerLg = providerLg;
        this.providerM = providerM;
    }

    @Override
    public final Object get() {
        return new PaymentFlowImpl(
                (EventDispatcher) this.providerJp.get(),
                (PaymentSource) this.providerU8.get(),
                (FeatureConfig) this.providerH9.get(),
                (BnplDependency) this.providerOm.get(),
                (SpayState) this.providerH3.get(),
                (Router) this.providerS.get(),
                (PaymentHintsProvider) this.providerCt.get(),
                (Marker2) this.providerLg.get(),
                (PaymentStateHolder) this.providerM.get()
        );
    }
}
