/*
 * Checks the achievement list that StatusActivity shows. It first creates the game's SQLite
 * database through DBAdapter. It then replaces every achievement row with three known ones for
 * levels 2 to 4 and saves level 3 as the player's level. The screen should show the offer message
 * from getAchievements(0) first, then the achievements for levels 2 and 3 only. Entries are
 * numbered and separated by blank lines.
 */
package com.i273.hackrunzero;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.i273.hackrunzero.Classes.DBAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {

	@Test
	public void listsTheOfferThenTheAchievementsUpToTheSavedLevel() {
		Context context = RuntimeEnvironment.getApplication();
		// initDB creates the database file, which is then opened directly by its path.
		new DBAdapter(context).initDB(context.getPackageName());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("hackzero_dd.s3db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// Clearing the stored achievements makes the expected text depend only on the rows
		// inserted below.
		db.execSQL("DELETE FROM goal_messages WHERE message_type = 'achievement'");
		for (int level = 2; level <= 4; level++) {
			db.execSQL("INSERT INTO goal_messages VALUES (?, 'achievement', ?)", new Object[]{level, "ach" + level});
		}
		db.close();
		// commit() writes at once, so the activity built next reads level 3.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("hr__current_level", 3).commit();

		StatusActivity activity = Robolectric.buildActivity(StatusActivity.class).setup().get();

		// The offer text is read through DBAdapter, so the test holds whatever message the
		// database carries.
		String offer = new DBAdapter(context).getAchievements(0)[0];
		EditText status = activity.findViewById(R.id.editTextStatus);
		// The level 4 row is left out, which shows the list stops at the saved level.
		assertEquals("1. " + offer + "\n\n2. ach2\n\n3. ach3\n\n", status.getText().toString());
	}
}
