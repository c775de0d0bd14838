package ai.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.obnevo.cyviza.Game;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testutil.Waits;

import app.ui2.BoardScene;
import app.ui2.Dictionary;
import app.ui2.GameSettings;

@RunWith(RobolectricTestRunner.class)
public class BoardGameTest {
    private GameScreen screen;

    @Before
    public void setUp() throws InterruptedException {
        Robolectric.buildActivity(Game.class).create().get().mGLSurfaceView.layout(0, 0, 720, 1280);
        // The game's start-up prepares the dictionary on its own thread; the test loads it after that.
        Waits.joinDictionaryPreparation();
        GameSettings.gameDifficulty = 5;
        GameSettings.wordLengthBonus = true;
        // The shipped ru_words.txt, read from the assets.
        Dictionary.loadDictionary(Game.instance);
        GameScreen.gameMode = 0;
        screen = new GameScreen(2, 16, new BoardScene(), new Properties());
        screen.loadResources();
    }

    @Test
    public void wordScoresLetterBonusCentreLengthBonusAndBlank() {
        // ЗАВТРАК along row 7 from column 1: a double letter on В, the centre doubles the word,
        // and seven letters add (7 - 5) * 5.
        char[] mask = "ЗАВТРАК".toCharArray();
        assertEquals(44, screen.moveFinder.scoreWord(7, 1, 1, "ЗАВТРАК", mask, false, false));
        mask[0] = '*';
        assertEquals(34, screen.moveFinder.scoreWord(7, 1, 1, "ЗАВТРАК", mask, false, false));
        // A word starting on a laid letter gets neither the bonus cells nor the centre.
        screen.grid[7][1] = 'З';
        assertEquals(25, screen.moveFinder.scoreWord(7, 1, 1, "ЗАВТРАК", null, false, false));
    }

    @Test
    public void wordMissingFromDictionaryIsRefusedAndTwoPlayersTakeTurns() {
        GameScreen.gameMode = 1;
        screen.newGame();
        assertEquals("КТО", submit("КТО"));
        assertEquals('0', screen.grid[7][7]);
        assertNull(submit("КОТ"));
        // The centre doubles КОТ (2 + 1 + 2); the second player now has the board.
        assertEquals(10, screen.totalScore);
        assertEquals(0, screen.playerScore);
        assertEquals('О', screen.grid[7][7]);
    }

    @Test
    public void savedGameContinues() {
        GameScreen.gameMode = 1;
        screen.newGame();
        assertNull(submit("КОТ"));
        GameScreen resumed = new GameScreen(2, 16, null, new Properties());
        assertEquals('К', resumed.grid[7][6]);
        assertEquals(10, resumed.totalScore);
        assertEquals(screen.bag.size(), resumed.bag.size());
    }

    @Test
    public void sixPassesEndTheGameAndItsLongestWordBecomesARecord() throws InterruptedException {
        GameScreen.gameMode = 1;
        screen.newGame();
        assertNull(submit("ЗАВТРАК"));
        for (int i = 0; i < 6; i++) {
            screen.passTurn();
        }
        assertTrue(screen.gameOver);
        // The records are written on their own thread.
        for (Thread t : Thread.getAllStackTraces().keySet())
            if ("Records".equals(t.getName())) t.join();
        assertEquals(7, Game.preferences.getInt("record_1", 0));
        assertEquals("ЗАВТРАК", Game.preferences.getString("record_text_1", null));
    }

    @Test
    public void cpuOfVersionsZeroAndOneFindsLegalMoves() {
        lay("КОТ");
        ArrayList rack = new ArrayList(Arrays.asList('Д', 'О', 'М', 'Л', 'Е', 'С', 'А'));
        ArrayList candidates = screen.solver.findCandidates(rack, screen.grid, screen.wordList, 3);
        assertFalse(candidates.isEmpty());
        for (Object found : candidates) {
            assertTrue(Dictionary.isWordAllowed(((Candidate) found).word, false));
        }
        ArrayList moves = screen.moveFinder.findMoves(screen.grid, screen.wordList, rack,
                Dictionary.toCharArray(new ArrayList<Character>(rack)), rack.toString(), false, false, false);
        assertFalse(moves.isEmpty());
        assertTrue(Dictionary.isWordAllowed(((Move) moves.get(0)).word, false));
    }

