/*
 * Models one letter tile of a 15 by 15 word board and its seven-slot rack: it draws the tile,
 * drags it by touch and commits it to the board. A touch down lifts the tile from the rack or the
 * board. Moves follow the finger and reorder the rack while the tile hovers over the rack strip. A
 * touch up drops the tile on a board cell, swaps it with another tile placed this turn, or sends
 * it back to its rack slot. The static tileRack holds the rack order and the screen's tiles array
 * holds board placement. update marks the hovered cell each frame and runs a fade-and-release
 * countdown armed by randomizeStart, while placeAt commits a tile by clearing inRack, which the
 * drop code reads to tell fixed tiles from ones placed this turn.
 */
package ai.solver;

import android.util.Log;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import app.ui2.BoardScene;
import app.ui2.DialogClickHandler;
import app.ui2.GameSettings;
import app.ui2.TutorialHelper;
import app.ui2.VectorPaths;

import render.Position;

import util.MathUtils;

import app.cyviza.tasks.TypedDelegate;

import app.drm.SwitchTask;

import app.dictionary.ui.UiUtils;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.opengles.GL10;

public final class Tile extends AnimatedTile {
    /**
     * Built lazily by letterToIndex and indexed directly by char code; its size of 2000 covers
     * every code that letterToIndex assigns.
     */
    public static int[] letterIndexTable;
    /**
     * Frame in letterArt.cells drawn as the blank marker, and the face a blank tile falls back to
     * when it returns to the rack.
     */
    public static int blankFrame;
    /**
     * Orders tiles by ascending posX; the lambda casts both arguments to Tile.
     */
    public static final java.util.Comparator framePool =
            (first, second) -> Float.compare(((Tile) first).posX, ((Tile) second).posX);
    /**
     * Shared by every tile: the rack order, whose payload has seven slots, slot i sitting at rack
     * coordinate (i + 1) * 2, so 2 to 14.
     */
    public static final TypedDelegate tileRack;
    /**
     * Texture frames for the drag image drawn by drawDragging, separate from the tile's own cells.
     */
    public int[] textureIds;
    /**
     * Multiplies only the width and height of the drag image; the tile itself is sized by scale.
     */
    public float dragScale;
    /**
     * Raised by 0.2 on touch down and lowered by 0.2 on touch up, so a completed drag leaves it
     * where it started.
     */
    public float liftOffset;
    public boolean dragging;
    /**
     * Grab point relative to the tile in zoomed coordinates, so moves keep the finger over the
     * same spot of the tile.
     */
    public Position dragOffset = new Position();
    /**
     * Even frame index of the current level: baseLevel is the rack look and baseLevel + 1 the
     * board look, as set by setLevel, placeAt and the drop code.
     */
    public int baseLevel;
    /**
     * True from touch down until the drop is handled; while true, update marks the hovered cell in
     * the host's occupancy grid.
     */
    public boolean occupyingCell;
    /**
     * Bonus value drawn as a small digit; a value of 0 or less draws no digit.
     */
    public int bonusType;
    /**
     * Frame in letterArt.cells for the letter face; reset to blankFrame when a blank goes back to
     * the rack.
     */
    public int tileFrame;
    public char letter;
    public AnimatedTile letterArt;
    public AnimatedTile digitArt;

    // fade-out state, set in randomizeStart and advanced in update
    public float remainingFall;
    public GameScreen screen;
    /**
     * True for tiles still in the player's hand, whether in the rack or placed this turn. placeAt
     * clears it, and a drop treats a board tile with inRack false as fixed.
     */
    public boolean inRack;
    /**
     * Exchange-mode toggle, set while the tile is lifted out of its rack spot.
     */
    public boolean raised;
    /**
     * Set on a tile whose letter was chosen for a '*'; a return to the rack turns it back into '*'
     * with no bonus.
     */
    public boolean blank;
    /**
     * Home position in the rack: portrait lays the rack along X, so rackX holds the slot, and
     * landscape lays it along Y, so rackY does.
     */
    public float rackX;
    public float rackY;
    /**
     * Duration of the randomizeStart move and of the fade countdown, and the divisor that maps
     * remainingFall to alpha.
     */
    public float slideTime;
    /**
     * Zero-based board cell under the finger, set on each move and read by update.
     */
    public int gridCol;
    public int gridRow;

