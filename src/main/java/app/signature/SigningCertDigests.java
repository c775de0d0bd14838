/*
 * Computes a SHA-256 digest of each signing certificate of this app's package and returns the
 * digests as strings. It reads the signatures through the PackageManager API that matches the
 * device's SDK level. Each certificate is hashed on its own and formatted with the shared byte
 * formatter. Any failure is rethrown unchanged.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import app.collections.ArrayUtilsKt;
import app.format.ByteFormatters;
import kotlin.jvm.internal.Intrinsics;
import payment.bridge.SourceConfig;

import java.security.MessageDigest;
import java.util.ArrayList;

public final class SigningCertDigests {

    public final SourceConfig sourceConfig;
    public final Context context;

    public SigningCertDigests(SourceConfig getSignatureAlgorithmSettings, Context context) {
        Intrinsics.checkNotNullParameter(getSignatureAlgorithmSettings, "getSignatureAlgorithmSettings");
        this.sourceConfig = getSignatureAlgorithmSettings;
        this.context = context;
    }

    public final ArrayList getSigningCertDigests() {
        Signature[] objArr;
        SourceConfig getSignatureAlgorithmSettings = this.sourceConfig;
        try {
            // API 28 and later use SigningInfo; a null SigningInfo results in an empty list.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo packageInfo = this.context.getApplicationContext().getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = androidx.constraintlayout.core.state.b_2.f(packageInfo);
                if (signingInfo != null) {
                    // With multiple signers, the current APK signers are used; with a single
                    // signer, the rotation history is used, so a rotated key yields one digest per
                    // past and current certificate.
                    objArr = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
                    Intrinsics.checkNotNull(objArr);
                } else {
                    objArr = new Signature[0];
                }
            } else {
                // Below API 28, the GET_SIGNATURES flag and PackageInfo.signatures are used, and a
                // null array becomes empty.
                PackageInfo packageInfo2 = this.context.getApplicationContext().getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES);
                Signature[] signatureArr = packageInfo2.signatures;
                if (signatureArr != null) {
                    objArr = signatureArr;
                } else {
                    objArr = new Signature[0];
                }
            }
            // Sized to the signature count, so no signatures gives an empty list, not an error.
            ArrayList arrayList = new ArrayList(objArr.length);
            for (Signature signature : objArr) {
                byte[] publicKeyBytes = signature.toByteArray();
                Intrinsics.checkNotNull(publicKeyBytes);
                getSignatureAlgorithmSettings.getClass();
                // A fresh SHA-256 instance per certificate means no digest state carries over
                // between entries.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(publicKeyBytes);
                byte[] digest2 = digest.digest();
                Intrinsics.checkNotNull(digest2);
                // Each 32-byte digest becomes one string with no separator, added in certificate
                // array order.
                arrayList.add(ArrayUtilsKt.joinToString(digest2, "", ByteFormatters.BYTE_TO_STRING, 30));
            }
            return arrayList;
        } catch (Throwable th) {
            // The helper throws before returning, so a PackageManager or digest exception reaches
            // callers unwrapped; the throw keyword lets this method end here.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
