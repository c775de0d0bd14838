/*
 * Feature handler whose behaviour is picked by an integer type given at construction.
 * resolveFeature returns Boolean.TRUE for every type, so each feature it answers for reads as
 * enabled. toString names a specific handler and config flag for types 0, 2, 6, 7, 11 and 12, and
 * falls back to Object's form for the rest.
 */
package app.spay;

public final class FeatureFlagHandler implements BnplFeatureHandler {
    /**
     * Chooses both the toString label and the resolveFeature branch. Any int is accepted,
     * including values with no case of their own.
     */
    public final int type;

    public FeatureFlagHandler(int type) {
        this.type = type;
    }

    private final void onCreditCardEvent(SdkMarker2 event) {
    }

    private final void onDebitCardEvent(SdkMarker2 event) {
    }

    private final void onBnplEvent(SdkMarker2 event) {
    }

    private final void onSbpEvent(SdkMarker2 event) {
    }

    private final void onWalletEvent(SdkMarker2 event) {
    }

    private final void onHelperEvent(SdkMarker2 event) {
    }

    private final void onCardListEvent(SdkMarker2 event) {
    }

    private final void onPaymentEvent(SdkMarker2 event) {
    }

    private final void onSessionEvent(SdkMarker2 event) {
    }

    private final void onBannerEvent(SdkMarker2 event) {
    }

    private final void onRetryEvent(SdkMarker2 event) {
    }

    private final void onCloseEvent(SdkMarker2 event) {
    }

    private final void onOpenEvent(SdkMarker2 event) {
    }

    private final void onRefreshEvent(SdkMarker2 event) {
    }

    private final void onValidateEvent(SdkMarker2 event) {
    }

    private final void onSubmitEvent(SdkMarker2 event) {
    }

    private final void onCancelEvent(SdkMarker2 event) {
    }

    private final void onResumeEvent(SdkMarker2 event) {
    }

    private final void onPauseEvent(SdkMarker2 event) {
    }

    private final void onResetEvent(SdkMarker2 event) {
    }

    @Override
    public final void handleEvent(SdkMarker2 event) {
        int type = this.type;
    }

    @Override
    public final Object resolveFeature(FeatureInfo feature) {
        // Every case, including default, returns Boolean.TRUE. The feature argument never changes
        // the result, and a type of 42 resolves the same as 0.
        int i = this.type;
        switch (i) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return Boolean.TRUE;
            case 2:
                return Boolean.TRUE;
            case 3:
                return Boolean.TRUE;
            case 4:
                return Boolean.TRUE;
            case 5:
                return Boolean.TRUE;
            case 6:
                return Boolean.TRUE;
            case 7:
                return Boolean.TRUE;
            case 8:
                return Boolean.TRUE;
            case 9:
                return Boolean.TRUE;
            case 10:
                return Boolean.TRUE;
            case 11:
                return Boolean.TRUE;
            case 12:
                return Boolean.TRUE;
            case 13:
                return Boolean.TRUE;
            case 14:
                return Boolean.TRUE;
            case 15:
                return Boolean.TRUE;
            case 16:
                return Boolean.TRUE;
            case 17:
                return Boolean.TRUE;
            case 18:
                return Boolean.TRUE;
            default:
                return Boolean.TRUE;
        }
    }

    @Override
    public String toString() {
        // Only six type values get a named label, each reporting its config flag as true. For
        // example, type 6 prints the BNPL helper label, while type 1 or 19 falls through to
        // super.toString, giving the class name and hash code.
        switch (this.type) {
            case 0:
                return "HelperCreditCardFeatureHandlerImpl(isHelperCreditCardEnabledByConfig=true)";
            case 2:
                return "CardBalanceFeatureHandlerImpl(isCardBalanceEnabledByConfig=true)";
            case 6:
                return "HelperBnplFeatureHandlerImpl(isHelperBnplEnabledByConfig=true)";
            case 7:
                return "HelperSbpFeatureHandlerImpl(isHelperSbpEnabledByConfig=true)";
            case 11:
                return "HelperDebitCardFeatureHandlerImpl(isHelperDebitCardEnabledByConfig=true)";
            case 12:
                return "CompoundWalletFeatureImpl(isCompoundWalletEnabledByConfig=true)";
            default:
                return super.toString();
        }
    }
}
