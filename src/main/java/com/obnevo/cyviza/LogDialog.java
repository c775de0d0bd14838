/*
 * Lists LogObject entries from the shared mLog list inside a Dialog frame, showing a window of
 * SHOW_MAX rows that starts at scroll_start. Each draw recomputes the window size and the dialog
 * height, and on first display it scrolls to the newest entries. A press on the left two thirds of
 * the list selects a row, and releasing it online with Russian language looks up the row's
 * UsedWords on the UI thread. Dragging on the right part scrolls. mLog is read under Game.mSync
 * while drawing.
 */
package com.obnevo.cyviza;

import android.content.Context;
import android.view.MotionEvent;

import com.angle.AngleObject;
import com.angle.AngleString;
import com.angle.AngleSurfaceView;
import com.obnevo.cyviza.levels.ChipSprite;
import com.obnevo.cyviza.levels.LogObject;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class LogDialog extends Dialog {

	float line_height;
	float savedY;
	int[] highlight = {256, 412, 130, -39};
    int[] arr_up = {480, 68, 35, -50};
    int[] arr_dw = {515, 68, 35, -50};
    /**
     * The default of 10 holds only until the first draw recomputes it.
     */
    int SHOW_MAX = 10;
    /**
     * A value of -1 means scroll to the end on the next draw; added() sets it.
     */
    int scroll_start = -1, saved_scroll = 0;
    int selectedRow = -1;

    ArrayList<LogObject> mLog;
	private boolean isTouchAction;

	public LogDialog(AngleSurfaceView glSurfaceView, Context context, AngleObject parent, ArrayList<LogObject> aLog) {
		super(glSurfaceView, context, parent);
        // s2 is detached, so only s1 remains under the frame.
        removeObject(s2);
		aMessage = null;
        mLog = aLog;
		
		aLine = new AngleString(Game.mainFont,"",0,0,0);
		aLine.mScale = AngleSurfaceView.rScaleX;
		aTitle.set(Game.r.getString(R.string.game_log));
	}

	@Override public void added()
	{
		super.added();
		scroll_start = -1;
		// The dialog is pinned 25 scaled units from the top instead of centred.
		y = 25f*AngleSurfaceView.rScaleX;
	}

	@Override
	public void draw(GL10 gl) {
		doDraw = false;
			if(!isVisible || width==0) return;
			width = AngleSurfaceView.roWidth*0.95f;
			if(AngleSurfaceView.roWidth==320) width = 310f;
			line_height = aLine.getHeight();

			SHOW_MAX = (int)((AngleSurfaceView.roHeight*.8f-aTitle.getHeight()*2)/line_height);
			if(scroll_start==-1)
			{
				// With 20 entries and 13 rows this starts at 7; shorter lists start at 0.
				scroll_start = mLog.size() - SHOW_MAX;
				scroll_start = scroll_start<0?0:scroll_start;
			}

			int count = mLog.size() > SHOW_MAX ? SHOW_MAX:mLog.size();

			// Two title heights plus one line more than the visible rows.
			height = aTitle.getHeight()*2+line_height*(count+1);

		super.draw(gl);

	    synchronized (Game.mSync)
		{
	        int pos = 0;
		    float sy = aTitle.getHeight()*2;
		    int max = scroll_start+SHOW_MAX>mLog.size()?mLog.size():scroll_start+SHOW_MAX;
			for (int i = scroll_start; i < max; i++)
			{
				LogObject l = mLog.get(i);
				aLine.set(l.toString().trim());
				aLine.mPosition.mX = x+30f*AngleSurfaceView.rScaleX;
				aLine.mPosition.mY = y + sy+pos*(aLine.getHeight());
				if(l.Turn)
			        aLine.color(1f, .9f, 0.5f, 1f);
			    else
			        aLine.color(.8f, 1f, 0.5f, 1f);

				// pos counts rows within the visible window, the same index that touches store in
				// selectedRow.
				if(pos==selectedRow)
				{
					aLine.color(0f,0f,0f,1f);
					G.bindTexture(Game.mUITexture, gl, GL10.GL_NEAREST);
					gl.glBlendFunc (GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
					G.draw(gl, highlight, aLine.mPosition.mX, aLine.mPosition.mY, aLine.getWidth()*1.1f, aLine.getHeight());
					gl.glBlendFunc (GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
				}
			    aLine.draw(gl);
				pos++;
			}
            G.bindTexture(Game.mUITexture, gl, GL10.GL_LINEAR);
            gl.glColor4f( 1, 1, 1, 1 );
            // An up arrow appears when entries lie above the window, and a down arrow when entries
            // lie below it.
            if(scroll_start>0)
                G.draw(gl, arr_up, x+width-(arr_up[2]+30)*AngleSurfaceView.rScaleX, y+30*AngleSurfaceView.rScaleX, arr_up[2]*AngleSurfaceView.rScaleX, -arr_up[3]*AngleSurfaceView.rScaleX);
            if(scroll_start+SHOW_MAX < mLog.size())
                G.draw(gl, arr_dw, x+width-(arr_dw[2]+30)*AngleSurfaceView.rScaleX, y+height-(arr_dw[3]+130)*AngleSurfaceView.rScaleX, arr_dw[2]*AngleSurfaceView.rScaleX, -arr_dw[3]*AngleSurfaceView.rScaleX);
	    }
	}

    @Override public void surfaceChanged() {
		super.surfaceChanged();
		width = AngleSurfaceView.roWidth*0.9f;
		if(AngleSurfaceView.roWidth==320) width = 310f;
		y = 25f*AngleSurfaceView.rScaleX;
	}

    @Override public boolean onTouchEvent(MotionEvent event)
	{
		boolean res = false;
		doDraw = true;
		if(!isVisible) res = false;
		else {
			// count uses SHOW_MAX from the most recent draw.
			final int count = mLog.size() > SHOW_MAX ? SHOW_MAX:mLog.size();
			float miny = y + aTitle.getHeight()*2;
			float minx = x + 30f*AngleSurfaceView.rScaleX;
			if(event.getAction()==MotionEvent.ACTION_DOWN) {
				// Only a press inside the row area makes the following moves and release count as
				// list gestures, until the next press.
				isTouchAction = event.getX()>minx && event.getX()<(minx+width) && 
					event.getY()>miny && event.getY() < (miny + aLine.getHeight()*count);

			}
			if(isTouchAction)
			{
                // left part of the screen selects rows, right part scrolls the list
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    // The row is floor((y-miny)/lineHeight); with miny 100 and lines of 24, a
                    // touch at y 160 selects row 2.
                    if(event.getX()<AngleSurfaceView.roWidth/1.5f)
						selectedRow = (int) Math.floor((event.getY() - miny) / aLine.getHeight());
					saved_scroll = scroll_start;
					savedY = event.getY();
				}

				if(event.getAction()==MotionEvent.ACTION_UP)
                {
                    if(event.getX()<AngleSurfaceView.roWidth/1.5f)
					{
						// The lookup needs online mode, Game.lang "ru" and a row inside the
						// window, which maps to entry scroll_start+selectedRow.
						if(Game.Instance.isOnline())
						if("ru".equals(Game.lang))
						{
							if(selectedRow>-1 && selectedRow<count) {
								final LogObject l = mLog.get(scroll_start+selectedRow);
								if(l!=null && l.UsedWords.size()>0){
                                    ToolWait.show();
									// Exceptions from the lookup are ignored, and ToolWait.hide
									// runs either way.
									Game.Instance.runOnUiThread(new Runnable(){
                                        @Override public void run() {
                                            String info="";
                                            try {
                                                info = DBUtil.getInfo(l.UsedWords);
                                                ChipSprite.showInfo(info, l.UsedWords);
                                            } catch (Exception e) {
                                            }
                                            ToolWait.hide();
                                        }
                                    });
								}
									
                            }
						}
					}
					// Any release clears the selection.
					selectedRow = -1;
				}
                else if(event.getAction()==MotionEvent.ACTION_MOVE)
                {
					if(event.getX()<AngleSurfaceView.roWidth/1.5f)
					{
						selectedRow = (int) Math.floor((event.getY() - miny) / aLine.getHeight());
					} else {
						// Each 0.3 line heights of upward drag moves one entry; with lines of 24 a
						// 36 px drag gives 5. The result is clamped to size-SHOW_MAX, then to 0,
						// so short lists stay at 0.
						float line_h = line_height*0.3f;
						int i = (int)((savedY - event.getY())/line_h+0.5f);
						scroll_start = saved_scroll + i;
						scroll_start = scroll_start>mLog.size() - SHOW_MAX?mLog.size() - SHOW_MAX: scroll_start;
						scroll_start = scroll_start<0?0: scroll_start;
						doDraw = true;
					}
				}
                res = true;
			}
            else res = super.onTouchEvent(event);
		}
        return res;
	}

    AngleString aLine;
    }
