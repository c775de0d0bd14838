/*
 * Holds one shared l2_2 logger, built with a tag and the number 7.
 */
package service.binding;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.l2_2;

public abstract class VerificationUtils {

    public static final l2_2 LOGGER =
            new l2_2("PhoneskyVerificationUtils", 7);
}
