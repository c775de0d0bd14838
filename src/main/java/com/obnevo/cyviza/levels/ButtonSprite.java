/*
 * Draws an overlay button with optional chip-count and score labels on top, and turns touches into
 * press animations and listener calls. Pressing down plays the sprite-sheet frames forward, and
 * releasing plays them back and then calls itemPressed with the button id. setChipCount and
 * updateScore create their labels on first use, so draw renders only labels that an earlier call
 * created.
 */
package com.obnevo.cyviza.levels;

import android.view.MotionEvent;

import com.angle.AngleString;
import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.G;
import com.obnevo.cyviza.Game;

import javax.microedition.khronos.opengles.GL10;

public class ButtonSprite extends Sprite{
	private int mSeed = 0;
	IPressSprite pressButtonListener = null;
	protected boolean Disabled = false;
	
	AngleString mNumber;
	AngleString mUserScore;
	AngleString mUserPreScore;
	AngleString mAiScore;
	private int mPreUser;
	/**
	 * Stays -1 until setChipCount runs.
	 */
	int chipCount = -1;
	
	public boolean hasPressState = true;	

	public ButtonSprite(BaseLevel owner, int mId, IPressSprite pressButton, int[] crop, int rows, int cols){
		super(crop, "Button", rows, cols, 1, 1, mId, owner);
		pressButtonListener = pressButton;
		setFrame(mSeed);
		isOverlay = true;
	}
	
	public void draw(GL10 gl){
		// Blend mode for the button image; the usual source-alpha blend is restored right after,
		// so the labels draw with it.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
    	gl.glColor4f(r,g,b,a);
    	// Scales about the centre: with w = 2 and scale 1.5 the quad is 3 wide and starts 0.5 left
    	// of x, so its middle stays at x + 1.
    	G.drawOverlay(gl, owner, frame_crops[frame], x-(w*scale/2-w/2), y-(h*scale/2-h/2), w*scale, h*scale);
    	gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
    	if(mNumber != null){
    		// Disabled labels take the sprite tint set by setDisable; enabled ones use fixed
    		// colours.
    		if(Disabled)
    			mNumber.color(r, g, b, a);
			else
				mNumber.color(r, 0.9f, 0.5f, a);
    		mNumber.mPosition.set(
    			(x+w/2-0.2f)*owner.PixelsPerRowOverlay(), 
    			(y+h/3+0.7f)*owner.PixelsPerRowOverlay()
    		);
			mNumber.draw(gl);
		}
    	// updateScore creates mUserPreScore and mAiScore together with mUserScore, so this one
    	// check covers all three.
    	if(mUserScore != null){
    		if(Disabled){
    			mUserPreScore.color(r, g, b, a);
    			mUserScore.color(r, g, b, a);
    			mAiScore.color(r, g, b, a);
    		}
    		else
    		{
    			mUserPreScore.color(0.8f, 0.8f, 0.8f, a);
    			mUserScore.color(r, 0.9f, 0.5f, a);
    			mAiScore.color(0.8f, 1f, 0.5f, a);
    		}
    		mAiScore.mPosition.set(
    				(x+w-w/9)*owner.PixelsPerRowOverlay(), 
    				(y+h-h/9)*owner.PixelsPerRowOverlay() - mAiScore.getHeight()
    			);
    		mAiScore.draw(gl);
    		// The small pre-score label appears only for nonzero values; a value of -1 is shown as
    		// "---".
    		if(mPreUser != 0){
    			// Landscape puts the pre-score past a y edge of the button, depending on whose
    			// turn it is: y - h/15 on the user's (or single-player) turn, and y + h + h/15
    			// otherwise. Portrait places it right of x + w, offset by its own width.
    			if(!AngleSurfaceView.portrait){
					if(CyvizaLevel.multiplayer == 0 || ((CyvizaLevel)owner).CurrentTurn.Turn){
    	    			mUserPreScore.mPosition.set(
								(x+w-w/9)*owner.PixelsPerRowOverlay(),
    	    					(y-h/15)*owner.PixelsPerRowOverlay() - mUserPreScore.getHeight()
    	    		);
    				}else{
    					if(CyvizaLevel.multiplayer > 0 && !((CyvizaLevel)owner).CurrentTurn.Turn){
        	    			mUserPreScore.mPosition.set(
								(x+w-w/9)*owner.PixelsPerRowOverlay(), 
        	    					(y+h+h/15)*owner.PixelsPerRowOverlay()
							);
    					}
    			}
    			}
    			else{
						if(CyvizaLevel.multiplayer == 0 || ((CyvizaLevel)owner).CurrentTurn.Turn){
    	    			mUserPreScore.mPosition.set(
								(x+w)*owner.PixelsPerRowOverlay() + mUserPreScore.getWidth(),
    	    					(y+h/2-h/12)*owner.PixelsPerRowOverlay() - mUserPreScore.getHeight()
							);
    				}else{
    					if(CyvizaLevel.multiplayer > 0 && !((CyvizaLevel)owner).CurrentTurn.Turn){
        	    			mUserPreScore.mPosition.set(
								(x+w)*owner.PixelsPerRowOverlay() + mUserPreScore.getWidth(),
								(y+h/2+h/8)*owner.PixelsPerRowOverlay()
							);
    					}
    				}
    			}
    			mUserPreScore.draw(gl);
    		}
    		
    		mUserScore.mPosition.set(
    				(x+w-w/9)*owner.PixelsPerRowOverlay(), 
    				(y+h/2-h/15)*owner.PixelsPerRowOverlay() - mUserScore.getHeight()
    			);
    		mUserScore.draw(gl);
    	}
	}

