/*
 * Runs the find-word minigame's event handling: starting a game from the server's seed reply,
 * animating the preview row, reporting a finished game, offering lives, and acting on a completed
 * gem purchase. Each instance carries a kind code fixed at construction, and every method switches
 * on it, so one object serves one purpose. The activity creates an instance for each async request
 * or listener it needs. All board state lives in the shared FindWordActivity, which every branch
 * reads and writes in place.
 */
package app.cyviza.listeners;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.minigame.FindWordActivity;
import com.obnevo.cyviza.minigame.PenView;
import com.tapjoy.sdk.R;

import helpers.CacheFileHelper;
import app.ui2.Dictionary;
import app.ui2.RequestSource;
import app.ui2.VectorPaths;

import app.billing.CompletionCallback;
import app.billing.PurchaseManager;

import java.util.ArrayList;
import java.util.Arrays;

import app.dictionary.ui.UiUtils;

import app.cyviza.views.ViewClickDispatcher;

import ai.solver.DialogHelper;
import ai.solver.GameScreen;

import ui.Disposables;

import functions.Callback2;
import functions.ActionHandler;

import app.log.DebugLog;

import handlers.ErrorHandlers;

import observers.ConsumerObserver;

import schedulers.SchedulerProvider;

/**
 * Kinds used here: 0 and 1 for animateShift; 2, 4, 6, 9, 11 and 12 for accept, with any other
 * kind, such as 10 or 13, taking accept's default branch; 3, 5 and 8 for run, with any other kind
 * taking run's default.
 */
public final class FindWordCallback implements Callback2, ActionHandler, CompletionCallback {
	public final int kind;
	public final FindWordActivity activity;

	public FindWordCallback(FindWordActivity findWordActivity, int i) {
		this.kind = i;
		this.activity = findWordActivity;
	}

	/**
	 * Kind 0 packs the preview row to the right and refills empty slots from the hidden bag. Any
	 * other kind calls dropTiles, but only when write is positive.
	 */
	public void animateShift(int write) {
		int i;
		FindWordActivity activity = this.activity;
		switch (this.kind) {
			case 0:
				i = FindWordActivity.defaultValue;
				FindWordCallback findWordCallback = new FindWordCallback(activity, 1);
				Tile[] hiddenBag = activity.hiddenBag;
				// The board is seven cells wide. Each cell's width is the unit for every slide
				// distance, so a bag tile starts seven cells away.
				float cellSize = activity.boardGrid.getWidth() / 7.0f;
				// Each started animation increments both counters. The array is shared with the
				// end listener, which receives a kind-1 callback.
				int[] counters = new int[2];
				AnimationEndListener findWordTileAnimatorListener = new AnimationEndListener(findWordCallback, 1, counters);
				Tile[] previewField = activity.previewField;
				int index = previewField.length - 1;
				// emptyCount is the length of the run of empty slots just right of index, and so
				// how far the next tile found must move right.
				int emptyCount = 0;
				int maxDelay = 0;
				for (; index >= 0; index--) {
					Tile tile = previewField[index];
					placed: {
						if (tile == null) {
							// Only at index 0 does the leading run get refilled. Slot emptyCount
							// is then the rightmost empty slot of that run. If the bag has no
							// tiles left, the continue lets the loop end.
							if (index == 0 && emptyCount >= 0) {
								// Pull the first available tile from the hidden bag into the preview row
								for (int bagIndex = 0; bagIndex < hiddenBag.length; bagIndex++) {
									if (hiddenBag[bagIndex] != null) {
										((FrameLayout) activity.previewGrid.getChildAt(emptyCount).findViewById(R.id.holder)).addView((previewField[emptyCount] = hiddenBag[bagIndex]).view);
										hiddenBag[bagIndex] = null;
										maxDelay = Math.max(maxDelay, 1000);
										counters[0]++;
										counters[1]++;
										FindWordActivity.animateDecelerate(previewField[emptyCount].view, 7 * cellSize, 500).addListener(findWordTileAnimatorListener);
										// Setting index to the filled slot and resetting
										// emptyCount makes the next pass rescan the empties to its
										// left. Each further pass pulls one more bag tile.
										index = emptyCount;
										break placed;
									}
								}
								continue;
							}
							emptyCount++;
							continue;
						}
						// The tile jumps right by the gap and slides in from it, with 300 ms of
						// delay per cell crossed.
						if (emptyCount > 0) {
							int target = index + emptyCount;
							previewField[target] = tile;
							previewField[index] = null;
							((FrameLayout) activity.previewGrid.getChildAt(index).findViewById(R.id.holder)).removeAllViews();
							((FrameLayout) activity.previewGrid.getChildAt(target).findViewById(R.id.holder)).addView(previewField[target].view);
							int delay = emptyCount * 300;
							maxDelay = Math.max(maxDelay, delay);
							counters[0]++;
							counters[1]++;
							FindWordActivity.animateDecelerate(previewField[target].view, emptyCount * cellSize, delay).addListener(findWordTileAnimatorListener);
							// Example on row [A, null, B]. B stays put. The null makes emptyCount
							// 1. A moves to slot 1 with a 300 ms delay. The rescan then finds slot
							// 0 empty at index 0 and fills it from the bag.
							index = target;
						}
					}
					emptyCount = 0;
				}
				// If nothing was animated, both counters are 0. The kind-1 call then gets write 0
				// and skips dropTiles.
				if (counters[0] == 0) {
					findWordCallback.animateShift(counters[1]);
				}
				break;
			default:
				i = FindWordActivity.defaultValue;
				if (write > 0) {
					activity.dropTiles();
					break;
				}
				break;
		}
	}

