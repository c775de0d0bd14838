/*
 * Toggle version of the button. Each ACTION_DOWN flips state, plays the frames forward when
 * turning on and backward when turning off, then calls the listener; ACTION_UP is ignored.
 */
package com.obnevo.cyviza.levels;

import android.view.MotionEvent;

public class StateButtonSprite extends ButtonSprite {
	
	public boolean state = false;

	public StateButtonSprite(BaseLevel owner, int mId, IPressSprite pressButton, int[] crop, int rows, int cols){
		super(owner, mId, pressButton, crop, rows, cols);
	}

	public boolean onTouchEvent(int action, float x, float y, float pressure, float size, int fingerCount){
		CyvizaLevel el = (CyvizaLevel)owner;
		// Unlike the base button, only AIs and the disabled flag block touches.
		if(CyvizaLevel.AIs)
			return false;
		if(Disabled)
			return false;
		if(action == MotionEvent.ACTION_DOWN){
			if(!state){
				animate(0,frame_crops.length-1, 0.1f);
				state = true;
				if(pressButtonListener != null)pressButtonListener.itemPressed(id, this);
					return true;
			}else{
				animate(frame_crops.length-1, 0,0.1f);
				state = false;
				if(pressButtonListener != null)pressButtonListener.itemPressed(id, this);
				return true;
			}				
		}
		return false;
	}  
	
	/**
	 * Sets the state with the same animation but never calls the listener, and always returns
	 * true.
	 */
	public boolean ChangeState(boolean st){
		if(st){
			animate(0, frame_crops.length-1, 0.1f);
			state = true;
		}else{
			animate(frame_crops.length-1, 0, 0.1f);
			state = false;
		}
		return true;
	}

}
