/*
 * Routes a click to one handler out of 29 numbered codes plus a default, chosen by an integer code
 * fixed at construction, so a single listener class serves many click actions. Each case casts the
 * stored target to the type its code expects. It then either passes the target and the clicked
 * view to a static method on that type or does a small app action itself, such as closing a
 * screen, opening sign-in or showing a dialog. The creator must pair code and target; a mismatched
 * pair fails with a ClassCastException at click time, not at construction.
 */
package app.cyviza.views;

import android.content.Intent;
import android.view.View;

import com.inmobi.media.A2;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.login.LinkEmailActivity;
import com.obnevo.cyviza.login.LostPassActivity;
import com.obnevo.cyviza.login.SignInActivity;
import com.obnevo.cyviza.login.SignUpActivity;
import com.obnevo.cyviza.minigame.FindWordActivity;
import com.yandex.div.core.view2.errors.ErrorView;

import ai.solver.DialogHelper;

import app.cyviza.listeners.FindWordDialogListener;

import ru.evtatia.sdk.gui.dialog.YmBaseInfoDialog;
import ru.evtatia.sdk.gui.widget.TextInputView;
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryActionView;
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryIconView;
import ru.evtatia.sdk.gui.widget.informer.InformerActionView;
import ru.evtatia.sdk.gui.widget.state_screen.EmptyStateLargeView;
import ru.evtatia.sdk.gui.widget.state_screen.EmptyStateView;
import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView;

import spay.sdk.view.SPayButton;

import ui.Disposables;

import v3.InputForm;

import yads.q61;
import yads.rb;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 28 select a case; any other value, including negatives, reaches the default
     * branch.
     */
    public final int viewId;
    /**
     * Held as Object so one field can carry any of the target types; its runtime type must match
     * the case chosen by viewId.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int viewId) {
        this.viewId = viewId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.viewId) {
            case 0:
                // Cases 0 to 10, 14, 16 to 26, 28 and the default pass the target and the clicked
                // view unchanged to a static method on the target's class.
                ComponentButton.a((ComponentButton) target, view);
                return;
            case 1:
                ComponentFrameLayout.a((ComponentFrameLayout) target, view);
                return;
            case 2:
                ComponentGridView.a((ComponentGridView) target, view);
                return;
            case 3:
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) target, view);
                return;
            case 4:
                ComponentImageView.a((ComponentImageView) target, view);
                return;
            case 5:
                ComponentInduceClickView.a((ComponentInduceClickView) target, view);
                return;
            case 6:
                ComponentLinearLayout.a((ComponentLinearLayout) target, view);
                return;
            case 7:
                ComponentListView.a((ComponentListView) target, view);
                return;
            case 8:
                ComponentRelativeLayout.a((ComponentRelativeLayout) target, view);
                return;
            case 9:
                ComponentScrollView.a((ComponentScrollView) target, view);
                return;
            case 10:
                ComponentTextView.a((ComponentTextView) target, view);
                return;
            case 11:
                LinkEmailActivity activity = (LinkEmailActivity) target;
                int defaultValue = LinkEmailActivity.defaultValue;
                // Closes the link-email screen; the clicked view is not used.
                activity.finish();
                return;
            case 12:
                LostPassActivity context = (LostPassActivity) target;
                int defaultValue2 = LostPassActivity.defaultValue;
                // Cases 12 and 13 both start SignInActivity from their own screen without calling
                // finish on it.
                context.startActivity(new Intent(context, SignInActivity.class));
                return;
            case 13:
                SignUpActivity context2 = (SignUpActivity) target;
                Disposables defaultInstance = SignUpActivity.defaultInstance;
                context2.startActivity(new Intent(context2, SignInActivity.class));
                return;
            case 14:
                ComponentWebView.a((ComponentWebView) target, view);
                return;
            case 15:
                FindWordActivity activity2 = (FindWordActivity) target;
                // Asks for confirmation in a yes/no dialog with the bad-word title and text; the
                // answer is handled by a FindWordDialogListener built with code 7.
                DialogHelper.showYesNoDialog(activity2, activity2.resources.getString(R.string.title_bad_word), activity2.resources.getString(R.string.text_bad_word), new FindWordDialogListener(activity2, 7));
                return;
            case 16:
                YmBaseInfoDialog.dismissOnAction((YmBaseInfoDialog) target, view);
                return;
            case 17:
                TextInputView.onClick((TextInputView) target, view);
                return;
            case 18:
                HeadlinePrimaryActionView.onClick((HeadlinePrimaryActionView) target, view);
                return;
            case 19:
                HeadlinePrimaryIconView.onClick((HeadlinePrimaryIconView) target, view);
                return;
            case 20:
                InformerActionView.onClick((InformerActionView) target, view);
                return;
            case 21:
                EmptyStateLargeView.onClick((EmptyStateLargeView) target, view);
                return;
            case 22:
                EmptyStateView.onClick((EmptyStateView) target, view);
                return;
            case 23:
                BankCardView.onClick((BankCardView) target, view);
                return;
            case 24:
                SPayButton.a((SPayButton) target, view);
                return;
            case 25:
                q61.a((q61) target, view);
                return;
            case 26:
                rb.a((rb) target, view);
                return;
            // The only case that works on a field of the target: it clears the error shown on the
            // form's input field.
            case 27:
                ((InputForm) target).inputField.setError(null);
                return;
            case 28:
                ErrorView.a((ErrorView) target, view);
                return;
            default:
                // Also covers every code outside 0 to 28, so a stray code is treated as an A2
                // target.
                A2.a((A2) target, view);
                return;
        }
    }
}
