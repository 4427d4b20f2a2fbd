package com.i273.hackrunzero.Classes;

import android.content.Context;

public class Game {

	public int currentLevel = -1;

    public DBAdapter DB;

	
	String loginName = "";	// used in login process	
	private int failedPasswordAttempts = 0; // number of times user gets password WRONG
	
	// track 'modes' - these are used to track disabled or restricted functions for this level
	String level008Mode = "";	// "" -> "forgot"	
	String level038Mode = "";	// "" -> "hacked_wally"
	String level038dirMode = "";
	
	private final Context context;
	
	
	// expands single-letter command aliases to their full command names
	private String aliasCheck(String input) {
		
		// Exact one-letter aliases are checked before their "x " prefix forms, so "j" alone
		// becomes "jump" and "j 3" becomes "jump 3".
		if (input.equals("a")) {
			input = "axis";
		}
		else if (input.equals("c")) {
			input = "chat";
		}
		else if (input.equals("e")) {
			input = "exit";
		}
		else if (input.equals("h")) {
			input = "help";
		}
		else if (input.equals("j")) {
			input = "jump";
		}
		// 'j ' -> 'jump '
		else if (input.startsWith("j ")) {
			// replace() rewrites every "j " in the input, not just the leading one: "j aj b"
			// becomes "jump ajump b".
			input = input.replace("j ", "jump ");				
		}
		else if (input.equals("l")) {
			input = "ls";
		}
		else if (input.equals("m")) {
			input = "mail";
		}
		else if (input.equals("s")) {
			input = "start";
		}		
		// 's ' -> 'start '
		else if (input.startsWith("s ")) {
			input = input.replace("s ", "start ");				
		}
		else if (input.equals("t")) {
			input = "type";
		}
		else if (input.startsWith("t ")) {
			input = input.replace("t ", "type ");
		}
		else if (input.equals("w")) {
			input = "web";
		}			
		else if (input.startsWith("w ")) {
			input = input.replace("w ", "web ");				
		}		
		
		return input;
	}
	
	
	/**
	 * Acts only while the user is "guest" or "forgot"; otherwise returns "". Empty input returns
	 * "exit".
	 */
	private String checkForLogin(String cPrompt, String input) {
		String curSys = getCurrentSystem();
		String rt = "";
		
		// when guest OR forgot
		if (getCurrentUser().equals("guest") || getCurrentUser().equals("forgot")) {			
			
			if (input.equals("")) {
				return "exit";
			}
			
			if (curSys.equals("axis") && cPrompt.endsWith("username> ") && getCurrentUser().equals("guest") && input.equals("forgot")) {
				// starting AXIS forgot password helper program
				replaceUser("forgot");				
				return "\n" + "正在运行忘记密码帮助程序";
			} 
			
			// L8 - forgot user pw
			if (cPrompt.equals("输入你的用户名> ")) {
				if (input.equals("alex")) {
					level008Mode = "forgot";
					removeSystem();
					return "\n" + "已向'alex'地址发送系统自动生成邮件。|请查阅找回丢失的密码。|感谢使用。|正在退出AXIS密码帮助程序。";
				} else {
					return "\n" + "未在我们的系统上找到用户名为'" + input + "'的雇员。|请重试。";
				}
			}
			
			// checking for username - type username
			if (cPrompt.endsWith("-username> ") || cPrompt.equals("username: ")) {
				// The name is kept for the later password step; " " rather than "" means handled
				// with no message.
				loginName = input;		//keep this login name
				return " ";				//don't want a message now
			}			
			
			// checking for password - type password
			if (DB.login(curSys, loginName, input)) {
				String currSysName = curSys;
				
				// check if cur system is AXIS Mine with Challenge
				if (curSys.startsWith("mine|") && loginName.equals("ivan")) {
					currSysName = "mine|ivan";
					replaceSystem(currSysName);	// update current system
				}	
				
				// check if User's system access level is within allowable range
				int currSysLevel = DB.loginLevel(currSysName, loginName);
				
				// A system level above the current game level refuses the login and removes the
				// system.
				if (currentLevel < currSysLevel) {
					removeSystem();
					
					// VIBRATE
					Utils.VibratePhone(context);

					return "\n" + "已登陆。无法再次建立连接。" + "\n" + cPrompt;					
				} else {
					//
					// SYSTEM ACCESS ALLOWED
					//					
					
					// switch active User to the logged-in name
					replaceUser(loginName);
							
					// check if active System is 'home'.. need to get home name
					if (curSys.equals("home")) {
						curSys = "home|" + loginName;
						replaceSystem(curSys);
					}
					
					// check success param's
					String sucMsg = checkForSuccess("LOGGED IN");
					
					// L38 - logged in as wally
					if (currentLevel==38 && loginName.equals("wally")) {
						// set modes					
						if (level038Mode.equals("")) {	
							// Set only when empty so a later mode isn't overwritten; the directory
							// mode resets on every wally login.
							level038Mode = "hacked_wally";
						}
						level038dirMode = "";
					}
					
					// add login msg for system
					String systemWelcome = DB.getSystemMessage(curSys, "login");
					systemWelcome = systemWelcome.replace("[LOGIN_NAME]", loginName).replace(" guest's", "");
						
					if (!sucMsg.equals("")) {
						systemWelcome = insertSuccessMessage(systemWelcome, sucMsg);
					}
					
					return "\n" + systemWelcome + "\n" + cPrompt;
				}					
			} else {
				// Didn't match password
				
				// VIBRATE
				Utils.VibratePhone(context);
				
				failedPasswordAttempts++;
				
				// The third wrong password clears loginName and returns a marker the caller must
				// handle.
				if (failedPasswordAttempts>=3) {	//hit max attempts
					loginName = "";
					return "exit_max_attempts";		//special return param
				}
				
				return "\n" + "密码无效";
			}			
		}				
		return rt;
	}
	
}
