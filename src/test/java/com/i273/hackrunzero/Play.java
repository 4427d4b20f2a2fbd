package com.i273.hackrunzero;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

/**
 * Plays the game with Robolectric as its host (see README): starts the launcher activity, types
 * each line of the file named by -Dplay into the terminal as a user does, lets the pauses run out
 * and prints what the screen shows. Not one of the tests. Surefire keeps the standard input of the
 * test JVM for itself, so the lines come from a file.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(100, 0));
		TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class).setup().get();
		EditText screen = activity.findViewById(R.id.editTextTerminal);
		Scanner lines = new Scanner(new FileInputStream(System.getProperty("play")), StandardCharsets.UTF_8);
		do {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
			if (lines.hasNextLine()) {
				screen.append(lines.nextLine() + "\n");
			}
		} while (lines.hasNextLine() && !activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		System.out.println(activity.isFinishing() ? screen.getText() + "\n[terminal closed]" : screen.getText());
	}
}
