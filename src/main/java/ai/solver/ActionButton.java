/*
 * Implements an on-screen tile button: it follows press and release touches, plays its frame range
 * forward or back, and calls a callback on release. In mode 1 it draws a lazily created effect
 * sprite; otherwise it draws its current cell, plus an optional icon. Over the button it draws
 * optional text labels, which setValues and setCount create on their first call and draw
 * repositions every frame from posX, posY, the origin size and the host unit. setMode and draw
 * both hold effectLock while touching the effect sprite, so it is never released while being
 * drawn. setDimmed greys the colours and blocks touches, and postRefresh and postHide hand work to
 * the UI thread.
 */
package ai.solver;

import android.animation.ValueAnimator;

import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.Game;

import app.cyviza.tasks.DispatchTask;
import app.ui2.GameSettings;
import app.ui2.TutorialHelper;
import app.ui2.BoardScene;

import javax.microedition.khronos.opengles.GL10;

import app.ui2.TextLabel;
import render.Position;
import render.Sprite;
import app.ui2.Texture;
import util.MathUtils;

public class ActionButton extends AnimatedTile {
    /**
     * When true, onTouch rejects every touch, and the labels take the greyed tile colour.
     */
    public boolean dimmed = false;
    /**
     * Set on action 0 and cleared on action 1; while it is set, draw shrinks the icon to 80%.
     */
    public boolean pressed;
    public AnimatedTile icon;

    public final DoneCallback listener;
    /**
     * When false, touches leave the frame range unchanged, so the tile shows no press animation.
     */
    public boolean repeatEnabled = true;

    /**
     * 1 draws the effect sprite instead of the cells; change it through setMode so the bounds and
     * the effect stay consistent.
     */
    public int mode = 0;
    public Sprite effect;
    public final Object effectLock = new Object();
    public float alpha = 1;

    public TextLabel countLabel, primaryLabel, bonusLabel, bonusSubLabel, secondaryLabel;
    /**
     * Zero hides both bonus labels in draw; -1 is shown as "---".
     */
    public int bonus;

    public ValueAnimator pulseAnimator, blinkAnimator;

    /**
     * Starts on frame 0 with reverse set, so a later setRange can run the frames backwards.
     */
    public ActionButton(GameScreen host, DoneCallback listener, int[] frames, int x, int y) {
        super(frames, "Button", x, y, 1, 1, 0, host);
        this.listener = listener;
        currentIndex = 0;
        targetIndex = 0;
        this.reverse = true;
    }

    /**
     * Places the button at a fixed grid position of 2,1 and builds a separate icon tile from the
     * second frame array at 1,2.
     */
    public ActionButton(GameScreen host, DoneCallback listener, int[] frames, int[] frames1) {
        super(frames, "Button", 2, 1, 1, 1, 0, host);
        this.listener = listener;
        currentIndex = 0;
        targetIndex = 0;
        this.reverse = true;
        icon = new AnimatedTile(frames1, "Inbuttonicon", 1, 2, 1, 1, 0, host);
    }

