/*
 * Builds and shows the in-game word search dialog. The dialog holds a count line, the letters of
 * the given tiles, a search field prefilled with the pending text, and a results list backed by
 * DialogHelper.listItems. The editor action and the search button are wired to the same input,
 * adapter and count view, so both search the same way. Window dimming, a transparent background
 * and an optional animation are applied before show(), and Dictionary.styleDialog runs after it.
 */
package ai.solver;

import android.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.graphics.Color;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import ui.CallbackHub;
import com.obnevo.cyviza.Game;
import app.ui2.DialogClickHandler;
import app.ui2.Dictionary;
import app.ui2.FullscreenAlertBuilder;
import app.ui2.GameSettings;
import app.ui2.ItemAdapter;
import java.util.List;
import ru.evtatia.sdk.auth.R;

/**
 * WordListDialog — shows the word search dialog for the given tiles' letters,
 * with a search field and a list of results.
 */
public final class WordListDialog implements Runnable {

    /**
     * Number shown through the word_search_count template in the count line.
     */
    public final int count;

    /**
     * Tiles whose letters are listed; each element is cast to Tile.
     */
    public final List words;

    public WordListDialog(int count, List words) {
        this.count = count;
        this.words = words;
    }

    @Override
    public final void run() {
        FullscreenAlertBuilder builder = new FullscreenAlertBuilder(new ContextThemeWrapper(Game.instance, R.style.TwoPlayersDialogTheme));

        String close = Game.appResources.getString(R.string.close);
        builder.setPositiveButton(close, new DialogClickHandler(14));

        View view = Game.instance.getLayoutInflater().inflate(R.layout.dialog_word_list, null);
        builder.setTitleText((CharSequence) null);
        builder.setView(view);

        AlertDialog dialog = builder.create();
        // The adapter shares DialogHelper.listItems, so search results written there by the
        // listeners appear in this list.
        ItemAdapter adapter = new ItemAdapter(R.layout.records_row_j4, DialogHelper.listItems);
        adapter.listener = new CallbackHub(27);
        // The transparency setting is taken as 0..255; 128 gives an alpha of about 0.5 for the
        // dialog content.
        float alpha = GameSettings.inGameSearchTransparency / 255.0F;

        builder.contentLayout.setAlpha(alpha);

        TextView countView = (TextView) view.findViewById(R.id.word_list_count);
        String template = Game.appResources.getString(R.string.word_search_count);
        countView.setText(String.format(template, this.count));
        TextView lettersView = (TextView) view.findViewById(R.id.word_list_letters);

        String letters = "";
        // Each letter is prefixed with a space, so tiles A and B give " A B".
        for (Tile tile : (List<Tile>) this.words) {
            letters = letters + " " + tile.letter;
        }

        lettersView.setText(letters);
        EditText input = (EditText) view.findViewById(R.id.word_list_input);
        // The field starts with DialogHelper.pendingText, so text kept there reappears when the
        // dialog is built again.
        input.setText(DialogHelper.pendingText);
        // The keyboard action and the search button get the same input, adapter and count view, so
        // both update the same list and count line.
        input.setOnEditorActionListener(new SearchEditorListener(input, adapter, countView));
        ((AppCompatImageButton) view.findViewById(R.id.word_list_search)).setOnClickListener(new com.google.firebase.inappmessaging.display.DialogButtonClickListener(input, adapter, countView, 6));
        RecyclerView list = (RecyclerView) view.findViewById(R.id.bt_device_recycler);
        list.setLayoutManager(new LinearLayoutManager(Game.instance));
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapter);

        // Window settings are skipped when the dialog has no window. Dialog animation values other
        // than 1 and 2 keep the theme's default.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0.7F);
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            int animation = GameSettings.dialogAnimation;
            if (animation == 1) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.TwoPlayersDialogAnimation1;
            } else if (animation == 2) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.TwoPlayersDialogAnimation2;
            }
        }

        // styleDialog runs only after show().
        dialog.show();
        Dictionary.styleDialog(dialog);
    }
}
