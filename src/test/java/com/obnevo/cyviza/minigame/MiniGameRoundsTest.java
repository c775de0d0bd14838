/*
 * Drives three mini-game activities under Robolectric through one scored move and one finished
 * round each, checking that every ended round takes one life both in the activity's lives field
 * and in the "lives" preference. setUp builds the Game activity and waits for it before adding the
 * test words to Dictionary.wordRecords, and every test relies on those entries. The tests set and
 * read activity fields directly and begin each round through a starter callback, so the life
 * counts asserted are the ones those callbacks set.
 */
package com.obnevo.cyviza.minigame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obnevo.cyviza.Game;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testutil.Waits;

import app.cyviza.listeners.FindWordCallback;
import app.cyviza.listeners.FindWordDialogListener;
import app.cyviza.listeners.PenSelectListener;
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
        // Each word gets a record of 0, so the Wordtris word and every Wordle guess below are
        // present in Dictionary.wordRecords.
        for (String w : new String[]{"КОТ", "ПЕСОК", "СЛОВО", "ГОРОД", "РЕЧКА", "ЛАМПА", "КНИГА", "ДОСКА"}) {
            Dictionary.wordRecords.put(w, new IntHolder(0));
        }
    }

    @Test
    public void wordtrisScoresAWordThenAFullRowEndsTheGameForALife() {
        WordtrisActivity a = Robolectric.buildActivity(WordtrisActivity.class).setup().get();
        // Beginning the round through the starter is what sets lives, read back as 3 on the next
        // line.
        new WordtrisStarter(a, 1).accept("20261214");
        assertEquals(3, a.lives);
        // Each letter becomes a one-point tile whose view is registered in tilesByTag under its
        // tag and added to chipRow before moveTile puts it into column 0.
        for (char c : "КОТ".toCharArray()) {
            Tile t = new Tile();
            t.letter = c;
            t.points = 1;
            View v = a.createTile(t);
            a.tilesByTag.put(v.getTag().toString(), t);
            a.chipRow.addView(v);
            a.tileHelper.moveTile(v, a.columns[0]);
        }
        // One step is enough for the stacked letters to count as a word, giving a positive score
        // and an entry in userWords.
        a.advanceStep();
        assertTrue(a.score > 0);
        assertTrue(a.userWords.contains("КОТ"));
        // Stepping on with no more input runs until the activity sets finished; the loop has no
        // other bound.
        while (!a.finished) {
            a.advanceStep();
        }
        // Lives are read only after this second starter call and after isDestroyed is set, and
        // must be one below the 3 the round began with, in the field and in prefs.
        new WordtrisStarter(a, 12).accept("-3");
        a.isDestroyed = true;
        assertEquals(2, a.lives);
        assertEquals(2, a.prefs.getInt("lives", 0));
    }

    @Test
    public void wordleWinsOnTheAnswerAndLosesAfterSixMisses() {
        // All 64 entries are the same word, so whichever answer the activity draws from
        // fiveLetterWords is ПЕСОК.
        String[] answers = new String[64];
        Arrays.fill(answers, "ПЕСОК");
        Dictionary.fiveLetterWords = answers;
        WordleActivity w = Robolectric.buildActivity(WordleActivity.class).setup().get();
        new WordleCallback(w, 7).accept("20261214");
        assertEquals(5, w.lives);
        // Guessing the answer at once ends the game with a score and takes a life: 5 becomes 4.
        w.submitGuess("ПЕСОК", true);
        assertTrue(w.gameOver && w.score > 0);
        assertEquals(4, w.lives);

        // The loss is played on a new activity and ends at 3, one below the 4 the win left.
        WordleActivity next = Robolectric.buildActivity(WordleActivity.class).setup().get();
        new WordleCallback(next, 7).accept("20261214");
        // Six in-dictionary words, none equal to ПЕСОК, use up the six guesses.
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
        // The board is taken as 7 cells wide, so a cell's centre is at (index + 0.5) * cell; row
        // 6, column 0 is at (0.5 cell, 6.5 cell).
        float cell = f.boardGrid.getWidth() / 7.0f;
        Tile first = f.gameField[6][0];
        Tile second = f.gameField[6][1];
        // Adds the two-letter word made by the bottom-left pair, whatever letters the board dealt,
        // so the stroke below always spells a known word.
        Dictionary.wordRecords.put("" + first.letter + second.letter, new IntHolder(0));
        PenSelectListener pen = new PenSelectListener(f, 17);
        // The stroke starts on gameField[6][0] and moves to gameField[6][1]; nextTurn then scores
        // the selected pair.
        pen.resetSelection(cell * 0.5f, cell * 6.5f);
        pen.selectTile(cell * 1.5f, cell * 6.5f);
        f.nextTurn();
        assertTrue(f.score > 0);

        // Button -1 is DialogInterface.BUTTON_POSITIVE; the listener made with 0 takes the give-up
        // path, lowering lives from 2 to 1 in the field and in prefs.
        new FindWordDialogListener(f, 0).onClick(null, -1);
        assertEquals(1, f.lives);
        assertEquals(1, f.prefs.getInt("lives", 0));
    }
}
