/*
 * Plays one computer turn by running a GADDAG-based move solver on a copy of the board, then
 * choosing between playing a move, exchanging tiles or passing, and writing the outcome back into
 * the shared GameScreen. runAiTurn drives the whole turn: it swaps eligible board blanks back into
 * stars in the rack, builds a GameBoard and LayoutConfig, and runs the solver. At difficulty below
 * 4 it plays the best move found; from 4 up it gathers a pool of candidates and rates them against
 * game phase, score gap, board exposure and the tiles left in hand. applyMove, replaceStars and
 * exchangeChips carry out each kind of decision on the game's rack, bag, grid and scores. onDone
 * handles button callbacks by mode and starts worker threads for the next turn, tile exchange and
 * hints.
 */
package ai.solver;

import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;

import crossword.solver.SolverDictionary;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import board.GameBoard;
import app.device.StrategicAIResult;
import app.ui2.BonusEffectView;
import app.ui2.DelayedUiTask;
import app.ui2.GameSettings;
import app.ui2.UserPlacesHandler;
import app.dictionary.ui.RandomUtil;
import app.cyviza.tasks.DispatchTask;
import ui.Disposables;
import app.log.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import a.CollectorUtils;
import logic.Scoring;
import app.layout.CharValue;
import app.layout.ItemInfo;
import app.layout.LayoutConfig;
import app.layout.ListHolder;
import app.layout.Slot;
import crossword.solver.Gaddag;
import crossword.solver.MoveSolver;
import vc.HandEvaluator;

// ─────────────────────────────────────────────────────────────────────────────
// Адаптер хода ИИ: ход рассчитывается солвером Solver4
// ─────────────────────────────────────────────────────────────────────────────

public final class Solver4Adapter implements DoneCallback {

    /**
     * Shared across all adapter instances, so the GADDAG is built only once per difficulty. Both
     * fields are volatile because they are read outside the lock in the double-checked build in
     * runAiTurn.
     */
    public static volatile Gaddag cachedGaddag;
    /**
     * Difficulty the cached GADDAG was built for; -1 forces a build on the first turn.
     */
    public static volatile int cachedDifficulty = -1;

    /**
     * Selects which branch onDone runs.
     */
    public final int mode;
    public final GameScreen game;

    public Solver4Adapter(GameScreen game, int mode) {
        this.mode = mode;
        this.game = game;
    }

