/*
 * Three-argument suspend lambda whose variant picks one of six small calculations: a status text
 * from a response state, a five-character code check, a map lookup, a pay button text based on the
 * pay strategy, a loading status with a fallback, and a KeyedSet pair. invoke copies the two value
 * arguments into first and second on a fresh instance of the same variant and runs it at once.
 * invokeSuspend rethrows a failed result, then computes from those fields.
 */
package app.spay;

import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import ru.fp.sdk.corext.KeyedSet;
import ru.fp.sdk.corext.ListenerMarker;

import ru.evtatia.sdk.kassa.payments.R;

import spay.sdk.domain.model.PayStrategy;

public final class StringResolverLambda extends SuspendLambda implements Function3 {
    public Object first;
    public Object second;
    /**
     * Fixed at construction and copied to each instance that invoke creates; any value outside 0
     * to 4 behaves as variant 5.
     */
    public final int variant;

    public StringResolverLambda(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                String text = (String) obj;
                ResponseWrapper wrapper = (ResponseWrapper) obj2;
                Continuation continuation = (Continuation) obj3;
                StringResolverLambda lambda = new StringResolverLambda(3, 0, continuation);
                lambda.first = text;
                lambda.second = wrapper;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                String text = (String) obj;
                TextValue textValue = (TextValue) obj2;
                Continuation continuation = (Continuation) obj3;
                StringResolverLambda lambda = new StringResolverLambda(3, 1, continuation);
                lambda.first = text;
                lambda.second = textValue;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Map map = (Map) obj;
                String key = (String) obj2;
                Continuation continuation = (Continuation) obj3;
                StringResolverLambda lambda = new StringResolverLambda(3, 2, continuation);
                // Variant 2 receives the map first but stores it in second, so invokeSuspend reads
                // the key from first.
                lambda.second = map;
                lambda.first = key;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                TextValue textValue = (TextValue) obj;
                PayStrategy strategy = (PayStrategy) obj2;
                Continuation continuation = (Continuation) obj3;
                StringResolverLambda lambda = new StringResolverLambda(3, 3, continuation);
                lambda.first = textValue;
                lambda.second = strategy;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                LoadingStatus status = (LoadingStatus) obj;
                LoadingStatus otherStatus = (LoadingStatus) obj2;
                Continuation continuation = (Continuation) obj3;
                StringResolverLambda lambda = new StringResolverLambda(3, 4, continuation);
                lambda.first = status;
                lambda.second = otherStatus;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Set set = (Set) obj;
                ListenerMarker marker = (ListenerMarker) obj2;
                Continuation continuation = (Continuation) obj3;
                StringResolverLambda lambda = new StringResolverLambda(3, 5, continuation);
                lambda.first = set;
                lambda.second = marker;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        // Stays null and is returned as-is when variant 0 finds no matching result, or when
        // variant 2 lacks a key or a map.
        String text = null;
        // Argument value shared by the empty string and pay text resources built in variants 1 and
        // 3.
        kj.z_2 emptyArgs = kj.z_2.b;
        switch (variant) {
            case 0: {
                ResultKt.throwOnFailure(result);
                String value = (String) first;
                BaseResult baseResult = ((ResponseWrapper) second).result;
                // During loading the text is kept only for TextLoadingStatus or BarUpdateTask; any
                // other loading status falls through to the type checks below.
                if (baseResult instanceof LoadingState) {
                    LoadingStatus loadingStatus = ((LoadingState) baseResult).loadingStatus;
                    if (loadingStatus instanceof TextLoadingStatus || loadingStatus instanceof BarUpdateTask) {
                        return SpayUtils2.nullIfMinusOne(value);
                    }
                }
                // TelephonyListenerHandle, StatusResult and SessionIdResult keep the text; any
                // other result gives null.
                if (baseResult instanceof TelephonyListenerHandle) {
                    text = SpayUtils2.nullIfMinusOne(value);
                } else if (baseResult instanceof StatusResult) {
                    text = SpayUtils2.nullIfMinusOne(value);
                } else if (baseResult instanceof SessionIdResult) {
                    text = SpayUtils2.nullIfMinusOne(value);
                }
                return text;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                String code = (String) first;
                TextValue textValue = (TextValue) second;
                boolean valid;
                // The code is valid only if it has exactly five characters and the text value is
                // either null or equal to the empty string resource; for example, "12345" with a
                // null text gives true and "1234" gives false.
                if (code != null && code.length() == 5) {
                    if (textValue != null) {
                        int spayEmptyString = R.string.spay_empty_string;
                        valid = textValue.equals(new StringResource(spayEmptyString, emptyArgs));
                    } else {
                        valid = true;
                    }
                } else {
                    valid = false;
                }
                return valid;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                Map map = (Map) second;
                String key = (String) first;
                // Returns null when the key or the map is null, or when the key is absent; a value
                // that is not a String fails the cast.
                return key != null && map != null ? (String) map.get(key) : text;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                TextValue textValue = (TextValue) first;
                // Paying with a payment account always shows the empty string resource and
                // replaces any given text.
                if ((PayStrategy) second instanceof PayStrategy.PayWithPaymentAccount) {
                    int spayEmptyString = R.string.spay_empty_string;
                    textValue = new StringResource(spayEmptyString, emptyArgs);
                } else if (textValue == null) {
                    int spayPayText = R.string.spay_pay_text;
                    textValue = new StringResource(spayPayText, emptyArgs);
                }
                return textValue;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                // The first argument is the fallback and the second is the preferred current
                // status.
                LoadingStatus fallbackStatus = (LoadingStatus) first;
                LoadingStatus currentStatus = (LoadingStatus) second;
                StringResource status;
                // A current status with a non-null status wins; otherwise the fallback's status is
                // used, and a null fallback then throws NullPointerException.
                if (currentStatus != null) {
                    status = currentStatus.getStatus();
                    if (status != null) {
                        return status;
                    }
                }
                status = fallbackStatus.getStatus();
                return status;
            }
            default: {
                ResultKt.throwOnFailure(result);
                Set set = (Set) first;
                ListenerMarker marker = (ListenerMarker) second;
                // The set and marker are passed to KeyedSet in argument order.
                return new KeyedSet(set, marker);
            }
        }
    }
}
