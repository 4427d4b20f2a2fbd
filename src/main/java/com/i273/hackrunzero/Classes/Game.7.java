package com.i273.hackrunzero.Classes;

public class Game {
	
	// Class variables
	public DBAdapter DB;                // Database adapter
    /**
     * -1 matches none of the level checks in this class.
     */
    public int currentLevel    = -1;    // Level number of current game
    int commandCount = 0;               // Command count
    String level027Mode = "";           // Level 027's mode
    String level035Mode = "";           // Level 035's mode
	String level042Mode = "";           // Level 042's mode
	String level043Mode = "";           // Level 043's mode
	String level049Mode = "";           // Level 049's mode
	String level053Mode = "";           // Level 053's mode
	
	/**
	 * Handles the commands of the FSLM system: looking up a user and the
	 * eve2020 menu (exit, help, xxx and its y/n confirmation).
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines and prompt, or "" if the input was not handled.
	 */
	private String checkForFslmCommands(String cPrompt, String input) {
		String fslmResponse = "";
		
        // 1. Check if the game focus is on the fslm database
        if (getCurrentSystem().equals("fslm")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
        	
	        // Level 027's fslm mode
	        if (level027Mode.equals("")) {
	            // A bare "look" with no user name only prints usage and leaves the mode unchanged.
	            if (s.equals("look")) {
	                // Usage of the look command
	                fslmResponse = " 使用方法：look [用户名] ，用户名为你想要查找的FSLM上的用户的用户名";
	            }
	            else if (s.startsWith("look ")) {
	                // Get the user name from the look command
	                String fslmUser = s.replace("look ", "").replace(" ", "");
	                // The parse strips every "look " and every space, so "look eve 2020" also
	                // yields "eve2020" and matches.
	                if (fslmUser.equals("eve2020")) {
	                	fslmResponse = "已找到FSLM用户！输入命令与该用户进行交互。";
	                	// Moves into the eve2020 menu; from here on only exit, help and xxx are
	                	// handled until the mode changes again.
	                	level027Mode = "mode_eve_look";
	    	            // The prompt is re-read after the mode is set, so the prompt appended
	    	            // below is the one current after this command.
	    	            cPrompt = getCurrentPrompt();
	                }
	                else {
	                    fslmResponse = "FSLM用户'" + fslmUser + "'未找到。请重新检索。";
	                }
	            }
	        }
	        
	        // eve2020 menu
	        else if (level027Mode.equals("mode_eve_look")) {
	            // Inputs other than exit, help and xxx leave the response blank, so this method
	            // reports them as not handled.
	            if (s.equals("exit")) {
	            	fslmResponse = "不再检索。";
	            	level027Mode = "";
	            	cPrompt = getCurrentPrompt();
	            }
	            else if (s.equals("help")) {
	                fslmResponse = "FSLM检索帮助菜单：\n (e)xit   终止检索\n (h)elp   显示此帮助菜单\n xxx      xxx一名用户";
	            }
	            else if (s.equals("xxx")) {
	            	fslmResponse = "喔呼！";
	            	// Enters the y/n confirmation; only "y" and "n" leave it.
	            	level027Mode = "mode_eve_confirm_xxx";
	            	cPrompt = getCurrentPrompt();
	            }
	        }
	        
	        // eve2020 menu (confirm xxx)
	        else if (level027Mode.equals("mode_eve_confirm_xxx")) {
	            if (s.equals("n")) {
	            	fslmResponse = "不敢告诉'eve2020'你想要TA。";
	            	// Declining returns to the eve2020 menu, not to the user lookup.
	            	level027Mode = "mode_eve_look";
	            	cPrompt = getCurrentPrompt();
	            }
	            else if (s.equals("y")) {
	            	fslmResponse = "你个流氓！你给eve2020发了信息说你想xxxTA。祝你好运吧，色狼！";
	            	// No branch handles "mode_eve_xxx", so after this every fslm input returns "".
	            	level027Mode = "mode_eve_xxx";
	            	cPrompt = getCurrentPrompt();
	            }
	            else {
	            	// Any answer other than y or n repeats the question and stays in the
	            	// confirmation mode.
	            	fslmResponse = "喔呼！";
	            }
	        }
 	            
	        // A blank response stays blank, which is how callers see the input as not handled.
	        if (!fslmResponse.equals("")) {
	        	fslmResponse = "\n" + fslmResponse + "\n" + cPrompt;
	        }
			
        }
        
        // Return game response
        return fslmResponse;

	}
	
