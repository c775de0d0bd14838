package com.obnevo.cyviza.levels;

import android.graphics.Point;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.CyvizaUI;
import com.obnevo.cyviza.DBUtil;
import com.obnevo.cyviza.FieldLayout;
import com.obnevo.cyviza.G;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.ScoreAnimate;
import com.obnevo.cyviza.Settings;
import com.obnevo.cyviza.ToolWait;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;

import javax.microedition.khronos.opengles.GL10;

/**
 * The board level of the old engine: a 15x15 grid of chips (cells 1..15 in level units), the
 * hand of seven chips below it (portrait) or beside it (landscape), the bag, the turns and the
 * scores. multiplayer 0 plays against the CPU, 1 is two players on one device (UserScore and
 * AIScore are then player 1 and player 2), 3 is an online game.
 */
public class CyvizaLevel extends BaseLevel implements IPressSprite {
	/** Set while the CPU makes its move: touches on chips and buttons are ignored. */
	public static boolean AIs = false;
	public static boolean ended = false;
	public static int multiplayer = 0;
	/** 4 once the game is over. */
	public static int status = 0;
	/** Id of the online game (0 for a new one). */
	public static int id = 0;
	/** The alphabet in the order of the letter frames; the star frame follows it. */
	public static final char[] charr = "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ".toCharArray();
	private static final int[] charrCount = {10, 3, 5, 3, 5, 9, 0, 2, 2, 8, 4, 6, 4, 5, 8, 10, 6, 6, 6, 5, 3, 1, 2, 1, 2, 1, 1, 1, 2, 2, 1, 1, 3};
	private static final int[] charrValue = {1, 3, 2, 3, 2, 1, 3, 5, 5, 1, 2, 2, 2, 2, 1, 1, 2, 2, 2, 2, 3, 10, 5, 10, 5, 10, 10, 10, 5, 5, 10, 10, 3};
	private static final int STARS = 3;
	/** Chip price by character code. */
	public static final int[] charrPrice = new int[2000];
	/** Bonus for laying all seven chips of the hand in one turn. */
	public static int bonusAll = 15;
	public static Sprite mLetters;
	private static String mNotify;

	static {
		for (int i = 0; i < charr.length; i++)
			charrPrice[charr[i]] = charrValue[i];
	}

	private static final String[] LAYOUT = {
			"500200050002005", "040003000300040", "004000202000400", "200400020004002",
			"000040000040000", "030003000300030", "002000202000200", "500200000002005",
			"002000202000200", "030003000300030", "000040000040000", "200400020004002",
			"004000202000400", "040003000300040", "500200050002005"};

	public ChipSprite[][] mChipGrid = new ChipSprite[15][15];
	/** The letters fixed on the board, 0 for an empty cell. */
	public char[][] Desc = new char[15][15];
	/** 2/3 multiply a letter, 4/5 the word; a used bonus is cleared. */
	int[][] mBonus = new int[15][15];
	public ArrayList<ChipSprite> mChipsOnHand = new ArrayList<ChipSprite>();
	public ArrayList<ChipSprite> WasStars = new ArrayList<ChipSprite>();
	public ArrayList<ChipSprite> BecomeStars = new ArrayList<ChipSprite>();
	public boolean Changing = false;
	public int UserScore, AIScore;
	public LogObject CurrentTurn;
	public ArrayList<LogObject> mLog = new ArrayList<LogObject>();
	public ButtonSprite btnScore, btnCheck, btnChange, btnSkip;
	public ScoreAnimate mScoreAnimate;
	Sprite mDigits;

	ArrayList<Character> mBag = new ArrayList<Character>();
	/** The CPU's hand, or the hand of the player who is not on turn. */
	ArrayList<Character> mOtherHand = new ArrayList<Character>();
	HashSet<String> mUsedWords = new HashSet<String>();
	int mPasses = 0;

	/** The words of the last CheckWords call: word, score, start cell (0-based) and direction. */
	final ArrayList<String> mWords = new ArrayList<String>();
	final ArrayList<Integer> mWordScores = new ArrayList<Integer>();
	final ArrayList<Point> mWordPoints = new ArrayList<Point>();
	final ArrayList<Boolean> mWordDirs = new ArrayList<Boolean>();

	public CyvizaLevel(int id, int seed, FieldLayout o, Properties sp) {
		super(id, seed, o, sp);
		mScoreAnimate = new ScoreAnimate(this);
	}

