/*
 * Packs eight captured values and a variant number into one Function1. invoke casts the fields
 * back to their types and forwards them with its single argument. Variant 0 adds one composable
 * item to a LazyListScope. Variant 1 builds account navigation from a NavGraphBuilder. Variant 2
 * and every other number call different payment setup functions with a
 * RuntimeViewModelDependencies. Each constructor fills the fields in the slot order that its
 * matching switch branch reads them back.
 */
package app.ladder;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.di.account.AccountEntryActivityComponent;
import ru.evtatia.sdk.auth.router.account.AccountNavHostKt;
import ru.evtatia.sdk.auth.router.account.AccountNavHostKt$AccountNavHost$navigationActions$1;
import ru.evtatia.sdk.auth.utils.ResourceMapper;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters;
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters;
import ru.evtatia.sdk.kassa.payments.metrics.L;
import ru.evtatia.sdk.kassa.payments.tokenize.C;
import ru.evtatia.sdk.march.RuntimeViewModelDependencies;

// One function object shared by several call sites; variant selects which body runs.
public final class ScreenDispatchLambda implements Function1 {
    /**
     * The eight slots are typed Object, so the switch branch is the only place their real types
     * are restored. A wrong variant for the stored values fails with a ClassCastException there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final int variant;

    /**
     * Variant 0 stores the coroutine scope and context in slots five and six and the last two
     * states in slots three and four. Case 0 hands them to LadderRegisterContent in that same
     * mixed order.
     */
    public ScreenDispatchLambda(MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, Context context, MutableState mutableState3, MutableState mutableState4, AnnotatedString annotatedString, UriHandler uriHandler) {
        this.variant = 0;
        this.first = mutableState;
        this.second = mutableState2;
        this.fifth = coroutineScope;
        this.sixth = context;
        this.third = mutableState3;
        this.fourth = mutableState4;
        this.seventh = annotatedString;
        this.eighth = uriHandler;
    }

    /**
     * Variant 1 puts config first although it is the fourth parameter. NavHostController goes in
     * slot seven and the context in slot six, matching the argument order in case 1.
     */
    public ScreenDispatchLambda(ResultData resultData, RemoteConfig remoteConfig, ResourceMapper resourceMapper, Config config, AccountNavHostKt$AccountNavHost$navigationActions$1 navigationActions, NavHostController navHostController, Context context, AccountEntryActivityComponent accountEntryActivityComponent) {
        this.variant = 1;
        this.first = config;
        this.second = remoteConfig;
        this.third = resultData;
        this.fourth = resourceMapper;
        this.fifth = navigationActions;
        this.seventh = navHostController;
        this.eighth = accountEntryActivityComponent;
        this.sixth = context;
    }

    /**
     * The variant comes from the last parameter rather than being fixed. Passing 2 selects the
     * tokenize branch, and any number other than 0, 1 or 2 reaches the default branch.
     */
    public ScreenDispatchLambda(L l, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, PaymentParameters paymentParameters, Object obj6, int i) {
        this.variant = i;
        this.first = l;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.sixth = obj5;
        this.seventh = paymentParameters;
        this.eighth = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's type depends on the branch: a LazyListScope for 0, a NavGraphBuilder for
        // 1 and RuntimeViewModelDependencies otherwise.
        switch (this.variant) {
            case 0:
                LazyListScope LazyColumn = (LazyListScope) obj;
                // The content is wrapped as a restartable composable lambda and added as a single
                // item. The call returns Unit, while the other branches return whatever their
                // builder returns.
                LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1793962761, true, new LadderRegisterContent((MutableState) this.first, (MutableState) this.second, (CoroutineScope) this.fifth, (Context) this.sixth, (MutableState) this.third, (MutableState) this.fourth, (AnnotatedString) this.seventh, (UriHandler) this.eighth)));
                return Unit.INSTANCE;
            case 1:
                return AccountNavHostKt.c((Config) this.first, (RemoteConfig) this.second, (ResultData) this.third, (ResourceMapper) this.fourth, (AccountNavHostKt$AccountNavHost$navigationActions$1) this.fifth, (NavHostController) this.seventh, (AccountEntryActivityComponent) this.eighth, (Context) this.sixth, (NavGraphBuilder) obj);
            case 2:
                return ru.evtatia.sdk.kassa.payments.tokenize.di.b_2.a((L) this.first, (ru.evtatia.sdk.kassa.payments.metrics.w_2) this.second, (C) this.third, (ru.evtatia.sdk.kassa.payments.metrics.k0_2) this.fourth, (ru.evtatia.sdk.kassa.payments.secure.h) this.fifth, (ru.evtatia.sdk.kassa.payments.metrics.c0_2) this.sixth, (PaymentParameters) this.seventh, (UiParameters) this.eighth, (RuntimeViewModelDependencies) obj);
            default:
                return ru.evtatia.sdk.kassa.payments.userAuth.di.b_2.a((L) this.first, (ru.evtatia.sdk.kassa.payments.tmx.a_2) this.second, (ru.evtatia.sdk.kassa.payments.payment.b_2) this.third, (ru.evtatia.sdk.kassa.payments.secure.h) this.fourth, (ru.evtatia.sdk.kassa.payments.paymentOptionList.b1_2) this.fifth, (ru.evtatia.sdk.kassa.payments.userAuth.a_2) this.sixth, (PaymentParameters) this.seventh, (ru.evtatia.sdk.kassa.payments.payment.c_2) this.eighth, (RuntimeViewModelDependencies) obj);
        }
    }
}
