/*
 * Fixed list, built once at class load, pairing two raw resource ids with their string names.
 */
package app.spay;

import java.util.List;

import core.CardsTuple;
import lists.ListUtils;
import ru.evtatia.sdk.kassa.payments.R;

public abstract class RawResourceMap {
    public static final List rawResources = ListUtils.listOf(new CardsTuple[]{new CardsTuple(R.raw.spay_ift_test_ext_g2_phone_auth, "ift_test_ext_g2"), new CardsTuple(R.raw.spay_r11, "r11")});
}