	/**
	 * Each entry is {letter, chips of it not yet on the board, price}; the star comes last.
	 */
	public static int[][] charInfo() {
		int[][] res = new int[charr.length + 1][];
		CyvizaLevel l = current();
		for (int i = 0; i < charr.length; i++) {
			int left = charrCount[i];
			if (l != null)
				for (int x = 0; x < 15; x++)
					for (int y = 0; y < 15; y++)
						if (l.Desc[x][y] == charr[i] && !(l.mChipGrid[x][y] != null && l.mChipGrid[x][y].isStar))
							left--;
			res[i] = new int[] {charr[i], Math.max(left, 0), charrPrice[charr[i]]};
		}
		res[charr.length] = new int[] {'*', STARS, 0};
		return res;
	}

	private static CyvizaLevel current() {
		if (Game.mCyvizaUI == null || Game.mCyvizaUI.mField == null)
			return null;
		BaseLevel l = Game.mCyvizaUI.mField.mActualLevel;
		return l instanceof CyvizaLevel ? (CyvizaLevel) l : null;
	}

	/** Shows the result of the game that was left, once, after the board is closed. */
	public static void notifyUser() {
		if (mNotify != null) {
			Game.showMessage(mNotify);
			mNotify = null;
		}
	}

	@Override
	public boolean load() {
		super.load();
		if (p.getProperty("width") == null) {
			w = 17;
			h = 21;
		}
		viewRight = 16;
		viewBottom = 16;
		AIs = false;
		ended = false;
		status = 0;
		LogObject.count = 0;
		for (int x = 0; x < 15; x++)
			for (int y = 0; y < 15; y++)
				mBonus[x][y] = LAYOUT[y].charAt(x) - '0';
		mLetters = new Sprite(new int[] {0, 742, 954, -424}, "Letters", 4, 9, 1, 1, 0, this);
		mDigits = new Sprite(new int[] {0, 848, 640, -64}, "Digits", 1, 10, 1, 1, 0, this);
		btnCheck = new ButtonSprite(this, 1, this, new int[] {116, 212, 212, -106}, 1, 2);
		btnChange = new ButtonSprite(this, 2, this, new int[] {328, 212, 212, -106}, 1, 2);
		btnSkip = new ButtonSprite(this, 3, this, new int[] {540, 212, 212, -106}, 1, 2);
		btnScore = new ButtonSprite(this, 4, null, new int[] {0, 318, 318, -106}, 1, 1);
		btnScore.hasPressState = false;
		for (ButtonSprite b : new ButtonSprite[] {btnScore, btnSkip, btnChange, btnCheck})
			addSprite(b);
		for (int i = 0; i < charr.length; i++)
			for (int j = 0; j < charrCount[i]; j++)
				mBag.add(charr[i]);
		for (int j = 0; j < STARS; j++)
			mBag.add('*');
		Collections.shuffle(mBag);
		fillHand();
		while (mOtherHand.size() < 7 && mBag.size() > 0)
			mOtherHand.add(mBag.remove(mBag.size() - 1));
		CurrentTurn = new LogObject(true);
		relayout();
		btnScore.updateScore(UserScore, AIScore, -1);
		btnChange.setChipCount(mBag.size());
		doDraw = true;
		return true;
	}

	@Override
	public void relayout() {
		boolean portrait = AngleSurfaceView.portrait;
		float[][] pos = portrait ? new float[][] {{0.5f, 16.5f}, {6, 16.5f}, {9.5f, 16.5f}, {13, 16.5f}}
				: new float[][] {{16.5f, 0.5f}, {16.5f, 6}, {16.5f, 9.5f}, {16.5f, 13}};
		ButtonSprite[] b = {btnScore, btnSkip, btnChange, btnCheck};
		for (int i = 0; i < b.length; i++)
			if (b[i] != null)
				b[i].setBounds(pos[i][0], pos[i][1], i == 0 ? 4.5f : 3, 1.5f);
		layoutHand();
	}

	void layoutHand() {
		for (int i = 0; i < mChipsOnHand.size(); i++) {
			ChipSprite c = mChipsOnHand.get(i);
			if (AngleSurfaceView.portrait)
				c.setInitialPosition(2 + 2 * i, 19, false);
			else
				c.setInitialPosition(19, 2 + 2 * i, false);
			if (c.isOverlay)
				c.moveTo(c.ix, c.iy, 0.2f);
		}
	}

	/** Tops the hand up to seven chips from the bag. */
	void fillHand() {
		while (mChipsOnHand.size() < 7 && mBag.size() > 0)
			addChip(mBag.remove(mBag.size() - 1));
		layoutHand();
	}

