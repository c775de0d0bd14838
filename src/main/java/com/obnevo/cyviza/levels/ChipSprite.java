/*
 * A letter chip for a 15×15 word board. It draws the tile, its letter, its price digit and a star
 * mark, and lets the player drag it between the hand rack and the board. While dragging it edits
 * the owning level's shared grid and hand list, then refreshes the check button and the score.
 * `ix`/`iy` hold the chip's rack home, which `setInitialPosition` sets and rack swaps exchange.
 * `moveToBag` starts a fade that `step` plays out until the sprite removes itself.
 */
package com.obnevo.cyviza.levels;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;

import com.angle.AngleSurfaceView;
import com.angle.AngleVector;
import com.obnevo.cyviza.DBUtil;
import com.obnevo.cyviza.G;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.Settings;
import com.obnevo.cyviza.ToolWait;

import java.util.ArrayList;
import java.util.Collections;

import javax.microedition.khronos.opengles.GL10;

public class ChipSprite extends Sprite {
	public float ix, iy;
	public boolean isMoving;
	public char mChar;
	public int mPrice, mSeed = 0;
	/**
	 * Texture crop rectangle for the shadow drawn under a lifted chip.
	 */
	int[] scrop = { 0, 225, 116, -116 };
	/**
	 * Chip shadow scale
	 */
	float shsx = 1.104762f;
	/**
	 * `shadowShift` offsets the shadow while the chip is held (+0.2 on down, -0.2 on up). `doHide`
	 * is the remaining fade time in seconds, and 0 means no fade is running.
	 */
	float shadowShift = 0, doHide = 0;
	boolean shadow = true;
	protected AngleVector mClickPosition = new AngleVector();
	public int mCharNum;
	/**
	 * `Changing` marks this chip as picked for an exchange, separate from the level-wide
	 * `base.Changing` mode. `Movable` is cleared once the chip is fixed on the board.
	 */
	public boolean Movable = true, Changing = false, isStar = false;
	CyvizaLevel base;
	Sprite mLetters, mDigits;
	private float mHideTime = 0.5f;

	private static int[] mCharLink;

	/**
	 * Lazily builds a 2000-entry table from char code to letter-frame index. Codes 1040–1045 map
	 * to 0–5, code 1025 maps to 6, codes 1046–1071 map to 7–32 and '*' maps to 33. 'A'–'Z' are
	 * then mapped to 0–25, sharing indices with the first range. Unlisted chars give 0, and a char
	 * code of 2000 or more throws ArrayIndexOutOfBoundsException.
	 */
	public static int numFromChar(char ch) {
		if (mCharLink == null) {
			mCharLink = new int[2000];
			int j = 0;
			for (int i = 1040; i <= 1045; j++, i++)
				mCharLink[i] = j;
			mCharLink[1025] = j++;
			for (int i = 1046; i <= 1071; j++, i++)
				mCharLink[i] = j;
			mCharLink['*'] = j++;
			j = 0;
			for (int i = 'A'; i <= 'Z'; j++, i++)
				mCharLink[i] = j;
		}
		return mCharLink[ch];
	}

	public ChipSprite(BaseLevel parent, char chr, int price, int seed, Sprite letters, Sprite digits) {
		// Chip sheet with 8 frames. Frames come in pairs chosen by `mSeed`, where the even frame
		// is the lifted/rack look and the odd frame is the board look.
		super(new int[] { 0, 106, 848, -106 }, "Chip", 1, 8, 1, 1, 0, parent);
		base = (CyvizaLevel) owner;
		mPrice = price;
		mCharNum = numFromChar(chr);
		mChar = chr;
		mLetters = letters;
		mDigits = digits;
		scale = 2.0f;
		// The star glyph is the letter frame just past the last regular character.
		starIdx = CyvizaLevel.charr.length;
		isOverlay = true;
	};

	public ChipSprite(int[] crop, String ds, int frameC, int frameFrames, float width, float height, int starting, BaseLevel ow) {
		super(crop, ds, frameC, frameFrames, width, height, starting, ow);
	};

