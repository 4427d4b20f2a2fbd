package com.i273.hackrunzero;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.i273.hackrunzero.Classes.DBAdapter;
import com.i273.hackrunzero.Classes.Game;
import com.i273.hackrunzero.Classes.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The game's terminal and its start: the player types a command after the prompt, Enter hands it
 * to the engine, and the engine's reply is shown with its markers acted on.
 */
public class TerminalActivity extends Activity {
	// Milliseconds one [PAUSE] holds back the rest of a reply
	static final int PAUSE_MILLIS = 1200;

	private EditText tvScreen;
	private Game game;
	private int promptEndPos;
	private String termContents = "";
	private boolean useInput;
	private boolean settingText;
	private final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_terminal);

		tvScreen = findViewById(R.id.editTextTerminal);
		Utils.changeFont(getApplicationContext(), tvScreen, "normal");

		// As in NurkcahActivity: an edit before the prompt's end is undone, and Enter sends what
		// follows the prompt.
		tvScreen.addTextChangedListener(new TextWatcher(){
			public void afterTextChanged(Editable s) {
				if (!settingText) {
					if (!useInput) {
						showText(termContents);
						return;
					}
					if (s.toString().endsWith("\n")) {
						settingText = true;
						s.delete(s.length() - 1, s.length());
						settingText = false;
						UserEnteredCommand(s.toString().substring(promptEndPos));
					}
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!settingText) {
					useInput = !game.isPaused && start >= promptEndPos;
				}
			}
		});

		DBAdapter db = new DBAdapter(getApplicationContext());
		db.initDB(getPackageName());
		game = new Game(this);
		game.DB = db;
		game.tvScreen = tvScreen;
		game.currentLevel = Utils.getIntFromPrefs(getApplicationContext(), "hr__current_level");
		game.addSystem("local");

		// A new player starts at level 1, whose success check opens level 2
		if (game.currentLevel < 1) {
			game.currentLevel = 1;
			displayResponse(game.checkForSuccess(""));
		}
		else {
			displayResponse(game.getCurrentPrompt());
		}
	}

	@Override
	protected void onDestroy() {
		game.stopAudio();
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		displayResponse("\n" + game.getCurrentPrompt());
	}

	private void UserEnteredCommand(String theInput) {
		String[] splitScreen = tvScreen.getText().toString().split(Pattern.quote("\n"), -1);
		String thePrompt = splitScreen[splitScreen.length - 1].replace(theInput, "");
		String trackingBefore = game.level059Mode;
		displayResponse(game.processInput(thePrompt, theInput));
		if (trackingBefore.equals("") && game.level059Mode.equals("tracking_online")) {
			trackZombies(game.BEEP_DURATION_SECONDS);
		}
	}

	// Level 59: a beep each second while the zombie tracking runs, then the time is up
	private void trackZombies(final int secondsLeft) {
		if (secondsLeft <= 0) {
			game.level059Mode = "times_up";
			return;
		}
		game.playAudio(this, "beep");
		handler.postDelayed(new Runnable() {
			public void run() {
				trackZombies(secondsLeft - 1);
			}
		}, 1000);
	}

	// Acts on the markers of an engine reply, then shows it, one [PAUSE] segment at a time
	private void displayResponse(String theResponse) {
		Matcher success = Pattern.compile("\\[SUCCESS:(<[^>]*>)\\]").matcher(theResponse);
		while (success.find()) {
			theResponse = theResponse.replace(success.group(), game.checkForSuccess(success.group(1)));
			if (success.group(1).equals("<cured_self>")) {
				Utils.changeFont(getApplicationContext(), tvScreen, "normal");
			}
			success = success.pattern().matcher(theResponse);
		}
		// The Axis systems go down: the player is back on the bottom system, local
		if (theResponse.contains("[SHUTDOWN_CORE]")) {
			while (game.systemStack.size() > 1) {
				game.removeSystem();
			}
			theResponse = theResponse.substring(0, theResponse.indexOf("[SHUTDOWN_CORE]"))
					+ game.checkForSuccess("<shutdown_core>") + "\n" + game.getCurrentPrompt();
		}
		Matcher audio = Pattern.compile("\\[PLAY_AUDIO:([^\\]]*)\\]").matcher(theResponse);
		while (audio.find()) {
			game.playAudio(this, audio.group(1));
		}
		theResponse = audio.replaceAll("");
		if (theResponse.contains("[ZOMBIE_vision]")) {
			Utils.changeFont(getApplicationContext(), tvScreen, "alien");
			theResponse = theResponse.replace("[ZOMBIE_vision]", "\n" + game.getCurrentPrompt());
		}
		if (theResponse.contains("[<EXIT>]")) {
			finish();
			return;
		}
		if (theResponse.contains("[<CLEAR_SCREEN>]")) {
			showText("");
			theResponse = theResponse.substring(theResponse.indexOf("[<CLEAR_SCREEN>]") + "[<CLEAR_SCREEN>]".length());
		}
		if (theResponse.contains("[<ACHIEVEMENTS>]|")) {
			theResponse = theResponse.replace("[<ACHIEVEMENTS>]|", "");
			startActivity(new Intent(this, StatusActivity.class));
		}
		Matcher web = Pattern.compile("\\[<WEBBROWSER>\\]\\|([^|]*)\\|").matcher(theResponse);
		if (web.find()) {
			startActivity(new Intent(this, WebBrowserActivity.class).putExtra("site", web.group(1)));
			theResponse = web.replaceAll("");
		}
		if (theResponse.contains("[<TIPS_HINTS_ANSWERS>]|")) {
			theResponse = theResponse.replace("[<TIPS_HINTS_ANSWERS>]|", "");
			startActivity(new Intent(this, WebTemplateActivity.class));
		}
		if (theResponse.contains("[OPEN_FILE_EDITOR]")) {
			theResponse = theResponse.replace("[OPEN_FILE_EDITOR]", "");
			startActivity(new Intent(this, EditorActivity.class));
		}
		if (theResponse.contains("[OPEN_VIEW:NurkcahViewController]")) {
			theResponse = theResponse.replace("[OPEN_VIEW:NurkcahViewController]", "");
			startActivityForResult(new Intent(this, NurkcahActivity.class), 1);
		}

		// The same rewriting as NurkcahActivity's: a [PAUSE] right before another marker and each
		// [ALLPAUSE] stay waits, any other [PAUSE] becomes a space
		theResponse = theResponse.replace("[speak]", "");
		theResponse = theResponse.replace("[PAUSE][", "[TEMPPAUSE][");
		theResponse = theResponse.replace("[PAUSE]", " ");
		theResponse = theResponse.replace("[TEMPPAUSE][", "[PAUSE][");
		theResponse = theResponse.replace("[ALLPAUSE]", "[PAUSE]");
		theResponse = theResponse.replace("|", "\n");

		game.pauseSegments = theResponse.split(Pattern.quote("[PAUSE]"), -1);
		game.pauseSegment = 0;
		showNextSegment();
	}

	private void showNextSegment() {
		showText(tvScreen.getText() + game.pauseSegments[game.pauseSegment]);
		game.pauseSegment++;
		game.isPaused = game.pauseSegment < game.pauseSegments.length;
		if (game.isPaused) {
			handler.postDelayed(new Runnable() {
				public void run() {
					showNextSegment();
				}
			}, PAUSE_MILLIS);
		}
	}

	private void showText(String text) {
		settingText = true;
		tvScreen.setText(text);
		settingText = false;
		termContents = text;
		promptEndPos = text.length();
		tvScreen.setSelection(promptEndPos);
	}
}
