/*
 * Robolectric tests of NurkcahActivity, driven only through its terminal EditText as a user would.
 * Each line is appended first, and Enter follows as a separate append. The activity's text watcher
 * therefore sees a trailing newline and runs the line as a command. The tests cover the help text,
 * undoing edits before the prompt, and the board game that play starts. They also cover the
 * uninstall quiz, whose right answers finish the activity with a result, and the dialog that
 * confirms quit.
 */
package com.i273.hackrunzero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NurkcahActivityTest {
	private NurkcahActivity activity;
	private EditText screen;

	@Before
	public void open() {
		// setup() runs the lifecycle through resume, so the first prompt is on screen before any
		// typing.
		activity = Robolectric.buildActivity(NurkcahActivity.class).setup().get();
		screen = activity.findViewById(R.id.nurkcahTextTerminal);
	}

	// Types a line as a user does, then presses Enter, and returns what the screen added
	private String type(String line) {
		screen.append(line);
		// The length is taken after the typed text but before Enter, so the returned slice begins
		// where the reply starts.
		int before = screen.getText().length();
		screen.append("\n");
		return screen.getText().toString().substring(before);
	}

	@Test
	public void helpListsTheCommands() {
		String reply = type("help");
		assertTrue(reply.contains("(p)lay") && reply.contains("(u)ninstall") && reply.contains("(q)uit"));
		assertTrue(reply.endsWith("\n:> "));
	}

	@Test
	public void anEditBeforeThePromptIsUndone() {
		type("help");
		String shown = screen.getText().toString();
		// Deleting the first seven characters touches text before the prompt's end; the watcher
		// must restore the screen exactly.
		screen.getText().delete(0, 7);
		assertEquals(shown, screen.getText().toString());
		// The last two characters belong to the prompt itself, so removing them is undone as well.
		screen.getText().delete(shown.length() - 2, shown.length());
		assertEquals(shown, screen.getText().toString());
		// After both undone edits, a normal command still runs.
		assertTrue(type("play").contains("(a) ! (b) ! (c)"));
	}

	@Test
	public void playDrawsTheBoardAndTheDeviceAnswersEachMove() {
		assertTrue(type("play").contains("(a) ! (b) ! (c)"));
		String board = type("e");
		assertTrue(board.contains("!  X  !"));
		// Counting " 0 " as the number of split pieces minus one checks that the device placed
		// exactly one mark after the player's one move.
		assertEquals(1, board.split(" 0 ", -1).length - 1);
		// An empty line during a game quits it and the device claims the win.
		assertTrue(type("").contains("You quit. I won!"));
		// A new game after quitting draws a fresh board with square (e) free again.
		assertTrue(type("play").contains("(e)"));
	}

	@Test
	public void uninstallAbortsOnNoAndRepeatsAWrongAnswer() {
		assertTrue(type("uninstall").endsWith("(y/n)? "));
		assertTrue(type("n").contains("Aborting uninstall.\n:> "));
		type("u");
		type("y");
		// A wrong answer repeats the same question rather than moving on or closing the activity.
		assertTrue(type("bob").endsWith("Incorrect.\nWho is Overnite Dynamite's biggest fan? "));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void theQuizAnsweredRightFinishesWithTheResult() {
		type("u");
		type("y");
		// The nine answers must come in this order; each one is expected to start its reply with
		// "\nCorrect.".
		for (String answer : new String[]{"cathy", "david", "elise", "hank", "rome", "sex", "vrgb", "wanda", "xander"}) {
			assertTrue(type(answer).startsWith("\nCorrect."));
		}
		type("");
		assertTrue(activity.isFinishing());
		// The result extra checked here, intent_parm_id3 set to intent_parm_id4, is the one
		// TerminalActivityTest feeds back to the terminal.
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("intent_parm_id4", shadowOf(activity).getResultIntent().getStringExtra("intent_parm_id3"));
	}

	@Test
	public void quitAsksForConfirmation() {
		assertTrue(type("quit").contains("Confirming quit"));
		assertFalse(activity.isFinishing());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Running the main looper lets the work posted by the dialog's button happen before
		// finishing is checked.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