	/**
	 * Handles the access code prompt of the class system.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines, prompt and possible success flags,
	 *         or "" if the input was not handled.
	 */
	private String checkForClassCommands(String cPrompt, String input) {
		String classResponse = "";
		
        // 1. Check if the game focus is on the class database
        if (getCurrentSystem().equals("class")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
        	
	        // ACCESS CONTROL SYSTEM
	        if (cPrompt.equals("验证码：")) {
	            // Access code validated
	            if (s.equals("ac99") && currentLevel == 35) {
	            	classResponse = "验证码输入成功。已赋予用户查看Axis分类系统中绝密文件的所有权限。";
	            	String sucMsg = checkForSuccess(s);
	                // checkForSuccess may return "", in which case the response is left without a
	                // success message.
	                if (!sucMsg.equals("")) {
	                    classResponse = insertSuccessMessage(classResponse, sucMsg);
	                }
	                cPrompt = getCurrentPrompt();
	            }
	            // No access code entered
	            else if (s.equals("")) {
	            	classResponse = "未接收到有效验证码。正在退出验证程序。";
	            	// Empty input leaves the access program and clears level 35's mode; a wrong
	            	// code keeps the user at the prompt.
	            	level035Mode = "";
	            	cPrompt = getCurrentPrompt();
	            }
	            // Incorrect access code
	            else {
	            	classResponse = "无效的验证码。";
	            }
	        }
            
	        // Clean up classResponse if not blank
	        if (!classResponse.equals("")) {
	        	// Insert newlines and prompt
	        	classResponse = "\n" + classResponse + "\n" + cPrompt;
	        }

        }
        
        return classResponse;
        
	}
	
	/**
	 * Handles the commands of the home and wifi systems: connecting to the
	 * wifi system as alice and scanning for signals.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines and prompt, or "" if the input was not handled.
	 */
	private String checkForHomeCommands(String cPrompt, String input) {
		String homeResponse = "";
		
        // 1. Check if the game focus is on the home or wifi databases
        if (getCurrentSystem().startsWith("home") || getCurrentSystem().startsWith("wifi")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
        	
	        // WIFI SYSTEM START
	        if (getCurrentUser().equals("alice") && s.equals("wifi")) {
               // The system is added before the prompt is re-read, so the returned prompt is taken
               // after the connection.
               addSystemWithUsername(s, getCurrentUser());
               homeResponse = DB.getSystemMessage(s, "connection");
               cPrompt = getCurrentPrompt();

	        }
	        // WIFI SYSTEM SCAN
	        else if (s.equals("scan")) {
             	homeResponse = "正在扫描...[ALLPAUSE]正在寻找信号[ALLPAUSE]扫描结果：\n apartment_wifi 32.425.23.141\n alice_home     32.425.23.322\n hedy_home      32.425.23.220\n扫描结束";
	        }
	        
	        // Clean up homeResponse if not blank
	        if (!homeResponse.equals("")) {
	        	// Insert newlines and prompt
	        	homeResponse = "\n" + homeResponse + "\n" + cPrompt;
	        }
        }
        
        return homeResponse;
        
	}

