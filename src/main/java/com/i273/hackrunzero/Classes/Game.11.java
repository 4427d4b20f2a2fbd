package com.i273.hackrunzero.Classes;

public class Game {
	 
	public DBAdapter DB;
	public int currentLevel = -1;
	 
	 
	
	/**
	 * Routes input to the handler for the current system. A blank return means "not handled here",
	 * and processInput moves on.
	 */
	private String checkForSpecialCommands(String cPrompt, String input)
	{
		String cSystem = getCurrentSystem();
		
		// Only input that isCommand accepts is checked against the database. Inputs it rejects,
		// such as file names and the fixed words it lists, skip straight to the system handlers.
		if (isCommand(input, cSystem, currentLevel, getCurrentUser(),"/"))
		{
			String commandName = input;
			commandName = commandName.split(" ")[0];
				
			// Validity is checked first on the typed name, then on its alias. If both fail, the
			// blank return sends the input on to the unrecognised-command path.
			boolean isValid = DB.isInputValid(commandName, getCurrentSystem(), cPrompt, getCurrentUser(), currentLevel);
			
			if (isValid == false)
			{
				// Only the first word is alias-checked here, so arguments are ignored.
				commandName = aliasCheck(commandName);
				if(DB.isInputValid(commandName, getCurrentSystem(), cPrompt, getCurrentUser(), currentLevel) == false)
				{
					return "";
				}
			}
		}
		
		// Checks run top to bottom and the first match wins. A system whose name both ends in
		// "chat" and matches a later test is handled as chat.
		if (cSystem.endsWith("chat"))
		{
			String helpdeskResponse = checkForChatCommands(cPrompt, input);
			if (!helpdeskResponse.equals(""))
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) helpdeskResponse = insertSuccessMessage(helpdeskResponse, sucMsg);									
				return helpdeskResponse;
			}
		}
		
		else if (cSystem.equals("helpdesk"))
		{
			String helpdeskResponse = checkForHelpdeskCommands(cPrompt, input);
			if (!helpdeskResponse.equals(""))
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) helpdeskResponse = insertSuccessMessage(helpdeskResponse, sucMsg);									
				return helpdeskResponse;
			}
		}
		else if (cSystem.equals("local"))
		{			
			String localResponse = checkForLocalhostCommands(cPrompt, input);
			if (!localResponse.equals("")) 
			{
				// Unlike the other systems, local checks success against the aliased input, so an
				// alias counts the same as the full command.
				String sucMsg = checkForSuccess(aliasCheck(input));
				if (sucMsg.equals("") == false) localResponse = insertSuccessMessage(localResponse, sucMsg);					
				return localResponse;
			}
		}
		else if (cSystem.endsWith("mail"))
		{			
			String mailResponse = checkForMailCommands(cPrompt, input);
			if (!mailResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) mailResponse = insertSuccessMessage(mailResponse, sucMsg);					
				return mailResponse;
			}
		}
		else if (cSystem.equals("axis"))
		{			
			String axisResponse = checkForAxisCommands(cPrompt, input);
			if (!axisResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) axisResponse = insertSuccessMessage(axisResponse, sucMsg);										
				return axisResponse;
			}
		}
		else if (cSystem.startsWith("ws_"))
		{			
			String wsResponse = checkForWorkstationCommands(cPrompt, input);
			if (!wsResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) wsResponse = insertSuccessMessage(wsResponse, sucMsg);										
				return wsResponse;
			}
		}       		
		else if (cSystem.equals("fslm"))
		{			
			String fslmResponse = checkForFslmCommands(cPrompt, input);
			if (!fslmResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) fslmResponse = insertSuccessMessage(fslmResponse, sucMsg);										
				return fslmResponse;
			}	
		}
		else if (cSystem.equals("class"))
		{			
			String classResponse = checkForClassCommands(cPrompt, input);
			if (!classResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) classResponse = insertSuccessMessage(classResponse, sucMsg);										
				return classResponse;
			}		
		}
		else if (cSystem.startsWith("home") || cSystem.startsWith("wifi"))
		{			
			String homeResponse = checkForHomeCommands(cPrompt, input);
			if (!homeResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) homeResponse = insertSuccessMessage(homeResponse, sucMsg);										
				return homeResponse;
			}		
		}
		else if (cSystem.equals("trans"))
		{			
			String transResponse = checkForTransCommands(cPrompt, input);
			if (!transResponse.isEmpty())
			{
				String sucMsg = checkForSuccess(input);
				if (!sucMsg.isEmpty()) transResponse = insertSuccessMessage(transResponse, sucMsg);										
				return transResponse;
			}			
		}
		else if (cSystem.equals("core"))
		{			
			String coreResponse = checkForCoreCommands(cPrompt, input);
			if (!coreResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) coreResponse = insertSuccessMessage(coreResponse, sucMsg);										
				return coreResponse;
			}	
		}
		else if (cSystem.equals("med"))
		{			
			String medResponse = checkForMedCommands(cPrompt, input);
			if (!medResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) medResponse = insertSuccessMessage(medResponse, sucMsg);										
				return medResponse;
			}		
		}
		else if (cSystem.equals("zct"))
		{			
			String zctResponse = checkForZCTCommands(cPrompt, input);
			if (!zctResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) zctResponse = insertSuccessMessage(zctResponse, sucMsg);										
				return zctResponse;
			}		
		}
		else if (cSystem.equals("maim"))
		{			
			String aiResponse = checkForMAIMCommands(cPrompt, input);
			if (!aiResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) aiResponse = insertSuccessMessage(aiResponse, sucMsg);										
				return aiResponse;
			}	
		}
		else if (cSystem.equals("comm"))
		{			
			String commResponse = checkForCommCommands(cPrompt, input);
			if (!commResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) commResponse = insertSuccessMessage(commResponse, sucMsg);										
				return commResponse;
			}		
		}
		else if (cSystem.equals("zero"))
		{			
			String zeroResponse = checkForZeroCommands(cPrompt, input);
			if (!zeroResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) zeroResponse = insertSuccessMessage(zeroResponse, sucMsg);										
				return zeroResponse;
			}		
		}		
		else if (cSystem.equals("zcd"))
		{			
			String controlResponse = checkForZombieControlCommands(cPrompt, input);
			if (!controlResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) controlResponse = insertSuccessMessage(controlResponse, sucMsg);										
				return controlResponse;
			}		
		}		
		
		
		return "";
	}
	

	
	
	// The main method for processing the input of the player
	public String processInput(String prompt, String input)
	{
		// The response that will be displayed on screen by the game
		String theResponse = "";		
		
		// Make sure audio is stopped on these levels
		if (currentLevel == 37 || currentLevel == 44 || currentLevel == 69){ stopAudio(); }
				
		// The player's current prompt
		String cPrompt = getCurrentPrompt();
		
		// Check for voicemail command
		if (currentLevel >= 37)
		{
			// From level 37 on, these inputs play audio and skip every other check, including
			// login.
			if (input.equals("vm1") || input.equals("vm2") || input.equals("vm3"))
			{
				theResponse = "[PLAY_AUDIO:tt__" + input + "]\n" + cPrompt;
				return theResponse;
			}
		}
		
		// Level specific commands
		String levelResponse = checkForLevelCommands(cPrompt, input);
		// Level commands run before login handling, so they take priority even at a login prompt.
		if (!levelResponse.equals("")) 
		{
			theResponse = levelResponse;
			return theResponse;
		}
		
		// Check if player is logging in
		String exitMaxAttempts = ""; 
		String retvalLogin = checkForLogin(cPrompt, input);
		
		// An exit from login rewrites the input to "exit", so the common-command handler performs
		// the exit later.
		if (retvalLogin.equals("exit")) input = retvalLogin;		
		else if (retvalLogin.equals("exit_max_attempts")) 
		{
			// This is held back and put in front of the exit response further down.
			exitMaxAttempts = "\n已达到最大尝试次数"; 
			input = "exit";
		}
		else if (!retvalLogin.equals("")) 
		{
			// The prompt is read again because a login step may have changed it.
			cPrompt = getCurrentPrompt();
			theResponse = retvalLogin + "\n" + cPrompt;		
			return theResponse;	
		}
		
		// Debugging commands
		String systemResponse = checkForDEBUGGINGCommands(cPrompt, input);
		if (!systemResponse.equals("")) 
		{
			String sucMsg = checkForSuccess(input);
			if (sucMsg.equals("") == false) systemResponse = insertSuccessMessage(systemResponse, sucMsg);									
			theResponse = systemResponse;
			return theResponse;
		}
		
		// Check for commands specific to a system/prompt
		String specialResponse = checkForSpecialCommands(cPrompt, input);
		if (!specialResponse.equals("")) 
		{
			theResponse = specialResponse;
			return theResponse;
		}

		// Player hasn't inputted a command, just hit enter - so just display the prompt again
		if (input.equals("")) 
		{
			theResponse = "\n" + cPrompt;		
			return theResponse;	
		}

		// Default message for an unrecognised command
		theResponse = "无法识别命令：'" + input + "'";
		input = aliasCheck(input);

		String commandName = input;		
		// Only the first word is validated. Input with a leading space gives an empty command
		// name.
		commandName = commandName.split(" ")[0];		
		boolean isValid = DB.isInputValid(commandName, getCurrentSystem(), cPrompt, getCurrentUser(), currentLevel);
		
		// These prompts will never use a "command"
		if (cPrompt.endsWith("-username> ")) isValid = true;
		if (cPrompt.endsWith("-password> ")) isValid = true;
		if (cPrompt.equals("输入你的用户名> ")) isValid = true;
		if (cPrompt.endsWith("username: ")) isValid = true;
		if (cPrompt.endsWith("password: ")) isValid = true;
				
		if (isValid == false)
		{
			// This replaces the default message for any input starting with "talk".
			if (input.startsWith("talk")) theResponse = "你的意思是打字吗？";		
			theResponse = "\n" + theResponse;		
			theResponse += "\n";		
			theResponse += cPrompt;		
		}
		else
		{		
			// Common commands
			String commonResponse = checkForCommonCommands(cPrompt, input);
			if (!commonResponse.equals("")) 
			{
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) commonResponse = insertSuccessMessage(commonResponse, sucMsg);	
				
				// exitMaxAttempts is empty unless login reported the maximum number of attempts,
				// so a normal exit is unchanged.
				if (input.equals("exit")) commonResponse =  exitMaxAttempts + commonResponse;
				
				theResponse = commonResponse;
				return theResponse;
			}
					
			theResponse = "\n" + theResponse;		
			theResponse += "\n";		
			theResponse += cPrompt;	
		
			// Success is checked even for unhandled input, so a valid but unhandled command can
			// still complete a goal.
			String sucMsg = checkForSuccess(input);
			if (sucMsg.equals("") == false) theResponse = insertSuccessMessage(theResponse, sucMsg);
	
		}
	
		return theResponse;
	}
	
	// Check if the player is inputting a command
	public boolean isCommand(String input, String systemCode, int level, String user, String folder)
	{
		// This reads the live prompt and system, not the passed-in systemCode.
		if (getCurrentPrompt().equals("输入用户名：")) return false;		
		if (getCurrentSystem().equals("maim")) return false;				
		if (input.equals("")) return false;
		// This is a prefix test, so any input starting with "get" is excluded.
		if (input.startsWith("get")) return false;
		if (input.equals("fslm")) return false;
		if (input.equals("class")) return false;
		if (input.equals("xxx")) return false;
		if (input.equals("y")) return false;
		if (input.equals("n")) return false;
		if (input.equals("wifi")) return false;		
		if (input.equals("ac99")) return false;
		
		// These inputs are not treated as commands either
		if (input.equals("dir") 		|| input.equals("directory") 	||
		    input.equals("file")  	|| input.equals("files") 		||  
		    input.equals("hide") 		|| input.equals("hidden") 		|| 
			input.equals("show")	  	|| input.equals("visible"))		{ return false; }

		if (input.equals("lsa")) return false;
		if (input.equals("cd")) return false;
		if (input.equals("cd docs")) return false;		
		
		if (input.equals("wally")) return false;		
		if (input.equals("zero")) return false;	
		if (input.equals("ctl")) return false;	
		
		// Otherwise the input is a command unless it names an existing file
		return !DB.doesFileExist(input, systemCode, level, user, folder);
	}
	
}