	ChipSprite addChip(char c) {
		ChipSprite chip = new ChipSprite(this, c, charrPrice[c], 0, mLetters, mDigits);
		chip.setSeed(0);
		chip.setFrame(chip.mSeed);
		chip.setInitialPosition(8, AngleSurfaceView.portrait ? 19 : 8, true);
		mChipsOnHand.add(chip);
		addSprite(chip);
		return chip;
	}

	@Override
	public void draw(GL10 gl) {
		G.bindTexture(Game.mDataTexture, gl, GL10.GL_LINEAR);
		for (int i = 0; i <= mSpriteMaxIndex; i++)
			if (mSpriteCache[i] instanceof ChipSprite)
				((ChipSprite) mSpriteCache[i]).drawShadow(gl);
		super.draw(gl);
		mScoreAnimate.draw(gl);
	}

	@Override
	public void step(float secondsElapsed) {
		mScoreAnimate.step(secondsElapsed);
		super.step(secondsElapsed);
	}

	@Override
	public void itemPressed(int id, Sprite s) {
		if (ended)
			return;
		switch (id) {
		case 1:
			commitTurn();
			break;
		case 2:
			if (!Changing) {
				returnChips();
				Changing = true;
			} else
				changeChips();
			break;
		case 3:
			returnChips();
			CurrentTurn.Skip = true;
			mPasses++;
			nextTurn();
			break;
		}
		doDraw = true;
	}

	/** Sends the chips laid this turn back to the hand. */
	void returnChips() {
		for (int x = 0; x < 15; x++)
			for (int y = 0; y < 15; y++) {
				ChipSprite c = mChipGrid[x][y];
				if (c != null && c.Movable) {
					mChipGrid[x][y] = null;
					if (c.isStar) {
						c.mCharNum = c.starIdx;
						c.mChar = '*';
						c.mPrice = 0;
						c.isStar = false;
					}
					c.scale = 2;
					c.isOverlay = true;
					c.setFrame(c.mSeed);
					c.moveTo(c.ix, c.iy, 0.3f);
				}
			}
		btnScore.updateScore(UserScore, AIScore, -1);
	}

	/** Puts the chips chosen in exchange mode into the bag and draws as many new ones. */
	void changeChips() {
		Changing = false;
		ArrayList<ChipSprite> out = new ArrayList<ChipSprite>();
		for (ChipSprite c : mChipsOnHand)
			if (c.Changing)
				out.add(c);
		if (out.isEmpty() || out.size() > mBag.size()) {
			for (ChipSprite c : out) {
				c.Changing = false;
				c.setSeed(0);
				c.setFrame(c.mSeed);
				c.moveTo(c.ix, c.iy, 0.1f);
			}
			return;
		}
		fillHandFrom(out);
		CurrentTurn.Change = true;
		mPasses++;
		nextTurn();
	}

	private void fillHandFrom(ArrayList<ChipSprite> out) {
		for (ChipSprite c : out) {
			mChipsOnHand.remove(c);
			c.moveToBag();
		}
		ArrayList<Character> back = new ArrayList<Character>();
		for (ChipSprite c : out)
			back.add(c.mChar);
		fillHand();
		mBag.addAll(back);
		Collections.shuffle(mBag);
	}

	/**
	 * Checks the chips laid this turn: one line, no gaps, through the centre on the first move and
	 * touching the chips on the board after it. With preview false every word must be in the
	 * dictionary (and, unless repeats are allowed, not used before). Returns the turn's score or
	 * -1.
	 */
	public int CheckWords(boolean preview) {
		char[][] letters = new char[15][15];
		int[][] prices = new int[15][15];
		boolean[][] isNew = new boolean[15][15];
		for (int x = 0; x < 15; x++)
			for (int y = 0; y < 15; y++) {
				ChipSprite c = mChipGrid[x][y];
				if (c != null) {
					letters[x][y] = c.mChar;
					prices[x][y] = c.mPrice;
					isNew[x][y] = c.Movable;
				}
			}
		int score = evaluate(letters, prices, isNew);
		if (score < 0 || preview)
			return score;
		for (String w : mWords) {
			if (w.indexOf('*') >= 0 || !DBUtil.hasWord(w) || (!Settings.canRepeat() && mUsedWords.contains(w))) {
				Game.showMessage(Game.appResources.getString(R.string.word_is_invalid) + ": " + w);
				return -1;
			}
		}
		return score;
	}