    /**
     * Выполняет ход ИИ.
     */
    public void runAiTurn() {

        DebugLog.logInfoTagged("Solver4Adapter", "Solver4Adapter: AIturn start, chips=" + game.chipRack);
        // The user placement cache is cleared on every AI turn, even when a stop request ends the
        // turn at the next check.
        UserPlacesHandler.cache.clear();
        // Returns before any history or rack change, so a stopped game is left exactly as it was.
        if (GameScreen.stopRequested) {
            return;
        }
        GameScreen.turnHistory.add(game.currentTurn);
        game.currentTurn = new TurnRecord(false);

        ArrayList<Point> starsToResolve = new ArrayList<Point>();

        // сбрасываем уровень фишек и подсветку; при обмене звёзд возвращаем звёзды в руку
        //noinspection ForLoopReplaceableByForEach
        for (int x = 0; x < 15; x++)
        {
            //noinspection ForLoopReplaceableByForEach
            for (int y = 0; y < 15; y++)
            {
                // Every tile on the board is reset to level 1 with full white colour before the
                // move is chosen.
                Tile tile = game.tiles[x][y];
                if (tile != null) {
                    // сбрасываем уровень
                    tile.setLevel(1);
                    // убираем подсветку
                    Tile chip = game.tiles[x][y];
                    chip.colorR = chip.colorG = chip.colorB = chip.colorA = 1f;
                    // Only above difficulty 2 with star exchange on: a blank on the board whose
                    // letter is also in the rack gives that letter up for a '*'. The tile stops
                    // being blank and its position is kept so replaceStars can reverse the swap if
                    // the star is not spent.
                    if (GameSettings.gameDifficulty > 2 && GameSettings.starExchange) {
                        if (chip.blank && game.chipRack.contains(chip.letter)) {
                            starsToResolve.add(new Point(x, y));
                            chip.blank = false;
                            game.chipRack.remove(Character.valueOf(chip.letter));
                            game.chipRack.add('*');
                            DebugLog.logInfoTagged("Solver4Adapter", "AI move: Change char " + game.tiles[x][y].letter + " to *");
                        }
                    }
                }
            }
        }

        // ── Состояние доски для солвера ──────────────────────────────────────────
        int[][] bonusCopy = new int[15][15];
        // When bonusGrid is null the copy stays all zeros, so the solver scores with no bonus
        // squares.
        if (GameScreen.bonusGrid != null) {
            for (int i = 0; i < 15; i++)
            {
                // Each row is copied separately, so the solver's scoring can't change
                // GameScreen.bonusGrid.
                bonusCopy[i] = Arrays.copyOf(GameScreen.bonusGrid[i], 15);
            }
        }
        // Indexed by character code. copyOf pads with zeros when the source is shorter than 2000
        // and drops entries beyond 2000.
        int[] valuesCopy = Arrays.copyOf(GameScreen.letterValues, 2000);
        // Collects the letter of every blank already on the board and passes it to GameBoard.
        ArrayList<CharValue> lockedBlanks = new ArrayList<CharValue>();
        for (int x = 0; x < 15; x++) {
            for (int y = 0; y < 15; y++) {
                Tile tile = game.tiles[x][y];
                if (tile != null && tile.blank) {
                    lockedBlanks.add(new CharValue(tile.letter));
                }
            }
        }
        // The solver gets its own board, built from copyBoard of the grid and the copied bonus and
        // value arrays, capped at MAX_ANCHOR_COUNT.
        GameBoard board = new GameBoard(
                GameBoard.copyBoard(game.grid),
                bonusCopy,
                valuesCopy,
                lockedBlanks,
                MAX_ANCHOR_COUNT
        );

        // ── Строим LayoutConfig из текущих настроек ──────────────────────────────
        int settingsDifficulty = GameSettings.gameDifficulty;
        // Game type 1 maps to the value 2 here and every other type maps to 1.
        LayoutConfig config = new LayoutConfig(
                settingsDifficulty,
                GameSettings.wordsByStep,
                GameSettings.gameTimeMinutes,
                GameSettings.starExchange,
                GameSettings.wordLengthBonus,
                GameSettings.gameType == 1 ? 2 : 1,
                GameSettings.minWordLength,
                GameScreen.timeLimit
        );

        // ── Строим или берём из кэша GADDAG ──────────────────────────────────────
        int difficulty = GameSettings.gameDifficulty;
        // Double-checked locking. The outer test skips the lock once the cache matches; the inner
        // test stops a second thread from rebuilding after it waited on the lock.
        if (cachedGaddag == null || cachedDifficulty != difficulty) {
            synchronized (Solver4Adapter.class) {
                if (cachedGaddag == null || cachedDifficulty != difficulty) {
                    DebugLog.logInfoTagged("Solver4Adapter", "Строим GADDAG из словаря (difficulty=" + difficulty + ")...");
                    long t0 = System.currentTimeMillis();
                    Gaddag fresh = new Gaddag();
                    fresh.build(new SolverDictionary(difficulty));
                    DebugLog.logInfoTagged("Solver4Adapter", "GADDAG построен за " + (System.currentTimeMillis() - t0) + " мс, слов: " + fresh.wordCount);
                    // The GADDAG is stored before the difficulty, so a reader that sees the new
                    // difficulty also sees a finished GADDAG.
                    cachedGaddag = fresh;
                    cachedDifficulty = difficulty;
                }
            }
        }
        // Read once into a local, so a rebuild started by another thread can't swap the GADDAG
        // while this turn is solving.
        Gaddag gaddag = cachedGaddag;

        // ── Создаём солвер со свежим конфигом и свежим gaddag ─────────────────────
        MoveSolver solver = new MoveSolver(
                config,
                new SolverDictionary(settingsDifficulty),
                new Scoring(board, config),
                new Random(),
                gaddag
        );

        // Copies of the rack and the played-word list go to the solver, so later rack changes
        // during the turn don't affect the search inputs.
        ArrayList<Character> handTiles = new ArrayList<Character>(game.chipRack);
        ArrayList<String> excluded = new ArrayList<String>(game.wordList);

        // ── Итерация #0: детерминированный ход ───────────────────────────────────
        long currentTimeMillis = System.currentTimeMillis();
        ListHolder mainMove = solver.solve(handTiles, board, excluded, solver.config.type, true, false);
        DebugLog.logInfoTagged("Solver4Adapter", "Iter#0 (детерм.) " + solver.describeStats()
                + " | score=" + (mainMove.hasItems() ? mainMove.count : -1)
                + " | elapsed=" + (System.currentTimeMillis() - currentTimeMillis) + "мс");

        // ── При difficulty < 4 — берём лучший найденный ход ──────────────────────
        if( settingsDifficulty < 4 )
        {
            // Marks the solver aborted once searching is over for this turn, here after the single
            // deterministic solve.
            solver.aborted = true;
            if (mainMove.hasItems()) {
                applyMove(mainMove);
            } else {
                // With no move found, the star swaps are undone first, so the exchange works on
                // the rack's real letters.
                replaceStars(starsToResolve);
                exchangeChips(valuesCopy);
            }
        }
        else { // >= 4
            // ── difficulty >= 4 — стратегический AI ──────────────────────────────
            // Итерации #N: набираем разные кандидаты
            ArrayList<ListHolder> candidatePool = CollectorUtils.copyList(mainMove.extras);

            // Difficulty 5 and above allows up to 55 shuffled solves; difficulty 4 allows 5.
            int maxIterations = (settingsDifficulty >= 5)? 55 : 5;

            for (int iter = 1; iter <= maxIterations; iter++) {

                if (GameScreen.stopRequested) {
                    break;
                }

                // The 7-second budget counts from before iteration 0, so a slow first solve leaves
                // less time for the rest. For example, if iteration 0 takes 6.5 s, only one more
                // iteration runs.
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed >= 7_000L) {
                    DebugLog.logInfoTagged("Solver4Adapter", "Iter#" + iter + " пропущена: превышен лимит времени (" + elapsed + "мс >= 7000мс)");
                    break;
                }

                // Each shuffled solve can return different extras. Only these are merged; the
                // iteration's own top move enters the pool only if it also appears among its
                // extras.
                ListHolder iterMove = solver.solve(handTiles, board, excluded, config.type, false, true);
                int score = iterMove.hasItems() ? iterMove.count : -1;
                DebugLog.logInfoTagged("Solver4Adapter", "Iter#" + iter + " (шафл) " + solver.describeStats() + " | score=" + score + " | elapsed=" + (System.currentTimeMillis() - currentTimeMillis) + "мс");

                // Извлекаем extras из результата итерации и добавляем уникальные
                ArrayList<ListHolder> iterExtras = CollectorUtils.copyList(iterMove.extras);
                // The key set is rebuilt from the whole pool each iteration, and normalizeKey of
                // the cells decides whether two candidates count as the same move.
                HashSet<String> existingKeys = new HashSet<String>();
                for (ListHolder se : candidatePool) {
                    existingKeys.add(CollectorUtils.normalizeKey(se.cells));
                }
                for (ListHolder se : iterExtras) {
                    // Stops adding as soon as the pool holds CANDIDATE_POOL_LIMIT (100) entries.
                    // Later iterations still run but add nothing.
                    if (candidatePool.size() >= CANDIDATE_POOL_LIMIT) {
                        break;
                    }
                    String key = CollectorUtils.normalizeKey(se.cells);
                    if (!existingKeys.contains(key)) {
                        existingKeys.add(key);
                        candidatePool.add(se);
                    }
                }
            }

            DebugLog.logInfoTagged("Solver4Adapter", "Всего уникальных кандидатов: " + candidatePool.size());

            // ── Стратегический выбор хода ─────────────────────────────────────────
            solver.aborted = true;
            char[][] letters = (char[][]) board.letters;
            int[][] bonuses = (int[][]) board.bonuses;
            Random random = new Random();
            int ourScore = game.totalScore;
            int opponentScore = game.playerScore;

            // очки последнего хода соперника
            int lastOpponentMove = 0;
            // Walks history from newest to oldest and takes the score of the first record whose
            // turn flag is set. It stays 0 if there is none.
            for (int t = GameScreen.turnHistory.size() - 1; t >= 0; t--) {
                TurnRecord record = (TurnRecord) GameScreen.turnHistory.get(t);
                if (record != null && record.turn) {
                    lastOpponentMove = record.getScore();
                    break;
                }
            }

            int bagSize = game.bag.size();
            int targetScore = GameSettings.scoreLimit;
            int[] letterValues = (int[]) board.letterValues;

            // '0' marks an empty cell, so filled counts placed tiles. For example, 45 tiles give a
            // density of 45/225 = 0.20.
            int filled = 0;
            for (int x = 0; x < 15; x++) {
                for (int y = 0; y < 15; y++) {
                    if (letters[x][y] != '0') {
                        filled++;
                    }
                }
            }
            float density = filled / 225.0F;

            // фаза: 1 — дебют, 2 — миттельшпиль, 3 — эндшпиль
            int phase;
            // Phase 1 needs more than 60 tiles in the bag and density under 0.15. Phase 2 needs at
            // least 15 tiles and density no higher than 0.45. For example, bag 70 with density
            // 0.10 gives phase 1, bag 30 with density 0.30 gives phase 2, and bag 10 gives phase
            // 3.
            if (bagSize > 60 && density < 0.15F) {
                phase = 1;
            } else if (bagSize >= 15 && !(density > 0.45F)) {
                phase = 2;
            } else {
                phase = 3;
            }

            // Positive when the AI leads, negative when it trails.
            int delta = ourScore - opponentScore;

            // стратегия: 1 — агрессивная, 2 — сбалансированная, 3 — осторожная, 4 — оборонительная
            int phaseCode = app.image.ActionType.toCode(phase);
            int strategy;
            if (phaseCode == 0) {
                strategy = 3;
            } else if (phaseCode == 2) {
                if (delta < -20) {
                    strategy = 1;
                } else if (delta > 20) {
                    strategy = 4;
                } else {
                    strategy = 2;
                }
            } else {
                if (delta < -30) {
                    strategy = 1;
                } else if (delta > 30) {
                    strategy = 4;
                } else {
                    strategy = 2;
                }
            }

            StringBuilder builder = new StringBuilder("Фаза=");
            builder.append(phase != 1 ? phase != 2 ? phase != 3 ? "null" : "ENDGAME" : "MIDGAME" : "OPENING");
            builder.append(", стратегия=");
            builder.append(strategy != 1
                    ? strategy != 2 ? strategy != 3 ? strategy != 4 ? "null" : "DEFENSIVE" : "CONSERVATIVE" : "BALANCED" : "AGGRESSIVE");
            builder.append(", дельта=");
            builder.append(delta).append(", ходСопер=").append(lastOpponentMove).append(", мешок=");
            DebugLog.logInfoTagged("StrategicAI", builder.append(bagSize).append(", плотность=")
                    .append(String.format("%.2f", Float.valueOf(density))).toString());

            // Null and empty candidates are dropped, so every candidate below has a valid count
            // and cells.
            ArrayList<ListHolder> validCandidates = new ArrayList<ListHolder>();
            for (ListHolder candidate : candidatePool) {
                if (candidate != null && candidate.hasItems()) {
                    validCandidates.add(candidate);
                }
            }

            StrategicAIResult result;
            // Each path through this labelled block assigns result exactly once: either by break
            // decision or by reaching the end of its branch.
            decision:
            {
                if (!validCandidates.isEmpty()) {
                    // ход, сразу приносящий победу
                    for (ListHolder candidate : validCandidates) {
                        int candidateScore = candidate.count;
                        // A winning move is taken only when a positive score limit exists. The
                        // first candidate in pool order that reaches it wins, even if a later one
                        // scores more.
                        if (targetScore > 0 && ourScore + candidateScore >= targetScore) {
                            result = new StrategicAIResult(1, candidate, "Победный ход! score=" + candidateScore);
                            break decision;
                        }
                    }

                    float bestRating = Float.NEGATIVE_INFINITY;
                    ListHolder bestCandidate = null;
                    for (ListHolder candidate : validCandidates) {
                        ArrayList<ItemInfo> cells = candidate.cells;
                        int moveScore = candidate.count;

                        // остаток руки после хода
                        ArrayList<Character> leave = new ArrayList<Character>(handTiles);
                        for (ItemInfo word : cells) {
                            for (int k = 0; k < word.name.length(); k++) {
                                // Orientation 0 advances the row index (x) and any other
                                // orientation advances the column (y), the same layout
                                // applyCoroutineMove uses.
                                int row = word.x;
                                if (word.orientation == 0) {
                                    row += k;
                                }
                                int col = word.y;
                                if (word.orientation != 0) {
                                    col += k;
                                }
                                if (row >= 0 && row < 15 && col >= 0 && col < 15 && letters[row][col] == '0') {
                                    char ch = word.name.charAt(k);
                                    if (leave.contains(ch)) {
                                        leave.remove(Character.valueOf(ch));
                                    } else {
                                        leave.remove(Character.valueOf('*'));
                                    }
                                }
                            }
                        }

                        // насколько пустая клетка открывает соседние бонусы
                        float[][] danger = new float[15][15];
                        int[][] directions = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
                        for (int row = 0; row < 15; row++) {
                            for (int col = 0; col < 15; col++) {
                                if (letters[row][col] == '0') {
                                    float sum = 0.0F;
                                    for (int d = 0; d < 4; d++) {
                                        int[] dir = directions[d];
                                        int nearRow = row + dir[0];
                                        int nearCol = col + dir[1];
                                        if (nearRow >= 0 && nearRow < 15 && nearCol >= 0 && nearCol < 15
                                                && letters[nearRow][nearCol] == '0') {
                                            int nearBonus = bonuses[nearRow][nearCol];
                                            // Bonus 2 weighs 0.4, 3 weighs 1, 4 weighs 2, 5 weighs
                                            // 4 and any other value weighs 0.
                                            sum += nearBonus != 2
                                                    ? nearBonus != 3 ? nearBonus != 4 ? nearBonus != 5 ? 0.0F : 4.0F : 2.0F : 1.0F
                                                    : 0.4F;
                                            // The cell two steps away counts at half weight, and
                                            // only when the cell between is also empty. For
                                            // example, an empty bonus-5 neighbour with an empty
                                            // bonus-3 cell beyond it adds 4 + 0.5 × 1 = 4.5.
                                            int farRow = nearRow + dir[0];
                                            int farCol = nearCol + dir[1];
                                            if (farRow >= 0 && farRow < 15 && farCol >= 0 && farCol < 15
                                                    && letters[farRow][farCol] == '0') {
                                                int farBonus = bonuses[farRow][farCol];
                                                float farWeight = farBonus != 2
                                                        ? farBonus != 3 ? farBonus != 4 ? farBonus != 5 ? 0.0F : 4.0F : 2.0F : 1.0F
                                                        : 0.4F;
                                                sum = farWeight * 0.5F + sum;
                                            }
                                        }
                                    }
                                    danger[row][col] = sum;
                                }
                            }
                        }

                        // Exposure sums the danger of the empty cells this move covers; occupied
                        // cells add nothing.
                        float exposure = 0.0F;
                        for (ItemInfo word : cells) {
                            for (int k = 0; k < word.name.length(); k++) {
                                int row = word.x;
                                if (word.orientation == 0) {
                                    row += k;
                                }
                                int col = word.y;
                                if (word.orientation != 0) {
                                    col += k;
                                }
                                if (row >= 0 && row < 15 && col >= 0 && col < 15 && letters[row][col] == '0') {
                                    exposure += danger[row][col];
                                }
                            }
                        }

                        // Maps hand quality around 0.5 onto roughly ±4. For example, 0.75 gives
                        // (0.75 - 0.5) × 8 = 2.0. An empty leave scores 0, and in phase 3 the
                        // value is cut to 30%.
                        float handScore = ((leave.isEmpty() ? 0.5F : HandEvaluator.evaluateHand(leave, letterValues)) - 0.5F) * 8.0F;
                        if (phase == 3) {
                            handScore *= 0.3F;
                        }

                        int strategyCode = app.image.ActionType.toCode(strategy);
                        float rating;
                        // The weights depend on the strategy code. For example, with moveScore 20,
                        // exposure 4 and handScore 2, code 2 rates 20 - 6 + 3 = 17 and code 3
                        // rates 20 - 8 + 2 = 14.
                        if (strategyCode == 0) {
                            rating = handScore * 0.5F + (moveScore - exposure * 0.3F);
                        } else if (strategyCode == 2) {
                            rating = moveScore - exposure * 1.5F + handScore * 1.5F;
                        } else if (strategyCode == 3) {
                            rating = moveScore - exposure * 2.0F + handScore;
                        } else {
                            rating = moveScore - exposure + handScore;
                        }

                        StringBuilder candidateLog = new StringBuilder("Кандидат: ");
                        StringBuilder words = new StringBuilder();
                        for (int k = 0; k < cells.size(); k++) {
                            if (k > 0) {
                                words.append('+');
                            }
                            words.append(cells.get(k).name);
                        }
                        DebugLog.logInfoTagged("StrategicAI",
                                candidateLog.append(words.toString()).append(" очков=").append(moveScore)
                                        .append(" → стратОценка=").append(CollectorUtils.formatFloat(rating)).toString());

                        // A strict comparison, so among equal ratings the earliest candidate in
                        // the pool is kept.
                        if (rating > bestRating) {
                            bestRating = rating;
                            bestCandidate = candidate;
                        }
                    }

                    // Outside phase 3 and with at least 7 tiles in the bag, a hand rated below
                    // 0.35 combined with a best rating below 10 leads to an exchange instead of a
                    // move.
                    float handQuality = HandEvaluator.evaluateHand(handTiles, letterValues);
                    if (phase != 3 && bagSize >= 7 && (handQuality < 0.35F && bestRating < 10.0F)) {
                        String message = "Рука плохая (" + CollectorUtils.formatFloat(handQuality)
                                + "), лучший ход слабый (" + CollectorUtils.formatFloat(bestRating) + "), меняем";
                        result = new StrategicAIResult(2, null, message);
                        break decision;
                    }

                    if (phase != 3 && bagSize >= 7 && bestCandidate != null) {
                        int bestScore = bestCandidate.count;
                        float bestScoreF = bestScore;
                        boolean exchangeWhenBehind = false;
                        int behind = opponentScore - ourScore;
                        // Random exchange while trailing. For example, trailing by 40 after an
                        // opponent move of 30 with our best at 12: ratio 0.4, lag factor 0.5,
                        // probability 0.6 × 0.5 × 0.8 = 0.24. A ratio of 0.6 or more never
                        // exchanges.
                        if (bagSize >= 7 && behind > 0 && lastOpponentMove > 0) {
                            float responseRatio = bestScoreF / lastOpponentMove;
                            if (!(responseRatio >= 0.6F)) {
                                float lagFactor = Math.min(behind / 80.0F, 1.0F);
                                float probability = Math.max(0.0F, 1.0F - responseRatio) * lagFactor * 0.8F;
                                exchangeWhenBehind = random.nextFloat() < probability;
                                if (exchangeWhenBehind) {
                                    DebugLog.logInfoTagged("HandEvaluator",
                                            String.format("Обмен при отставании: дельта=%d, ходСопер=%d, нашХод=%.0f, responseRatio=%.2f, вероятность=%.2f",
                                                    Integer.valueOf(behind), Integer.valueOf(lastOpponentMove), Float.valueOf(bestScoreF),
                                                    Float.valueOf(responseRatio), Float.valueOf(probability)));
                                }
                            }
                        }
                        if (exchangeWhenBehind) {
                            String message = "Отстаём на " + (-delta) + " очков, ход сопер=" + lastOpponentMove
                                    + ", наш лучший=" + bestScore + " — меняем плохие фишки";
                            result = new StrategicAIResult(2, null, message);
                            break decision;
                        }
                    }

                    String message = "Лучший стратегический ход, оценка=".concat(CollectorUtils.formatFloat(bestRating));
                    result = new StrategicAIResult(1, bestCandidate, message);
                } else if (bagSize >= 7) {
                    float handQuality = HandEvaluator.evaluateHand(handTiles, letterValues);
                    String message = "Нет ходов, меняем фишки (мешок=" + bagSize + ", рука="
                            + CollectorUtils.formatFloat(handQuality) + ")";
                    result = new StrategicAIResult(2, null, message);
                } else {
                    String message = "Нет ходов, мешок мал для обмена (мешок=" + bagSize + ")";
                    result = new StrategicAIResult(3, null, message);
                }
            }

            int kind = result.kind;
            DebugLog.logInfoTagged("Solver4Adapter", "Стратегическое решение: "
                    + (kind != 1 ? kind != 2 ? kind != 3 ? "null" : "SKIP_TURN" : "EXCHANGE_CHIPS" : "PLAY_MOVE")
                    + " — " + (String) result.message);

            // The switch uses ActionType's code for the result kind, not the kind itself. The
            // existing case comments name the matching actions.
            switch (app.image.ActionType.toCode(result.kind)) {
                case 0: // PLAY_MOVE
                    applyMove((ListHolder) result.move);
                    break;
                case 1: // EXCHANGE_CHIPS
                    replaceStars(starsToResolve);
                    exchangeChips((int[]) board.letterValues);
                    break;
                case 2: // SKIP_TURN
                    replaceStars(starsToResolve);
                    // A skip counts as a pass just like an exchange; applyMove resets passCount to
                    // 0.
                    game.currentTurn.skip = true;
                    game.passCount++;
                    DebugLog.logInfoTagged("Solver4Adapter", "Solver4Adapter: skip turn");
                    break;
            }
        } // >= 4

