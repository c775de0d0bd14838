/*
 * Turns a single-argument callback into writes on one Compose MutableState, with kind selecting
 * how the incoming value is handled. Kind 0 stores a value computed from a Float, and kinds 1 and
 * 2 store the Boolean as is; these three return Unit. Kinds 3 to 14 pass the state and the typed
 * value to a helper from the auth or GUI SDK packages and return that helper's result. Any other
 * kind treats the value as a string of digits. Each cast assumes the caller passes the matching
 * type; otherwise a ClassCastException is thrown.
 */
package app.ui2;

import android.text.TextUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Dp;

import com.obnevo.cyviza.DirectGameViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.model.CountryCallingCode;
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmControllerKt$a;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterControllerKt$a;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterControllerKt;
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmControllerKt$a;
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheetPreviewKt$a;
import ru.evtatia.sdk.auth.phone.enter.presentation.PhoneEnterControllerKt$a;
import ru.evtatia.sdk.guiCompose.views.notice.NoticeKt;
import ru.evtatia.sdk.guiCompose.views.text.HtmlTextKt;
import ru.evtatia.sdk.guiCompose.views.tooltip.TooltipsKt;
import ru.evtatia.sdk.two_fa.utils.ResendTimerButtonKt;

public final class ComposeStateCallback implements Function1 {
    public final int kind;
    public final MutableState state;

    public ComposeStateCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object obj = Unit.INSTANCE;
        MutableState state = this.state;
        // Each case reads the shared state, so one instance always updates the same MutableState.
        switch (kind) {
            case 0: {
                // The Float is unboxed, so a null value throws NullPointerException.
                float floatValue = ((Float)value).floatValue();
                int zero = DirectGameViewActivity.ZERO;
                state.setValue(zj.a_2.b0(floatValue));
                return obj;
            }
            case 1: {
                Boolean enabled = (Boolean)value;
                state.setValue(enabled);
                return obj;
            }
            case 2: {
                Boolean checked = (Boolean)value;
                state.setValue(checked);
                return obj;
            }
            case 3: {
                // Kinds 3 to 8 are per-screen timer or country-code updates. The helper, not this
                // class, decides what the state becomes and what is returned.
                return EmailConfirmControllerKt$a.a(state, ((OffsetDateTime)value));
            }
            case 4: {
                return EmailEnterControllerKt$a.a(state, ((OffsetDateTime)value));
            }
            case 5: {
                return LoginEnterControllerKt.g(state, ((OffsetDateTime)value));
            }
            case 6: {
                return PhoneConfirmControllerKt$a.a(state, ((OffsetDateTime)value));
            }
            case 7: {
                return PhoneCountriesBottomSheetPreviewKt$a.a(state, ((CountryCallingCode)value));
            }
            case 8: {
                return PhoneEnterControllerKt$a.a(state, ((OffsetDateTime)value));
            }
            // Kinds 9 and 10 report text layout results, and 11 to 13 report Dp sizes for
            // tooltips.
            case 9: {
                return NoticeKt.d(state, ((TextLayoutResult)value));
            }
            case 10: {
                return HtmlTextKt.a(state, ((TextLayoutResult)value));
            }
            case 11: {
                return TooltipsKt.g(state, ((Dp)value));
            }
            case 12: {
                return TooltipsKt.f(state, ((Dp)value));
            }
            case 13: {
                return TooltipsKt.i(state, ((Dp)value));
            }
            case 14: {
                return ResendTimerButtonKt.b(state, (String)value);
            }
        }
        // Unknown kinds fall through to here, so the value must be a String.
        String str = (String)value;
        // Input containing non-digit characters is ignored, and the state keeps its previous
        // value.
        if(TextUtils.isDigitsOnly(str)) {
            // First stores the result of nm.p_2.t1(10, str). If str has at most 10 characters, the
            // raw string then overwrites it: "12345" ends as "12345", while an 11-digit string
            // keeps the t1 result.
            state.setValue(nm.p_2.t1(10, str));
            if(str.length() <= 10) {
                state.setValue(str);
            }
        }
        return obj;
    }
}
