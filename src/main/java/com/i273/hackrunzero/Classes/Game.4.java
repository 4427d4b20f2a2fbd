package com.i273.hackrunzero.Classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import java.util.ArrayList;

public class Game {

	// Main game engine variables
	public boolean runningUnitTests = false;
	
	// Tracks level and stack of active systems
	public int currentLevel = -1;
	public ArrayList<String> systemStack = new ArrayList<String>();

	// Login name and failed password attempts for the AXIS login
	String loginName = "";
	private int failedPasswordAttempts = 0;
	
	// Currently used text display screen and application context
	public EditText tvScreen;
	private final Context context;

	// Database access
	public DBAdapter DB;
	
	
	// Tracks if it's Production Mode versus Debugging Mode
	// Production Mode ACTIVE = Players can not use debugging commands
	boolean IS_PRODUCTION_MODE = true;

	// Display mode of the achievements list
	String achDisplayMode = "";

	// Level specific modes
	String level035Mode = "";
	String level038dirMode = "";
	String level057Mode = "";
	String levelNurkcahMode = "";
	
	
	/**
	 * Debug commands are unavailable when IS_PRODUCTION_MODE is true. An empty return means
	 * nothing matched here and nothing was changed.
	 */
	private String checkForDEBUGGINGCommands(String cPrompt, String input) {
		
		// Don't allow debugging commands on production builds
		if (IS_PRODUCTION_MODE) {
			return "";
		}
		
		String systemResponse = ""; // Additional text to return to the player
	    
	    if (input.equals("ut")) {
	    	// Set before the reset so that Utils.resetGame receives true.
	    	runningUnitTests = true;
	    	achDisplayMode = "inline";
	    	currentLevel = 2;
	    	resetState();
			Utils.resetGame(context, currentLevel, -1, runningUnitTests);
	    	// Pop systems until only the bottom one is left, which returns the player to the base
	    	// system.
	    	while (systemStack.size() > 1) {
	    		removeSystem();
    		}	  	
	    	
			return "[<RUN_UNIT_TESTS>]";
	    }
	    else if (input.equals("level")) {
	    	systemResponse = "当前关卡：" + String.valueOf(currentLevel);
	    }	    
	    else if (input.startsWith("reset ")) {
	    	String newLevel = input.replace("reset ", "");
	    	// A non-numeric argument such as "reset abc" throws NumberFormatException, which is
	    	// not caught here.
	    	currentLevel = Integer.parseInt(newLevel);
	    	resetState();
			Utils.resetGame(context, currentLevel, -1, runningUnitTests);
	    	while (systemStack.size() > 1) {
	    		removeSystem();
	    	}
			Utils.changeFont(context, tvScreen, "normal");
			// Re-read the prompt after the stack is unwound so the reply ends with the base
			// system's prompt.
			cPrompt = getCurrentPrompt();
	    	systemResponse = "重置游戏至关卡" + String.valueOf(currentLevel) + "。\n正在返回本地服务器。";

	    
	    }	    
	    else if (input.equals("sw")) {
	    	// Builds 274 digits "0123456789..." ending in 3 (273 % 10).
	    	for (int i=0; i <= 273; i++) {
	    		systemResponse = systemResponse + String.valueOf(i % 10);
	    	}
	    }	    
	    else if (input.equals("sys")) {
	    	systemResponse = getCurrentSystem();
	    }	    
	    else if (input.equals("user")) {
	    	systemResponse = getCurrentUser();
	    }	    
	    else if (input.equals("w") || input.equals("web")) {
	    	return "[<WEBBROWSER>]||\n" + getCurrentPrompt();
	    }
	    else if (input.startsWith("web ")) {
	    	// replace() removes every "web " in the input, not only the prefix. The spaces are
	    	// then stripped, so "web foo bar" becomes "foobar".
	    	String siteName = input.replace("web ", "");
	    	siteName = siteName.replace(" ", "");	    	
	    	return "[<WEBBROWSER>]|" + siteName + "|\n" + getCurrentPrompt();
	    }	    
			    
	    // Format system response to include 2 carat rets before command prompt
	    if (systemResponse.equals("")) {
	    	return "";
	    }
	    else {
			// Wrap any reply as "\n" + text + "\n" + prompt. An empty reply stays empty.
			systemResponse = "\n" + systemResponse; 
			systemResponse += "\n";
			systemResponse += cPrompt;							
	    }
		
		return systemResponse;
		
	}
	
	
	