        // replaceStars empties its list, so this call does nothing when an exchange or skip branch
        // above already resolved the stars.
        replaceStars(starsToResolve);

        BonusEffectView.dismiss();
        game.refreshBoard();

        // Анимация (восстанавливаем из историй текущего хода)
        try {
            for (int i = 0; i < game.currentTurn.usedWords.size(); ++i) {
                game.animator.addMessage(
                        (Integer) game.currentTurn.wordsScore.get(i),
                        (Integer) game.currentTurn.wordsColors.get(i),
                        ((Point) game.currentTurn.wordsPoints.get(i)).x,
                        ((Point) game.currentTurn.wordsPoints.get(i)).y
                );
                game.animator.addColumn(
                        ((Point) game.currentTurn.wordsPoints.get(i)).x,
                        ((Point) game.currentTurn.wordsPoints.get(i)).y,
                        ((String) game.currentTurn.usedWords.get(i)).length(),
                        !(Boolean) game.currentTurn.wordsDir.get(i),
                        (Integer) game.currentTurn.wordsColors.get(i)
                );
            }
        } catch (Exception ignored) {}

        // In the second game type, or while turns are blocked, bonuses under every occupied cell
        // are zeroed so they can't score again.
        for (int x = 0; x < 15; x++)
        {
            //noinspection ForLoopReplaceableByForEach
            for (int y = 0; y < 15; y++)
            {
                if (game.tiles[x][y] != null) {
                    if (GameSettings.isGameTypeSecond() || GameScreen.isTurnBlocked()) {
                        GameScreen.bonusGrid[x][y] = 0;
                    }
                }
            }
        }

