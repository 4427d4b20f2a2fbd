/*
 * Shows the game's web sites, which are HTML pages in the app's assets, in a WebView. The first
 * address comes from the "site" extra. Later addresses come from the location box when Go is
 * pressed. loadSite turns an address into an asset path and checks that the asset opens. It then
 * loads that page, or the not-found page when the asset is missing. An empty address and the
 * bookmarks button both load the bookmarks page.
 */
package com.i273.hackrunzero;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import java.io.IOException;
import java.util.Locale;

/**
 * The game's web browser: the sites of the game are pages in the assets, found by their address.
 */
public class WebBrowserActivity extends Activity {
	private WebView webView;
	private EditText etLocation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_browser);

		etLocation = findViewById(R.id.etLocation);
		webView = findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// With a plain WebViewClient set, links followed inside a page load in this WebView
		// instead of being handed to another app.
		webView.setWebViewClient(new WebViewClient());

		findViewById(R.id.ImageButtonGo).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				loadSite(etLocation.getText().toString());
			}
		});
		findViewById(R.id.ImageButtonBookmarks).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// An empty address skips the site lookup in loadSite, so this always lands on
				// bookmarks.html.
				loadSite("");
			}
		});

		String site = getIntent().getStringExtra("site");
		// Without the extra the box is empty, so the browser opens at the bookmarks.
		etLocation.setText(site == null ? "" : site);
		loadSite(etLocation.getText().toString());
	}

	// "www.site.com" is the asset sites/site.com/index.html, "www.site.com/page" sites/site.com/page.html
	private void loadSite(String address) {
		String page = "bookmarks.html";
		String site = address.trim().toLowerCase(Locale.ROOT).replace("http://", "").replace("www.", "");
		// Only one trailing slash is removed, so "site.com/" and "site.com" give the same page.
		if (site.endsWith("/")) {
			site = site.substring(0, site.length() - 1);
		}
		if (!site.equals("")) {
			// A slash marks a page inside a site: "zeronet.com/maim" gives
			// sites/zeronet.com/maim.html, while "findapartments.com" gives
			// sites/findapartments.com/index.html.
			page = "sites/" + site + (site.contains("/") ? ".html" : "/index.html");
			try {
				// Opening and closing the asset only tests that it exists; a missing one throws
				// IOException and switches to notfound.html.
				getAssets().open(page).close();
			} catch (IOException e) {
				page = "notfound.html";
			}
		}
		webView.loadUrl("file:///android_asset/" + page);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_web_browser, menu);
		return true;
	}
}
