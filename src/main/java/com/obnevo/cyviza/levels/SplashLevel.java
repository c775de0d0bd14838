/*
 * Runs the game's main menu screen: a splash background that fades in and a set of SButton objects
 * grouped into five menu pages chosen by mMenuLevel. load creates the buttons once, updateMenus
 * puts only the current page's buttons into the scene, and relayout places them and enables or
 * disables the online entries depending on a stored user name. Presses come back through
 * itemPressed, which switches pages, starts a game level, opens dialogs or sends requests to the
 * server through DBUtil. The rating dialog built by showTop gets its pages in updateTop on
 * background threads and passes the parsed rows to the UI thread.
 */
package com.obnevo.cyviza.levels;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.angle.AngleSurfaceView;
import com.angle.AngleTexture;
import com.obnevo.cyviza.AdModule;
import com.obnevo.cyviza.CustomAlertDialogBuilder;
import com.obnevo.cyviza.DBUtil;
import com.obnevo.cyviza.FieldLayout;
import com.obnevo.cyviza.G;
import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.IPressButton;
import com.obnevo.cyviza.R;
import com.obnevo.cyviza.SButton;
import com.obnevo.cyviza.ScaleMode;
import com.obnevo.cyviza.Settings;
import com.obnevo.cyviza.SettingsActivity;
import com.obnevo.cyviza.TopListAdapter;
import com.obnevo.cyviza.util.AuthUtil;
import com.obnevo.cyviza.util.IAuthDone;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import javax.microedition.khronos.opengles.GL10;

/**
 * The level is its own IPressButton listener, so every SButton it creates reports back to
 * itemPressed. The saved-game flag, the mode of that game and the login data are kept in the
 * SharedPreferences of the running Game activity.
 */
public class SplashLevel extends BaseLevel implements IPressButton {
    Sprite mBackSprite;
    Sprite mHeadSprite;
    AngleTexture mDataTexture;
    AngleTexture mDataTextTexture;
    int crop[];
    SButton btnPlay,btnSettings,btnContinue,btnExit,btnRules,btnVsAI,btn2Players,btnInternet,btnBluetooth,btnFb,btnVk,btnOk,btnBack,btnBack2,btnUGames,btnRated,btnProf,btnTop,btnBack3,btnCGame,btnNGame,btnBack4,btnNProf,btnLogin,btnPass,btnMyProf,btnTopE,btnTopS;
    /**
     * Holds every SButton that load creates, so updateMenus and release can remove all of them
     * without knowing which page is showing.
     */
    ArrayList<SButton> mButtons;
    /**
     * Fade time left, in the same units as the dt given to step. It starts at 2 and counts down to
     * zero.
     */
    float appear;
    float alpha;
    /**
     * The 1-based page of the rating list. updateTop sets it, and the paging buttons step it by
     * one.
     */
    private int mCurrentPage = 1;
    /**
     * Passes its arguments straight to BaseLevel. appear starts at 2 and alpha at 0, so the first
     * frames draw the background fully transparent.
     */
    public SplashLevel(int id, int seed, FieldLayout o, Properties sp)
    {
        super(id, seed, o, sp);
        crop = new int[] {0, 1024, 640, -1024};
        mButtons = new ArrayList<SButton>();
        appear = 2;
        alpha = 0;
    }

    @Override
    public void draw(GL10 gl) {
        // Cleared on every draw. step sets it again while the fade runs, and a touch that hits a
        // sprite sets it too.
        doDraw = false;
        G.bindTexture(mDataTexture, gl,GL10.GL_LINEAR);
        // White tint with the current fade alpha, so only the transparency of the background
        // changes.
        gl.glColor4f(1f,1f,1f,alpha);
        G.draw(gl, crop, 0, 0, AngleSurfaceView.roWidth, AngleSurfaceView.roHeight);
        // The text texture is bound just before super.draw, so BaseLevel draws its own objects
        // with it bound.
        G.bindTexture(mDataTextTexture, gl,GL10.GL_LINEAR);
        super.draw(gl);
    }