	/** Scores the new cells of the grid and fills mWords; -1 when they do not form a legal move. */
	int evaluate(char[][] letters, int[][] prices, boolean[][] isNew) {
		mWords.clear();
		mWordScores.clear();
		mWordPoints.clear();
		mWordDirs.clear();
		int minX = 15, minY = 15, maxX = -1, maxY = -1, count = 0;
		boolean boardEmpty = true;
		for (int x = 0; x < 15; x++)
			for (int y = 0; y < 15; y++) {
				if (letters[x][y] == 0)
					continue;
				if (!isNew[x][y]) {
					boardEmpty = false;
					continue;
				}
				count++;
				minX = Math.min(minX, x);
				maxX = Math.max(maxX, x);
				minY = Math.min(minY, y);
				maxY = Math.max(maxY, y);
			}
		if (count == 0 || (minX != maxX && minY != maxY))
			return -1;
		boolean hor;
		if (count > 1)
			hor = minY == maxY;
		else
			hor = (minX > 0 && letters[minX - 1][minY] != 0) || (minX < 14 && letters[minX + 1][minY] != 0);
		for (int x = minX; x <= maxX; x++)
			for (int y = minY; y <= maxY; y++)
				if (letters[x][y] == 0)
					return -1;
		if (boardEmpty && (count < 2 || !(minX <= 7 && maxX >= 7 && minY <= 7 && maxY >= 7)))
			return -1;
		int total = 0;
		boolean touches = false;
		int main = wordAt(letters, prices, isNew, minX, minY, hor);
		if (main < 0 && count > 1)
			return -1;
		if (main >= 0) {
			total += main;
			touches |= mWords.get(mWords.size() - 1).length() > count;
		}
		for (int x = minX; x <= maxX; x++)
			for (int y = minY; y <= maxY; y++) {
				if (!isNew[x][y])
					continue;
				int cross = wordAt(letters, prices, isNew, x, y, !hor);
				if (cross >= 0) {
					total += cross;
					touches = true;
				}
			}
		if (mWords.isEmpty() || (!boardEmpty && !touches))
			return -1;
		if (count == 7)
			total += bonusAll;
		return total;
	}

	/** Adds the word through (x, y) in the direction when it has two letters or more. */
	private int wordAt(char[][] letters, int[][] prices, boolean[][] isNew, int x, int y, boolean hor) {
		int dx = hor ? 1 : 0, dy = hor ? 0 : 1;
		int sx = x, sy = y;
		while (sx - dx >= 0 && sy - dy >= 0 && letters[sx - dx][sy - dy] != 0) {
			sx -= dx;
			sy -= dy;
		}
		String word = "";
		int sum = 0, mult = 1;
		for (int cx = sx, cy = sy; cx < 15 && cy < 15 && letters[cx][cy] != 0; cx += dx, cy += dy) {
			word += letters[cx][cy];
			int v = prices[cx][cy];
			if (isNew[cx][cy]) {
				switch (mBonus[cx][cy]) {
				case 2: v *= 2; break;
				case 3: v *= 3; break;
				case 4: mult *= 2; break;
				case 5: mult *= 3; break;
				}
			}
			sum += v;
		}
		if (word.length() < 2)
			return -1;
		mWords.add(word);
		mWordScores.add(sum * mult);
		mWordPoints.add(new Point(sx, sy));
		mWordDirs.add(!hor);
		return sum * mult;
	}

	/** Fixes the chips laid this turn, scores them and passes the turn. */
	void commitTurn() {
		if (Changing)
			return;
		int score = CheckWords(false);
		if (score < 0)
			return;
		int count = 0;
		for (int x = 0; x < 15; x++)
			for (int y = 0; y < 15; y++) {
				ChipSprite c = mChipGrid[x][y];
				if (c != null && c.Movable) {
					c.setSeed(2);
					c.Put2Board(x + 1, y + 1);
					mChipsOnHand.remove(c);
					mBonus[x][y] = 0;
					count++;
				}
			}
		recordWords(CurrentTurn, count == 7);
		if (CurrentTurn.Turn)
			UserScore += score;
		else
			AIScore += score;
		mScoreAnimate.show(score, ScoreAnimate.COLOR_GREEN, mWordPoints.get(0).x + 1, mWordPoints.get(0).y + 1);
		mPasses = 0;
		fillHand();
		nextTurn();
	}