    static {
        // Seven slots match the rack coordinates 2 to 14 in steps of 2 that the drop and move code
        // computes.
        TypedDelegate rack = new TypedDelegate(7);
        rack.payload = new Tile[7];
        tileRack = rack;
    }

    // Cyrillic letters, the blank '*' and Latin letters share one lookup table
    public static int letterToIndex(char ch) {
        // Built once, on the first call. Codes 1040 to 1045 get 0 to 5, 1025 gets 6, 1046 to 1071
        // get 7 to 32, '*' (42) gets 33, and 65 to 90 get 0 to 25, so Latin indices overlap the
        // first block. Any code never set reads back as 0.
        if (letterIndexTable == null) {
            letterIndexTable = new int[2000];
            int latinIndex = 0;
            int index = 0;
            for (int code = 1040; code <= 1045; code++) {
                letterIndexTable[code] = index;
                index++;
            }

            // Slotted between the two ranges, so it takes index 6 and the next block starts at 7.
            letterIndexTable[1025] = index;
            index++;

            for (int code = 1046; code <= 1071; code++) {
                letterIndexTable[code] = index;
                index++;
            }

            // index is 33 here, one past the last code of the second block.
            letterIndexTable[42] = index;

            for (int code = 65; code <= 90; code++) {
                letterIndexTable[code] = latinIndex;
                latinIndex++;
            }
        }

        return letterIndexTable[ch];
    }

    /**
     * Does nothing for null or empty text. In game state 4 only an OK dialog with the text is
     * shown. Otherwise the text gets two line breaks and a question string appended, and a yes/no
     * dialog hands the words list to its listener. Both dialogs use the settings_info string as
     * the title.
     */
    public static void showWordDialog(String text, ArrayList words) {
        if (text != null && text.length() > 0) {
            if (GameScreen.gameState == 4) {
                DialogHelper.showOkDialog(Game.instance, Game.appContext.getString(R.string.settings_info), text, new DialogClickHandler(5));
            } else {
                StringBuilder builder = new StringBuilder(text).append("\r\n\r\n");
                String message = VectorPaths.appendResourceString(Game.appResources, R.string.word_suggest_ask, builder);
                DialogHelper.showYesNoDialog(Game.instance, Game.appContext.getString(R.string.settings_info), message, new com.vungle.ads.internal.presenter.DialogChoiceListener(words, 5));
            }
        }
    }

