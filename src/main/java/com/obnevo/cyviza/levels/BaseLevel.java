/*
 * Holds one level's sprites in a fixed array whose slot order is paint order, plus a name-keyed
 * map that load fills from the level's Properties. step sets doDraw when any sprite reports a
 * change, and draw clears it and paints slots from low to high, so higher slots land on top. Touch
 * input picks a target sprite on ACTION_DOWN by hit testing or by nearness, then forwards every
 * later event to that sprite until ACTION_UP. The hit tests convert touch positions to level units
 * through PixelsPerRow, which depends on the surface size, w and the parent's scale.
 */
package com.obnevo.cyviza.levels;

import android.content.Context;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.angle.AngleBitmapTexture;
import com.angle.AngleSurfaceView;
import com.angle.AngleTexture;
import com.angle.AngleVector;
import com.obnevo.cyviza.DBUtil;
import com.obnevo.cyviza.FieldLayout;
import com.obnevo.cyviza.Game;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeMap;

import javax.microedition.khronos.opengles.GL10;

public abstract class BaseLevel {
	public int ID;
	public int mSeed;
	public int mBaseType;
	public float x, y;
	public FieldLayout mParent;
	/**
	 * The 20x20 defaults last only until load, which falls back to 800x480 when the properties
	 * lack width or height.
	 */
	public int w = 20, h = 20, crop_border;
	public float viewLeft = 0, viewRight = 0, viewTop = 0, viewBottom = 0;
	public float viewPreferLeft = 0, viewPreferRight = 0, viewPreferTop = 0, viewPreferBottom = 0;

	public boolean load, renderLow;
	
	public AngleTexture mBackgroundTexture;
	
	/**
	 * Backing properties shared by load, save and getBitmapTexture, which resolves texture file
	 * names through it.
	 */
	protected Properties p;
	Context mContext;
	AngleSurfaceView mGLSurfaceView;
	
	public boolean doDraw;

	private boolean processEvent;

	InputMethodManager mKeyMngr;
	
