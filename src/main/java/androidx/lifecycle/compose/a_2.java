/*
 * Packs one of nine deferred calls into a no-argument Function0 so the call can be handed around
 * and run later. The int b picks the call and c, d_3 and e hold its three arguments. invoke()
 * casts those slots back to the types the chosen call expects, so a creator that fills them in a
 * mismatched order only fails with ClassCastException when invoke() runs. Kinds 0 to 7 each map to
 * one call, and every other value falls through to the entry-point call in the default branch.
 */
package androidx.lifecycle.compose;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import core.Unit;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt$a;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt;
import ru.evtatia.sdk.auth.utils.CipherChaCha20Poly1305Kt;
import ru.evtatia.sdk.march.RuntimeViewModel;
import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor;
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointControllerKt;

import state.MutableStateHolder;

import functions.Function0;

import scheduling.DefaultIoScheduler;
import scheduling.DefaultScheduler;

public final class a_2 implements Function0 {
    // Selects which captured call invoke() performs.
    public final int b;
    public final Object c;
    public final Object d_3;
    public final Object e;

    /**
     * Fixes the kind at 4 and sorts its inputs into the slots that case 4 reads: the context goes
     * to c and the state holder to d_3, while the action goes to e. This matches the cast order
     * (Function0) third, (Context) first, (MutableStateHolder) second.
     */
    public a_2(Function0 action, Context context, MutableStateHolder stateHolder) {
        this.b = 4;
        this.e = action;
        this.c = context;
        this.d_3 = stateHolder;
    }

    /**
     * The kind is stored unchanged, so a value above 7 still builds but runs the default branch.
     */
    public a_2(Object first, Object second, Object third, int kind) {
        this.b = kind;
        this.c = first;
        this.d_3 = second;
        this.e = third;
    }

    @Override
    public final Object invoke() {
        int kind = this.b;
        Object third = this.e;
        Object second = this.d_3;
        Object first = this.c;
        switch (kind) {
            case 0:
                return DropUnlessLifecycleKt.a((LifecycleOwner) first, (Lifecycle.State) second, (Function0) third);
            case 1:
                return CertificatePinner.a((CertificatePinner) first, (List) second, (String) third);
            case 2:
                return ConnectPlan.a((CertificatePinner) first, (Handshake) second, (Address) third);
            case 3:
                MutableState isScrollingToTopState = (MutableState) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                LazyPagingItems items = (LazyPagingItems) third;
                // The flag is raised before the launch, so the state already reads true when the
                // block starts; the same state object is also handed to the launched block with
                // the paging items.
                isScrollingToTopState.setValue(Boolean.TRUE);
                // Reading the default dispatcher makes sure the dispatchers are initialized.
                DefaultScheduler defaultDispatcher = Dispatchers.Default;
                // Starts the block built from c_2 with kind 7 on the IO scheduler inside the given
                // scope; invoke() returns Unit at once without waiting for it.
                CoroutineLauncher.launch(coroutineScope, DefaultIoScheduler.INSTANCE, null, new com.google.firebase.datastorage.c_2(items, isScrollingToTopState, null, 7), 2);
                return Unit.INSTANCE;
            case 4:
                return EmailTechnicalSupportBottomSheetKt$a.a((Function0) third, (Context) first, (MutableStateHolder) second);
            case 5:
                return PhoneEnterControllerKt.k((RuntimeViewModel) first, (CountryCallingCode) second, (MutableState) third);
            case 6:
                return CipherChaCha20Poly1305Kt.e((String) first, (String) second, (String) third);
            case 7:
                return CipherChaCha20Poly1305Kt.d((String) first, (byte[]) second, (byte[]) third);
            default:
                return EntryPointControllerKt.a((Config) first, (EntryPointInteractor) second, (Context) third);
        }
    }
}
