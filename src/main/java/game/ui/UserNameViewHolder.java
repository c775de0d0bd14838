/*
 * Holds the row where a user name is typed: an AutoCompleteTextView that onBindViewHolder fills
 * with names from the user_names preferences, and a button whose click listener receives this
 * holder and the row's item.
 */
package game.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;

import app.dictionary.ui.BaseViewHolder;

public final class UserNameViewHolder extends BaseViewHolder {
    public final InviteListAdapter adapter;
    public final View itemView;
    public final AutoCompleteTextView inputField;
    public final AppCompatButton submitButton;

    public UserNameViewHolder(InviteListAdapter inviteListAdapter, View view) {
        super(view);
        this.adapter = inviteListAdapter;
        this.itemView = view;
        this.inputField = (AutoCompleteTextView) view.findViewById(2131362422);
        this.submitButton = (AppCompatButton) view.findViewById(2131362181);
    }
}