	private void recordWords(LogObject log, boolean all) {
		for (int i = 0; i < mWords.size(); i++) {
			log.addWord(mWords.get(i), mWordScores.get(i), mWordPoints.get(i), mWordDirs.get(i), ScoreAnimate.COLOR_GREEN);
			mUsedWords.add(mWords.get(i));
			Point p = mWordPoints.get(i);
			mScoreAnimate.showWord(p.x + 1, p.y + 1, mWords.get(i).length(), !mWordDirs.get(i), ScoreAnimate.COLOR_GREEN);
		}
		log.UsedAll = all;
	}

	/**
	 * Logs the turn and gives the move to the other side: against the CPU its move runs on a
	 * thread, with two players the hands are swapped. Ends the game when a hand is empty with the
	 * bag empty, or after two rounds of passes.
	 */
	void nextTurn() {
		mLog.add(CurrentTurn);
		btnChange.setChipCount(mBag.size());
		btnScore.updateScore(UserScore, AIScore, -1);
		if ((mBag.isEmpty() && (mChipsOnHand.isEmpty() || mOtherHand.isEmpty())) || mPasses >= 4) {
			endGame();
			return;
		}
		boolean turn = !CurrentTurn.Turn;
		CurrentTurn = new LogObject(turn);
		if (multiplayer == 1) {
			swapHands();
		} else if (multiplayer == 0 && !turn) {
			AIs = true;
			ToolWait.show();
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						synchronized (Game.mSync) {
							aiMove();
						}
					} finally {
						AIs = false;
						ToolWait.hide();
						doDraw = true;
					}
				}
			}).start();
		}
	}

	void swapHands() {
		ArrayList<Character> hand = new ArrayList<Character>();
		for (ChipSprite c : mChipsOnHand) {
			hand.add(c.mChar);
			removeSprite(c);
		}
		mChipsOnHand.clear();
		for (char c : mOtherHand)
			addChip(c);
		mOtherHand = hand;
		layoutHand();
	}

	/**
	 * The CPU's move: a word from the dictionary through a letter on the board (or through the
	 * centre on the first move) made of the CPU's chips; the best scoring placement among the
	 * tried anchors is laid. Without one the CPU changes chips, or passes when the bag is empty.
	 */
	void aiMove() {
		char[][] letters = new char[15][15];
		int[][] prices = new int[15][15];
		ArrayList<int[]> anchors = new ArrayList<int[]>();
		for (int x = 0; x < 15; x++)
			for (int y = 0; y < 15; y++)
				if (Desc[x][y] != 0) {
					letters[x][y] = Desc[x][y];
					prices[x][y] = mChipGrid[x][y] != null ? mChipGrid[x][y].mPrice : charrPrice[Desc[x][y]];
					anchors.add(new int[] {x, y});
				}
		Collections.shuffle(anchors);
		int best = -1;
		int[] bestMove = null;
		String bestWord = null;
		if (anchors.isEmpty()) {
			String w = DBUtil.findRandomWord("%", mOtherHand, 1, 7);
			if (w.length() > 1) {
				bestWord = w;
				bestMove = new int[] {7 - w.length() / 2, 7, 1};
				best = tryPlace(letters, prices, w, bestMove[0], 7, true);
			}
		}
		for (int i = 0; i < anchors.size() && i < 20; i++) {
			int[] a = anchors.get(i);
			for (int d = 0; d < 2; d++) {
				boolean hor = d == 0;
				String w = DBUtil.findRandomWord("%" + letters[a[0]][a[1]] + "%", mOtherHand, 1, 15);
				for (int k = w.indexOf(letters[a[0]][a[1]]); k >= 0; k = w.indexOf(letters[a[0]][a[1]], k + 1)) {
					int sx = hor ? a[0] - k : a[0], sy = hor ? a[1] : a[1] - k;
					int s = tryPlace(letters, prices, w, sx, sy, hor);
					if (s > best) {
						best = s;
						bestWord = w;
						bestMove = new int[] {sx, sy, hor ? 1 : 0};
					}
				}
			}
		}
		if (best < 0) {
			if (mBag.size() >= mOtherHand.size()) {
				mBag.addAll(mOtherHand);
				mOtherHand.clear();
				Collections.shuffle(mBag);
				while (mOtherHand.size() < 7 && mBag.size() > 0)
					mOtherHand.add(mBag.remove(mBag.size() - 1));
				CurrentTurn.Change = true;
			} else
				CurrentTurn.Skip = true;
			mPasses++;
			nextTurn();
			return;
		}
		boolean hor = bestMove[2] == 1;
		tryPlace(letters, prices, bestWord, bestMove[0], bestMove[1], hor);
		int count = 0;
		for (int i = 0; i < bestWord.length(); i++) {
			int x = hor ? bestMove[0] + i : bestMove[0], y = hor ? bestMove[1] : bestMove[1] + i;
			if (Desc[x][y] != 0)
				continue;
			char c = bestWord.charAt(i);
			boolean star = !mOtherHand.remove((Character) c);
			if (star)
				mOtherHand.remove((Character) '*');
			ChipSprite chip = new ChipSprite(this, c, star ? 0 : charrPrice[c], 0, mLetters, mDigits);
			chip.isStar = star;
			chip.setSeed(2);
			addSprite(chip);
			chip.Put2Board(x + 1, y + 1);
			mBonus[x][y] = 0;
			count++;
		}
		recordWords(CurrentTurn, count == 7);
		AIScore += best;
		mScoreAnimate.show(best, ScoreAnimate.COLOR_RED, bestMove[0] + 1, bestMove[1] + 1);
		mPasses = 0;
		while (mOtherHand.size() < 7 && mBag.size() > 0)
			mOtherHand.add(mBag.remove(mBag.size() - 1));
		nextTurn();
	}

	/**
	 * Lays the word from (sx, sy) on a copy of the board with the CPU's chips (stars for missing
	 * letters); returns its score, or -1 when it does not fit or a word it makes is not in the
	 * dictionary. Leaves the words in mWords.
	 */
	int tryPlace(char[][] letters, int[][] prices, String w, int sx, int sy, boolean hor) {
		int ex = hor ? sx + w.length() - 1 : sx, ey = hor ? sy : sy + w.length() - 1;
		if (sx < 0 || sy < 0 || ex > 14 || ey > 14)
			return -1;
		if ((hor && ((sx > 0 && letters[sx - 1][sy] != 0) || (ex < 14 && letters[ex + 1][sy] != 0)))
				|| (!hor && ((sy > 0 && letters[sx][sy - 1] != 0) || (ey < 14 && letters[sx][ey + 1] != 0))))
			return -1;
		char[][] l = new char[15][];
		int[][] p = new int[15][];
		boolean[][] isNew = new boolean[15][15];
		for (int x = 0; x < 15; x++) {
			l[x] = letters[x].clone();
			p[x] = prices[x].clone();
		}
		ArrayList<Character> hand = new ArrayList<Character>(mOtherHand);
		for (int i = 0; i < w.length(); i++) {
			int x = hor ? sx + i : sx, y = hor ? sy : sy + i;
			char c = w.charAt(i);
			if (l[x][y] != 0) {
				if (l[x][y] != c)
					return -1;
				continue;
			}
			if (hand.remove((Character) c))
				p[x][y] = charrPrice[c];
			else if (hand.remove((Character) '*'))
				p[x][y] = 0;
			else
				return -1;
			l[x][y] = c;
			isNew[x][y] = true;
		}
		int s = evaluate(l, p, isNew);
		if (s < 0)
			return -1;
		for (String word : mWords)
			if (!DBUtil.hasWord(word) || (!Settings.canRepeat() && mUsedWords.contains(word)))
				return -1;
		return s;
	}

	/** Takes the value of the chips left in each hand off its owner's score and shows the result. */
	void endGame() {
		int user = 0, other = 0;
		for (ChipSprite c : mChipsOnHand)
			user += c.mPrice;
		for (char c : mOtherHand)
			other += charrPrice[c];
		boolean userOnTurn = multiplayer != 1 || CurrentTurn.Turn;
		UserScore -= userOnTurn ? user : other;
		AIScore -= userOnTurn ? other : user;
		LogObject end = new LogObject(true);
		end.EndBonus = -(userOnTurn ? user : other);
		mLog.add(end);
		ended = true;
		status = 4;
		btnScore.updateScore(UserScore, AIScore, -1);
		String res = UserScore > AIScore ? Game.appResources.getString(R.string.fw_win)
				: UserScore == AIScore ? Game.appResources.getString(R.string.idraw)
				: Game.appResources.getString(R.string.levels_lost);
		mNotify = res + " " + UserScore + " : " + AIScore;
		exit();
	}

	/** Leaves the board for the menu; a finished game's result is shown there by notifyUser. */
	@Override
	public void exit() {
		if (Game.mCyvizaUI != null)
			Game.mCyvizaUI.setAction(CyvizaUI.GameAction.CloseLevel);
	}

	@Override
	public void clearLevel() {
		AIs = false;
		mChipsOnHand.clear();
	}
}
