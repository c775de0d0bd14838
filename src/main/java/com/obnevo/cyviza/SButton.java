/*
 * Draws and animates a tappable screen element made of an image region, a text string or both, and
 * reports taps to an IPressButton listener with the button's id. step runs once per frame and
 * picks one alpha effect in priority order: fade in or out, then timed removal, then blinking. It
 * also advances a press scale between 1 and 1.1. draw renders the image and text at that scale and
 * alpha, centered on the unscaled box. onTouchEvent grows the button on DOWN, shrinks it on UP and
 * fires the listener only when the release stays inside; a fade-out or timed removal ends with the
 * button removing itself from its parent.
 */
package com.obnevo.cyviza;

import android.view.MotionEvent;

import com.angle.AngleFont;
import com.angle.AngleString;
import com.angle.AngleSurfaceView;
import com.angle.AngleTexture;

import javax.microedition.khronos.opengles.GL10;

public class SButton extends ScreenObject {
	/**
	 * Image regions handed to G.draw; only the absolute third and fourth entries are read here, as
	 * width and height.
	 */
	public static int[] EXIT = new int[] {100,350,100,-100};
	public static int[] BROWSE = new int[] {0,109,358,-53};
	public static int[] ABOUT = new int[] {0,164,482,-53};
	public static int[] SETTINGS = new int[] {0,350,100,-100};
	public float mBaseScale = 1;
	float mTextScale=1;
	public boolean drawLight;
	/**
	 * Press scale; step clamps it to 1..1.1 and added resets it to 1, so a held button draws 10%
	 * larger.
	 */
	float scale = 0.8f;
	int signs[] = new int[] {1,1,1,-1};
	float scaleStep = 1*0.2f;
	/**
	 * Seconds left before timed removal; while nonzero it also blocks presses.
	 */
	float mSlowRemoveTime = 0;
	/**
	 * Alpha change per step: positive fades in, negative fades out and then removes the button, 0
	 * means no fade.
	 */
	float mSlowRemoveSpeed;
	float alphaBlink = 1;
	float alphaBlinkStep = 0.05f;
	float alphaMod = 1;
	private boolean mBlinking;
	AngleString aText;
	int[] btn;
    private long mPressDelay;
	int id;
	AngleTexture mTexture = null;
	public boolean noTextScale = false;
	/**
	 * Vertical alignment of text in button: 0 top, 1 center, 2 bottom; by default center
	 */
	public int vAlign = 1;
	
	public SButton(int type, int id, String text, IPressButton l, boolean drawLight, int SlowRemove, float textScale, AngleFont font, boolean noTextScale) {
		pressListener = l;
		this.drawLight = drawLight;
		this.id = id;
		this.noTextScale = noTextScale;
		mTextScale = textScale;
		if(text!=null)
			aText = new AngleString(font,text,0,0,1);
		if(SlowRemove!=0) {
			alphaBlink = 0;
			// Fade-in over SlowRemove steps, e.g. 20 gives 0.05 per step starting from alpha 0.
			mSlowRemoveSpeed = 1.0f/(float)SlowRemove;
		}
		init();
	}
	public SButton(int[] img, int id, IPressButton l) {
		pressListener = l;
		this.drawLight = true;
		this.id = id;
		btn = img;
		init();
	}
	@Override
	public void draw(GL10 gl) {
		if(!isVisible())
			super.draw(gl);
		else {
			if(mTexture!=null) {
				G.bindTexture(mTexture, gl, GL10.GL_LINEAR);
			}
			float nw = getWidth() * scale;
			float nh = getHeight() * scale;
			// Offsets keep the scaled image centered on the box: width 100 at scale 1.1 gives nw
			// 110 and px -5.
			float px = (getWidth()/2.0f - nw/2.0f);
			float py = (getHeight()/2.0f - nh/2.0f);
			gl.glColor4f(1, 1, 1, alphaBlink * alphaMod);
			boolean drawLight = this.drawLight;
			// At full alpha with drawLight, a source factor of ONE adds colour without weighting
			// it by alpha; the normal blend is restored after drawing so later objects are
			// unaffected.
			if(drawLight && alphaBlink==1)
				gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			if(btn!=null)
				G.draw(gl, btn,px+x,py + y, nw, nh);
			if(aText != null) {
				aText.mAlpha = alphaBlink * alphaMod;
				float rScale = noTextScale?1:AngleSurfaceView.rScaleX;
				aText.mScale = mBaseScale * scale * mTextScale * rScale;
				// Text taller than the button at rest shrinks mTextScale, and the smaller value
				// persists for later frames.
				if(aText.getHeight() > height * mBaseScale * rScale && scale == 1) {
					mTextScale = height * mBaseScale * rScale /aText.getHeight();  
					aText.mScale *= mTextScale; 
				}
				aText.mPosition.mX = x + getWidth()/2;
				switch(vAlign) {
				case 0:
					aText.mPosition.mY = y;
					break;
				case 1:
					aText.mPosition.mY = y + (getHeight()/2 - aText.getHeight()/2);
					break;
				case 2:
					aText.mPosition.mY = y + getHeight();
					break;
				}
				aText.draw(gl);
			}
			
			if(drawLight && alphaBlink==1)
				gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			
			doDraw = false;
			super.draw(gl);
		}
	}
	
