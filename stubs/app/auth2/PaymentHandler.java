// Stand-in for the RuStore pay SDK's payment screen that owns the payment bottom sheet (not served by any
// registry), written from its caller (PaymentBottomSheetDialog): the back press it takes over.
package app.auth2;

public interface PaymentHandler {
    void handleBack();
}
