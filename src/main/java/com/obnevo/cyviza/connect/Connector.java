/*
 * Frames game messages for a peer connection: each write method puts a one-byte type tag and then
 * its payload into a ByteBuffer, and passes the array to write. In this class write does nothing,
 * and subclasses such as FakeConnect override it. Text payloads are encoded as windows-1251 and
 * use '@', ',', ';' and ':' as separators. create keeps one current instance in a static field,
 * and incoming bytes and connection events go back out through the ConnectHandler it was given.
 */
package com.obnevo.cyviza.connect;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.util.Log;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.Settings;
import com.obnevo.cyviza.levels.ChipSprite;
import com.obnevo.cyviza.levels.CyvizaLevel;
import com.obnevo.cyviza.levels.LogObject;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Connector {
	/**
	 * Type tags written as the first byte of every outgoing message, so the receiver can tell
	 * which payload layout follows.
	 */
	static final byte BYTE_ARRAY = 1;
	static final byte STRING = 2;
	static final byte CHIP_MOVE = 3;
	static final byte FULL_SAVE = 4;
	static final byte TURN_LOG  = 5;
	static final byte END_GAME  = 6;
	static final byte EXIT      = 7;
	
	/**
	 * Selectors accepted by create.
	 */
	public final static int FAKE 	    = 0;
	public final static int BLUETOOTH   = 1;
	
	/**
	 * The single live connector; create disposes it before replacing it.
	 */
	protected static Connector mConnector;
	
	/**
	 * Disposes any previous connector, builds the one that matches type and attaches the handler
	 * to it.
	 */
	public static Connector create(int type, ConnectHandler h) {
		if (mConnector != null) {
			mConnector.dispose();
		}
		
		switch (type) {
		case FAKE:
			mConnector = new FakeConnect();
			break;
		case BLUETOOTH:
			mConnector = new BluetoothConnect();
			break;
		}
		
		if (mConnector != null) 
			mConnector.setHandler(h);
		
		return mConnector;
	}
	
	private void setHandler(ConnectHandler h) {
		mHandler = h;
	}
	
	ConnectHandler mHandler;
	
	public void init(boolean isServer) {};
	
	public void dispose() {};
	
	public void writeString(String s) {
		try {
			// If the windows-1251 charset is unavailable, the exception is only logged and nothing
			// is sent.
			byte[] b = s.getBytes("windows-1251");
			ByteBuffer bf = ByteBuffer.allocate(b.length + 1);
			bf.put(STRING);
			bf.put(b);
			
			write(bf.array());
		} catch (UnsupportedEncodingException e) {
			
			Log.e(Game.TAG, e.getMessage(), e);
		}
	}
	
	public void writeBytes(byte[] b) {
		ByteBuffer bf = ByteBuffer.allocate(b.length + 1);
		bf.put(BYTE_ARRAY);
		bf.put(b);		
		write(bf.array());
	}
	
	public void writeMove(byte id, byte l, byte col, byte pl, int val) {
		// Fixed 9-byte layout: the tag, four single bytes (id, l, col, pl), then val as a 4-byte
		// big-endian int, which is ByteBuffer's default order.
		ByteBuffer bf = ByteBuffer.allocate(9);
		bf.put(CHIP_MOVE);
		bf.put(id);
		bf.put(l);
		bf.put(col);
		bf.put(pl);
		bf.putInt(val);
		write(bf.array());
	}
	
	/**
	 * Sends the stored game state as 18 '@'-separated fields in a fixed order, which the receiver
	 * has to read back in the same order. When the stored 'next' flag is true, the current turn's
	 * gains are first taken back out of the user's score and pass count.
	 */
	public void writeSave(SharedPreferences sp, LogObject ct) {
		String s = "";
		boolean next = sp.getBoolean("next", false);
		if (!next)
			s += sp.getInt("userscore", 0);
		else
		{
			// Example: userscore 120, UsedAll false and two used words scored 10 and 15 send 95.
			// The loop reads WordsScore by UsedWords index, so WordsScore needs at least as many
			// entries.
			int t = sp.getInt("userscore", 0);
			if (ct.UsedAll)
				t -= CyvizaLevel.bonusAll;
			for (int i=0; i<ct.UsedWords.size();i++)
				t-=ct.WordsScore.get(i);
			
			s += t;
		}
		s +=  "@" + sp.getInt("aiscore", 0);
		
		if (!next)
			s +=  "@" + sp.getInt("userpass", 0);
		else	
		{
			int ps = sp.getInt("userpass", 0);
			// A skipped or changed turn added one pass, so the pass count is lowered by one here.
			if ((ct.Skip || ct.Change))
				ps--;
			
			s +=  "@" + ps;
		}
			
		s +=  "@" + sp.getInt("aipass", 0);
		s +=  "@" + sp.getInt("ttime", Settings.GAME_TIME);
		s +=  "@" + sp.getString("lang", Game.lang);
		s +=  "@" + sp.getInt("type", Settings.GAME_TYPE);
		s +=  "@" + sp.getBoolean("step", Settings.WORDS_BY_STEP);
		s +=  "@" + sp.getBoolean("exch", Settings.STAR_EXCHANGE);
		s +=  "@" + sp.getBoolean("unbns", Settings.UNRESET_BONUS);
		s +=  "@" + sp.getInt("slimit", Settings.GAME_SCORE_LIMIT);
		
		// String fields are appended as stored. An empty value still leaves its '@', so the field
		// count stays at 18.
		s += "@" + sp.getString("chipsonhand", "");	
		s += "@" + sp.getString("aichips", "");	
		s += "@" + sp.getString("chipsleft", "");	
		s += "@" + sp.getString("usedwords", "");
		s += "@" + sp.getString("desc", "");
		s += "@" + sp.getString("bnss", "");
		s += "@" + sp.getString("fulllog", "");
		
		try {
			byte[] b = s.getBytes("windows-1251");
			ByteBuffer bf = ByteBuffer.allocate(b.length + 1);
			bf.put(FULL_SAVE);
			bf.put(b);
			write(bf.array());
		} catch (UnsupportedEncodingException e) {
			
			Log.e(Game.TAG, e.getMessage(), e);
		}
	}
	
	/**
	 * Encodes one turn as five '@'-separated sections: turn flags with the word lists, letters in
	 * the bag, letters taken out, chip characters, and star positions.
	 */
	public void writeLog(LogObject log, ArrayList<Character> inBag, ArrayList<Character> outBag, ArrayList<ChipSprite> chips, ArrayList<Point> isStars) {
		String tmp1 = "",tmp2 = "",tmp3 = "", tmp4 = "", tmp5 = "";
		// Builds five parallel comma lists, one entry per word, so WordsScore, WordsPoints,
		// WordsDir and WordsColors must be at least as long as UsedWords. Example: words CAT and
		// DOG scored 5 and 7 give tmp1 'CAT,DOG' and tmp2 '5,7'.
		for (int i=0; i<log.UsedWords.size();i++)
		{
			if (tmp1.length() > 0)
				tmp1 += ",";
			
			if (tmp2.length() > 0)
				tmp2 += ",";
			
			if (tmp3.length() > 0)
				tmp3 += ",";	
			
			if (tmp4.length() > 0)
				tmp4 += ",";
			
			if (tmp5.length() > 0)
				tmp5 += ",";
			
			tmp1 += log.UsedWords.get(i);
			tmp2 += String.valueOf(log.WordsScore.get(i));
			tmp3 += log.WordsPoints.get(i).x + ":" + log.WordsPoints.get(i).y;
			tmp4 += String.valueOf(log.WordsDir.get(i));
			tmp5 += String.valueOf(log.WordsColors.get(i));
		}
		
		String tmp = log.Turn + ";" + log.Change + ";" + log.Skip + ";" + log.UsedAll;
		// The word lists are added only when words were used, so the first section has either four
		// or nine ';'-separated fields.
		if (log.UsedWords.size()>0)
			tmp += ";" + tmp1 + ";" + tmp2 + ";" + tmp3 + ";" + tmp4 + ";" + tmp5;
		
		String s = tmp;
		tmp = "";
		for (int i=0; i<inBag.size();i++)
		{
			if (tmp.length() > 0)
				tmp += ",";
			
			tmp += String.valueOf(inBag.get(i));
		}		
		s += "@" + tmp;
		tmp = "";
		for (int i=0; i<outBag.size();i++)
		{
			if (tmp.length() > 0)
				tmp += ",";
			
			tmp += String.valueOf(outBag.get(i));
		}		
		s += "@" + tmp;
		
		tmp = "";
		for (int i=0; i<chips.size();i++)
		{
			if (tmp.length() > 0)
				tmp += ",";
			
			tmp += chips.get(i).mChar;
		}		
		s += "@" + tmp;
		
		tmp = "";
		// Each star pair uses ',' inside and ';' between pairs. Example: (3,4) and (7,1) become
		// '3,4;7,1'.
		for (int i=0; i<isStars.size();i++)
		{
			if (tmp.length() > 0)
				tmp += ";";
			
			tmp += isStars.get(i).x + "," + isStars.get(i).y;
		}		
		s += "@" + tmp;
		
		try {
			byte[] b = s.getBytes("windows-1251");
			ByteBuffer bf = ByteBuffer.allocate(b.length + 1);
			bf.put(TURN_LOG);
			bf.put(b);
			
			write(bf.array());
		} catch (UnsupportedEncodingException e) {
			
			Log.e(Game.TAG, e.getMessage(), e);
		}
	}
	
	public void writeEnd(byte mid, int score) {
		// 6 bytes: the tag, mid, then score as a big-endian int.
		ByteBuffer bf = ByteBuffer.allocate(6);
		bf.put(END_GAME);
		bf.put(mid);
		bf.putInt(score);
		
		write(bf.array());
	}
	
	public void writeExit() {
		ByteBuffer bf = ByteBuffer.allocate(1);
		bf.put(EXIT);
		
		write(bf.array());
	}
	
	/**
	 * Transport hook. The base class drops every message, so only an overriding subclass sends
	 * anything.
	 */
	protected void write(final byte[] bytes) {
		
	}
	
	/**
	 * Called by the transport. This method and the two below forward to the handler and do nothing
	 * when no handler is set.
	 */
	public void received(byte[] buffer, int bytes)
	{
		if (mHandler != null)
			mHandler.receiveBytes(buffer, bytes);
	}
	
	public void disconnect() {
		if (mHandler != null)
			mHandler.disconnect();
	}
	
	public void connected() {
		if (mHandler != null)
			mHandler.connected();
	}
	
}
