/*
 * Serves as the game's root UI on an OpenGL surface, owning the field layout and its dialogs,
 * routing key and touch input, and running one queued game action per render step. Callers queue
 * actions through setAction or loadLevel under the shared sync lock. step consumes the queued
 * action: if showWait is set, it first shows the wait overlay for one step, then loads, closes or
 * exits on a later step. After each handled action it resets the action to None.
 */
package com.obnevo.cyviza;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.angle.AngleActivity;
import com.angle.AngleObject;
import com.angle.AngleSurfaceView;
import com.angle.AngleUI;
import com.obnevo.cyviza.levels.CyvizaLevel;

import javax.microedition.khronos.opengles.GL10;

public class CyvizaUI extends AngleUI implements IPressButton{
	
	public static int[] mAvailableScans;
	public static int mCurrentScanwordId;
	private SButton sWeb;
	public FieldLayout mField = null;
	Dialog mDialog = null;
	public LettersDialog mLettersDialog = null;
	public AngleSurfaceView mGLSurfaceView;
	public LogDialog mLogDialog = null;
	public CyvizaUI(AngleSurfaceView sv, AngleActivity a){
		super(a);
		mGLSurfaceView = sv;
		ToolWait.init(mGLSurfaceView, a, this);
		// With doDraw off, hasDraw is still true whenever the wait tool or a child has something
		// to draw.
		doDraw = false;

		mField = new FieldLayout();

		mDialog = new Dialog(sv, a, this);
		
		Game.Instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		
		addObject(mField);
	}
	
	public enum GameAction{
		None(0),
		LoadSplash(1),
		LoadLevel(2),
		CloseLevel(3),
		Exit(4);
		public int id = 0;
		GameAction(int _id){
			id = _id;
		}
	};
	
