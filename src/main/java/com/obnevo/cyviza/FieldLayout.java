/*
 * Hosts one level at a time and controls how it is shown: its own offset x,y and scale act as a
 * camera over the level. Touches go to parent objects first, then to the level in level
 * coordinates, and only unclaimed touches drive panning, pinch zoom and fling. Each step call runs
 * inertial scrolling, then at most one of a scale animation, a snap-back into the preferred scale
 * range or a stepped move, then steps the level. testBorders keeps the offset inside the level's
 * view bounds after each change. draw tiles the level background across the surface and then draws
 * the level, and loadLevel must run before the level-dependent methods do anything.
 */
package com.obnevo.cyviza;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.angle.AngleSound;
import com.angle.AngleSurfaceView;
import com.angle.AngleTexture;
import com.angle.AngleVector;
import com.obnevo.cyviza.levels.BaseLevel;
import com.obnevo.cyviza.levels.CyvizaLevel;
import com.obnevo.cyviza.levels.SplashLevel;

import java.util.ArrayList;
import java.util.Properties;

import javax.microedition.khronos.opengles.GL10;

public class FieldLayout extends ScreenObject implements IPressButton
{
	/**
	 * Static, so the play helpers can use it without an instance; each new FieldLayout replaces it
	 * with a freshly created sound.
	 */
	public static AngleSound sndGong = null;
	
	/**
	 * True from ACTION_DOWN until ACTION_UP. While it is set, inertia and the snap-back to the
	 * preferred scale are paused.
	 */
	private boolean isScrolling;
	private boolean isScaling;
	/**
	 * Offset between the finger and the layout origin at touch start, so a one-finger pan moves
	 * the content without a jump.
	 */
	private float mDiffX;
	private float mDiffY;
	/**
	 * Uptime at ACTION_DOWN, used on ACTION_UP to decide whether the gesture was quick enough to
	 * fling.
	 */
	private long mSavedTime;
	private double mStartDistance;
	private float mBaseScale;
	private AngleVector mClickPosition = new AngleVector();
	private AngleVector mStartPosition = new AngleVector();
	private long mLastClick = 0;
	private int mClickCounts = 0;
	/**
	 * Inertial velocity in pixels per step, set by a fling and decayed in step.
	 */
	private float mScrollSpeedX;
	private float mScrollSpeedY;
	private boolean isInertScroll;
	public final Object sync = new Object();
	
	

	AngleTexture bgTexture;
	
	public FieldLayout() 
	{		
		sndGong = new AngleSound(Game.Instance, R.raw.gong);
		addObject(sndGong);
	}