	public  int   starIdx;

	/**
	 * Seed n selects frame pair 2n. For example, `setSeed(3)` gives `mSeed` 6 and shows frame 7,
	 * the board look of that pair.
	 */
	public void setSeed(int seed) {
		mSeed = seed * 2;
		setFrame(mSeed + 1);
	}

	@Override
	public void draw(GL10 gl) {
		// At full opacity the blend switches to pre-multiplied alpha for the layered draws, and it
		// is restored at the end so later sprites blend normally.
		if (a == 1f)
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glColor4f(r, g, b, a);
		if (isOverlay) {
			// Subtracting `(w*scale/2 - w/2)` keeps a scaled chip centred on the same spot. With
			// w=1 and scale 2 it draws at x-0.5 with width 2.
			G.drawOverlay(	gl, owner, frame_crops[frame], // texture cropping
															// rect
							x - (w * scale / 2 - w / 2), // destination X
							y - (h * scale / 2 - h / 2), // destination Y
							w * scale, // destination Width
							h * scale); // destination Height
			G.drawOverlay(	gl, owner, mLetters.frame_crops[mCharNum], // texture
																		// cropping
																		// rect
							x - (w * scale / 2 - w / 2), // destination X
							y - (h * scale / 2 - h / 2), // destination Y
							w * scale, // destination Width
							h * scale); // destination Height
			// The price digit is drawn small in the lower-right corner. Price 1 uses digit frame
			// 0, so the price must be at least 1 to index safely. In Scrabble mode a star shows no
			// price.
			if (mPrice > 0 && !(Settings.isScrabble() && isStar))
				G.drawOverlay(	gl, owner, mDigits.frame_crops[mPrice - 1], // texture
																			// cropping
																			// rect
								x - (w * scale / 2 - w / 2) + (w - .32f) * scale, // destination
																					// X
								y - (h * scale / 2 - h / 2) + (h - .30f) * scale, // destination
																					// Y
								.25f * scale, // destination Width
								.25f * scale); // destination Height
			// The star mark is drawn at half size, with different offsets in overlay and board
			// coordinates.
			if (isStar && Settings.isCyviza())
				G.drawOverlay(	gl, owner, mLetters.frame_crops[starIdx], // texture
																			// cropping
																			// rect
								x - .35f * scale, // destination X
								y - .3f * scale, // destination Y
								w * scale / 2, // destination Width
								h * scale / 2); // destination Height
		} else {
			G.draw(	gl, owner, frame_crops[frame], // texture cropping rect
					x - (w * scale / 2 - w / 2), // destination X
					y - (h * scale / 2 - h / 2), // destination Y
					w * scale, // destination Width
					h * scale); // destination Height
			G.draw(	gl, owner, mLetters.frame_crops[mCharNum], // texture
																// cropping rect
					x - (w * scale / 2 - w / 2), // destination X
					y - (h * scale / 2 - h / 2), // destination Y
					w * scale, // destination Width
					h * scale); // destination Height
			if (mPrice > 0 && !(Settings.isScrabble() && isStar))
				G.draw(	gl, owner, mDigits.frame_crops[mPrice - 1], // texture
																	// cropping
																	// rect
						x - (w * scale / 2 - w / 2) + (w - .3f) * scale, // destination
																			// X
						y - (h * scale / 2 - h / 2) + (h - .30f) * scale, // destination
																			// Y
						.25f * scale, // destination Width
						.25f * scale); // destination Height
			if (isStar && Settings.isCyviza())
				G.draw(	gl, owner, mLetters.frame_crops[starIdx], // texture
																	// cropping
																	// rect
						x - .1f * scale, // destination X
						y - .1f * scale, // destination Y
						w * scale / 2, // destination Width
						h * scale / 2); // destination Height
		}
		if (a == 1f)
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
	}

