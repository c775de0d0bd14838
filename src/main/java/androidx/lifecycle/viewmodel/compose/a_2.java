/*
 * Packs twelve unrelated two-argument callbacks into one class. The constructor stores a captured
 * object and a branch number, and each invoke call switches on that number to decide how to cast
 * the captured object and both arguments. Some branches only forward to static helpers, two draw
 * Compose content, one navigates, two search text, one builds image options and one checks a
 * coroutine context element against the collector's. Numbers 0 to 10 pick explicit branches and
 * any other number falls to the text-drawing default, so the number chosen at construction must
 * match the types later passed in, or a cast fails.
 */
package androidx.lifecycle.viewmodel.compose;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import b1.n;

import app.dispatch4.NavOptionsAction;

import com.obnevo.cyviza.UserProfileActivity;

import dk.g_2;
import dk.i;

import i1.o_2;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import jj.b0_2;
import jj.k;

import kj.u_2;

import coroutine.f;

import qm.h1_2;
import qm.i1_2;
import qm.u1_2;

import app.ladder.NavItem;

import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.passport.presentation.PassportProfileControllerKt;
import ru.evtatia.sdk.kassa.payments.contract.X;
import ru.evtatia.sdk.kassa.payments.paymentAuth.S0;
import ru.evtatia.sdk.march.Defaults;
import ru.evtatia.sdk.march.RuntimeViewModel;

import u1.d;

import um.w_2;

import vm.r_2;

import xj.p_2;

public final class a_2 implements p_2 {
    /**
     * Branch selector fixed at construction; it has no range check, so any value outside 0 to 10
     * runs the default branch.
     */
    public final int b;
    /**
     * Captured object whose expected type depends on b, e.g. a char array for branch 3 and a List
     * of Strings for branch 4.
     */
    public final Object c;