	private String checkForCommonCommands(String cPrompt, String input) {

		
	    // Check for common usable commands 
		String systemResponse = ""; // Additional text to return to the player
		String cSystem = getCurrentSystem();
		String alias = aliasCheck(input); // Run an aliasCheck on the command incase shortcuts were used
		
		// Branches that return early already append the prompt themselves and skip the wrapping at
		// the end.
		if (alias.equals("ach")) {
			systemResponse = "[<ACHIEVEMENTS>]|\n" + getCurrentPrompt();
			return systemResponse;
	    }
		else if (alias.equals("alt")) {

			systemResponse = DB.getHelpMenu("alt");
			systemResponse = "\n" + systemResponse + "\n注意，这些命令无法被用于任何系统上。\n" + getCurrentPrompt();
			return systemResponse;
			
		}
	    else if (alias.equals("answer")) {
	    	systemResponse = HintsAndAnswers.getAnswer(context, currentLevel);
	    	systemResponse = "\n" + systemResponse;
	    }
	    else if (alias.equals("clr")) {
	    	systemResponse = "[<CLEAR_SCREEN>]\n" + getCurrentPrompt();
	    	return systemResponse;
	    }
	    else if (alias.equals("font")) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context); 
			int curFontSize = prefs.getInt("hr2__fontsize", 16);
			systemResponse = " 使用方法：font [10 to 30]| 当前值 = " + curFontSize;
	    }
	    else if (alias.startsWith("font ")) {
			String sizeText = alias.replace("font ", "").trim();
			int fontSize = 0;
			try {
				// Unparsable input leaves fontSize at 0, which then fails the 10..30 range check.
				fontSize = Integer.valueOf(sizeText);
			}
			catch(Exception e) {
				;
			}
			if (fontSize >= 10 && fontSize <= 30) {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context); 
				int oldFont = prefs.getInt("hr2__fontsize", 16);
				SharedPreferences.Editor ed = prefs.edit();
				ed.putInt("hr2__fontsize", fontSize);
				ed.commit();
				// Non-guest users on diplomacy systems keep the alien font after a resize.
				if (cSystem.startsWith("diplomacy") && !getCurrentUser().equals("guest")) {
					Utils.changeFont(context, tvScreen, "alien");
				}
				else {
					Utils.changeFont(context, tvScreen, "normal");		
				}
				// Move the cursor to the end, since changing the font may reset the selection.
				tvScreen.setSelection(tvScreen.getText().length());
				systemResponse = " 变更字体自" + oldFont + " 至" + fontSize;
			}
			else {
				systemResponse = " 无效字体大小 - 10至30有效。";
			}
	    }	
		else if (alias.equals("hint")) {	    	
	    	systemResponse = HintsAndAnswers.getHint(context, currentLevel);
	    	systemResponse = "\n" + systemResponse;

		}	    	    
	    else if (alias.equals("notes")) {
	    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    	SharedPreferences.Editor ed = prefs.edit();
			ed.putString("editor_file_name", "notepad.text");
			ed.commit();
	    	systemResponse = "\nOpening notepad...[OPEN_FILE_EDITOR]\n" + getCurrentPrompt();

	    	return systemResponse;
	    }	
	    else if (alias.equals("tips")) {
		    return "[<TIPS_HINTS_ANSWERS>]|\n" + getCurrentPrompt();
	    }	    
		else if (alias.equals("exit")) {
			String formalSystemName = cSystem;
			// The exit message is read before the pop, so it names the system being left and its
			// user.
			systemResponse = DB.getSystemMessage(formalSystemName, "exit");					
			systemResponse = systemResponse.replace("[LOGIN_NAME]", getCurrentUser());
			systemResponse = systemResponse.replace(" guest's", "");
    		// At the bottom system the player leaves the game entirely, and the message is
    		// discarded.
    		if (systemStack.size() == 1) {
    			return "[<EXIT>]";
    		}
    		removeSystem();
    		cPrompt = getCurrentPrompt();			    		
		}
		else if (alias.equals("help")) {
			systemResponse = DB.getHelpMenu(getCurrentSystem());
			// On level 57 in axis, while level057Mode is unset, cut the help text at the first "\n
			// zero". That hides the entry and everything after it.
			if (currentLevel == 57 && getCurrentSystem().equals("axis") && level057Mode.equals("")) {
				int pos1 = systemResponse.indexOf("\n zero");
				if (pos1 >= 0) {
					systemResponse = systemResponse.substring(0, pos1);
				}
			}
		}		
		else if (alias.equals("ls") && !cSystem.startsWith("mail")) {
			// List files and directories for the current system/user/folder
			String cUser = getCurrentUser();
			String [] theFiles = DB.getFilesBySDUF(cSystem, currentLevel, cUser, "/");
			
			systemResponse = "文件列表：";
			for(int i=0; i < theFiles.length; i++) {
				systemResponse += "\n ";
				systemResponse += theFiles[i];
			}
			if (theFiles.length <= 0) {
				if (currentLevel == 38 && cSystem.equals("ws_wally")) {
					systemResponse += "\n 未找到任何文件或目录";
				}
				else {
					systemResponse += "\n 未找到文件";
				}
			}			
		}	
		else if (alias.equals("mail")) {
			// "|" separates the fields of the new system name, so any "|" in the current name
			// becomes "^". For example, "local" becomes "local|guest|mail".
			String theMailSystem = cSystem.replace("|", "^");
			String sysName = theMailSystem + "|" + getCurrentUser() + "|mail";
			addSystemWithUsername(sysName, getCurrentUser());
			systemResponse = "正在登陆" + getCurrentUser() + "的邮箱...";
			if (theMailSystem.equals("local")) {
				// The local mailbox uses its own connection message in place of the generic one.
				systemResponse = DB.getSystemMessage("local_mail", "connection");
			}
			cPrompt = getCurrentPrompt();
				
		}
		else if (alias.equals("nurkcah")) {
			systemResponse = "处理中...[ALLPAUSE]正在从网络上下载安装包...[ALLPAUSE]安装包已下载|正在解压...[ALLPAUSE]安装包解压完成|正在运行安装包...[ALLPAUSE]正在匹配当前操作系统...[ALLPAUSE]警告！|检测到不兼容程序！";
			levelNurkcahMode = "override_install";
			cPrompt = getCurrentPrompt();
		}
		// These commands typically require one or more variables
		else if (alias.equals("type")) {
			systemResponse = " 使用方法：type [文件]";
		}
		else if (alias.startsWith("type ")) {			
			String fileName = alias.replace("type ", "").replace(" ", "");
			
			// Determine the proper directory to check within
			String dir = "/"; // Default folder name for all file archive listings
			
			// Level 38 Special
			if (currentLevel == 38 && level038dirMode.equals("docs")) {
				dir = "docs";
			}			
						
			// Next, get the contents of the file (if any)
			String fileContents = DB.getFileContents(cSystem, getCurrentUser(), dir, fileName, currentLevel);
			
			if (fileContents.equals("")) {
				systemResponse = "No file: " + fileName;
			}
			else {

				// Up to level 35 the file is gated behind a CEO code prompt. The mode is set
				// before the prompt is re-read so the prompt can reflect it.
				if (fileName.equals("topsecret") && currentLevel <= 35) {
					fileContents = "未经CEO批准无法查看此文件内容。输入CEO验证码继续...";
					level035Mode = "authcode_prompt";
					cPrompt = getCurrentPrompt();
				}
				
				systemResponse = "[speak]" + fileContents;
			}						
		}
		
		else if (alias.equals("web")) {
	    	return "[<WEBBROWSER>]||\n" + getCurrentPrompt();
	    }
	    else if (alias.startsWith("web ")) {
	    	String siteName = alias.replace("web ", "");
	    	siteName = siteName.replace(" ", "");	    	
	    	return "[<WEBBROWSER>]|" + siteName + "|\n" + getCurrentPrompt();
	    }	
	
	    // Format system response to include 2 carat rets before command prompt
	    if (!systemResponse.equals("")) {
			systemResponse = "\n" + systemResponse; 
			systemResponse += "\n";
			systemResponse += cPrompt;							
	    }
		
		return systemResponse;
	}
	

	// Checks for commands available on the local system, depending on the current level
	private String checkForLocalhostCommands(String cPrompt, String input) {

		
		String systemResponse = ""; // Additional text to return to the player
		String cSystem = getCurrentSystem();
		String alias = aliasCheck(input); // Run an aliasCheck on the command incase shortcuts were used
		
		if (currentLevel >= 7 && alias.equals("axis")) {
			// Each axis connection starts a fresh guest login with the attempt counter cleared.
			loginName = "";
			failedPasswordAttempts = 0;
			addSystemWithUsername(alias, "guest");
			systemResponse = DB.getSystemMessage(alias, "connection");
			cPrompt = getCurrentPrompt();
		}		
		
		else if (currentLevel >= 3 && alias.equals("chat")) {
			// Same "^" escaping as mail, so a chat opened from a nested system stays one name
			// field.
			String theChatSystem = cSystem.replace("|", "^");
			String sysName = theChatSystem + "|" + getCurrentUser() + "|chat";
			addSystemWithUsername(sysName, getCurrentUser());
			systemResponse = DB.getSystemMessage(sysName, "connection");
			cPrompt = getCurrentPrompt();				
		}
		else if (currentLevel >= 6 && alias.equals("get")) {
			systemResponse = " 使用方法：get [文件] ，文件为你想要下载的文件。";
		}	
		else if (currentLevel == 6 && alias.equals("get axis")) {
			systemResponse = "正在下载'axis'程序...|'axis'程序下载完成。[ALLPAUSE][SUCCESS:<get_axis>]";
		}			
		else if (currentLevel == 50 && alias.equals("get zct")) {
			systemResponse = "正在下载ZombieConsipracyTheory命令。已下载'zct'命令，已安装至本地服务器。[ALLPAUSE][SUCCESS:<downloaded_zct>]";
		}		
		else if (currentLevel > 50 && alias.equals("get zct")) {
			systemResponse = "ZombieConsipracyTheory已下载。";
		}		
		else if (currentLevel >= 6 && alias.startsWith("get ")) {		
			String file = alias.replace("get ", "").replace(" ", "");
			systemResponse = "未找到文件'" + file + "'无效。请重试。";
		}		
		else if (currentLevel >= 51 && alias.equals("zct")) {
			addSystemWithUsername(alias, getCurrentUser());
			systemResponse = DB.getSystemMessage(alias, "connection");
			cPrompt = getCurrentPrompt();				
		}		
		
		// Format system response to include 2 carat rets before command prompt
	    if (!systemResponse.equals("")) {
			systemResponse = "\n" + systemResponse; 
			systemResponse += "\n";
			systemResponse += cPrompt;							
	    }
		
		return systemResponse;
	}		
	
	
	/**
	 * Active only while the current system name ends in "chat". Any input other than "logs" is
	 * treated as a chat id.
	 */
	private String checkForChatCommands(String cPrompt, String input) {
		
		String systemResponse = ""; // Additional text to return to the player
		String cSystem = getCurrentSystem();
		
		// Check to ensure we are only processing chat commands while in an active chat session
		if (!cSystem.endsWith("chat")) {
			return "";
		}
		
		String cUser = getCurrentUser();
		String alias = aliasCheck(input); // Run an aliasCheck on the command incase shortcuts were used
		
		if (alias.equals("logs")) {
			String theFileExt = "/";	
			
			// List the chat logs for the current system/user
			String [] theLogs = DB.getFilesBySDUF(cSystem, currentLevel, cUser, theFileExt);
			
			systemResponse = "聊天记录：\n ID  自     内容";
			for(int i=0; i < theLogs.length; i++) {
				systemResponse += "\n ";
				systemResponse += theLogs[i];
			}
			if (theLogs.length > 0) {
				systemResponse += "\n输入聊天id查看完整内容";
			}
			else {
				systemResponse += "\n 未找到聊天记录";
			}
		}	
		else {
		
			// Otherwise treat the command as a chat id and show its full contents (if any)
			String fileName = alias;

			systemResponse = DB.getFileContents(getCurrentSystem(), getCurrentUser(), "/", fileName, currentLevel);
			// An unknown id gives an empty reply, so nothing is returned.
			if (!systemResponse.equals("")) {
				systemResponse = "显示完整内容：" + fileName + "\n" + systemResponse;
				// Reading chat 86 on level 4 completes the level.
				if (currentLevel == 4 && fileName.equals("86")) {
					systemResponse += "[ALLPAUSE][SUCCESS:<chat86>]\n";
				}
			}
		}
	
	    // Format system response to include 2 carat rets before command prompt
	    if (!systemResponse.equals("")) {
			systemResponse = "\n" + systemResponse; 
			systemResponse += "\n";
			systemResponse += cPrompt;							
	    }
		
		return systemResponse;
	}	
			
}
