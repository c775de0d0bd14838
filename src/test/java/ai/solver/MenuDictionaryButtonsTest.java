package ai.solver;

import static ai.solver.MenuBoardTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.dictionary.PersonalDictionaryActivity;
import com.obnevo.cyviza.dictionary.WordListActivity;
import com.obnevo.cyviza.dictionary.WordSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.dictionary.ui.WordEntry;
import app.ui2.Dictionary;

/** The dictionary sub-menu's word search, vote on removals and personal dictionary. */
@RunWith(RobolectricTestRunner.class)
public class MenuDictionaryButtonsTest {
    @Test
    public void wordSearchShowsTheSearchesTheServerLeaves() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(game, "sasha");
            menu.onResult(40);
            menu.onResult(41);
            Intent intent = shadowOf(game).getNextStartedActivity();
            try (ActivityController<WordSearchActivity> search = Robolectric.buildActivity(WordSearchActivity.class, intent).setup()) {
                String left = game.getString(R.string.word_search_left) + " 5";
                idleUntil(() -> left.equals(search.get().countText.getText().toString()));
            }
        }
    }

    @Test
    public void removalVoteListsTheWordsSuggestedForRemoval() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(game, "anya");
            Dictionary.httpRequest(new String[]{"action", "login", "pass"}, new String[]{"get_start_info2", "bob", "pbob"}, Dictionary.httpServerUrl, 5000, 0);
            Dictionary.suggestWord(1, "квазар", "яркое ядро галактики", "bob", "pbob");
            Dictionary.suggestWord(2, "чепуха", "", "bob", "pbob");
            menu.onResult(40);
            menu.onResult(43);
            Intent intent = shadowOf(game).getNextStartedActivity();
            try (ActivityController<WordListActivity> vote = Robolectric.buildActivity(WordListActivity.class, intent).setup()) {
                WordListActivity screen = vote.get();
                assertEquals(game.getString(R.string.vote_remove_title), screen.getSupportActionBar().getTitle().toString());
                idleUntil(() -> screen.items.size() == 1);
                assertEquals("ЧЕПУХА", ((WordEntry) screen.items.get(0)).word);
            }
        }
    }

    @Test
    public void personalDictionaryOpensWithItsInputRows() throws Exception {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            MainMenuScreen menu = MenuServerActionsTest.signedInMenu(game, "dima");
            menu.onResult(40);
            menu.onResult(45);
            Intent intent = shadowOf(game).getNextStartedActivity();
            try (ActivityController<PersonalDictionaryActivity> personal = Robolectric.buildActivity(PersonalDictionaryActivity.class, intent).setup()) {
                PersonalDictionaryActivity screen = personal.get();
                assertEquals(game.getString(R.string.personal_dictionary_title), screen.getSupportActionBar().getTitle().toString());
                idleUntil(() -> inputRows(screen) == 2);
            }
        }
    }

    /** The groups' input rows (entries without a word) the loader has put in the list. */
    private static int inputRows(PersonalDictionaryActivity screen) {
        int n = 0;
        for (Object e : screen.adapter.items.toArray())
            if (e != null && ((WordEntry) e).word == null && ((WordEntry) e).type > 0) n++;
        return n;
    }
}
