/*
 * Runs short on-board effects for a CyvizaLevel: rising score numbers that fade out, and word
 * highlights that flash cell by cell. show() and showWord() queue effects, step() advances and
 * drops them and updates the level's doDraw, and draw() renders them in board cells converted to
 * pixels by PixelsPerRow plus the parent offset. A static lock keeps adding, stepping and drawing
 * from overlapping.
 */
package com.obnevo.cyviza;

import com.angle.AngleString;
import com.obnevo.cyviza.levels.CyvizaLevel;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class ScoreAnimate {
	CyvizaLevel level;
	public ScoreAnimate(CyvizaLevel level) {
		this.level = level;
	}
    /**
     * Colour codes for show(); for showWord() the colour indexes flash_crop, so it must be 0 to 4.
     */
    public static final int COLOR_WHITE = 0;

	public static final int COLOR_GREEN = 1;
	public static final int COLOR_YELLOW = 2;
	public static final int COLOR_BLUE = 3;
	public static final int COLOR_RED = 4;
	ArrayList<Score> mScores = new ArrayList<Score>();
	ArrayList<Word> mWords = new ArrayList<Word>();
	private static final Object mSync = new Object();
    public void draw(GL10 gl) {
    	synchronized (mSync) {
    		// All effects draw from the shared data texture, bound once for the whole pass.
    		G.bindTexture(Game.mDataTexture, gl, GL10.GL_LINEAR);
    		for(Word w: mWords) {
    			w.draw(gl);
    		}
    		for(Score s: mScores) {
    			s.draw(gl);
    		}
    	}
    }
    public void step(float sec) {
   	  synchronized (mSync) {
		// Only the last finished item of each list is removed per call; other finished ones wait
		// for later steps and keep themselves unchanged meanwhile.
		Score toDelete = null;
		for(Score s: mScores) {
			s.animate(sec);
			if(s.finished) {
				toDelete = s;
			}
		}
		if(toDelete!=null)
			mScores.remove(toDelete);

		Word toDeleteW = null;
		for(Word w: mWords) {
			w.animate(sec);
			if(w.finished) {
				toDeleteW = w;
			}
		}
		if(toDeleteW!=null)
			mWords.remove(toDeleteW);

		// Keeps the level repainting while any effect is alive.
		level.doDraw = mScores.size()>0 || mWords.size()>0;
    	}
    }
    public boolean hasDraw() {
    	return mScores.size()>0 || mWords.size()>0;
    }
	public void show(int score, int color, float x, float y) {
   	  synchronized (mSync) {

		// Unknown colours stay white; blue edits this array in place, the others replace it.
		float c[] = new float[] {1,1,1,1};
		switch(color) {
		case COLOR_BLUE:
			c[0] = 0.2f;
			c[1] = 0.5f;
			c[2] = 1.0f;
			break;
		case COLOR_GREEN:
			c = new float[] {0,1,0,1};
			break;
		case COLOR_YELLOW:
			c = new float[] {1,0.9f,0,1};
			break;
		case COLOR_RED:
			c = new float[] {1,0.1f,0.1f,1};
			break;
    	}
		
		mScores.add(new Score(score, x, y, c));
      }
	}	
	private static final int[][] flash_crop = {
		{6, 1018, 117, -117},
	    {123, 1018, 117, -117},
	    {240, 1018, 117, -117},
	    {357, 1018, 117, -117},
	    {474, 1018, 117, -117},
	};
	public void showWord(float x, float y, int length, boolean hor, int color) {
		synchronized (mSync) {
			mWords.add(new Word(x, y, length, hor, color));
		}
	}
	class Word {
		float x;
		float y;
		float blinkTime = 0.1f;
		boolean horizontal;
		int color;
		int length;
		float[] alphas;
		float life;
		int current;
		boolean reverse;
		boolean finished;
		/**
		 * A word starts with all cells at alpha 0 and lights them one by one.
		 */
		public Word(float x, float y, int length, boolean hor, int color) {
			this.x = x;
			this.y = y;
			this.length = length;
			horizontal = hor;
			
			life = blinkTime;
			alphas = new float[length];
			this.color = color;
		}
		public void animate(float forward) {
			if(finished)
				return;
    		// Each cell fades in over blinkTime in turn, then after the last one all fade out
    		// again in the same order; finished after 2 × length × 0.1 s, so a 3-cell word lasts
    		// 0.6 s.
    		life-=forward;
    		if(!reverse)
    			alphas[current] = (blinkTime-life) * (1/blinkTime);
    		else
    			alphas[current] = life * (1/blinkTime);
    		alphas[current] = alphas[current]>1?1:alphas[current];
    		alphas[current] = alphas[current]<0?0:alphas[current];
			if(life<0) {
				life = blinkTime;
				current++;
				if(current == length)
					if(!reverse) {
						reverse = true;
						current = 0;
					}
					else
						finished = true;
			}

		}
		public void draw(GL10 gl) {
			for(int i=0;i<length;i++) {
				gl.glColor4f(1,1,1, alphas[i]);
				// Flashes are 1.1 cells wide and shifted 0.05 cells back so they overlap each cell
				// edge evenly.
				float w = level.PixelsPerRow() * 1.1f;
				// Cells at full alpha use the brighter GL_ONE blend, restored right after.
				if(alphas[i] == 1)
					gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
				if(horizontal) {
					G.draw(gl, flash_crop[color], level.mParent.x + (x + i-0.05f) * level.PixelsPerRow(), level.mParent.y + (y -0.05f) * level.PixelsPerRow(), w, w);
				}
				else {
					G.draw(gl, flash_crop[color], level.mParent.x + (x -0.05f) * level.PixelsPerRow(), level.mParent.y + (y + i-0.05f) * level.PixelsPerRow(), w, w);
				}
				if(alphas[i] == 1)
					gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			}
		}
	}
	class Score {
		float x;
		float y;
		/**
		 * A score lives 2 seconds: alpha = life/2 falls from 1 to 0 while dist grows to maxDist
		 * rows, so at life 1 it is half transparent and one row above its start.
		 */
		float life = 2;
		float dist;
		float maxDist = 2;
		float alpha; 
		AngleString string;
		int value;
		boolean finished;
		public Score(int value, float x, float y, float[] c) {
			super();
			this.x = x;
			this.y = y;
			this.value = value;
			string = new AngleString(Game.digitsFont, value+"",0,0, 1);
			string.color(c[0], c[1], c[2], c[3]);
		}
		public void animate(float forward) {
			if(finished)
				return;
			life-=forward;
			if(life<0)
				finished = true;
			alpha = life/2;
			dist = (1-life/2)*maxDist;
		}
		public void draw(GL10 gl) {
			string.mAlpha = alpha;
			// Centred horizontally in its cell by the 0.5 offset and moved upward by subtracting
			// dist.
			string.mPosition.set((int)((x+0.5f) * level.PixelsPerRow() + level.mParent.x), (int)((y-dist) * level.PixelsPerRow() + level.mParent.y));
			string.draw(gl);
		}
			
	}
}
