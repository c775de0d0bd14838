package com.obnevo.cyviza;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ParseException;
import android.os.Environment;
import android.util.Log;

import com.obnevo.cyviza.levels.CyvizaLevel;
import com.obnevo.cyviza.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HeaderElement;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class DBUtil {
    /**
     * Level files live under this path, relative to the external storage root; it ends with a
     * separator, so callers append a level id and file name directly.
     */
    public static String mBinPath = "/Android/data/com.obnevo.cyviza/levels/";
    /**
     * Base folder under external storage for the database, the user dictionary files and unzipped
     * assets.
     */
    public static String mBasePath = "/Android/data/com.obnevo.cyviza/";
    /**
     * Version read from the parameters table by checkUpdates; it is 0 when the table or the row is
     * missing.
     */
    public int dbVersion;
    /**
     * Absolute path of the database file, set by open(String) once the base directory exists.
     */
    protected static String mDbPath;
    /**
     * Shared database handle set by open(); checkUpdates, getParameter, insertParameter and
     * setParameter all use it, so open() must run first.
     */
    public static SQLiteDatabase myDB;
    /**
     * Default endpoint for postLocation(keys, vals) and getInfo; requests are formed by appending
     * key=value pairs after its trailing '?'.
     */
    public static String mDownloadURL = "http://www.puzzlehost.example/wpuzzle.aspx?";
    public static String mServerURL = "http://www.puzzlehost.example/cyviza.aspx?";
    /**
     * Free text placed at the start of every report that postError builds.
     */
    public static String mLastErrInfo = "";
    private  Context mContext;
    /**
     * Е-spelled variants generated from dictionary words that contain Ё; hasWord and findWords
     * reject them in scrabble mode, and prepareDictionary removes any variant that also occurs in
     * the dictionary as written.
     */
    public static HashSet<String> scrExc = new HashSet<String>();
    /**
     * Words the user added, read from ru_words.txt; below multiplayer level 3, hasWord accepts
     * them before the regex lookup. They are held in a list, so contains is a linear scan.
     */
    public static ArrayList<String> scrAdd = new ArrayList<String>();
    /**
     * Words the user excluded, read from ru_exclude.txt; hasWord and findWords reject them.
     */
    public static HashSet<String> scrCustomExclude = new HashSet<String>();
    /**
     * Rank cutoffs compared with WordsStruct.index: in hasWord, difficulty 1 uses mMinWordLevel,
     * difficulty 2 uses mMidWordLevel, and any other value uses mMaxWordLevel. For the non-default
     * Russian dictionaries, both lower cutoffs are set to the word count, so every word passes.
     */
    private static int mMinWordLevel = 15000;
	private static int mMidWordLevel = 30000;
    private static int mMaxWordLevel = 100000;
	/**
	 * Maps each loaded word to its WordsStruct; the index is the order in which prepareDictionary
	 * inserted the word, so earlier lines of a dictionary file get lower ranks.
	 */
	public static HashMap<String, WordsStruct> mIndexHash  = new HashMap<String, WordsStruct>();
	/**
	 * Shared comparator that findRandomWord uses to sort matches.
	 */
	public static WordsComparer myWordComparator = new WordsComparer();
    /**
     * Up to 2000 seven-letter words collected while the dictionary loads; unused slots stay null.
     */
    public static String[] randomSevens;
    /**
     * Indexed by word length from 1 to 15, with slot 0 left null. Each entry is "\n" followed by
     * every word of that length, each ending in "\n", so a regex bounded by "\n" on both sides
     * matches one whole word.
     */
    public static String[] mPatterns;
    /**
     * Running total of downloaded data: postLocation adds the response length in characters, the
     * download methods add bytes, and traffic() formats the total.
     */
    public static long totalDownloaded = 0;
    /**
     * Set to true when prepareDictionary finishes.
     */
    public static boolean isDictionaryDone = false;
    /**
     * SQLiteOpenHelper with a null database name, so Android keeps its database in memory;
     * onCreate builds a words table with word, length, price and description plus integer columns
     * named after Cyrillic letters, each defaulting to 0.
     */
    private static class MyOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_CREATE =
    		"CREATE TABLE 'words' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL  UNIQUE , "
    		+"'word' VARCHAR(20), 'length' INTEGER, 'price' INTEGER, 'description' VARCHAR(100), " +
    				"'А' INTEGER NOT NULL  DEFAULT 0, 'Б' INTEGER NOT NULL  DEFAULT 0, " +
    				"'В' INTEGER NOT NULL  DEFAULT 0, 'Г' INTEGER NOT NULL  DEFAULT 0, " +
    				"'Д' INTEGER NOT NULL  DEFAULT 0, 'Е' INTEGER NOT NULL  DEFAULT 0, " +
    				"'Ё' INTEGER NOT NULL  DEFAULT 0, 'Ж' INTEGER NOT NULL  DEFAULT 0, " +
    				"'З' INTEGER NOT NULL  DEFAULT 0," +
    				"'и' integer no null default 0, "+
    				"'Й' INTEGER NOT NULL  DEFAULT 0, 'К' INTEGER NOT NULL  DEFAULT 0, " +
    				"'Л' INTEGER NOT NULL  DEFAULT 0, 'М' INTEGER NOT NULL  DEFAULT 0, " +
    				"'Н' INTEGER NOT NULL  DEFAULT 0, 'О' INTEGER NOT NULL  DEFAULT 0, " +
    				"'П' INTEGER NOT NULL  DEFAULT 0, 'Р' INTEGER NOT NULL  DEFAULT 0, " +
    				"'С' INTEGER NOT NULL  DEFAULT 0, 'Т' INTEGER NOT NULL  DEFAULT 0, " +
    				"'У' INTEGER NOT NULL  DEFAULT 0, 'Ф' INTEGER NOT NULL  DEFAULT 0, " +
    				"'Х' INTEGER NOT NULL  DEFAULT 0, 'Ц' INTEGER NOT NULL  DEFAULT 0, " +
    				"'Ч' INTEGER NOT NULL  DEFAULT 0, 'Ш' INTEGER NOT NULL  DEFAULT 0, " +
    				"'Щ' INTEGER NOT NULL  DEFAULT 0, 'Ъ' INTEGER NOT NULL  DEFAULT 0, " +
    				"'Ы' INTEGER NOT NULL  DEFAULT 0, 'Ь' INTEGER NOT NULL  DEFAULT 0, " +
    				"'Э' INTEGER NOT NULL  DEFAULT 0, 'Ю' INTEGER NOT NULL  DEFAULT 0, " +
    				"'Я' INTEGER NOT NULL  DEFAULT 0)";
    /**
     * A null name tells SQLiteOpenHelper to create an in-memory database that is gone once it is
     * closed.
     */
    private static final String DATABASE_NAME = null;
	private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "NAMES";
    private static final String COLUMN_NAME = "NAME";
    /**
     * Version 1 is passed along, so onCreate runs the first time the database is opened, and
     * onUpgrade runs only if the version number is raised.
     */
    public MyOpenHelper(Context context) {
    	 super(context, DATABASE_NAME, null, DATABASE_VERSION);
 	 }
    @Override
   	 public void onCreate(SQLiteDatabase sqLiteDatabase) {
   		 sqLiteDatabase.execSQL(DATABASE_CREATE);
   	 }
    @Override
   	 public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
   		 sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);     
   	 }
  }
    /**
     * Per-word record stored in mIndexHash: index is the load rank, and price is a score computed
     * lazily and used for sorting.
     */
    static class WordsStruct{
        int index;
        int price;
        /**
         * Adds one to count at the charIdx of each character, so count needs at least 33 slots.
         * Example: "КОТ" raises the slots for К, О and Т by one each.
         */
        public static void calcCount(byte[] count, String l) {
            char c;
            for (int i = 0;i<l.length();i++){
                c = l.charAt(i);
                int idx = charIdx(c);
                count[idx]++;
            }
        }
        /**
         * Sums CyvizaLevel.charrPrice, indexed by each character's code, into price; it resets
         * price to 0 first, so repeated calls do not accumulate.
         */
        public void updatePrice(String s){
            price = 0;
            char[] chars = s.toCharArray();
            for(int i = 0;i<chars.length;i++) price+=CyvizaLevel.charrPrice[chars[i]];
        }
        public WordsStruct(int idx){
            index = idx;
        }
    }
    /**
     * Orders words by price, highest first, computing a price on first use because 0 marks it as
     * not yet computed. Both strings must be keys of mIndexHash; otherwise get returns null and
     * compare throws.
     */
    static class WordsComparer implements Comparator<String> {
    	@Override
    	public int compare(String s, String s1) {
    				WordsStruct w1 = mIndexHash.get(s1);
    				WordsStruct w = mIndexHash.get(s);
                    if(w.price == 0) w.updatePrice(s);
                    if(w1.price == 0) w1.updatePrice(s1);
    				// Subtracting w's price from w1's gives descending order: with prices 12 and
    				// 7, comparing the 7-word against the 12-word returns 5, which places the
    				// 12-word first.
    				return w1.price-w.price;
    	}
  	}
  	/**
  	 * Needs myDB already opened through open(), because checkUpdates runs here and queries it
  	 * directly.
  	 */
  	public DBUtil(Context cnt) {
  		 mContext = cnt; 
         checkUpdates();
  	 }

    /**
     * Returns the non-empty lines of the levels.txt asset in order, or null if the asset cannot be
     * opened; an empty file gives a one-element array holding "".
     */
    public static String[] getLevels(){
        String[] result;
        try
        {
            AssetManager am = Game.Instance.getAssets();
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open("levels.txt")));
            String ret = "";
            while(true){
                String word = br.readLine();
                if(word == null){
                    result = ret.split("\n");
                    break;
                }
                // Blank lines are skipped so that the final split does not produce empty entries
                // between levels.
                if(word.length()>0) ret += word + "\n";
            }
        }catch (java.io.IOException e)
        {
            System.err.println("Failed to open asset txt file");
            e.printStackTrace();
            result = null;
        }
        return result;
    }

	/**
	 * Opens words.sqlite in the base folder on external storage and stores it in myDB; on failure
	 * myDB becomes null.
	 */
	public static void open(){
		myDB = open("words.sqlite");
    }
    public static void close(){
    	if(myDB!=null)myDB.close();
    }
    /**
     * Creates the base folder if needed, then opens or creates the named database file there. It
     * returns null and reports through postError when the folder cannot be made or opening fails.
     */
    protected static synchronized SQLiteDatabase open(String name){
		SQLiteDatabase mDb = null;
	    	if(mDb!=null && mDb.isOpen())return mDb;
	    try{
	     File base_dir = new File(Environment.getExternalStorageDirectory() +File.separator+ mBasePath);
	     if(!base_dir.exists()){
	       if(!base_dir.mkdirs()){
	     	 postError(null, "No directory: "+base_dir.getAbsolutePath()+"\r\n"+
	                 Environment.getExternalStorageDirectory());
	         return null;
	       }
	     }
        mDbPath = base_dir.getAbsolutePath() + File.separator + name;
         mDb =  SQLiteDatabase.openOrCreateDatabase(mDbPath, null);
     	 } catch (Exception e) {
   			Log.e(Game.TAG, "failed to open, "+e, e);
   			 postError(e);
   		}
      return mDb;
	}
	
    /**
     * Reads a file from the base folder as windows-1251 text; returns null when the file is
     * missing, holds only whitespace, or cannot be read.
     */
    public static String readCustomFile(String file){
        String ret = null;
        try{
            InputStream is = null;
            long msec = System.currentTimeMillis();
            String _location = Environment.getExternalStorageDirectory().getAbsolutePath()+mBasePath;
            String _zipFile = _location + file;

            File f = new File(_zipFile);
            if(!f.exists()) return ret;

            is= new FileInputStream(_zipFile);
            StringBuilder x = new StringBuilder();
            byte[] bytes = new byte[1024*32];
            int numRead = 0;
            while (true) {
                numRead = is.read(bytes);
                if (numRead < 0)
                    break;
                // windows-1251 maps each byte to one character, so decoding each 32 KB chunk on
                // its own cannot split a character across chunks.
                x.append(new String(bytes, 0, numRead, "windows-1251"));
            }
            Log.d(Game.TAG, (System.currentTimeMillis() - msec) + " read");
            ret = x.toString();
            is.close();

            if(ret!=null && ret.trim().length()==0) ret = null;
        }
        catch (Exception e){
            System.err.println("Failed to open user dictionary");
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads an app asset with the same chunked windows-1251 decoding as readCustomFile; returns
     * null on IOException.
     */
    public static String readWordsFile(String file){
        String ret = null;
        try
        {
            InputStream is = null;
            long msec = System.currentTimeMillis();
            AssetManager am = Game.Instance.getAssets();
            is = am.open(file);
            StringBuilder x = new StringBuilder();
            byte[] bytes = new byte[1024*32];
            int numRead = 0;
            while (true) {
                numRead = is.read(bytes);
                if (numRead < 0)
                    break;
                x.append(new String(bytes, 0, numRead, "windows-1251"));
            }
            Log.d(Game.TAG, (System.currentTimeMillis() - msec) + " read");
            ret = x.toString();
            is.close();
        }
        catch (java.io.IOException e)
        {
            System.err.println("Failed to open sudoku asset txt file");
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Fills all dictionary state: the word source is chosen by Game.lang and
     * Settings.GAME_DICTIONARY, words are bucketed by length into mPatterns and ranked in
     * mIndexHash, and seven-letter words are saved for randomSeven. For Russian it also reloads
     * the user's exclusion and addition files. It ends by hiding ToolWait.
     */
    public static void prepareDictionary(Context context){
        long msec = System.currentTimeMillis();
        String[] data =null;
        // The three word sets are rebuilt from scratch on every call.
        scrExc.clear();
        scrAdd.clear();
        scrCustomExclude.clear();
        if("ru".equalsIgnoreCase(Game.lang)){
            if(Settings.GAME_DICTIONARY == 0){
                    data = readWordsFile("words.txt").split("\n");
                    // The default Russian list keeps fixed cutoffs of 15000 and 30000 ranks for
                    // the easier difficulties; the other lists set both cutoffs to their own
                    // length, so rank filters out no word.
                    mMinWordLevel = 15000;
                    mMidWordLevel = 30000;
            } else if(Settings.GAME_DICTIONARY == 1){
                    data = readWordsFile("ozhegov.txt").split("\n");
                    mMinWordLevel = data.length;
                    mMidWordLevel = mMinWordLevel;
            } else if(Settings.GAME_DICTIONARY==2){
                    data = readWordsFile("efremova.txt").split("\n");
                    mMinWordLevel = data.length;
                    mMidWordLevel = mMinWordLevel;
            } else if(Settings.GAME_DICTIONARY==3){
                    // A missing or blank user dictionary becomes "", which splits into one empty
                    // string that the length check below skips. Carriage returns are removed so
                    // that lines from CRLF files compare equal to stored words.
                    String dict = readCustomFile("user_dict.txt");
                    if(dict == null) dict = "";
                    if(dict.contains("\r"))dict = dict.replace("\r", "");
                    data = dict.split("\n");
                    mMinWordLevel = data.length;
                    mMidWordLevel = mMinWordLevel;
            }
            // Exclusions and additions are upper-cased and trimmed so they match the upper-case
            // words in the lists.
            String excl = readCustomFile("ru_exclude.txt");
            if(excl!=null){
                String[] excludes = excl.replace("\r","").split("\n");
                for(String e : excludes){
                    String aa = e.toUpperCase().trim();
                    scrCustomExclude.add(aa);
                }
            }
            String ads = readCustomFile("ru_words.txt");
            if(ads!=null){
                String[] adds = ads.replace("\r","").split("\n");
                for(String add : adds){
                    String aa = add.toUpperCase().trim();
                    scrAdd.add(aa);
                }
            }
        }else if("en".equalsIgnoreCase(Game.lang)){
            if(Settings.GAME_DICTIONARY == 0){
                data = readWordsFile("engwords.txt").split("\n");
            }else if(Settings.GAME_DICTIONARY == 1){
                data = readWordsFile("sowpods.txt").split("\n");
            }
        }

        Log.d(Game.TAG, "Read dictonaries took: " + (System.currentTimeMillis()-msec));
        msec = System.currentTimeMillis();

        // Slots 1 to 15 are used, one per word length; slot 0 is never filled.
        StringBuffer[] sbuffers = new StringBuffer[16];
        randomSevens = new String[2000];
        mPatterns = new String[16];
        for(int i=1;i<=15;i++){
            sbuffers[i] = new StringBuffer();
        }
        int r7 = 0;
		int index = 0;
        if("ru".equalsIgnoreCase(Game.lang)){
	        for(String str : data){
	        	int len = str.length();
	        	// Single letters and words longer than 15 have no bucket, so they are skipped.
	        	if(len<=1) continue;
                if(len>15) continue;
                 // Words containing Ё are left out of the random pool.
                 if(len == 7 && r7<randomSevens.length && !str.contains("Ё")){randomSevens[r7]=str;r7++;}
                // words with Ё are also indexed under their spelling with Е
	        	if(str.contains("Ё")){
                    // The Е-spelling is added as its own entry with the next rank, just before the
                    // Ё-spelling; if the Е-spelling was already loaded earlier, nothing extra is
                    // added.
                    String newS = str.replace('Ё', 'Е');
                    if(!mIndexHash.containsKey(newS)){
                        scrExc.add(newS);
                        sbuffers[len].append(newS).append("\n");
                        mIndexHash.put(newS, new WordsStruct(index));
                        index++;
                    }
                }
	        	// If the Е-spelling also appears later in the list as a word of its own, it stops
	        	// being treated as a mere variant.
	        	if(str.contains("Е") && scrExc.contains(str)){
	        		scrExc.remove(str);
	        	}
                try{
                    sbuffers[len].append(str).append("\n");
                    // put replaces any earlier entry for the same word, so a duplicate line gets
                    // the later rank and is appended to the bucket again.
                    mIndexHash.put(str, new WordsStruct(index));
                    index++;
                }catch (Exception e) {
                    e.printStackTrace();
                }
	        }
        }else{
            // Non-Russian words skip the length filter, so each must be 1 to 15 characters long to
            // fit a bucket; a word already in mIndexHash keeps its first rank.
            for(String str : data){
	        	int len = str.length();
            	if (len == 7 && r7<randomSevens.length ){randomSevens[r7]=str;r7++;}
                sbuffers[len].append(str).append("\n");
                if(mIndexHash!=null && !mIndexHash.containsKey(str)){
                    mIndexHash.put(str, new WordsStruct(index));
                    index++;
                }
            }
        }
        for(int i=1;i<=15;i++){
            // The leading "\n" means the first word is also preceded by a newline. Example: the
            // words ДОМ and КОТ give "\nДОМ\nКОТ\n" in slot 3.
            mPatterns[i] = "\n"+sbuffers[i].toString();
            sbuffers[i] = null;
        }
    	msec = System.currentTimeMillis()-msec;
        Log.d(Game.TAG, "Prepare dictonaries took: " + msec);
        isDictionaryDone = true;
        ToolWait.hide();
    }
    
    /**
     * Picks a random slot of randomSevens; when fewer than 2000 seven-letter words were loaded,
     * the chosen slot can be null.
     */
    public static String randomSeven(){
    	return randomSevens[(int)(Math.random()*randomSevens.length)];
    }
    
	 /**
	  * Plain dictionary lookup with no rank limit.
	  */
	 public static boolean hasWord(String word)
	    {
		 	return hasWord(word, false);
	    }
	 /**
	  * Checks a word in this order: scrabble-mode variants are rejected; then, below multiplayer
	  * level 3, user exclusions reject and user additions accept; then the word is searched for in
	  * its length bucket. With hasDiff, the word must also rank below the current difficulty
	  * cutoff. Any exception, such as a word longer than 15, gives false.
	  */
	 public static boolean hasWord(String word, boolean hasDiff)
	    {
	    if(Settings.isScrabble() && scrExc.contains(word))return false;
		 
	    if(CyvizaLevel.multiplayer<3){
	    if(scrCustomExclude.contains(word))return false;
	    if(scrAdd.contains(word))return true;
	    }
	    // matches the whole word as one line of the newline-separated word list
	    String reg = "\n";
	    for(int i = 0; i < word.length(); i++)
	    {
	      char c = word.charAt(i);
	      reg += getHexString(c);
	    }
	    Pattern pattern = Pattern.compile(reg+"\n", Pattern.UNICODE_CASE);

        try{
            if(mPatterns[word.length()]!=null && pattern.matcher(mPatterns[word.length()]).find()){
                if(!hasDiff) return true;
	            // This get is reached only after the regex found the word, so the entry exists for
	            // every word loaded by prepareDictionary.
	            int idx = mIndexHash.get(word).index;

                int maxIdx = 0;
                if(Settings.GAME_DIFFICULTY==1)maxIdx = mMinWordLevel;
		 		else if(Settings.GAME_DIFFICULTY==2)maxIdx = mMidWordLevel;
                else maxIdx = mMaxWordLevel;

	            // Example: at difficulty 1 with the default Russian list, a word of rank 14999
	            // passes and a word of rank 15000 does not.
	            return (idx < maxIdx);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
	    return false;
	  }
	 /**
	  * Returns "" when nothing matches; above difficulty 2 it returns the highest-priced match,
	  * otherwise a random one.
	  */
	 public static String findRandomWord(String pat, ArrayList<Character> chips, int min, int max){
		 String s = "";
		 ArrayList<String> res = findWordsArray(pat,chips,min, max);
		 if(res.size()==0) return s;
		 if(Settings.GAME_DIFFICULTY>2) {
             Collections.sort(res, myWordComparator);
             s = res.get(0);
         }else{
             s =res.get((int)(Math.random()*res.size()));
         }
		 return s;
	 }

    /**
     * Maps Settings.GAME_DIFFICULTY to a rank cutoff and a result limit, then delegates to
     * findWords. Difficulty 1 allows 5 words, 2 allows 20, 3 allows 100 with a cutoff of 1000000,
     * and any other value allows 1000. Non-Russian languages use fixed cutoffs of 20000 and 60000
     * instead of the word levels.
     */
    public static ArrayList<String> findWordsArray(String pat, ArrayList<Character> chips, int min, int max){
   	 int maxCountIndex = 1000000;
   	 int maxSet = 1000;
	  boolean ru = "ru".equalsIgnoreCase(Game.lang);
   	 switch (Settings.GAME_DIFFICULTY){
	  	case 1:
			maxCountIndex = (ru? mMinWordLevel:20000);
			maxSet = 5;
	  		break;
	  	case 2:
			maxCountIndex = (ru? mMidWordLevel:60000);
	  		maxSet = 20;
	  		break;
	  	case 3:
	  		maxSet = 100;
	  		break;
	  	default:
	  		break;
	  }
	  ArrayList<String> res =findWords(pat, chips, min, max, maxCountIndex, maxSet);
	  		return res;
   }
	 /**
	  * Finds dictionary words that fit pat using the letters in chips. In pat, '_' stands for one
	  * chip letter, '%' for up to seven, and any other character for itself. The letter counts of
	  * each match are then checked against the chips plus the fixed letters, with '*' chips acting
	  * as wildcards.
	  */
	 public static  ArrayList<String> findWords(String pat, ArrayList<Character> chips, int min, int max, int maxCountIndex, int maxSet )	    
	    {	
		 	String reg = "\n";
		 	String cs = "[";
		 	byte[] letterCount = new byte[33];
		 	byte[] exclude = new byte[33];
		 	int stars = 0;
	    // Builds a character class from the chips' escapes and counts each non-wildcard chip in
	    // letterCount.
	    if(chips!=null){
	    for(int i = 0; i < chips.size(); i++)
	    {
	    	if(chips.get(i)=='*')stars++;
	    	else {
	    	cs+=getHexString(chips.get(i));
	    	if(i!=chips.size()-1)cs+="|";
	    	else cs+="]";
	    	int idx = charIdx(chips.get(i));
	    	letterCount[idx]++;
	    	}
	    }
	    // a wildcard chip allows any Cyrillic capital letter
	    if(stars>0) cs = "[\u0401-\u042f]";
	    }
	    // Fixed pattern letters are counted in exclude because a word may use them without
	    // spending a chip.
	    for(int i = 0; i < pat.length(); i++)
	    {
	      char c = pat.charAt(i);
	      if(c=='_')reg+=cs;
	      else if(c=='%')reg+=cs+"{0,7}";
	      else {
	    	  reg+="["+getHexString(c)+"]";
	    	  int idx = charIdx(c);
	    	  exclude[idx]++;
	      }
	    }
	    reg +="\n";
	    Pattern pattern = Pattern.compile(reg, Pattern.UNICODE_CASE);
	    ArrayList<String> res = new ArrayList<String>();
        int found = 0;
        // Lengths outside 2 to 15 have no bucket and are skipped.
        for(int i = min; i <= max; i++){
	    if(i<2 || i>15)continue;
	    Matcher matcher = pattern.matcher(mPatterns[i]);
	    while(matcher.find())
	    {
	       // The match includes the bounding newlines, which trim removes.
	       String s = matcher.group().trim();
           byte[] count = new byte[33];
           WordsStruct.calcCount(count, s);
           int cit = mIndexHash.get(s).index;
	       // The length must exceed min strictly, so min acts as an exclusive lower bound here
	       // even though the loop starts at min.
	       if(hasEnoughLetters(letterCount, exclude, stars, count) && s.length()>min && s.length()<=max
	    		   && (cit<=maxCountIndex)
	    		   && !(Settings.isScrabble() && scrExc.contains(s))
	    		   && !scrCustomExclude.contains(s)){
               found++;
               res.add(s);
               // Reaching maxSet ends the scan of the current length only.
               if(found>=maxSet) break;
	       }
	    }
        }
	    return res;
	  }
	  // returns the character as a \\uXXXX regex escape
	  private static String getHexString(char c){
	      String ret = "\\u";
	      String hex = Integer.toHexString(c);
	      if(hex.length() == 2) ret += "00"+hex;
	      else if(hex.length() == 3) ret += "0"+hex;
	      else if(hex.length() == 4) ret += hex;
	      return ret;
	  }
	  // letter index counted from 'А' for Cyrillic and from 'A' for Latin; characters below 'А' go to 32
	  private static int charIdx(Character c){
		  int idx;

		  // Code points above 1000 are treated as Cyrillic: 'Я' gives 31, while 'Ё', which comes
		  // before 'А', gives 32. For Latin, 'C' gives 2.
		  if (c > 1000) {
			  idx = c-'А';
			  if(idx<0)idx = 32;
		  } else idx = (int)(c-'A');
		return idx;
	  }
	  /**
	   * Adds up, over all letters, how many more of each letter the word needs than the chips and
	   * fixed letters supply, and accepts the word when the wildcards cover that shortfall.
	   * Example: a word with two К, one К chip, no fixed К and one '*' has a shortfall of 1 and
	   * passes.
	   */
	  private static boolean hasEnoughLetters(byte[] letterCount, byte[] exclude, int stars, byte[] count){
	     int nonexist = 0;
    	 for(int i=0;i<letterCount.length;i++){
             if(count[i]>letterCount[i]+exclude[i]){
                 nonexist = nonexist + (count[i]-(letterCount[i]+exclude[i]));
             }
    	 }
        return (nonexist-stars<=0);
	     
	  }
 /**
  * Copies each asset under levels/<id>/ to the matching external folder, creating folders as
  * needed. A file is rewritten when it is missing, is 10000 bytes or smaller, or its size differs
  * from the asset stream's available() count.
  */
 public static void copyBins(Context cnt)  throws IOException{
	 File dir = new File(Environment.getExternalStorageDirectory()+File.separator+mBinPath);
	  	 if(!dir.exists()) dir.mkdirs();
	  	 AssetManager ass = cnt.getAssets();
	  	 String[] list = ass.list("levels");
		 for(String levelId : list){
			 String[] levelFiles = ass.list("levels/"+levelId);
			 for(String file : levelFiles){
				 File dir1 = new File(Environment.getExternalStorageDirectory()+File.separator+mBinPath+levelId);
				 if(!dir1.exists())dir1.mkdirs();
				 File fTarget = new File(Environment.getExternalStorageDirectory()+mBinPath+levelId+File.separator+file);
                 boolean exist = fTarget.exists();
				 InputStream myInput = ass.open("levels/"+levelId+File.separator+file);
                 if(!exist || fTarget.length()<=10000 || myInput.available()!=fTarget.length()){
                 OutputStream myOutput = new FileOutputStream(fTarget);
                 byte[] buffer = new byte[1024];
                 int length;
                 while ((length = myInput.read(buffer))>0) {
                     myOutput.write(buffer, 0, length);
                 }
                 myOutput.flush();
                 myOutput.close();
                 }
                 myInput.close();
			}
		}
   }
 /**
  * Sends the words as an exp request, with Ё replaced by Е and the words joined by commas, and
  * returns the reply, or a localized error text when the request fails. The list must not be
  * empty, because removing the trailing comma with substring throws on an empty string.
  */
 public static String getInfo(ArrayList<String> words){
	 String request = "";
	  for(String s: words){
		  request+=s.replace('Ё', 'Е')+",";
	  }
	  request = request.substring(0, request.length()-1);
	  String res = postLocation(new String[]{"e","w"}, new String[]{"exp", request}, mDownloadURL, 5000);
	  if(res==null) res = Game.r.getString(R.string.inet_err);
	  return res;
 }

    /**
     * Sends request w to the server and returns the reply if it is non-empty, otherwise null;
     * postLocation returns "" when offline and null on failure.
     */
    public static String getUseWebView(){
        String ad = postLocation(new String[]{"e","v","g"}, new String[]{"w", ""+Game.mVersion,"6"});
        if(ad!=null){
            try{
                if(ad.length()>0) return ad;
            }catch(Exception ex){
            }
        }
        return null;
    }

    /**
     * Parses the server's reply to request a as an integer; an empty, failed or non-numeric reply
     * gives 0.
     */
    public static int getAdType(){
        int res = 0;
        String ad = postLocation(new String[]{"e","v","g"}, new String[]{"a", ""+Game.mVersion,"6"});
        if(ad!=null){
            try{
                if(ad.length()>0) res = Integer.parseInt(ad);
            }catch(Exception ex){
            }
        }
        return res;
    }

    /**
     * Caches a trimmed reply of 1 to 99 characters under last_ad in preferences and returns it;
     * otherwise it returns the last cached value, or the built-in default.
     */
    public static String getAdTypeString(){
        SharedPreferences p = Game.Instance.getPreferences(1);
        String ad = postLocation(new String[]{"e","v","g"}, new String[]{"a", ""+Game.mVersion,"6"});
        if(ad!=null){
            try{
                if(ad.length()>0 && ad.length()<100) {
                    SharedPreferences.Editor e = p.edit();
                    e.putString("last_ad",ad.trim());
                    e.commit();
                    return ad.trim();
                }
            }catch(Exception ex){
            }
        }
        return p.getString("last_ad", "33,35,25,33,34,19,0");
    }

    /**
     * Requests info with the current language from a fixed address with a 10-second timeout;
     * returns the trimmed reply or "".
     */
    public static String getInfoString(){
        String res = "";
        String ad = postLocation(new String[]{"e","v","g","l"}, new String[]{"i", ""+Game.mVersion,"6",Game.lang},
                "http://www.puzzlehost.example/wpuzzle.aspx?", 10000);
        if(ad!=null){
            try{
                if(ad.length()>0)res = ad.trim();
            }catch(Exception ex){
            }
        }
        return res;

    }
	 /**
	  * Copies an asset to a file path in 1 KB blocks, overwriting any existing file.
	  */
	 private void copyDataBase(String fromFile, String toFile) throws IOException{
	 	 InputStream myInput = mContext.getAssets().open(fromFile);
	 	 OutputStream myOutput = new FileOutputStream(toFile);
	 	 byte[] buffer = new byte[1024];
	 	 int length;
	 	 while ((length = myInput.read(buffer))>0) {
	 		 myOutput.write(buffer, 0, length);
	 	 }
	 	 myOutput.flush();
	 	 myOutput.close();
	 	 myInput.close();
	 }
	 /**
	  * Copies one file path to another in the same 1 KB blocks; the output file is overwritten.
	  */
	 public static void fileCopy(String in, String out) throws IOException{
		 	InputStream myInput = new FileInputStream(in);
	   	 	OutputStream myOutput = new FileOutputStream(out);
	  	 	byte[] buffer = new byte[1024];
	  	 	int length;
	  	 	while ((length = myInput.read(buffer))>0) {
	  		 	myOutput.write(buffer, 0, length);
	  	 	}
	  	 	myOutput.flush();
	  	 	myOutput.close();
	  	 	myInput.close();

		 
	 }
    /**
     * Reverses the byte order of an int. Example: 0x11223344 becomes 0x44332211; masking with 0xFF
     * keeps the sign extension of the lower bytes out of the sum.
     */
    private static int flipInt(int i)
    {
        return (((byte)i)<<24) +
                ((((byte)(i>>>8))&0xFF)<<16) +
                ((((byte)(i>>>16))&0xFF)<<8) +
                (((byte)(i>>>24))&0xFF);
    }
    /**
     * Deletes every entry directly inside the levels folder; File.delete removes a directory only
     * when it is empty, so level folders that still hold files remain.
     */
    public void cleanBin(){
        File[] files = new File(Environment.getExternalStorageDirectory()+File.separator+mBinPath).listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File file, String s) {
                return true;
            }
        });
        for(File f:files) f.delete();
    }

	  /**
	   * Reads the version from the parameters table, inserting a version row of 0 when the table
	   * exists but has no such row; dbVersion stays 0 when the table is missing.
	   */
	  public void checkUpdates()
	  {
		  dbVersion = 0;
           Cursor c = myDB.rawQuery("SELECT name FROM sqlite_master " +
                        "WHERE type='table' AND name='parameters';", null);
           if(c!=null && c.moveToNext()){
                Cursor nc = myDB.rawQuery("select value_int from parameters where name like 'version'", null);
                 if(nc!= null && nc.moveToNext()) {
                    dbVersion = nc.getInt(0);
                 } else {
                    myDB.execSQL("insert into parameters (`name`,`value_int`) values ('version',0)");
                 }
                 nc.close();
                 c.close();
                } else if(c!=null) c.close();
           if(dbVersion == 0){
           }
   }
	  
	/**
	 * Returns value_string of the first parameter whose name matches pp, or null; because of LIKE,
	 * % and _ in pp act as wildcards and ASCII case is ignored.
	 */
	public String getParameter(String pp){
		String ret = null;
		Cursor nc = myDB.rawQuery("select value_string from parameters where name like ?", new String[]{String.valueOf(pp)});
		if(nc!= null && nc.moveToNext()) {
			ret = nc.getString(0);
		}
		nc.close();
		return ret;
	}
	/**
	 * Always inserts a new row, even if the name already exists; setParameter updates an existing
	 * row instead.
	 */
	public void insertParameter(String pp, String val){
		myDB.execSQL("insert into  parameters (`name`,`value_string`) values(?,?)", new Object[]{pp,val});
	}
	/**
	 * Updates the value when a matching row exists and inserts one otherwise, so repeated calls
	 * keep one row per name.
	 */
	public void setParameter(String pp, String val){
		Cursor c = myDB.rawQuery("select value_string from parameters where name like ?", new String[]{String.valueOf(pp)});
		if(c!= null && c.moveToNext()) {
	        myDB.execSQL("update parameters set value_string = ? where name like ?", new Object[]{val,pp});
		}else{
			myDB.execSQL("insert into  parameters (`name`,`value_string`) values(?,?)", new Object[]{pp,val});
		}
        if(c!=null)c.close();
	}

    /**
     * True when storage is mounted read-write, or when it is mounted read-only and write access is
     * not required.
     */
    public static boolean hasStorage(boolean requireWriteAccess) {
        String state = Environment.getExternalStorageState();
        return  Environment.MEDIA_MOUNTED.equals(state) || !requireWriteAccess && Environment.MEDIA_MOUNTED_READ_ONLY.equals(state) ;
    }
    
    public static void postError(Exception e){
    	postError(e, null);
    }
    /**
     * Builds a CRLF-separated report from mLastErrInfo, the message, the exception text and its
     * stack trace, and logs it. When Game.Instance exists, it also forwards the report to
     * Game.sendErrorTrackEvent on the UI thread.
     */
    public static void postError(final Throwable e, String message){
    	String err = "";
    	err+=mLastErrInfo+"\r\n";
    	if(message!=null)err+=message+"\r\n";
    	if(e!=null){
    		if(e.getMessage()!=null) err+=e.getMessage()+"\r\n";
    		else err+=e.toString()+"\r\n";
       	 	StackTraceElement[] stack = e.getStackTrace();
       	 	err+=e.getMessage()+"\r\n";
       	 	for(final StackTraceElement s : stack){
       		 	final String add = s.toString()+"\r\n";
       		 	err += add;
       	 	}
       	 	Log.e(Game.TAG, message, e);
        }
    	if(e!=null) Log.e(Game.TAG, err, e);
        else Log.e(Game.TAG, err);
        final String nmess = err;
        if(Game.Instance!=null){
    	    Game.Instance.runOnUiThread(new Runnable(){
            public void run(){ 
	            	Game.sendErrorTrackEvent(nmess, e);
           		}  
        	});
        }
    }
    /**
     * Reports a string and an id to the server as request m, Base64-encoding "text#id#device". Any
     * '#' in the text is replaced by a space so the fields stay separable. Two listed words return
     * without sending anything. The request runs on the calling thread.
     */
    public static void postAbuse(final String a, final int id){
        if("хуй".equals(a.toLowerCase()) || "пизда".equals(a.toLowerCase())){
            Game.Instance.runOnUiThread(new Runnable(){
                public void run(){

                }
            });
            return;
	    }
        postLocation(new String[]{"a","t"}, new String[]{"m", Base64.encode((a.replace('#', ' ')+"#"+id+"#"+Game.DeviceID()).getBytes())});
    }
    /**
     * On a new thread, serializes the map as key#value^ pairs, removing '^' from values so it
     * stays a separator, then sends the result Base64-encoded as request w; failures are ignored.
     * Example: {3:"АБВ"} gives "3#АБВ^".
     */
    public static void postWrong(final HashMap<Integer, String> send){
    	Thread t = new Thread(new Runnable() {
			public void run() {
				String tpost = "";
		    	Object[] keys = send.keySet().toArray();
		    	for(int i=0;i<keys.length;i++){
		    		tpost += keys[i]+"#"+send.get(keys[i]).replace("^", "")+"^";
		    	}
				try {
					postLocation(new String[]{"a","t"}, new String[]{"w", Base64.encode(tpost.getBytes())});
				} catch (Exception e) {
				}
			}
		});
		t.start();
    }
    
    /**
     * On a new thread, fetches the server's version and returns early when it equals
     * Game.mVersion.
     */
    public static void checkVersion(){
    	Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					String version = postLocation(new String[]{"g"}, new String[]{"v"});
					if(version!=null && version.length()>0){
						if((""+Game.mVersion).equals(version))return;
						Game.Instance.runOnUiThread(new Runnable() {
							public void run() {
							}
						});
					}
				} catch (final Exception e) {
				}
			}
		});
		t.start();
    }
    /**
     * Uses the default endpoint with a 15-second timeout.
     */
    public static String postLocation(String[] keys, String[] vals){
        return postLocation(keys,vals,mDownloadURL, 15000);
    }
    
    /**
     * Appends key=value& to url for each non-empty value, URL-encoded as UTF-8, and sends it as a
     * POST with no body. Returns "" when offline, null on a non-200 status or any exception, and
     * the response text otherwise. Example: keys {"g"} and values {"v"} add "g=v&". vals must be
     * at least as long as keys.
     */
    public static String postLocation(String[] keys, String[] vals, String url, int timeout){
            try{
            	if(!Game.Instance.isOnline()) return "";
	        	HttpClient httpclient = new DefaultHttpClient();
	        	HttpParams params = httpclient.getParams();
	        	// The same timeout applies both to connecting and to waiting for data.
	        	HttpConnectionParams.setConnectionTimeout(params, timeout);
	        	HttpConnectionParams.setSoTimeout(params, timeout);
	            for(int i=0;i<keys.length;i++){
	            	if(vals[i]!=null && vals[i].length()>0)url+=keys[i]+"="+URLEncoder.encode(vals[i],"utf-8")+"&";
	            }
	            HttpPost httppost = new HttpPost(url);
	            HttpResponse response = httpclient.execute(httppost);
	            String s = getResponseBody(response.getEntity());
	            if(response.getStatusLine().getStatusCode()!=200){
	            	Log.e(Game.TAG,s);
	            	return null;
	            }
                // Only successful replies add to the traffic total.
                totalDownloaded+=s.length();
	            return s;
            }catch(Exception ie){
        		Log.e(Game.TAG, "Can`t runBTServer to scanwords server: ");
            	return null;
            }
        }
    
    /**
     * Reads the whole entity into a string using its declared charset, or ISO-8859-1 when none is
     * given; returns "" if the entity has no content stream.
     */
    public static String getResponseBody(final HttpEntity entity) throws IOException, ParseException {
            if (entity == null) {
                throw new IllegalArgumentException("HTTP entity may not be null");
            }
            InputStream instream = entity.getContent();
            if (instream == null) {
                return "";
            }
            // getContentLength returns -1 when the length is unknown, so only declared lengths
            // beyond int range are refused.
            if (entity.getContentLength() > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("HTTP entity too large to be buffered in memory");
            }
            String charset = getContentCharSet(entity);
            if (charset == null) {
                charset = "ISO-8859-1";
            }
            Reader reader = new InputStreamReader(instream, charset);
            StringBuilder buffer = new StringBuilder();
            try {
                char[] tmp = new char[1024];
                int l;
                while ((l = reader.read(tmp)) != -1) {
                    buffer.append(tmp, 0, l);
                }
            } finally {
                reader.close();
            }
            return buffer.toString();
        }

        /**
         * Returns the charset parameter of the first Content-Type element, or null when there is
         * none.
         */
        public static String getContentCharSet(final HttpEntity entity) throws ParseException {
            if (entity == null) {
                throw new IllegalArgumentException("HTTP entity may not be null");
            }
            String charset = null;
            if (entity.getContentType() != null) {
                HeaderElement values[] = entity.getContentType().getElements();
                if (values.length > 0) {
                    NameValuePair param = values[0].getParameterByName("charset");
                    if (param != null) {
                        charset = param.getValue();
                    }
                }
            }
            return charset;
        }
	/**
	 * GETs url, buffers the whole body and decodes it as windows-1251; returns null when offline
	 * or on error.
	 */
	public static String downloadFileString(String url){
        String file = null;
		try{
        	if(!Game.Instance.isOnline()) return null;
            URL u = new URL(url);
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setConnectTimeout(10000);
            c.setRequestMethod("GET");
            c.setDoOutput(true);
            c.connect();
            InputStream in =c.getInputStream();
            int len1 = 0;
            byte[] buffer1 = new byte[1024];
            ByteArrayOutputStream full = new ByteArrayOutputStream();
            int done = 0;
            int dstPos = 0;
            while ((len1 = in.read(buffer1)) > 0) {
            	full.write(buffer1, 0, len1);
            	dstPos+=len1;
            	done+=len1;
            }
            totalDownloaded+=done;
            file = new String(full.toByteArray(),"windows-1251");
        }catch (Exception e) {
        	Log.e(Game.TAG, e.getMessage(), e);
    		e.printStackTrace();
        }
        return file;
	}
    /**
     * Saves the body of url to destination under the levels folder and returns true only if at
     * least one byte arrived; being offline or any exception gives false.
     */
    public static boolean downloadFile(String url, String destination){
        try
        {
        	if(!Game.Instance.isOnline()) return false;
        	String s = Environment.getExternalStorageDirectory()+File.separator+mBinPath+destination;
            URL u = new URL(url);
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setConnectTimeout(10000);
            c.setRequestMethod("GET");
            c.setDoOutput(true);
            c.connect();
            
            FileOutputStream f = new FileOutputStream(s);
            InputStream in = null;
            int done = 0;
            try {
            in = c.getInputStream();

            byte[] buffer = new byte[1024];
            int len1 = 0;
            while ( (len1 = in.read(buffer)) > 0) {
                f.write(buffer,0,len1);
                done+=len1;
            }
            totalDownloaded+=done;
            } finally {
                f.close();
                if(in!=null) in.close();
            }
            return done>0;

        }
        catch (Exception e) 
        {
        	e.printStackTrace();
        	return false;
        }
    }
    /**
     * Extracts a zip from the levels folder into that same folder. A first pass counts the
     * entries, then the file is reopened for extraction, and entries whose resolved path lies
     * outside the folder are skipped. Returns false on any exception.
     */
    public static boolean processZip(String filename)
    {
       try
       {
          String _zipFile = Environment.getExternalStorageDirectory()+File.separator+mBinPath+filename;
          String _location = Environment.getExternalStorageDirectory()+File.separator+mBinPath;

          FileInputStream fin = new FileInputStream(_zipFile);
          BufferedInputStream bin = new BufferedInputStream(fin);
          ZipInputStream zin = new ZipInputStream(bin);
          int allfiles = 0;
          while(zin.getNextEntry() != null)allfiles++;
           zin.close();
           fin = new FileInputStream(_zipFile);
           zin = new ZipInputStream(fin);
          ZipEntry ze = null;
          byte[] buffer = new byte[2048];
          while ((ze = zin.getNextEntry()) != null) 
          {
             Log.v("Decompress", "Unzipping " + ze.getName());
             // Skipping these entries keeps names that contain ".." from writing beyond _location.
             if(!isInsideDir(_location, ze.getName())) continue;
             if(ze.isDirectory()) 
             {
                _dirChecker(_location, ze.getName());
             } 
             else 
             {
              FileOutputStream fout = new FileOutputStream(_location + ze.getName());
              BufferedOutputStream bout = new BufferedOutputStream(fout);
              int count = 0;
              while ((count = zin.read(buffer, 0, buffer.length )) != -1) 
              {
            	  bout.write(buffer, 0, count);
              }
              // Each file entry is read to its end before closeEntry moves on to the next entry.
              zin.closeEntry();
              bout.close();
             }
          }
          zin.close();
          
          return true;
       } 
       catch(Exception e) 
       {
          Log.e("Decompress", "unzip", e);
       }
       return false;
    }
    
    /**
     * Extracts a zip read from input into the base folder, with the same path check and folder
     * handling as processZip; closing zin also closes the caller's stream.
     */
    public static boolean unzipAsset(InputStream input){
    	try {
		          String _location = Environment.getExternalStorageDirectory()+File.separator+mBasePath;

		          BufferedInputStream bin = new BufferedInputStream(input);
		          ZipInputStream zin = new ZipInputStream(bin);
		          ZipEntry ze = null;
		          byte[] buffer = new byte[2048];
		          while ((ze = zin.getNextEntry()) != null) 
		          {
		             Log.v("Decompress", "Unzipping " + ze.getName());
		             if(!isInsideDir(_location, ze.getName())) continue;
		             if(ze.isDirectory()) 
		             {
		                _dirChecker(_location, ze.getName());
		             } 
		             else 
		             {
		              FileOutputStream fout = new FileOutputStream(_location + ze.getName());
		              BufferedOutputStream bout = new BufferedOutputStream(fout);
		              int count = 0;
		              while ((count = zin.read(buffer, 0, buffer.length )) != -1) 
		              {
		            	  bout.write(buffer, 0, count);
		              }
		              zin.closeEntry();
		              bout.close();
		             }
		          }
		          zin.close();
		          
		          return true;
		       } 
		       catch(Exception e) 
		       {
		          Log.e("Decompress", "unzip", e);
		       }
		       return false;
    }


    /**
     * One initialized Cipher per key string for each direction, built on first use and then
     * reused.
     */
    static HashMap<String, Cipher> htEncryptKeys = new HashMap<String, Cipher>();
    static HashMap<String, Cipher> htDecryptKeys = new HashMap<String, Cipher>();
    /**
     * Encrypts with the built-in default key.
     */
    public static String encrypt(String src){
        return encrypt(src, "ENCRYPTION_KEY_PLACEHOLDER_32CHR");
    }
    /**
     * Encrypts the platform-default bytes of src with AES-CBC from the BC provider, using the
     * key's windows-1251 bytes as the AES key and Game.IV as the IV. Returns Base64 text, or null
     * on failure. The key must encode to 16, 24 or 32 bytes. Because doFinal returns the cached
     * cipher to its initialized state, the same src and key always give the same output.
     */
    public static String encrypt(String src, String key){
        try {
            Cipher c = htEncryptKeys.get(key);
            if(c==null){
               c = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
               SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("windows-1251"), "AES/CBC/PKCS5Padding");
               c.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(Game.IV));
               htEncryptKeys.put(key, c);
            }
            byte[] encrypted = c.doFinal(src.getBytes());
            String s = Base64.encode(encrypted);

            return s;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decrypt(String src){
        return decrypt(src, "ENCRYPTION_KEY_PLACEHOLDER_32CHR");
    }
    /**
     * Reverses encrypt: Base64-decodes src, decrypts it with the cached cipher for key, and
     * returns the text in the platform charset, or null on any failure such as bad padding.
     */
    public static String decrypt(String src, String key){
        try {
            Cipher c = htDecryptKeys.get(key);
            if(c==null){
               c = Cipher.getInstance("AES/CBC/PKCS7Padding", "BC");
               SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("windows-1251"), "AES/CBC/PKCS5Padding");
               c.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(Game.IV));
               htDecryptKeys.put(key, c);
            }
            byte[] decrypted = c.doFinal(Base64.decode(src));
            String s = new String(decrypted);

            return s;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Joins the values with a ";" after each one and encrypts the result. Example: {"a","b"}
     * encrypts "a;b;".
     */
    public static String getKey(String[] empty){
        String src = "";
        for(String s : empty) src+=s+";";
        return encrypt(src);
    }

    /**
     * Same as the String overload, using each object's string form, which is "null" for null.
     */
    public static String getKey(Object[] empty){
        String src = "";
        for(Object s : empty) src+=s+";";
        return encrypt(src);
    }
    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before checking
     * that loc + name stays within loc.
     */
    private static boolean isInsideDir(String loc, String name) throws IOException
    {
       String base = new File(loc).getCanonicalPath();
       String target = new File(loc + name).getCanonicalPath();
       return target.equals(base) || target.startsWith(base + File.separator);
    }
    /**
     * Creates the folder loc + dir together with any missing parents.
     */
    public static void _dirChecker(String loc, String dir) 
    {
       File f = new File(loc + dir);
       if(!f.isDirectory()){
          f.mkdirs();
       }
    }

    /**
     * Formats totalDownloaded with decimal units and integer division. Example: 1,500,000 gives "1
     * MB", and exactly 1000 gives "1000 bytes" because each test is strict.
     */
    public static String traffic(){
        String formatted;
        if(totalDownloaded>1000*1000*1000){
            formatted = Long.toString(totalDownloaded/(1000*1000*1000))+" GB";
        }  else if(totalDownloaded >1000*1000){
            formatted = Long.toString(totalDownloaded/(1000*1000))+" MB";
        }  else if(totalDownloaded >1000){
            formatted = Long.toString(totalDownloaded/(1000))+" KB";
        } else {
            formatted = Long.toString(totalDownloaded)+" bytes";
        }
        return formatted;
    }
    /**
     * Accepts a comma as the decimal separator ("3,5" gives 3.5) and returns 0 for unparsable
     * text.
     */
    public static double parseDouble(String s){
        double d = 0;
        try {
            d = Double.parseDouble(s.replace(",","."));
        } catch (NumberFormatException e) {
        }

        return d;
    }

    /**
     * Writes p as XML to <levels>/<id>/<i>.properties, creating the folder; returns false if the
     * folder cannot be made or writing fails.
     */
    public static boolean saveProperties(Properties p, int id,int i){
    boolean result = false;
    File base_dir = new File(Environment.getExternalStorageDirectory() +File.separator+ mBinPath+File.separator+id);
       if(base_dir.exists() || base_dir.mkdirs()){
           File fProp = new File(base_dir.getAbsolutePath()+File.separator+i+".properties");
           try {
               FileOutputStream fos = new FileOutputStream(fProp);
               try {
                   p.storeToXML(fos, "Level:"+id);
               } finally {
                   fos.close();
               }
               result = true;
           } catch (IOException e) {
           }
       }
    return result;
   }

   /**
    * Loads part i of level id from the bundled asset levels/id/i.properties. A missing asset, an
    * XML error and an empty result are each reported through postError; only a successful load
    * with at least one key returns true.
    */
   public static boolean loadProperties(Properties p, int id, int i){
       AssetManager assets;
       boolean result = false;
       InputStream reader = null;
       String path = "levels/"+id+"/"+i+".properties";
       String err = "";
       try {
        assets = Game.Instance.getAssets();
        reader = assets.open(path);
       }catch (IOException e) {
           err += e.getMessage();
       }
       if(reader ==null)postError(null, "Error load property: "+path+" , "+err);
       else{
        try {
            p.loadFromXML(reader);
        }catch(Exception e){
            postError(e, "Error load property: "+path+" , "+e.getMessage());
            return result;
        }
        if(p.keySet().size()==0)postError(null, "Error load property, zero count: "+path);
        else result = true;
       }
       return result;

   }
   /**
    * Prefers the copy in the external levels folder and falls back to the bundled asset when that
    * file is absent; returns true only when loadFromXML succeeds.
    */
   public static boolean loadPropertiesOld(Properties p, int id, int i){
       boolean result = false;
       File base_dir = new File(Environment.getExternalStorageDirectory() +File.separator+ mBinPath);
       if(base_dir.exists() || base_dir.mkdirs()){
          File fProp = new File(base_dir.getAbsolutePath()+File.separator+id+File.separator+i+".properties");
          InputStream reader = null;
          if(!fProp.exists()){
              AssetManager assets;
              try {
               assets = Game.Instance.getAssets();
               reader = assets.open("levels/"+id+"/"+i+".properties");
              }catch (IOException e) {
                  e.printStackTrace();
              }
              if(reader ==null) return result;
          }
          try {
              if(reader!=null)p.loadFromXML(reader);
              else p.loadFromXML(new FileInputStream(fProp));
              result = true;
          } catch (IOException e) {
          }
       }
       return result;
   }