    /**
     * Draws four layers in order: the background from cells[currentIndex], the letter face, the
     * bonus digit and the blank marker. reverse is false once a tile sits on a board cell, and it
     * selects the draw call and slightly different offsets for the digit and the marker.
     */
    @Override
    public final void draw(GL10 gl) {
        AnimatedTile digits = this.digitArt;
        AnimatedTile letters = this.letterArt;
        // Opaque tiles switch the blend function for this draw, and the matching test at the end
        // switches it back, so both tests must check the same alpha.
        if (this.colorA == 1.0F) {
            gl.glBlendFunc(1, 771);
        }

        gl.glColor4f(this.colorR, this.colorG, this.colorB, this.colorA);
        int[][] cells = this.cells;
        Engine host = this.host;
        if (this.reverse) {
            float width = this.originX * this.scale;
            float height = this.scale * this.originY;
            TutorialHelper.drawScaledTextureSimple(gl, host, cells[this.currentIndex],
                    MathUtils.centerOffset(this.originX, 2.0F, width / 2.0F, this.posX),
                    MathUtils.centerOffset(this.originY, 2.0F, height / 2.0F, this.posY), width, height);
            width = this.originX * this.scale;
            height = this.scale * this.originY;
            TutorialHelper.drawScaledTextureSimple(gl, host, letters.cells[this.tileFrame],
                    MathUtils.centerOffset(this.originX, 2.0F, width / 2.0F, this.posX),
                    MathUtils.centerOffset(this.originY, 2.0F, height / 2.0F, this.posY), width, height);
            // A blank in the second game type shows no digit. Bonus 20 uses frame 12, 25 uses 11,
            // 1 to 10 use their own value, and any other positive value uses 10. The cell read is
            // frame - 1, so bonus 3 reads digits.cells[2] and bonus 15 reads cells[9].
            if (this.bonusType > 0 && (!GameSettings.isGameTypeSecond() || !this.blank)) {
                int digitFrame = 10;
                int bonus = this.bonusType;
                if (bonus == 20) {
                    digitFrame = 12;
                } else if (bonus == 25) {
                    digitFrame = 11;
                } else if (bonus <= 10) {
                    digitFrame = bonus;
                }

                float tileScale = this.scale;
                // The digit is a quarter of the tile scale, shifted past the tile's drawing
                // position by 0.32 of the scaled width and 0.3 of the scaled height.
                float size = tileScale * 0.25F;
                TutorialHelper.drawScaledTextureSimple(gl, host, digits.cells[digitFrame - 1],
                        (this.originX * 0.32F * tileScale) + (MathUtils.centerOffset(this.originX, 2.0F, this.originX * tileScale / 2.0F, this.posX)),
                        (this.originY * 0.3F * tileScale) + (MathUtils.centerOffset(this.originY, 2.0F, this.originY * tileScale / 2.0F, this.posY)),
                        size, size);
            }

            // The marker over a blank is drawn at half the tile size, shifted back by 0.35 and 0.3
            // of the scale.
            if (this.blank && GameSettings.isGameTypeDefault()) {
                float tileScale = this.scale;
                TutorialHelper.drawScaledTextureSimple(gl, host, letters.cells[blankFrame], this.posX - 0.35F * tileScale, this.posY - tileScale * 0.3F,
                        this.originX * tileScale / 2.0F, this.originY * tileScale / 2.0F);
            }
        } else {
            // Board branch: the same layers, drawn through drawScaledTexture.
            float width = this.originX * this.scale;
            float height = this.scale * this.originY;
            TutorialHelper.drawScaledTexture(gl, host, cells[this.currentIndex],
                    MathUtils.centerOffset(this.originX, 2.0F, width / 2.0F, this.posX),
                    MathUtils.centerOffset(this.originY, 2.0F, height / 2.0F, this.posY), width, height);
            width = this.originX * this.scale;
            height = this.scale * this.originY;
            TutorialHelper.drawScaledTexture(gl, host, letters.cells[this.tileFrame],
                    MathUtils.centerOffset(this.originX, 2.0F, width / 2.0F, this.posX),
                    MathUtils.centerOffset(this.originY, 2.0F, height / 2.0F, this.posY), width, height);
            if (this.bonusType > 0 && (!GameSettings.isGameTypeSecond() || !this.blank)) {
                int digitFrame = 10;
                int bonus = this.bonusType;
                if (bonus == 20) {
                    digitFrame = 12;
                } else if (bonus == 25) {
                    digitFrame = 11;
                } else if (bonus <= 10) {
                    digitFrame = bonus;
                }

                float tileScale = this.scale;
                float size = tileScale * 0.25F;
                TutorialHelper.drawScaledTexture(gl, host, digits.cells[digitFrame - 1],
                        (this.originX * 0.3F * tileScale) + (MathUtils.centerOffset(this.originX, 2.0F, this.originX * tileScale / 2.0F, this.posX)),
                        (this.originY * 0.3F * tileScale) + (MathUtils.centerOffset(this.originY, 2.0F, this.originY * tileScale / 2.0F, this.posY)),
                        size, size);
            }

            // On the board the marker is larger, at two thirds of the tile size, shifted back by
            // 0.14 of the scale on both axes.
            if (this.blank && GameSettings.isGameTypeDefault()) {
                float tileScale = this.scale;
                float shift = 0.14F * tileScale;
                TutorialHelper.drawScaledTexture(gl, host, letters.cells[blankFrame], this.posX - shift, this.posY - shift,
                        this.originX * tileScale / 1.5F, this.originY * tileScale / 1.5F);
            }
        }

        if (this.colorA == 1.0F) {
            gl.glBlendFunc(770, 771);
        }
    }