	/**
	 * Handles the "word" command of the transmission system, which reads the
	 * transmission.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines, prompt and possible success flags,
	 *         or "" if the input was not handled.
	 */
	private String checkForTransCommands(String cPrompt, String input) {
		String transResponse = "";
		
        // 1. Check if the game focus is on the trans database
        if (getCurrentSystem().startsWith("trans")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
        	
        	// TRANS READ
            if (s.equals("word")) {
            	// The success tag is embedded in the text itself instead of being added through
            	// checkForSuccess.
            	transResponse = "正在接收传输信息...[PAUSE]欢迎回来，哦宝贝。真是想死你了。我们理解你在Axis的职责不得不让你远离我们，但我们一直期待着我们可以再次团圆的那一天。家人一直都在期待着关于采矿的新闻。[PAUSE]我们都衷心祝愿你能成功完成接下来的关键步骤，为此我们愿付出一切努力。你的家人都以你为豪——你领导Axis Electricity的这个决定比继续在Z.E.R.O.工作要好得多。别了宝贝。[PAUSE]一听到你的名字，我们的心就会狂跳不止。[ALLPAUSE][SUCCESS:<transmission_read>]";
            	// Set on every read of the transmission, not only the first.
            	level042Mode = "transmission_read";
            }
            
	        // Clean up transResponse if not blank
	        if (!transResponse.equals("")) {
	        	// Insert newlines and prompt
	        	transResponse = "\n" + transResponse + "\n" + cPrompt;
	        }

        }
        
        return transResponse;
        
	}
	
	/**
	 * Handles the "shutdown" command of the core system, which starts the
	 * shutdown procedure.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines and prompt, or "" if the input was not handled.
	 */
	private String checkForCoreCommands(String cPrompt, String input) {
		String coreResponse = "";
		
        // 1. Check if the game focus is on the core database
        if (getCurrentSystem().startsWith("core")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
	        
	        // SHUTDOWN
            if (s.equals("shutdown")) {
            	coreResponse = "启动C.O.R.E.关闭程序。|仅用于出现威胁到主要Axis系统的安全的灾难性事件的情况。关闭后，系统将提取关键数据保护离线设施。最后重新开启所有系统。[PAUSE]正在实施双重秘钥验证...";
            	// Set whenever shutdown is entered on a core system, regardless of the current
            	// level.
            	level043Mode = "core_senior_pwd";
            	cPrompt = getCurrentPrompt();
            }
            
	        // Clean up coreResponse if not blank
	        if (!coreResponse.equals("")) {
	        	// Insert newlines and prompt
	        	coreResponse = "\n" + coreResponse + "\n" + cPrompt;
	        }

        }
        
        return coreResponse;
        
	}
	
	/**
	 * Handles the search commands of the medical database.
	 * - Help search. Displays the medical database's search options.
	 * - Search. Displays the selected file or an invalid option message.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines and prompt, or "" if the input was not handled.
	 */
	private String checkForMedCommands(String cPrompt, String input) {
		String medResponse = "";
		
        // 1. Check if the game focus is on the medical database
        if (getCurrentSystem().startsWith("med")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
	        
            // Search help command
            if (s.equals("help search") || s.equals("h search")) {
                medResponse = "医药数据库检索选项：| 状态      当前状态| 记录     医药记录| 停尸房      停尸房记录| 笔记       医师笔记";
            }
            // Invalid search (partial command)
            else if (s.equals("search")) {
                medResponse = "输入'help search'查看检索命令列表。";
            }
            else if (s.startsWith("search ")) {
                // Get the search option from the command
                String option = s.replace("search ", "").replace(" ", "");
                // Status
                if (option.equals("status")) {
                	medResponse = DB.getFileContents("med", "ivan", "med", "<status>", currentLevel);
                }
                // Records
                else if (option.equals("records")) {
                	medResponse = DB.getFileContents("med", "ivan", "med", "<records>", currentLevel);
                }
                // Morgue
                else if (option.equals("morgue")) {
                	medResponse = DB.getFileContents("med", "ivan", "med", "<morgue>", currentLevel);
                	// Reading morgue and notes in either order ends with "both"; reading only one
                	// of them records just that one.
                	if (level049Mode.equals("notes")) {
                		level049Mode = "both";
                	}
                	else {
                		level049Mode = "morgue";
                	}
                }
                // Notes
                else if (option.equals("notes")) {
                	medResponse = DB.getFileContents("med", "ivan", "med", "<notes>", currentLevel);
                	if (level049Mode.equals("morgue")) {
                		level049Mode = "both";
                	}
                	else {
                		level049Mode = "notes";
                	}
                }
                // Invalid medical option selected
                else {
                    medResponse = "检索选项'" + option + "'无效。请重试。";
                }
            }
            
	        // Clean up medResponse if not blank
	        if (!medResponse.equals("")) {
	        	// Insert newlines and prompt
	        	medResponse = "\n" + medResponse + "\n" + cPrompt;
	        }
        	
        }
        
        return medResponse;
        
	}
	