        // The score message is shown only for a positive turn score, and posted to the UI thread
        // through the current activity when one exists.
        if (game.currentTurn.getScore() > 0) {
            final String message = Game.appContext.getString(R.string.dialog_result_your_move) + game.currentTurn.getScore();
            final Activity act = Game.getCurrentActivity();
            if (act != null) act.runOnUiThread(new DelayedUiTask(message, Gravity.TOP, R.color.message_text, R.drawable.image_score, 0));
        }

        // The AI record is filed and a TurnRecord(true) is opened; the last-opponent-move scan in
        // later turns finds records with this flag.
        GameScreen.turnHistory.add(game.currentTurn);
        game.currentTurn = new TurnRecord(true);

        // The in-progress flag is cleared before finishTurn, so whatever runs from finishTurn sees
        // the AI as done.
        GameScreen.aiMoveInProgress = false;
        game.finishTurn(null);

        DebugLog.logInfoTagged("Solver4Adapter", "Solver4Adapter: AIturn done");
    }

    /**
     * Passed to GameBoard on every turn.
     */
    private static final int MAX_ANCHOR_COUNT = 22;
    /**
     * Upper bound on the strategic candidate pool.
     */
    private static final int CANDIDATE_POOL_LIMIT = 100;

    /**
     * Применяет выбранный ход: выставляет фишки и начисляет очки.
     */
    public void applyMove(ListHolder se) {
        // Counts rack tiles placed across all words of the move. Exactly 7 earns the all-chips
        // bonus and marks the turn as using every tile.
        int placedCount = 0;
        for (ItemInfo move : (ArrayList<ItemInfo>) se.cells) {
            placedCount += applyCoroutineMove(
                    move.name, move.key,
                    move.x, move.y,
                    move.orientation,
                    move.items
            );
        }
        if (placedCount == 7) {
            game.totalScore += GameScreen.getAllChipsBonus();
            game.currentTurn.usedAll = true;
            game.scoreButton.setValues(game.playerScore, game.totalScore, 0);
        }
        // Playing a move resets the consecutive-pass count that exchanges and skips increase.
        game.passCount = 0;
    }

    /**
     * Places one word's new tiles, records the word and its comma-separated side words, and adds
     * their scores. Returns how many tiles came from the rack.
     */
    private int applyCoroutineMove(String word, String key, int x, int y, int orientation, List<Slot> sideWords) {
        GameScreen gs = game;
        int placed = 0;
        ArrayList<String> pw = gs.wordList;
        CopyOnWriteArrayList<?> r = gs.chipRack;
        char[][] letters = gs.grid;

        // Words are added to the played list only if not already there. For example, a key of "А,
        // Б" adds "А" and "Б" after trimming and skips empty parts.
        if (!pw.contains(word)) pw.add(word);

        // Добавляем побочные слова, перечисленные через запятую
        if (!key.isEmpty()) {
            String[] parts = key.split(",");
            for (String part : parts) {
                String sideWord = part.trim();
                if (!sideWord.isEmpty()) {
                    if( !pw.contains(sideWord))
                    {
                        pw.add(sideWord);
                    }
                }
            }
        }

        for (int i = 0; i < word.length(); i++) {
            final int xi = (orientation == 0) ? x + i : x;
            final int yi = (orientation == 0) ? y : y + i;
            // Cells outside the 15 × 15 board are skipped, not treated as an error.
            if (xi < 0 || xi >= 15 || yi < 0 || yi >= 15) continue;

            // An occupied cell is an anchor from an earlier move: its level is raised to 2 unless
            // baseLevel / 2 equals 4. No rack tile is used for it.
            if (letters[xi][yi] != '0') {
                // уже стоит фишка (якорь) — обновляем её уровень
                Tile anchor = game.tiles[xi][yi];
                if (anchor != null) {
                    if (anchor.baseLevel / 2 != 4) anchor.setLevel(2);
                } else {
                    DebugLog.logErrorWithException("Solver4Adapter", "mChipGrid null at " + xi + "," + yi, new Throwable());
                }
                continue;
            }

            // Ставим нашу фишку
            Tile chip = gs.findTile(word.charAt(i));
            if (chip != null) {
                if( r.contains(chip.letter) )
                {
                    r.remove((Object) chip.letter);
                }
                else {
                    DebugLog.logInfoTagged("Solver4Adapter", "AI: use star as " + chip.letter);
                    r.remove((Object) '*');
                    if (GameSettings.isGameTypeSecond()) {
                        chip.bonusType = 0;
                    }
                    chip.blank = true;
                }
                // placeAt takes coordinates one higher than the grid indices used here.
                chip.placeAt(xi + 1, yi + 1);
                chip.setLevel(4);
                placed++;
            }
        }

        // начисляем основное слово
        int score = gs.scoreWord(x, y, word.length(), orientation > 0, word, true);
        gs.totalScore += score;
        gs.scoreButton.setValues(gs.playerScore, gs.totalScore, 0);

        // дополнительные перпендикулярные слова
        //noinspection ForLoopReplaceableByForEach
        for (Slot side : sideWords)
        {
            score = gs.scoreWord(side.x, side.y, side.label.length(), side.orientation > 0, side.label, true);
            gs.totalScore += score;
            gs.scoreButton.setValues(gs.playerScore, gs.totalScore, 0);
        }

        return placed;
    }

    /**
     * Заменяет фишки-звёзды на реальные буквы.
     */
    public void replaceStars(ArrayList<Point> starsToResolve) {
        // Reverses the star swaps made at the start of runAiTurn for any star still in the rack.
        // The list is cleared at the end, so repeat calls do nothing.
        GameScreen gs = game;
        final char STAR = '*';
        Tile[][] chipGrid = gs.tiles;
        CopyOnWriteArrayList<Character> r = gs.chipRack;

        if (starsToResolve.isEmpty()) return;

        //noinspection ForLoopReplaceableByForEach
        for (Point star : starsToResolve)
        {
            // A point is restored only while a star remains. Once the stars run out, the remaining
            // points are left as plain tiles.
            if(r.contains(STAR)) {
                r.remove((Object) STAR);
                r.add(chipGrid[star.x][star.y].letter);
                chipGrid[star.x][star.y].blank = true;
                DebugLog.logInfoTagged("Solver4Adapter", "AI move: Drop star and replace to char: " + chipGrid[star.x][star.y].letter);
            }
        }

        starsToResolve.clear();
    }

    /**
     * Throws away weak tiles and draws new ones, but only when the bag holds more than 6.
     * Otherwise the turn is marked as a skip. Either way it counts as a pass.
     */
    public void exchangeChips(int[] letterValues) {
        GameScreen gs = game;
        final char STAR = '*';
        CopyOnWriteArrayList<Character> r = gs.chipRack;
        ArrayList<Character> bag = gs.bag;

        if (bag.size() > 6) {
            ArrayList<Character> rackList = new ArrayList<Character>(r);

            HashSet<Character> excluded = HandEvaluator.excludedLetters;
            HashSet<Character> keep = HandEvaluator.keepLetters;

            // Буквы из набора keepLetters выбрасываем сразу
            ArrayList<Character> toThrow = new ArrayList<Character>();
            ArrayList<Character> keepList = new ArrayList<Character>(rackList);

            // Every rack letter found in the keepLetters set is thrown; the keepList check makes
            // each copy go only once.
            for (Character dropped : rackList) {
                char letter = dropped;
                if( !keep.contains(letter) || !keepList.contains(letter) ) continue;
                toThrow.add(letter);
                keepList.remove((Object) letter);
            }

            // Дубликаты дешёвых согласных
            HashSet<Character> duplicates = new HashSet<Character>();
            ArrayList<Character> keepListCopy = new ArrayList<Character>(keepList);

            // Among cheap consonants, with value 3 or less and not in either HandEvaluator set,
            // the second and later copies are thrown. Two copies of the same cheap consonant leave
            // one in hand.
            for (Character copy : keepListCopy) {
                char letter = copy;
                if (letter == STAR) continue;
                if( keep.contains(letter) || excluded.contains(letter) ) continue;
                if( "АЕЁИОУЫЭЮЯ".indexOf(letter) >= 0 ) continue;

                // Letters outside the value table count as value 0, so they are treated as cheap.
                final int i = (letter < letterValues.length) ? letterValues[letter] : 0;
                if( i > 3 ) continue;

                if (!duplicates.contains(letter)) {
                    duplicates.add(letter);
                } else {
                    toThrow.add(letter);
                    keepList.remove((Object) letter);
                }
            }

            // Считаем гласные
            int vowelCount = 0;
            for (Character keepVal : keepList) {
                char letter = keepVal;
                if (letter != STAR && "АЕЁИОУЫЭЮЯ".indexOf(letter) >= 0) {
                    vowelCount++;
                }
            }

            // Избыток гласных (>3)
            if (vowelCount > 3) {
                // Сначала все дублированные гласные
                duplicates.clear();
                keepListCopy = new ArrayList<Character>(keepList);

                for (Character copy : keepListCopy) {
                    char letter = copy;
                    if( vowelCount <= 3 ) break;
                    if (letter == STAR) continue;
                    if( "АЕЁИОУЫЭЮЯ".indexOf(letter) < 0 ) continue;
                    if (!duplicates.contains(letter)) {
                        duplicates.add(letter);
                    } else {
                        toThrow.add(letter);
                        keepList.remove((Object) letter);
                        vowelCount--;
                    }
                }

                // Потом лишние гласные (если все уникальные но больше 3)
                String safeVowels = "АОЕИAOEI";
                HashSet<Character> keepVowels = new HashSet<Character>();
                for (int i = 0; i < safeVowels.length(); i++) {
                    keepVowels.add(safeVowels.charAt(i));
                }

                keepListCopy = new ArrayList<Character>(keepList);

                for (Character copy : keepListCopy) {
                    char letter = copy;
                    if( vowelCount <= 3 ) break;
                    if (letter == STAR) continue;
                    if( "АЕЁИОУЫЭЮЯ".indexOf(letter) < 0 ) continue;
                    if (keepVowels.contains(letter) ) continue; // не трогаем ценные

                    toThrow.add(letter);
                    keepList.remove((Object) letter);
                    vowelCount--;
                }
            }

            // Дублированные согласные
            duplicates.clear();
            keepListCopy = new ArrayList<Character>(keepList);

            for (Character copy : keepListCopy) {
                char letter = copy;
                if (letter == STAR) continue;
                if( keep.contains(letter) || excluded.contains(letter) ) continue;
                if( "АЕЁИОУЫЭЮЯ".indexOf(letter) >= 0 ) continue;

                if (!duplicates.contains(letter)) {
                    duplicates.add(letter);
                } else {
                    toThrow.add(letter);
                    keepList.remove((Object) letter);
                }
            }

            // Убираем выбрасываемые фишки из руки
            ArrayList<Character> actualToThrow = new ArrayList<Character>(toThrow);
            for (Character dropped : actualToThrow) {
                r.remove((Object) dropped);
            }

            // Чистим null
            while (toThrow.remove(null)) ;

            // Если мешок почти пуст — сначала кладём выброшенные фишки в мешок
            int bagSafe = 7;
            boolean isSafeExchange = bag.size() <= bagSafe;
            if (isSafeExchange) {
                bag.addAll(toThrow);
            }

            // Чистим null в мешке
            while (bag.remove(null)) ;

            // Добираем фишки из мешка
            int chipsToTake = 7 - r.size();
            for (int i = 0; i < chipsToTake; i++) {
                if( bag.isEmpty() ) break;
                int rnd_idx = (int) ( RandomUtil.nextRandom() * bag.size() );
                // The tile is read before removeRackAt gets the same index.
                Character newChip = bag.get(rnd_idx);
                r.add(newChip);
                gs.setChip(false, newChip);
                gs.removeRackAt(rnd_idx);
            }

            // Иначе возвращаем выброшенные фишки в мешок после добора
            if (!isSafeExchange) {
                bag.addAll(toThrow);
            }

            // Чистим null в мешке ещё раз
            while (bag.remove(null)) ;

            // Перемешиваем мешок
            try {
                Collections.shuffle(bag);
            } catch (Exception ignored) {}

            // The bag is shuffled before its size is shown, so the thrown tiles don't sit at the
            // end.
            gs.chipCountButton.setCount(bag.size());

            // Index 1 of chipStats counts exchanges.
            gs.chipStats[1] = gs.chipStats[1] + 1;

            gs.currentTurn.change = true;
            final String message = gs.currentTurn.describe(false);
            int[] arrowCoords = BonusEffectView.ARROW_COORDS;
            if (message != null) {
                final Activity act = Game.getCurrentActivity();
                if( act != null) {
                    act.runOnUiThread(new DelayedUiTask(message, Gravity.TOP, R.color.message_text, R.drawable.image_score, 0));
                }
            } else {
                Disposables dis = Game.disposables;
            }
        } else {
            gs.currentTurn.skip = true;
        }

        gs.passCount++;

        DebugLog.logInfoTagged("Solver4Adapter", "Solver4Adapter: exchange chips, AIchips=" + r);
    }

    // ── DoneCallback ──────────────────────────────────────────────────────────
    @Override
    public void onDone() {
        // Each mode starts a different action: an extra search request, locking input, the next
        // turn, a tile exchange, a tab switch or hints.
        switch (mode) {
            default:
                // The default and mode 5 act only when clearParticles returns false.
                if (!BonusEffectView.clearParticles()) {
                    CopyOnWriteArrayList rack = game.playerTiles;
                    DialogHelper.showNextDialog();
                    Game.logEvent(1, "Поиск", "Кнопка в игре", "Игра");
                    (new Thread(new DispatchTask(rack, 5), "Request Num Searches")).start();
                }
                break;
            case 1:
            {
                game.setInputLocked(true);
                break;
            }
            case 2:
            {
                long current = System.currentTimeMillis();

                // Debounce for the next-turn button. A run stores now plus 5 s, so presses are
                // ignored for about 6 s. For example, a run at t=0 stores 5000, a press at 4000
                // gives -1000 and is ignored, and a press at 6000 gives 1000 and runs.
                if( current - game.lastNextTurnMillis < 1_000L) {
                    break;
                } else {
                    game.lastNextTurnMillis = System.currentTimeMillis() + (5 * 1_000L);
                }

                // The turn runs on its own thread with this adapter as the DispatchTask target.
                Thread thread = new Thread(new DispatchTask(this, 10), "Next Turn Thread");
                thread.start();
                break;
            }
            case 3:
                (new Thread(new DispatchTask(this, 11), "Change Chips Thread")).start();
                break;
            case 4:
                game.selectTab(0, 1);
                break;
            case 5:
                if (!BonusEffectView.clearParticles()) {
                    DialogHelper.showNextDialog();
                    (new Thread(new GameTask(game, 2), "Show hints")).start();
                }
                break;
        }
    }
}
