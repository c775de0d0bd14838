/*
 * BaseResult with two distinct stateless singletons, INSTANCE and ALT_INSTANCE.
 */
package app.spay;

public final class VariantResult extends BaseResult {
    public static final VariantResult INSTANCE = new VariantResult();
    public static final VariantResult ALT_INSTANCE = new VariantResult();
}
