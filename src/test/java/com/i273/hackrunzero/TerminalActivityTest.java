/*
 * Robolectric tests that play the game through TerminalActivity's EditText. A test saves a
 * starting level in the default preferences, starts the activity and types commands as a user
 * would. It idles the main looper so [PAUSE] waits and posted callbacks run, then reads what the
 * screen added. Activities the terminal starts are built from the recorded intents and driven
 * here: the editor, browser, tips page and NurkcahActivity. Progress is read back from the saved
 * "hr__current_level".
 */
package com.i273.hackrunzero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TerminalActivityTest {
	private ActivityController<TerminalActivity> controller;
	private TerminalActivity activity;
	private EditText screen;

	@Before
	public void sounds() {
		// The media info provider gives every sound source a length of 100 ms with no preparation
		// delay, so the shadow player can play the sounds that replies ask for.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	// Starts the terminal as the launcher does, with the saved level when it is 1 or more
	private void start(int savedLevel) {
		// Level 0 saves nothing, so the activity reads the stored level as it stands. On first
		// start that is the default 0, which begins a new game.
		if (savedLevel > 0) {
			prefs().edit().putInt("hr__current_level", savedLevel).commit();
		}
		controller = Robolectric.buildActivity(TerminalActivity.class).setup();
		activity = controller.get();
		screen = activity.findViewById(R.id.editTextTerminal);
		// Idling lets the opening reply and all its pause segments reach the screen before a test
		// types.
		idle();
	}

	private static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private static int level() {
		return prefs().getInt("hr__current_level", 0);
	}

	private static void idle() {
		// One minute of looper time covers up to 50 waits of PAUSE_MILLIS each, plus any sound or
		// beep callbacks queued meanwhile.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
	}

	// Types a line and presses Enter as a user does, lets the pauses run out and returns what the
	// screen added
	private String type(String line) {
		screen.append(line);
		// The terminal removes the typed newline and may clear the screen. A "clr" reply can leave
		// the text shorter than this position, and then the whole screen is returned.
		int before = screen.getText().length();
		screen.append("\n");
		idle();
		String text = screen.getText().toString();
		return text.length() >= before ? text.substring(before) : text;
	}

	// In the editor the terminal opened last, replaces a text and closes it
	private void edit(String text, String replacement) {
		// getNextStartedActivity takes the recorded intent off the queue, so each call sees the
		// next activity the terminal started.
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
		ActivityController<EditorActivity> opened = Robolectric.buildActivity(EditorActivity.class, editor).setup();
		EditText file = opened.get().findViewById(R.id.etEditor);
		file.setText(file.getText().toString().replace(text, replacement));
		// Pausing the editor writes its text back to the preferences, where the game reads the
		// file.
		opened.pause().stop().destroy();
	}

	private void typeAll(String... lines) {
		for (String line : lines) {
			type(line);
		}
	}

	@Test
	public void theWalkthroughReachesEachLevelInTurn() throws Exception {
		start(0);
		// Starting with nothing saved runs level 1's success check, so the banner for level 2 is
		// already shown.
		assertTrue(screen.getText().toString().contains("成功到达关卡2"));
		assertTrue(screen.getText().toString().endsWith("localhost> "));
		// Each line of walkthrough.txt is handled by its form. "# N" asserts that the saved level
		// is N at that point. "# edit A => B" replaces A by B in the editor opened last. Other "#
		// " lines are skipped, and every other line is typed as a command.
		BufferedReader lines = new BufferedReader(new InputStreamReader(
				getClass().getResourceAsStream("/walkthrough.txt"), StandardCharsets.UTF_8));
		for (String line = lines.readLine(); line != null; line = lines.readLine()) {
			if (line.matches("# \\d+")) {
				assertEquals(line, Integer.parseInt(line.substring(2)), level());
			}
			else if (line.startsWith("# edit ")) {
				edit(line.substring(7).split(" => ")[0], line.split(" => ")[1]);
			}
			else if (!line.startsWith("# ")) {
				type(line);
			}
		}
		// The walkthrough must end on the last level, 72.
		assertEquals(72, level());
		assertTrue(type("hint").contains("你拯救了世界！"));
	}

	@Test
	public void theScreenActsOnTheMarkers() {
		start(3);
		typeAll("hello", "clr");
		// After clr only a newline and the prompt remain.
		assertEquals("\nlocalhost> ", screen.getText().toString());

		assertTrue(type("ach").endsWith("localhost> "));
		// The reply to ach carries the marker that starts StatusActivity.
		assertEquals(StatusActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		type("notes");
		Intent editor = shadowOf(activity).getNextStartedActivity();
		assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
		ActivityController<EditorActivity> notes = Robolectric.buildActivity(EditorActivity.class, editor).setup();
		((EditText) notes.get().findViewById(R.id.etEditor)).setText("tempy");
		notes.pause().stop().destroy();
		// The editor saves under "notepad.text", the name it uses when "editor_file_name" is not
		// set.
		assertEquals("tempy", prefs().getString("notepad.text", ""));

		typeAll("nurkcah", "n");
		Intent hostile = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(NurkcahActivity.class.getName(), hostile.getComponent().getClassName());
		// Delivering the result a solved quiz gives makes onActivityResult print a fresh prompt;
		// help then lists chat.
		shadowOf(activity).receiveResult(hostile, Activity.RESULT_OK, new Intent().putExtra("intent_parm_id3", "intent_parm_id4"));
		idle();
		assertTrue(type("help").contains("(c)hat"));

		type("exit");
		// The reply to exit carries the marker that finishes the terminal.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aNewSoundReleasesThePlayerOfTheLast() {
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// The listener records the shadow of each MediaPlayer as it is created.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		start(37);
		typeAll("vm1", "vm2");
		assertEquals(2, players.size());
		// The first player reached END, meaning it was released when the second sound started.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void aPauseHoldsTheRestOfTheReply() {
		start(6);
		// Appending without idling keeps the queued pause callbacks from running, so only the text
		// before the first [PAUSE] is on screen.
		screen.append("get axis\n");
		assertTrue(screen.getText().toString().contains("正在下载'axis'程序..."));
		assertFalse(screen.getText().toString().contains("成功到达关卡7"));
		// Two waits: the download's own and the one before the level banner
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * TerminalActivity.PAUSE_MILLIS));
		assertTrue(screen.getText().toString().contains("成功到达关卡7"));
	}

	@Test
	public void theEngineRefusesWhatIsNotValidHere() {
		start(3);
		// An unknown word is echoed back in the refusal.
		assertTrue(type("dance").contains("无法识别命令：'dance'"));
		// mail comes with level 6
		assertTrue(type("mail").contains("无法识别命令：'mail'"));
		// An empty line adds nothing but a new prompt.
		assertEquals("\nlocalhost> ", type(""));
		assertTrue(type("h").contains("(c)hat"));
		type("c");
		// After c starts the chat, e brings back the localhost prompt.
		assertTrue(type("e").endsWith("localhost> "));
	}

	@Test
	public void threeWrongPasswordsEndTheLogin() {
		start(7);
		typeAll("axis", "alex");
		// x is the first of three wrong passwords; y2 and z follow, and the third one ends the
		// login.
		assertTrue(type("x").contains("密码无效"));
		type("y2");
		assertTrue(type("z").contains("已达到最大尝试次数"));
		// A failed login drops the player back to localhost.
		assertTrue(screen.getText().toString().endsWith("localhost> "));
	}

	@Test
	public void theSavedLevelSurvivesARestart() {
		start(7);
		type("axis");
		// Logging in to AXIS completes level 7, and the saved level moves to 8.
		assertEquals(8, level());
		controller.pause().stop().destroy();
		// Starting with 0 saves nothing, so the new activity reads the 8 left by the one just
		// destroyed.
		start(0);
		assertEquals(8, level());
		assertTrue(type("axis").endsWith("axis-username> "));
		// No banner is shown, since a resumed game only prints its prompt.
		assertFalse(screen.getText().toString().contains("成功到达关卡"));
	}

	// Starts at the saved level and logs in to AXIS as alex
	private void onAxis(int savedLevel) {
		start(savedLevel);
		typeAll("axis", "alex", "tempy");
	}

	@Test
	public void aJumpNeedsAWorkstationAndItsPassword() {
		onAxis(16);
		// A user with no workstation is refused before any password is asked.
		assertTrue(type("jump zed").contains("用户'zed'在此系统上无工作站。"));
		type("jump alice");
		// "paSSword" fails where "password" later succeeds, so passwords are matched with case.
		assertTrue(type("paSSword").contains("密码无效"));
		type("pass");
		assertTrue(type("word").contains("已达到最大尝试次数"));
		assertTrue(screen.getText().toString().endsWith("axis/alex> "));
		// Each failed and each successful login starts the count again
		type("jump alice");
		assertTrue(type("x").contains("密码无效"));
		typeAll("password", "exit", "jump alice", "x");
		assertTrue(type("x").contains("密码无效"));
	}

	@Test
	public void classIsForSeniorStaffOnly() {
		onAxis(20);
		assertTrue(type("class").contains("无法识别命令：'class'"));
		onAxis(21);
		assertTrue(type("class").contains("没有高级技术支持权限的员工不可进入分类系统。"));
		// The refusal itself completes level 21.
		assertEquals(22, level());
	}

	@Test
	public void anEmptyLineLeavesThePasswordReset() {
		onAxis(14);
		type("helpdesk");
		assertTrue(type("pwd").endsWith("输入用户名："));
		// An empty username leaves password maintenance and returns to the helpdesk prompt.
		assertTrue(type("").contains("正在退出用户密码维护模式\nhelpdesk> "));
	}

	@Test
	public void aHiddenMailIsListedOnlyAfterItsEvent() {
		onAxis(20);
		type("mail");
		assertFalse(type("ls").contains("\n eric"));
		type("hi");
		// Typing hi in mail is the event that makes eric's message appear in the list.
		assertTrue(type("ls").contains("\n eric"));
	}

	@Test
	public void mailIsSentOnlyToTheAllowedAndAWrongIdIsAnswered() {
		onAxis(31);
		type("mail");
		// bob is not among the allowed recipients, so the send is refused at once.
		assertTrue(type("send bob").contains("无法发送email至'bob'"));
		type("send alice");
		// An empty line at the body prompt cancels the mail.
		assertTrue(type("").contains("取消发送email至'alice'"));
		typeAll("send alice", "hi", "1531", "y");
		// With the id 1531 the reply comes back as subject 'nope', and it joins the list.
		assertTrue(type("").contains("主题：'nope'"));
		assertTrue(type("ls").contains("\n nope"));
		// That reply does not complete the level, which stays 31.
		assertEquals(31, level());
	}

	@Test
	public void aWrongStepAbortsTheCoreShutdown() {
		onAxis(43);
		typeAll("", "helpdesk", "core", "shutdown");
		assertTrue(type("pluto").contains("IT主管密码无效。终止C.O.R.E.关闭命令。"));
		// The aborted shutdown leaves the level at 43.
		assertEquals(43, level());
	}

	@Test
	public void aMineLoginAboveThePlayersLevelIsRefused() {
		onAxis(47);
		typeAll("jump toni", "pwd", "mine", "ivan");
		// The ivan password zorn is refused as already logged in, and the player stays on toni.
		assertTrue(type("zorn").contains("已登陆。无法再次建立连接。"));
		assertTrue(screen.getText().toString().endsWith("toni> "));
	}

	@Test
	public void theCommSettingsAreCheckedWhenApplied() {
		onAxis(55);
		typeAll("jump rex", "bach", "comm", "edit");
		edit("wavelength=47.228\n", "");
		// Removing the wavelength line makes apl report it missing and apply nothing.
		assertTrue(type("apl").contains("缺少波长\n设定未应用"));
		typeAll("reset", "edit");
		edit("angular_constant=3.002", "angular_constant=1.5");
		// A changed angular constant gives the memory error, which completes level 55.
		assertTrue(type("apl").contains("0x3a42d2内存错误"));
		assertEquals(56, level());
	}

	@Test
	public void anEmptyLineEndsTheMaimDialogue() {
		onAxis(52);
		typeAll("jump toni", "pwd", "mine", "toni", "gold");
		assertTrue(type("maim").endsWith("你好，你是谁？"));
		// An empty reply ends the dialogue and returns to the mine/toni prompt.
		assertTrue(type("").contains("没关系。反正我现在也没时间聊天。再见。\nmine/toni> "));
	}

	@Test
	public void aWrongGuidIsAskedAgain() {
		onAxis(69);
		typeAll("mail", "send toni", "hi", "axle", "y", "", "exit", "jump toni", "pwd", "mine", "toni", "gold", "maim");
		// A wrong GUID asks for it again, and the level stays 69.
		assertTrue(type("k!55").endsWith("GUID错了，小鬼。\n请再试试吧。\n输入核武器GUID："));
		assertEquals(69, level());
	}

	@Test
	public void theSwarmFindsAliceOnlyAtAxis() {
		onAxis(65);
		typeAll("", "jump ivan", "cara", "zcd");
		// Before the swarm moves, alice cannot be found.
		assertTrue(type("ctl get alice").contains("僵尸无法找到目标'alice'"));
		type("ctl move axis");
		assertTrue(type("ctl get alice").contains("僵尸成功拿取目标'alice'"));
		typeAll("", "ctl move zenith");
		// The arrival message and the ZomCon prompt come with this second move to zenith.
		assertTrue(type("ctl move zenith").contains("僵尸已抵达Zenith Heights公寓。\nZomCon: "));
	}

	// The page the browser opened by the terminal loads first, then the one Go loads
	private String browse(String command, String address) {
		type(command);
		WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		WebView page = browser.findViewById(R.id.webview);
		String first = shadowOf(page).getLastLoadedUrl();
		((EditText) browser.findViewById(R.id.etLocation)).setText(address);
		browser.findViewById(R.id.ImageButtonGo).performClick();
		// The result holds two URLs separated by a space: the page the browser loaded on opening,
		// then the one Go loaded.
		return first + " " + shadowOf(page).getLastLoadedUrl();
	}

	@Test
	public void theBrowserOpensAtTheSiteOrItsBookmarks() {
		start(17);
		// Plain web opens the bookmarks, and a typed site loads its index page.
		assertEquals("file:///android_asset/bookmarks.html file:///android_asset/sites/findapartments.com/index.html",
				browse("web", "www.findapartments.com"));
		// An address given to web opens that page directly, and an unknown site loads
		// notfound.html.
		assertEquals("file:///android_asset/sites/zeronet.com/maim.html file:///android_asset/notfound.html",
				browse("web www.zeronet.com/maim", "www.nowhere.com"));
	}

	@Test
	public void tipsShowTheHintAndAnswerOfTheLevel() {
		start(3);
		type("tips");
		WebTemplateActivity tips = Robolectric.buildActivity(WebTemplateActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		// data is the HTML handed to the WebView after the placeholders were filled in.
		String page = shadowOf((WebView) tips.findViewById(R.id.webtemplate)).getLastLoadDataWithBaseURL().data;
		assertTrue(page.contains("线索4:<br><br>目前你只能在服务器上运行为数不多的几条命令。"));
		// The > of the answer arrives escaped as &gt;, and its line breaks as <br>.
		assertTrue(page.contains("答案4:<br><br>localhost&gt; chat"));
	}
}