    /**
     * While input is locked or animating, returns false and leaves touchActive untouched. In
     * exchange mode only tiles in playerTiles react, and only to action 0; other actions there
     * fall through to the final true. Otherwise only inRack tiles react: action 0 lifts, 1 drops
     * and 2 moves, and any other action returns false.
     */
    @Override
    public final boolean onTouch(int action, float touchX, float touchY) {
        Position offset = this.dragOffset;
        Engine host = this.host;
        BoardScene scene = host.scene;
        GameScreen gameScreen = this.screen;
        if (!GameScreen.inputLocked && !GameScreen.animating) {
            host.touchActive = true;
            CopyOnWriteArrayList selected = gameScreen.playerTiles;
            Tile[][] board = gameScreen.tiles;
            if (gameScreen.exchanging) {
                if (!selected.contains(this)) {
                    return false;
                }

                // Each tap toggles raised. A raised tile moves 0.4 off its rack spot (in Y for
                // portrait, in X for landscape) at level 3, and a lowered one returns to its spot
                // at level 0. The index reset that follows leaves the even frame of the new level
                // showing.
                if (action == 0) {
                    if (!this.raised) {
                        host.grab(this);
                        this.raised = true;
                        this.setLevel(3);
                        if (AngleSurfaceView.portrait) {
                            this.startMove(this.rackX, this.rackY - 0.4F, 0.1F);
                        } else {
                            this.startMove(this.rackX - 0.4F, this.rackY, 0.1F);
                        }
                    } else {
                        host.grab(this);
                        this.raised = false;
                        this.setLevel(0);
                        // Both orientations move to the same spot.
                        if (AngleSurfaceView.portrait) {
                            this.startMove(this.rackX, this.rackY, 0.1F);
                        } else {
                            this.startMove(this.rackX, this.rackY, 0.1F);
                        }
                    }

                    this.currentIndex = this.baseLevel;
                    this.targetIndex = this.baseLevel;
                    return true;
                }
            } else {
                if (!this.inRack) {
                    return false;
                }

                if (action == 0) {
                    // Dims the tile and shows the rack frame while it is held.
                    this.colorA = 0.4F;
                    this.currentIndex = this.baseLevel;
                    this.targetIndex = this.baseLevel;
                    host.grab(this);
                    this.dragging = true;
                    // A tile taken from the board is in board coordinates. This converts it once
                    // into the zoomed drag coordinates: the scene offset times zoom over the host
                    // scale, plus the zoomed touch point minus the origin.
                    if (!this.reverse) {
                        this.reverse = true;
                        float hostScale = host.getScale();
                        float zoom = scene.scale;
                        this.posX = scene.x * zoom / hostScale + (touchX * zoom - this.originX);
                        this.posY = scene.y * zoom / hostScale + (touchY * zoom - this.originY);
                    }

                    // The held tile is drawn at 2.2, against 2.0 in the rack and 1.0 on the board.
                    this.scale = 2.2F;
                    this.liftOffset += 0.2F;
                    this.occupyingCell = true;
                    float zoom = scene.scale;
                    // Stored only after posX and posY are final, so action 2 can set the position
                    // to the zoomed touch minus this offset.
                    offset.x = touchX * zoom - this.posX;
                    offset.y = zoom * touchY - this.posY;
                    return true;
                }

                TypedDelegate rack = tileRack;
                if (action == 1) {
                    this.colorA = 1.0F;
                    this.liftOffset -= 0.2F;
                    // The drop cell comes from the touch point plus the cursor shift, and Y is
                    // floored at 1 first, so a drop above the board lands on row 1. Example:
                    // touchX 4.7 with a shift of 0.5 gives col 5, board index 4.
                    float cellY = touchY + GameSettings.cursorShiftY;
                    if (cellY < 1.0F) {
                        cellY = 1.0F;
                    }

                    float cellX = touchX + GameSettings.cursorShiftX;
                    int col = (int) cellX;
                    int row = (int) cellY;
                    if (GameSettings.useSoundMirror) {
                        BoardScene.playSoundAsync(GameSettings.soundVolume / 3.0F, BoardScene.drop_sound);
                    }

                    // take this tile off the board, remembering where it was
                    boolean found = false;
                    int oldCol = 0;
                    int oldRow = 0;
                    // oldCol and oldRow are zero-based and hold a real cell only when found is
                    // true; break leaves just the inner loop.
                    for (int i = 0; i < 15; i++) {
                        for (int k = 0; k < 15; k++) {
                            Tile tile = board[i][k];
                            if (tile != null && tile == this) {
                                board[i][k] = null;
                                oldRow = k;
                                oldCol = i;
                                found = true;
                                break;
                            }
                        }
                    }

                    // boardX and boardY put the tile's drawing position into scene units; the test
                    // below accepts -1 to 17 on each axis.
                    float zoom = scene.scale;
                    float shifted = cellX * zoom - this.originX;
                    float boardX = scene.x * zoom / host.getScale() + shifted;
                    zoom = scene.scale;
                    shifted = cellY * zoom - this.originY;
                    float boardY = scene.y * zoom / host.getScale() + shifted;
                    // Together with the col and row checks, these guards keep the read inside the
                    // array, and target stays null for any drop outside 1 to 15 on either axis.
                    int colIndex = col - 1;
                    Tile target = null;
                    if (colIndex < board.length) {
                        int rowIndex = row - 1;
                        if (rowIndex < board[0].length && col > 0 && row > 0) {
                            target = board[colIndex][rowIndex];
                        }
                    }

                    placement: {
                        // A drop fails on off-board coordinates, on col or row outside 1 to 15, or
                        // on a cell that holds a committed tile. A drop succeeds only on an
                        // in-range cell that is empty or holds a tile still in the hand.
                        if (!(boardX >= -1.0F) || !(boardX <= 17.0F) || !(boardY >= -1.0F) || !(boardY <= 17.0F) || col <= 0 || row <= 0
                                || col >= 16 || row >= 16 || target != null && !target.inRack) {
                            // Star exchange applies when the tile is dropped on a committed blank
                            // showing the same letter, in the default game type, with gameState
                            // below 5. The board tile stops being a blank, and this tile turns
                            // into a '*' with no bonus and slides home. The pair is queued in
                            // savedTiles and exchangeTiles, and the labelled break skips the
                            // normal return to the rack.
                            if (GameSettings.starExchange && boardX >= -1.0F && boardX <= 17.0F && boardY >= -1.0F && boardY <= 17.0F
                                    && col > 0 && row > 0 && col < 16 && row < 16) {
                                Tile other = board[colIndex][row - 1];
                                if (other != null && other.blank && !other.inRack && other.letter == this.letter
                                        && GameSettings.isGameTypeDefault() && GameScreen.gameState < 5) {
                                    board[colIndex][row - 1].blank = false;
                                    this.tileFrame = blankFrame;
                                    this.letter = '*';
                                    this.bonusType = 0;
                                    this.blank = false;
                                    this.scale = 2.0F;
                                    this.reverse = true;
                                    this.startMove(this.rackX, this.rackY, 0.3F);
                                    gameScreen.savedTiles.add(board[colIndex][row - 1]);
                                    gameScreen.exchangeTiles.add(this);
                                    break placement;
                                }
                            }

                            // return the tile to the rack
                            if (this.blank) {
                                this.tileFrame = blankFrame;
                                this.letter = '*';
                                this.bonusType = 0;
                                this.blank = false;
                            }

                            this.scale = 2.0F;
                            this.currentIndex = this.baseLevel;
                            this.targetIndex = this.baseLevel;
                            rack.layoutTiles(selected, this);
                            // A drop over the rack strip (Y between 18 and 20 in portrait, X in
                            // landscape) picks a slot. Example: posX 7.3 gives (int)(3.65 + 0.5) =
                            // 4, so slot 8 and index 3. Slots clamp to 2..14, indices 0..6. A new
                            // index reorders the rack; the same index only snaps the home
                            // coordinate to the slot.
                            if (AngleSurfaceView.portrait) {
                                float tileY = this.posY;
                                if (tileY > 18.0F && tileY < 20.0F) {
                                    int slot = (int) (this.posX / 2.0F + 0.5F) * 2;
                                    if (slot < 2) {
                                        slot = 2;
                                    }

                                    if (slot > 14) {
                                        slot = 14;
                                    }

                                    int newIndex = slot / 2 - 1;
                                    int oldIndex = (int) (this.rackX / 2.0F - 1.0F);
                                    if (newIndex != oldIndex) {
                                        rack.moveTile(oldIndex, newIndex);
                                    } else {
                                        this.rackX = slot;
                                    }
                                }
                            } else {
                                float tileX = this.posX;
                                if (tileX > 18.0F && tileX < 20.0F) {
                                    int slot = (int) (this.posY / 2.0F + 0.5F) * 2;
                                    if (slot < 2) {
                                        slot = 2;
                                    }

                                    if (slot > 14) {
                                        slot = 14;
                                    }

                                    int newIndex = slot / 2 - 1;
                                    int oldIndex = (int) (this.rackY / 2.0F - 1.0F);
                                    if (newIndex != oldIndex) {
                                        rack.moveTile(oldIndex, newIndex);
                                    } else {
                                        this.rackY = slot;
                                    }
                                }
                            }

                            // After sorting, each rack slot i is pinned to coordinate (i + 1) * 2.
                            // Only tiles whose home changed get a move, so an unchanged rack stays
                            // still.
                            UiUtils.sortInPlace(selected);

                            for (int i = 0; i < ((Tile[]) rack.payload).length; i++) {
                                Tile[] slots = (Tile[]) rack.payload;
                                if (AngleSurfaceView.portrait) {
                                    Tile tile = slots[i];
                                    if (tile != null) {
                                        float slotPos = (i + 1) * 2;
                                        if (tile.rackX != slotPos) {
                                            tile.rackX = slotPos;
                                            tile.startMove(slotPos, tile.rackY, 0.1F);
                                        }
                                    }
                                } else {
                                    Tile tile = slots[i];
                                    if (tile != null) {
                                        float slotPos = (i + 1) * 2;
                                        if (tile.rackY != slotPos) {
                                            tile.rackY = slotPos;
                                            tile.startMove(tile.rackX, slotPos, 0.1F);
                                        }
                                    }
                                }
                            }

                            // This tile slides to its home, which the loop above may just have
                            // changed.
                            this.startMove(this.rackX, this.rackY, 0.1F);
                        } else {
                            // Dropping onto a tile placed this turn swaps the two. If this tile
                            // came from the board, the other takes its old cell at 1-based oldCol
                            // + 1, oldRow + 1. If it came from the rack, the other goes to the
                            // rack in this tile's home slot, and a blank among them becomes '*'
                            // again.
                            if (target != null && target.inRack) {
                                if (found) {
                                    target.posX = oldCol + 1;
                                    target.posY = oldRow + 1;
                                    board[oldCol][oldRow] = target;
                                } else {
                                    rack.layoutTiles(selected, this);
                                    target.scale = 2.0F;
                                    target.currentIndex = target.baseLevel;
                                    target.targetIndex = target.baseLevel;
                                    target.reverse = true;
                                    float targetRackX = target.rackX = this.rackX;
                                    float targetRackY = target.rackY = this.rackY;
                                    board[(int) target.posX - 1][(int) target.posY - 1] = this;
                                    target.startMove(targetRackX, targetRackY, 0.1F);
                                    if (target.blank) {
                                        target.tileFrame = blankFrame;
                                        target.letter = '*';
                                        target.bonusType = 0;
                                        target.blank = false;
                                    }
                                }
                            }

                            // Mirrors placeAt but keeps inRack true and leaves the letter grid
                            // untouched, so the tile stays movable this turn.
                            this.posX = col;
                            this.posY = row;
                            this.currentIndex = this.baseLevel + 1;
                            this.targetIndex = this.baseLevel + 1;
                            this.dragging = false;
                            this.scale = 1.0F;
                            this.reverse = false;
                            board[colIndex][row - 1] = this;
                            // A blank or '*' tile dropped on the board starts the letter picker on its
                            // own thread rather than the touch thread.
                            if (this.letter == '*' || this.blank) {
                                new Thread(new SwitchTask(this, 7)).start();
                            }
                        }
                    }

                    this.occupyingCell = false;
                    // hasPlaced is true when any board cell holds a tile still in the hand; the
                    // check button then shows mode 2, otherwise mode 1.
                    boolean hasPlaced = false;
                    for (int i = 0; i < 15; i++) {
                        for (int k = 0; k < 15; k++) {
                            Tile tile = board[i][k];
                            if (tile != null && tile.inRack) {
                                hasPlaced = true;
                                break;
                            }
                        }
                    }

                    if (hasPlaced) {
                        gameScreen.checkButton.setMode(2);
                        // Auto-zoom runs only when the setting is on, the scene is zoomed out
                        // below 1.4 and this tile ended on the board. It zooms to the tile's
                        // centre in host-scaled units.
                        if (GameSettings.scaleToDrop && scene.scale < 1.4F && !this.reverse) {
                            float hostScale = host.getScale();
                            float centerX = (this.originX / 2.0F + this.posX) * hostScale;
                            float centerY = (this.originY / 2.0F + this.posY) * hostScale;
                            scene.zoomTo(GameSettings.scaleToDropValue, centerX, centerY);
                        }
                    } else {
                        gameScreen.checkButton.setMode(1);
                    }

                    // Words are counted on every drop; a failure is logged and the touch still
                    // counts as handled.
                    try {
                        int validWords = gameScreen.countValidWords(true);
                        GameScreen.foundWords.size();
                        gameScreen.scoreButton.setValues(gameScreen.wordCount, gameScreen.wordScore, validWords);
                        return true;
                    } catch (Exception e) {
                        Log.e("CYVIZA", "Check Words error: ", e);
                        return true;
                    }
                }

                if (action != 2) {
                    return false;
                }

                // Follows the zoomed touch point when reverse is set and the raw point otherwise,
                // matching how touch down stored the offset.
                if (this.reverse) {
                    float zoom = scene.scale;
                    this.posX = touchX * zoom - offset.x;
                    this.posY = zoom * touchY - offset.y;
                } else {
                    this.posX = touchX - offset.x;
                    this.posY = touchY - offset.y;
                }

                // Zero-based hovered cell: touch 4.7 with a shift of 0.5 gives (int)4.2 = 4, the
                // same index the drop would use as col - 1.
                this.gridCol = (int) (touchX - 1.0F + GameSettings.cursorShiftX);
                this.gridRow = (int) (touchY - 1.0F + GameSettings.cursorShiftY);
                boolean portrait = AngleSurfaceView.portrait;
                // Hovering over the rack strip reorders the rack live with the same slot
                // arithmetic as the drop. Portrait returns here, and landscape reaches the same
                // true at the end of the method.
                if (portrait) {
                    float tileY = this.posY;
                    if (tileY > 18.0F && tileY < 20.0F) {
                        rack.layoutTiles(selected, this);
                        int slot = (int) (this.posX / 2.0F + 0.5F) * 2;
                        if (slot < 2) {
                            slot = 2;
                        }

                        if (slot > 14) {
                            slot = 14;
                        }

                        int newIndex = slot / 2 - 1;
                        int oldIndex = (int) (this.rackX / 2.0F - 1.0F);
                        if (newIndex != oldIndex) {
                            rack.moveTile(oldIndex, newIndex);
                        } else {
                            this.rackX = slot;
                        }

                        rack.relayoutNeighbors(this);
                        return true;
                    }
                }

                if (!portrait) {
                    float tileX = this.posX;
                    if (tileX > 18.0F && tileX < 20.0F) {
                        rack.layoutTiles(selected, this);
                        int slot = (int) (this.posY / 2.0F + 0.5F) * 2;
                        if (slot < 2) {
                            slot = 2;
                        }

                        if (slot > 14) {
                            slot = 14;
                        }

                        int newIndex = slot / 2 - 1;
                        int oldIndex = (int) (this.rackY / 2.0F - 1.0F);
                        if (newIndex != oldIndex) {
                            rack.moveTile(oldIndex, newIndex);
                        } else {
                            this.rackY = slot;
                        }

                        rack.relayoutNeighbors(this);
                    }
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Marks the hovered cell in the host's occupancy grid each frame while the tile is held, then
     * runs the fade countdown. Returns true while either the inherited update or the fade is still
     * running.
     */
    @Override
    public final boolean update(float delta) {
        if (this.occupyingCell) {
            int col = this.gridCol;
            if (col >= 0 && col < 15) {
                int row = this.gridRow;
                if (row >= 0 && row < 15) {
                    ((GameScreen) this.host).occupancy[col][row] = 1.0F;
                }
            }
        }

        float remaining = this.remainingFall;
        boolean fading;
        if (remaining > 0.0F) {
            this.remainingFall = remaining - delta;
            // Alpha falls linearly from 1 to 0 over slideTime while scale grows from 0.5 to 1.
            // Example: with slideTime 0.5, after 0.25 the alpha is 0.5 and the scale 0.75.
            this.colorA = this.remainingFall / this.slideTime;
            this.scale = 1.0F - this.colorA / 2.0F;
            Object lock = Game.mSync;
            // Release happens under Game.mSync, and only once the countdown has passed zero.
            synchronized (lock) {
                // Release comes on the frame where the countdown drops below zero; after that
                // remainingFall is no longer positive, so this block is skipped.
                if (this.remainingFall < 0.0F) {
                    this.host.release(this);
                }

                fading = true;
            }
        } else {
            fading = false;
        }

        return super.update(delta) || fading;
    }

    /**
     * Commits the tile at 1-based col and row, which must be 1 to 15, writing the tile to tiles
     * and its letter to grid at the zero-based index. Clearing inRack marks it fixed, so later
     * drops cannot land on it or swap with it.
     */
    public final void placeAt(int col, int row) {
        this.posX = col;
        this.posY = row;
        this.currentIndex = this.baseLevel + 1;
        this.targetIndex = this.baseLevel + 1;
        this.dragging = false;
        this.scale = 1.0F;
        this.reverse = false;
        this.inRack = false;
        GameScreen gameScreen = this.screen;
        gameScreen.tiles[col - 1][row - 1] = this;
        gameScreen.grid[col - 1][row - 1] = this.letter;
    }

    /**
     * Draws the lifted drag image only while dragging. It is offset by liftOffset on both axes and
     * sized by dragScale.
     */
    public final void drawDragging(GL10 gl) {
        float dragScale = this.dragScale;
        if (this.dragging) {
            gl.glColor4f(this.colorR, this.colorG, this.colorB, this.colorA);
            int[] textures = this.textureIds;
            Engine host = this.host;
            float width = this.originX * this.scale;
            float left = MathUtils.centerOffset(this.originX, 2.0F, width / 2.0F, this.posX);
            float lift = this.liftOffset;
            float height = this.scale * this.originY;
            float top = this.posY - (height / 2.0F - this.originY / 2.0F);
            if (this.reverse) {
                // reverse picks the draw call here as well, as in draw.
                TutorialHelper.drawScaledTextureSimple(gl, host, textures, left + lift, top + lift, width * dragScale, height * dragScale);
            } else {
                TutorialHelper.drawScaledTexture(gl, host, textures, left + lift, top + lift, width * dragScale, height * dragScale);
            }
        }
    }

    /**
     * Sends the tile to a random point offset 0 to 2 units on each axis from the host's
     * startPosition over slideTime. It also arms the countdown that update uses to fade and
     * release the tile. The host must be a GameScreen.
     */
    public final void randomizeStart() {
        GameScreen gameScreen = (GameScreen) this.host;
        float startX = (float) Math.random() * 2.0F + gameScreen.startPosition.x;
        float startY = (float) Math.random() * 2.0F + gameScreen.startPosition.y;
        float time = this.slideTime;
        this.startMove(startX, startY, time);
        this.remainingFall = time;
    }

    /**
     * Levels map to frame pairs: level 3 gives baseLevel 6 and shows frame 7, and level 0 gives 0
     * and shows 1.
     */
    public final void setLevel(int level) {
        this.baseLevel = 2 * level;
        this.currentIndex = this.baseLevel + 1;
        this.targetIndex = this.baseLevel + 1;
    }

    /**
     * Only forwards to the parent, so screen, letterArt and digitArt must be assigned before the
     * tile is drawn or touched.
     */
    public Tile(int[] textures, String name, int columns, int rows, float width, float height, int layer, Engine engine) {
        super(textures, name, columns, rows, width, height, layer, engine);
    }
}