    @Test
    public void cpuFindsAOneTileWordBeforeALaidWord() {
        // ОК at (7, 6)-(7, 7) and a rack of one С: the slot from (7, 5) is "_ОК", one tile, and gives СОК.
        lay("ОК");
        ArrayList rack = new ArrayList(Arrays.asList('С'));
        ArrayList moves = screen.moveFinder.findMoves(screen.grid, screen.wordList, rack,
                Dictionary.toCharArray(new ArrayList<Character>(rack)), rack.toString(), false, false, false);
        assertTrue(moves.stream().anyMatch(m -> "СОК".equals(((Move) m).word) && ((Move) m).x == 7 && ((Move) m).y == 5));
    }

    @Test
    public void cpuOfVersionTwoFindsLegalMoveOverTheCentre() {
        // Below difficulty 4 the CPU lays the first move its solver finds.
        GameSettings.gameDifficulty = 3;
        screen.chipRack.addAll(Arrays.asList('К', 'О', 'Т', 'Д', 'М', 'Р', 'А'));
        // The CPU's turn, as the game hands it over (finishTurn then gives the board back without another CPU turn).
        GameScreen.aiRunning = true;
        new Solver4Adapter(screen, 0).runAiTurn();
        assertTrue(Dictionary.isWordAllowed((String) screen.wordList.get(0), false));
        assertTrue(screen.grid[7][7] != '0');
    }

    @Test
    public void englishRackWithAnAFindsWordsStartingWithA() {
        Game.lang = "en";
        try {
            Dictionary.loadDictionary(Game.instance);
            assertTrue(Dictionary.findWords("___", Arrays.asList('A', 'I', 'R'), 2, 3, true).contains("AIR"));
        } finally {
            Game.lang = "ru";
        }
    }

    @Test
    public void wordsStayAllowedWhileADownloadedListRebuildsTheDictionary() throws InterruptedException {
        String[] words = Dictionary.readAssetText("ru_words.txt").split("\n");
        Thread download = new Thread(() -> {
            for (int i = 0; i < 200; i++) Dictionary.updateSilentDictionary(Game.instance, words);
        });
        download.start();
        boolean allowed = true;
        while (download.isAlive()) allowed &= Dictionary.isWordAllowed("КОТ", false);
        download.join();
        assertTrue(allowed);
    }

    @Test
    public void downloadedListWithAWordLongerThan30BytesIsRead() throws Exception {
        File list = new File(Dictionary.getDataDir(Game.instance), "ru_wdata.txt");
        Files.write(list.toPath(), (Dictionary.readAssetText("ru_words.txt") + "ДОСТОПРИМЕЧАТЕЛЬНОСТЬ\n").getBytes(StandardCharsets.UTF_8));
        assertTrue(Arrays.asList(Dictionary.readWordList(Game.instance, "ru_words.txt")).contains("ДОСТОПРИМЕЧАТЕЛЬНОСТЬ"));
        list.delete();
    }

    @Test
    public void excludedWordTypedInLowerCaseIsAllowedAgain() {
        Dictionary.updateWordList(new ArrayList(Arrays.asList("КОТ")), false, new ArrayList(), false);
        assertFalse(Dictionary.isWordAllowed("КОТ", false));
        Dictionary.updateWordList(new ArrayList(Arrays.asList("кот")), true, new ArrayList(), false);
        assertTrue(Dictionary.isWordAllowed("КОТ", false));
    }

    @Test
    public void wordListSavedBeforeItsFileExistsKeepsItsWords() {
        new File(Environment.getExternalStorageDirectory(), "Android/data/com.obnevo.cyviza/ru_words.txt").delete();
        Dictionary.writeWordList("ru_words.txt", new ArrayList(Arrays.asList("КОТ")));
        assertEquals("КОТ\r\n", Dictionary.readUserDictionary("ru_words.txt"));
    }

    /**
     * Drags the rack's tiles, given the word's letters, along row 7 from column 6 and submits the
     * turn.
     */
    private String submit(String word) {
        for (int i = 0; i < word.length(); i++) {
            Tile tile = (Tile) screen.playerTiles.get(i);
            tile.letter = word.charAt(i);
            MenuBoardTest.drag(tile, 7, 6 + i);
        }
        String refused = GameScreen.submitTurn(screen);
        screen.clearPlaced();
        return refused;
    }

    private void lay(String word) {
        for (int i = 0; i < word.length(); i++) {
            screen.grid[7][6 + i] = word.charAt(i);
        }
        screen.wordList.add(word);
    }
}