	/**
	 * Once the button is attached, any pending pop-in or fade-out is dropped and it shows at full
	 * size and opacity; a fade-in set up by the constructor carries on.
	 */
	@Override
	public void added() {
		scale = 1;
		scaleStep = 0;
		if(mSlowRemoveSpeed <= 0) {
			alphaBlink = 1;
			mSlowRemoveSpeed = 0;
		}
		mSlowRemoveTime = 0;
		super.added();
	}
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		if(!isVisible())
			return false;

		// Fully transparent or disabled buttons ignore every touch.
		if(alphaBlink!=0 && !Disabled) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				if(pressListener!=null && event.getX() >= x && event.getX() <= x+getWidth() && 
						event.getY() >= y && event.getY() <= y+getHeight()) {
					scaleStep = 0.02f;
					hookEvent = true;
					return true;
				}
				return false;
			}
			if(hookEvent && event.getAction() == MotionEvent.ACTION_UP) {
				scaleStep = -0.02f;
				hookEvent = false;
				if(pressListener!=null && in(event.getX(), event.getY())) {
					// A 100 ms debounce counts from the last inside release, even one that did not
					// fire; a pending fade, removal timer or detached parent also suppresses the
					// press.
					if(System.currentTimeMillis() - mPressDelay > 100 && mSlowRemoveSpeed==0 && mSlowRemoveTime==0 && getParent() != null) {
						DBUtil.mLastErrInfo = "SButton Press: " + ((aText!=null)?aText.mString:id);
						pressListener.itemPressed(id, this);
					}
		            mPressDelay = System.currentTimeMillis();
				}
				return true;
			}
			if(hookEvent && event.getAction() == MotionEvent.ACTION_MOVE) {
				// While held, re-entering at rest grows the button again and leaving at full size
				// shrinks it.
				if(in(event.getX(), event.getY()) && scale<=1 && scaleStep == 0) {
					scaleStep = 0.02f;		
				}
				else if(!in(event.getX(), event.getY()) && scale>=1.1f && scaleStep == 0){
					scaleStep = -0.02f;
				}
				return hookEvent;
			}
			return hookEvent;
		}
		return false;
		
	}
	@Override
	public float getWidth() {
		return width * mBaseScale * AngleSurfaceView.rScaleX;
	}
	@Override
	public float getHeight() {
		return height * mBaseScale * AngleSurfaceView.rScaleY;
	}
	@Override
	public void step(float passed) {
		if(!isVisible())
			super.step(passed);
		else {
			// A size that could not be measured at construction is read again each step until it
			// is nonzero.
			if(width==0) {
				init();
			}
			if(mSlowRemoveSpeed!=0) {
				alphaBlink += mSlowRemoveSpeed;
				if(alphaBlink<=0 && mSlowRemoveSpeed < 0 && getParent()!=null) {
					getParent().removeObject(this);
				}
				else if(alphaBlink >= 1 && alphaBlink > 0) {
					mSlowRemoveSpeed=0;
				}
				doDraw = true;
			}
			else if(mSlowRemoveTime>0) {
				mSlowRemoveTime-=passed;
		        if(mSlowRemoveTime<=0) {
		        	mSlowRemoveTime = 0;
		        	getParent().removeObject(this);
		        }
			}
			else if(mBlinking) {
				alphaBlink += alphaBlinkStep;
				if(alphaBlink>1) {
					alphaBlink = 1;
					alphaBlinkStep=-alphaBlinkStep;
				}
				else if(alphaBlink<0) {
					alphaBlink = 0;
					alphaBlinkStep=-alphaBlinkStep;
				}
				doDraw = true;
			}
			if(scaleStep == 0)
				super.step(passed);
			else {
				scale+=scaleStep;
				if(scale > 1.1) {
				scaleStep = 0;
				scale = 1.1f;
				}
				if(scale < 1) {
					scaleStep = 0;
					scale = 1;
				}
				doDraw = true;
				
				super.step(passed);
			}
		}
	}
	public void init() {
		if(btn!=null) {
			width = Math.abs(btn[2]);
			height = Math.abs(btn[3]);
		}
		else if(aText!=null) {
			// With noTextScale, dividing by rScaleX cancels the factor getWidth applies, so the
			// box matches the text's drawn size.
			width = aText.getWidth() / (noTextScale?AngleSurfaceView.rScaleX:1);
			height = aText.getHeight() / (noTextScale?AngleSurfaceView.rScaleX:1);
		}
	}
	public void setText(String s) {
		if(aText!=null) {
			aText.set(s);
			init();
			doDraw = true;
		}
	}

	public void remove(int steps) {
		// Requests on a detached button are ignored.
		if(getParent()==null)
			return;
		mSlowRemoveSpeed=-1.0f/(float)steps;
		alphaBlink = 1;
	}
	public void removeAfter(float seconds) {
		if(getParent()==null)
			return;
		mSlowRemoveTime = seconds;
		alphaBlink = 1;
	}
	public void setBlink(boolean enable) {
		mBlinking = enable;
	}
	private boolean Disabled = false;
	public void setDisable(boolean enable) {
		doDraw = true;
		// Disabled buttons draw at 30% alpha and, through Disabled, refuse touches.
		if(enable)
			alphaMod = 0.3f;
		else
			alphaMod = 1f;
		Disabled = enable;
	}
	/**
	 * True from a DOWN inside the button until the matching UP.
	 */
	boolean hookEvent = false;
	IPressButton pressListener;

}
