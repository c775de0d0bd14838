/*
 * Holds one turn's log entry. Each word's text, score, point, direction and colour sit in parallel
 * lists that addWord grows together, and flags record an end bonus, a skip, a change or using all.
 * toString renders the entry as a localized line numbered by the instance id.
 */
package com.obnevo.cyviza.levels;

import android.graphics.Point;

import com.obnevo.cyviza.Game;
import com.obnevo.cyviza.R;

import java.util.ArrayList;

public class LogObject {
	public ArrayList<String> UsedWords = new ArrayList<String>();
	public ArrayList<Integer> WordsScore = new ArrayList<Integer>();
	public ArrayList<Point> WordsPoints = new ArrayList<Point>();
	public ArrayList<Boolean> WordsDir = new ArrayList<Boolean>();
	public ArrayList<Integer> WordsColors = new ArrayList<Integer>();
	/**
	 * -100 marks no end bonus; toString shows only values above it.
	 */
	public int EndBonus = -100;
	public boolean Change;
	public boolean Turn;
	public boolean UsedAll;
	public boolean Skip;
	
	public int id;
	public static int count = 0;
	/**
	 * The shared static counter is incremented before it is read, so the first entry gets id 1.
	 */
	public LogObject(boolean tTurn){
		Turn = tTurn;
		count++;	
		id = count;
	}
	
	public void addWord(String wrd, int score, Point point, boolean dir, int color){
		UsedWords.add(wrd);
		WordsScore.add(score);
		WordsPoints.add(point);
		WordsDir.add(dir);
		WordsColors.add(color);
	}
	
	public String toString(){
		String tmp;
		if(Turn){
			if(CyvizaLevel.multiplayer == 1)
				tmp = Game.r.getString(R.string.p1);
			else
				tmp = Game.r.getString(R.string.user_turn);
		}else{
			if(CyvizaLevel.multiplayer > 0)
				tmp = Game.r.getString(R.string.p2);
			else
				tmp = Game.r.getString(R.string.ai_turn);
		}
		String res = Game.r.getString(R.string.turn_num) + id +" "+ tmp +": ";
		// Only one kind of entry is shown, checked in this order: end bonus, skip, change, then
		// the word list, e.g. "AB [5], CD [3]".
		if(EndBonus > -100){
			res += Game.r.getString(R.string.end_bonus) + " " + EndBonus;
		}else if(Skip){
			res += Game.r.getString(R.string.skip_turn);
		}else if(Change){
			res += Game.r.getString(R.string.change_turn);
		}else{
			for(int i=0; i< UsedWords.size(); i++)
				res += UsedWords.get(i) +" ["+ WordsScore.get(i) + "]" + (i==UsedWords.size()-1?"":", ");
			if(UsedAll)
				res += ", "+Game.r.getString(R.string.bonus_all)+" " + CyvizaLevel.bonusAll;
		}
		return res + "\n";
	}
	
}
