/*
 * Runs one of two league checks as a coroutine body that finishes without suspending, then shows a
 * dialog through DialogHelper. Branch 0 checks the user's coin balance before asking to enter the
 * league. Branch 1 checks the user's status and the time since its last change before asking about
 * candidacy. The user state is read for its UserModel, and the four states are otherwise handed on
 * to the dialog click listeners.
 */
package app.ladder;

import androidx.compose.runtime.MutableState;

import ai.solver.DialogHelper;
import app.dictionary.ui.ConfirmDialogClickListener;
import app.ui2.ChampionshipComponents;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.screens.model.UserModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LeagueEntryCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int branch;
    public final MutableState userState$delegate;
    public final MutableState selectedState$delegate;
    public final MutableState pendingState$delegate;
    public final MutableState dialogState$delegate;

    public LeagueEntryCheck(MutableState userState, MutableState selectedState, MutableState pendingState, MutableState dialogState, Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.userState$delegate = userState;
        this.selectedState$delegate = selectedState;
        this.pendingState$delegate = pendingState;
        this.dialogState$delegate = dialogState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies all four states and keeps this instance's branch, so each invocation gets
        // a fresh coroutine object bound to the new continuation.
        switch (this.branch) {
            case 0: {
                MutableState dialogState = this.dialogState$delegate;
                return new LeagueEntryCheck(this.userState$delegate, this.selectedState$delegate, this.pendingState$delegate, dialogState, continuation, 0);
            }
            default: {
                MutableState dialogState = this.dialogState$delegate;
                return new LeagueEntryCheck(this.userState$delegate, this.selectedState$delegate, this.pendingState$delegate, dialogState, continuation, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.branch) {
            case 0: {
                // The check runs synchronously inside invoke: invokeSuspend has no suspension
                // point, so Unit is returned whether or not a dialog was shown.
                LeagueEntryCheck check = (LeagueEntryCheck) create(scope, continuation);
                Object unit = Unit.INSTANCE;
                check.invokeSuspend(unit);
                return unit;
            }
            default: {
                LeagueEntryCheck check = (LeagueEntryCheck) create(scope, continuation);
                Object unit = Unit.INSTANCE;
                check.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.branch) {
            case 0: {
                // throwOnFailure rethrows if the incoming result carries an exception, so neither
                // branch runs on a failed resume.
                ResultKt.throwOnFailure(result);
                MutableState userState = this.userState$delegate;
                // The threshold is strict: a balance of 19 only gets the need-more-coins OK
                // dialog, while 20 or more brings the yes/no entry question.
                if (((UserModel) userState.getValue()).getBalance() < 20) {
                    DialogHelper.showOkDialog(Game.instance, ChampionshipComponents.getString(R.string.league_entry_title), ChampionshipComponents.getString(R.string.league_entry_need_more_coins), null);
                } else {
                    DialogHelper.showYesNoDialog(Game.instance, ChampionshipComponents.getString(R.string.league_entry_title), ChampionshipComponents.getString(R.string.league_entry_ask), new StatusDialogClickListener(this.selectedState$delegate, this.pendingState$delegate, userState, this.dialogState$delegate, 0));
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                MutableState userState = this.userState$delegate;
                // Status 2 stops the flow at an OK dialog with no listener; any other status goes
                // on to the waiting-period check.
                if (((UserModel) userState.getValue()).getStatus() == 2) {
                    DialogHelper.showOkDialog(Game.instance, ChampionshipComponents.getString(R.string.league_candidate_title), ChampionshipComponents.getString(R.string.league_candidate_banned), null);
                } else {
                    // Whole days since the last status change
                    long days = (System.currentTimeMillis() - ((UserModel) userState.getValue()).getStatus_time()) / 86400000;
                    MutableState dialogState = this.dialogState$delegate;
                    MutableState selectedState = this.selectedState$delegate;
                    // Integer division drops the remainder, so 29 days and 23 hours counts as 29
                    // and still shows the wait dialog. A status_time later than now gives zero or
                    // a negative count, which also lands here.
                    if (days < 30) {
                        // Unlike branch 0, this listener takes userState first, then
                        // selectedState, pendingState and dialogState, with mode 1.
                        DialogHelper.showYesNoDialog(Game.instance, ChampionshipComponents.getString(R.string.league_candidate_title), ChampionshipComponents.getString(R.string.league_candidate_wait), new StatusDialogClickListener(userState, selectedState, this.pendingState$delegate, dialogState, 1));
                    } else {
                        // After 30 or more whole days, ConfirmDialogClickListener in mode 3
                        // receives the user, selected and dialog states, but not pendingState.
                        DialogHelper.showYesNoDialog(Game.instance, ChampionshipComponents.getString(R.string.league_candidate_title), ChampionshipComponents.getString(R.string.league_candidate_ask), new ConfirmDialogClickListener(userState, selectedState, dialogState, 3));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
