/*
 * Gathers static helpers used across the payment flow: opening the seamless preferences with
 * bounded retries, reading feature flags from a config map, parsing an error response body with
 * Gson, and a seeded list hash.
 */
package app.spay;

import android.content.Context;
import android.content.SharedPreferences;

import app.logging.SdkLogger;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.ResponseBody;

import spay.sdk.data.dto.response.SPayErrorDto;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SpayUtils {

    // Gives up after ten attempts; from the fourth failed attempt on, the preference file is cleared before retrying.
    public static SharedPreferences getSeamlessPreferences(PreferencesProvider preferencesProvider, Context context, int tries, Function0 openPreferences) {
        // The attempt number is one more than the tries passed in, so a first call with tries 0 is
        // attempt 1 and is not logged.
        int attempt = tries + 1;
        if (attempt > 1) {
            SdkLogger.INSTANCE.log(android.support.v4.media.SharedSteps.withPrefix(attempt, "Seamless SP count of try - "));
        }
        // The tenth attempt returns null without calling openPreferences, which bounds the attempts when
        // the provider passes the count back here.
        if (10 == attempt) {
            return null;
        }
        Object resolveResult;
        // A thrown exception, including a failed cast of the returned object, is caught and
        // recorded as a Result.Failure instead of escaping.
        try {
            resolveResult = (SharedPreferences) openPreferences.invoke();
        } catch (Throwable e) {
            resolveResult = new Result.Failure(e);
        }
        boolean failed = resolveResult instanceof Result.Failure;
        if (failed && attempt > 3) {
            Object resolveResult2;
            try {
                // The cleared file is named by the app's package name followed by the provider's
                // prefs name, opened in private mode 0.
                context.getSharedPreferences(context.getPackageName() + preferencesProvider.getPrefsName(), 0).edit().clear().apply();
                resolveResult2 = Unit.INSTANCE;
            } catch (Throwable e) {
                resolveResult2 = new Result.Failure(e);
            }
            // A failure to clear is only logged; the retry below still goes ahead.
            if (resolveResult2 instanceof Result.Failure) {
                SdkLogger.INSTANCE.log("SP result --- " + (resolveResult2 instanceof Result.Failure ? ((Result.Failure) resolveResult2).exception : null));
            }
        }
        // A successful call that returns null also ends up null here, so it is retried just like a
        // thrown exception.
        SharedPreferences sharedPreferences = (SharedPreferences) (!failed ? resolveResult : null);
        // The retry goes back through the provider with the new attempt number; for example, a
        // failure on attempt 1 calls getPreferences(context, 1, openPreferences).
        return sharedPreferences == null ? preferencesProvider.getPreferences(context, attempt, openPreferences) : sharedPreferences;
    }

    public static final boolean isFeatureEnabled(FeatureConfig featureConfig, FeatureKey featureKey, SourceMarker featureParams) {
        featureConfig.getClass();
        featureKey.getClass();
        BnplFeatureHandler bnplFeatureHandler = (BnplFeatureHandler) featureConfig.flags.get(featureKey);
        // A key with no handler counts as disabled; otherwise the handler's result must be a
        // Boolean, since it is cast directly.
        return bnplFeatureHandler != null && ((Boolean) bnplFeatureHandler.resolveFeature(featureParams)).booleanValue();
    }

    public static final boolean isV2BonusesPaymentEnabled(FeatureConfig featureConfig, ActionSource actionSource) {
        featureConfig.getClass();
        LinkedHashMap map = featureConfig.flags;
        BnplFeatureHandler bnplFeatureHandler = (BnplFeatureHandler) map.get(FlagKey.S_BONUSES_PAYMENT);
        if (bnplFeatureHandler == null) {
            // The V2 key is consulted only when the first key is absent, so a first flag that is
            // present but resolves to false still decides the result.
            bnplFeatureHandler = (BnplFeatureHandler) map.get(FlagKey.S_BONUSES_PAYMENT_V2);
        }
        return bnplFeatureHandler != null && ((Boolean) bnplFeatureHandler.resolveFeature(actionSource)).booleanValue();
    }

    public static final SPayErrorDto parseErrorBody(ResponseBody responseBody) {
        // Gson maps the body's character stream onto SPayErrorDto fields.
        return new Gson().fromJson(responseBody != null ? responseBody.charStream() : null, SPayErrorDto.class);
    }

    public static int hashWithSeed(int i, List list) {
        return androidx.compose.animation.HashSteps.addListHash(list, i, 31);
    }
}
