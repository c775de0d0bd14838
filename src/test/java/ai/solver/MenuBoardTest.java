package ai.solver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.billing.PurchaseManager;
import app.dictionary.ui.TwoPlayerState;
import app.ui2.AdManager;
import app.ui2.BoardScene;
import app.ui2.EffectLayer;
import app.ui2.GameSettings;
import testutil.Screens;

/** From the main menu to the board, and the board's dialogs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuBoardTest {
    /** The board's clock stops; the ads the start-up blocked are free again for other tests. */
    @After
    public void leaveBoard() {
        stopBoard();
    }

    public static void stopBoard() {
        if (Game.gameScreen != null && Game.gameScreen.currentScreen != null
                && Game.gameScreen.currentScreen.engine instanceof GameScreen) {
            ((GameScreen) Game.gameScreen.currentScreen.engine).stopTick = true;
        }
        AdManager.adsBlocked = false;
    }

    @Test
    public void boardOpensHintWordSearchTurnLogLetterStatsAndRecords() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            GameScreen board = toBoard(game);
            // Signed out, the hint and the word search buttons ask to sign in.
            String signIn = game.getString(R.string.settings_warning) + "\n" + game.getString(R.string.sign_in_required) + "\n";
            new Solver4Adapter(board, 5).onDone();
            assertTrue(expectDialog().startsWith(signIn));
            new Solver4Adapter(board, 0).onDone();
            assertTrue(expectDialog().startsWith(signIn));
            // The turn log's words, the letters left (held panel) and the records.
            TurnRecord turn = new TurnRecord(true);
            turn.usedWords.add("КОТ");
            GameScreen.turnHistory.add(turn);
            board.onWordInfo("КОТ - животное");
            assertTrue(expectDialog().contains("КОТ - животное"));
            PurchaseManager.adRemoved = true;
            BoardScene scene = Game.gameScreen.currentScreen;
            scene.pressState = 2;
            scene.onPanelTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
            PurchaseManager.adRemoved = false;
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.letters_j4) != null);
            assertTrue(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.letters_j4)).getChildCount() > 20);
            expectDialog();
            game.runOnUiThread(new RecordsDialog(game));
            assertTrue(expectDialog().contains(game.getString(R.string.records_title_j4)));
        }
    }

    @Test
    public void wordFromRackIsSubmittedAndCpuReplies() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            GameScreen board = toBoard(controller.get());
            // A dictionary word laid over the centre from the rack by a finger on the game's surface,
            // the tiles given the word's letters.
            String word = "КОТ";
            assertTrue(app.ui2.Dictionary.isWordAllowed(word, false));
            for (int i = 0; i < word.length(); i++) {
                idleUntil(() -> board.playerTiles.stream().noneMatch(tile -> ((Tile) tile).moving));
                Tile tile = (Tile) board.playerTiles.get(i);
                tile.letter = word.charAt(i);
                tile.tileFrame = Tile.letterToIndex(tile.letter);
                BoardScene scene = board.scene;
                float unit = board.getUnit();
                touch(controller.get(), MotionEvent.ACTION_DOWN, (tile.posX + 0.5F + board.originX * scene.scale) * unit,
                        (tile.posY + 0.5F + board.originY * scene.scale) * unit);
                float cell = board.getScale();
                touch(controller.get(), MotionEvent.ACTION_UP, (7 + 1.5F - GameSettings.cursorShiftX + board.originX) * cell + scene.x,
                        (7 + i + 1.5F - GameSettings.cursorShiftY + board.originY) * cell + scene.y);
                assertTrue(board.tiles[7][7 + i] == tile);
            }
            // The CPU gets a rack with words beside КОТ: with a random one it may find none and exchange.
            giveCpuWords(board);
            assertNull(GameScreen.submitTurn(board));
            assertTrue(board.playerScore > 0);
            // The CPU answers on its own thread; the board is the player's again.
            int turnsBefore = GameScreen.turnHistory.size();
            for (int i = 0; i < 300 && (GameScreen.aiRunning || GameScreen.aiTurn || GameScreen.turnHistory.size() == turnsBefore); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            assertFalse(GameScreen.aiRunning || GameScreen.aiTurn || GameScreen.turnHistory.size() == turnsBefore);
            assertTrue(board.playerTiles.size() == 7 && board.chipRack.size() == 7);
            // The score panel holds the player's score, not the CPU's.
            assertTrue(board.scoreButton.primaryLabel.text.equals("" + board.playerScore));
            idleUntil(() -> java.util.Arrays.stream(board.elements).noneMatch(cell -> cell != null && cell.moving));
            // The window drawn after the CPU's reply: every cell holding a letter shows a tile, not the cell.
            Bitmap screen = Screens.draw(controller.get());
            int empty = cellPixel(screen, board, 0, 1);
            assertTrue(board.grid[0][1] == '0' && GameScreen.bonusGrid[0][1] == 0);
            int letters = 0;
            for (int x = 0; x < 15; x++)
                for (int y = 0; y < 15; y++)
                    if (board.grid[x][y] != '0') {
                        letters++;
                        assertTrue(cellPixel(screen, board, x, y) != empty);
                    }
            assertTrue(letters > word.length());
        }
    }

    @Test
    public void twoPlayersFromMainMenuNamedAndStarted() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            controller.get().mGLSurfaceView.layout(0, 0, 720, 1280);
            idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && app.ui2.Dictionary.dictReady);
            ((MainMenuScreen) Game.gameScreen.currentScreen.engine).onResult(7);
            idleUntil(() -> TwoPlayerState.dialog != null && TwoPlayerState.dialog.isShowing());
            TwoPlayerState.player1Input.setText("Аня");
            TwoPlayerState.player2Input.setText("Боря");
            TwoPlayerState.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof GameScreen
                    && ((GameScreen) Game.gameScreen.currentScreen.engine).otherTiles.size() == 7);
            assertTrue(GameScreen.gameMode == 1);
            assertTrue(((GameScreen) Game.gameScreen.currentScreen.engine).playerTiles.size() == 7);
        }
    }

    @Test
    public void twoPlayersDialogOpensAgainAfterANameWithALeadingComma() throws InterruptedException {
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            menu(game).onResult(7);
            idleUntil(() -> TwoPlayerState.dialog != null && TwoPlayerState.dialog.isShowing());
            TwoPlayerState.player1Input.setText("Аня");
            TwoPlayerState.player2Input.setText(",Боря");
            AlertDialog first = TwoPlayerState.dialog;
            first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof GameScreen);
            // Back to the menu (the exit dialog's Yes), and the two-player button again.
            game.onBackPressed();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(2131362151).performClick();
            menu(game).onResult(7);
            idleUntil(() -> TwoPlayerState.dialog != first && TwoPlayerState.dialog.isShowing());
        }
    }

    /** The colour of the board's cell (x, y), 0-based, in the drawn window: left of the tile's score and under it. */
    static int cellPixel(Bitmap screen, GameScreen board, int x, int y) {
        int[] at = new int[2];
        board.surface.getLocationInWindow(at);
        float unit = board.getScale();
        return screen.getPixel(at[0] + (int) (board.scene.x + (x + 1.2F) * unit), at[1] + (int) (board.scene.y + (y + 1.8F) * unit));
    }

    /** The main menu, once the surface is laid out and the dictionary is ready. */
    static MainMenuScreen menu(Game game) throws InterruptedException {
        game.mGLSurfaceView.layout(0, 0, 720, 1280);
        idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof MainMenuScreen && app.ui2.Dictionary.dictReady);
        return (MainMenuScreen) Game.gameScreen.currentScreen.engine;
    }

    static GameScreen toBoard(Game game) throws InterruptedException {
        menu(game);
        newGame();
        return (GameScreen) Game.gameScreen.currentScreen.engine;
    }

    /** From the main menu, a new game against the CPU: the rules popup's texts; its OK opens the board. */
    static String newGame() throws InterruptedException {
        // The dictionary button of the menu's state 1: a new game against the CPU.
        ((MainMenuScreen) Game.gameScreen.currentScreen.engine).onResult(6);
        // The rules popup comes first; its OK starts the game.
        String texts = expectDialog();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> Game.gameScreen.currentScreen.engine instanceof GameScreen
                && ((GameScreen) Game.gameScreen.currentScreen.engine).playerTiles.size() == 7);
        return texts;
    }

    /** The finger takes the tile and lets it go over the board's cell (x, y), 0-based. */
    static void drag(Tile tile, int x, int y) {
        assertTrue(tile.onTouch(0, tile.posX, tile.posY));
        assertTrue(tile.onTouch(1, x + 1.5F - GameSettings.cursorShiftX, y + 1.5F - GameSettings.cursorShiftY));
    }

    static void touch(Game game, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        game.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A new dialog (not the requests' wait dialog) shows; it is closed again and its texts returned, one a line. */
    private static String expectDialog() throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() != DialogHelper.inputDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String texts = texts(dialog.getWindow().getDecorView());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return texts;
    }

    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The CPU's rack СЛОНАЕР: letters with words beside КОТ and no blank. */
    static void giveCpuWords(GameScreen board) {
        giveCpuRack(board, "СЛОНАЕР");
    }

    /** Gives the CPU exactly these letters as its rack. */
    static void giveCpuRack(GameScreen board, String letters) {
        board.chipRack.clear();
        for (char letter : letters.toCharArray()) board.chipRack.add(letter);
    }

    /** КОТ laid down from the centre and submitted; the CPU, given a rack with words beside it, has replied and its word dialog is closed. */
    static GameScreen cpuReplied(Game game) throws InterruptedException {
        GameScreen board = toBoard(game);
        for (int i = 0; i < 3; i++) {
            idleUntil(() -> board.playerTiles.stream().noneMatch(tile -> ((Tile) tile).moving));
            Tile tile = (Tile) board.playerTiles.get(i);
            tile.letter = "КОТ".charAt(i);
            tile.tileFrame = Tile.letterToIndex(tile.letter);
            drag(tile, 7, 7 + i);
        }
        giveCpuWords(board);
        assertNull(GameScreen.submitTurn(board));
        int turns = GameScreen.turnHistory.size();
        testutil.Waits.idleUntil(300, 100, 50, () -> !GameScreen.aiRunning && !GameScreen.aiTurn && GameScreen.turnHistory.size() > turns);
        expectDialog();
        return board;
    }

    @Test
    public void tapOnALaidTileOpensItsWordDialog() throws Exception {
        GameSettings.vibroOnStart = true;
        try (ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup()) {
            Game game = controller.get();
            GameScreen board = cpuReplied(game);
            // The word's meaning comes from the game server (the stand-in on this machine).
            idleUntil(() -> !GameSettings.vibroOnStart);
            gameserver.GameServer server = testutil.StandInServer.start();
            testutil.StandInServer.connect(server);
            // A tap on the К at (7, 7): the word through it as the board holds it (КОТ, or longer where the CPU
            // extended it) lights up, and the word dialog names it and asks to suggest it.
            int start = 7, end = 9;
            while (start > 0 && board.tiles[7][start - 1] != null) start--;
            while (end < 14 && board.tiles[7][end + 1] != null) end++;
            StringBuilder word = new StringBuilder();
            for (int i = start; i <= end; i++) word.append(board.tiles[7][i].letter);
            int top = start + 1, length = end - start + 1;
            float x = (8.5F + board.originX) * board.getScale() + board.scene.x, y = (8.5F + board.originY) * board.getScale() + board.scene.y;
            touch(game, MotionEvent.ACTION_DOWN, x, y);
            touch(game, MotionEvent.ACTION_UP, x, y);
            // The game tick steps and drops the streaks under EffectLayer.LOCK, so the test reads them under it too.
            idleUntil(() -> { synchronized (EffectLayer.LOCK) { return board.animator.columns.stream().anyMatch(c -> c.x == 8 && c.y == top && c.length == length && !c.horizontal); } });
            String dialog = expectDialog();
            assertTrue(dialog, dialog.contains(word) && dialog.contains(game.getString(R.string.word_suggest_ask)));
            // The frames after it light the streak up and let it go.
            idleUntil(() -> { synchronized (EffectLayer.LOCK) { return board.animator.columns.isEmpty(); } });
            server.close();
        }
    }
}
