/*
 * Holds the name entry row of the invitation list. It has an autocomplete field that
 * InviteListAdapter fills with saved user names on each bind, and a submit button whose click goes
 * to ActionClickListener(16, ...) with the item.
 */
package game.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatButton;

import app.dictionary.ui.BaseViewHolder;
import com.obnevo.cyviza.R;

public final class UserNameViewHolder extends BaseViewHolder {
    public final InviteListAdapter adapter;
    public final View itemView;
    public final AutoCompleteTextView inputField;
    public final AppCompatButton submitButton;

    public UserNameViewHolder(InviteListAdapter inviteListAdapter, View view) {
        super(view);
        this.adapter = inviteListAdapter;
        this.itemView = view;
        this.inputField = (AutoCompleteTextView) view.findViewById(R.id.invite_name_input);
        this.submitButton = (AppCompatButton) view.findViewById(R.id.invite_name_submit);
    }
}
