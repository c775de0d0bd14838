/*
 * Draws a modal message box over a fading full-screen backdrop, with a title, a message and one or
 * two buttons, and reports the pressed button to a listener. Callers fill it with setData and then
 * attach it; added makes it its parent's modal object and onDie releases that. Each draw
 * recomputes the box height and horizontal position, and re-centres it vertically whenever y holds
 * the -9999 marker that setData and surfaceChanged set. While shown it consumes every touch,
 * letting the user drag the box up and down.
 */
package com.obnevo.cyviza;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.angle.AngleObject;
import com.angle.AngleString;
import com.angle.AngleSurfaceView;

import javax.microedition.khronos.opengles.GL10;

public class Dialog extends ScreenObject implements IPressButton{
	/**
	 * s1 is always attached; s2 only when setData gets a right-button label.
	 */
	protected SButton s1, s2;
	public boolean isVisible = false;
	
	int percent = 50;
	/**
	 * Four-value rectangles handed to G.draw while Game.mUITexture is bound; draw pairs each with
	 * an on-screen box.
	 */
	int[] left_top_c = {256, 18, 18, -18};
	int[] right_top_c = {456, 18, 18, -18};
	int[] left_bot_c = {256, 218, 18, -18};
	int[] right_bot_c = {456, 218, 18, -18};
	int[] top_line = {274,18,182,-18};
	int[] bot_line = {274,218,182,-18};
	int[] bg_line = {274,30, 10,10};
	int[] left_line = {256,200, 18,-182};
	int[] right_line = {456,200, 18,-182};
	int[] bg = {354, 257, 1, -1};
	int[] bgs = {256, 355, 100, -100}; 
	
	/**
	 * Corner size in pixels; text starts 2*cw in from the left edge of the box.
	 */
	int cw = 18;
	/**
	 * Alpha of the full-screen backdrop; added resets it to 0 and each step adds 0.1, so it
	 * reaches full opacity after about ten steps.
	 */
	float tr = 0.0f;
	
	
	Context mContext;
	AngleSurfaceView mGLSurfaceView;
	AngleObject m_parent;
	
	public Dialog()
	{
	}
	
	/**
	 * The starting width and height of 300 are replaced later: width by setData and
	 * surfaceChanged, height on every draw.
	 */
	public Dialog(AngleSurfaceView v, Context cnt, AngleObject p)
	{
		mContext = cnt;
		mGLSurfaceView = v;
		m_parent = p;
		aMessage = new AngleString(Game.mainFont, "", 0, 0, 0);
		aMessage.color(0.0f, 0.2f, 0.5f, 1.0f);
		aTitle = new AngleString(Game.mainFont, "", 0, 0, 0);
		aTitle.color(1.0f, 1.0f, 1.0f, 1.0f);
		width = AngleSurfaceView.roWidth*0.8f;
		height = 300.0f;
		s1 = new SButton(new int[]{ 0, 333, 174, -76}, 0, this);
		s2 = new SButton(new int[]{ 0, 417, 174, -76}, 1, this);
		addObject(s1);
		addObject(s2);
	}
	
