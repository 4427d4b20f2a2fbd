/*
 * Runs a text terminal inside an EditText. A TextWatcher rejects edits before promptEndPos and, on
 * Enter, passes the typed text after the prompt to UserEnteredCommand. processInput chooses by
 * state: a tic-tac-toe game while tttOn is "YES", an uninstall quiz while unMode is non-empty
 * (unQuestion 1 to 11), or the main command set. getCurrentPrompt derives the prompt from that
 * state, and displayText appends each reply. Finishing the quiz, or confirming quit, ends the
 * activity with an OK result.
 */
package com.i273.hackrunzero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.widget.EditText;

import com.i273.hackrunzero.Classes.Utils;

import java.util.Random;
import java.util.regex.Pattern;

public class NurkcahActivity extends Activity {
	private EditText tvScreen;
	private String userInput;
	/**
	 * Length of the text through the latest prompt; onTextChanged rejects any edit that starts
	 * before it.
	 */
	private int promptEndPos;
	private String cPrompt;
	/**
	 * Last accepted terminal text, put back when an edit is rejected.
	 */
	private String termContents;
	/**
	 * Set on each edit by onTextChanged and read right after in afterTextChanged.
	 */
	private boolean useInput;
	/**
	 * True while the code itself changes the text, so the watcher callbacks do nothing.
	 */
	private boolean settingText;
	private String unMode;
	/**
	 * Selects both the quiz prompt and the expected answer; 0 outside the quiz.
	 */
	private int unQuestion;
	private String tttOn;
	/**
	 * Letters of all taken squares; tttPlayer and tttComputer hold each side's letters, and free
	 * squares in tttBoard show their letter in parentheses.
	 */
	private String tttUsed;
	private String tttBoard;
	private String tttPlayer;
	private String tttComputer;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nurkcah);

		tvScreen = findViewById(R.id.nurkcahTextTerminal); 
		tvScreen.setTypeface(Typeface.MONOSPACE);

		tvScreen.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {

				if (!settingText) 
				{   
					boolean userPressedEnter = false;
					// A rejected edit is undone by restoring termContents; promptEndPos is
					// unchanged.
					if (!useInput) {  
						displayText(true, termContents);
						return;
					}
					else if(s.toString().endsWith("\n")) {
						// Deleting the newline fires the watcher again, so settingText guards this
						// edit.
						settingText = true;
						s = s.delete(s.toString().length() - 1, s.toString().length());
						settingText = false;
						userPressedEnter = true;
					}
					termContents = s.toString();
					tvScreen.setSelection(tvScreen.getText().length());
					
					// With -1, text ending in "\n" yields a final empty line instead of dropping
					// it.
					String [] split = s.toString().split(Pattern.quote("\n"),-1);  //use -1 to make sure trailing empty strings are preserved
					String lastLine = split[split.length-1];
					cPrompt = getCurrentPrompt();
					// Strips the prompt text, e.g. ":> help" becomes "help".
					userInput = lastLine.replace(cPrompt,"");
					// The fixed hint line counts as empty input.
					if (userInput.equals("- 点击回车继续 -")) {
						userInput = "";
					}
					if (userPressedEnter) { UserEnteredCommand(userInput); }
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if (!settingText) { 
					tvScreen.setSelection(tvScreen.getText().length());
				}      
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!settingText) { 
					tvScreen.setSelection(tvScreen.getText().length());
					useInput = true;
					// An edit starting before promptEndPos would change history or the prompt.
					if (start < promptEndPos) { useInput = false; }
				}
			}
		});    

		// promptEndPos is still 0 while the boot text is set, so the watcher accepts it and stores
		// it in termContents.
		initView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_editor, menu);
		return true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	private void initView()
	{
		tttOn = "";
		tttUsed = "";
		tttBoard = "";
		tttPlayer = "";
		unMode = "";
		unQuestion = 0;
		
		cPrompt = getCurrentPrompt(); 
		
		Utils.changeFont(getApplicationContext(), tvScreen, "normal");
		tvScreen.setText("Booting up terminal with new operating system...\nBootup complete\n(use the device's return button to return to the main game)\n:> ");	
		// Input starts after the final ":> " of the boot text.
		promptEndPos = tvScreen.getText().length();

	}

	private void shutdownSystem() {
		Intent resultIntent = new Intent();
		resultIntent.putExtra("intent_parm_id3", "intent_parm_id4");
		setResult(Activity.RESULT_OK, resultIntent); 
		this.finish(); 
	}


	/**
	 * Yes ends the activity through shutdownSystem; No only closes the dialog.
	 */
	private void alertView() 
	{ 
		new AlertDialog.Builder(this)  
		.setTitle("Confirm Exit") 
		.setMessage("Are you sure you want to leave?") 
		.setIcon(android.R.drawable.ic_dialog_alert) 
		.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() 
		{  
			public void onClick(DialogInterface dialog, int whichButton) 
			{  
				shutdownSystem();  
			}  
		})  
		.setNegativeButton(android.R.string.no, null)  
		.show();  	
	} 

	/**
	 * Returns ":> " outside the quiz; question 11 gives a two-line exit prompt ending in "!> ".
	 */
	private String getCurrentPrompt()
	{
		String cPrompt = ":> ";

		if (!unMode.equals("")) {
			if (unQuestion == 1) {
				cPrompt = "Are you sure you want to uninstall this operating system (y/n)? ";
			}
			else if (unQuestion == 2) {
				cPrompt = "Who is Overnite Dynamite's biggest fan? ";
			}
			else if (unQuestion == 3) {
				cPrompt = "Who is Brian's baseball buddy? ";
			}
			else if (unQuestion == 4) {
				cPrompt = "Who is the head of HR? ";
			}
			else if (unQuestion == 5) {
				cPrompt = "Who isn't wearing any underwear? ";
			}
			else if (unQuestion == 6) {
				cPrompt = "Where is Kate going (what city)? ";
			}
			else if (unQuestion == 7) {
				cPrompt = "What is Larry's password? ";
			}
			else if (unQuestion == 8) {
				cPrompt = "What are the initials of the robot system? ";
			}
			else if (unQuestion == 9) {
				cPrompt = "Whose password is 01110111? ";
			}
			else if (unQuestion == 10) {
				cPrompt = "Who is the prison warden? ";
			}
			else if (unQuestion == 11) {
				cPrompt = "- press enter to exit -\n!> ";
			}
		}
		return cPrompt;
	}

	// A reply is appended and moves promptEndPos to its end; replaceAllText puts back the saved
	// contents after an edit before that point.
	private void displayText(boolean replaceAllText, String theResponse)
	{
		// Keeps the watcher from treating this change as typing.
		settingText = true;
		if (replaceAllText) {
			tvScreen.setText(theResponse);
		}
		else {
			tvScreen.setText(tvScreen.getText() + theResponse);
			// Only appended replies move promptEndPos; a restore leaves it where it was.
			promptEndPos = tvScreen.getText().length();
		}
		settingText = false;
		termContents = tvScreen.getText().toString();
		tvScreen.setSelection(tvScreen.getText().length());
	}

	/**
	 * Returns the whole text to append: the reply, then the prompt for the state after this input.
	 */
	private String processInput(String thePrompt, String input) 
	{
		
		// Taken before state changes; each branch that changes state reads the prompt again.
		String cPrompt = getCurrentPrompt();
		String theResponse = "";
		
		if (tttOn.equals("YES")) {
			// Empty input quits the game.
			if (input.equals("")) {
				theResponse += "\nYou quit. I won!";
				tttOn = "";
			}
			else if (tttUsed.contains(input)) {
				// ignore command - it's an invalid/already used grid #
			}
			else if (input.equals("a") || input.equals("b") || input.equals("c") || input.equals("d") || 
					input.equals("e") || input.equals("f") || input.equals("g") || input.equals("h") || input.equals("i")) {
				// " X " is three characters wide like "(e)", so the grid stays aligned.
				tttBoard = tttBoard.replace("(" + input + ")", " X ");
					
				theResponse = tttBoard;
				tttUsed += input;
				tttPlayer += input;
			}
			
			// Check for player wins
			if ((tttPlayer.contains("a") && tttPlayer.contains("b") && tttPlayer.contains("c")) ||
					(tttPlayer.contains("d") && tttPlayer.contains("e") && tttPlayer.contains("f")) ||	
					(tttPlayer.contains("g") && tttPlayer.contains("h") && tttPlayer.contains("i")) ||	
					(tttPlayer.contains("a") && tttPlayer.contains("d") && tttPlayer.contains("g")) ||	
					(tttPlayer.contains("b") && tttPlayer.contains("e") && tttPlayer.contains("h")) ||	
					(tttPlayer.contains("c") && tttPlayer.contains("f") && tttPlayer.contains("i")) ||
					(tttPlayer.contains("a") && tttPlayer.contains("e") && tttPlayer.contains("i")) ||	
					(tttPlayer.contains("c") && tttPlayer.contains("e") && tttPlayer.contains("g"))) {

					theResponse += "\nYou won!";
					tttOn = "";
			}
			else { // do computer turn
				// randomly pick a free square
				if (tttOn.equals("YES")) {
					String square = "";
					Random r = new Random();
					// The scan starts at a random square and wraps, stopping at the first free
					// one; e.g. rnd=4 with "e" taken tries e, then f, which is free.
					int rnd = r.nextInt(9);
					for (int i=0; i<9; i++){
						if ((i+rnd) % 9 == 0) {
							square = "a";
						}
						if ((i+rnd) % 9 == 1) {
							square = "b";
						}
						if ((i+rnd) % 9 == 2) {
							square = "c";
						}
						if ((i+rnd) % 9 == 3) {
							square = "d";
						}
						if ((i+rnd) % 9 == 4) {
							square = "e";
						}
						if ((i+rnd) % 9 == 5) {
							square = "f";
						}
						if ((i+rnd) % 9 == 6) {
							square = "g";
						}
						if ((i+rnd) % 9 == 7) {
							square = "h";
						}
						if ((i+rnd) % 9 == 8) {
							square = "i";
						}
						
						if (!tttUsed.contains(square)){
							break;
						}
					}			
					
					// When every square is taken, the loop ends on a used square and no move is
					// made.
					if (!square.equals("") && !tttUsed.contains(square)) {
						tttBoard = tttBoard.replace("(" + square + ")", " 0 ");
						
						theResponse = tttBoard;
						tttUsed += square;
						tttComputer += square;
						
						// check for computer win
						if ((tttComputer.contains("a") && tttComputer.contains("b") && tttComputer.contains("c")) ||
								(tttComputer.contains("d") && tttComputer.contains("e") && tttComputer.contains("f")) ||	
								(tttComputer.contains("g") && tttComputer.contains("h") && tttComputer.contains("i")) ||	
								(tttComputer.contains("a") && tttComputer.contains("d") && tttComputer.contains("g")) ||	
								(tttComputer.contains("b") && tttComputer.contains("e") && tttComputer.contains("h")) ||	
								(tttComputer.contains("c") && tttComputer.contains("f") && tttComputer.contains("i")) ||
								(tttComputer.contains("a") && tttComputer.contains("e") && tttComputer.contains("i")) ||	
								(tttComputer.contains("c") && tttComputer.contains("e") && tttComputer.contains("g"))) {

								theResponse += "\nI won!";
								tttOn = "";
						}
					}
				}
			}			
			
			// if nobody has won:  check for a tie
			if (tttOn.equals("YES") && tttUsed.contains("a") && tttUsed.contains("b") && tttUsed.contains("c") &&
					tttUsed.contains("d") && tttUsed.contains("e") && tttUsed.contains("f") && tttUsed.contains("g") &&
					tttUsed.contains("h") && tttUsed.contains("i")) {

					theResponse += "\nWe tied.";
					tttOn = "";
			}
		}
		else if (!unMode.equals("")) {
			if (unQuestion == 1) {
				if (input.equals("y")) {
					theResponse = "Proceeding with uninstall.";
					unQuestion += 1;
					cPrompt = getCurrentPrompt();
				}
				else if (input.equals("") || input.equals("n")) {
					theResponse = "Aborting uninstall.";
					unMode = "";
					unQuestion = 0;
					cPrompt = getCurrentPrompt();
				}
				else {
					theResponse = "Invalid answer.";
				}
			}
			else if (unQuestion == 11) {
				// finish() does not stop this method, so the reply below is still built and shown.
				shutdownSystem();
			}
			else if (input.equals("")) {
				// Checked before questions 2 to 10, so a blank answer aborts at any of them.
				theResponse = "Aborting uninstall.";
				unMode = "";
				unQuestion = 0;
				cPrompt = getCurrentPrompt();
			}
			else if (unQuestion == 2) {
				// Only the listed spellings pass; a wrong answer keeps the same question.
				if (input.equals("cathy") || input.equals("Cathy")) {
					theResponse = "Correct.\nProceeding with uninstall.";
					unQuestion += 1;
					cPrompt = getCurrentPrompt();
				}
				else {
					theResponse = "Incorrect.";
				}
			}
			else if (unQuestion == 3) {
				if (input.equals("david") || input.equals("David")) {
					theResponse = "Correct.\nProceeding with uninstall.";
					unQuestion += 1;
					cPrompt = getCurrentPrompt();
				}
				else {
					theResponse = "Incorrect.";
				}
			}
			else if (unQuestion == 4) {
				if (input.equals("elise") || input.equals("Elise")) {
					theResponse = "Correct.\nProceeding with uninstall.";
					unQuestion += 1;
					cPrompt = getCurrentPrompt();
				}
				else {
					theResponse = "Incorrect.";
				}
			}
			else if (unQuestion == 5) {
				if (input.equals("hank") || input.equals("Hank") || input.equals("hhamm") || input.equals("Hank Hamm") || input.equals("hank hamm")) {
					theResponse = "Correct.\nProceeding with uninstall.";
					unQuestion += 1;
					cPrompt = getCurrentPrompt();
				}
				else {
					theResponse = "Incorrect.";
				}
			}
			else if (unQuestion == 6) {
				if (input.equals("rome") || input.equals("Rome")) {
					theResponse = "Correct.\nProceeding with uninstall.";
					unQuestion += 1;
					cPrompt = getCurrentPrompt();
				}
				else {
					theResponse = "Incorrect.";
				}
			}
			else if (unQuestion == 7) {
				if (input.equals("sex")) {
					theResponse = "Correct.\nProceeding with uninstall.";
					unQuestion += 1;
					cPrompt = getCurrentPrompt();
				}
				else {
					theResponse = "Incorrect.";
				}
			}
			else if (unQuestion == 8) {
				if (input.equals("vrgb") || input.equals("VRGB")) {
					theResponse = "Correct.\nProceeding with uninstall.";
					unQuestion += 1;
					cPrompt = getCurrentPrompt();
				}
				else {
					theResponse = "Incorrect.";
				}
			}
			else if (unQuestion == 9) {
				if (input.equals("wanda") || input.equals("Wanda")) {
					theResponse = "Correct.\nProceeding with uninstall.";
					unQuestion += 1;
					cPrompt = getCurrentPrompt();
				}
				else {
					theResponse = "Incorrect.";
				}
			}
			else if (unQuestion == 10) {
				if (input.equals("xander") || input.equals("Xander")) {
					// Moves to question 11, the exit prompt.
					theResponse = "Correct.\nYou successfully completed the uninstall quiz!";
					unQuestion += 1;
					cPrompt = getCurrentPrompt();
				}
				else {
					theResponse = "Incorrect.";
				}
			}
		}
		else {
			if (input.equals("h") || input.equals("help")) {
				theResponse = "Acceptable Commands:\n (h)elp        display acceptable commands\n (p)lay        play a game with the O.S.\n (q)uit        return to localhost system\n (u)ninstall   remove hostile operating system";
			}
			else if (input.equals("p") || input.equals("play")) {
				tttOn = "YES";
				tttUsed = "";
				// Each square carries its letter in parentheses, which the moves replace.
				tttBoard = "     !     !     \n (a) ! (b) ! (c) \n     !     !     \n=====!=====!=====\n     !     !     \n (d) ! (e) ! (f) \n     !     !     \n=====!=====!=====\n     !     !     \n (g) ! (h) ! (i) \n     !     !     ";
				tttPlayer = "";
				tttComputer = "";
				theResponse = tttBoard;
			}
			else if (input.equals("q") || input.equals("quit")) {
				// The dialog does not block, so this reply is shown before the user chooses.
				alertView();
				theResponse = "Confirming quit";
			}
			else if (input.equals("u") || input.equals("uninstall")) {
				theResponse = "Launching simple uninstall routine...";
				unMode = "UNINSTALL";
				unQuestion = 1;
				cPrompt = getCurrentPrompt();
			}
		}

		// Wraps the reply, e.g. "help" gives "\n" + command list + "\n:> ".
		if (!theResponse.equals("")) {
			theResponse = "\n" + theResponse;
			theResponse += "\n";
			theResponse += cPrompt;
		}
		else {
			// Empty input only adds a new prompt line; any other unanswered input, such as a taken
			// square during a game, is reported as unrecognized.
			if (input.equals("")) {
				theResponse = "\n" + cPrompt;
			}
			else {
				theResponse = "unrecognized command: '" + input + "'";
				theResponse = "\n" + theResponse;
				theResponse += "\n";
				theResponse += cPrompt;
			}
		}

		return theResponse;
	}

	/**
	 * Passes the input to processInput, rewrites markup tokens in the reply and appends it; always
	 * returns true.
	 */
	private boolean UserEnteredCommand(String theInput) 
	{
		
		String [] splitScreen = tvScreen.getText().toString().split(Pattern.quote("\n"), -1);
		String thePrompt = splitScreen[splitScreen.length-1].replace(theInput, "");

		String theResponse = processInput(thePrompt, theInput);
		
		// "[PAUSE][" survives through a temporary marker, other "[PAUSE]" become a space and
		// "[ALLPAUSE]" becomes "[PAUSE]"; e.g. "a[PAUSE]b" gives "a b".
		theResponse = theResponse.replace("[speak]", "");
		theResponse = theResponse.replace("[PAUSE][", "[TEMPPAUSE][");
		theResponse = theResponse.replace("[PAUSE]", " ");
		theResponse = theResponse.replace("[TEMPPAUSE][", "[PAUSE][");
		theResponse = theResponse.replace("[ALLPAUSE]", "[PAUSE]");
		
		
		displayText(false, theResponse);

		return true;		
	} 

}