	public void drawShadow(GL10 gl) {
		if (shadow) {
			gl.glColor4f(r, g, b, a);
			if (isOverlay)
				G.drawOverlay(	gl, owner, scrop, x - (w * scale / 2 - w / 2) + shadowShift, // destination
																								// X
								y - (h * scale / 2 - h / 2) + shadowShift, // destination
																			// Y
								w * scale * shsx, // destination Width
								h * scale * shsx); // destination Height
			else
				G.draw(	gl, owner, scrop, x - (w * scale / 2 - w / 2) + shadowShift, // destination
																						// X
						y - (h * scale / 2 - h / 2) + shadowShift, // destination
																	// Y
						w * scale * shsx, // destination Width
						h * scale * shsx); // destination Height
		}
	}

	@Override
	public boolean onTouchEvent(final int action, float touchX, float touchY, float scrScaleX, float scrScaleY, int numOfTouches) {
		// Touches are ignored during the AI's turn or after the game has ended.
		if (CyvizaLevel.AIs || CyvizaLevel.ended)
			return false;
		owner.doDraw = true;
		// In exchange mode only chips in the hand react. Each press toggles selection and slides
		// the chip 0.4 toward the board, or back to its home.
		if (base.Changing) {
			if (!base.mChipsOnHand.contains(this))
				return false;
			if (action == MotionEvent.ACTION_DOWN) {
				if (!Changing) {
					owner.zOrderUP(this);
					Changing = true;
					setSeed(3);
					if (AngleSurfaceView.portrait)
						moveTo(ix, iy - 0.4f, 0.1f);
					else
						moveTo(ix - 0.4f, iy, 0.1f);
				} else {
					owner.zOrderUP(this);
					Changing = false;
					setSeed(0);
					if (AngleSurfaceView.portrait)
						moveTo(ix, iy, 0.1f);
					else
						moveTo(ix, iy, 0.1f);
				}
				// Overrides the odd frame that `setSeed` just chose, so the chip keeps its rack
				// look.
				setFrame(mSeed);
			}
			return true;
		}
		// A fixed board chip cannot be dragged. If it carries seed frame 4, tapping it can show
		// the word description instead.
		if (!Movable) {
			if (mSeed == 4 && Settings.SHOW_DSC)
				ShowDescr();
			return false;
		}
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			a = 0.5f;
			setFrame(mSeed);
			owner.zOrderUP(this);
			shadow = true;
			// A chip picked up from the board is moved into overlay (screen) coordinates so it can
			// follow the finger above the board.
			if (!isOverlay) {
				isOverlay = true;
				float absoluteX = (owner.PixelsPerRow());
				x = touchX * owner.mParent.scale - w + owner.mParent.x * owner.mParent.scale / absoluteX;
				y = touchY * owner.mParent.scale - w + owner.mParent.y * owner.mParent.scale / absoluteX;
			}
			scale = 2.2f;
			shadowShift += .2f;
			isMoving = true;
			// Stores the grip offset so ACTION_MOVE keeps the same point of the chip under the
			// finger.
			this.mClickPosition.set(touchX * owner.mParent.scale - this.x, touchY * owner.mParent.scale - this.y);
			return true;
		case MotionEvent.ACTION_UP:
			a = 1.0f;
			shadowShift -= .2f;
			int nx = (int) touchX;
			int ny = (int) touchY;
			boolean wasonb = false;
			int wasx = 0, wasy = 0;
			// Clears this chip's own board cell first and remembers that cell (0-based) so a chip
			// displaced by the drop can take it.
			for (int i = 0; i < 15; i++)
				for (int j = 0; j < 15; j++)
					if (base.mChipGrid[i][j] != null && base.mChipGrid[i][j] == this) {
						base.mChipGrid[i][j] = null;
						wasonb = true;
						wasx = i;
						wasy = j;
						break;
					}
			float absoluteX = touchX * owner.mParent.scale - w + owner.mParent.x * owner.mParent.scale / owner.PixelsPerRow();
			float absoluteY = touchY * owner.mParent.scale - h + owner.mParent.y * owner.mParent.scale / owner.PixelsPerRow();
			// `nx`/`ny` are 1-based board cells, so only 1–15 are valid, and the grid index is
			// `nx-1`. A drop is accepted on an empty cell or on one holding another movable chip.
			if (absoluteX >= -1 && absoluteX <= 17 && absoluteY >= -1 && absoluteY <= 17 && nx > 0 && ny > 0 && nx < 16 && ny < 16 &&
					(base.mChipGrid[nx - 1][ny - 1] == null || base.mChipGrid[nx - 1][ny - 1].Movable)) {
				if (base.mChipGrid[nx - 1][ny - 1] != null && base.mChipGrid[nx - 1][ny - 1].Movable) {
					// Both chips came from the board, so they swap places, and the displaced
					// chip's x/y are set back to 1-based coordinates.
					if (wasonb) {
						base.mChipGrid[nx - 1][ny - 1].x = wasx + 1;
						base.mChipGrid[nx - 1][ny - 1].y = wasy + 1;
						base.mChipGrid[wasx][wasy] = base.mChipGrid[nx - 1][ny - 1];
					} else {
						// Otherwise the displaced chip returns to its rack home. A star that had
						// been given a letter reverts to a blank '*' with price 0.
						base.mChipGrid[nx - 1][ny - 1].scale = 2;
						base.mChipGrid[nx - 1][ny - 1].setFrame(base.mChipGrid[nx - 1][ny - 1].mSeed); // set
																										// frame
						base.mChipGrid[nx - 1][ny - 1].isOverlay = true;
						base.mChipGrid[nx - 1][ny - 1].moveTo(base.mChipGrid[nx - 1][ny - 1].ix, base.mChipGrid[nx - 1][ny - 1].iy, 0.3f);
						if (base.mChipGrid[nx - 1][ny - 1].isStar) {
							base.mChipGrid[nx - 1][ny - 1].mCharNum = this.starIdx;
							base.mChipGrid[nx - 1][ny - 1].mChar = '*';
							base.mChipGrid[nx - 1][ny - 1].mPrice = 0;
							base.mChipGrid[nx - 1][ny - 1].isStar = false;
						}
					}
				}
				this.x = nx;
				this.y = ny;
				setFrame(mSeed + 1);
				shadow = false;
				scale = 1.0f;
				isOverlay = false;
				base.mChipGrid[nx - 1][ny - 1] = this;
				// A star dropped on the board asks for a letter. The dialog result becomes the
				// char and, in Cyviza mode, the price, and then the score is recounted.
				if (mChar == '*' || this.isStar){
					Game.mCyvizaUI.showLettersDialog(true, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							mCharNum = numFromChar((char) which);
							mChar = (char) which;
							if (Settings.isCyviza())
								mPrice = CyvizaLevel.charrPrice[mChar];
							isStar = true;
							base.btnScore.updateScore(base.UserScore, base.AIScore, base.CheckWords(true));
						}
					});
				}
			} else {
				// Star exchange happens when a real chip is dropped on a fixed star showing the
				// same letter, in Cyviza mode with `multiplayer` below 3. This chip becomes a
				// blank star and heads back to the rack. Both chips are recorded in
				// `WasStars`/`BecomeStars`.
				if (Settings.STAR_EXCHANGE && absoluteX >= -1 && absoluteX <= 17 && absoluteY >= -1 && absoluteY <= 17 && nx > 0 && ny > 0 && nx < 16 &&
						ny < 16 && base.mChipGrid[nx - 1][ny - 1] != null && base.mChipGrid[nx - 1][ny - 1].isStar &&
						!base.mChipGrid[nx - 1][ny - 1].Movable && base.mChipGrid[nx - 1][ny - 1].mChar == mChar &&
						Settings.isCyviza() && CyvizaLevel.multiplayer < 3) {
					/*
					 * Swap star chip
					 */
					base.mChipGrid[nx - 1][ny - 1].isStar = false;
					mCharNum = this.starIdx;
					mChar = '*';
					mPrice = 0;
					isStar = false;
					this.scale = 2;
					this.isOverlay = true;
					this.moveTo(ix, iy, 0.3f);
					base.WasStars.add(base.mChipGrid[nx - 1][ny - 1]);
					base.BecomeStars.add(this);
				} else {
					// A chip that misses the board goes back to the rack, and a star drops its
					// assigned letter.
					if (isStar){
						mCharNum = this.starIdx;
						mChar = '*';
						mPrice = 0;
						isStar = false;
					}
					scale = 2;
					setFrame(mSeed);
					ChipSprite change = null;
					if (AngleSurfaceView.portrait) {
						// A drop on the rack strip (y between 18 and 20 in portrait) snaps to an
						// even slot from 2 to 14. For example, x=7.3 gives floor(3.65)·2 = 6. This
						// chip then swaps home positions with the chip whose home is that slot.
						if (y > 18 && y < 20) {
							nx = (int) Math.floor(x / 2) * 2;
							if (nx < 2)
								nx = 2;
							if (nx > 14)
								nx = 14;
							for (int i = 0; i < base.mChipsOnHand.size(); i++)
								if (base.mChipsOnHand.get(i).ix == nx && base.mChipsOnHand.get(i) != this) {
									// The other chip is only animated when it sits at its home at
									// rack scale, so a chip that is itself in flight is not
									// redirected.
									boolean move = base.mChipsOnHand.get(i).x == base.mChipsOnHand.get(i).ix &&
											base.mChipsOnHand.get(i).scale > 1;
									float tix = ix;
									ix = base.mChipsOnHand.get(i).ix;
									base.mChipsOnHand.get(i).ix = tix;
									owner.zOrderUP(this);
									if (move) {
										owner.zOrderUP(base.mChipsOnHand.get(i));
										base.mChipsOnHand.get(i).moveTo(base.mChipsOnHand.get(i).ix, base.mChipsOnHand.get(i).iy, 0.1f);
									}
									change = base.mChipsOnHand.get(i);
									break;
								}
						}
					} else {
						// The landscape rack is a column at x between 18 and 20, so the same slot
						// logic runs on y.
						if (x > 18 && x < 20) {
							ny = (int) Math.floor(y / 2) * 2;
							if (ny < 2)
								ny = 2;
							if (ny > 14)
								ny = 14;
							for (int i = 0; i < base.mChipsOnHand.size(); i++)
								if (base.mChipsOnHand.get(i).iy == ny && base.mChipsOnHand.get(i) != this) {
									boolean move = base.mChipsOnHand.get(i).y == base.mChipsOnHand.get(i).iy &&
											base.mChipsOnHand.get(i).scale > 1;
									float tiy = iy;
									iy = base.mChipsOnHand.get(i).iy;
									base.mChipsOnHand.get(i).iy = tiy;
									owner.zOrderUP(this);
									if (move) {
										owner.zOrderUP(base.mChipsOnHand.get(i));
										base.mChipsOnHand.get(i).moveTo(base.mChipsOnHand.get(i).ix, base.mChipsOnHand.get(i).iy, 0.1f);
									}
									change = base.mChipsOnHand.get(i);
									break;
								}
						}
					}
					// Swaps the two chips in the hand list so its order follows their new rack
					// positions.
					if (change != null) {
						int nxx = base.mChipsOnHand.indexOf(this);
						int chxx = base.mChipsOnHand.indexOf(change);
						Collections.swap(base.mChipsOnHand, chxx, nxx);
					}
					moveTo(ix, iy, 0.1f);
				}
			}
			isMoving = false;
			boolean onb = false;
			// Checks whether any movable (not yet committed) chip is on the board. The check
			// button shows one crop if there is and another if there is none.
			for (int i = 0; i < 15; i++) {
				for (int j = 0; j < 15; j++) {
					if (base.mChipGrid[i][j] != null && base.mChipGrid[i][j].Movable) {
						onb = true;
						break;
					}
				}
				if (onb)
					break;
			}
			if (onb)
				base.btnCheck.setCrop(new int[] { 752, 212, 212, -106 });
			else
				base.btnCheck.setCrop(new int[] { 116, 212, 212, -106 });
			// The score recount is guarded so that a word-checking failure only gets logged and
			// the touch still completes.
			try {
				base.btnScore.updateScore(base.UserScore, base.AIScore, base.CheckWords(true));
			} catch (Exception e) {
				Log.e(Game.TAG, "Check Words error: ", e);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			// Overlay positions are scaled by the parent's scale, while board positions use raw
			// touch coordinates.
			if (isOverlay) {
				x = touchX * owner.mParent.scale - mClickPosition.mX;
				y = touchY * owner.mParent.scale - mClickPosition.mY;
			} else {
				x = touchX - mClickPosition.mX;
				y = touchY - mClickPosition.mY;
			}
			break;
		default:
			return false;
		}
		return true;
	}

	/**
	 * Fixes the chip at 1-based board cell (chX, chY) with the board look. It is no longer
	 * movable, and its char is recorded in the level's `Desc` grid.
	 */
	public void Put2Board(int chX, int chY) {
		this.x = chX;
		this.y = chY;
		setFrame(mSeed + 1);
		shadow = false;
		scale = 1.0f;
		isOverlay = false;
		Movable = false;
		base.mChipGrid[chX - 1][chY - 1] = this;
		base.Desc[chX - 1][chY - 1] = mChar;
	}

	public void ShowDescr() {
		// Runs only when online, with the "ru" language and dictionary 0. Board x/y are 1-based,
		// so 1 is subtracted to get the grid cell.
		if (Game.Instance.isOnline() && "ru".equalsIgnoreCase(Game.lang) && Settings.GAME_DICTIONARY == 0) {
			final int cellX = (int) x - 1;
			final int cellY = (int) y - 1;
			Game.Instance.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					try {
						ArrayList<int[]> okWordsCalc = new ArrayList<int[]>();
						int i, i1;
						String tw;
						final ArrayList<String> CrossWords = new ArrayList<String>();
						// Horizontal
						tw = "" + base.mChipGrid[cellX][cellY].mChar;
						int sx = cellX;
						for (i1 = cellX - 1; i1 >= 0 && i1 >= 0 && base.mChipGrid[i1][cellY] != null; i1--) {
							sx--;
							tw = base.mChipGrid[i1][cellY].mChar + tw;
						}
						for (i1 = cellX + 1; i1 < 15 && i1 <= 14 && base.mChipGrid[i1][cellY] != null; i1++) {
							tw += base.mChipGrid[i1][cellY].mChar;
						}
						// Single letters are not words and are skipped. Each word is stored as
						// {start x, start y, length, 0 for horizontal or 1 for vertical}.
						if (tw.length() > 1) {
							CrossWords.add(tw);
							okWordsCalc.add(new int[] { sx, cellY, tw.length(), 0 });
						}
						// vertical
						tw = "" + base.mChipGrid[cellX][cellY].mChar;
						int sy = cellY;
						for (i1 = cellY - 1; i1 >= 0 && i1 >= 0 && base.mChipGrid[cellX][i1] != null; i1--) {
							sy--;
							tw = base.mChipGrid[cellX][i1].mChar + tw;
						}
						for (i1 = cellY + 1; i1 < 15 && i1 <= 14 && base.mChipGrid[cellX][i1] != null; i1++) {
							tw += base.mChipGrid[cellX][i1].mChar;
						}
						if (tw.length() > 1) {
							CrossWords.add(tw);
							okWordsCalc.add(new int[] { cellX, sy, tw.length(), 1 });
						}
						// show them on field
						for (i = 0; i < okWordsCalc.size(); i++) {
							int[] item = okWordsCalc.get(i);
							Boolean dir = (item[3] > 0);
							// Each found word is highlighted at 1-based coordinates. The last flag
							// passed is true for a horizontal word.
							base.mScoreAnimate.showWord(item[0] + 1, item[1] + 1, item[2], !dir, 0);
						}
						// The wait indicator stays up during the dictionary lookup. It is hidden
						// after the try block, so it also goes away if the lookup fails.
						ToolWait.show();
						String info = DBUtil.getInfo(CrossWords);
						showInfo(info, CrossWords);
					} catch (Exception e) {
						Log.e(Game.TAG, "Show description error: ", e);
					}
					ToolWait.hide();
				}
			});
		}
	}

	public static void showInfo(final String info, final ArrayList<String> arr) {
		if (info != null && info.length() > 0) {
			// With `multiplayer` 3 only the info is shown, and closing the dialog brings back the
			// wait indicator if the AI is playing.
			if (CyvizaLevel.multiplayer == 3) {
				Game.Instance.showDialog(101,
										Game.r.getString(R.string.info),
										info,
										null,
										new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												if (CyvizaLevel.AIs)
													ToolWait.show();
											}
										});
			} else {
				// Otherwise the text is extended with a follow-up prompt, and answer 0 opens a
				// checklist of the found words.
				String s = info + "\r\n\r\n" + Game.r.getString(R.string.exc_wrds);
				Game.Instance.showDialog(100,
										Game.r.getString(R.string.info),
										s,
										null,
										new DialogInterface.OnClickListener() {
											
											@Override
											public void onClick(DialogInterface dialog, int which) {
												if (which == 0) {
													Game.Instance.showCheckDialog(Game.r.getString(R.string.del_word),
																			arr,
																			new DialogInterface.OnClickListener() {
																				public void onClick(DialogInterface dialog, int whichButton) {
																					ArrayList<String> res = new ArrayList<String>();
																					SparseBooleanArray checked = ((AlertDialog) dialog).getListView()
																																		.getCheckedItemPositions();
																					// Collects the words ticked in the list and passes
																					// them to `DBUtil.AddUserWord` only if at least one
																					// is checked.
																					for (int i = 0; i < arr.size(); i++)
																						if (checked.get(i))
																							res.add(arr.get(i));
																					if (res.size() > 0)
																						DBUtil.AddUserWord(res, false);
																				}
																			});
												}
											}
										});
			}
		}
	}

	/**
	 * Always updates the rack home. The current position moves only for a chip in the overlay or
	 * when forced, so a chip on the board stays where it is.
	 */
	public void setInitialPosition(float x, float y, boolean force) {
		if (isOverlay || force) {
			this.x = x;
			this.y = y;
		}
		ix = x;
		iy = y;
	}

	public void setInitialPositionOnly(float x, float y) {
		ix = x;
		iy = y;
	}

	public void moveToBag() {
		CyvizaLevel l = (CyvizaLevel) owner;
		// Sends the chip to a random point up to 2 units right of and below the change button over
		// `mHideTime`, and starts the fade.
		moveTo(l.btnChange.x + (float) Math.random() * 2, l.btnChange.y + (float) Math.random() * 2, mHideTime);
		doHide = mHideTime;
	};

	@Override
	public boolean step(float elapsedTime) {
		boolean mCh = false;
		// Alpha falls from 1 to 0 and scale from 1 to 0.5 over the fade. With `mHideTime` 0.5,
		// after 0.25 s alpha is 0.5 and scale is 0.75.
		if (doHide > 0) {
			doHide -= elapsedTime;
			a = doHide / mHideTime;
			scale = 1 - (a / 2);
			mCh = true;
			// The sprite removes itself once the timer passes zero. This is done under
			// `Game.mSync`, the game's shared lock object.
			synchronized (Game.mSync) {
				if (doHide < 0)
					owner.removeSprite(this);
			}
		}
		// Reports a change when the base sprite moved or a fade is running.
		return super.step(elapsedTime) || mCh;
	}
};
