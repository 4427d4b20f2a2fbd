/*
 * Wraps a prepackaged SQLite game database: initDB copies the bundled asset into the app's
 * database folder when no usable copy is found, and the query methods then read commands,
 * employees, files, goals and messages from it. The query methods open the helper, run a
 * parameterized rawQuery and close the helper again, so callers do not manage the connection
 * themselves. Single values come back through getIntFromArray (first column as an int, -1 on
 * failure) and getStringFromArray (the first row's columns joined by "|"), which many lookups
 * build on. Per-user system codes such as "x|mail", "ws_x", "home|x" or "mine|x" are folded into
 * generic system names before lookups.
 */
package com.i273.hackrunzero.Classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBAdapter 
{
	/**
	 * Log tag, also used by the nested helper's onUpgrade.
	 */
	private static final String TAG = "DBAdapter";
	
	/**
	 * Name of the installed copy; initDB writes the asset under this name and the helper opens it
	 * by this name, so both must agree.
	 */
	private static final String DATABASE_NAME = "hackzero_dd.s3db";
	/**
	 * Passed to SQLiteOpenHelper; raising it above the version stored in the installed file makes
	 * the helper call onUpgrade on the next open.
	 */
	private static final int DATABASE_VERSION = 2;

	/**
	 * Set by open() and used by the query methods only between their open and close calls.
	 */
	private SQLiteDatabase db;
	final Context context;
	DatabaseHelper DBHelper;

	public DBAdapter(Context ctx)
	{
		this.context = ctx;
		DBHelper = new DatabaseHelper(context);
	}
	
	/**
	 * onCreate adds no tables because the schema and data come from the copied file; if the file
	 * is missing when the helper opens it, SQLiteOpenHelper creates an empty database instead, so
	 * initDB has to run before any query.
	 */
	public static class DatabaseHelper extends SQLiteOpenHelper
	{
		DatabaseHelper(Context context)
		{
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
		{
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
	                    + newVersion + ", which will destroy all old data");
	            // Only the contacts table is dropped, and onCreate adds nothing back.
	            db.execSQL("DROP TABLE IF EXISTS contacts");
	            onCreate(db);
		}
	}

    public DBAdapter open() throws SQLException 
    {
    	// Returns this so a call can be chained; the helper hands back its cached database when it
    	// is already open.
    	db = DBHelper.getReadableDatabase();
		return this;
	}
    
    public void close() 
    {
		DBHelper.close();
	}

	/**
	 * Reads the first column of the first row; for example a count(*) of 1 comes back as text "1"
	 * and parses to 1, while no row or an unreadable value gives -1.
	 */
	public int getIntFromArray(String sql, String[] stringArray) throws SQLException
	{
		int retval = -1;
		String sRetval = "";
		this.open();
		Cursor mCursor = db.rawQuery(sql, stringArray);
		if (mCursor != null) 
		{
			// On an empty result moveToFirst returns false and getString(0) throws, so both catch
			// blocks run and the result stays -1.
			mCursor.moveToFirst();
			try{
				sRetval = mCursor.getString(0);
				retval = Integer.parseInt(sRetval);
			}
			catch(Exception e){
				try{
					// Second try when the column text does not parse as an integer.
					retval = mCursor.getInt(0);
				}
				catch (Exception e2){
					retval = -1;
				}
			}
			mCursor.close();
		}
		this.close();
        return retval;			
	}
	
	/**
	 * Joins the first row's columns with "|": columns "a" and "b" give "a|b"; an empty result
	 * makes getString throw and yields "".
	 */
	public String getStringFromArray(String sql, String[] stringArray) throws SQLException
	{
		String retval = "";
		try {
			this.open();
			Cursor mCursor =
					db.rawQuery(sql, stringArray);
			if (mCursor != null) 
			{
				
				mCursor.moveToFirst();
				try{
					for(int loop = 0; loop < mCursor.getColumnCount(); loop++)
					{
						// A NULL column is appended as the text "null", since Java string
						// concatenation converts a null reference that way.
						retval += mCursor.getString(loop) + "|";
					}
					// Removes the separator left after the last column.
					if (retval.endsWith("|")) retval = retval.substring(0,retval.length() - 1);

				}
				catch(Exception e){
					retval = "";
				}
				finally{
					mCursor.close();
				}
			}
			this.close();
			// The order matters: "[PAUSE]" tokens become spaces first, then "[PAUSE5]" becomes
			// "[PAUSE]", so it survives as "[PAUSE]" for the caller; swapping the two calls would
			// turn it into a space too.
			retval = retval.replace("[PAUSE]"," ").replace("[PAUSE5]","[PAUSE]");
			return retval;			
		} catch (Exception e) {
			return "";
		}
	}
	
	/**
	 * Like getStringFromArray, but a "|" inside a value becomes "~" so the separator still splits
	 * the columns cleanly: values "a|b" and "c" give "a~b|c".
	 */
	public String getStringFromArray2(String sql, String[] stringArray) throws SQLException
	{
		String retval = "";
		try {
			this.open();
			Cursor mCursor =
					db.rawQuery(sql, stringArray);
			if (mCursor != null) 
			{
				
				mCursor.moveToFirst();
				try{
					for(int loop = 0; loop < mCursor.getColumnCount(); loop++)
					{
						// A NULL column throws here, which empties the whole result.
						retval += mCursor.getString(loop).replace("|","~") + "|";
					}
					if (retval.endsWith("|")) retval = retval.substring(0,retval.length() - 1);

				}
				catch(Exception e){
					retval = "";
				}
				finally{
					mCursor.close();
				}
			}
			this.close();
			retval = retval.replace("[PAUSE]"," ").replace("[PAUSE5]","[PAUSE]");
			return retval;			
		} catch (Exception e) {
			return "";
		}
	}
	
	/**
	 * Binds the int as its decimal text as the only query parameter.
	 */
	public String getStringsWithInt(String sql, int value) throws SQLException
	{
		return getStringFromArray(sql,new String[]{String.valueOf(value)});
	}
	
	public String getStringsWithInt2(String sql, int value) throws SQLException
	{
		return getStringFromArray2(sql,new String[]{String.valueOf(value)});
	}
	
	/**
	 * Returns true when an installed database with a non-empty db_name entry is found or the asset
	 * copy succeeds; otherwise it retries the copy once.
	 */
	public boolean initDB(String package_name) 
	{
		boolean retval = true;
		// Parent directory of the path Android uses for DATABASE_NAME, with a trailing slash so
		// file names can be appended.
		String strDestPath = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
		
		File f = null;
		try
		{
			f = new File(strDestPath + DATABASE_NAME);
			if(f.exists()) 
			{
				// An installed database that carries a name is taken as complete
				String strDB = getDBName();
				// getDBName opens the installed file, so a file without a readable db_name row
				// falls through to the copy steps.
				if (strDB != null && strDB != "") 
				{
					return true;
				}
			}
		}
        catch (Exception ee)
        {
        	Log.e(TAG, "initDB.dbExists: " + ee.getMessage());
        }

        try
        {
			File fDir = new File(strDestPath);
			// The copy below cannot create its output file if the folder does not exist yet.
			if(!fDir.exists()) 
			{
				fDir.mkdirs();
				Log.d(TAG, "initDB.Create directory: " + fDir.getAbsolutePath() + " exists: " + fDir.exists());
			}
        }
        catch (Exception e){Log.e(TAG, "initDB.createFolder: " + e.getMessage());}
        

        try 
        {
			f = new File(strDestPath + DATABASE_NAME);
			// The first attempt copies only when no file exists; a file that failed the db_name
			// check is left in place here.
			if(!f.exists()) 
			{ 
					CopyDB( context.getAssets().open("hackzero.s3db"),
		                    new FileOutputStream(strDestPath + DATABASE_NAME));
		
					Log.d(TAG, "Database installed");
			}						
			// Also reached when the file already existed and no copy was made.
			retval = true;
		} catch (FileNotFoundException e) {
			Log.e(TAG, "initDB.FileNotFoundException 1: " + e.getMessage());
        	retval = false;
		} catch (IOException e) {
			Log.e(TAG, "initDB.IOException 1: " + e.getMessage());
        	retval = false;
		}
        catch (Exception e)
        {
        	Log.e(TAG, "initDB.Exception 1: " + e.getMessage());
        	retval = false;
        }
        	    
        // The second attempt repeats the first, in case the first copy failed; the partly
        // written file of a failed copy is deleted first, so that the copy is made again.
        if(!retval)
        {
	        try 
	        {
				f = new File(strDestPath + DATABASE_NAME);
				f.delete();
				if(!f.exists()) 
				{ 
						CopyDB( context.getAssets().open("hackzero.s3db"),
			                    new FileOutputStream(strDestPath + DATABASE_NAME));
			
						Log.d(TAG, "Database installed (second time)");
				}
				retval = true;
			} catch (FileNotFoundException e) {
				Log.e(TAG, "initDB.FileNotFoundException 2: " + e.getMessage());
	        	retval = false;
			} catch (IOException e) {
				Log.e(TAG, "initDB.IOException 2: " + e.getMessage());
	        	retval = false;
			}
	        catch (Exception e)
	        {
	        	Log.e(TAG, "initDB.Exception 2: " + e.getMessage());
	        	retval = false;
	        }
	        // A second failed copy leaves no partial file for the next start to take as installed
	        if(!retval) f.delete();
        }
		return retval;
	}

	private void CopyDB(InputStream inputStream, OutputStream outputStream) 
		throws IOException {
			    // Copies in 1 KB chunks.
			    byte[] buffer = new byte[1024];
			    int length;
			    // read returns -1 at end of stream; both streams are closed after the copy, and
			    // also when it fails.
			    try {
			    	while ((length = inputStream.read(buffer)) > 0){
			    		outputStream.write(buffer, 0, length);
			    	}
			    } finally {
			    	inputStream.close();
			    	outputStream.close();
			    }
	}
	
	/**
	 * Looks up one setting row by name; "" when the row is missing or the query fails.
	 */
	public String getSystemContent(String theName)
	{
		String query = "select content from system_table where name=?";
		String retval = getStringFromArray(query, new String[]{theName});
		if (retval == null) retval = "";
		return retval;
	}
	
	/**
	 * Returns "db_name=" plus the stored name, or "" when none is stored; initDB only tests
	 * whether the result is empty.
	 */
	public String getDBName()
	{
		String retval = "";
		try
		{
			String dbName = getSystemContent("db_name");
			if(dbName != null && !dbName.equals("")) return "db_name=" + dbName;
		}
		catch(Exception ex)
		{
			Log.e(TAG, "DBAdapter.getDBName() " + ex.getMessage());
		}
		return retval;
	}

	/**
	 * Appends one line per command of the given system that the saved level unlocks, to the header
	 * text passed in, and returns the combined menu.
	 */
	public String getHelpCommands(String initHelpMenu, String system, String optionalUser)
	{
		String helpMenu = initHelpMenu;
		int padding = 8;
        String sql = "SELECT command, help_command, desc_iphone, desc_ipad, level "
        				+ "FROM commands WHERE system=? ORDER BY command ";
        String command, helpCommand, desc, padder, user;
        
    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    	// With no saved level the value is -1, so only rows whose level is -1 or lower pass the
    	// check below.
    	int currentLevel = prefs.getInt("hr__current_level", -1);
    	
        // Only the first "send" row is listed, even if several rows carry that command.
        boolean usedSendCommand = false;
        if (system.startsWith("mail") || !optionalUser.equals(""))
        {
            // Column 5 (user) is selected when system starts with "mail", and whenever a user is
            // given, since the user filter below reads it.
            sql = "SELECT command, help_command, desc_iphone, desc_ipad, level, user "
            				+ "FROM commands WHERE system=? ";
        }
        
		this.open();
		// The cursor is not checked for null, and the loop ends at once when no rows match.
		Cursor mCursor = db.rawQuery(sql, new String [] {system});
		for (boolean hasItem = mCursor.moveToFirst(); hasItem;
				hasItem = mCursor.moveToNext()) 
        {
			command = mCursor.getString(0);
			if (command.equals("down"))
			{
				// "down" is listed only at levels 10 and 57.
				if ((currentLevel != 10) && (currentLevel != 57))
				{
					continue;
				}
			}
			if (command.equals("send"))
			{
				if (usedSendCommand)
				{
					continue;
				}
				else
				{
					usedSendCommand = true;
				}
			}
		
			if (!optionalUser.equals(""))
			{
				user = mCursor.getString(5);
				// Rows for another user are skipped unless the optional user is "wally" or the
				// command is "send".
				if (!user.equals("all") && !user.equals(optionalUser))
				{
					if (!optionalUser.equals("wally") && !command.equals("send"))
					{
						continue;
					}
				}
			}
			
			// Column 4 is level in both SELECT forms.
			int levelAvailable = mCursor.getInt(4);
			if (currentLevel < levelAvailable) continue;
			
			helpCommand = mCursor.getString(1);
			desc = mCursor.getString(2);
			// A fixed "font" line with 8 spaces of padding is inserted just before the notes
			// entry.
			if (command.equals("notes"))
			{
				String blanks = "";
				for(int loop = 0; loop < padding; loop++)
				{
					blanks += " ";
				}
				helpMenu += "\n font [size]| "+ blanks +"变更字体大小";
			}
			
			padder = "";
			// A help text of 8 or more characters is followed by "| " and 8 spaces: "download x"
			// gives " download x|" plus 2 and 8 spaces before the description.
			if(helpCommand.length() >= padding)
			{
				for(int loop = 0; loop < padding; loop++)
				{
					padder += " ";
				}
				helpMenu += "\n " + helpCommand + "| " + padder;
				helpMenu += desc;
				continue;
			}
			
			// Shorter text is padded to 8 columns: "ls" gets 6 spaces before its description.
			for(int loop = 0; loop < padding-helpCommand.length(); loop++)
			{
				padder += " ";
			}
			helpMenu += "\n " + helpCommand + padder;
				helpMenu += desc;
		}
		mCursor.close();	
		this.close();
		
		return helpMenu;
	}

	/**
	 * Builds the header from the system's help message, maps per-user systems to their generic
	 * name, and fills [LOGIN_NAME] with the user taken from the system code.
	 */
	String getHelpMenu(String system)
	{
		String optionalUser = "";
		String userSystem = system;
		// getSystemMessage folds the system code itself, so the raw code is passed here.
		String helpMenu = getSystemMessage(system,"help");
		if (system.endsWith("|chat")) system = "chat";
		else if (system.equals("local|alex|mail"))
		{
			helpMenu = getSystemMessage("local_mail","help");
			system = "mail";
		}
		else if (system.endsWith("|mail"))
		{
			// The middle part of a code such as "x|y|mail" becomes the optional user, "y", which
			// also filters the mail commands.
			optionalUser = system.split("\\|")[1];
			helpMenu = helpMenu.replace("[LOGIN_NAME]", optionalUser);
			system = "mail";
		}
		else if (system.startsWith("ws_"))
		{
			String username = system.replace("ws_", "");
			helpMenu = helpMenu.replace("[LOGIN_NAME]", username);
			system = "workstation";
		}
		else if(system.startsWith("home"))
		{
			String username = system.replace("home|", "");
			helpMenu = helpMenu.replace("[LOGIN_NAME]", username);
			system = "home";
		}
		else if(system.startsWith("mine"))
		{
			String username = system.replace("mine|", "");
			helpMenu = helpMenu.replace("[LOGIN_NAME]", username);
			system = "mine";
		}
		else if (system.startsWith("zctl")) helpMenu = "ZCD CTL commands:";
		if (helpMenu == null || helpMenu.equals("")) 
		{
			// Falls back to "<system> help menu" when no help message is stored.
			helpMenu = system + " help menu";
		}
		if (system.equals("alt")) helpMenu = "替代命令";
		helpMenu = getHelpCommands(helpMenu, system, optionalUser);
		// When the system was mapped, commands of the generic system are listed first, then those
		// stored under the original code.
		if (!system.equals(userSystem)) 
		{
			helpMenu = getHelpCommands(helpMenu, userSystem, optionalUser);
		}
		return helpMenu;
	}
	
	/**
	 * Decides whether a typed command may run on this system for this user at this level.
	 */
	public boolean isInputValid(String input, String system, String prompt, String user, int level)
    {
    	
            // These commands are accepted on every system without a database lookup.
            if (input.equals("ach")) return true; 
            if (input.equals("alt")) return true; 
            if (input.equals("answer")) return true; 
            if (input.equals("clr")) return true; 
            if (input.equals("hint")) return true; 
            if (input.equals("notes")) return true;
            if (input.equals("tips")) return true; 
            if (input.equals("nurkcah")) return true; 
            if (input.equals("font")) return true;
            
        if (system.endsWith("|chat")) system = "chat";
    	// Rows with user 'all' apply to every user.
    	String sql = "SELECT level FROM commands WHERE system=? AND command=? AND (user=? OR user='all') ";
    	String[] parms = new String[]{system, input, user};
        int levelAvailable = this.getIntFromArray(sql, parms);
        // A missing row gives -1, so unknown commands and rows with level 0 or below never pass.
        if (levelAvailable > 0 && level >= levelAvailable)
        {
        	return true;
        }else{
        	// Fall back to the generic system the current one belongs to
        	if (system.endsWith("|chat"))
        	{
        		parms = new String[]{"chat", input, user};
        		levelAvailable = this.getIntFromArray(sql, parms);
        		if (levelAvailable > 0 && level >= levelAvailable)
        		{
        			return true;
        		}
        	}else if(system.endsWith("|mail")){
        		parms = new String[]{"mail", input, user};
        		levelAvailable = this.getIntFromArray(sql, parms);
        		if (levelAvailable > 0 && level >= levelAvailable)
        		{
        			return true;
        		}
        	} else if(system.startsWith("ws_")) {
        		parms = new String[]{"workstation", input, user};
        		levelAvailable = this.getIntFromArray(sql, parms);
        		if (levelAvailable > 0 && level >= levelAvailable)
        		{
        			return true;
        		}
        	} else if(system.startsWith("home")) {
        		parms = new String[]{"home", input, user};
        		levelAvailable = this.getIntFromArray(sql, parms);
        		if (levelAvailable > 0 && level >= levelAvailable)
        		{
        			return true;
        		}
        	} else if(system.startsWith("mine")) {
        		parms = new String[]{"mine", input, user};
        		levelAvailable = this.getIntFromArray(sql, parms);
        		if (levelAvailable > 0 && level >= levelAvailable)
        		{
        			return true;
        		}
        	}
        }
    	return false;
    }
	
	
	/**
	 * Succeeds only when exactly one employee row matches; two identical rows would make the count
	 * 2 and fail.
	 */
	public boolean login(String systemCode, String loginName, String loginPassword)
	{
		// Every "mine|..." code shares the employees stored under "mine".
		if (systemCode.startsWith("mine|")) systemCode = "mine";
		String[] parms = new String[]{systemCode, loginName, loginPassword};
		String sql = "SELECT count(*) FROM employees WHERE system_code=? AND first_name=? AND password=? ";
		return this.getIntFromArray(sql, parms) == 1;
	}
	
	/**
	 * Returns the stored login level, or -1 when no employee matches.
	 */
	public int loginLevel(String systemCode, String loginName)
	{
		if (systemCode.startsWith("mine|")) systemCode = "mine";
		String[] parms = new String[]{systemCode, loginName};
		String sql = "SELECT login_level FROM employees WHERE system_code=? AND first_name=? ";
		return this.getIntFromArray(sql, parms);
	}
	
	/**
	 * Returns the first matching password, or "" when none matches.
	 */
	public String getPassword(String systemCode, String username)
	{
		String[] parms = new String[]{systemCode, username};
		String sql = "SELECT password FROM employees WHERE system_code=? AND first_name=?";
		return this.getStringFromArray(sql, parms);
	}
	
	public String getUsernameByPassword(String systemCode, String password)
	{
		String[] parms = new String[]{systemCode, password};
		String sql = "SELECT first_name FROM employees WHERE system_code=? AND password=?";
		return this.getStringFromArray(sql, parms);
	}
	
	/**
	 * Returns a fixed opening message followed by every achievement message up to and including
	 * the given level, ordered by level.
	 */
	public String[] getAchievements(int level)
	{
		ArrayList<String> theGoals = new ArrayList<String>();
		String offer = "我们一直都在监视你... \n\n我们知道你做了什么。\n\n按照我们说的做，否则你就准备和你的至爱说再见吧。\n\n如果你接受我们的提议，那就等着我们再联系你吧。";
		
                theGoals.add(offer);
                String sql = "SELECT message FROM goal_messages ";
                sql += " WHERE level < ? AND message_type = 'achievement' ORDER BY level ";
                this.open();
                // Binding level + 1 with "<" includes the given level itself: level 3 returns
                // messages for levels below 4.
                String[] parms = new String[]{String.valueOf(level + 1)};
                Cursor mCursor = db.rawQuery(sql, parms);
                for (boolean hasItem = mCursor.moveToFirst(); hasItem; hasItem = mCursor.moveToNext())
                {
                    String goal = mCursor.getString(0);
                    theGoals.add(goal);
                }
                mCursor.close();
                this.close();
                return theGoals.toArray(new String[theGoals.size()]);
	}
	
	/**
	 * Returns the file text, or "" when the file is missing or its level is above the given one.
	 */
	public String getFileContents(String systemCode, String user, String folder, String file, int level)
	{
		String contents;
		String[] parms = new String[]{systemCode, user, folder, file};
		String sql = "SELECT file_contents FROM files WHERE system_code=? AND user=? AND folder=? AND file_name=? ";
		contents = this.getStringFromArray(sql, parms);
		if (contents != null && !contents.equals(""))
		{
			sql = "SELECT level FROM files WHERE system_code=? AND user=? AND folder=? AND file_name=? ";
			// If the level lookup fails it returns -1, so the contents are kept.
			int levelAvailable = this.getIntFromArray(sql, parms);
			if(level < levelAvailable)
			{
				contents = "";
			}
		}
		else contents = "";
		return contents;
	}
	
	/**
	 * Unlike getFileContents, matches only the row stored for exactly this level.
	 */
	public String getFileContentsByLevel(String systemCode, String user, String folder, String file, int level)
	{
		String contents;
		String[] parms = new String[]{systemCode, user, folder, file, String.valueOf(level)};
		String sql = "SELECT file_contents FROM files WHERE system_code=? AND user=? "
				+ "AND folder=? AND file_name=? AND level=? ";
		contents = this.getStringFromArray(sql, parms);
		if (contents == null || contents.equals("")) contents = "";
		return contents;
	}
	
	/**
	 * Lists files at or below the level that have a non-empty mailbox, each padded to 12 columns
	 * before the mailbox: "a.txt" gets 7 spaces.
	 */
	public String[] getFilesBySDUF(String systemCode, int level, String user, String folder)
	{
		ArrayList<String> theFiles = new ArrayList<String>();
		String sql = "SELECT file_name, mailbox FROM files WHERE system_code=? AND level<=? ";
		sql += "AND user=? AND folder=? ";
		this.open();
		String[] parms = new String[]{systemCode, String.valueOf(level), user, folder};
		Cursor mCursor = db.rawQuery(sql, parms);
		for (boolean hasItem = mCursor.moveToFirst(); hasItem; hasItem = mCursor.moveToNext()) 
		{
			String fileName = mCursor.getString(0);
			String mailbox = mCursor.getString(1);
			// Rows with an empty mailbox are left out of the list.
			if (!mailbox.equals(""))
			{
                String pad = "";
                // Names of 12 or more characters get no padding.
                for (int i = 0; i < 12 - fileName.length(); i++)
                {
                    pad = pad + " ";
                }
                fileName = fileName + pad + mailbox;
			    theFiles.add(fileName);
			}
		}
		mCursor.close();
		this.close();
		return theFiles.toArray(new String[theFiles.size()]);
	}
	
	/**
	 * Same listing as getFilesBySDUF, but for exactly one level and any user or folder; in SQLite
	 * "==" is the same as "=".
	 */
	public String[] getTicketsBySL(String systemCode, int level)
	{
		ArrayList<String> theTickets = new ArrayList<String>();
		String sql = "SELECT file_name, mailbox FROM files WHERE system_code=? AND level==? ";
		this.open();
		String[] parms = new String[]{systemCode, String.valueOf(level)};
		Cursor mCursor = db.rawQuery(sql, parms);
		for (boolean hasItem = mCursor.moveToFirst(); hasItem; hasItem = mCursor.moveToNext()) 
		{
			String ticketName = mCursor.getString(0);
			String mailbox = mCursor.getString(1);
			if (!mailbox.equals(""))
			{
                String pad = "";
                for (int i = 0; i < 12 - ticketName.length(); i++)
                {
                    pad = pad + " ";
                }
                ticketName = ticketName + pad + mailbox;
                theTickets.add(ticketName);
			}
		}
		mCursor.close();
		this.close();
		return theTickets.toArray(new String[theTickets.size()]);
	}
	
	public boolean doesFileExist(String fileName, String systemCode, int level, String user, String folder)
	{
		String[] parms = new String[]{fileName, systemCode, String.valueOf(level), user, folder};
		String sql = "SELECT count(*) FROM files WHERE file_name=? AND system_code=? AND level<=? ";
		sql += "AND user=? AND folder=? ";
		// A failed query gives -1 and so reports false.
		int count = this.getIntFromArray(sql, parms);
		return count > 0;
	}

	String getGoalMessage(int level, String messageType)
	{
		// Returns the message text for one level and type, or "" when none exists.
		String sql = "SELECT message FROM goal_messages WHERE level = ? AND message_type = ? ";
		return this.getStringFromArray(sql, new String[]{String.valueOf(level), messageType});
	}
	
	String getPromptBySystem(String systemCode)
	{
		String[] parms = new String[]{systemCode};
		String sql = "SELECT prompt FROM systems WHERE system_code=? ";
		return this.getStringFromArray(sql, parms);
	}
	
	/**
	 * Finds the goal row matching the whole input context, then returns the success message stored
	 * for that goal's level, or "".
	 */
	String getInfoOnSuccess(String input, int levelIndex, String systemCode, String prompt,
			String username)
	{
		String sql = "SELECT level FROM goals ";
		String[] parms = new String[]{String.valueOf(levelIndex), systemCode, prompt, username, input};
		sql += "WHERE level=? AND system_code=? AND prompt=? AND employee_first_name=? AND input=? ";
		String goalLevel = this.getStringFromArray(sql, parms);
		String retval = "";
		if (goalLevel != "")
		{
			parms = new String[]{goalLevel};
			sql = "SELECT message FROM goal_messages WHERE level=? AND message_type='success' ";
			retval = this.getStringFromArray(sql, parms);
		}
		return retval;
	}
	
	public String getSystemMessage(String systemCode, String messageType)
	{
		// "local|alex|mail" is tested before the general "|mail" rule so it keeps its own
		// "local_mail" messages.
		if (systemCode.equals("local|alex|mail")) systemCode = "local_mail";
		else if (systemCode.endsWith("|mail")) systemCode = "mail";
		else if (systemCode.startsWith("ws_")) systemCode = "workstation";
		else if (systemCode.startsWith("home")) systemCode = "home";
		else if(systemCode.startsWith("mine")) systemCode = "mine";
		String[] parms = new String[]{systemCode, messageType};
		String sql = "SELECT message FROM system_messages WHERE system_code=? AND message_type=? ";
		String retval = this.getStringFromArray(sql, parms);
		return retval;
	}
}
