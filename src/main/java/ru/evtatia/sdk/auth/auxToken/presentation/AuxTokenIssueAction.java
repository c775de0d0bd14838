/*
 * Captures a view model, two strings and a list so that a later no-argument invoke can call the
 * AuxTokenIssue controller with them. The kind field chooses between the plain issue call and the
 * dialog variant, and the controller's result is returned as is.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import java.util.List;

import ru.evtatia.sdk.march.RuntimeViewModel;

import functions.ComposeFunction0;

public final class AuxTokenIssueAction implements ComposeFunction0 {
    public final int kind;
    public final RuntimeViewModel viewModel;
    public final String text;
    public final List items;
    public final String extraText;

    public AuxTokenIssueAction(RuntimeViewModel runtimeViewModel, String str, List list, String str2, int i) {
        this.kind = i;
        this.viewModel = runtimeViewModel;
        this.text = str;
        this.items = list;
        this.extraText = str2;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 calls issueAuxToken; every other value, negatives included, goes to
        // issueAuxTokenFromDialog.
        switch (this.kind) {
            case 0:
                return AuxTokenIssueControllerKt.issueAuxToken(this.viewModel, this.text, this.items, this.extraText);
            default:
                return AuxTokenIssueControllerKt.issueAuxTokenFromDialog(this.viewModel, this.text, this.items, this.extraText);
        }
    }
}
