/*
 * Packs many composable calls into one two-argument function object: invoke expects a Composer and
 * an Int of changed flags. Each instance is built once with a kind code, three argument slots and
 * an int, all held in final fields that never change afterwards. On invoke, the kind picks a
 * branch that casts the slots back to the types it needs. Most branches forward them, with the
 * stored int, the composer and the caller's flags, to a screen, dialog, bottom-sheet or effect
 * function and return that function's result. Kind 4 instead builds a collapsible league table
 * inline, and kinds 3, 4 and the fallback return Unit. A kind built with slots of other types
 * fails with a ClassCastException only at invoke time, so construction and dispatch must agree.
 */
package androidx.lifecycle.compose

import a.CollectorUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavBackStackEntryProviderKt
import com.obnevo.cyviza.UserProfileActivity
import com.obnevo.cyviza.screens.model.LeagueMemberModel
import com.obnevo.cyviza.screens.model.LeagueModel
import com.obnevo.cyviza.theme.CyvizaTypography
import app.core.Dispatcher
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.auxToken.presentation.AuxTokenIssueControllerKt
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureScreenKt
import ru.evtatia.sdk.auth.finishing.failure.presentation.AuthFinishingFailureUiState
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessScreenKt
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessUiState
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingScreenKt
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingUiState
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.OpenSocialAccountDialogKt
import ru.evtatia.sdk.auth.passport.presentation.alertDialogs.UnbindSocialAccountDialogKt
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangeEmailSuccessBottomSheetKt
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.ChangePhoneSuccessBottomSheetKt
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.SocialAccountBindingBottomSheetKt
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateScreenKt
import ru.evtatia.sdk.auth.password.create.presentation.PasswordCreateUiState
import ru.evtatia.sdk.auth.qrAuth.success.presentation.QrAuthSuccessScreenKt
import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdScreenKt
import ru.evtatia.sdk.auth.socialAccounts.vkId.presentation.VkIdUiState
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetKt
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationScreenKt
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationUiState
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.j
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.q_2
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreenKt
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpUiState
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmScreenKt
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmUiState
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointScreenKt
import ru.evtatia.sdk.two_fa.entryPoint.presentation.ui.EntryPointUiState
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreenKt
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallUiState
import sm.ObservableSource
import app.theme.CyvizaCompositionLocals
import app.compose.CyvizaEditFields

/** Several merged Compose lambda bodies; [kind] selects the one that [invoke] runs. */
class SwitchingComposeBlock : Function2<Any?, Any?, Any?> {
    /**
     * Read only by invoke. Values 0 through 26 each map to one fixed call, and every other value,
     * negatives included, falls through to the edit-field branch.
     */
    @JvmField
    val kind: Int
    /**
     * The slots carry no fixed type; each branch casts them to what its target needs. A branch may
     * read them in a different order from their names, as kinds 20 and 26 do.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?
    // For kind 4 this holds the group number, otherwise the caller's changed flags.
    @JvmField
    val changedFlags: Int

    /**
     * Builds the league-table variant with kind fixed at 4. The expand flag, the member list and
     * the league fill the three slots, and the group number is parked in changedFlags, which the
     * kind-4 branch reads as a 1-based letter index rather than as flags.
     */
    constructor(
        state: MutableState<*>,
        members: List<*>,
        groupNumber: Int,
        leagueModel: LeagueModel
    ) {
        this.kind = 4
        this.firstArg = state
        this.secondArg = members
        this.changedFlags = groupNumber
        // The league supplies currentStage and numQualified, which decide which member rows get
        // the dimmed colour.
        this.thirdArg = leagueModel
    }

    /**
     * General form for the remaining kinds. Arguments are stored as given, with no check that
     * their types match what invoke will cast them to for this kind.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        changedFlags: Int,
        kind: Int
    ) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.changedFlags = changedFlags
    }

    /**
     * Overload for callers holding function values. Its second parameter, a Function1, is stored
     * in thirdArg, and the last function goes in secondArg; kinds 20 and 26 fit this shape and
     * read the slots in that same order.
     */
    constructor(
        firstArg: Any?,
        thirdArg: Function1<*, *>,
        secondArg: Function<*>,
        changedFlags: Int,
        kind: Int
    ) {
        this.kind = kind
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.changedFlags = changedFlags
    }