	public boolean onTouchEvent(int action, float x, float y, float pressure, float size, int fingerCount){
		// Asks for a redraw before any checks, so even ignored touches trigger one.
		owner.doDraw = true;
		CyvizaLevel el = (CyvizaLevel)owner;
		// Touches are ignored while AIs is set and multiplayer is below 3, while status is 4, or
		// while the button is disabled.
		if((CyvizaLevel.AIs && CyvizaLevel.multiplayer < 3) || CyvizaLevel.status == 4)
			return false;
		if(Disabled)
			return false;
		switch(action){
			case MotionEvent.ACTION_DOWN:
				// The forward press animation needs more than one column, but release plays the
				// reverse whenever hasPressState is set.
				if(this.cols>1 && hasPressState)
					animate(0, frame_crops.length-1, 0.1f);
				
				return true;
			case MotionEvent.ACTION_UP:
				if(hasPressState)
					animate( frame_crops.length-1,0, 0.1f);
				// The listener fires on release, not on press.
				if(pressButtonListener != null)pressButtonListener.itemPressed(id, this);
				return true;
		}
		return false;
	}
	
	public void setChipCount(int count){
		chipCount = count;
		// The label is built once; later calls only replace its text.
		if(mNumber == null){
			mNumber = new AngleString(Game.digitsFont, "" + count, (int)(w/2 * owner.PixelsPerRow()), (int)(owner.PixelsPerRow()/4), 2);
			mNumber.mScale = 0.8f;
		}
		mNumber.set(count+"");
	}

	public void updateScore(int user, int ai, int preUser){
		owner.doDraw = true;
		this.mPreUser = preUser;
		if(mUserScore == null){
			mUserScore = new AngleString(Game.digitsFont, "", 0, 0, 2);
			mUserScore.mScale = 0.7f;
			mUserPreScore = new AngleString(Game.digitsFont, "", 0, 0, 2);
			mUserPreScore.mScale = 0.4f;
			mAiScore = new AngleString(Game.digitsFont, "", 0, 0, 2);
			mAiScore.mScale = 0.7f;
		}
		mUserScore.set(user+"");
		mAiScore.set(ai+"");
		if(preUser == -1)
			mUserPreScore.set("---");
		else
			mUserPreScore.set("+"+preUser);

	}
	
	/**
	 * The 0.3 grey tint also colours every label in draw while disabled.
	 */
	public void setDisable(boolean disable){
		owner.doDraw = true;
		if(disable)
			color(0.3f, 0.3f, 0.3f, 1f);
		else
			color(1f, 1f, 1f, 1f);
		Disabled = disable;
	}
}
