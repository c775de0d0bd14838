package com.obnevo.cyviza.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import testutil.Waits;

import app.cyviza.listeners.FindWordCallback;
import app.cyviza.listeners.FindWordDialogListener;
import app.cyviza.listeners.Tile;
import app.cyviza.listeners.WordleCallback;
import app.cyviza.listeners.WordtrisStarter;
import app.ui2.Dictionary;
import app.ui2.IntHolder;

/**
 * A round of each mini-game to a win and a loss, for an unpaid user (the billing stand-in answers
 * unpaid): each finished game costs one life of the count the game starts with.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniGameRoundsTest {

    @Before
    public void setUp() throws InterruptedException {
        Robolectric.buildActivity(Game.class).create();
        // The game's start-up prepares the dictionary on its own thread; the words below come after it.
        Waits.joinDictionaryPreparation();
        for (String w : new String[]{"КОТ", "ПЕСОК", "СЛОВО", "ГОРОД", "РЕЧКА", "ЛАМПА", "КНИГА", "ДОСКА"}) {
            Dictionary.wordRecords.put(w, new IntHolder(0));
        }
    }

    @Test
    public void wordtrisScoresAWordThenAFullRowEndsTheGameForALife() {
        WordtrisActivity a = Robolectric.buildActivity(WordtrisActivity.class).setup().get();
        new WordtrisStarter(a, 1).accept("20261214");
        assertEquals(3, a.lives);
        layWord(a, "КОТ", 0);
        a.advanceStep();
        assertTrue(a.score > 0);
        assertTrue(a.userWords.contains("КОТ"));
        while (!a.finished) {
            a.advanceStep();
        }
        new WordtrisStarter(a, 12).accept("-3");
        a.isDestroyed = true;
        assertEquals(2, a.lives);
        assertEquals(2, a.prefs.getInt("lives", 0));
    }

    @Test
    public void wordtrisScoresAWordLaidInTwoColumnsOnce() {
        WordtrisActivity a = Robolectric.buildActivity(WordtrisActivity.class).setup().get();
        new WordtrisStarter(a, 1).accept("20261214");
        layWord(a, "КОТ", 0);
        layWord(a, "КОТ", 1);
        a.advanceStep();
        assertEquals(1, Collections.frequency(a.userWords, "КОТ"));
    }

    @Test
    public void wordleWinsOnTheAnswerAndLosesAfterSixMisses() {
        String[] answers = new String[64];
        Arrays.fill(answers, "ПЕСОК");
        Dictionary.fiveLetterWords = answers;
        WordleActivity w = Robolectric.buildActivity(WordleActivity.class).setup().get();
        new WordleCallback(w, 7).accept("20261214");
        assertEquals(5, w.lives);
        w.submitGuess("ПЕСОК", true);
        assertTrue(w.gameOver && w.score > 0);
        assertEquals(4, w.lives);

        WordleActivity next = Robolectric.buildActivity(WordleActivity.class).setup().get();
        new WordleCallback(next, 7).accept("20261214");
        for (String miss : new String[]{"СЛОВО", "ГОРОД", "РЕЧКА", "ЛАМПА", "КНИГА", "ДОСКА"}) {
            next.submitGuess(miss, true);
        }
        assertTrue(next.gameOver);
        assertEquals(3, next.lives);
    }

    @Test
    public void findWordScoresAPenStrokeWordAndAGiveUpCostsALife() {
        FindWordActivity f = Robolectric.buildActivity(FindWordActivity.class).setup().get();
        new FindWordCallback(f, 2).accept("20261214");
        assertEquals(2, f.lives);
        strokeTheBottomPair(f);
        assertTrue(f.score > 0);

        new FindWordDialogListener(f, 0).onClick(null, -1);
        assertEquals(1, f.lives);
        assertEquals(1, f.prefs.getInt("lives", 0));
    }

    @Test
    public void anEmptySeedReplyShowsTheErrorAndClosesTheMiniGame() {
        WordtrisActivity a = Robolectric.buildActivity(WordtrisActivity.class).setup().get();
        new WordtrisStarter(a, 1).accept("");
        assertTrue(a.isFinishing());
        assertEquals(a.getString(R.string.mini_n_start_error), ShadowToast.getTextOfLatestToast());

        FindWordActivity f = Robolectric.buildActivity(FindWordActivity.class).setup().get();
        new FindWordCallback(f, 2).accept("");
        assertTrue(f.isFinishing());
        assertEquals(f.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutALoginAPauseKeepsTheStoredFindWordAndWordleGames() {
        String[] games = {"findword", "wordle"};
        for (String name : games) {
            RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE).edit()
                    .putLong("seed", 20261214L).putInt("score", 7).commit();
        }
        Robolectric.buildActivity(FindWordActivity.class).setup().pause();
        Robolectric.buildActivity(WordleActivity.class).setup().pause();
        for (String name : games) {
            SharedPreferences stored = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
            assertEquals(20261214L, stored.getLong("seed", 0));
            assertEquals(7, stored.getInt("score", 0));
        }
    }

    @Test
    public void aResumedFindWordBoardDropsItsTilesOnTheNextWord() {
        FindWordActivity f = Robolectric.buildActivity(FindWordActivity.class).setup().get();
        new FindWordCallback(f, 2).accept("20261214");
        strokeTheBottomPair(f);
        f.saveState();

        FindWordActivity resumed = Robolectric.buildActivity(FindWordActivity.class).setup().get();
        new FindWordCallback(resumed, 2).accept("20261214");
        assertEquals(f.score, resumed.score);
        Tile above = resumed.gameField[5][0];
        strokeTheBottomPair(resumed);
        assertTrue(resumed.score > f.score);
        assertSame(above, resumed.gameField[6][0]);
    }

    /** The word's letters as one-point tiles, moved from the rack into the given Wordtris column. */
    private static void layWord(WordtrisActivity a, String word, int column) {
        for (char c : word.toCharArray()) {
            Tile t = new Tile();
            t.letter = c;
            t.points = 1;
            View v = a.createTile(t);
            a.tilesByTag.put(v.getTag().toString(), t);
            a.chipRow.addView(v);
            a.tileHelper.moveTile(v, a.columns[column]);
        }
    }

    /** A pen stroke over the two bottom-left tiles, made a known word, through the board's PenView. */
    private static void strokeTheBottomPair(FindWordActivity f) {
        float cell = f.boardGrid.getWidth() / 7.0f;
        Dictionary.wordRecords.put("" + f.gameField[6][0].letter + f.gameField[6][1].letter, new IntHolder(0));
        PenView pen = f.findViewById(R.id.ll_first);
        assertTrue(touch(pen, MotionEvent.ACTION_DOWN, cell * 0.5f, cell * 6.5f));
        assertTrue(touch(pen, MotionEvent.ACTION_MOVE, cell * 1.5f, cell * 6.5f));
        // The lift ends the turn (nextTurn): the word scores and the tiles above fall.
        assertTrue(touch(pen, MotionEvent.ACTION_UP, cell * 1.5f, cell * 6.5f));
    }

    private static boolean touch(PenView pen, int action, float x, float y) {
        return pen.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
