package ai.solver;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.view.MotionEvent;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui2.BoardScene;
import board.GameBoard;
import app.ui2.Dictionary;
import app.ui2.EffectLayer;
import app.ui2.GameSettings;
import app.ui2.TutorialHelper;
import logic.Scoring;

import javax.microedition.khronos.opengles.GL10;

/**
 * The in-game board: a 15x15 grid of letters ('0' for an empty cell) with the Tile on each cell,
 * the bag, the player's and the CPU's racks, the turn log and the scores. The player lays tiles
 * and submits the turn; submitTurn checks the words against the dictionary and scores them by the
 * rules of MoveFinder.scoreWord, then the CPU replies on the tick thread (GameTask).
 */
public final class GameScreen extends Engine {

    // ── Letter set: values by character code and how many tiles of each letter the bag holds ──
    public static final int[] letterValues = new int[2000];
    /**
     * Pairs of {letter, count}; '*' is the blank.
     */
    public static int[][] letterCounts;
    /** Triples of {letter, count, value} (the mini-games' letter table). */
    public static int[][] letterTable;
    /**
     * Every distinct letter of the set, '*' last.
     */
    public static final ArrayList letterPool = new ArrayList();
    public static final ArrayList vowels = new ArrayList();
    public static final ArrayList consonants = new ArrayList();

    /**
     * Bonus code per cell: 2 and 3 multiply a letter, 4 and 5 the word. A used bonus is cleared
     * when isTurnBlocked says so.
     */
    public static int[][] bonusGrid = new int[15][15];

    // ── Game state shared with the dialogs and tasks ──
    public static final ArrayList turnHistory = new ArrayList();
    public static final ArrayList chatMessages = new ArrayList();
    public static final ArrayList foundWords = new ArrayList();
    public static final ArrayList pendingTurns = new ArrayList();
    public static final ArrayList turnLog = new ArrayList();
    /**
     * 0 is a game against the CPU, 1 two players on one device, higher values network games.
     */
    public static int gameMode;
    /**
     * 5 for the tournament games (classic and rush), which start with a seven-letter word laid
     * in the middle row.
     */
    public static int gameType;
    public static int gameState;
    public static int turnState = 1;
    /**
     * Screen state: from 4 on (except 5) words have no minimum length.
     */
    public static int state = 1;
    /**
     * Below 2 the excluded and extra word lists of the dictionary apply.
     */
    public static int tier;
    public static int timeLimit;
    public static int wrongTurns;
    public static int starsUsed;
    public static boolean gameOver;
    public static boolean gameFinished;
    public static boolean gameActive;
    public static boolean canResume;
    public static boolean aiTurn;
    public static boolean aiRunning;
    public static boolean aiMoveInProgress;
    public static boolean stopRequested;
    public static boolean busy;
    public static boolean inputLocked;
    public static boolean animating;
    public static boolean leaving;
    public static boolean debug;
    public static boolean debugLogging;
    /**
     * Set once the player has been through the tutorial.
     */
    public static boolean tutorialDone;
    public static String playerName = "";
    public static String opponentName;
    public static String opponentFallbackName;
    public static String login = "";
    public static String password = "";
    public static String hintKey = "";
    public static String activeGameId = "";
    public static long gameId;

    // ── Board and racks ──
    public final char[][] grid = new char[15][15];
    public final Tile[][] tiles = new Tile[15][15];
    /**
     * The bag: letters not yet drawn.
     */
    public final ArrayList bag = new ArrayList();
    /**
     * The CPU's letters.
     */
    public final CopyOnWriteArrayList chipRack = new CopyOnWriteArrayList();
    /**
     * The player's (or the current player's) tiles: on the rack or laid this turn, until played.
     */
    public final CopyOnWriteArrayList playerTiles = new CopyOnWriteArrayList();
    /**
     * The second player's tiles in a game of two players on one device.
     */
    public final CopyOnWriteArrayList otherTiles = new CopyOnWriteArrayList();
    /**
     * Tiles laid on the board this turn.
     */
    public final ArrayList placedTiles = new ArrayList();
    /**
     * 1 where a tile is being dropped on the cell.
     */
    public final float[][] occupancy = new float[15][15];
    /**
     * Where tiles fall to when they leave the game (an exchange).
     */
    public final render.Position startPosition = new render.Position(16.0F, 8.0F);
    /**
     * Every word laid in this game.
     */
    public final ArrayList wordList = new ArrayList();
    public final Object tilesLock = new Object();

    public TurnRecord currentTurn = new TurnRecord(true);
    public TurnRecord lastTurn;
    /**
     * The CPU's (or second player's) score.
     */
    public int totalScore;
    public int playerScore;
    public int passCount;
    public final int[] chipStats = new int[2];
    /**
     * Letters drawn from the bag in this game by character code, for the player and the CPU.
     */
    public final int[] userLetterDrops = new int[2000];
    public final int[] aiLetterDrops = new int[2000];
    /**
     * Full draws of seven letters that were all consonants, all vowels, and all of them; index 0
     * the player, 1 the CPU.
     */
    public final int[] drop7Consonants = new int[2];
    public final int[] drop7Vowels = new int[2];
    public final int[] drop7Total = new int[2];
    public int userWordsCount;
    public int aiWordsCount;
    public float moveTimer;
    public float aiTurnTime;
    public long lastTickMillis = System.currentTimeMillis();
    public volatile boolean stopTick;
    public volatile boolean tickRunning;
    public boolean inputEnabled = true;
    public boolean limitWrongTurns;
    public boolean hintUsed;
    public int wordCount;
    public int wordScore;
    public final HashMap achievementData = new HashMap();
    public boolean recordsDisabled;

    public final MoveFinder moveFinder = new MoveFinder();
    public final AiPlayer solver = new AiPlayer();
    /**
     * The CPU of AI version 2 (GameSettings.aiSolverVersion), playing with MoveSolver.
     */
    public final Solver4Adapter solverV2 = new Solver4Adapter(this, 0);
    public final EffectLayer animator = new EffectLayer();
    public ActionButton scoreButton;
    public ActionButton checkButton;
    public ActionButton chipCountButton;

    /** The Russian letter set: letter, tiles in the bag, value; '*' is the blank. */
    public static final int[][] RUSSIAN_LETTERS = {
            {'А', 10, 1}, {'Б', 3, 3}, {'В', 5, 2}, {'Г', 3, 3}, {'Д', 5, 2}, {'Е', 9, 1}, {'Ж', 2, 5},
            {'З', 2, 5}, {'И', 8, 1}, {'Й', 4, 2}, {'К', 6, 2}, {'Л', 4, 2}, {'М', 5, 2}, {'Н', 8, 1},
            {'О', 10, 1}, {'П', 6, 2}, {'Р', 6, 2}, {'С', 6, 2}, {'Т', 5, 2}, {'У', 3, 3}, {'Ф', 1, 10},
            {'Х', 2, 5}, {'Ц', 1, 10}, {'Ч', 2, 5}, {'Ш', 1, 10}, {'Щ', 1, 10}, {'Ъ', 1, 10},
            {'Ы', 2, 5}, {'Ь', 2, 5}, {'Э', 1, 10}, {'Ю', 1, 10}, {'Я', 3, 3}, {'*', 3, 0}};

