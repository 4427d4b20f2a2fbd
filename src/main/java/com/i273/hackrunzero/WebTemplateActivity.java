/*
 * Builds the tips page for the player's saved level. It reads tips.html from the assets as one
 * string. It replaces [HINT] and [ANSWER] with the HTML-escaped hint and answer that
 * HintsAndAnswers gives for that level. It loads the result into the WebView.
 */
package com.i273.hackrunzero;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.webkit.WebView;

import com.i273.hackrunzero.Classes.HintsAndAnswers;
import com.i273.hackrunzero.Classes.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The tips page from the assets, with the hint and the answer of the player's level filled in.
 */
public class WebTemplateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_template);

		// A player with no saved level gets level 0 here.
		int level = Utils.getIntFromPrefs(getApplicationContext(), "hr__current_level");
		String page = "";
		try {
			InputStream in = getAssets().open("tips.html");
			// The "\\A" delimiter makes next() return the whole stream as one token.
			page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			in.close();
		} catch (IOException e) {
			// When the asset cannot be read, a bare template with both placeholders still shows
			// the hint and the answer.
			page = "[HINT]<br>[ANSWER]";
		}
		page = page.replace("[HINT]", asHtml(HintsAndAnswers.getHint(this, level)))
				.replace("[ANSWER]", asHtml(HintsAndAnswers.getAnswer(this, level)));
		((WebView)findViewById(R.id.webtemplate)).loadDataWithBaseURL("file:///android_asset/", page, "text/html", "utf-8", null);
	}

	private static String asHtml(String text) {
		// Escaping makes characters such as > show as text: "localhost> chat" becomes
		// "localhost&gt; chat". Line breaks become <br>.
		return TextUtils.htmlEncode(text).replace("\n", "<br>");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_web_template, menu);
		return true;
	}
}