    @Override
    public boolean onTouch(int baction, float bx, float by) {
        host.dirty = true;
        if (GameScreen.tutorialDone && GameScreen.gameMode < 4) {
            return false;
        }
        if (GameScreen.gameState == 4) {
            return false;
        }
        if (dimmed) {
            return false;
        }
        switch (baction) {
            case 0: {
                pressed = true;
                // Only a tile with more than one cell animates: the press plays cells 0 to last,
                // and the release at action 1 plays them back to 0.
                if (rows * columns > 1 && repeatEnabled) {
                    setRange(0, cells.length - 1);
                }
                break;
            }
            case 1: {
                pressed = false;
                if (GameSettings.useSoundMirror) {
                    BoardScene.playSoundAsync(GameSettings.soundVolume, BoardScene.click_sound);
                }
                if (repeatEnabled) {
                    setRange(cells.length - 1, 0);
                }
                // The callback runs after the sound and the range change; a null listener simply
                // skips it.
                if (listener != null) {
                    listener.onDone();
                }
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean update(float time) {
        super.update(time);
        return false;
    }

    @Override
    public final void draw(GL10 gl) {
        // Uses a premultiplied blend for the button and restores standard alpha blending further
        // down, before the labels are drawn.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glColor4f(colorR, colorG, colorB, alpha);

        if (mode == 1) {
            synchronized (effectLock) {
                if (effect == null) {

                    // The sprite is built only on the first mode-1 draw after creation or after
                    // setMode cleared it, and it is registered with the game screen once.
                    int size = (int) (AngleSurfaceView.rScaleX * 200);
                    effect = new Sprite(new Texture(Game.instance.atlas, size, size, Game.textureFilter));
                    effect.rotation = 0;
                    effect.origin = new Position(50, 50);
                    Game.gameScreen.addSprite(effect);
                }

                float tm = Engine.screenWidth();
                // The local scale turns design units into pixels, while this.scale is the tile's
                // own zoom; for example, screenWidth 1080 and designWidth 540 give 2, so a width
                // of originX 100 at this.scale 1 becomes 100·1·2·0.9 = 180.
                float scale = tm / host.designWidth;
                effect.texture.textureFilter = Game.textureFilter;
                effect.texture.width = (int) (originX * this.scale * scale * 0.9f);
                effect.texture.height = (int) (this.scale * originY * scale * 0.9f);
                // in landscape the effect is shifted left by part of the screen height
                effect.position.x = effect.texture.width / 2f + ((posX - (originX * this.scale / 2f - originX / 2f)) * scale + host.offsetX * scale) - (AngleSurfaceView.portrait ? (AngleSurfaceView.edgeMargin * 0.82f) : 0);
                effect.position.y = effect.texture.height / 2f + ((posY - (this.scale * originY / 2f - originY / 2f)) * scale + host.offsetY * scale);

                effect.draw(gl);
            }
        } else {
            // Here scale is the field; centerOffset keeps the scaled cell centred on the tile's
            // unscaled box.
            float x_ = MathUtils.centerOffset(originX, 2, originX * scale / 2, posX);
            float y_ = MathUtils.centerOffset(originY, 2, scale * originY / 2, posY);
            TutorialHelper.drawScaledTextureSimple(gl, host, cells[currentIndex], x_, y_, originX * scale, scale * originY);
            if (icon != null) {
                // The shrunken icon is recentred with the same offset, so pressing shrinks it
                // about the button's centre.
                float iconWidth = icon.originX * icon.scale * (pressed ? 0.8f : 1f);
                float iconHeight = icon.originY * icon.scale* (pressed ? 0.8f : 1f);
                TutorialHelper.drawScaledTextureSimple(gl, host, icon.cells[icon.currentIndex], MathUtils.centerOffset(originX, 2, iconWidth / 2, posX), MathUtils.centerOffset(originY, 2, iconHeight / 2, posY), iconWidth, iconHeight);
            }
        }

        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

        // The labels sit on the button in screen units (the unit at zoom 1), as the button is drawn.
        if(countLabel != null) {
            if(dimmed) {
                countLabel.setColor(colorR, colorG, colorB, colorA);
            } else {
                countLabel.setColor(colorR, 0.9f, 0.5f, colorA);
            }
            countLabel.position.x = host.getUnit() * (originX / 4.3f
                                                                 + posX);
            countLabel.position.y = host.getUnit() * (originY / 3f
                                                                 + (posY + host.offsetY) + 0.66f);
            countLabel.draw(gl);
        }

        // The cast throws ClassCastException if host is not a GameScreen.
        GameScreen activeHost = (GameScreen) host;

        // setValues creates all four labels together, so a non-null primaryLabel means the other
        // three exist.
        if(primaryLabel != null) {
            if(dimmed) {
                bonusLabel.setColor(colorR, colorG, colorB, colorA);
                bonusSubLabel.setColor(colorR, colorG, colorB, colorA);
                primaryLabel.setColor(colorR, colorG, colorB, colorA);
                secondaryLabel.setColor(colorR, colorG, colorB, colorA);
            } else {
                // The bonus colour depends on the current turn's turn flag.
                if (activeHost.currentTurn != null && activeHost.currentTurn.turn) {
                    bonusLabel.setColor(colorR, 0.9f, 0.5f, colorA);
                } else {
                    bonusLabel.setColor(0.8f, 1f, 0.5f, colorA);
                }
                bonusSubLabel.setColor(0.11f, 0.9137f, 0.7137f, colorA);
                primaryLabel.setColor(colorR, 0.9f, 0.5f, colorA);
                secondaryLabel.setColor(0.8f, 1f, 0.5f, colorA);
            }

            // Each label position is computed in tile units and then multiplied by host.getUnit();
            // subtracting getHeight moves the label down by its own height.
            secondaryLabel.position.x = (float) (posX
                                                         + originX - originX / 8f);
            secondaryLabel.position.x = host.getUnit() * secondaryLabel.position.x;
            secondaryLabel.position.y = (float) (posY
                                                         + host.offsetY + originY - originY / 7f);
            secondaryLabel.position.y = host.getUnit() * secondaryLabel.position.y - secondaryLabel.getHeight();
            secondaryLabel.draw(gl);
            // In landscape, a negative gameMode with a false turn flag matches neither branch, so
            // bonusLabel keeps its previous position.
            if (bonus != 0 && activeHost.currentTurn != null) {
                if(!AngleSurfaceView.portrait) {
                    if ((GameScreen.gameMode == 0 || activeHost.currentTurn.turn)) {
                        bonusLabel.position.x = (float) (posX - originX / 9f);
                        bonusLabel.position.x = host.getUnit() * bonusLabel.position.x;
                        bonusLabel.position.y = (float) (originY / 2.5f + (posY + host.offsetY));
                        bonusLabel.position.y = host.getUnit() * bonusLabel.position.y - bonusLabel.getHeight();
                    } else if (GameScreen.gameMode > 0 && !activeHost.currentTurn.turn) {
                        bonusLabel.position.x = (float) (posX - originX / 9f);
                        bonusLabel.position.x = host.getUnit() * bonusLabel.position.x;
                        bonusLabel.position.y = (float) (posY + host.offsetY + originY - originY / 2.5f);
                        bonusLabel.position.y = host.getUnit() * bonusLabel.position.y;
                    }
                } else {
                    // In portrait, the bonus label is also pushed right by its own width after
                    // scaling.
                    bonusLabel.position.x = (float) (posX + originX / 2f);
                    bonusLabel.position.x = host.getUnit() * bonusLabel.position.x + bonusLabel.getWidth();
                    bonusLabel.position.y = (float) (posY + host.offsetY - originY / 12f);
                    bonusLabel.position.y = host.getUnit() * bonusLabel.position.y - bonusLabel.getHeight();
                }
                // the sub label sits right after the bonus label
                bonusSubLabel.position.x = bonusLabel.position.x + bonusLabel.getWidth();
                bonusSubLabel.position.y = bonusLabel.position.y;
                bonusLabel.draw(gl);
                bonusSubLabel.draw(gl);
            }

            // Shares secondaryLabel's x and sits lower, near mid-height of the tile.
            primaryLabel.position.x = (float) (posX
                                                         + originX - originX / 8f);
            primaryLabel.position.x = host.getUnit() * primaryLabel.position.x;
            primaryLabel.position.y = (float) (posY
                                                         + host.offsetY + originY / 2f - originY / 13f);
            primaryLabel.position.y = host.getUnit() * primaryLabel.position.y - primaryLabel.getHeight();
            primaryLabel.draw(gl);
        }
    }

    /**
     * Creates all four labels on the first call and then only updates their text: count goes to
     * the primary label, chance to the secondary one, and bonus to the bonus label.
     */
    public final void setValues(int count, int chance, int bonus) {
        this.host.dirty = true;
        this.bonus = bonus;
        if(primaryLabel == null) {
            primaryLabel = new TextLabel(Game.mainFont, "", 0, 0, 2);
            primaryLabel.textScale = 0.5f;

            bonusLabel = new TextLabel(Game.mainFont, "", 0, 0, 2);
            bonusLabel.textScale = 0.4f;

            bonusSubLabel = new TextLabel(Game.mainFont, "", 0, 0, 2);
            bonusSubLabel.textScale = 0.4f;

            secondaryLabel = new TextLabel(Game.mainFont, "", 0, 0, 2);
            secondaryLabel.textScale = 0.5f;
        }
        primaryLabel.setText("" + count);
        secondaryLabel.setText("" + chance);
        // The sub label is cleared in both branches; for any value other than -1, a bonus of 5
        // shows as "+5".
        if (bonus == -1) {
            bonusLabel.setText("---");
            bonusSubLabel.setText("");
        } else {
            bonusLabel.setText("+" + bonus);
            bonusSubLabel.setText("");
        }
    }

    public final void postRefresh() {
        // Does nothing outside mode 1; in mode 1 it posts a ButtonAnimation with argument 0 to the
        // UI thread.
        if (mode == 1) {
            Runnable task = new ButtonAnimation(this, 0);
            Game.instance.runOnUiThread(task);
        }
    }

    public final void postHide() {
        // Posts a DispatchTask with code 4 for this button, to run on the UI thread.
        DispatchTask task = new DispatchTask(this, 4);
        Game.instance.runOnUiThread(task);
    }

    public final void setCount(int count) {
        if (countLabel == null) {
            // The initial position given here is replaced on every draw, which recomputes
            // countLabel's position.
            countLabel = new TextLabel(Game.mainFont, count + "", (int) (originX / 2.f * host.getUnit()),
                                               (int) (host.getUnit() / 4.f), 1);
            countLabel.textScale = 0.5f;
        }
        countLabel.setText("" + count);
    }

    public final void setMode(int i) {
        this.mode = i;
        // Each mode selects a different bounds array for the tile.
        if (mode == 1) {
            setBounds(new int[]{116, 212, 212, -106});
        } else {
            setBounds(new int[]{752, 212, 212, -106});
            // Releasing and removing the sprite under effectLock keeps draw from using it
            // mid-release; nulling it makes the next mode-1 draw build a fresh one.
            synchronized (effectLock) {
                if (effect != null) {
                    effect.release();
                    Game.gameScreen.removeSprite(effect);
                }
                effect = null;
            }
        }
    }

    public final void setDimmed(boolean b) {
        host.dirty = true;
        // Dimmed sets RGB to 0.3 and undimmed sets it to 1, with alpha 1 in both cases; the dimmed
        // flag is set last, after the colours.
        if (b) {
            colorR = colorG = colorB = 0.3f;
            colorA = 1f;
        } else {
            colorR = colorG = colorB = 1f;
            colorA = 1f;
        }
        dimmed = b;
    }
}