/**
 * With add true, puts the words into the user additions (ru_words.txt); with add false, into the
 * exclusions (ru_exclude.txt). Every word is validated first: one shorter than 2 letters, or one
 * already in the requested state according to hasWord, aborts with an error dialog and no changes.
 * Each word is then removed from the opposite set, whose file is rewritten if it shrank, and
 * appended to the target file and set.
 */
public static boolean AddUserWord(ArrayList<String> wrds, boolean add){
    String alr_ex = Game.r.getString(R.string.alr_ex);
    String fdic = "ru_words.txt";
    if(!add){
        alr_ex = Game.r.getString(R.string.alr_nex);
        fdic = "ru_exclude.txt";
    }
    String wrd = "";
    // Size of the opposite set before any removal; comparing it with the size afterwards shows
    // whether that set's file must be rewritten.
    int sz = add?scrCustomExclude.size():scrAdd.size();
    for(String w : wrds){
        if(w.length()<2) {
            Game.Instance.showOldDialog(101, Game.r.getString(R.string.error), Game.r.getString(R.string.shrt_wrd), null);
            return false;
        }
        // hasWord returning add means the word is already accepted when adding, or already
        // rejected when excluding.
        if(hasWord(w.toUpperCase())==add) {
            Game.Instance.showOldDialog(101, Game.r.getString(R.string.error), alr_ex, null);
            return false;
        }
    }
   for(String w : wrds ){
    if(add)scrCustomExclude.remove(w.toUpperCase());
    else scrAdd.remove(w.toUpperCase());
    // Words already in the target set are not appended to its file again.
    if(add && !scrAdd.contains(w.toUpperCase())) wrd+=w.toUpperCase()+"\r\n";
    if(!add && !scrCustomExclude.contains(w.toUpperCase())) wrd += w.toUpperCase()+"\r\n";
   }
        boolean ok = true;
        String tmp = "";
        if(add && sz>scrCustomExclude.size()){
            for(String t : scrCustomExclude){
               tmp += t.toUpperCase()+"\r\n";
            }
           ok = writeToFile(tmp, "ru_exclude.txt",false);
        }
        if(!add && sz>scrAdd.size()){
           for(String t : scrAdd){
               tmp += t.toUpperCase()+"\r\n";
           }
           ok = writeToFile(tmp, "ru_words.txt",false);
        }
       // The in-memory target set changes only after both file writes succeed.
       if(ok && writeToFile(wrd, fdic,true)){
           for(String w : wrds ){
           if(add)scrAdd.add(w.toUpperCase());
           else scrCustomExclude.add(w.toUpperCase());
           }
           Game.Instance.showOldDialog(101, Game.r.getString(R.string.info), Game.r.getString(R.string.word_added), null);
           return true;
       }
    return false;
}

/**
 * Writes wrd as windows-1251, matching readCustomFile, to fdic in the base folder, appending or
 * overwriting; an IOException shows an error dialog and returns false.
 */
public static boolean writeToFile(String wrd, String fdic, boolean append){
    try {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+mBasePath);
        if(!dir.exists()) dir.mkdirs();
        File f = new File(dir, fdic);
        if(!f.exists()) f.createNewFile();
        FileOutputStream fs = new FileOutputStream(f, append);
        fs.write(wrd.getBytes("windows-1251"));
        fs.flush();
        fs.close();
        return true;
    } catch (IOException e) {
        Game.Instance.showOldDialog(101, Game.r.getString(R.string.error), Game.r.getString(R.string.err_cant_write), null);
        return false;
    }
}



}