	@Override
	public void accept(Object obj) {
		int i = this.kind;
		String str = "";
		FindWordActivity activity = this.activity;
		switch (i) {
			case 2:
				String response = (String) obj;
				i = FindWordActivity.defaultValue;
				// Any reply that is empty, not all digits or too big for a long counts as an error and closes the game.
				if (WordtrisStarter.isParsableSeed(response)) {
					activity.seed = Long.parseLong(response);
					Disposables disposables = Game.disposables;
					DebugLog.logInfoTagged("CYVIZA", "Findword Seed: " + response);
					Tile[] previewTiles = activity.previewField;
					ArrayList usedWords = activity.usedWords;
					Tile[][] gameField = activity.gameField;
					Tile[] hiddenTiles = activity.hiddenBag;
					activity.applyRules();
					com.bumptech.glide.d.d();
					activity.letterData = new ArrayList<>();
					// Each letterTable entry whose field 2 is positive is added min(field 1, 6)
					// times. For example, a count of 9 gives 6 copies and a count of 2 gives 2.
					for (int letterIndex = 0; letterIndex < GameScreen.letterTable.length; letterIndex++) {
						int count = 0;
						while (true) {
							int[] letterInfo = GameScreen.letterTable[letterIndex];
							if (count >= letterInfo[1] || count > 5) {
								break;
							}
							if (letterInfo[2] > 0) {
								activity.letterData.add(letterInfo);
							}
							count++;
						}
					}
					activity.scoreView = (TextView) activity.findViewById(R.id.filler12);
					activity.currentWordView = (TextView) activity.findViewById(R.id.filler10);
					activity.hintView = (TextView) activity.findViewById(R.id.filler);
					activity.wordPreviewView = (TextView) activity.findViewById(R.id.filler11);
					activity.messageView = (TextView) activity.findViewById(R.id.filler13);
					activity.usedWordsView = (TextView) activity.findViewById(R.id.used_words);
					activity.boardGrid = (GridLayout) activity.findViewById(R.id.btn_share);
					activity.previewGrid = (GridLayout) activity.findViewById(R.id.bottom_container);
					activity.boardGrid.addOnLayoutChangeListener(new BoardLayoutListener(activity, 1));
					PenView penView = (PenView) activity.findViewById(R.id.ll_first);
					penView.setOnPenChangeListener(new PenSelectListener((Object) activity, 17));
					// A different saved seed means a new day's game and a full reset. A changed
					// language or login resets the save but keeps the saved lives count. With no
					// save at all, the reset uses 4 lives for paying users and 2 otherwise.
					if (activity.prefs.contains("seed")) {
						long savedSeed = activity.prefs.getLong("seed", activity.seed);
						// Missing "lang" or "login" keys default to the current values, so they
						// count as the same player.
						int otherPlayer = Game.getLanguage().equalsIgnoreCase(activity.prefs.getString("lang", Game.getLanguage()))
								&& Game.getLogin("").equalsIgnoreCase(activity.prefs.getString("login", Game.getLogin(""))) ? 0 : 1;
						if (savedSeed != activity.seed) {
							activity.resetSave(PurchaseManager.hasPaidRights() ? 4 : 2);
						} else if (otherPlayer != 0) {
							activity.resetSave(activity.prefs.getInt("lives", activity.lives));
						}
					} else {
						activity.resetSave(PurchaseManager.hasPaidRights() ? 4 : 2);
					}
					if (activity.prefs.contains("lives")) {
						activity.lives = activity.prefs.getInt("lives", activity.lives);
						disposables = Game.disposables;
						DebugLog.logInfoTagged("CYVIZA", "Restore lives: " + activity.lives);
					}
					disposables = Game.disposables;
					DebugLog.logInfoTagged("CYVIZA", "FindWord(zigzag) Lives: " + activity.lives + ", subscribe=" + PurchaseManager.hasPaidRights());
					// With no lives left, the board is not built. The RequestSource(2) reply goes
					// to a kind-13 callback, which is handled by accept's default life-count
					// dialog.
					if (activity.lives <= 0) {
						Disposables subscriptions = activity.subscriptions;
						CacheFileHelper request = new RequestSource(2).subscribeOn(SchedulerProvider.background).observeOn(SchedulerProvider.foreground);
						FindWordCallback livesCallback = new FindWordCallback(activity, 13);
						ConsumerObserver observer = new ConsumerObserver(livesCallback, ErrorHandlers.defaultErrorHandler, 1);
						request.subscribe(observer);
						subscriptions.add(observer);
						return;
					}
					activity.hintView.setText("" + activity.lives);
					activity.findViewById(R.id.cover).setOnClickListener(new ViewClickDispatcher(activity, 15));
					if (Dictionary.wordRecords.size() == 0) {
						Dictionary.loadDictionary(activity);
					}
					// An empty "used_words" entry means there is no saved board, so a fresh one is
					// generated from the seed shift.
					if (TextUtils.isEmpty(activity.prefs.getString("used_words", str))) {
						int seedShift = activity.seedShift;
						// Example: with 10 bag slots and seedShift 3, tileSeed starts at 177. The
						// 49 cells take seeds 177 to 225, and the bag takes 226 to 235.
						int tileSeed = (hiddenTiles.length + 49) * seedShift;
						generate:
						for (int row = 0; row < 7; row++) {
							for (int col = 0; col < 7; col++) {
								try {
									gameField[row][col] = activity.createTile(row * 7 + col, tileSeed++, false);
									Tile tile = gameField[row][col];
									tile.col = col;
									tile.row = row;
								} catch (Exception e) {
									e.printStackTrace();
									break generate;
								}
							}
						}
						disposables = Game.disposables;
						DebugLog.logInfoTagged("CYVIZA", "Findword: generate " + hiddenTiles.length);
						int bagIndex = 0;
						while (bagIndex < hiddenTiles.length) {
							hiddenTiles[bagIndex] = activity.createTile(bagIndex, tileSeed, true);
							hiddenTiles[bagIndex].view.setAlpha(0.4f);
							bagIndex++;
							tileSeed++;
						}
					} else {
						// Saved slots are positional and separated by "|", which is escaped
						// because split takes a regex. An empty entry leaves its slot null. Bag
						// tiles get no parent view, while preview and field tiles go into their
						// grid cell.
						activity.seedShift = activity.prefs.getInt("seed_shift", activity.seedShift);
						usedWords.addAll(Arrays.asList(TextUtils.split(activity.prefs.getString("used_words", str), "\\|")));
						String[] savedBag = TextUtils.split(activity.prefs.getString("hidden_bag", str), "\\|");
						String[] savedField = TextUtils.split(activity.prefs.getString("game_field", str), "\\|");
						String[] savedPreview = TextUtils.split(activity.prefs.getString("preview_field", str), "\\|");
						DebugLog.logInfoTagged("CYVIZA", "Findword: load save " + savedBag.length + ", " + savedField.length + ", " + savedPreview.length);
						for (int bagIndex = 0; bagIndex < savedBag.length; bagIndex++) {
							String saved = savedBag[bagIndex];
							if (!TextUtils.isEmpty(saved)) {
								Tile tile = new Tile(saved);
								activity.attachTileView(tile, null);
								hiddenTiles[bagIndex] = tile;
								tile.view.setAlpha(0.4f);
							}
						}
						for (int previewIndex = 0; previewIndex < savedPreview.length; previewIndex++) {
							String saved = savedPreview[previewIndex];
							if (!TextUtils.isEmpty(saved)) {
								Tile tile = new Tile(saved);
								activity.attachTileView(tile, (ViewGroup) activity.previewGrid.getChildAt(previewIndex).findViewById(R.id.holder));
								previewTiles[previewIndex] = tile;
								tile.view.setAlpha(0.4f);
							}
						}
						for (int row = 0; row < 7; row++) {
							for (int col = 0; col < 7; col++) {
								int cellIndex = (row * 7) + col;
								// savedField must hold at least 49 entries, one per cell, or
								// indexing throws.
								String saved = savedField[cellIndex];
								if (!TextUtils.isEmpty(saved)) {
									Tile tile = new Tile(saved);
									Tile[] rowTiles = gameField[row];
									activity.attachTileView(tile, (ViewGroup) activity.boardGrid.getChildAt(cellIndex).findViewById(R.id.frameRoot));
									rowTiles[col] = tile;
								}
							}
						}
						int score = activity.score = activity.prefs.getInt("score", 0);
						activity.scoreView.setText("" + score);
						UiUtils.setHtmlText(activity.usedWordsView, TextUtils.join(", ", usedWords));
					}
					activity.nextTurn();
					Game.logEvent(1, "daily_game", "findword_new", "");
					return;
				}
				// Any unparsable seed reply shows a server error toast and closes the activity.
				String errorText = activity.getResources().getString(R.string.server_error);
				activity.runOnUiThread(new com.maticoo.sdk.ad.utils.LongToastTask(activity, errorText, 1));
				DebugLog.logError("Start findword error: " + activity.seed + ", err=" + response);
				activity.finish();
				return;
			// Kind 4 only shows the message. Kinds 6, 9 and 11 also close the activity.
			case 4:
				i = FindWordActivity.defaultValue;
				Game.showMessage(activity.getResources().getString(R.string.server_connection_error));
				return;
			case 6:
				i = FindWordActivity.defaultValue;
				Game.showMessage(activity.getResources().getString(R.string.server_connection_error));
				activity.finish();
				return;
			case 9:
				i = FindWordActivity.defaultValue;
				Game.showMessage(activity.getResources().getString(R.string.server_connection_error));
				activity.finish();
				return;
			case 11:
				i = FindWordActivity.defaultValue;
				Game.showMessage(activity.getResources().getString(R.string.server_connection_error));
				activity.finish();
				return;
			case 12:
				String result = (String) obj;
				i = FindWordActivity.defaultValue;
				// A success reply has at least five comma-separated fields. Field 0 is used as a
				// rank, field 1 goes into the message, and field 4 is the divisor.
				String[] parts = result.split(",");
				if (parts.length >= 5) {
					Game.logEvent(1, "daily_game", "findword_finish", "");
					// Example: fields 0 and 4 of "3,…,…,…,40" give (3-1)/40 = 0.05, which is 5%. A
					// field 0 of 1 gives 0, which is raised to 1%.
					float progress = ((float) (Integer.parseInt(parts[0]) - 1)) / Integer.parseInt(parts[4]);
					int percent = (int) (progress * 100.0f);
					if (percent <= 0) {
						percent = 1;
					}
					String percentText = androidx.compose.ui.layout.StringSteps.withSuffix(percent, "%");
					String format = String.format(activity.resources.getString(R.string.fw_finish_message), parts[1], parts[0], percentText);
					// The life button gets a prefix symbol only when no lives remain.
					if (activity.lives <= 0) {
						str = "\ud83d\udc8e";
					}
					String winTitle = activity.resources.getString(R.string.fw_win);
					String okText = activity.resources.getString(R.string.ok);
					StringBuilder builder = android.support.v4.media.SharedSteps.startBuilder(str, " ");
					String lifeText = VectorPaths.appendResourceString(activity.resources, R.string.mini_n_life, builder);
					DialogHelper.showDialog(activity, new FindWordDialogListener(activity, 10), null, null, winTitle, format, okText, null, lifeText, true);
					return;
				}
				// Codes -1 to -3 must be the whole reply, while -4 and -5 are matched on the first
				// field only. A -4 reply must carry a second field, the word, which is shown in
				// the dialog. Any other reply shows the not-enough-words dialog.
				DebugLog.logWarning(result, new Throwable(result));
				if ("-1".equalsIgnoreCase(result)) {
					DialogHelper.showOkDialog(activity, activity.resources.getString(R.string.condition_error), activity.resources.getString(R.string.fw_is_already_played), new FindWordDialogListener(activity, 1));
					return;
				} else if ("-2".equalsIgnoreCase(result)) {
					DialogHelper.showOkDialog(activity, activity.resources.getString(R.string.condition_error), activity.resources.getString(R.string.fw_seed_mismatch), new FindWordDialogListener(activity, 2));
					return;
				} else if ("-3".equalsIgnoreCase(result)) {
					DialogHelper.showOkDialog(activity, activity.resources.getString(R.string.condition_error), activity.resources.getString(R.string.fw_not_enough_moves), new FindWordDialogListener(activity, 3));
					return;
				} else if ("-4".equalsIgnoreCase(parts[0])) {
					DialogHelper.showOkDialog(activity, activity.resources.getString(R.string.condition_error), activity.resources.getString(R.string.fw_not_such_word) + ": " + parts[1], new FindWordDialogListener(activity, 4));
					return;
				} else if ("-5".equalsIgnoreCase(parts[0])) {
					DialogHelper.showOkDialog(activity, activity.resources.getString(R.string.condition_error), activity.resources.getString(R.string.fw_server_sync_error), new FindWordDialogListener(activity, 5));
					return;
				} else {
					DialogHelper.showOkDialog(activity, activity.resources.getString(R.string.condition_error), activity.resources.getString(R.string.fw_not_enough_words), new FindWordDialogListener(activity, 6));
					return;
				}
			default:
				// Reached by kinds such as 10 and 13. Zero or fewer lives opens the gem and
				// subscription offer. A positive count offers to get a life instead.
				int lifeCount = ((Integer) obj).intValue();
				i = FindWordActivity.defaultValue;
				Resources resources = activity.resources;
				if (lifeCount <= 0) {
					String title = resources.getString(R.string.fw_no_more_lives);
					String offer = activity.resources.getString(R.string.lives_offer);
					String subscribeText = activity.resources.getString(R.string.sub_month);
					DialogHelper.showDialog(activity, new FindWordDialogListener(activity, 8), null, null, title, offer, "10 \ud83d\udc8e", subscribeText, "100 \ud83d\udc8e", true);
					return;
				}
				String title = resources.getString(R.string.fw_no_more_lives);
				String message = activity.resources.getString(R.string.no_connection_with_reward);
				String okText = activity.resources.getString(R.string.ok);
				StringBuilder builder = new StringBuilder("\ud83d\udc8e ");
				String lifeText = VectorPaths.appendResourceString(activity.resources, R.string.get_life, builder);
				DialogHelper.showDialog(activity, new FindWordDialogListener(activity, 9), null, null, title, message, okText, null, lifeText, true);
				return;
		}
	}

	@Override
	public void onComplete() {
		int i = FindWordActivity.defaultValue;
		Game.logEvent(1, "buy_gems", "findword", "");
		Disposables subscriptions = activity.subscriptions;
		helpers.CacheFileHelper request = Dictionary.newFormat(-1, "findword_lives").subscribeOn(SchedulerProvider.background).observeOn(SchedulerProvider.foreground);
		FindWordCallback livesCallback = new FindWordCallback(activity, 10);
		FindWordCallback errorCallback = new FindWordCallback(activity, 11);
		ConsumerObserver observer = new ConsumerObserver(errorCallback, livesCallback, 0);
		request.subscribe(observer);
		subscriptions.add(observer);
	}

	@Override
	public void run() {
		int i = kind;
		FindWordActivity activity = this.activity;
		switch (i) {
			case 3:
				activity.lives++;
				activity.hintView.setText("" + activity.lives);
				activity.saveState();
				return;
			case 5:
				activity.restartWithLives(activity.lives + 1);
				return;
			case 8:
				i = FindWordActivity.defaultValue;
				activity.restartWithLives(1);
				return;
			default:
				i = FindWordActivity.defaultValue;
				activity.restartWithLives(1);
				return;
		}
	}
}