	@Override
	public void draw(GL10 gl) {
		// Nothing is drawn while hidden or while the width is zero.
		if(!isVisible || width == 0.0f)
			return;
		synchronized (Game.mSync) {
			// Horizontal centring, rounded: on a 480-wide surface the width is 384, so x =
			// (int)(240 - 192 + 0.5) = 48.
			x = (int)(AngleSurfaceView.roWidth / 2.0f - width / 2.0f + 0.5f);
			if(aMessage != null){
				if(aMessage.mFont.mTexture.mHWTextureID < 0){
					aMessage.mFont.mTexture.linkToGL(gl);
				}
				// Height fits the message, twice the title height, a 10 px gap and half a button.
				height = aMessage.getHeight() + aTitle.getHeight()*2 + 10 + s1.height/2.0f;
			}
			// centre the dialog vertically after a reset
			if(y == -9999.0f){
				// E.g. on an 800-high surface with height 300, y = 250; a box taller than the
				// surface starts at 0.
				y = (int)(AngleSurfaceView.roHeight / 2.0f - height / 2.0f + 0.5f);
				y = y < 0 ? 0 : y;
			}
				

			G.bindTexture(Game.mUITexture, gl, GL10.GL_NEAREST);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			// The backdrop covers the whole surface at alpha tr with linear filtering; frame
			// pieces switch to nearest filtering, then linear again for the bgs piece inset 9 px.
			gl.glColor4f(1.0f, 1.0f, 1.0f, tr);
			G.draw(gl, bg, 0, 0, AngleSurfaceView.roWidth, AngleSurfaceView.roHeight);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			// Corners are cw squares, edges fill between them and bg_line covers the interior; the
			// side strips are 2 px taller than the gap so they overlap the corners by 1 px.
			G.draw(gl, left_top_c, x, y, cw, cw);
			G.draw(gl, right_top_c, x + width - cw, y, cw, cw);
			G.draw(gl, left_bot_c, x, y + height - cw, cw, cw);
			G.draw(gl, right_bot_c, x + width - cw, y + height - cw, cw, cw);
			G.draw(gl, top_line, cw + x, y, width - cw*2, cw);
			G.draw(gl, bot_line, cw + x, y + height - cw, width - cw * 2, cw);
			G.draw(gl, left_line, x, y + cw - 1.0f, left_line[2], height - cw * 2 + 2.0f);
			G.draw(gl, right_line, x + width - right_line[2], cw + y, right_line[2], height - cw * 2 + 2.0f);
			G.draw(gl, bg_line, 18 + x, cw + y, width - right_line[2] - left_line[2], height - cw * 2 + 1.0f);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			G.draw(gl, bgs, 9 + x, 9 + y, width - 18, height - 18);
			
			if(aTitle != null){
				// shadow first, then the title itself
				aTitle.mPosition.mX = x + cw*2;
				// The shadow pass sits 2 px right of and below the title, black at 60% alpha; the
				// position then moves back 2 px for the white pass.
				aTitle.mPosition.mY = y + 20;
				aTitle.color(0.0f, 0.0f, 0.0f, 0.6f);
				aTitle.draw(gl);
				aTitle.mPosition.mX -= 2;
				aTitle.mPosition.mY -= 2;
				aTitle.color(1.0f, 1.0f, 1.0f, 1.0f);
				aTitle.draw(gl);
			}
			
			if(aMessage != null){
				aMessage.mPosition.mX = x + cw*2;
				// The message starts below the title by the title height, one font line and 10 px.
				aMessage.mPosition.mY = y + aTitle.getHeight() + aMessage.mFont.mHeight + 10;
				aMessage.color(0.43f, 0.82f, 0.9f, 1.0f);
				aMessage.draw(gl);
			}
			
				
			doDraw = false;
			
			G.bindTexture(Game.mUITexture, gl, GL10.GL_NEAREST);
			// With two buttons s1 sits under the left edge and s2 under the right; a lone s1 goes
			// to the right. Both sit 2 px below the box.
			if(s2.mParent != null){
				s1.x = this.x;
				s1.y = this.y+height+2;
				s2.x = x+width - s2.getWidth();
				s2.y = this.y+height+2;
			}
			else{
				s1.x = x+width - s1.getWidth();
				s1.y = y+height+2;
			}
			// The buttons are children, so the base class draws them after the box.
			super.draw(gl);
		}
	}
	
	AngleString aMessage;
	AngleString aTitle;
	private String mMessage;

	@Override
	public float getWidth() { 
		// Reports the whole surface rather than the box; getHeight does the same.
		return AngleSurfaceView.roWidth;
	}
	
	@Override
	public float getHeight() {
		return AngleSurfaceView.roHeight;
	}
	
	@Override
	public void added() {
		// Becomes the parent's modal object, which CyvizaUI.onTouchEvent serves before any other
		// child.
		getParent().modal = this;
		isVisible = true;
		// Resetting tr restarts the backdrop fade on every show.
		tr = 0.0f;
		if(aMessage != null && aTitle != null){
			aMessage.setScale(AngleSurfaceView.rScaleX);
			aTitle.setScale(AngleSurfaceView.rScaleX*1.5f);
			// Message width is the box less a 2*cw inset on each side.
			aMessage.mDisplayWidth = (int)(width - cw*4);
		}
		super.added();
	}
	
