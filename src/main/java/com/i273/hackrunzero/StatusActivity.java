/*
 * Lists the achievements for the level saved in preferences as numbered entries in an EditText, or
 * shows a placeholder message when there are none.
 */
package com.i273.hackrunzero;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;

import com.i273.hackrunzero.Classes.DBAdapter;
import com.i273.hackrunzero.Classes.Utils;

public class StatusActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_status);

		EditText tvStatus = findViewById(R.id.editTextStatus);

		Utils.changeFont(getApplicationContext(), tvStatus, "normal");

		int theCurrentLevel = Utils.getIntFromPrefs(getApplicationContext(), "hr__current_level");
		DBAdapter dBAdapter = new DBAdapter(getApplicationContext());
		// Entries are numbered from 1, each followed by a blank line.
		String [] ach = dBAdapter.getAchievements(theCurrentLevel);
		tvStatus.setText("");
		for (int i=0; i<ach.length; i++)
		{
			String achStr = String.valueOf(i + 1) + ". " + ach[i] + "\n\n";
			tvStatus.append(achStr);
		}

		// The text is still empty only when the array had no entries.
		if (tvStatus.getText().toString().equals(""))
		{
			tvStatus.setText("你当前尚未达成任何目标。请返回主菜单开始你的冒险吧！");
		}		

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_status, menu);
		return true;
	}
}
