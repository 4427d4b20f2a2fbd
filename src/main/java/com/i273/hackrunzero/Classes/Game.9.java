package com.i273.hackrunzero.Classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Game {

	// vars =====================================================================
	private final Context context;
	public DBAdapter DB;
	
	public int currentLevel = -1;
	String loginName = ""; // use with remote ws checks
	
	String level055Mode = ""; // zcd setup/operation
	
	// methods ==================================================================
	private String checkForCommCommands(String cPrompt, String input) {
		String commResponse = "";

		if (getCurrentSystem().startsWith("comm")) {
			
			// Init using defaults :)
			if (level055Mode.equals("")) {
				
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
				String commDefaultSettings = DB.getFileContents("comm", "rex", "<settings>", "<settings>", currentLevel);
				
				// Save default comm settings so we can compare values
		        SharedPreferences.Editor ed = prefs.edit();
		        ed.putString("zcd_settings.conf", commDefaultSettings);
		        ed.commit();

				level055Mode = "settings_initialized";
			}
			
			// resolved
			String alias = aliasCheck(input);
			
			if (alias.equals("apl")) {
				
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
				String settings = prefs.getString("zcd_settings.conf", "");
				// Stripping all spaces lets "frequency = 901.442" match the "frequency=" prefix,
				// and removes spaces inside values too.
				settings = settings.replace(" ", ""); // remove whitespace for parsing purposes.
				
				String err, ver, add, fre, wav, ang;
				ver = add = fre = wav = ang = "";
				
				// parse the settings for variables..
				String[] lines = settings.split("\n"); 
				
				for (int i = 0; i < lines.length; i++) {
					// Lines starting with "/" are skipped as comments; if a key repeats, the last
					// line wins.
					if (!lines[i].startsWith("/")) {
						// version
						if (lines[i].startsWith("version=")) {
							ver = lines[i];
							ver = ver.replace("version=", "");
						}
						
						// cmd_address
						if (lines[i].startsWith("cmd_address=")) {
							add = lines[i].replace("cmd_address=", "");
						}
						
						// frequency
						if (lines[i].startsWith("frequency=")) {
							fre = lines[i].replace("frequency=", "");
						}
						
						// wavelength
						if (lines[i].startsWith("wavelength=")) {
							wav = lines[i];
							wav = wav.replace("wavelength=", "");
						}
						
						// angular_constant
						if (lines[i].startsWith("angular_constant=")) {
							ang = lines[i].replace("angular_constant=", "");
						}
					}
				}

				// VALIDATE
				if (currentLevel == 55) {

					err = "";
					// Each later check overwrites err, so only the last failing field is reported;
					// with both version and angle missing, the angle message shows.
					if (!ver.equals("4.501")) { err = "无效的版本号"; }
					if (add.equals("")) { err = "缺少命令地址"; }
					if (fre.equals("")) { err = "缺少频率"; }
					if (wav.equals("")) { err = "缺少波长"; }
					if (ang.equals("")) { err = "缺少角度"; }
					
					if (!err.equals("")) {
						commResponse = err + "|设定未应用";
					} else {
						// Level 55 checks no address value; any non-empty address passes.
						if (fre.equals("901.442") && wav.equals("47.228") && ang.equals("3.002")) {
							commResponse = "设定已应用至ZCD系统。[PAUSE]ZCD上线。";
						} else {
							commResponse = "设定已应用至ZCD系统。[PAUSE]出现错误...|系统出现问题...|0x3a42d2内存错误|无法重启ZCD[ALLPAUSE][SUCCESS:<zcd_broken>]";
						}
					}

				} else if (currentLevel == 57) { 

					err = "";
					if (!ver.equals("4.501")) { err = "无效的版本号"; }
					if (add.equals("")) { err = "缺少命令地址"; }
					if (fre.equals("")) { err = "缺少频率"; }
					if (wav.equals("")) { err = "缺少波长"; }
					if (ang.equals("")) { err = "缺少角度"; }
					
					if (!err.equals("")) {
						commResponse = err + "|设定未应用";
					} else {
						if (add.equals("773.23.001") && fre.equals("901.442") && wav.equals("47.228") && ang.equals("3.002")) {
							commResponse = "设定已应用至ZCD系统。[PAUSE]ZCD已上线。|正在接受来自akk.zeronet.plp的命令[ALLPAUSE][SUCCESS:<zero_changed_comm>]";
						} else if (add.equals("334.02.842") && fre.equals("901.442") && wav.equals("47.228") && ang.equals("3.002")) {
							commResponse = "设定已应用至ZCD系统。[PAUSE]ZCD上线。|正在接受brr.axisutl.plp的命令";
						} else {
							commResponse = "设定已应用至ZCD系统。[PAUSE]错误...|系统出现问题...|0x3a42d2内存错误|无法重启ZCD";
						}
					}
					
				} else {
					commResponse = "ZCT设定无法应用。";
				}
				
			} else if (alias.equals("view")) {
				
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
				commResponse = prefs.getString("zcd_settings.conf", "");
				
			} else if (alias.equals("reset")) {
				
		        // Only clears the mode; the stored settings are overwritten on the next comm
		        // command, not here.
		        level055Mode = "";
		        commResponse = "ZCD重置至默认值。";
				
			} else if (alias.equals("edit")) {
				
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
				SharedPreferences.Editor ed = prefs.edit();
				// Points the editor at the same prefs key the settings are stored and read under.
				ed.putString("editor_file_name", "zcd_settings.conf");
		        ed.commit();
				
				commResponse = "正在变更ZCD设定...[OPEN_FILE_EDITOR]";
				
			}
			
			// have a response? add new prompt
			if (!commResponse.equals("")) {
				// An empty response means the command was not handled here, and "" is returned
				// with no prompt.
				commResponse = "\n" + commResponse + "\n" + cPrompt;
			}
		}
		
		return commResponse;

	}
	
	// ==========================================================================
	
	private String checkForZeroCommands(String cPrompt, String input) {
		String zeroResponse = "";
		
		if (getCurrentSystem().startsWith("zero")) {
			
			// resolved
			String alias = aliasCheck(input);
			
			if (alias.equals("ntwk") && (currentLevel >= 57)) {
				
				zeroResponse = "当前网络设定：" +
						"|域名：Z.E.R.O." + 
						"|子网：akk.zeronet.plp" +
						"|地址：773.23.001" +
						"|网络ID：ty55z";
				
			} else if (alias.equals("jump")) {
				zeroResponse = " 使用方法：(j)ump [用户名]";
			} else if (alias.startsWith("jump ")) {
				
				// figure out username
				loginName = "";
				// All spaces are removed, so "jump bob smith" targets "bobsmith".
				String wsUserName = alias.replace("jump ", "").replace(" ", "");

				if (!isValidUser(wsUserName, "zero")) {

					zeroResponse = "用户'" + wsUserName + "'在此系统上无工作站。";
					
				} else {
					
					// build ws name
					loginName = wsUserName;
					String wsName = "ws_" + wsUserName;
					
					zeroResponse = DB.getSystemMessage(wsName, "connection");
					zeroResponse = zeroResponse.replace("[LOGIN_NAME]", wsUserName);
					zeroResponse = zeroResponse.replace(" guest's", "");
					addSystemWithUsername(wsName, "guest");
					// Re-read after switching systems so the appended prompt is the new
					// workstation's.
					cPrompt = getCurrentPrompt();
					
				}
				
			}
			
			// have a response? add new prompt
			if (!zeroResponse.equals("")) {
				zeroResponse = "\n" + zeroResponse + "\n" + cPrompt;
			}
		}
		
		return zeroResponse;
	}
	
}