	/**
	 * Each entry from DBUtil.getLevels() is a comma-separated "id,type,seed" string, and num
	 * indexes that array. The id picks the class (1 gives SplashLevel, 2 gives CyvizaLevel), type
	 * and seed select the Properties, and any other id returns null.
	 */
	private BaseLevel readLevel(int num)
	{
		String [] levels = DBUtil.getLevels();
		
		mLevels.clear();
		

		String [] d = levels[num].split(",");
		int id = Integer.parseInt(d[0]);
		int type = Integer.parseInt(d[1]);
		int seed = Integer.parseInt(d[2]);		
		
		BaseLevel nLevel = null;
		Properties p = new Properties();
		DBUtil.loadProperties(p, type, seed);
		
		
		switch(id)
		{
			case 1:
				nLevel = new SplashLevel(id, seed, this, p);
				break;
			case 2:
				nLevel = new CyvizaLevel(id, seed, this, p);
				break;
		}
		
		return nLevel;
	}	

	
	@Override
	public void added()
	{
		doDraw = true;
		
		super.added();
	}
	@Override
	public void surfaceChanged() 
	{		
		reLayoutLevel();
		super.surfaceChanged();
		Game.a.surfaceChanged();
	}
	

	
	/**
	 * The scale mode picks the fit. Mode 0 fits both axes, 1 fits the width and 2 fits the height.
	 * For example, a surface of 800x480 and a level of 400x400 give swidth 2 and sheight 1.2, so
	 * mode 0 uses 1.2. setScale then applies its floor.
	 */
	public void reLayoutLevel()
	{
		if (mActualLevel != null)
		{
			synchronized (sync)
			{			
				float swidth = AngleSurfaceView.roWidth / mActualLevel.AbsoluteWidth();
				float sheight = AngleSurfaceView.roHeight / mActualLevel.AbsoluteHeight();
				switch (mActualLevel.SCALE_MODE)
				{
					case 0:
						setScale( Math.min(swidth, sheight));
						break; 
					case 1:
						setScale( swidth);
						break;
					case 2:
						setScale( sheight);
						break;
				}

				x = (AngleSurfaceView.roWidth/2f) - (mActualLevel.AbsoluteWidth() * scale)/2f;
				y = (AngleSurfaceView.roHeight/2f) - (mActualLevel.AbsoluteHeight() * scale)/2f;
				// The offset is reset to the origin before the level relayouts, and testBorders
				// then clamps it.
				x = 0;
				y = 0;
				// A failing relayout is only printed, so the border clamp still runs.
				try {
					mActualLevel.relayout();
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				testBorders();
			}
		}
	}
	
	public void clean()
	{
		if ( mActualLevel != null )
			mActualLevel.clearLevel();
	}
	
	@Override
	public void setPosition(float x, float y)
	{
		this.x = x;
		this.y = y;
		testBorders();
		doDraw=true;
	}
	
	/**
	 * Same floor as testBorders, so no path can leave the scale below 1.133334.
	 */
	public void setScale(float s)
	{
		scale = s;
		if (scale < 1.133334f) scale = 1.133334f;
		doDraw=true;
	}
	
	public float dx = 0;
	public float dy = 0;
	public float scale = 1.13333f;
	private float goToScale = -1;
	private float scaleSpeed = 0;
	private float goToX = -1;
	private float goToY = -1;
	public AngleVector pivot = new AngleVector();
	private float speedX = 0;
	private float speedY = 0;
	private float m_step_x = 0;
	private float m_step_y = 0;


	private boolean isEvent = false;
	
	
	/**
	 * Moves toward an absolute position over speed steps. For example, from x=0 to 100 with speed
	 * 10, the offset moves 10 px per step for 10 steps in step(). It also cancels any fling.
	 */
	public void setGoToPosition(float x,float y,float speed)
	{
		mScrollSpeedX=0;
		mScrollSpeedY=0;

		speedX= -(this.x - x) / speed;
		speedY= (-(this.y - y) / speed);
		m_step_x = (speed);
		m_step_y = (speed);
		doDraw=true;
	}
	
	/**
	 * Relative move over a number of steps. Only an axis with a nonzero distance gets a step
	 * count.
	 */
	public void move(float tx,float ty, float steps)
	{
		goToX = (dx+tx);
		goToY = (dy+ty);
		speedX = tx != 0? (tx/steps):0;
		speedY = ty != 0? (ty/steps):0;
		m_step_x = (tx != 0? (steps):0);
		m_step_y = (ty ==0? 0:steps);
		doDraw=true;
	}
	
	/**
	 * scaleSpeed is the change per step. step flips its sign if it points away from the target and
	 * stops once the scale is within 0.01.
	 */
	public void setGoToScale(float s,float speed)
	{
		goToScale = s;
		scaleSpeed = (s - scale)/speed;
		doDraw=true;
	}
	/**
	 * Converts a screen coordinate to layout space. For example, x=-100, scale 2 and ex=300 give
	 * 200.
	 */
	public float tX(float ex)
	{
		return (ex - getScreenX()) / scale;
	}
	public float tY(float ey)
	{
		return (ey - getScreenY()) / scale;
	}
	public float getScreenX()
	{
		return x;
	}
	public float getScreenY()
	{
		return y;
	}

	public void setPivot(float x, float y)
	{
		pivot.mX = tX(x);
		pivot.mY = tY(y);
		doDraw=true;

	}
	
	@Override
	public boolean hasDraw()
	{
		// A frame is drawn while a change is pending, a gesture is active, the parent needs it or
		// the level asks for it.
		return doDraw || isEvent || super.hasDraw() || (mActualLevel != null && mActualLevel.shouldDraw());
	}
	@Override
	public void step(float secondsElapsed) 
	{
		// Fling inertia decays by 0.94 per step until both components are at or below 0.2. A speed
		// of 10 stops after 64 steps.
		if ( !isScrolling && (Math.abs(mScrollSpeedX) > 0.2f || Math.abs(mScrollSpeedY) > 0.2f) )
		{
			isInertScroll = true;
			mScrollSpeedX *= 0.94f;
			mScrollSpeedY *= 0.94f;
			float nx = x;
			float ny = y;
			
			x += mScrollSpeedX;
			y += mScrollSpeedY;
			testBorders();
			// If the border clamp held an axis in place, that axis loses its speed so the fling
			// doesn't push against the edge.
			if ( nx == x )
				mScrollSpeedX=0;
			if ( ny == y )
				mScrollSpeedY=0;

			if ( !(Math.abs(mScrollSpeedX) > 0.2f || Math.abs(mScrollSpeedY) > 0.2f ) )
			{
				isInertScroll = false;
				testBorders();
			}
			doDraw = true;
		} else
			isInertScroll = false;
		
		// The branches are exclusive: a scale animation wins, then snapping back into the
		// preferred range, then the stepped move. A gesture in progress (isEvent) blocks the
		// animation and the stepped move.
		if (goToScale != -1 && !isEvent)
		{
			if ( (goToScale < scale && scaleSpeed > 0)|| (goToScale > scale && scaleSpeed < 0))
				scaleSpeed = -scaleSpeed;
			scale += scaleSpeed;
			if (Math.abs(scale - goToScale) <=0.01f) goToScale = -1;
			testBorders();
			doDraw=true;
		} else
		if ( !isScrolling && scale > maxPreferedScale )
		{
			scale -= scaleToPref;			
			// Recomputes the offset from the pinch pivot, so the point under the last pinch centre
			// stays fixed while the scale eases back.
			x = mStartPosition.mX - pivot.mX * scale;
			y = mStartPosition.mY - pivot.mY * scale;
			testBorders();
			doDraw=true;
		} else
		if ( !isScrolling && scale < minPreferedScale )
		{
			scale += scaleToPref;			
			x = mStartPosition.mX - pivot.mX *scale;
			y = mStartPosition.mY - pivot.mY *scale;
			testBorders();
			doDraw=true;
		} else 
		if (( m_step_x > 0 || m_step_y > 0 ) && !isEvent)
		{
			if (m_step_x > 0) 
			{
				x += speedX;
				m_step_x -= 1;
			}
			if (m_step_y > 0)
			{
				y += speedY;
				m_step_y -= 1;
			}
				
			doDraw=true;
		}
		
		if ( mActualLevel != null )
			mActualLevel.step(secondsElapsed);
		
		super.step(secondsElapsed);
	}

	/**
	 * Clamps so that x <= -leftLimit and x >= tWidth - rightLimit, and the same for y. If both
	 * bounds conflict, the second check runs last and wins.
	 */
	public void testBorders()
	{
		if ( mActualLevel != null )
		{
			if (scale < 1.133334f) 
				scale = 1.133334f;
			
			float sx = mActualLevel.PixelsPerRow();
			float tWidth = (mActualLevel.viewRight+1) * mActualLevel.PixelsPerRowOverlay();
			float tHeight = (mActualLevel.viewBottom+1) * mActualLevel.PixelsPerRowOverlay();
			
			float leftLimit = sx*mActualLevel.viewLeft;
			float topLimit = sx*mActualLevel.viewTop;
			float rightLimit = sx*mActualLevel.viewRight;
			float bottomLimit = sx*mActualLevel.viewBottom;
			if ( x > -leftLimit )
				x = -leftLimit;
			if ( y > -topLimit )
				y = -topLimit;
			
			if ( x + rightLimit < tWidth )
				x = tWidth - rightLimit;
			
			if ( y + bottomLimit  < tHeight )
				y = tHeight - bottomLimit;
		}
	}
	
	/**
	 * Only reads the preferences object and requests a redraw.
	 */
	public void load()
	{
		Game.Instance.getPreferences(0);

		
		doDraw=true;
	}

	public void save()
	{
	}
	
	int normIdx = 0;
	@Override
	public void draw(GL10 gl) 
	{
		// Cleared first, so a change made during drawing requests another frame.
		doDraw = false;
		
		if ( !mDie )
		{										
			gl.glColor4f(1f, 1f, 1f, 1f);
			// bg[3] is negative, so bh comes out positive. With scale 1.5, both tile sizes are
			// 768.
			float bw = bg[2]*scale*2;
			float bh = -bg[3]*scale*2;
			int modX = (int)(x % bw);
			int modY = (int)(y % bh);
			// This shifts the first tile to start at or left of the edge. For example, x=100 with
			// bw 768 gives modX -668.
			if ( modX > 0 ) modX -= bw;
			if ( modY > 0 ) modY -= bh;
			int[] bg = this.bg;
			if ( mActualLevel != null && mActualLevel.mBackgroundTexture != null )
			{
				int [] crop = mActualLevel.mBGCrop;
				G.bindTexture(mActualLevel.mBackgroundTexture, gl, GL10.GL_LINEAR);
				for ( int by = modY; by < AngleSurfaceView.roHeight; by += bh )
					for ( int bx = modX; bx < AngleSurfaceView.roWidth; bx += bw )
						G.draw(gl, crop, bx, by, bw, bh);
			}

            if ( mActualLevel != null )
                mActualLevel.draw(gl);
			
			super.draw(gl);
		}			
	}	
	
	public boolean doClick(MotionEvent event)
	{
		return true;
	}
	
	private long mLastLongClick = 0;
	int[] pp = new int[] { 246, 305, 2, -2 };
	/**
	 * Keys go to the level whenever one is loaded; otherwise the parent handles them.
	 */
	public boolean keyPressed(KeyEvent event)
	{
		if (mActualLevel != null)
			return mActualLevel.keyPress(event, null);
		
		return super.keyPressed(event);
	}
	public float getScale()
	{
		return scale;
		
	}	
	
	/**
	 * Touch routing order: parent objects, then the level. Once a level accepts DOWN, it keeps the
	 * whole gesture until UP or CANCEL. After that comes the area past 17 overlay rows in an Cyviza level,
	 * and only then pan and zoom.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{
		if ( super.onTouchEvent(event) )
			return true;
		if ( mActualLevel != null )
		{
			if ( mLevelEvent != null )
			{
				if ( event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL )
				{
					boolean ret = levelEvent(event);
					mLevelEvent = null;
					return ret;
				} else
					return levelEvent(event);
			}
			if ( event.getAction() == MotionEvent.ACTION_DOWN )
			{
				if ( levelEvent(event))
				{
					mLevelEvent = mActualLevel;
				}
			}
		}
		if ( mLevelEvent != null )
			return true;
		

		if ( mActualLevel instanceof CyvizaLevel )
		{
			float pos = 17*mActualLevel.PixelsPerRowOverlay(); 
			if ( AngleSurfaceView.portrait  && event.getY() > pos) 
					return true;
			else
			if ( !AngleSurfaceView.portrait && event.getX() > pos)
				return true;
		}
				
		switch ( event.getAction() )
		{
			case MotionEvent.ACTION_MOVE:
			
				// Moves pan or zoom only between DOWN and UP.
				if ( isScrolling )
				{
					synchronized(Game.mSync)
					{				
						// A 5-slot ring buffer of the first pointer, averaged over the nonzero
						// slots to smooth jitter; slots cleared to 0 count as empty.
						mNormBufferX[normIdx] = event.getX(0);					
						mNormBufferY[normIdx] = event.getY(0);
						normIdx++;
						if (normIdx == mNormBufferY.length)
							normIdx = 0;
						int num = 0;
						float nx = 0,ny=0;
						for (int i=0;i<mNormBufferX.length;i++)
						{
							if (mNormBufferX[i] != 0)
							{
								nx += mNormBufferX[i];
								ny += mNormBufferY[i];
								num++;
							}
						}
						nx /= num;
						ny /= num;					

						try
						{
							// Moving more than 50 px from the DOWN point clears the long-press
							// timer.
							if (Math.sqrt(java.lang.Math.pow(mClickPosition.mX - nx, 2) + java.lang.Math.pow(mClickPosition.mY - ny, 2)) > 50)
								mLastLongClick = 0;
						} catch (Exception e)
						{
							mLastLongClick = 0;
						}
					


					
						if ( event.getPointerCount() == 2 )
						{
						
							isScaling = true;
							isEvent = true;
							double dst = Math.sqrt(java.lang.Math.pow(nx - event.getX(1), 2)+java.lang.Math.pow(ny-event.getY(1), 2));
							{
							
								// Scale follows the change in finger spread. For example, base
								// 1.5, a start distance of 200 and a current distance of 300 give
								// 2.25.
								setScale( (float)( mBaseScale * (dst/mStartDistance) ));
								
								if (scale > maxScale) 
								{	
									scale = maxScale;
									// Going past a hard limit sets the snap-back rate. From
									// maxScale that is 0.1 per step, and from minScale it is 0.05.
									scaleToPref = (maxScale - maxPreferedScale)/10f;
								} else
									if (scale < minScale) 
									{
										scale = minScale;
										scaleToPref = (maxPreferedScale - minScale)/40f;
									}						
								x = mStartPosition.mX - pivot.mX*scale;
								y = mStartPosition.mY - pivot.mY*scale;						
								testBorders();					
							}
						
						}
						else
						if ( event.getPointerCount() == 1 )
						{
							isEvent = true;
							// One-finger pan keeps the original finger-to-origin offset.
							setPosition(event.getX(0) - mDiffX, event.getY(0) - mDiffY);
							
						}
					}					
				}							
				break;
			case MotionEvent.ACTION_UP:
				
				for (int i=0;i<mNormBufferX.length;i++)
				{
					mNormBufferX[i] = 0;					
					mNormBufferY[i] = 0;
				}
				
				int clickT = (int) (System.currentTimeMillis() - mLastClick);
				// A double tap is two UPs within 1000 ms, each within 20 px of its DOWN point and
				// with no scale change, and it resets the view through reLayoutLevel.
				if ( mscale == scale && mClickPosition.distance(event.getX(), event.getY()) < 20)
				{					
					if ( clickT < 1000 )
					{						
						mClickCounts++;
						if ( mClickCounts == 2 )
						{							
							reLayoutLevel();							
							mClickCounts = 0;							
						}
					} else 
					{
						mClickCounts = 0;
					}
				}
				mLastClick = System.currentTimeMillis();
				mLastLongClick = 0;
				isScrolling = false;
				
	
				if ( !isScaling )
				{
					// A gesture under 500 ms starts a fling. For example, 100 px in 100 ms gives a
					// speed of 20 px per step.
					int timediff = (int)(SystemClock.uptimeMillis() - mSavedTime);
					if ( timediff < 500 )
					{
						float distx = event.getX() - mClickPosition.mX;
						float disty = event.getY() - mClickPosition.mY;
						mScrollSpeedX = (distx) / timediff * 20;
						mScrollSpeedY = (disty) / timediff * 20;
					}				
				}				
				
				testBorders();				
				isEvent = false;
				break;
			// When the first finger lifts, panning continues with the remaining pointer. The
			// offset is recomputed from it so the content doesn't jump.
			case MotionEvent.ACTION_POINTER_1_UP:
				for (int i=0;i<mNormBufferX.length;i++)
				{
					mNormBufferX[i] = 0;					
					mNormBufferY[i] = 0;
				}
				mDiffX = event.getX(1) - getScreenX();
				mDiffY = event.getY(1) - getScreenY();
				break;
			// Lifting the second finger restarts the pan like a fresh DOWN, but only a real
			// ACTION_DOWN records the click position, time and scale.
			case MotionEvent.ACTION_POINTER_2_UP:
			case MotionEvent.ACTION_DOWN:	
				m_step_x = 0;
				m_step_y = 0;
				isScrolling = true;
				mScrollSpeedX = 0;
				mScrollSpeedY = 0;
				mLastLongClick = System.currentTimeMillis();
				for (int i=0;i<mNormBufferX.length;i++)
				{
					mNormBufferX[i] = 0;					
					mNormBufferY[i] = 0;
				}
				if ( event.getAction() == MotionEvent.ACTION_DOWN )
				{
					isScaling = false;
					mSavedTime = SystemClock.uptimeMillis();
					mscale = scale;
					mClickPosition.set(event.getX(), event.getY());
				}
				
				mDiffX = event.getX() - getScreenX();
				mDiffY = event.getY() - getScreenY();
				
				// If more than a second has passed since the last click, the double-tap count
				// restarts.
				if ( System.currentTimeMillis() - mLastClick > 1000)
				{
					mLastClick = System.currentTimeMillis();
					mClickCounts = 0;
				}
				
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
			case MotionEvent.ACTION_POINTER_2_DOWN:
				{
					isScaling = true;
					mStartDistance = Math.sqrt(java.lang.Math.pow(event.getX(0) - event.getX(1), 2)+java.lang.Math.pow(event.getY(0)-event.getY(1), 2));
					mBaseScale = getScale();
					// The pivot is the finger midpoint, truncated to whole pixels, in layout
					// space. mStartPosition therefore equals that midpoint on screen, so zooming
					// keeps it fixed.
					float midX=(int)((event.getX(0) + event.getX(1))/2);
					float midY=(int)((event.getY(0) + event.getY(1))/2);
					pivot.set((midX - x)/scale,(midY - y)/scale);
					mStartPosition.set(x + pivot.mX*scale, y + pivot.mY*scale);
					mLastLongClick = 0;
				}
				break;
		}
		mPrevAction = event.getAction();
		
		return true;
	}
	
	/**
	 * Only NoScale triggers an immediate relayout.
	 */
	public void SetScaleMode(ScaleMode m)
	{
		mScaleMode = m;
		if (mScaleMode == ScaleMode.NoScale)
		{
			reLayoutLevel();
		}
	}
		
	/**
	 * Removes the level and layout offsets, then divides by the level's scaled pixel size. The
	 * second pointer is passed as 0,0 when only one finger is down.
	 */
	private boolean levelEvent(MotionEvent event)
	{
		float sx = mActualLevel.AbsoluteWidth() / (float)mActualLevel.w * scale;
		float tx1 = (event.getX() - mActualLevel.x - x);
		float ty1 = (event.getY() - mActualLevel.y - y);
		
		float tx2 = event.getPointerCount() > 1? (event.getX(1) - mActualLevel.x - x):0;
		float ty2 = event.getPointerCount() > 1? (event.getY(1) - mActualLevel.y - y):0;
		
		tx1 = tx1 / (float)sx;
		ty1 = ty1 / (float)sx;
		
		tx2 = tx2 / (float)sx;
		ty2 = ty2 / (float)sx;

		
		return mActualLevel.onTouchEvent(event.getAction(), tx1, ty1,tx2, ty2, event.getPointerCount());
	}
	
	
	float[] mNormBufferX = new float[5];
	float[] mNormBufferY = new float[5];
	

	int mPrevAction = -1;
	ArrayList<BaseLevel> mLevels = new ArrayList();
	public BaseLevel mActualLevel;
	
	int[] bg = new int[] { 0, 256, 256, -256 };
	
	private float minScale = 1f;
	private float maxScale = 4f;
		
	private float minPreferedScale = 1f;
	private float maxPreferedScale = 3f;
	
	private float scaleToPref = 0.1f;
	
	private ScaleMode mScaleMode = ScaleMode.Default;

	private float mscale = 1f;
	BaseLevel mLevelEvent;
	boolean eventProcess = false;
	/**
	 * Releases the level's resources and requests garbage collection; start reloads the textures
	 * for the same level.
	 */
	public void stop() 
	{
		if ( mActualLevel != null )
		{
			mActualLevel.release();
			System.gc();
		}
			
	}
	public void start()
	{
		if ( mActualLevel != null )
		{
			mActualLevel.reloadTextures();
		}
	}
	/**
	 * Dereferences mActualLevel without a check, so a level must have been loaded first.
	 */
	public void destroy() 
	{
		mActualLevel.release();
		mActualLevel.clearLevel();
	}

	@Override
	public void itemPressed(int id, SButton s) 
	{
		
	}
	
	/**
	 * The previous level is released before it is replaced. id is an index into the level list,
	 * not the id field inside an entry.
	 */
	public void loadLevel(int id)
	{
		if ( mActualLevel != null )
			mActualLevel.release();
		mActualLevel = readLevel(id);
		mActualLevel.load();

	}
	/**
	 * Plays only when Settings.USE_SOUND is on, at full volume.
	 */
	public static void play(AngleSound s)
	{
		if ( Settings.USE_SOUND )
			s.play(1f);
	}
	public static void play(AngleSound s, float volume)
	{
		if ( Settings.USE_SOUND )
			s.play(volume);
	}

}
