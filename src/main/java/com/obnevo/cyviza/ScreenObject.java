/*
 * Holds a screen element's position, size and visibility and forwards touches to child
 * ScreenObjects. onTouchEvent picks one child on DOWN and keeps sending it the rest of the
 * gesture; the setters set doDraw so the element is redrawn.
 */
package com.obnevo.cyviza;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.angle.AngleObject;

import javax.microedition.khronos.opengles.GL10;

public class ScreenObject extends AngleObject{
	public float x;
	public float y;
	protected float width;
	protected float height;
	private boolean isVisible = true;
	/**
	 * Child holding the current gesture, null between gestures.
	 */
	ScreenObject eReceiver;
	@Override
	public boolean hasDraw() {
		// Reports drawing work while a gesture is held, in addition to the base class's own
		// answer.
		return eReceiver!=null || super.hasDraw();
	} 
	@Override
	public void draw(GL10 gl) {
		super.draw(gl);
	};
	/**
	 * A DOWN inside a visible child picks the topmost one as receiver; it gets all events until
	 * UP or CANCEL, then the hold is released.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		boolean res = false;
		if(eReceiver != null) {
			if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
				res = eReceiver.onTouchEvent(event);
				eReceiver = null;
			}
			else
				res = eReceiver.onTouchEvent(event);
		}
		else {
			
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
			// Scanning from the last child picks the topmost match, and the hit test uses getWidth
			// and getHeight, so subclass sizing applies; events other than DOWN with no receiver
			// return false.
			for(int i = mChilds.length-1;i>=0;i--) {
				if(mChilds[i] instanceof ScreenObject) {
				ScreenObject s = (ScreenObject) mChilds[i];
				if(s.isVisible() && event.getX() >= s.x && event.getX() <= s.x+s.getWidth() && 
						event.getY() >= s.y && event.getY() <= s.y+s.getHeight()) {
					eReceiver = s;
					res = eReceiver.onTouchEvent(event);
					break;
				}
				}
			}
			}
		}
		return res;
	};
	/**
	 * Points on the edges count as inside.
	 */
	public boolean in(float mx,float my) {
		return mx >= x && mx <= x+getWidth() && 
				my >= y && my <= y+getHeight();
	}
	public boolean keyPressed(KeyEvent ke) {
		return false;
	}
	public float getWidth() {
		return width;
	}
	public float getHeight() {
		return height;
	}
	public void setVisible(boolean b) {
		isVisible = b;
		doDraw = true;
	}
	public boolean isVisible() {
		return isVisible;
	}
	public void setBounds(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		doDraw = true;
	}
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
		doDraw = true;
	}
}