    public a_2(Object obj, int classId) {
        this.b = classId;
        this.c = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int classId = this.b;
        boolean execute = true;
        b0_2 unit = b0_2.a;
        Object captured = this.c;
        switch (classId) {
            case 0:
                // Branches 0 and 6 to 9 only cast and forward to static helpers and return their
                // results unchanged.
                return SavedStateHandleSaverKt.b((Saver) captured, (SaverScope) first, (MutableState) second);
            case 1: {
                NavItem navItem = (NavItem) captured;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // Compose skip check: when the low two bits of changed equal 2, execute is passed
                // as false, and if the composer then declines to run, the group is skipped to its
                // end instead of redrawing the icon.
                if (composer.shouldExecute((changed & 3) == 2 ? false : execute, changed & 1)) {
                    // Trace start and end sit behind the same check so they stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-100636996, changed, -1, "com.obnevo.cyviza.ChampionsTabs.<anonymous>.<anonymous>.<anonymous> (ChampionsLeagueActivity.kt:306)");
                    }
                    // The icon gets an empty string as its content description.
                    IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(navItem.icon, composer, 0), "", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                NavController navController = (NavHostController) captured;
                String str = (String) first;
                Bundle bundle = (Bundle) second;
                WeakReference<UserProfileActivity> weakReference = UserProfileActivity.instance;
                NavOptionsAction navOptions = new NavOptionsAction(3);
                NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
                Bundle arguments;
                // Merges the given bundle into the current back stack entry's arguments before
                // navigating; with no current entry or null arguments the bundle is dropped and
                // navigation still happens.
                if (currentBackStackEntry != null && (arguments = currentBackStackEntry.getArguments()) != null) {
                    arguments.putAll(bundle);
                }
                navController.navigate(str, navOptions);
                return unit;
            }
            case 3: {
                char[] chars = (char[]) captured;
                CharSequence text = (CharSequence) first;
                int startIndex = ((Integer) second).intValue();
                // A negative index from V0 means no match and yields null; a match is returned
                // with 1 as its length, since one char matched.
                int index = nm.p_2.V0(text, chars, startIndex, false);
                if (index >= 0) {
                    return new k(Integer.valueOf(index), 1);
                }
                return null;
            }
            case 4: {
                List list = (List) captured;
                CharSequence text = (CharSequence) first;
                int startIndex = ((Integer) second).intValue();
                k striker;
                // A one-element list takes a shortcut through U0 instead of the scan below.
                if (list.size() == 1) {
                    String single = (String) u_2.f1(list);
                    int index = nm.p_2.U0(text, single, startIndex, false, 4);
                    if (index >= 0) {
                        striker = new k(Integer.valueOf(index), single);
                    } else {
                        striker = null;
                    }
                } else {
                    // Finds the first position from which one of the strings matches
                    g_2 progression = new i(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
                    // startIndex was clamped to 0 above; a String text is tested with
                    // String.regionMatches and any other CharSequence with d1, doing the same
                    // per-position test.
                    boolean isString = text instanceof String;
                    int step = progression.d;
                    int last = progression.c;
                    if (isString) {
                        // If the start already lies beyond last in the step direction, no position
                        // is tried and the result is null.
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                // Candidates are tried in list order and the first match wins, so
                                // with ["ab","abc"] at a position holding "abc" the result is
                                // "ab".
                                Iterator it = list.iterator();
                                Object matched = null;
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    String candidate = (String) next;
                                    if (candidate.regionMatches(0, (String) text, startIndex, candidate.length())) {
                                        matched = next;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    striker = new k(Integer.valueOf(startIndex), matched);
                                    break;
                                }
                                // The check comes after testing, so position last itself is still
                                // tried before giving up.
                                if (startIndex == last) {
                                    striker = null;
                                    break;
                                }
                                startIndex += step;
                            }
                        } else {
                            striker = null;
                        }
                    } else {
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                Iterator it = list.iterator();
                                Object matched = null;
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    String candidate = (String) next;
                                    if (nm.p_2.d1(candidate, false, 0, text, startIndex, candidate.length())) {
                                        matched = next;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    striker = new k(Integer.valueOf(startIndex), matched);
                                    break;
                                }
                                if (startIndex == last) {
                                    striker = null;
                                    break;
                                }
                                startIndex += step;
                            }
                        } else {
                            striker = null;
                        }
                    }
                }
                if (striker == null) {
                    return null;
                }
                // Result holds the start index and the matched string's length; e.g. text "xxcd"
                // with list ["cd","q"] from 0 fails at 0 and 1, matches "cd" at 2, and returns 2
                // with length 2.
                return new k(striker.b, Integer.valueOf(((String) striker.c).length()));
            }
            case 5: {
                MutableState mutableState = (MutableState) captured;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // The replace group opened here must be closed by endReplaceGroup below, so an
                // early return between them would leave the composer unbalanced.
                composer.startReplaceGroup(-803075066);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-803075066, changed, -1, "com.obnevo.cyviza.screens.LeaguePlayerIcon.<anonymous> (LadderListScreen.kt:413)");
                }
                // Builds the options by chaining four calls on a new r1.g_2, one of them using the
                // state's current long value wrapped in d, so the result is read from mutableState
                // each time this runs.
                r1.a_2 apply = ((r1.g_2) ((r1.g_2) ((r1.g_2) new r1.g_2().k(256, 256)).g(n.b)).q(new d(((Number) mutableState.getValue()).longValue()))).t(o_2.d, new i1.g_2());
                r1.g_2 options = (r1.g_2) apply;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                return options;
            }
            case 6:
                RuntimeViewModel runtimeViewModel = (RuntimeViewModel) captured;
                return PassportProfileControllerKt.t(runtimeViewModel, (OauthServiceProvider) first, (Boolean) second);
            case 7:
                return X.a((X) captured, (String) first, (Bundle) second);
            case 8:
                return S0.a((S0) captured, (ru.evtatia.sdk.kassa.payments.model.n) first, (ru.evtatia.sdk.kassa.payments.model.n) second);
            case 9:
                return Defaults.a(second, (String) captured, (String) first);
            case 10: {
                w_2 collector = (w_2) captured;
                int count = ((Integer) first).intValue();
                f element = (f) second;
                nj.g_2 key = element.getKey();
                f collectElement = collector.A.get(key);
                // For the key h1_2.b the element is treated as a job that must descend from the
                // collecting job.
                if (key == h1_2.b) {
                    i1_2 collectJob = (i1_2) collectElement;
                    i1_2 emissionJob = (i1_2) element;
                    Object emissionParent = null;
                    // Walks up through scope coroutines until the collecting job or another job is reached
                    while (emissionJob != null) {
                        // The walk stops at the collector's job or at any job that is not an r_2;
                        // r_2 jobs are stepped over by reading their parent handle from u1_2.c,
                        // and a missing handle ends the walk with null.
                        if (emissionJob == collectJob || !(emissionJob instanceof r_2)) {
                            emissionParent = emissionJob;
                            break;
                        }
                        qm.p_2 parentHandle = (qm.p_2) u1_2.c.get((r_2) emissionJob);
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // Any other stopping point, including null when collectJob exists, means the
                    // emission came from a different coroutine, so it throws.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The count rises only when the collector actually has a job.
                    if (collectJob != null) {
                        count++;
                    }
                } else {
                    // For every other key, a differing element sets count to Integer.MIN_VALUE, so
                    // a few later increments still leave it negative; an identical element
                    // increments it.
                    if (element != collectElement) {
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                }
                return Integer.valueOf(count);
            }
            default: {
                Context context = (Context) captured;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // Same skip rule as branch 1: low two bits equal to 2 pass execute as false.
                if ((changed & 3) == 2) {
                    execute = false;
                }
                if (composer.shouldExecute(execute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-980932593, changed, -1, "com.obnevo.cyviza.ui.CyvizaEditField.<anonymous> (Components.kt:118)");
                    }
                    // The label is read through the captured Context each time this branch runs.
                    String string = context.getResources().getString(2131952687);
                    TextKt.Text__4IGK_g(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