    /**
     * Returns whatever the chosen target returns, or Unit for kinds 3, 4 and the fallback. Nothing
     * is cached between calls, so each invocation redoes the casts and the dispatch.
     */
    override fun invoke(value: Any?, value1: Any?): Any? {
        // Throws if the first argument is not a Composer. The next cast also throws on a null or
        // non-Int second argument.
        val composer = value as Composer
        // Shadows the parameter with the unboxed flags. Every branch except kind 3 and the
        // fallback passes this value on unchanged.
        val value1 = value1 as Int
        // A slot that holds null fails at its cast in any branch, because every cast here targets
        // a non-null type.
        when (this.kind) {
            0 -> {
                // Forwards owner, scope and callback to LifecycleEffectKt.m. The stored int goes
                // before the composer and the caller's flags after it, which is the same argument
                // layout as kinds 1, 2 and 5 through 26.
                return LifecycleEffectKt.m(this.firstArg as LifecycleOwner, this.secondArg as LifecycleStartStopEffectScope, this.thirdArg as Function1<*, *>, this.changedFlags, composer, value1)
            }
            1 -> {
                // Same shape as kind 0, but it takes the resume/pause scope type and calls
                // LifecycleEffectKt.f.
                return LifecycleEffectKt.f(this.firstArg as LifecycleOwner, this.secondArg as LifecycleResumePauseEffectScope, this.thirdArg as Function1<*, *>, this.changedFlags, composer, value1)
            }
            2 -> {
                // The content is cast only to a raw Function2, so its parameter types are not
                // checked here.
                return NavBackStackEntryProviderKt.c(this.firstArg as NavBackStackEntry, this.secondArg as SaveableStateHolder, this.thirdArg as Function2<*, *, *>, this.changedFlags, composer, value1)
            }
            // Calls MainScreen on the stored activity. The caller's flags are not used; the stored
            // int with its lowest bit set goes through updateChangedFlags instead.
            3 -> {
                (this.firstArg as UserProfileActivity).MainScreen(this.secondArg as Dispatcher, this.thirdArg as String, composer, updateChangedFlags(this.changedFlags or 1))
                // MainScreen's result is dropped, so this branch yields Unit.
                return Unit
            }
            // Builds a card whose tap toggles between two column sets. The collapsed set shows
            // played, win, lost, draw and score; the expanded set shows scoreWin, scoreLost and
            // their difference.
            4 -> {
                // The unchecked cast only checks for a MutableState. If its value is not a
                // Boolean, reading it as one fails later, when the click handler or a row reads
                // it.
                val state = this.firstArg as MutableState<Boolean>
                // Rows are drawn in list order, and dimming is decided by position. The order of
                // this list alone therefore decides which members fall past the qualifying places.
                val members = this.secondArg as List<*>
                val leagueModel = this.thirdArg as LeagueModel
                // League table card; the compiled composable lambda is called with (Composer, Int).
                val content: @Composable () -> Unit = {
                    var changed = this.changedFlags
                    Column(
                        modifier =
                            Modifier
                                .background(CyvizaCompositionLocals.colorFromResource(R.color.teal_700))
                                .border(
                                    width = Dp(value = 1.0f),
                                    color = CyvizaCompositionLocals.colorFromResource(R.color.rating_own_row),
                                    shape = RoundedCornerShape(size = Dp(value = 8.0f))
                                )
                                .clip(shape = RoundedCornerShape(size = Dp(value = 8.0f)))
                                .clickable(onClick = remember { { state.value = !state.value } }),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Header bar, 50 dp high with 10 dp side padding. Its column weights
                        // switch with the expand flag to mirror the member rows below, so the
                        // headings stay over their figures.
                        Row(
                            modifier =
                                Modifier
                                    .background(CyvizaCompositionLocals.colorFromResource(2131100991))
                                    .fillMaxWidth()
                                    .height(Dp(value = 50.0f))
                                    .padding(horizontal = Dp(value = 10.0f), vertical = Dp(value = 0.0f)),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The group letter comes from the 1-based group number.
                            if (!state.value) {
                                // Collapsed header: label plus group letter at weight 0.5, then
                                // five headings at 0.1 each, so the weights sum to 1.0. Group
                                // number 3 decrements to index 2 and shows C; 0 or any number
                                // above 26 makes the index fall outside the string and throws
                                // StringIndexOutOfBoundsException.
                                Text(
                                    text = "${stringResource(R.string.spay_back)} ${"ABCDEFGHIJKLMNOPQRSTUVWXYZ"[--changed]}",
                                    modifier = Modifier.weight(weight = 0.5f, fill = true),
                                    color = CyvizaCompositionLocals.colorFromResource(R.color.c_cyviza_transparent_color),
                                    textAlign = TextAlign.Left,
                                    style = CollectorUtils.typography(composer).toolbar
                                )
                                // All headings share the same colour, right alignment and toolbar
                                // style. By position this one and the next four sit over played,
                                // win, lost, draw and score in the rows.
                                Text(
                                    text = "\u0418",
                                    modifier = Modifier.weight(weight = 0.1f, fill = true),
                                    color = CyvizaCompositionLocals.colorFromResource(R.color.error_color_material_light),
                                    textAlign = TextAlign.Right,
                                    style = CollectorUtils.typography(composer).toolbar
                                )
                                // Heading over the win column.
                                Text(
                                    text = "+",
                                    modifier = Modifier.weight(weight = 0.1f, fill = true),
                                    color = CyvizaCompositionLocals.colorFromResource(R.color.error_color_material_light),
                                    textAlign = TextAlign.Right,
                                    style = CollectorUtils.typography(composer).toolbar
                                )
                                // Heading over the lost column.
                                Text(
                                    text = "-",
                                    modifier = Modifier.weight(weight = 0.1f, fill = true),
                                    color = CyvizaCompositionLocals.colorFromResource(R.color.error_color_material_light),
                                    textAlign = TextAlign.Right,
                                    style = CollectorUtils.typography(composer).toolbar
                                )
                                // Heading over the draw column.
                                Text(
                                    text = "~",
                                    modifier = Modifier.weight(weight = 0.1f, fill = true),
                                    color = CyvizaCompositionLocals.colorFromResource(R.color.error_color_material_light),
                                    textAlign = TextAlign.Right,
                                    style = CollectorUtils.typography(composer).toolbar
                                )
                                // The last heading is bold and sits over the ExtraBold score
                                // figure.
                                Text(
                                    text = "\u041e",
                                    modifier = Modifier.weight(weight = 0.1f, fill = true),
                                    color = CyvizaCompositionLocals.colorFromResource(R.color.error_color_material_light),
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Right,
                                    style = CollectorUtils.typography(composer).toolbar
                                )
                            } else {
                                // The counter is declared inside the lambda, so it restarts from
                                // the group number on every run, and only one of the two
                                // decrements executes per pass. This branch reads its typography
                                // by casting the composition local directly.
                                Text(
                                    text = "${stringResource(R.string.spay_back)} ${"ABCDEFGHIJKLMNOPQRSTUVWXYZ"[--changed]}",
                                    modifier = Modifier.weight(weight = 0.5f, fill = true),
                                    color = CyvizaCompositionLocals.colorFromResource(R.color.c_cyviza_transparent_color),
                                    textAlign = TextAlign.Left,
                                    style = (CyvizaCompositionLocals.LocalCyvizaTypography.current as CyvizaTypography).toolbar
                                )
                                // One heading spans the other half of the row, above the three
                                // score columns whose weights add up to 0.49.
                                Text(
                                    text = "\u0420\u0430\u0437\u043d\u0438\u0446\u0430 \u043e\u0447\u043a\u043e\u0432",
                                    modifier = Modifier.weight(weight = 0.5f, fill = true),
                                    color = CyvizaCompositionLocals.colorFromResource(R.color.error_color_material_light),
                                    textAlign = TextAlign.Center,
                                    style = (CyvizaCompositionLocals.LocalCyvizaTypography.current as CyvizaTypography).toolbar
                                )
                            }
                        }
                        // Thin 2 dp divider at 40% opacity. Compose treats a gradient end x of
                        // positive infinity as the full width of the drawn area, so the colours
                        // run first, second, first across the whole bar.
                        Box(
                            modifier =
                                Modifier
                                    .height(Dp(value = 2.0f))
                                    .alpha(alpha = 0.4f)
                                    .background(
                                        brush =
                                            Brush.linearGradient(
                                                colors =
                                                    listOf<Color>(
                                                        CyvizaCompositionLocals.colorFromResource(R.color.rank_3),
                                                        CyvizaCompositionLocals.colorFromResource(R.color.colorBlack87),
                                                        CyvizaCompositionLocals.colorFromResource(R.color.rank_3)
                                                    ),
                                                start = Offset(0.0f, 0.0f),
                                                end = Offset(Float.POSITIVE_INFINITY, 1.0f)
                                            )
                                    )
                                    .fillMaxWidth()
                        )
                        // Zero-based position of the current member. It drives both the stripe
                        // colour and the qualifying cut-off and is bumped at the end of each pass.
                        var itemIndex = 0
                        for (item in members) {
                            // An element that is not a member throws ClassCastException here,
                            // after the earlier rows have already been emitted.
                            val member = item as LeagueMemberModel
                            // Members past the qualifying places are dimmed once the stage has started.
                            val texColor: Color =
                                if (leagueModel.currentStage > 0 && itemIndex >= leagueModel.numQualified) {
                                    // Example: with currentStage 1 and numQualified 2, indices 0
                                    // and 1 stay white and index 2 onward take this colour. At
                                    // stage 0 or below every row stays white, whatever
                                    // numQualified is.
                                    CyvizaCompositionLocals.colorFromResource(R.color.error_color_material_light)
                                } else {
                                    // Qualified members, and all members before the stage starts,
                                    // are drawn in white.
                                    Color.White
                                }
                            // Member row, 40 dp high. Even indices get the chart background and
                            // odd ones the odd-row colour, so the stripes start with the even
                            // colour on the first member.
                            Row(
                                modifier =
                                    Modifier
                                        .background(CyvizaCompositionLocals.colorFromResource(if (itemIndex % 2 == 0) R.color.chart_background else R.color.rating_odd_row))
                                        .fillMaxWidth()
                                        .height(Dp(value = 40.0f))
                                        .padding(horizontal = Dp(value = 10.0f), vertical = Dp(value = 0.0f)),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The same flag the header reads picks this row's columns, so
                                // header and rows always switch together when the card is tapped.
                                if (!state.value) {
                                    // The name takes half the row and is cut to one line with an
                                    // ellipsis, so a long name cannot push the numeric columns out
                                    // of the row.
                                    val modifier13 = Modifier.weight(weight = 0.5f, fill = true)
                                    val text13 = member.name
                                    val style8 = CollectorUtils.typography(composer).toolbar
                                    Text(
                                        text = text13,
                                        modifier = modifier13,
                                        color = texColor,
                                        textAlign = TextAlign.Left,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = style8
                                    )
                                    // Counts are shown through toString with no padding or
                                    // grouping. Right alignment keeps their last digits in line
                                    // under the headings.
                                    Text(
                                        text = member.played.toString(),
                                        modifier = Modifier.weight(weight = 0.1f, fill = true),
                                        color = texColor,
                                        textAlign = TextAlign.Right,
                                        style = CollectorUtils.typography(composer).toolbar
                                    )
                                    Text(
                                        text = member.win.toString(),
                                        modifier = Modifier.weight(weight = 0.1f, fill = true),
                                        color = texColor,
                                        textAlign = TextAlign.Right,
                                        style = CollectorUtils.typography(composer).toolbar
                                    )
                                    Text(
                                        text = member.lost.toString(),
                                        modifier = Modifier.weight(weight = 0.1f, fill = true),
                                        color = texColor,
                                        textAlign = TextAlign.Right,
                                        style = CollectorUtils.typography(composer).toolbar
                                    )
                                    Text(
                                        text = member.draw.toString(),
                                        modifier = Modifier.weight(weight = 0.1f, fill = true),
                                        color = texColor,
                                        textAlign = TextAlign.Right,
                                        style = CollectorUtils.typography(composer).toolbar
                                    )
                                    // The score is the only ExtraBold figure in the collapsed row.
                                    Text(
                                        text = member.score.toString(),
                                        modifier = Modifier.weight(weight = 0.1f, fill = true),
                                        color = texColor,
                                        fontWeight = FontWeight.ExtraBold,
                                        textAlign = TextAlign.Right,
                                        style = CollectorUtils.typography(composer).toolbar
                                    )
                                } else {
                                    // Same name column as the collapsed layout, so names do not
                                    // shift when the card toggles.
                                    val modifier14 = Modifier.weight(weight = 0.5f, fill = true)
                                    val text14 = member.name
                                    val style10 = CollectorUtils.typography(composer).toolbar
                                    Text(
                                        text = text14,
                                        modifier = modifier14,
                                        color = texColor,
                                        textAlign = TextAlign.Left,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = style10
                                    )
                                    // Expanded rows set fontSize 16.sp explicitly, which overrides
                                    // the size in the toolbar style for these three columns only.
                                    Text(
                                        text = member.scoreWin.toString(),
                                        modifier = Modifier.weight(weight = 0.16f, fill = true),
                                        color = texColor,
                                        fontSize = 16.sp,
                                        textAlign = TextAlign.Right,
                                        style = CollectorUtils.typography(composer).toolbar
                                    )
                                    Text(
                                        text = member.scoreLost.toString(),
                                        modifier = Modifier.weight(weight = 0.16f, fill = true),
                                        color = texColor,
                                        fontSize = 16.sp,
                                        textAlign = TextAlign.Right,
                                        style = CollectorUtils.typography(composer).toolbar
                                    )
                                    // The difference is computed at draw time rather than stored.
                                    // For example, scoreWin 12 and scoreLost 15 show -3, and a
                                    // positive result gets no plus sign.
                                    Text(
                                        text = "${member.scoreWin - member.scoreLost}",
                                        modifier = Modifier.weight(weight = 0.17f, fill = true),
                                        color = texColor,
                                        fontSize = 16.sp,
                                        textAlign = TextAlign.Right,
                                        style = CollectorUtils.typography(composer).toolbar
                                    )
                                }
                            }
                            // Incremented after the row is emitted, so the next member's stripe
                            // and qualifying check use the next position.
                            itemIndex++
                        }
                    }
                }
                // The composable lambda is invoked with the composer and the caller's flags as its
                // two runtime parameters. It gets the caller's flags because changedFlags already
                // holds the group number.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(composer, value1)
                // The table lambda returns nothing of use, so this branch yields Unit.
                return Unit
            }
            5 -> {
                // Kinds 5 to 26 follow one pattern: cast the slots to the target's parameter types
                // and forward them with the stored int, the composer and the caller's flags,
                // returning the target's result unchanged.
                return AuxTokenIssueControllerKt.f(
                    this.firstArg as Function0<*>,
                    this.secondArg as Function0<*>,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            6 -> {
                // Takes the failure screen's content state and two no-argument callbacks; a state
                // of another subtype fails the cast.
                return AuthFinishingFailureScreenKt.a(
                    this.firstArg as AuthFinishingFailureUiState.Content,
                    this.secondArg as Function0<*>,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            7 -> {
                // Kinds 7 and 8 call different functions in the same screen file, one for the
                // error state and one for the content state. The state subtype must therefore
                // match the kind.
                return AuthFinishingSuccessScreenKt.b(
                    this.firstArg as AuthFinishingSuccessUiState.Error,
                    this.secondArg as Function0<*>,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            8 -> {
                // Content-state counterpart of kind 7, with the same two callbacks.
                return AuthFinishingSuccessScreenKt.e(
                    this.firstArg as AuthFinishingSuccessUiState.Content,
                    this.secondArg as Function0<*>,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            9 -> {
                // Loading screen's error state with two callbacks.
                return AuthLoadingScreenKt.b(
                    this.firstArg as AuthLoadingUiState.Error,
                    this.secondArg as Function0<*>,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            10 -> {
                // Dialog keyed by an OAuth service provider, with two callbacks.
                return OpenSocialAccountDialogKt.a(
                    this.firstArg as OauthServiceProvider,
                    this.secondArg as Function0<*>,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            11 -> {
                // Same dialog shape as kind 10, but the first slot holds a plain String.
                return UnbindSocialAccountDialogKt.a(
                    this.firstArg as String,
                    this.secondArg as Function0<*>,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            12 -> {
                // Kinds 12, 13, 14 and 18 share one shape: sheet data, a material3 SheetState and
                // one callback.
                return ChangeEmailSuccessBottomSheetKt.b(
                    this.firstArg as ChangeEmailSuccessBottomSheetData,
                    this.secondArg as SheetState,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            13 -> {
                // Phone counterpart of kind 12, with the same sheet-state and callback slots.
                return ChangePhoneSuccessBottomSheetKt.b(
                    this.firstArg as ChangePhoneSuccessBottomSheetData,
                    this.secondArg as SheetState,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            14 -> {
                // Sheet data for binding a social account, with the same sheet-state and callback
                // slots.
                return SocialAccountBindingBottomSheetKt.b(
                    this.firstArg as SocialAccountBindingBottomSheetData,
                    this.secondArg as SheetState,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            15 -> {
                // The MutableState is passed with only its raw type checked, so the type of its
                // value is left to the callee.
                return PasswordCreateScreenKt.c(
                    this.firstArg as PasswordCreateUiState.Content,
                    this.secondArg as MutableState<*>,
                    this.thirdArg as Function1<*, *>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            16 -> {
                // The observable source comes first here, then the QR auth config and one
                // callback.
                return QrAuthSuccessScreenKt.a(
                    this.firstArg as ObservableSource<*>,
                    this.secondArg as QrAuthConfig,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            17 -> {
                // UI state first and the observable second, which puts the observable in the other
                // position compared with kind 16.
                return VkIdScreenKt.a(
                    this.firstArg as VkIdUiState,
                    this.secondArg as ObservableSource<*>,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            18 -> {
                // Bottom-sheet variant of the wait-confirmation flow.
                return WaitConfirmationBottomSheetKt.b(
                    this.firstArg as WaitConfirmationBottomSheetData,
                    this.secondArg as SheetState,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            19 -> {
                // Screen variant of the wait-confirmation flow, which still takes a SheetState.
                return WaitConfirmationScreenKt.a(
                    this.firstArg as WaitConfirmationUiState.Content,
                    this.secondArg as SheetState,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            20 -> {
                // Reading thirdArg before secondArg makes the target's arguments follow the
                // parameter order of the function-overload constructor, not the slot names.
                return j.a(
                    this.firstArg as ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ui.l,
                    this.thirdArg as Function1<*, *>,
                    this.secondArg as Function1<*, *>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            21 -> {
                // Calls a different overload of j.a than kind 20, chosen by the static types of
                // these casts.
                return j.a(
                    this.firstArg as q_2,
                    this.secondArg as ru.evtatia.sdk.kassa.payments.errorFormatter.b_2,
                    this.thirdArg as RuntimeViewModel,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            22 -> {
                // Forwards a callback, a snackbar host state and a notice service.
                return ru.evtatia.sdk.kassa.payments.unbind.ui.d.a(
                    this.firstArg as Function0<*>,
                    this.secondArg as SnackbarHostState,
                    this.thirdArg as NoticeService,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            23 -> {
                // Confirmation help screen state with two callbacks.
                return ConfirmationHelpScreenKt.d(
                    this.firstArg as ConfirmationHelpUiState,
                    this.secondArg as Function0<*>,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            24 -> {
                // Email confirmation state with two callbacks.
                return EmailConfirmScreenKt.g(
                    this.firstArg as EmailConfirmUiState,
                    this.secondArg as Function0<*>,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            25 -> {
                // Entry point state plus an observable source and one callback, the same layout as
                // kind 17.
                return EntryPointScreenKt.a(
                    this.firstArg as EntryPointUiState,
                    this.secondArg as ObservableSource<*>,
                    this.thirdArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            26 -> {
                // Like kind 20, the third slot is read before the second, so the Function1 lands
                // ahead of the Function0.
                return PhoneCallScreenKt.f(
                    this.firstArg as PhoneCallUiState.Content,
                    this.thirdArg as Function1<*, *>,
                    this.secondArg as Function0<*>,
                    this.changedFlags,
                    composer,
                    value1
                )
            }
            else -> {
                // Reached by any kind outside 0 to 26. Like kind 3, it ignores the caller's flags
                // and passes the stored int, with its lowest bit set, through updateChangedFlags.
                CyvizaEditFields.cyvizaEditField(
                    this.firstArg as MutableState<*>,
                    this.secondArg as Modifier,
                    this.thirdArg as TextStyle,
                    composer,
                    updateChangedFlags(1 or this.changedFlags)
                )
                // The edit field's result is not returned, so this branch yields Unit.
                return Unit
            }
        }
    }
}