	/**
	 * Handles the "feed" command of the ZCT system, which shows the feed for
	 * the current level.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines, prompt and possible success flags,
	 *         or "" if the input was not handled.
	 */
	private String checkForZCTCommands(String cPrompt, String input) {
		String zctResponse = "";
		
        // 1. Check if the game focus is on the zct database
        if (getCurrentSystem().startsWith("zct")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
	        
            // Feed
            if (s.equals("feed")) {
            	if (currentLevel == 51) {
	            	zctResponse = "...正在接收最新ZCT反馈...|> 僵尸在这里！|> 平民们遭受攻击后变成了新的僵尸！|> 公众媒体受到压力封锁了这些可怕的事件。|> 稍后检查ZCT rss反馈查看更多信息。";
            	}
            	else if (currentLevel == 53) {
	            	zctResponse = "...正在接收最新ZCT反馈...|> 采矿停止，致使僵尸蔓延速度加快！|> 如果你在Axis矿区附近看到僵尸，立刻远离！|> 稍后检查ZCT rss反馈查看更多信息。";
	            	// The contains check keeps repeated feeds from appending "|rss|" twice; the
	            	// bars delimit it so other tokens can share the string.
	            	if (!level053Mode.contains("|rss|")) {
	            		level053Mode += "|rss|";
	            	}
            	}
            	else if (currentLevel == 58) {
	            	zctResponse = "...正在接收最新ZCT反馈...|> 一支在Z.E.R.O.领导下的僵尸部队因某些原因正在接近某个特定地点。|> 我们植入了一个插件方便平民了解距僵尸到来还剩下的时间。[ALLPAUSE]>如果你处于这个地点，而你的追踪插件开始频繁的发出响声，那就意味着你需要赶快逃命了！|> 稍后检查ZCT rss反馈查看更多信息。[ALLPAUSE][SUCCESS:<zct_feed_home>]";
            	}
            	else if (currentLevel >= 70) {
	            	zctResponse = "...正在接收最新ZCT反馈..."
	            			+ "|> 僵尸的入侵行动结束了！"
	            			+ "|> 通过一些渠道，我们了解到Axis Electricity和Z.E.R.O.的领导是此次行动的主谋，社会各界都在找寻他们的下落。"
	            			+ "|>有线人向我们透露Axis Electricty和Z.E.R.O.的领导（Zorn博士和Aldo）已经逃脱，行踪不明。"
	            			+ "[ALLPAUSE]"
	            			+ "> 所有被感染的僵尸均已被治愈！"
	            			+ "|> 很明显这个恶劣的计划意在在世界各地同时使用上百的超热核装备改变地轴偏向。"
	            			+ "|> 目前所有装备已被神秘人物拆除。"
	            			+ "[ALLPAUSE]"
	            			+ "> 三名Axis Electricity女员工将会在今晚与我们分享她们死里逃生的经历。"
	            			+ "|> “我在柜橱中锁了将近十五分钟！”"
	            			+ "|> 感谢你订阅我们的反馈信息，未来如看到僵尸请与我们网站联系！"
	            			+ "[ALLPAUSE][SUCCESS:<zct_feed_end>]";
            	}
            	else {
            		zctResponse = "...正在接收最新ZCT反馈...|当前无更新数据可供传输。|> 稍后检查ZCT rss反馈查看更多信息。";
            	}
            	// Set after every feed command, whatever the level.
            	commandCount = 1000;
            }
            
	        // Clean up zctResponse if not blank
	        if (!zctResponse.equals("")) {
	        	// Insert newlines and prompt
	        	zctResponse = "\n" + zctResponse + "\n" + cPrompt;
	        }

        }
        
        return zctResponse;
        
	}

}
