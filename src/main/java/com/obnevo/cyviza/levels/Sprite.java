/*
 * Base sprite that cuts a texture crop into a rows-by-cols grid of frames and draws the current
 * frame, tinted by r, g, b, a, through G.draw or G.drawOverlay. step runs once per tick. A pending
 * moveTo glides the position linearly and pauses frame animation; otherwise step advances one
 * frame toward mAnimEndFrame every mTimePerFrame. Changes set owner.doDraw to request a redraw,
 * and touches go to touchListener when one is set.
 */
package com.obnevo.cyviza.levels;

import com.angle.AngleVector;
import com.obnevo.cyviza.G;
import com.obnevo.cyviza.util.ISpriteTouch;

import javax.microedition.khronos.opengles.GL10;

public class Sprite{
	public int[][] frame_crops;
	int[] crop = null;
	public String name;
	public int id;
	public float x;
	public float y;
	public float w = 1f;
	public float h = 1f;
	private boolean clickable = true;
	BaseLevel owner;
	public boolean isOverlay = false;
	
	float mTimePerFrame;
	float mTimeLeft;
	
	int mAnimStartFrame;
	int mAnimEndFrame;
	
	int rows;
	int cols;
	int frame = 0;

	boolean moveTo = false;
	AngleVector moveToPos = new AngleVector();
	AngleVector moveFromPos = new AngleVector();
	float moveTime = 0;
	float t;
	
	public int cacheIdx;
	public float scale = 1f;
	
	float r = 1f;
	float g = 1f;
	float b = 1f;
	float a = 1f;
	ISpriteTouch touchListener;

    public Sprite(int[] crop,String name, int rows, int cols,float ww, float hh, int id, BaseLevel owner){
    	this.crop = crop;
    	this.name = name;
    	this.rows = rows;
    	this.cols = cols;
    	this.id = id;
    	this.owner = owner;
    	this.w = ww;
    	this.h = hh;
    	
    	// Frames are indexed row-major, and integer division drops any remainder. With crop {0,
    	// 100, 64, -64} and a 2x2 grid, w = 32 and h = 32, so frame 0 becomes {0, 68, 32, -32} and
    	// frame 3 becomes {32, 100, 32, -32}.
    	int w = crop[2]/cols;
    	int h = -crop[3]/rows;
    	
    	frame_crops = new int[rows*cols][4];
    	for(int y = 0; y<rows; y++)
    		for(int x=0; x<cols; x++){
    			frame_crops[cols*y+x] = new int[]{
    					crop[0]+w*x,
    					crop[1]+crop[3]+h*(y+1),
    					w,
    					-h
    			};
    		}
    	
    }
    
    /**
     * Rebuilds the frames with the existing rows and cols; the current frame index is left
     * unchanged.
     */
    public void setCrop(int[] crop){
    	this.crop = crop;
    	int w = crop[2]/cols;
    	int h = -crop[3]/rows;
    	
    	frame_crops = new int[rows*cols][4];
    	for(int y = 0; y<rows; y++)
    		for(int x=0; x<cols; x++){
    			frame_crops[cols*y+x] = new int[]{
    					crop[0]+w*x,
    					crop[1]+crop[3]+h*(y+1),
    					w,
    					-h
    			};
    		}
    	
    }
    
    public void draw(GL10 gl){
    	gl.glColor4f(r,g,b,a);
    	if(isOverlay){
    		G.drawOverlay(gl, owner, frame_crops[frame], x, y, w,h);
    	}else { 
    		G.draw(gl, owner, frame_crops[frame], x, y, w,h);
    	}
    }
    
    public void color(float r, float g, float b, float a){
    	this.r = r;
    	this.g = g;
    	this.b = b;
    	this.a = a;
    }

	/**
	 * Returns true while a move runs or on the tick it ends, and on a tick that changes the frame;
	 * returns false when idle or while waiting for the next frame.
	 */
	public boolean step(float deltaT) {
		boolean dispose = true;
		if(moveTo){
			t -= deltaT;
			if(t<=0){
				x = moveToPos.mX;
				y = moveToPos.mY;
				moveTo = false;
				owner.doDraw = true;
			}else{
				// Linear interpolation: with moveTime 2 and t 0.5, the sprite is 75% of the way
				// there.
				x =  moveFromPos.mX+(moveToPos.mX-moveFromPos.mX)*(1-t/moveTime);
				y =  moveFromPos.mY+(moveToPos.mY-moveFromPos.mY)*(1-t/moveTime);
				owner.doDraw = true;
			}
		}else{
			if(frame != mAnimEndFrame){
				mTimeLeft-=deltaT;
				if(mTimeLeft<=0)	{
					if(mAnimStartFrame>mAnimEndFrame){
						frame--;
					}else{
						frame++;
					}
					
					mTimeLeft = mTimePerFrame;
					// Stepping past the last frame or down to 0 snaps to the end frame, which also
					// ends the animation.
					if(frame==rows*cols || frame==0 || frame==mAnimEndFrame)
						frame = mAnimEndFrame;

					owner.doDraw = true;
					return dispose;
				}
			}
			dispose = false;
		}

		return dispose;
	}
	
	/**
	 * Starts from the current position; a time of zero or less makes the next step jump straight
	 * to the target.
	 */
	public void moveTo(float x, float y, float time) {
		moveTo = true;
		moveToPos.set(x, y);
		moveFromPos.set(this.x, this.y);
		this.moveTime = time;
		t = time;
	}

	public String toString(){
		return name;
	}
	public void setPosition(float x, float y){
		this.x = x;
		this.y = y;
	}
	
	public void setBounds(float x, float y, float w, float h){
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}

	/**
	 * The copy keeps crop, name, grid, size and clickability, but not position, tint, frame, scale
	 * or the overlay flag.
	 */
	public Sprite clone(int id){
		Sprite ret = new Sprite(crop, name, rows, cols, w, h, id, owner);
		ret.setClickable(isClickable());
		return ret;
		
	}
	
	public boolean onTouchEvent(int action, float x, float y, float pressure, float size, int fingerCount){
		if(touchListener!=null)
			return touchListener.onTouchEvent(action, x, y, pressure, size, fingerCount);
		else
			return false;
	}

	/**
	 * Setting both the frame and the end frame leaves step with no animation to run.
	 */
	public void setFrame(int f) {
		frame = f;
		mAnimEndFrame = f;
	}

	public void animate(int from, int to, float timePerFrame) {
		mAnimStartFrame = from;
		mAnimEndFrame = to;
		mTimePerFrame = timePerFrame;
		mTimeLeft = mTimePerFrame;
		frame = mAnimStartFrame;
	}
	public void setClickable(boolean b){
		this.clickable = b;
	}
	public boolean isClickable() {
		return clickable;
	}
}