	/**
	 * Game.Instance must already be set, since the context and surface view come from it; doDraw
	 * starts true so the first frame is painted.
	 */
	public BaseLevel(int id, int seed, FieldLayout o, Properties sp) {
		ID = id;
		mBaseType = 0;
		mSeed = seed;

		mContext = Game.Instance;
		mGLSurfaceView = Game.Instance.mGLSurfaceView;
		mParent = o;
		
		doDraw = true;
		
		p = sp;
		mKeyMngr = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
	
	public boolean shouldDraw()
	{
		return doDraw;
	}
	
	/**
	 * Clearing doDraw before painting means shouldDraw stays false until step sees a sprite
	 * change; empty slots are skipped.
	 */
	public void draw(GL10 gl) {
		doDraw = false;//in step should be rise up!!!
		for (int i = 0; i <= mSpriteMaxIndex; i++) {
			if (mSpriteCache[i] == null)
				continue;
			mSpriteCache[i].draw(gl);
		}
	}

	public void step(float secondsElapsed) {
		for (int i = 0; i <= mSpriteMaxIndex; i++) {
			if (mSpriteCache[i] == null)
				continue;
			if (mSpriteCache[i].step(secondsElapsed))
			{
				doDraw = true;
			}
		}
	}
	
	/**
	 * The base keyPress ignores the key and offset and reports the key as handled.
	 */
	public boolean keyPress(final KeyEvent msg, final ArrayList<String> words) {
		return keyPress(msg, words, -1);
	};

	public boolean keyPress(final KeyEvent msg, final ArrayList<String> words, int offset) {
		return true;
	}

	/**
	 * Set on ACTION_DOWN, receives every following event, and is cleared on ACTION_UP.
	 */
	protected Sprite mClickSprite;
	protected AngleVector mClickPosition = new AngleVector();

	/**
	 * On ACTION_UP the sprite is notified and then cleared, and the result of that release is
	 * returned to the caller directly.
	 */
	public boolean onTouchEvent(int event, float xin, float yin, float xleft, float yleft, int wh) {
		// ACTION_DOWN only breaks out of the switch, so the chosen sprite also receives the down
		// event below; other actions go to whatever sprite was chosen earlier.
		switch (event) {
		case MotionEvent.ACTION_DOWN:
			mClickSprite = getSpriteByPos(xin, yin);
			if (mClickSprite == null)
				mClickSprite = getNearestSprite(xin,yin, 1f);
			break;
		case MotionEvent.ACTION_UP:
			processEvent = mClickSprite != null ?
					mClickSprite.onTouchEvent(event, xin, yin, xleft, yleft, wh) : false;
			mClickSprite = null;
			return processEvent;
		}
		processEvent  = mClickSprite != null ?
				mClickSprite.onTouchEvent(event, xin, yin, xleft, yleft, wh) : false;

		return processEvent;
	}

	public Sprite getSpriteByPos(float xin, float yin) 
	{
		return getSpriteByPos(xin, yin, null);
	}
	
	public Sprite getSpriteByPos(float xin, float yin, Sprite exclude)
	{
		float s = PixelsPerRow();
		float lx = xin*s  + mParent.x;
		float ly = yin*s + mParent.y;
		
		// Converts the touch to overlay units; this equals (parent.x + xin*s) /
		// PixelsPerRowOverlay, the same value getNearestSprite computes as xx.
		float x = (mParent.x/s+ xin) * mParent.scale;
		float y = (mParent.y/s+ yin) * mParent.scale;
		
		boolean background = x <= 17f && y <= 17f;
		
		Sprite pp = null;
		// Scanning from the highest slot gives the topmost sprite first; a later overlay hit may
		// still replace a non-overlay pick, but a non-overlay is taken only when nothing was
		// picked.
		for (int i = mSpriteMaxIndex; i >= 0; i--) {
			if (mSpriteCache[i] == null)
				continue;

			Sprite p = mSpriteCache[i];
			if (exclude != null && p == exclude)
				continue;
			
			if (p.isOverlay) {
				// Dialog
				float lxx = p.x + p.w/2f - p.scale*p.w/2;
				float lyy = p.y + p.h/2f - p.scale*p.h/2;
				if (p.isClickable() && x >= lxx && x <= (lxx + p.w * p.scale) && y >= lyy
						&& y <= (lyy + p.h * p.scale) && (pp == null || pp.isOverlay == false)) {
					pp = p;
				}
			} else {
				float lxx = p.x;
				float lyy = p.y;
				if (p.isClickable() && xin >= lxx && xin <= (lxx + p.w * p.scale) && yin >= lyy && yin <= (lyy + p.h * p.scale)&& pp == null) {
					pp = p;
				}
			}
		}

		if (pp != null && !pp.isOverlay && !background)
			pp = null;

		return pp;
	}

	/**
	 * Only clickable, movable ChipSprites are candidates, and a non-overlay chip is dropped when
	 * the touch falls outside the 17-unit region; overlay chips are measured in overlay units,
	 * others in level units.
	 */
	public Sprite getNearestSprite(float xin, float yin, float dist)
	{
		ArrayList<Sprite> ret = new ArrayList<Sprite>();
		float s = PixelsPerRow();
		float x = xin * s + mParent.x;
		float y = yin * s + mParent.y;

		float xx = x / PixelsPerRowOverlay();
		float yy = y / PixelsPerRowOverlay();
		

		boolean background = xx <= 17f && yy <= 17f;
		
		for (int i = mSpriteMaxIndex; i >= 0; i--) {
			Sprite p = mSpriteCache[i];
			if (p == null)
				continue;
			
			if (p instanceof ChipSprite)
			{
				ChipSprite c = (ChipSprite)p;
				// Despite its name, overlay is true when the chip must be excluded.
				boolean overlay =  !c.isOverlay && !background;
				if (p.isClickable() && c.Movable && !overlay) 
				{
					ret.add(p);
				}			
			}
		}
		
		Sprite store = null;
		// Candidates are ranked by distance, and only hits within dist count.
		if (ret.size() > 0) {
			float md = 1000;
			for (Sprite pp : ret)
			{
				float d = pp.isOverlay ? AngleVector.distance(xx, yy, pp.x + pp.w*pp.scale/2, pp.y + pp.h*pp.scale/2) : AngleVector.distance(xin, yin, pp.x + pp.w*pp.scale/2, pp.y + pp.h*pp.scale/2);
				if (d <= dist && md > d)
				{
					md = d;
					store = pp;
				}
			}
			
			
		}
		
		return store;
	}
	
	public Sprite getSpriteMidByPos(float xin, float yin, Sprite exclude) {
		return getSpriteMidByPos(xin, yin, exclude, false);
	}
	
	/**
	 * Collects every hit rather than the topmost; ignore_clickable lets non-clickable sprites
	 * count, and among several hits the one whose scaled centre is nearest in level units wins,
	 * ties going to the higher slot.
	 */
	public Sprite getSpriteMidByPos(float xin, float yin, Sprite exclude, boolean ignore_clickable) {
		ArrayList<Sprite> ret = new ArrayList<Sprite>();
		for (int i = mSpriteMaxIndex; i >= 0; i--) {
			Sprite p = mSpriteCache[i];
			if (p == null)
				continue;
			if (exclude != null && p == exclude)
				continue;
			
			if (p.isOverlay) {
				// Dialog
				float s = PixelsPerRow();
				float x = (mParent.x/s+ xin) * mParent.scale;
				float y = (mParent.y/s+ yin) * mParent.scale;
				
				float lxx = p.x + p.w/2f - p.scale*p.w/2;
				float lyy = p.y + p.h/2f - p.scale*p.h/2;
				if ((p.isClickable() || ignore_clickable) && x >= lxx && x <= (lxx + p.w * p.scale) && y >= lyy
						&& y <= (lyy + p.h * p.scale)) {
					ret.add(p);
				}
			} else {
				float lxx = p.x;
				float lyy = p.y;
				if ((p.isClickable() || ignore_clickable) && xin >= lxx && xin <= (lxx + p.w * p.scale) && yin >= lyy && yin <= (lyy + p.h * p.scale)) {
					ret.add(p);
				}
			}
		}
		Sprite store = null;
		if (ret.size() == 1)
			store = ret.get(0);
		else if (ret.size() > 1)
		{
			float md = 1000;
			for (Sprite p : ret)
			{
				float d = AngleVector.distance(xin, yin, p.x + p.w*p.scale/2, p.y + p.h*p.scale/2);
				if (md > d)
				{
					md = d;
					store = p;
				}
			}
		}
		
		return store;
	}
	
	/**
	 * Mirror of getSpriteMidByPos for non-clickable sprites, but non-overlay boxes are also
	 * centred, and distance uses the unscaled centre.
	 */
	public Sprite getBackgroundSpriteMidByPos(float xin, float yin) {
		ArrayList<Sprite> ret = new ArrayList<Sprite>();
		for (int i = mSpriteMaxIndex; i >= 0; i--) {
			Sprite p = mSpriteCache[i];
			if (p == null)
				continue;
			
			
			if (p.isOverlay) {
				// Dialog
				float s = PixelsPerRow();
				float x = (mParent.x/s + xin) * mParent.scale;
				float y = (mParent.y/s + yin) * mParent.scale;
				
				float lxx = p.x + p.w/2f - p.scale*p.w/2;
				float lyy = p.y + p.h/2f - p.scale*p.h/2;
				if (!p.isClickable() && x >= lxx && x <= (lxx + p.w * p.scale) && y >= lyy
						&& y <= (lyy + p.h * p.scale)) {
					ret.add(p);
				}
			} else {
				float lxx = p.x + p.w/2f - p.scale*p.w/2;
				float lyy = p.y +p.h/2f - p.scale*p.h/2;
				if (!p.isClickable() && xin >= lxx && xin <= (lxx + p.w * p.scale) && yin >= lyy && yin <= (lyy + p.h * p.scale)) {
					ret.add(p);
				}
			}
		}
		Sprite store = null;
		if (ret.size() == 1)
			store = ret.get(0);
		else if (ret.size() > 1)
		{
			float md = 1000;
			for (Sprite p : ret)
			{
				float d = AngleVector.distance(xin, yin, p.x + p.w/2f, p.y +p.h/2f);
				if (md > d)
				{
					md = d;
					store = p;
				}
			}
		}
		
		return store;
	}	
	
	public Sprite setZOrder(Sprite p, int z)
	{
		return null;
	}
	
	/**
	 * Moves the sprite into a new slot above every other, leaving a gap in its old slot; packing
	 * first when within 10 slots of the end keeps the increment inside the array.
	 */
	public Sprite zOrderUP(Sprite p) {
		if (mSpriteMaxIndex >= mSpriteCache.length - 10)
			pack();
		mSpriteCache[p.cacheIdx] = null;
		p.cacheIdx = ++mSpriteMaxIndex;
		mSpriteCache[mSpriteMaxIndex] = p;
		
		return null;
	}
	
	/**
	 * Shifts sprites down over gaps while keeping their order, then renumbers cacheIdx; e.g. slots
	 * 1=A, 2=empty, 3=B become 1=A, 2=B and mSpriteMaxIndex becomes 3, the first empty slot.
	 */
	private void pack()
	{
		int mback = 0;
		
		for (int i=1; i<mSpriteCache.length; i++)
		{
			if (mSpriteCache[i] == null)
				mback++;
			else if (mback > 0)
			{
				mSpriteCache[i - mback] = mSpriteCache[i];
				mSpriteCache[i] = null;
			}			
		}
		
		for (int i=1; i<mSpriteCache.length; i++)
		{
			if (mSpriteCache[i] == null)
			{
				mSpriteMaxIndex = i;
				break;
			}
			else
			{
				mSpriteCache[i].cacheIdx = i;
			}
		}
	}
	
	/**
	 * Uses the first empty slot from 1 upward; slot 0 is never filled here, and when the array is
	 * full the sprite is not added and its cacheIdx is unchanged.
	 */
	protected void addSprite(Sprite p) {
		for (int i = 1; i < mSpriteCache.length; i++) {
			if (mSpriteCache[i] != null)
				continue;

			mSpriteCache[i] = p;
			p.cacheIdx = i;
			if (mSpriteMaxIndex < i)
				mSpriteMaxIndex = i;

			break;
		}
	}
	
	/**
	 * The new sprite inherits the old one's slot and so its paint order; the old one gets cacheIdx
	 * 0, the value removeSprite also uses.
	 */
	protected void swapSprite(Sprite prev, Sprite news) {
		mSpriteCache[prev.cacheIdx] = news;
		news.cacheIdx = prev.cacheIdx;
		
		prev.cacheIdx = 0;
	}

	/**
	 * Leaves a gap and does not lower mSpriteMaxIndex; draw, step and hit tests skip empty slots.
	 */
	protected void removeSprite(Sprite p) {
		mSpriteCache[p.cacheIdx] = null;
		p.cacheIdx = 0;
	}

	/**
	 * Case-insensitive substring match over the map, returned in the TreeMap's sorted name order.
	 */
	protected ArrayList<Sprite> findSpritesByName(String name) {
		ArrayList<Sprite> ret = new ArrayList<Sprite>();

		for (Sprite p : mSpriteMap.values()) {
			if (p.name.toLowerCase().contains(name.toLowerCase())) {
				ret.add(p);
			}
		}

		return ret;
	}

	/**
	 * Returns the first substring match in sorted name order, or null.
	 */
	protected Sprite findSpriteByName(String name) {
		ArrayList<Sprite> ret = new ArrayList<Sprite>();

		for (Sprite p : mSpriteMap.values()) {
			if (p.name.toLowerCase().contains(name.toLowerCase())) {
				ret.add(p);
			}
		}

		return ret.size() > 0 ? ret.get(0) : null;
	}
	
	/**
	 * Exact, case-sensitive lookup.
	 */
	protected Sprite getSpriteByName(String name) {
		return mSpriteMap.get(name);
	}
	
	public void relayout() {
		
	}

	/**
	 * Writes only size and position; sprites are not written back.
	 */
	public void save() {
		p.setProperty("width", "" + w);
		p.setProperty("height", "" + h);
		p.setProperty("x", "" + x);
		p.setProperty("y", "" + y);
	}

	/**
	 * Bad numeric values throw NumberFormatException; the description is read from a key that ends
	 * in Game.lang.
	 */
	public boolean load() {
		mDescription = p.getProperty("description_"+Game.lang);
		w = Integer.parseInt(p.getProperty("width", "800"));
		h = Integer.parseInt(p.getProperty("height", "480"));
		x = Float.parseFloat(p.getProperty("x", "0"));
		y = Float.parseFloat(p.getProperty("y", "0"));

		Enumeration<Object> keys = p.keys();
		while (keys.hasMoreElements()) {
			String key = keys.nextElement().toString();
			// The prefix is matched case-insensitively and the name is the text between the first
			// and second colon; a value needs at least nine comma fields or indexing throws, and a
			// repeated name replaces the earlier sprite.
			if (key.toLowerCase().startsWith("sp:")) {
				String[] sd = p.get(key).toString().split(",");
				String name = key.split(":")[1];
				Sprite s = new Sprite(new int[] { Integer.parseInt(sd[4].trim()),
						Integer.parseInt(sd[5].trim()), Integer.parseInt(sd[6].trim()), Integer.parseInt(sd[7].trim()) }, name,
						Integer.parseInt(sd[1].trim()), Integer.parseInt(sd[0].trim()), Float.parseFloat(sd[2].trim()),
						Float.parseFloat(sd[3].trim()), Integer.parseInt(sd[8].trim()), this);
				mSpriteMap.put(name, s);
			}
		}
		return true;
	}
	
	public float AbsoluteWidth() {
		// The shorter side of the surface, so the level fits either orientation.
		return AngleSurfaceView.roWidth < AngleSurfaceView.roHeight ? AngleSurfaceView.roWidth : AngleSurfaceView.roHeight;
	}

	public float AbsoluteHeight() {
		// Keeps the w:h ratio: a 480-pixel side with w=800, h=480 gives 288.
		return AbsoluteWidth() / ((float) w / h);
	}

	public float PixelsPerRow() {
		// Pixels per level unit including zoom, e.g. 480/800*2 = 1.2.
		return AbsoluteWidth() / w * mParent.scale;
	}
	
	public float PixelsPerRowOverlay() {
		return AbsoluteWidth() / w;
	}
	
	public float ScreenWidth()
	{
		// Surface width in unzoomed level units.
		return AngleSurfaceView.roWidth / PixelsPerRowOverlay();
	}
	
	public float ScreenHeight()
	{
		return AngleSurfaceView.roHeight / PixelsPerRowOverlay();
	}

	protected AngleTexture getBitmapTexture(String fn, int rid) {
		// The file name is the value stored under fn, placed in a folder named by rid under
		// DBUtil.mBinPath on external storage.
		return new AngleBitmapTexture(mGLSurfaceView.getTextureEngine(), Environment.getExternalStorageDirectory()
				+ DBUtil.mBinPath + rid + File.separator + p.getProperty(fn));
	}

	public int[] mBGCrop = null;
	public float bg_scale = 1.0f;
	
	public int SCALE_MODE = 0;
	public float mFixedScale = 1.0f, mFixedShiftX = 0, mFixedShiftY = 0;

	public void reset() {

	}

	public void back() {

	}

	/**
	 * Filled by load and searched by name; a sprite's presence here is separate from its slot in
	 * mSpriteCache.
	 */
	TreeMap<String, Sprite> mSpriteMap = new TreeMap<String, Sprite>();
	/**
	 * Slot index equals each sprite's cacheIdx and sets paint and hit-test order; capacity is
	 * fixed at 1000.
	 */
	Sprite[] mSpriteCache = new Sprite[1000];
	/**
	 * Highest slot the loops visit, inclusive.
	 */
	int mSpriteMaxIndex = 0;
	
	AngleTexture mDataTexture;
	
	String mDescription;
	
	public String description()
	{
		return mDescription;
	}
	
	public void exit() {
		
	}
	
	public void clearLevel()
	{
		
	}

	public void release() {

	}

	public void reloadTextures() {

	}
}