	public GameAction GetAction()
	{
		return mSingleAction;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		boolean res = true;
		// Volume zoom and Back handling apply only while the field is attached to the UI.
		if(mField.getParent() != null){
			if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) { 
				// Non-down events are consumed without zooming, so each press zooms exactly once.
				if (event.getAction() != KeyEvent.ACTION_DOWN)
					return res;
				// Each press grows the scale by 10%, capped at 3.0; for example, 2.9 gives 3.19,
				// which is clamped to 3.0.
				if(mField.scale < 3.0f)
					mField.setScale(Math.min(mField.scale*1.1f, 3.0f));
				else
					mField.setScale(3.0f);
				// After the scale changes, the field's borders are rechecked.
				mField.testBorders();
        		return res;
        	} else if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) { 
				if (event.getAction() != KeyEvent.ACTION_DOWN)
					return res;
				// Each press shrinks the scale by 10%, floored at 1.0; for example, 1.05 gives
				// 0.945, which becomes 1.0.
				if(mField.scale > 1.0f)
					mField.setScale(Math.max(mField.scale*0.9f, 1.0f));
				else
					mField.setScale(1.0f);
				mField.testBorders();
        		return res;
        	}
        	else if (event.getAction() == KeyEvent.ACTION_UP) {
    			// Back on release first cancels an open dialog; otherwise it exits the current
    			// level. The key counts as handled in both cases.
    			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
    				if(mDialog.mParent != null){
    					mDialog.cancel();
    	        		return res;
    				}
    				if(mField.mActualLevel != null)
    					mField.mActualLevel.exit();
    				return res;
        		}
        	}
		}
        	
		// the first screen object decides whether the key is handled
		AngleObject[] dispatchList = mChilds;
		int l = dispatchList.length;
		// Only the first ScreenObject child receives the key, and its answer is returned; with no
		// such child, the key is unhandled.
		for(int i = 0; i < l; i++)
		{
			if(dispatchList[i] instanceof ScreenObject)
			{
				return ((ScreenObject)dispatchList[i]).keyPressed(event);
			}
		}
     	return false;
	}

	@Override
	public boolean hasDraw(){
		return doDraw || ToolWait.mInstance.hasDraw() || super.hasDraw();
	}
	boolean loadFonts = false;
	@Override
	public void draw(GL10 gl) {
		if(!loadFonts){
			long t = SystemClock.uptimeMillis();
			// Draw blocks, retrying the link, until the font texture gets a non-negative hardware
			// id; this happens once per UI instance.
			while (Game.mainFont.mTexture.mHWTextureID < 0) 
				Game.mainFont.mTexture.linkToGL(gl);
			Log.d(Game.TAG, "Load Fonts : "+(SystemClock.uptimeMillis() - t));
			loadFonts = true;
		}
		super.draw(gl);
		ToolWait.mInstance.draw(gl);
	}

	@Override
	public AngleObject addObject(AngleObject o){
		o.doDraw = true;
		return super.addObject(o);
	}
	
	@Override
	public void surfaceChanged() {
		// A surface change with no level loaded queues CloseLevel behind the wait overlay, which
		// reloads level 0.
		if(mField != null && mField.mActualLevel == null){
			showWait = true;
			setAction(GameAction.CloseLevel);
		}
		super.surfaceChanged();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(modal != null && ((ScreenObject)modal).onTouchEvent(event)){
			return true;
		}
		// Touches go to the modal object first, then to children from the last added to the first,
		// stopping at the first that handles them.
		for(int i = mChilds.length - 1; i >= 0; i--){
			if(mChilds[i] instanceof ScreenObject && ((ScreenObject)mChilds[i]).onTouchEvent(event))
				return true;
		}
		return false;			
	}
	private GameAction mSingleAction = GameAction.None;

	public GameAction getAction(){ return mSingleAction; }
	
	public void setAction(GameAction a){ 
		// This lock is shared with step, so an action cannot change while it is being processed.
		synchronized(sync){		
			mSingleAction = a;
		}
	}
	public final Object sync = new Object();
 	public boolean showWait;
	
	@Override
	public void step(float secondsElapsed) {
		synchronized (sync) {
			if(mSingleAction == null){
				mSingleAction = GameAction.None;
				super.step(secondsElapsed);
				return;
			}
			else if(showWait){
				showWait = false;
				ToolWait.show();
				super.step(secondsElapsed);
				return;
			}
			
			switch (mSingleAction) {
			case LoadLevel:
				try {
					Game.Instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
					loadState();
					mField.loadLevel(mNextLoadLevel);
					CyvizaLevel level = (CyvizaLevel)mField.mActualLevel;
					// The wait overlay stays up when CyvizaLevel.AIs is true.
					if(!CyvizaLevel.AIs)
						ToolWait.hide();
				}
				catch(Exception e)
				{
					// If loading fails, the error is logged and posted, and the field falls back
					// to level 0.
					e.printStackTrace();
					Log.e(Game.TAG, e.getMessage(), e);
					DBUtil.postError(e);
					ToolWait.hide();
					mField.clean();
					mField.loadLevel(0);
				}
				break;
			case CloseLevel:
				saveState();
				Game.a.hideAdMainThread();
				Game.Instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
				mField.clean();
				mField.loadLevel(0);
				// The wait overlay is hidden only once the dictionary is done.
				if(DBUtil.isDictionaryDone)
					ToolWait.hide();
				CyvizaLevel.notifyUser();
				
				break;
			case Exit:
				SharedPreferences mPref = Game.Instance.getPreferences(0);
				{
					SharedPreferences.Editor e = mPref.edit();
					// The saved flag is cleared before the activity finishes.
					e.putBoolean("saved", false);
					e.commit();
				}
				Game.Instance.finish();
				break;
			}
			// The action is consumed so it runs only once.
			mSingleAction = GameAction.None;
		}
		if (ToolWait.mInstance != null)
			ToolWait.mInstance.step(secondsElapsed);
		super.step(secondsElapsed);
	}

	private int mNextLoadLevel;
	public void loadLevel(int l)
	{
		// The level index is stored for step, which shows the wait overlay on one step and loads
		// the level on the next.
		mNextLoadLevel = l;
		showWait = true;
		setAction(GameAction.LoadLevel);
	}	
	
	public void showDialog(boolean show, String title, String message, String lButton, String rButton, DialogInterface.OnClickListener l1, DialogInterface.OnClickListener l2)
	{
		if(show){
			// Removing the dialog before adding it stops it from being added twice and places it
			// last among the children.
			removeObject(mDialog);
			mDialog.setData(title, message, lButton, rButton, l1, l2);
			addObject(mDialog);
		}
		else{
			removeObject(mDialog);
		}
	}

	public void showLettersDialog(boolean show, DialogInterface.OnClickListener listener) {
		if(show){
			removeObject(mLettersDialog);
			mLettersDialog.setData(listener);
			addObject(mLettersDialog);
		}
		else{
			removeObject(mLettersDialog);
		}
		
	}

	public void showLogDialog()
	{
		// The log dialog is removed and re-added, so repeated calls keep a single copy, placed
		// last.
		removeObject(mLogDialog);
		addObject(mLogDialog);
	}
	
	@Override
	public void itemPressed(int id, SButton grid) {
	}
	
	public void destroy() {
		mField.destroy();
		
	}
	
	public void loadState()
	{
		SystemClock.uptimeMillis();
		mField.load();
	}
	
	public void saveState()
	{
		mField.save();
	}
}