    /**
     * Makes set (rows of letter, tiles in the bag, value) the game's letters: their values, the
     * {letter, tiles} and {letter, tiles, value} tables, the pool, the vowels and the consonants.
     */
    public static void setLetters(int[][] set, String vowelLetters) {
        int[][] counts = new int[set.length][];
        int[][] table = new int[set.length][];
        letterPool.clear();
        vowels.clear();
        consonants.clear();
        for (int i = 0; i < set.length; i++) {
            char letter = (char) set[i][0];
            counts[i] = new int[]{letter, set[i][1]};
            table[i] = set[i].clone();
            letterValues[letter] = set[i][2];
            letterPool.add(letter);
            if (vowelLetters.indexOf(letter) >= 0) {
                vowels.add(letter);
            } else if (letter != '*') {
                consonants.add(letter);
            }
        }
        letterCounts = counts;
        letterTable = table;
    }

    static {
        setLetters(RUSSIAN_LETTERS, "АЕИОУЫЭЮЯ");
        // The blank's face (a '*' tile on the rack, the marker on a laid blank) is the letter art's '*' frame.
        Tile.blankFrame = Tile.letterToIndex('*');
        // English letters keep their usual values.
        String[] english = {"AEILNORSTU", "DG", "BCMP", "FHVWY", "K", "", "", "JX", "", "QZ"};
        for (int value = 0; value < english.length; value++) {
            for (char c : english[value].toCharArray()) {
                letterValues[c] = value + 1;
            }
        }
        // The usual layout: 5 triple word, 4 double word, 3 triple letter, 2 double letter.
        String[] layout = {
                "500200050002005",
                "040003000300040",
                "004000202000400",
                "200400020004002",
                "000040000040000",
                "030003000300030",
                "002000202000200",
                "500200000002005",
                "002000202000200",
                "030003000300030",
                "000040000040000",
                "200400020004002",
                "004000202000400",
                "040003000300040",
                "500200050002005"};
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                bonusGrid[x][y] = layout[x].charAt(y) - '0';
            }
        }
    }

    public GameScreen(int width, int height, BoardScene board, Properties properties) {
        super(width, height, board, properties);
        // Positions are grid units (a cell is one): the 15 cells lie at 1..16, which the board view
        // fits across the screen at its least zoom (17/15).
        designWidth = gridSize;
        cols = rows = 16;
        maxOffsetX = maxOffsetY = 1;
        moveFinder.board = this;
        GameScreen.board = grid;
        moveFinder.random = new java.util.Random();
        solver.game = this;
        solver.deskWords = new HashMap();
        solver.searchLimits = new app.layout.LayoutConfig(0, false, 0, false, false, 0, 0, 0).pattern;
        solver.moveComparator = new OrderComparator(12);
        solver.threadStates = new int[AiPlayer.threadCount];
        solver.executor = java.util.concurrent.Executors.newFixedThreadPool(AiPlayer.threadCount);
        // The score panel the CPU's turn writes to.
        scoreButton = new ActionButton(this, null, button(0), 2, 1);
        // The word streaks and score labels, placed on this board.
        animator.fontAtlas = this;
        animator.messages = new ArrayList<>();
        animator.columns = new ArrayList<>();
        newGame();
        // The menu's resume leaves the "saved" flag set; a new game clears it first.
        restore();
    }

    /**
     * The button bar under the board: the buttons whose action is known (submit, clear, pass,
     * hint, swap, next turn, menu, chat: CallbackHub opens the chat dialog), the check and
     * bag-count panels the turn code writes to, the shuffle button the exchange code dims (no code
     * shuffles the rack, so it has no action), the bag and the exchange rack toggle.
     * Each has its region of the atlas (button(k)): up and pressed frames showing its word.
     */
    @Override
    public void loadResources() {
        if (submitButton == null) {
            submitButton = new ActionButton(this, () -> new Thread(new BackgroundTask(this, 2)).start(), button(1), 2, 1);
            clearButton = new ActionButton(this, this::clearPlaced, button(2), 2, 1);
            passButton = new ActionButton(this, this::passTurn, button(3), 2, 1);
            hintButton = new ActionButton(this, new Solver4Adapter(this, 5), button(4), HINT_ICON);
            checkButton = new ActionButton(this, null, button(5), 2, 1);
            chipCountButton = new ActionButton(this, null, button(6), 2, 1);
            swapButton = new ActionButton(this, new Solver4Adapter(this, 3), button(7), 2, 1);
            moveButton = new ActionButton(this, new Solver4Adapter(this, 2), button(8), 2, 1);
            menuButton = new ActionButton(this, new Solver4Adapter(this, 4), button(9), 2, 1);
            chatButton = new ActionButton(this, new ui.CallbackHub(0), button(10), 2, 1);
            shuffleButton = new ActionButton(this, null, button(11), 2, 1);
            bagTile = new ActionButton(this, null, button(12), 2, 1);
            rackToggle = new ToggleSlider(this, null, button(13), 2, 1);
        }
    }

    // ── Regions of Game.atlasTexture, in the crop form {x, y + h, w, -h} ──
    /** Ten tile frames of 64: a pair per level (setLevel), the even one on the rack, the odd one on the board. */
    static final int[] TILE_FRAMES = {0, 64, 640, -64};
    /** 34 letter frames of 64, twelve a row, in Tile.letterToIndex order; '*' (the blank) is frame 33. */
    static final int[] LETTER_FRAMES = {0, 404, 768, -192};
    /** Twelve score digit frames of 32: 1 to 10, 25, 20 (Tile.draw). */
    static final int[] DIGIT_FRAMES = {0, 96, 384, -32};
    /** Cells by bonusGrid value: plain, the centre (1), double and triple letter, double and triple word. */
    static final int[][] CELLS = {{640, 64, 64, -64}, {704, 64, 64, -64}, {768, 64, 64, -64},
            {832, 64, 64, -64}, {896, 64, 64, -64}, {960, 64, 64, -64}};
    static final int[] BOARD_FRAME = {340, 136, 16, -16};
    static final int[] BACKGROUND = {380, 136, 16, -16};
    /** The hint button's icon: ready and working. */
    static final int[] HINT_ICON = {672, 468, 128, -64};

    /** The k-th button region: 96 x 176, its two frames one above the other, seven a row from y 404. */
    static int[] button(int k) {
        return new int[]{96 * (k % 7), 404 + 176 * (k / 7 + 1), 96, -176};
    }

    /** The screen's background, the board's frame and cells, then the tiles and buttons, all from the atlas. */
    @Override
    public void draw(GL10 gl) {
        dirty = false;
        TutorialHelper.bindFilteredTexture(Game.atlasTexture, gl, GL10.GL_LINEAR);
        gl.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        TutorialHelper.drawTexture(gl, BACKGROUND, 0, 0, com.angle.AngleSurfaceView.roWidth, com.angle.AngleSurfaceView.roHeight);
        TutorialHelper.drawScaledTexture(gl, this, BOARD_FRAME, 0.8F, 0.8F, 15.4F, 15.4F);
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                int bonus = bonusGrid[x][y];
                int[] cell = CELLS[x == 7 && y == 7 && bonus == 0 ? 1 : bonus];
                TutorialHelper.drawScaledTexture(gl, this, cell, x + 1.04F, y + 1.04F, 0.92F, 0.92F);
            }
        }
        // A button's labels bind the font's texture: the atlas is bound again before each element.
        for (int i = 0; i <= lastElement; i++) {
            if (elements[i] != null) {
                TutorialHelper.bindFilteredTexture(Game.atlasTexture, gl, GL10.GL_LINEAR);
                elements[i].draw(gl);
            }
        }
        animator.drawAll(gl);
    }

    /** The cells, then the effects: each streak steps on, each score label rises a cell a second as it fades; spent ones go. */
    @Override
    public void updateAnimation(float elapsed) {
        super.updateAnimation(elapsed);
        synchronized (EffectLayer.LOCK) {
            for (app.ui2.RainStreak streak : animator.columns)
                streak.update(elapsed);
            animator.columns.removeIf(streak -> streak.done);
            for (app.ui2.FloatingLabel label : animator.messages)
                label.alpha = 1F - (label.yShift += elapsed);
            animator.messages.removeIf(label -> label.alpha <= 0F);
            if (!animator.columns.isEmpty() || !animator.messages.isEmpty())
                dirty = true;
        }
    }

    /** The board becomes current: its one-second clock (GameTask kind 0) starts until stopTick. */
    @Override
    public void start() {
        super.start();
        // The board view fits the board: its cells across the screen at the least zoom.
        scene.fitToScreen();
        if (!tickRunning) {
            tickRunning = true;
            new Thread(new GameTask(this, 0), "Game tick").start();
        }
    }

    /** The back key asks whether to leave the game; ExitDialogClickListener's Yes goes to the main menu. */
    @Override
    public void onBackPressed() {
        DialogHelper.showYesNoDialog(Game.getCurrentActivity(), Game.appResources.getString(R.string.Exit),
                Game.appResources.getString(R.string.ExitFindword), new ExitDialogClickListener(this, false, 2));
    }

    @Override
    public void layoutButtons() {
        ActionButton[] bar = {scoreButton, submitButton, clearButton, passButton, hintButton, checkButton, chipCountButton,
                swapButton, moveButton, menuButton, chatButton, shuffleButton, bagTile, rackToggle};
        // Two rows of seven under the rack (which lies at 18 to 20), in screen units.
        for (int i = 0; i < bar.length; i++) {
            bar[i].setPosition(0.2F + 2.4F * (i % 7), 21.2F + 2.3F * (i / 7), 2.2F, 2.0F);
            removeElement(bar[i]);
            addElement(bar[i]);
        }
    }

    private static String lettersOf(java.util.List letters) {
        StringBuilder text = new StringBuilder();
        for (Object letter : letters) {
            if (letter instanceof Tile) {
                Tile tile = (Tile) letter;
                text.append(tile.blank ? '*' : tile.letter);
            } else {
                text.append((char) (Character) letter);
            }
        }
        return text.toString();
    }

    /**
     * Stores the game in the preferences after every turn, under the keys the main menu reads to
     * offer it again ("saved", "diff", "multiplayer", "userscore", "aiscore"). Tiles laid but not
     * played yet are kept as rack letters.
     */
    public final void save() {
        StringBuilder letters = new StringBuilder();
        StringBuilder blanks = new StringBuilder();
        StringBuilder bonuses = new StringBuilder();
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                letters.append(grid[x][y]);
                Tile tile = tiles[x][y];
                blanks.append(grid[x][y] != '0' && tile != null && tile.blank ? '1' : '0');
                bonuses.append((char) ('0' + bonusGrid[x][y]));
            }
        }
        ArrayList userLetters = new ArrayList(playerTiles);
        SharedPreferences.Editor editor = Game.preferences.edit();
        editor.putBoolean("saved", !gameOver);
        editor.putInt("diff", GameSettings.gameDifficulty);
        editor.putInt("multiplayer", gameMode);
        editor.putInt("userscore", playerScore);
        editor.putInt("aiscore", totalScore);
        editor.putString("save_board", letters.toString());
        editor.putString("save_blanks", blanks.toString());
        editor.putString("save_bonus", bonuses.toString());
        editor.putString("save_bag", lettersOf(bag));
        editor.putString("save_ai", lettersOf(chipRack));
        editor.putString("save_user", lettersOf(userLetters));
        editor.putString("save_other", lettersOf(otherTiles));
        editor.putString("save_words", android.text.TextUtils.join(",", wordList));
        editor.putString("save_turns", TurnRecord.toJsonArray(turnHistory).toString());
        editor.putInt("save_passes", passCount);
        editor.apply();
    }

    /**
     * Takes the stored game back when the "saved" flag is set for this kind of game. Returns
     * false when there is none.
     */
    public final boolean restore() {
        SharedPreferences preferences = Game.preferences;
        String letters = preferences.getString("save_board", null);
        int savedMode = preferences.getInt("multiplayer", 0);
        // The menu's resume opens the board in mode 0 for a saved game of the CPU or of two players.
        if (!preferences.getBoolean("saved", false) || savedMode != gameMode && (gameMode != 0 || savedMode > 1)
                || letters == null || letters.length() != 225) {
            return false;
        }
        gameMode = savedMode;
        String blanks = preferences.getString("save_blanks", "");
        String bonuses = preferences.getString("save_bonus", "");
        synchronized (tilesLock) {
            dropTiles();
            for (int x = 0; x < 15; x++) {
                for (int y = 0; y < 15; y++) {
                    int i = x * 15 + y;
                    char letter = letters.charAt(i);
                    grid[x][y] = '0';
                    tiles[x][y] = null;
                    if (bonuses.length() == 225) {
                        bonusGrid[x][y] = bonuses.charAt(i) - '0';
                    }
                    if (letter != '0') {
                        Tile tile = createTile(letter);
                        tile.blank = blanks.length() == 225 && blanks.charAt(i) == '1';
                        tile.placeAt(x + 1, y + 1);
                    }
                }
            }
            bag.clear();
            for (char letter : preferences.getString("save_bag", "").toCharArray()) {
                bag.add(letter);
            }
            chipRack.clear();
            for (char letter : preferences.getString("save_ai", "").toCharArray()) {
                chipRack.add(letter);
            }
            playerTiles.clear();
            for (char letter : preferences.getString("save_user", "").toCharArray()) {
                playerTiles.add(createTile(letter));
            }
            otherTiles.clear();
            for (char letter : preferences.getString("save_other", "").toCharArray()) {
                otherTiles.add(createTile(letter));
            }
            onTilesChanged();
            wordList.clear();
            String words = preferences.getString("save_words", "");
            if (words.length() > 0) {
                wordList.addAll(java.util.Arrays.asList(words.split(",")));
            }
            turnHistory.clear();
            try {
                for (Object turn : TurnRecord.fromJsonArray(new org.json.JSONArray(preferences.getString("save_turns", "[]")))) {
                    if (turn != null) {
                        turnHistory.add(turn);
                    }
                }
            } catch (org.json.JSONException e) {
                // A damaged log leaves the history empty; the board and the racks still come back.
            }
            playerScore = preferences.getInt("userscore", 0);
            totalScore = preferences.getInt("aiscore", 0);
            passCount = preferences.getInt("save_passes", 0);
            currentTurn = new TurnRecord(true);
        }
        return true;
    }

    /**
     * Clears the board, fills the bag from the letter set and deals seven letters to each side.
     */
    public final void newGame() {
        synchronized (tilesLock) {
            dropTiles();
            for (int x = 0; x < 15; x++) {
                for (int y = 0; y < 15; y++) {
                    grid[x][y] = '0';
                    tiles[x][y] = null;
                }
            }
            bag.clear();
            for (int[] entry : letterCounts) {
                for (int i = 0; i < entry[1]; i++) {
                    bag.add(Character.valueOf((char) entry[0]));
                }
            }
            Collections.shuffle(bag);
            chipRack.clear();
            playerTiles.clear();
            otherTiles.clear();
            placedTiles.clear();
            wordList.clear();
            turnHistory.clear();
            totalScore = 0;
            playerScore = 0;
            passCount = 0;
            gameOver = false;
            gameFinished = false;
            gameActive = true;
            currentTurn = new TurnRecord(true);
            fillRack(chipRack, true);
            fillPlayerRack(playerTiles);
            if (gameMode == 1) {
                fillPlayerRack(otherTiles);
            }
        }
    }

    /**
     * Draws from the bag until the rack holds seven letters or the bag is empty.
     */
    public final void fillRack(java.util.List letters, boolean ai) {
        ArrayList drawn = new ArrayList();
        while (letters.size() < 7 && !bag.isEmpty()) {
            int index = moveFinder.random.nextInt(bag.size());
            Character letter = (Character) bag.remove(index);
            letters.add(letter);
            drawn.add(letter);
        }
        countDraw(drawn, !ai);
    }

    public final void fillPlayerRack(CopyOnWriteArrayList rackTiles) {
        ArrayList drawn = new ArrayList();
        while (rackTiles.size() < 7 && !bag.isEmpty()) {
            int index = moveFinder.random.nextInt(bag.size());
            Character letter = (Character) bag.remove(index);
            rackTiles.add(createTile(letter));
            drawn.add(letter);
        }
        countDraw(drawn, true);
        onTilesChanged();
    }

    /**
     * Counts the drawn letters for the letter statistics.
     */
    private void countDraw(ArrayList drawn, boolean player) {
        int vowelCount = 0;
        for (Object letter : drawn) {
            setChip(player, (Character) letter);
            if (vowels.contains(letter)) {
                vowelCount++;
            }
        }
        if (drawn.size() == 7) {
            int side = player ? 0 : 1;
            drop7Total[side]++;
            if (vowelCount == 0) {
                drop7Consonants[side]++;
            } else if (vowelCount == 7) {
                drop7Vowels[side]++;
            }
        }
    }

    /**
     * The tiles of the game before leave the screen.
     */
    private void dropTiles() {
        for (int i = 0; i <= lastElement; i++) {
            if (elements[i] instanceof Tile) {
                removeElement(elements[i]);
            }
        }
    }

    /**
     * A rack tile showing the letter, on the screen; '*' is a blank.
     */
    public final Tile createTile(char letter) {
        Tile tile = new Tile(TILE_FRAMES, "Tile", 1, 10, 1.0F, 1.0F, 3, this);
        tile.letter = letter;
        tile.tileFrame = Tile.letterToIndex(letter);
        tile.bonusType = letterValues[letter];
        tile.screen = this;
        tile.inRack = true;
        // A rack tile is drawn and touched in screen units, in the rack band (18 to 20).
        tile.reverse = true;
        tile.rackX = tile.rackY = 19.0F;
        tile.scale = 2.0F;
        tile.letterArt = new AnimatedTile(LETTER_FRAMES, "Letters", 3, 12, 1.0F, 1.0F, 0, this);
        tile.digitArt = new AnimatedTile(DIGIT_FRAMES, "Digits", 1, 12, 1.0F, 1.0F, 0, this);
        addElement(tile);
        return tile;
    }

    /**
     * A rack tile of the CPU's for the letter, or a blank when no tile shows it. Null when the CPU
     * holds neither.
     */
    public final Tile findTile(char letter) {
        if (!chipRack.contains(letter) && !chipRack.contains('*')) {
            return null;
        }
        return createTile(letter);
    }

    /**
     * Counts a letter drawn from the bag by the player or the CPU.
     */
    public final void setChip(boolean player, char letter) {
        (player ? userLetterDrops : aiLetterDrops)[letter]++;
    }

    public final void removeRackAt(int index) {
        if (index < bag.size()) {
            bag.remove(index);
        }
    }

    /**
     * Tiles laid this turn: on the board and still movable.
     */
    public final ArrayList collectPlaced() {
        placedTiles.clear();
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                Tile tile = tiles[x][y];
                if (tile != null && tile.inRack) {
                    tile.gridCol = x;
                    tile.gridRow = y;
                    placedTiles.add(tile);
                }
            }
        }
        return placedTiles;
    }

    /**
     * Takes this turn's tiles back to the rack.
     */
    public final void clearPlaced() {
        for (Object placed : collectPlaced()) {
            Tile tile = (Tile) placed;
            tiles[tile.gridCol][tile.gridRow] = null;
            if (tile.blank) {
                tile.letter = '*';
                tile.blank = false;
            }
            // Drawn as a rack tile again (screen units, rack size); onTilesChanged slides it to its slot.
            tile.reverse = true;
            tile.scale = 2.0F;
        }
        placedTiles.clear();
        onTilesChanged();
    }

    /**
     * Scores a word by the rules of MoveFinder.scoreWord; advanceColumn lays it along a row. A
     * blank on the board scores 0. With record set, the word joins the current turn.
     */
    public final int scoreWord(int row, int col, int length, boolean advanceColumn, String word, boolean record) {
        char[] mask = new char[length];
        for (int i = 0; i < length; i++) {
            int x = advanceColumn ? row : row + i;
            int y = advanceColumn ? col + i : col;
            Tile tile = tiles[x][y];
            mask[i] = tile != null && tile.blank ? '*' : word.charAt(i);
        }
        int score = moveFinder.scoreWord(row, col, advanceColumn ? 1 : 0, word, mask, false, true);
        if (record) {
            currentTurn.addWord(word, score, new Point(row, col), advanceColumn, currentTurn.turn ? 1 : 2);
        }
        return score;
    }

    /**
     * Bonus for laying all seven tiles in one turn.
     */
    public static int getAllChipsBonus() {
        return Scoring.bonusPoints();
    }

    /**
     * Whether a bonus is used up once a tile covers it; it stays only with the unreset-bonus rule.
     */
    public static boolean isTurnBlocked() {
        return !GameSettings.unresetBonus;
    }

    public static boolean isNetworkGame() {
        return gameMode > 1;
    }

    public static boolean isOnline() {
        return isNetworkGame() && Game.isOnline();
    }

    /**
     * The words the tiles laid this turn make, each {first x, first y, length, direction}, with
     * their letters on the grid; null when the tiles are not in one line without gaps, or touch
     * neither the centre (first move) nor a letter on the board. The grid is left as it was.
     */
    private ArrayList turnWords(ArrayList placed) {
        if (placed.isEmpty()) {
            return null;
        }
        int minX = 15, minY = 15, maxX = -1, maxY = -1;
        for (Object object : placed) {
            Tile tile = (Tile) object;
            minX = Math.min(minX, tile.gridCol);
            maxX = Math.max(maxX, tile.gridCol);
            minY = Math.min(minY, tile.gridRow);
            maxY = Math.max(maxY, tile.gridRow);
        }
        if (minX != maxX && minY != maxY) {
            return null;
        }
        char[][] before = GameBoard.copyGrid(grid);
        for (Object object : placed) {
            Tile tile = (Tile) object;
            grid[tile.gridCol][tile.gridRow] = tile.letter;
        }
        try {
            boolean alongRow = minX == maxX && (maxY > minY || hasNeighbour(minX, minY, true));
            // Every cell between the first and the last new tile must be filled.
            for (int i = alongRow ? minY : minX; i <= (alongRow ? maxY : maxX); i++) {
                if ((alongRow ? grid[minX][i] : grid[i][minY]) == '0') {
                    return null;
                }
            }
            // The first move must cover the centre; later ones must join a letter on the board.
            boolean touches = false;
            ArrayList words = new ArrayList();
            int[] main = wordAt(minX, minY, alongRow);
            if (main[2] > 1) {
                words.add(main);
            }
            for (Object object : placed) {
                Tile tile = (Tile) object;
                int[] cross = wordAt(tile.gridCol, tile.gridRow, !alongRow);
                if (cross[2] > 1) {
                    words.add(cross);
                }
                if (tile.gridCol == 7 && tile.gridRow == 7) {
                    touches = true;
                }
            }
            for (Object object : words) {
                int[] word = (int[]) object;
                if (word[2] > countPlaced(word)) {
                    touches = true;
                }
            }
            if (words.isEmpty() || !touches) {
                return null;
            }
            ArrayList texts = new ArrayList();
            for (Object object : words) {
                texts.add(textOf((int[]) object));
            }
            words.add(texts);
            return words;
        } finally {
            for (int x = 0; x < 15; x++) {
                System.arraycopy(before[x], 0, grid[x], 0, 15);
            }
        }
    }

    /**
     * Scores the words of a turn on the board as it was before the turn, so the bonuses under
     * the new tiles count; blanks score 0.
     */
    private int[] turnScores(ArrayList words, ArrayList texts) {
        int[] scores = new int[texts.size()];
        for (int i = 0; i < texts.size(); i++) {
            int[] word = (int[]) words.get(i);
            String text = (String) texts.get(i);
            char[] mask = text.toCharArray();
            for (int k = 0; k < mask.length; k++) {
                Tile tile = tiles[word[3] == 1 ? word[0] : word[0] + k][word[3] == 1 ? word[1] + k : word[1]];
                if (tile != null && tile.blank) {
                    mask[k] = '*';
                }
            }
            scores[i] = moveFinder.scoreWord(word[0], word[1], word[3], text, mask, false, false);
        }
        return scores;
    }

    /**
     * After a tile is dropped: how many of the words the laid tiles make are in the dictionary;
     * wordCount and wordScore hold the number of words and what they would score.
     */
    public final int countValidWords(boolean record) {
        ArrayList words = turnWords(collectPlaced());
        wordCount = 0;
        wordScore = 0;
        if (words == null) {
            return 0;
        }
        ArrayList texts = (ArrayList) words.remove(words.size() - 1);
        int[] scores = turnScores(words, texts);
        int valid = 0;
        for (int i = 0; i < texts.size(); i++) {
            wordCount++;
            wordScore += scores[i];
            if (Dictionary.isWordAllowed((String) texts.get(i), false)) {
                valid++;
                if (record && !foundWords.contains(texts.get(i))) {
                    foundWords.add(texts.get(i));
                }
            }
        }
        return valid;
    }

    /**
     * Checks the tiles laid this turn and, when they form allowed words, scores them, fixes the
     * tiles, refills the rack and hands the turn over. Returns what refused the turn (the word
     * missing from the dictionary or already laid, "place" for a bad placement), or null when the
     * turn was played.
     */
    public static String submitTurn(GameScreen screen) {
        synchronized (screen.tilesLock) {
            ArrayList placed = screen.collectPlaced();
            ArrayList words = screen.turnWords(placed);
            if (words == null) {
                return "place";
            }
            ArrayList texts = (ArrayList) words.remove(words.size() - 1);
            // Every word must be in the dictionary and, in the default game, not laid before.
            for (Object text : texts) {
                if (!Dictionary.isWordAllowed((String) text, false)
                        || GameSettings.isGameTypeDefault() && screen.wordList.contains(text)) {
                    wrongTurns++;
                    return (String) text;
                }
            }
            int[] scores = screen.turnScores(words, texts);
            TurnRecord turn = screen.currentTurn;
            int total = 0;
            for (int i = 0; i < texts.size(); i++) {
                int[] word = (int[]) words.get(i);
                screen.wordList.add(texts.get(i));
                turn.addWord((String) texts.get(i), scores[i], new Point(word[0], word[1]), word[3] == 1, 1);
                total += scores[i];
            }
            if (placed.size() == 7) {
                turn.usedAll = true;
                total += getAllChipsBonus();
            }
            for (Object object : placed) {
                Tile tile = (Tile) object;
                tile.screen = screen;
                tile.placeAt(tile.gridCol + 1, tile.gridRow + 1);
                screen.playerTiles.remove(tile);
                if (isTurnBlocked()) {
                    bonusGrid[tile.gridCol][tile.gridRow] = 0;
                }
            }
            screen.playerScore += total;
            screen.userWordsCount += texts.size();
            placed.clear();
            screen.passCount = 0;
            screen.fillPlayerRack(screen.playerTiles);
            screen.finishTurn(null);
        }
        return null;
    }

    private int countPlaced(int[] word) {
        int count = 0;
        for (int k = 0; k < word[2]; k++) {
            Tile tile = tiles[word[3] == 1 ? word[0] : word[0] + k][word[3] == 1 ? word[1] + k : word[1]];
            if (placedTiles.contains(tile)) {
                count++;
            }
        }
        return count;
    }

    private boolean hasNeighbour(int x, int y, boolean alongRow) {
        return alongRow ? y > 0 && grid[x][y - 1] != '0' || y < 14 && grid[x][y + 1] != '0'
                : x > 0 && grid[x - 1][y] != '0' || x < 14 && grid[x + 1][y] != '0';
    }

    /**
     * The run of letters through (x, y): {first x, first y, length, direction}, direction 1 along
     * the row.
     */
    private int[] wordAt(int x, int y, boolean alongRow) {
        int startX = x;
        int startY = y;
        if (alongRow) {
            while (startY > 0 && grid[x][startY - 1] != '0') {
                startY--;
            }
        } else {
            while (startX > 0 && grid[startX - 1][y] != '0') {
                startX--;
            }
        }
        int length = 0;
        while (alongRow ? startY + length < 15 && grid[x][startY + length] != '0'
                : startX + length < 15 && grid[startX + length][y] != '0') {
            length++;
        }
        return new int[]{startX, startY, length, alongRow ? 1 : 0};
    }

    private String textOf(int[] word) {
        StringBuilder text = new StringBuilder();
        for (int k = 0; k < word[2]; k++) {
            text.append(word[3] == 1 ? grid[word[0]][word[1] + k] : grid[word[0] + k][word[1]]);
        }
        return text.toString();
    }

    /**
     * Closes a turn. After the CPU's move its rack is refilled; after the player's the CPU starts
     * its reply on its own thread, or in a game of two players the other player takes the board.
     */
    public final void finishTurn(String message) {
        // AiPlayer marks its turn with aiTurn, the version-2 CPU runs while aiRunning is set.
        if (aiTurn || aiRunning) {
            aiTurn = false;
            aiRunning = false;
            if (!turnHistory.isEmpty()) {
                aiWordsCount += ((TurnRecord) turnHistory.get(turnHistory.size() - 1)).usedWords.size();
            }
            fillRack(chipRack, true);
            checkGameOver();
            save();
            return;
        }
        if (checkGameOver()) {
            save();
            return;
        }
        // Against the CPU the game is stored once the CPU has answered.
        if (gameMode == 1) {
            turnHistory.add(currentTurn);
            swapPlayers();
            save();
        } else if (gameMode == 0 && !aiRunning) {
            aiRunning = true;
            new Thread(new GameTask(this, 1), "AI turn").start();
        } else if (isNetworkGame() && Game.session != null) {
            // A network game: the game from this side's seat, under the session keys, goes to the
            // other side through the session (a direct game: the game server).
            turnHistory.add(currentTurn);
            StringBuilder letters = new StringBuilder();
            for (int x = 0; x < 15; x++) {
                letters.append(grid[x]);
            }
            SharedPreferences prefs = getPrefs("direct_play_save");
            prefs.edit().putString("desc", letters.toString()).putString("chipsonhand", lettersOf(new ArrayList(playerTiles)))
                    .putString("aichips", lettersOf(chipRack)).putString("chipsleft", lettersOf(bag))
                    .putInt("userscore", playerScore).putInt("aiscore", totalScore).putString("turn", opponentLogin).commit();
            Game.session.buildAndSendState(prefs, currentTurn);
            currentTurn = new TurnRecord(true);
        }
    }

    /**
     * Two players on one device: the rack and score of the player to move take the front place.
     */
    public final void swapPlayers() {
        ArrayList held = new ArrayList(playerTiles);
        playerTiles.clear();
        playerTiles.addAll(otherTiles);
        otherTiles.clear();
        otherTiles.addAll(held);
        int score = playerScore;
        playerScore = totalScore;
        totalScore = score;
        currentTurn = new TurnRecord(true);
        onTilesChanged();
    }

    /**
     * The game ends when the bag is empty and one side has laid all its letters, or after six
     * passes in a row. Letters left on a rack are taken off its score.
     */
    public final boolean checkGameOver() {
        java.util.List other = gameMode == 1 ? otherTiles : chipRack;
        // A score limit chosen in the settings (0: none) ends the game once a side reaches it.
        int limit = GameSettings.scoreLimit;
        boolean ended = bag.isEmpty() && (playerTiles.isEmpty() || other.isEmpty()) || passCount >= 6
                || limit > 0 && (playerScore >= limit || totalScore >= limit);
        if (ended && !gameOver) {
            for (Object tile : playerTiles) {
                playerScore -= letterValues[((Tile) tile).letter];
            }
            for (Object letter : other) {
                char c = letter instanceof Tile ? ((Tile) letter).letter : (Character) letter;
                totalScore -= letterValues[c];
            }
            gameOver = true;
            gameFinished = true;
            gameActive = false;
            TurnRecord end = new TurnRecord(true);
            end.endReason = playerScore > totalScore ? 1 : playerScore < totalScore ? 2 : 3;
            turnHistory.add(end);
            // The game's bests go into the records (and to the server) off the board's thread.
            new Thread(new RecordSubmitTask(this, new ArrayList(turnHistory), true, playerScore, totalScore), "Records").start();
        }
        return ended;
    }

    /**
     * The player gives up the turn.
     */
    public final void passTurn() {
        clearPlaced();
        currentTurn.skip = true;
        passCount++;
        finishTurn(null);
    }

    public final void onTick(float seconds) {
        moveTimer += seconds;
        if (aiRunning) {
            aiTurnTime += seconds;
        }
    }

    /**
     * Crop rectangles on the badge texture (GL crop form {x, y + h, w, -h}), under the badge's
     * frame (318, 0, 106 x 106): a letter icon for each Tile.letterToIndex value in rows of eight
     * 64-pixel cells, the twelve level stars below them in 32-pixel cells.
     */
    public static final SpriteSheet badgeSprites = new SpriteSheet(0, 106, 64, 8, 34);
    public static final SpriteSheet starSprites = new SpriteSheet(0, 426, 32, 12, 12);

    /** Equal cells of a texture, row by row. */
    public static final class SpriteSheet {
        public final int[][] regions;

        SpriteSheet(int left, int top, int size, int perRow, int count) {
            regions = new int[count][];
            for (int i = 0; i < count; i++) {
                int x = left + (i % perRow) * size, y = top + (i / perRow) * size;
                regions[i] = new int[]{x, y + size, size, -size};
            }
        }
    }

    /**
     * The other device's whole game ("@"-separated, SessionStateHolder.buildAndSendState): kept in
     * the session store, then laid out here. part is the packet's part number.
     */
    public final void applyFullState(int part, String text) {
        app.device.SessionStateHolder.saveSessionFromString(Game.preferences, text);
        applySession(Game.preferences);
    }

    /** The same game in its JSON form (SessionStateHolder.saveSessionFromJson). */
    public final void applyFullJsonState(int part, String text) {
        app.device.SessionStateHolder.saveSessionFromJson(Game.preferences, text);
        applySession(Game.preferences);
    }

    /** The other device's turn log, a JSON array of turns. */
    public final void applyTurnLog(String text) {
        try {
            turnLog.clear();
            for (Object turn : TurnRecord.fromJsonArray(new org.json.JSONArray(text))) {
                if (turn != null) {
                    turnLog.add(turn);
                }
            }
        } catch (org.json.JSONException e) {
            // A damaged log leaves the board as it is.
        }
        dirty = true;
    }

    /**
     * Lays out a game kept under the session keys: the scores, the board ("desc": the 225 cells,
     * '0' for an empty one), the player's and the other side's letters, the bag and the words.
     */
    final void applySession(SharedPreferences session) {
        String board = session.getString("desc", "");
        synchronized (tilesLock) {
            if (board.length() == 225) {
                dropTiles();
                for (int x = 0; x < 15; x++) {
                    for (int y = 0; y < 15; y++) {
                        char letter = board.charAt(x * 15 + y);
                        grid[x][y] = '0';
                        tiles[x][y] = null;
                        if (letter != '0') {
                            createTile(letter).placeAt(x + 1, y + 1);
                        }
                    }
                }
            }
            // The keys hold the sender's seat: its own letters and score are the other side's here.
            playerTiles.clear();
            for (char letter : session.getString("aichips", "").toCharArray()) {
                playerTiles.add(createTile(letter));
            }
            chipRack.clear();
            for (char letter : session.getString("chipsonhand", "").toCharArray()) {
                chipRack.add(letter);
            }
            onTilesChanged();
            bag.clear();
            for (char letter : session.getString("chipsleft", "").toCharArray()) {
                bag.add(letter);
            }
            wordList.clear();
            String words = session.getString("usedwords", "");
            if (words.length() > 0) {
                wordList.addAll(java.util.Arrays.asList(words.split(",")));
            }
            playerScore = session.getInt("aiscore", 0);
            totalScore = session.getInt("userscore", 0);
        }
        dirty = true;
    }

    public final void refreshBoard() {
        synchronized (tilesLock) {
            for (int x = 0; x < 15; x++) {
                for (int y = 0; y < 15; y++) {
                    Tile tile = tiles[x][y];
                    grid[x][y] = tile != null ? tile.letter : '0';
                }
            }
        }
    }

    /**
     * The player's score of the words laid this turn, as they stand.
     */
    public final int computeScore(boolean record) {
        return currentTurn.getScore();
    }

    /**
     * The tile whose description opens when the player releases near (hintX, hintY); null when
     * none is shown.
     */
    public Tile hintTile;
    public float hintX;
    public float hintY;

    /** The press (BoardScene passes the engine every DOWN after its cells' hit test): a laid tile becomes the hint tile. */
    @Override
    public boolean onTouch(MotionEvent event) {
        hintTile = touchedElement instanceof Tile && !((Tile) touchedElement).inRack ? (Tile) touchedElement : null;
        hintX = event.getX();
        hintY = event.getY();
        return false;
    }

    /**
     * Premium double press on the hint panel: the CPU lays its best move from the player's rack
     * as a hint. The caller checks the purchase.
     */
    public final void activatePremiumHint() {
        new Thread(() -> solver.checkWords(), "Premium hint").start();
    }

    /**
     * Ends the turn in progress: the CPU's reply (Solver4Adapter) and the review dialog's OK end it
     * with false; true gives the turn up without a word.
     */
    public final void endTurn(boolean pass) {
        if (pass) {
            passTurn();
        } else {
            finishTurn(null);
        }
    }

    public final void endTurn() {
        endTurn(false);
    }

    /**
     * Draws one letter from the bag for the exchange of the selected tiles; previous is the letter
     * drawn before it in the same exchange.
     */
    public final char drawLetter(ArrayList selected, Object source, char previous) {
        return (Character) bag.remove(moveFinder.random.nextInt(bag.size()));
    }

    /**
     * While an exchange is open the turn's own buttons (submit, clear) are locked.
     */
    public final void updateControls(boolean locked) {
        submitButton.setDimmed(locked);
        clearButton.setDimmed(locked);
    }

    /**
     * A notice over the board; the id tells which (101: not enough letters in the bag).
     */
    public final void showPrompt(int id, String title, String message, Object listener) {
        Game.instance.runOnUiThread(() -> DialogHelper.showOkDialog(Game.instance, title, message,
                (android.content.DialogInterface.OnClickListener) listener));
    }

    /**
     * On the way back to the main menu: the flags of the game in progress go back to rest.
     */
    public static void resetGame() {
        gameActive = false;
        aiTurn = false;
        aiRunning = false;
        aiMoveInProgress = false;
        inputLocked = false;
        animating = false;
        busy = false;
    }

    /**
     * On the way back to the main menu: the lists the board fills while it runs are emptied.
     */
    public static void release() {
        foundWords.clear();
        pendingTurns.clear();
        chatMessages.clear();
    }

    /**
     * The tournament's intro (classic or rush) has been read: the board takes moves again.
     */
    public final void onIntroShown() {
        setLocked(false);
    }

    public final void showMessage(String message) {
        Game.showMessage(message);
    }

    public final void setLocked(boolean locked) {
        inputLocked = locked;
    }

    public static SharedPreferences getPrefs(String name) {
        return Game.appContext.getSharedPreferences(name != null ? name : "records", Context.MODE_PRIVATE);
    }

    /**
     * Records: best values by id (1 longest word, 3 fewest turns, 4 best word, 5 best turn, 7 best
     * score against the CPU, 1002/1003 best scores), each with the text that set it.
     */
    public static int getRecord(int id) {
        return getStat(id, Game.appContext);
    }

    public static int getStat(int id, Context context) {
        return getPrefs(null).getInt("record_" + id, 0);
    }

    /**
     * The text that set the record, or null.
     */
    public static String getStatLabel(int id, Context context) {
        return getPrefs(null).getString("record_text_" + id, null);
    }

    public static void putRecord(int id, int value, SharedPreferences.Editor editor) {
        editor.putInt("record_" + id, value);
    }

    public static void putRecordText(int id, String text, SharedPreferences.Editor editor) {
        editor.putString("record_text_" + id, text);
    }

    public static HashMap getRecordStats(GameScreen screen) {
        return screen.achievementData;
    }

    // ── State the network, direct-play and tournament code shares with the board ──
    /**
     * The letters of the current board, for the feedback report; the board's grid once a game
     * screen exists.
     */
    public static char[][] board;
    /**
     * The opponent; its chat is muted under "chat_ignor_" + opponentId.
     */
    public static String opponentId = "";
    public static String opponentLogin = "";
    public static String ownerLogin = "";
    public static boolean isServer;
    /**
     * Keeps the bonus effect up when a level is loaded.
     */
    public static boolean keepEffect;
    /**
     * The board as it was when the game screen was left.
     */
    public static char[][] savedBoard;
    /**
     * The game server's listener of a network game, taken off CometClient when the game is left.
     */
    public static app.log.CometListener serverListener;
    /**
     * What the game server's pushes (CommandHandler) left: 1 the opponent's turn waits, 2 the queue
     * place changed; the place in the rating queue and its length; the last chat text.
     */
    public static float pendingAction;
    public static volatile int queuePosition, queueTotal;
    public static String chatText = "";

    public static void setChatText(String text) {
        chatText = text;
    }
    /**
     * The daily tournament's id, logged when its game ends.
     */
    public static String tournamentId = "";
    public static boolean offlineMode;
    // A direct game (by invitation): the record against the opponent and whose turn it is.
    public static String directOpponentHistory = "";
    public static boolean directMyTurn;
    // The tournament queue.
    public static int queueId;
    public static int queueTicks;
    public static boolean queueCancelled;
    /**
     * The notice the queue's waiting dialog shows under its clock, when a word is set.
     */
    public static String huntWord = "";
    public static String huntDescription = "";
    /**
     * The mini game kind (3 keeps its results) and the results of its levels.
     */
    public static int miniType;
    public static final ArrayList miniResults = new ArrayList();

    public ActionButton hintButton, submitButton, clearButton, swapButton, chatButton, moveButton,
            shuffleButton, passButton, menuButton;
    /**
     * The bag on the screen; new letters start from it.
     */
    public ActionButton bagTile;
    /**
     * Opens and closes the rack for an exchange.
     */
    public ToggleSlider rackToggle;
    public int selectedTab;
    public final ArrayList drawnLetters = new ArrayList();
    public final ArrayList returnedLetters = new ArrayList();
    /**
     * Star exchange: the rack tiles that became blanks, and at the same index the board tiles whose
     * blank each took (Tile's drop, the hint).
     */
    public final ArrayList exchangeTiles = new ArrayList();
    public final ArrayList savedTiles = new ArrayList();
    public final ArrayList placedWords = new ArrayList();
    public final Object lock = new Object();
    public boolean exchanging;
    public boolean hintActive;
    public boolean finished;
    public int exchanges;
    public int otherExchanges;
    public int playerPasses;
    public int opponentPasses;
    public int currentRound;
    public int roundCount;
    public int level;
    public int nextLevel;
    public int pendingDictionaryId = -1;
    public int screenState;
    public int lastScreenState;
    public long lastActionTime;
    public long lastNextTurnMillis;
    /**
     * Letters drawn in this game per player: 0 the player, 1 the opponent.
     */
    public final int[] stats = new int[2];

    /**
     * A chat message from the game server; one id is kept once.
     */
    public static void addMessage(int id, long time, String message, String login, String name) {
        synchronized (chatMessages) {
            for (Object item : chatMessages) {
                if (id != 0 && ((TurnRecord) item).id == id) {
                    return;
                }
            }
            TurnRecord record = new TurnRecord(true, message, time);
            record.id = id;
            record.login = login;
            chatMessages.add(record);
        }
    }

    public static SharedPreferences getPreferences(String name) {
        return getPrefs(name);
    }

    public final void showServerError(String code) {
        Game.showMessage(Game.appContext.getString(R.string.server_error) + " (" + code + ")");
    }

    public final void setInputLocked(boolean locked) {
        setLocked(locked);
    }

    /**
     * Leaves the game for the main menu; a message, when given, is shown there.
     */
    public final void exit(String message) {
        stopTick = true;
        gameActive = false;
        if (message != null) {
            Game.showMessage(message);
        }
    }

    /**
     * The game ends as the server or the opponent says: the winner code (1 the player, 2 the
     * opponent, 3 a draw) and the opponent's final score.
     */
    public final void endGame(byte winner, int opponentFinal) {
        totalScore = opponentFinal;
        TurnRecord end = new TurnRecord(true);
        end.endReason = winner;
        turnHistory.add(end);
        gameOver = true;
        gameFinished = true;
        gameActive = false;
        save();
    }

    public final void finishGame(byte winner, int opponentFinal) {
        endGame(winner, opponentFinal);
    }

    /**
     * The game closes with the given end record (the last turn when none is given).
     */
    public final void finishGame(TurnRecord end) {
        if (end == null) {
            end = lastTurn != null ? lastTurn : new TurnRecord(true);
        }
        turnHistory.add(end);
        gameOver = true;
        gameFinished = true;
        gameActive = false;
        save();
    }

    public final void completeGame(int reason, int score) {
        TurnRecord end = new TurnRecord(true);
        end.endReason = reason;
        finishGame(end);
    }

    public final void finish() {
        finished = true;
        exit(null);
    }

    /**
     * The rack changed (new letters, an exchange, the other player's turn): the other player's
     * tiles leave the screen and every rack tile slides to its slot.
     */
    public final void onTilesChanged() {
        for (Object item : otherTiles) {
            removeElement((Tile) item);
        }
        int slot = 0;
        for (Object item : playerTiles) {
            Tile tile = (Tile) item;
            removeElement(tile);
            addElement(tile);
            float pos = (++slot) * 2;
            if (com.angle.AngleSurfaceView.portrait) {
                tile.rackX = pos;
            } else {
                tile.rackY = pos;
            }
            tile.startMove(tile.rackX, tile.rackY, 0.3F);
        }
        dirty = true;
    }

    public final void selectTab(int tab, int page) {
        selectedTab = tab;
        dirty = true;
    }

    /**
     * Keeps the results of the mini game's levels for its kind.
     */
    public final void saveMiniResults() {
        SharedPreferences.Editor editor = getPrefs(null).edit();
        editor.putString("mini_results_" + miniType, android.text.TextUtils.join(",", miniResults));
        editor.apply();
    }

    /**
     * The dictionary's text on the last turn's words arrived: it is shown with those words.
     */
    public final void onWordInfo(String info) {
        if (!turnHistory.isEmpty()) {
            Tile.showWordDialog(info, ((TurnRecord) turnHistory.get(turnHistory.size() - 1)).usedWords);
        }
    }

    /**
     * The key the server gave the stored word statistics ("stats_key_" + id), or null.
     */
    public static String getSavedKey(int id, Context context) {
        return Game.preferences.getString("stats_key_" + id, null);
    }
}
