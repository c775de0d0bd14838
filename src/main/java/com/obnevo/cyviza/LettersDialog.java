/*
 * Shows a modal letter picker over the whole surface. setData stores a click listener, builds one
 * LetterButton per entry of CyvizaLevel.charInfo() except the last, and lays them out as a grid
 * inside a square framed panel centred on the surface. Adding the dialog to a parent makes it that
 * parent's modal and restarts a fade-in that step advances. itemPressed removes the dialog and
 * passes the pressed id to the listener. surfaceChanged repeats the centring and grid layout.
 */
package com.obnevo.cyviza;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.angle.AngleObject;
import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.levels.ChipSprite;
import com.obnevo.cyviza.levels.CyvizaLevel;

import javax.microedition.khronos.opengles.GL10;

public class LettersDialog extends ScreenObject
	implements IPressButton
{
	static LettersDialog mInstance = null;
	boolean isVisible = false;
	int percent = 50;
	int selectedChar = -1;
	int rows = 6;
	int cols = 6;
	/**
	 * Each four-int array is a crop handed to G.draw for one piece of the panel: the corners, the
	 * edges, the inner fill, the screen dimmer and the panel background.
	 */
	int[] left_top_c = {256, 18, 18, -18};
	int[] right_top_c = {456, 18, 18, -18};
	int[] left_bot_c = {256, 218, 18, -18};
	int[] right_bot_c = {456, 218, 18, -18};
	int[] top_line = {274, 18, 182, -18};
	int[] bot_line = {274, 218, 182, -18};
	int[] bg_line = {274, 30, 10, 10};
	int[] left_line = {256, 200, 18, -182};
	int[] right_line = {456, 200, 18, -182};
	int[] bg = {354, 257, 1, -1};
	int[] bgs = {256, 355, 100, -100};
	int cw = 18;
	float tr = 0;
	private SButton s1, s2;
	DialogInterface.OnClickListener l1 = null;
	private LetterButton[] letters = null;
	Context mContext;
	AngleSurfaceView mGLSurfaceView;
	FieldLayout mField;

	AngleObject m_parent;
	public LettersDialog(AngleSurfaceView glSurfaceView, Context context, AngleObject parent)
	{
		mContext = context;
		mGLSurfaceView = glSurfaceView;
		m_parent = parent;
		mField = new FieldLayout();
		addObject(mField);
		width = AngleSurfaceView.roWidth*0.8f;
		height = 300f;
		s1 = new SButton(new int[]{0,333, 174, -76}, 98, this);
		s2 = new SButton(new int[]{0,417, 174, -76}, 99, this);
		s1.mTexture = Game.mUITexture;
		s2.mTexture = Game.mUITexture;
	}

	@Override
	public void draw(GL10 gl)
	{
		// Until setData or the constructor gives the panel a size, drawing is skipped.
		if(!isVisible || width==0)
			return;
		G.bindTexture(Game.mUITexture, gl, GL10.GL_NEAREST);
		// The one-texel dimmer is stretched over the full surface, so linear filtering is used;
		// its alpha is tr, which rises during the fade-in.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
		gl.glColor4f(1.f,1f,1f,tr);
		G.draw(gl, bg, 0, 0, AngleSurfaceView.roWidth, AngleSurfaceView.roHeight);
		// The frame pieces switch to nearest filtering, and the 18-pixel corners sit at the
		// panel's four corners.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_NEAREST);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_NEAREST);
		gl.glColor4f(1.f,1f,1f,1f);
		G.draw(gl, left_top_c, x,y, cw,cw);
		G.draw(gl, right_top_c, x+width-cw,y, cw,cw);
		G.draw(gl, left_bot_c, x,y+height-cw, cw, cw);
		G.draw(gl, right_bot_c, x+width-cw,y+height-cw, cw, cw);
		G.draw(gl, top_line, x+cw,y, width-cw*2, cw);
		G.draw(gl, bot_line, x+cw,y+height-cw, width-cw*2, cw);
		// Both side edges are 2 pixels taller than the gap between the corners. The left edge
		// starts one pixel up, so it overlaps each corner by one pixel.
		G.draw(gl, left_line, x,y+cw-1, left_line[2], (height-cw*2)+2);
		G.draw(gl, right_line, x+width-right_line[2],y+cw, right_line[2], (height-cw*2)+2);
		G.draw(gl, bg_line, x+cw,y+cw, width-right_line[2]-left_line[2], height-cw*2+1);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_LINEAR);
		// The background is inset 9 pixels on every side, so it lies under the frame rather than
		// outside it.
		G.draw(gl, bgs, x+9f,y+9f, width-18.f, height-18.f);
		doDraw = false;
		// The UI texture is rebound before the children draw, because LetterButton binds the data
		// texture.
		G.bindTexture(Game.mUITexture, gl, GL10.GL_NEAREST);
		super.draw(gl);
	}

	@Override
	public float getWidth()
	{
		return AngleSurfaceView.roWidth;
	}

	@Override
	public float getHeight()
	{
		return AngleSurfaceView.roHeight;
	}

	@Override
	public void added()
	{
		// While the dialog is attached it is the parent's modal; onDie clears this.
		getParent().modal = this;
		isVisible = true;
		tr = 0f;
		super.added();		
	}

	@Override
	public void onDie()
	{
		isVisible = false;
		getParent().modal = null;
		super.onDie();
	}

	private float mSavedY;
	private float mSavedPos;
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Whenever the dialog is visible, every touch event is consumed and returns true. Touches
		// that no child handles only record the y position on ACTION_DOWN.
		if(!isVisible)
			return false;
		else if(!super.onTouchEvent(event))
		{
			if(event.getAction()==MotionEvent.ACTION_DOWN)
			{
				mSavedY = event.getY();
				mSavedPos = y;
			}
	        else if(event.getAction()==MotionEvent.ACTION_MOVE)
			{

			}
		}
		return true;
	}
	public static void init(AngleSurfaceView glSurfaceView, Context context, AngleObject parent)
	{
		mInstance = new LettersDialog(glSurfaceView, context, parent);
	}
	
	@Override
	public void step(float delta)
	{
		// tr grows by 0.1 per step, whatever delta is, so the dimmer is opaque after about ten
		// steps. doDraw is set during the fade, and draw clears it.
		if(tr<1f)
		{
			tr+=0.1f;
			doDraw = true;
		}
		// When s2 is attached, s1 sits under the left edge and s2 under the right; otherwise s1
		// takes the right-hand spot.
		if(s2.mParent!=null)
		{
			s1.x = x;
			s1.y = y+height+2;
			s2.x = x+width-s2.width+9; 
			s2.y = y+height+2;
		}
		else
		{
			s1.x = x+width-s1.width+9;
			s1.y = y+height+2;
		}
		super.step(delta);
	}

	@Override
	public void itemPressed(int button, SButton ab)
	{
		// The dialog is removed before the listener runs. Negative ids close it without calling
		// the listener.
		m_parent.removeObject(this);
		if(l1!=null && button>=0)
			l1.onClick(null, button);
	}

	public void setData(DialogInterface.OnClickListener l)	{
		l1 = l;
		// Buttons from an earlier setData are detached so repeated calls don't stack grids.
		if (letters!=null)
		{
			for (LetterButton lb : letters)
			{
				removeObject(lb);
			}
		}
		int[][] tmp = CyvizaLevel.charInfo();
		letters = new LetterButton[tmp.length-1];
		for (int i = 0; i < letters.length; i++)
		{
			int[] cur = tmp[i];
			letters[i] = new LetterButton(new int[]{318, 106, 106, -106}, cur[0],
                                          this, (char)cur[0]);
			addObject(letters[i]);
		}
		// Worked example for a 480x320 surface: width = height = 256, x = 112 and y = 32. lw is
		// 37.67 and the scale is about 0.341, so letter 7 (row 1, column 1) lands at x ≈ 167.7.
		// Only the first 36 letters get positions.
		width = Math.min(AngleSurfaceView.roWidth, AngleSurfaceView.roHeight)*0.8f;
		// On a 320-pixel-wide surface the panel is fixed at 310 wide.
		if(AngleSurfaceView.roWidth==320) width = 310f;
		height = width;
		
		x = (int)((float)(AngleSurfaceView.roWidth/2f)-(float)width/2f+0.5f);
		y = (int)((float)(AngleSurfaceView.roHeight/2f)-(float)height/2f+0.5f);
		y = y<0?0:y;
		float lw = (width-30)/6f;
		float scale = (lw/106)*.96f;
		for (int i=0; i<rows; i++) {
			for (int j = 0; j < cols; j++) {
				int k = i*cols+j;
				if(k<letters.length) {
					letters[k].mBaseScale = scale;
					letters[k].x = x+j*lw+18f;
					letters[k].y = y+i*lw+18f;
		    }
		  }
		}
	}

	@Override
	public void surfaceChanged()
	{
		// Uses the same centring and grid formulas as setData, but keeps the width already chosen.
		x = (int)((float)(AngleSurfaceView.roWidth/2f)-(float)width/2f+0.5f);
		y = (int)((float)(AngleSurfaceView.roHeight/2f)-(float)height/2f+0.5f);
		y = y<0?0:y;
		float lw = (width-30)/6f;
		float scale = (lw/106)*.96f;
		// re-layout the letter grid for the new surface size
		if (letters!=null)
		{
			for (int i=0; i<rows; i++) {
				for (int j = 0; j < cols; j++) {
					int k = i*cols+j;
					if(k<letters.length) {
						letters[k].mBaseScale = scale;
						letters[k].x = x+j*lw+18f;
						letters[k].y = y+i*lw+18f;
					}
				}
			}
		}
		super.surfaceChanged();
	}

	class LetterButton extends SButton {
		char chr;
		int drawIdx;
		public LetterButton(int[] box, int cropId, IPressButton iPressButton, char c)
		{
			super(box, cropId, iPressButton);
			chr = c;
			drawIdx = ChipSprite.numFromChar(chr);
		}

		/**
		 * The button background is drawn from the data texture, then the glyph
		 * frame_crops[drawIdx] is blended as premultiplied alpha. Afterwards the usual SRC_ALPHA
		 * blend is restored for later drawing.
		 */
		@Override public void draw(GL10 gl) {
			G.bindTexture(Game.mDataTexture, gl, GL10.GL_LINEAR);
			super.draw(gl);
			gl.glBlendFunc (GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			G.draw(gl, CyvizaLevel.mLetters.frame_crops[drawIdx], x, y, getWidth(), getHeight());
			gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		}
	}
}