	@Override
	public void onDie() {
		isVisible = false;
		// Releasing modal lets the parent route touches to its other children again.
		getParent().modal = null;
		super.onDie();
	}

	protected float mSavedY;
	protected float mSavedPos;
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Buttons get the event first; any other touch while visible is consumed. Dragging moves
		// the box by the finger's vertical travel: from y 250, a press at 400 moved to 450 gives y
		// 300, kept between -height and the surface height.
		doDraw = true;
		if(!isVisible)
			return false;
		if(super.onTouchEvent(event))
			return true;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			mSavedY = event.getY();
			mSavedPos = y;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			synchronized (Game.mSync) {
				y = mSavedPos + event.getY() - mSavedY;
				y = y < -height ? -height : y;
				y = y > AngleSurfaceView.roHeight ? AngleSurfaceView.roHeight : y;
			}
		}

		return true;
	}

	/**
	 * Shared instance used only by setPercent, separate from Dialogs built with the constructor;
	 * setPercent does nothing until init has run.
	 */
	static Dialog mInstance = null;
	
	public static void init(AngleSurfaceView v, Context cnt, AngleObject p){
		mInstance = new Dialog(v, cnt, p);
	}

	@Override
	public void surfaceChanged() {
		// Width is 80% of the surface, except 310 on a 320-wide surface instead of 256; the -9999
		// marker makes the next draw re-centre the box.
		width = AngleSurfaceView.roWidth * 0.8f;
		if(AngleSurfaceView.roWidth == 320)
			width = 310;
		y = -9999.0f;
		if(aMessage != null){
			aMessage.mDisplayWidth = (int)(width - cw*4);
			// Setting an empty string and then the stored message re-applies the text at the new
			// display width.
			aMessage.set("");
			aMessage.set(mMessage);
		}
		doDraw = true;
		super.surfaceChanged();
	}
	
	public static void setPercent(int p, String m){
		if(mInstance != null){
			mInstance.aMessage.set(m);						
			mInstance.percent = p;
			mInstance.doDraw = true;
		}
	}
	
	@Override
	public void step(float fElapsedTime) {
		if(tr < 1.0f){
			tr += 0.1f;
			doDraw = true;
		}
		super.step(fElapsedTime);
	}

	@Override
	public void itemPressed(int id, SButton s) {
		// The dialog is hidden and detached before the listener runs. Both buttons report to l1,
		// with the button id (0 left, 1 right) as the which argument.
		isVisible = false;
		if(m_parent != null)
			m_parent.removeObject(this);
		switch (id) {
		case 0:
			if(l1 != null)
				l1.onClick(null, 0);
			break;
		case 1:
			if(l1 != null)
				l1.onClick(null, 1);
			break;
		}
	}
	DialogInterface.OnClickListener l1;

	public void setData(String title, String message, String lButton, String rButton, DialogInterface.OnClickListener l1, DialogInterface.OnClickListener l2) {

		this.l1 = l1;
		mMessage = message;
		if(rButton != null){
			if(s2.mParent == null)
				addObject(s2);
		}
		else
			removeObject(s2);
		// Same width rule as surfaceChanged; the marker re-centres the box on the next draw.
		width = AngleSurfaceView.roWidth * 0.8f;
		if(AngleSurfaceView.roWidth == 320)
			width = 310;
		y = -9999.0f;
		aMessage.mDisplayWidth = (int)(width - cw*4);
		aMessage.set(message);
		aTitle.set(title);
				
	}
	
	/**
	 * Acts as the right button when two are shown and as the single button otherwise; l1 must have
	 * been set by setData.
	 */
	public void cancel() {
		isVisible = false;
		m_parent.removeObject(this);
		if(s2 != null && s2.getParent() != null) l1.onClick(null, 1);
		else l1.onClick(null, 0);
		
	}

}