    @Override
    public boolean onTouchEvent(int act, float x1, float y1, float x2,float y2, int finger) {
        switch(act)
        {
            case MotionEvent.ACTION_DOWN:
                // The sprite under the finger, or null. Every ACTION_DOWN is consumed, whether or
                // not a sprite was hit.
                mClickSprite = getSpriteByPos(x1, y1);
                if(mClickSprite!=null) {
                    zOrderUP(mClickSprite);
                    // Stores the finger's offset from the sprite so that ACTION_MOVE keeps this
                    // grab point instead of snapping the sprite's x,y to the finger.
                    mClickPosition.set(x1-mClickSprite.x,y1-mClickSprite.y);
                    doDraw = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if(mClickSprite!=null)
                {
                    // Only a release on mHeadSprite is consumed and clears the selection. A
                    // release on any other sprite, and every ACTION_MOVE, falls through to return
                    // false.
                    if(mClickSprite==mHeadSprite)
                    {
                        mClickSprite=null;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(mClickSprite!=null) {
                    mClickSprite.x=x1-mClickPosition.mX;
                    mClickSprite.y=y1-mClickPosition.mY;
                }
        }
        return false;
    }

    @Override
    public void step(float dt)
    {
        // Linear fade over 2 units of dt. For example, after 0.5 has passed, appear is 1.5 and
        // alpha is 1 - 0.75 = 0.25. Redraws are requested until the fade ends.
        if(appear>0)
        {
            appear-=dt;
            alpha = 1f-(appear/2);
            doDraw = true;
            // The last step can push appear below zero, which would give an alpha above 1, so
            // alpha is set to exactly 1 here.
            if(appear<=0)
                alpha = 1;
        }
        super.step(dt);
    }

    @Override
    public boolean load() {
        // The splash image is looked up by a name built from Game.lang plus "_splash", so each
        // language has its own drawable. The text overlay is the same for every language.
        mDataTexture = mGLSurfaceView.getTextureEngine().createTextureFromResourceId(Game.Instance.getResources().getIdentifier(Game.lang+"_splash", "drawable", "com.obnevo.cyviza"));
        mDataTextTexture = mGLSurfaceView.getTextureEngine().createTextureFromResourceId(R.drawable.splash_text);

        // Buttons are built only after BaseLevel loads. The btnPlay null check makes a second load
        // reuse the same objects instead of adding duplicates to mButtons.
        if(super.load()) {
            if(btnPlay==null)
            {
                // The second argument is the id that itemPressed switches on. The ids used are 1
                // to 21, 23 to 27, 30 and 31.
                btnPlay = new SButton(new int[]{4,62,351,-62}, 1, this);
                btnSettings =  new SButton(new int[]{4,129,326,-66}, 2, this);
                btnContinue =  new SButton(new int[]{4,201,380,-72}, 3, this);
                btnExit =  new SButton(new int[]{4,265,206,-65}, 4, this);
                btnRules =  new SButton(new int[]{4,325,317,-60}, 5, this);

                btnVsAI =  new SButton(new int[]{4,390,312,-65}, 6, this);
                btn2Players =  new SButton(new int[]{4,455,265,-65}, 7, this);
                btnInternet =  new SButton(new int[]{4,521,270,-66}, 8, this);
                btnBluetooth =  new SButton(new int[]{4,585,251,-65}, 9, this);
                btnBack =  new SButton(new int[]{4,657,198,-72}, 10, this);
                btnFb = new SButton(new int[]{4, 1024, 128, -128}, 11, this);
                btnVk = new SButton(new int[]{132, 1024, 128, -128}, 12, this);
                btnOk = new SButton(new int[]{4, 895, 128, -128}, 13, this);
                btnTopE = new SButton(new int[]{129,896,105,-128}, 30, this);
                btnTopS = new SButton(new int[]{234,896,105,-128}, 31, this);

                btnBack2 =  new SButton(new int[]{4,657,198,-72}, 14, this);
                btnUGames =  new SButton(new int[]{400,135,375,-66}, 15, this);
                btnRated =  new SButton(new int[]{400,62,390,-62}, 16, this);
                btnProf =  new SButton(new int[]{400,190,270,-55}, 17, this);
                btnTop =  new SButton(new int[]{400,580,120,-55}, 18, this);

                btnBack3 =  new SButton(new int[]{4,657,198,-72}, 19, this);
                btnNGame =  new SButton(new int[]{400,260,260,-62}, 20, this);
                btnCGame =  new SButton(new int[]{400,325,210,-60}, 21, this);

                btnBack4 =  new SButton(new int[]{4,657,198,-72}, 23, this);
                btnNProf =  new SButton(new int[]{400,260,260,-62}, 24, this);
                btnLogin =  new SButton(new int[]{400,395,400,-70}, 25, this);
                btnPass =  new SButton(new int[]{400,450,485,-55}, 26, this);
                btnMyProf =  new SButton(new int[]{400,515,405,-63}, 27, this);

                mButtons.add(btnPlay);
                mButtons.add(btnSettings);
                mButtons.add(btnContinue);
                mButtons.add(btnExit);
                mButtons.add(btnRules);

                mButtons.add(btnVsAI);
                mButtons.add(btn2Players);
                mButtons.add(btnInternet);
                mButtons.add(btnBluetooth);
                mButtons.add(btnBack);
                mButtons.add(btnFb);
                mButtons.add(btnVk);
                mButtons.add(btnOk);

                mButtons.add(btnBack2);
                mButtons.add(btnUGames);
                mButtons.add(btnRated);
                mButtons.add(btnProf);
                mButtons.add(btnTop);
                mButtons.add(btnBack3);
                mButtons.add(btnNGame);
                mButtons.add(btnCGame);
                mButtons.add(btnBack4);
                mButtons.add(btnNProf);
                mButtons.add(btnLogin);
                mButtons.add(btnPass);
                mButtons.add(btnMyProf);

                mButtons.add(btnTopE);
                mButtons.add(btnTopS);

                // The three social buttons are drawn smaller than the menu entries. relayout
                // places them using their widths and heights.
                btnFb.mBaseScale = 0.8f;
                btnVk.mBaseScale = 0.8f;
                btnOk.mBaseScale = 0.8f;
            }
            updateMenus();
        }
        // Set whether or not super.load succeeded, and load always reports true.
        SCALE_MODE = 1;
        mParent.SetScaleMode(ScaleMode.NoScale);
        return true;
    }
    public void updateMenus()
    {
        // Removes every button first, so switching pages never leaves the previous page's buttons
        // in the scene.
        for(SButton s: mButtons)
            mParent.removeObject(s);
        // The two top-list buttons are added on every page.
        mParent.addObject(btnTopE);
        mParent.addObject(btnTopS);
        // Pages: 0 main menu, 1 game mode, 2 internet, 3 user games, 4 profile. Only pages 0 to 4
        // add buttons, so any other value leaves just the top-list buttons.
        switch(mMenuLevel)
        {
            case 0:
                mParent.addObject(btnPlay);
                mParent.addObject(btnSettings);
                mParent.addObject(btnContinue);
                mParent.addObject(btnRules);
                mParent.addObject(btnExit);
                // social buttons only when ads were not hidden within the last two days
                if(AdModule.adHideTime()<System.currentTimeMillis()-172800000) {
                    mParent.addObject(btnFb);
                    mParent.addObject(btnVk);
                }
                break;
            case 1:
                mParent.addObject(btnVsAI);
                mParent.addObject(btn2Players);
                mParent.addObject(btnBluetooth);
                mParent.addObject(btnInternet);
                mParent.addObject(btnBack);
                break;
            case 2:
                mParent.addObject(btnBack2);
                mParent.addObject(btnUGames);
                mParent.addObject(btnRated);
                mParent.addObject(btnProf);
                mParent.addObject(btnTop);
                break;
            case 3:
                mParent.addObject(btnBack3);
                mParent.addObject(btnNGame);
                mParent.addObject(btnCGame);
                break;
            case 4:
                mParent.addObject(btnBack4);
                mParent.addObject(btnNProf);
                mParent.addObject(btnLogin);
                mParent.addObject(btnPass);
                mParent.addObject(btnMyProf);
                break;
        }
    }
    @Override
    public void reloadTextures()
    {
        // Builds both textures again with the same lookups as load. It then adds the current
        // page's buttons back and places them.
        mDataTexture = mGLSurfaceView.getTextureEngine().createTextureFromResourceId(Game.Instance.getResources().getIdentifier(Game.lang + "_splash", "drawable", "com.obnevo.cyviza"));
        mDataTextTexture = mGLSurfaceView.getTextureEngine().createTextureFromResourceId(R.drawable.splash_text);
        updateMenus();
        relayout();
    }

    @Override
    public void release() {
        Game.Instance.mGLSurfaceView.getTextureEngine().deleteTexture(mDataTexture);
        Game.Instance.mGLSurfaceView.getTextureEngine().deleteTexture(mDataTextTexture);
        // Textures are deleted before the buttons are removed from the scene. BaseLevel releases
        // its own objects last.
        for(SButton s: mButtons)
            mParent.removeObject(s);
        super.release();
    }

    @Override
    public void exit() {
        // Back from the main menu closes the activity. From any deeper page it jumps straight to
        // page 0. For example, exit from page 3 lands on page 0, while btnBack3 goes to page 2.
        if(mMenuLevel==0)
            Game.Instance.finish();
        else
        {
            mMenuLevel = 0;
            updateMenus();
            relayout();
        }
    }

    @Override
    public void relayout() {
        // Buttons exist only after load, so an earlier call does nothing.
        if(btnPlay!=null)
        {
            SharedPreferences p = Game.Instance.getPreferences(Activity.MODE_PRIVATE);
            // getInt is called only to check the stored type. SharedPreferences throws
            // ClassCastException when "multiplayer" holds another type, and the catch then writes
            // both keys again as saved=false and multiplayer=0.
            try {
                if (p.getBoolean("saved", false))
                    p.getInt("multiplayer", 0);
            } catch (Exception e) {
                SharedPreferences.Editor editor = p.edit();
                editor.remove("multiplayer");
                editor.remove("saved");
                editor.putBoolean("saved", false);
                editor.putInt("multiplayer", 0);
                editor.commit();
            }
            // Continue is shown only on page 0, for a saved game whose mode is below 2. For
            // example, saved=true and multiplayer=1 adds Continue at row 500 and moves Play down
            // to 620. multiplayer=3 removes it, and Play takes row 500.
            if(p.getBoolean("saved", false) && p.getInt("multiplayer", 0)<2 && mMenuLevel==0)
            {
                mParent.addObject(btnContinue);
                // Each entry is centred horizontally at roWidth/2 - width/2, and its vertical row
                // is scaled by rScaleY. For example, with roWidth 720 and a width of 300, x is
                // 210.
                btnContinue.setPosition(AngleSurfaceView.roWidth / 2f - btnContinue.getWidth() / 2f, AngleSurfaceView.rScaleY * 500);
                btnPlay.setPosition(AngleSurfaceView.roWidth / 2f - btnPlay.getWidth() / 2f, AngleSurfaceView.rScaleY * 620);
                btnSettings.setPosition(AngleSurfaceView.roWidth / 2f - btnSettings.getWidth() / 2f, AngleSurfaceView.rScaleY * 740);
                btnRules.setPosition(AngleSurfaceView.roWidth / 2f - btnRules.getWidth() / 2f, AngleSurfaceView.rScaleY * 860);
                btnExit.setPosition(AngleSurfaceView.roWidth / 2f - btnExit.getWidth() / 2f, AngleSurfaceView.rScaleY * 1050);
            }
            else
            {
                mParent.removeObject(btnContinue);
                // Without Continue, Play moves up to row 500 and row 620 stays empty. Settings,
                // Rules and Exit keep their rows.
                btnPlay.setPosition(AngleSurfaceView.roWidth / 2f - btnPlay.getWidth() / 2f, AngleSurfaceView.rScaleY * 500);
                btnSettings.setPosition(AngleSurfaceView.roWidth / 2f - btnSettings.getWidth() / 2f, AngleSurfaceView.rScaleY * 740);
                btnRules.setPosition(AngleSurfaceView.roWidth / 2f - btnRules.getWidth() / 2f, AngleSurfaceView.rScaleY * 860);
                btnExit.setPosition(AngleSurfaceView.roWidth / 2f - btnExit.getWidth() / 2f, AngleSurfaceView.rScaleY * 1050);
            }
            // The two buttons sit on either side of the centre with a gap of 0.4 widths. TopE
            // spans centre-1.2w to centre-0.2w, and TopS spans centre+0.2w to centre+1.2w.
            btnTopE.setPosition(AngleSurfaceView.roWidth/2-btnTopE.getWidth()*1.2f, AngleSurfaceView.rScaleY * 280);
            btnTopS.setPosition(AngleSurfaceView.roWidth/2+btnTopS.getWidth()*0.2f, AngleSurfaceView.rScaleY * 280);
            // Social buttons sit 40 units above the bottom edge, in a row from the left. VK starts
            // at 50*rScaleX + fbWidth, which leaves a gap of 10*rScaleX after the FB button. OK
            // uses 60*rScaleX + 2*fbWidth.
            btnFb.setPosition(40 * AngleSurfaceView.rScaleX, AngleSurfaceView.roHeight - btnFb.getHeight() - 40 * AngleSurfaceView.rScaleY);
            btnVk.setPosition(50 * AngleSurfaceView.rScaleX+btnFb.getWidth(), AngleSurfaceView.roHeight - btnVk.getHeight() - 40 * AngleSurfaceView.rScaleY);
            btnOk.setPosition(60 * AngleSurfaceView.rScaleX+btnFb.getWidth()*2, AngleSurfaceView.roHeight - btnOk.getHeight() - 40 * AngleSurfaceView.rScaleY);

            btnVsAI.setPosition(AngleSurfaceView.roWidth / 2f - btnVsAI.getWidth() / 2f, AngleSurfaceView.rScaleY * 500);
            btn2Players.setPosition(AngleSurfaceView.roWidth / 2f - btn2Players.getWidth() / 2f, AngleSurfaceView.rScaleY * 620);
            btnInternet.setPosition(AngleSurfaceView.roWidth / 2f - btnInternet.getWidth() / 2f, AngleSurfaceView.rScaleY * 740);
            btnBluetooth.setPosition(AngleSurfaceView.roWidth / 2f - btnBluetooth.getWidth() / 2f, AngleSurfaceView.rScaleY * 860);
            btnBack.setPosition(AngleSurfaceView.roWidth / 2f - btnBack.getWidth() / 2f, AngleSurfaceView.rScaleY * 1050);

            btnBack2.setPosition(AngleSurfaceView.roWidth / 2f - btnBack2.getWidth() / 2f, AngleSurfaceView.rScaleY * 1050);
            btnUGames.setPosition(AngleSurfaceView.roWidth / 2f - btnUGames.getWidth() / 2f, AngleSurfaceView.rScaleY * 500);
            btnRated.setPosition(AngleSurfaceView.roWidth / 2f - btnRated.getWidth() / 2f, AngleSurfaceView.rScaleY * 620);
            btnProf.setPosition(AngleSurfaceView.roWidth / 2f - btnProf.getWidth() / 2f, AngleSurfaceView.rScaleY * 740);
            btnTop.setPosition(AngleSurfaceView.roWidth / 2f - btnTop.getWidth() / 2f, AngleSurfaceView.rScaleY * 860);
            btnBack3.setPosition(AngleSurfaceView.roWidth / 2f - btnBack3.getWidth() / 2f, AngleSurfaceView.rScaleY * 1050);
            btnNGame.setPosition(AngleSurfaceView.roWidth / 2f - btnNGame.getWidth() / 2f, AngleSurfaceView.rScaleY * 500);
            btnCGame.setPosition(AngleSurfaceView.roWidth / 2f - btnCGame.getWidth() / 2f, AngleSurfaceView.rScaleY * 620);
            btnBack4.setPosition(AngleSurfaceView.roWidth / 2f - btnBack4.getWidth() / 2f, AngleSurfaceView.rScaleY * 1050);
            btnNProf.setPosition(AngleSurfaceView.roWidth / 2f - btnNProf.getWidth() / 2f, AngleSurfaceView.rScaleY * 500);
            btnLogin.setPosition(AngleSurfaceView.roWidth / 2f - btnLogin.getWidth() / 2f, AngleSurfaceView.rScaleY * 620);
            btnPass.setPosition(AngleSurfaceView.roWidth / 2f - btnPass.getWidth() / 2f, AngleSurfaceView.rScaleY * 740);
            btnMyProf.setPosition(AngleSurfaceView.roWidth / 2f - btnMyProf.getWidth() / 2f, AngleSurfaceView.rScaleY * 860);
            {
                // A non-empty stored "user" enables the six online entries that need an account.
                // New profile, Login and the page buttons stay enabled either way.
                if(p.getString("user", "").length()>0)
                {
                    btnUGames.setDisable(false);
                    btnRated.setDisable(false);
                    btnNGame.setDisable(false);
                    btnCGame.setDisable(false);
                    btnPass.setDisable(false);
                    btnMyProf.setDisable(false);
                }
                else
                {
                    btnUGames.setDisable(true);
                    btnRated.setDisable(true);
                    btnNGame.setDisable(true);
                    btnCGame.setDisable(true);
                    btnPass.setDisable(true);
                    btnMyProf.setDisable(true);
                }
            }
            // btnTop is hidden here even though updateMenus adds it on page 2.
            btnTop.setVisible(false);
            Object o = new Object();

        }
    }
    /**
     * Current menu page, 0 to 4. It starts at 0 and is read by updateMenus and by relayout's
     * Continue check.
     */
    private int mMenuLevel;
    /**
     * Game type of the last rating request. The paging buttons request further pages for this
     * type.
     */
    private int mCurrentGame;
    @Override
    public void itemPressed(int id, SButton s) {
        switch(id)
        {
            case 1://Play
                // Moves to page 1 and calls updateMenus only. The buttons keep the positions from
                // the last relayout.
                mMenuLevel = 1;
                updateMenus();
                break;
            case 2://Settings
                // The Game.mRunSettings flag is set before the settings activity starts.
                Game.mRunSettings = true;
                Intent intent = new Intent(mContext, SettingsActivity.class);
                mContext.startActivity(intent);
                break;
            case 3://Continue
                Game.sendTrackEvent("Меню", "Продолжить", 1, "Игра");
                // Reloads level 1 in mode 0. relayout shows this entry only when a saved game with
                // a mode below 2 exists.
                CyvizaLevel.multiplayer = 0;
                Game.mCyvizaUI.loadLevel(1);
                break;
            case 4://Exit
                Game.Instance.finish();
                break;
            case 5://Rules
                Game.sendTrackEvent("Меню", "Вопросы", 1, "Игра");
                Game.Instance.showOldDialog(103, Game.r.getString(R.string.info), Game.r.getString(R.string.qa), null);
                break;
            case 6://VS AI
                Game.sendTrackEvent("Меню", "Новая Против ПК", 1, "Игра");
                CyvizaLevel.multiplayer = 0;
                SharedPreferences p = Game.Instance.getPreferences(Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = p.edit();
                // Clearing "saved" means relayout stops offering Continue the next time the menu
                // is placed. Level 1 is then loaded in mode 0.
                editor.putBoolean("saved", false);
                editor.commit();
                Game.mCyvizaUI.loadLevel(1);
                break;
            case 7://2 Players
                Game.sendTrackEvent("Меню", "Новая 2 Игрока", 1, "Игра");
                // Same as the AI game but with mode 1. The saved flag is cleared the same way.
                CyvizaLevel.multiplayer = 1;
                p = Game.Instance.getPreferences(Activity.MODE_PRIVATE);
                editor = p.edit();
                editor.putBoolean("saved", false);
                editor.commit();
                Game.mCyvizaUI.loadLevel(1);
                break;
            case 8://Internet
                mMenuLevel = 2;
                updateMenus();
                relayout();
                break;
            case 9://Bluetooth
                // Only tracks the event and opens dialog 104. The menu page does not change.
                Game.sendTrackEvent("Меню", "Новая Интернет Bluetooth", 1, "Игра");
                Game.Instance.showOldDialog(104, null, null, null);
                break;
            case 10://Back
                mMenuLevel = 0;
                updateMenus();
                relayout();
                break;
            case 11://FB
                Game.sendTrackEvent("Меню", "Фейсбук", 1, "Игра");
                // Logs in with provider code 2 and publishes a story once login completes.
                AuthUtil.login(2, new IAuthDone(){
                    @Override
                    public void onLoginDone(int successCode) {
                        AuthUtil.publishStory();
                    }

                    @Override
                    public void onDisconnect() {
                        System.out.println();
                    }
                });
                break;
            case 12://VK
            {
                Game.sendTrackEvent("Меню", "Вконтакте", 1, "Игра");
                // Logs in with provider code 3 and posts to the wall once login completes.
                AuthUtil.login(3, new IAuthDone(){

                    @Override
                    public void onLoginDone(int successCode) {
                        AuthUtil.vkPostWall();
                    }

                    @Override
                    public void onDisconnect() {
                        System.out.println();
                    }
                });
                break;
            }
            case 13://OK
            {
                // Unlike the other two social cases, this one logs out before it logs in with
                // provider code 4.
                AuthUtil.logout();
                AuthUtil.login(4, new IAuthDone(){
                    @Override
                    public void onLoginDone(int successCode) {
                        AuthUtil.okPostShare();
                    }

                    @Override
                    public void onDisconnect() {
                        System.out.println();
                    }
                });
                break;
            }
            case 14://Back
                // Goes back from the internet page to the game-mode page.
                mMenuLevel = 1;
                updateMenus();
                relayout();
                break;
            case 15://User games
                Game.sendTrackEvent("Меню", "Новая Интернет Договорные", 1, "Игра");
                mMenuLevel = 3;
                updateMenus();
                relayout();
                break;
            case 16://Global games
            {
                // Rated games are offered only when Settings.GAME_DICTIONARY is 0. Any other value
                // shows the dictionary error instead.
                if(Settings.GAME_DICTIONARY != 0)
                    Game.Instance.showOldDialog(101, Game.r.getString(R.string.error), Game.r.getString(R.string.dic_err), null);
                else
                {
                    Game.sendTrackEvent("Меню", "Новая Интернет Рейтинговые", 1, "Игра");
                    SharedPreferences sp = Game.Instance.getPreferences(Activity.MODE_PRIVATE);
                    String user = sp.getString("user", "");
                    String pass = sp.getString("pass", "");
                    String error = "";
                    String res = "";
                    // Asks the server to queue the stored user for the current Settings.GAME_TYPE
                    // and app version, with a 15000 ms timeout.
                    res = DBUtil.postLocation(new String[]{"action","login","pass","rules","vers"}, new String[]{"queue",user,pass,Integer.toString(Settings.GAME_TYPE),Integer.toString(Game.mVersion)}, DBUtil.mServerURL, 15000);
                    // Replies "-1", "1" and "4" map to error texts. A null or empty reply is a
                    // network error. "ok" starts level 1 in mode 3. Any other non-empty reply
                    // leaves error empty, so no dialog opens and no level loads.
                    if(res!=null && !res.equals("")) {
                        if (res.equals("-1"))
                            error = Game.r.getString(R.string.db_err);
                        else if (res.equals("1"))
                            error = Game.r.getString(R.string.wrong_lp);
                        else if (res.equals("4"))
                            error = Game.r.getString(R.string.wrong_vers);
                        else if(res.equals("ok"))
                        {
                            // Id 0 and mode 3 are set on CyvizaLevel before level 1 loads.
                            CyvizaLevel.id = 0;
                            CyvizaLevel.multiplayer = 3;
                            Game.mCyvizaUI.loadLevel(1);
                        }
                    }
                    else
                        error = Game.r.getString(R.string.inet_err);
                    if(error.length()>0)
                        Game.Instance.showOldDialog(101, Game.r.getString(R.string.error), error, null);
                }
            } break;
            case 17://Profile
                mMenuLevel = 4;
                updateMenus();
                relayout();
                break;
            case 18://Top
                // Same as case 30: the first game's top list.
                showTop(0);
                break;
            case 19://Back 3
                mMenuLevel = 2;
                updateMenus();
                relayout();
                break;
            case 20://New game
                // Both user-game entries open dialog 110 and differ only in their title.
                Game.Instance.showOldDialog(110, Game.r.getString(R.string.new_game), null, null);
                break;
            case 21://Connect
                Game.Instance.showOldDialog(110, Game.r.getString(R.string.connect), null, null);
                break;
            case 23:
                // Back from the profile page goes to the internet page, as case 19 does.
                mMenuLevel = 2;
                updateMenus();
                relayout();
                break;
            case 24://New profile
                Game.Instance.showOldDialog(108, Game.r.getString(R.string.add_usr), null, null);
                break;
            case 25://Login
                // Same dialog as New profile, but with "1" as the third argument and the login
                // title.
                Game.Instance.showOldDialog(108, Game.r.getString(R.string.auth_usr), "1", null);
                break;
            case 26://Forgot password
                Game.Instance.showOldDialog(109, null, null, null);
                break;
            case 27://My Profile
                SharedPreferences sp = Game.Instance.getPreferences(Activity.MODE_PRIVATE);
                String user = sp.getString("user", "");
                String pass = sp.getString("pass", "");
                String title = Game.r.getString(R.string.info);
                // Requests the stored user's rating, with a 15000 ms timeout. "-1" and "1" are
                // errors, and any other non-empty reply is read as a rating record.
                String res = DBUtil.postLocation(new String[]{"action","login","pass"}, new String[]{"rating",user,pass}, DBUtil.mServerURL, 15000);
                String msg;
                if(res!=null && !res.equals("")) {
                    if (res.equals("-1"))
                    {
                        msg = Game.r.getString(R.string.db_err);
                        title = Game.r.getString(R.string.error);
                    }
                    else if (res.equals("1"))
                    {
                        msg = Game.r.getString(R.string.wrong_lp);
                        title = Game.r.getString(R.string.error);
                    }
                    else
                    {
                        // Expects at least eleven ';'-separated fields. Field 0 is the login.
                        // Fields 1 to 5 are the first game's rating, rank, wins, losses and draws.
                        // Fields 6 to 10 hold the same values for the second game. Rating and rank
                        // appear in the text in reverse order.
                        String[] sr = res.split(";");
                        msg = Game.r.getString(R.string.login_name) + "\n"+sr[0]+"\n\n"+
                                Game.r.getString(R.string.e_name)+"\n"+
                                Game.r.getString(R.string.irank)+"\t\t\t\t\t\t"+sr[2]+"\n"+
                                Game.r.getString(R.string.irating)+"\t\t\t\t"+sr[1]+"\n"+
                                Game.r.getString(R.string.iwon)+"\t\t\t"+sr[3]+"\n"+
                                Game.r.getString(R.string.ilost)+"\t\t"+sr[4]+"\n"+
                                Game.r.getString(R.string.idraw)+"\t\t\t\t"+sr[5]+"\n\n"+
                                Game.r.getString(R.string.s_name)+"\n"+
                                Game.r.getString(R.string.irank)+"\t\t\t\t\t\t"+sr[7]+"\n"+
                                Game.r.getString(R.string.irating)+"\t\t\t\t"+sr[6]+"\n"+
                                Game.r.getString(R.string.iwon)+"\t\t\t"+sr[8]+"\n"+
                                Game.r.getString(R.string.ilost)+"\t\t"+sr[9]+"\n"+
                                Game.r.getString(R.string.idraw)+"\t\t\t\t"+sr[10];
                    }
                }
                else
                {
                    title = Game.r.getString(R.string.error);
                    msg = Game.r.getString(R.string.inet_err);
                }
                Game.Instance.showOldDialog(101, title, msg, null);
                break;
            case 30://Cyviza top
            {
                showTop(0);
                break;
            }
            case 31://Scrable top
            {
                showTop(1);
                break;
            }
        }
    }
    /**
     * The most recent rating dialog. Each showTop replaces it, and the OK, paging and error paths
     * dismiss whatever this field holds.
     */
    AlertDialog mRankDialog;
    /**
     * Adapter of the current rating dialog. updateTop fills it with the parsed rows.
     */
    TopListAdapter _topAdapter;
    private TextView mName;
    private TextView mPos;
    private TextView mScore;
    private Button mOk;
    private Button mBtnLeft;
    private Button mBtnRight;


    /**
     * game 0 picks the first game's title and game 1 the second. The value is passed on to the
     * server as the rules field.
     */
    private  void showTop(int game)
    {
        final int game_type = game;
        CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(new ContextThemeWrapper(mContext, R.style.MyTheme));
        String tt = game==0?Game.r.getString(R.string.e_name):Game.r.getString(R.string.s_name);
        String title = Game.r.getString(R.string.irating_p)+" "+tt;
        View dView = Game.Instance.getLayoutInflater().inflate(R.layout.top_layout, null);
        ListView lv = (ListView)dView.findViewById(R.id.top_list);
        _topAdapter = new TopListAdapter(Game.Instance);
        // A single placeholder row shows until the first updateTop call replaces the data with
        // setData.
        _topAdapter.addRow("", "Please wait...", "");
        lv.setAdapter(_topAdapter);
        // The views are kept in fields so that updateTop's UI-thread runnable can fill in the
        // user's name, position and score later.
        mName = (TextView)dView.findViewById(R.id.m_name);
        mPos = (TextView)dView.findViewById(R.id.m_position);
        mScore = (TextView)dView.findViewById(R.id.m_rank);
        mOk = (Button)dView.findViewById(R.id.btn_ok);
        mBtnLeft = (Button)dView.findViewById(R.id.btn_left);
        mBtnRight = (Button)dView.findViewById(R.id.btn_right);
        mRankDialog = builder.setTitle(title).setView(dView).create();
        mOk.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The dialog is dismissed. Each showTop call builds a new dialog and
                // overwrites mRankDialog.
                mRankDialog.dismiss();
            }
        });
        mBtnLeft.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Page 1 is the lower bound. The previous page and the current game are copied
                // into finals before the background thread starts.
                if(mCurrentPage > 1)
                {
                    final int page = mCurrentPage-1;
                    final int gameId = mCurrentGame;
                    new Thread(new Runnable(){
                        @Override
                        public void run() {
                            updateTop(gameId, page);
                        }
                    }).start();
                }
            }
        });
        mBtnRight.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The upper bound comes from the total count in the last reply, at 20 rows per
                // page. For example, 45 records give ceil(2.25) = 3 pages, so the right button
                // works from pages 1 and 2.
                int max  = (int) Math.ceil(mTotalRankRecords / 20.0f);
                if(mCurrentPage < max)
                {
                    final int page = mCurrentPage+1;
                    final int gameId = mCurrentGame;
                    new Thread(new Runnable(){
                        @Override
                        public void run() {
                            updateTop(gameId, page);
                        }
                    }).start();
                }
            }
        });


        mRankDialog.show();
        // The first page is fetched on a new thread after a 10 ms sleep. Any exception there is
        // only printed.
        Thread thread = new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    Thread.sleep(10);
                    updateTop(game_type,mCurrentPage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }
    private void updateTop(final int game, int page){
        // Stored before the request. The row numbering below and the paging buttons read these
        // fields.
        mCurrentPage = page;
        mCurrentGame = game;
        final SharedPreferences sp = Game.Instance.getPreferences(Activity.MODE_PRIVATE);
        final String user = sp.getString("user", "");
        final String pass = sp.getString("pass", "");
        // Without a stored user and password, no request is sent. The rating dialog closes and a
        // login-required warning opens on the UI thread.
        if("".equalsIgnoreCase(user) || "".equalsIgnoreCase(pass))
        {
            Game.Instance.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRankDialog.dismiss();
                    Game.Instance.showOldDialog(111, Game.r.getString(R.string.warning), Game.r.getString(R.string.requires_login), null);
                }
            });
            return;
        }
        // This call blocks on the network with a 15000 ms timeout. showTop and the page buttons
        // reach it from background threads.
        final String res = DBUtil.postLocation(new String[]{"action","login","pass","rules","cnt","page"}, new String[]{"top",user,pass,""+game,"20", "" + page}, DBUtil.mServerURL, 15000);
        // Parsing and all view updates run in a runOnUiThread runnable, because Android views may
        // only be changed on the UI thread.
        Game.Instance.runOnUiThread(new Runnable() {
            public void run() {
                ArrayList<HashMap<String, String>> toplist = null;
                String myPos = null;
                String myScore = null;
                String title = null;
                String message = "";

                if(res!=null && !res.equals("")) {
                    if (res.equals("-1"))
                    {
                        message = Game.r.getString(R.string.db_err);
                        title = Game.r.getString(R.string.error);
                    }
                    else if (res.equals("1"))
                    {
                        message = Game.r.getString(R.string.wrong_lp);
                        title = Game.r.getString(R.string.error);
                    }
                    else
                    {
                        // own entry ~ total count ~ page entries
                        String[] sa = res.split("~");
                        // Entries are separated by ';' and each one is "name:rank". The own entry
                        // holds the score in field 1 and the position in field 2. The middle part
                        // must be an integer, or parseInt throws.
                        String[] te = sa[2].split(";");
                        String[] tm = sa[0].split(";");
                        myPos = tm[2];
                        myScore = tm[1];
                        mTotalRankRecords = Integer.parseInt(sa[1]);

                        toplist = new ArrayList<HashMap<String, String>>();
                        for (int i = 0; i<te.length;i++)
                        {
                            HashMap<String, String> map = new HashMap<String, String>();
                            String[] tu = te[i].split(":");
                            map.put("name",tu[0]);
                            map.put("rank",tu[1]);
                            // Positions continue across pages. For example, the first row of page
                            // 3 is 1 + 2*20 = 41.
                            map.put("pos", (i+1 + (mCurrentPage - 1) * 20) + "");
                            toplist.add(map);
                        }
                    }
                }
                else
                {
                    title = Game.r.getString(R.string.error);
                    message = Game.r.getString(R.string.inet_err);
                }

                // A null list means an error path was taken. The rating dialog closes and the
                // error dialog opens with the title and message set above.
                if(toplist!=null)
                {
                    _topAdapter.setData(toplist);
                    mName.setText(user);
                    mPos.setText(myPos);
                    mScore.setText(myScore);
                }
                else
                {
                    mRankDialog.dismiss();
                    Game.Instance.showOldDialog(101, title, message, null);
                }
            }
        });
    }
    /**
     * Opens the profile page, as the Profile button does, and places its buttons.
     */
    public void goToAuth()
    {
        mMenuLevel = 4;
        updateMenus();
        relayout();
    }
    /**
     * Total record count from the last successful rating reply. The right paging button uses it to
     * find the last page.
     */
    public int mTotalRankRecords;

}
