/*
 * Adapts a set of composable calls to Kotlin's two-argument function interface: invoke receives a
 * Composer and a boxed Integer of change flags and runs the call selected by index. The
 * constructor takes argument first and index second, and both stay fixed for the instance, so one
 * class serves every call site. Cases 0 to 2 call a composable with argument after setting its bit
 * 0 and passing it through updateChangedFlags, then return Unit. The other cases pass argument,
 * the composer and the unboxed flags to a helper of the named preview class and return whatever it
 * returns.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.content.PanelKt;
import app.content.SectionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.evtatia.sdk.auth.acceptTerms.presentation.AcceptTermsScreenPreviewKt;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueScreenKt;
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueScreenPreviewKt;
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpScreenPreviewKt;
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmScreenPreviewKt;
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterScreenPreviewKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureScreenPreviewKt;
import ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet.SupportBottomSheetKt;
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessScreenPreviewKt;
import ru.evtatia.sdk.auth.identification.presentation.IdentificationInfoScreenPreviewKt;
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingScreenPreviewKt;
import ru.evtatia.sdk.auth.login.presentation.LoginEnterScreenPreviewKt;
import ru.evtatia.sdk.auth.nickname.presentation.NicknameScreenPreviewKt;
import ru.evtatia.sdk.auth.oauth.failure.presentation.OauthFailureScreenPreviewKt;
import ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundScreenPreviewKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreenKt;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileScreenPreviewKt;

/**
 * argument holds the change flags supplied at construction, while index chooses among 29 numbered
 * cases and a default that takes every other value.
 */
public final class PreviewInvoker implements Function2 { public final int index; public final int argument;
public PreviewInvoker(int argument, int index) { this.index = index; this.argument = argument; }
/**
 * changedArg must be a non-null Integer; every branch unboxes it, so a null value throws before
 * any call is made.
 */
@Override public final Object invoke(Object composerArg, Object changedArg) { int index = this.index; Composer composer = (Composer) composerArg; Integer changed = (Integer) changedArg; switch (index) {
// The unboxed value is discarded here, and the call uses the stored argument rather than these
// flags.
case 0: { changed.intValue();
// Setting bit 0 turns argument 0 into 1 and argument 6 into 7 before updateChangedFlags rewrites
// the value for the call.
ContentKt.Content(composer, RecomposeScopeImplKt.updateChangedFlags(argument | 1));
return Unit.INSTANCE; }
case 1: { changed.intValue();
SectionKt.Section(composer, RecomposeScopeImplKt.updateChangedFlags(argument | 1));
return Unit.INSTANCE; }
case 2: { changed.intValue();
PanelKt.Panel(composer, RecomposeScopeImplKt.updateChangedFlags(argument | 1));
return Unit.INSTANCE; }
// From here on, auto-unboxing turns changed into an int, which is passed after argument and the
// composer.
case 3: { int intValue = changed; return AcceptTermsScreenPreviewKt.d(argument, composer, intValue); }
case 4: { int intValue = changed; return AcceptTermsScreenPreviewKt.b(argument, composer, intValue); }
case 5: { int intValue = changed; return AuxTokenIssueScreenKt.f(argument, composer, intValue); }
case 6: { int intValue = changed; return AuxTokenIssueScreenKt.a(argument, composer, intValue); }
case 7: { int intValue = changed; return AuxTokenIssueScreenPreviewKt.l(argument, composer, intValue); }
case 8: { int intValue = changed; return AuxTokenIssueScreenPreviewKt.i(argument, composer, intValue); }
case 9: { int intValue = changed; return AuxTokenIssueScreenPreviewKt.h(argument, composer, intValue); }
case 10: { int intValue = changed; return AuxTokenIssueScreenPreviewKt.g(argument, composer, intValue); }
case 11: { int intValue = changed; return ConfirmationHelpScreenPreviewKt.c(argument, composer, intValue); }
case 12: { int intValue = changed; return EmailConfirmScreenPreviewKt.a(argument, composer, intValue); }
case 13: { int intValue = changed; return EmailConfirmScreenPreviewKt.b(argument, composer, intValue); }
case 14: { int intValue = changed; return EmailEnterScreenPreviewKt.d(argument, composer, intValue); }
case 15: { int intValue = changed; return AuthFinishingFailureScreenPreviewKt.b(argument, composer, intValue); }
case 16: { int intValue = changed; return SupportBottomSheetKt.a(argument, composer, intValue); }
case 17: { int intValue = changed; return AuthFinishingSuccessScreenPreviewKt.a(argument, composer, intValue); }
case 18: { int intValue = changed; return IdentificationInfoScreenPreviewKt.a(argument, composer, intValue); }
case 19: { int intValue = changed; return AuthLoadingScreenPreviewKt.b(argument, composer, intValue); }
case 20: { int intValue = changed; return AuthLoadingScreenPreviewKt.f(argument, composer, intValue); }
case 21: { int intValue = changed; return LoginEnterScreenPreviewKt.d(argument, composer, intValue); }
case 22: { int intValue = changed; return NicknameScreenPreviewKt.a(argument, composer, intValue); }
case 23: { int intValue = changed; return OauthFailureScreenPreviewKt.a(argument, composer, intValue); }
case 24: { int intValue = changed; return OauthNotFoundScreenPreviewKt.e(argument, composer, intValue); }
case 25: { int intValue = changed; return OauthNotFoundScreenPreviewKt.k(argument, composer, intValue); }
case 26: { int intValue = changed; return OauthNotFoundScreenPreviewKt.d(argument, composer, intValue); }
case 27: { int intValue = changed; return PassportProfileScreenKt.a(argument, composer, intValue); }
case 28: { int intValue = changed; return PassportProfileScreenPreviewKt.h(argument, composer, intValue); }
// Index 29 lands here, and so does any other value outside 0 to 28, including negative ones.
default: { int intValue = changed; return PassportProfileScreenPreviewKt.c(argument, composer, intValue); }
}}
}
