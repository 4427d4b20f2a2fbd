/*
 * Runs the game logic of a text terminal: processInput takes one line typed at the current prompt
 * and returns the text to show, with bracketed markers such as [ALLPAUSE], [SUCCESS:...], [<EXIT>]
 * or [PLAY_AUDIO:...] left in the text for the caller to act on. Where the player is comes from
 * two parallel stacks, systemStack and userStack, whose tops name the current system and acting
 * user; the prompt, the allowed commands and every DB lookup depend on those tops and on
 * currentLevel. processInput tries handlers in a fixed order (voicemail, level scripts, login,
 * debugging, the current system's handler, then common commands) and returns the first non-empty
 * answer. Story progress lives in many string mode fields that one handler sets and another reads
 * later; resetState clears them. checkForSuccess asks DB whether an input or synthetic event
 * completes the level and, if so, advances and saves currentLevel; DB must be assigned before any
 * prompt or command method runs.
 */
package com.i273.hackrunzero.Classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.EditText;

import com.i273.hackrunzero.R;

import java.util.ArrayList;
import java.util.Locale;

public class Game {

    /**
     * Log tag for the two error lines this class writes: a failed audio start and an empty user
     * stack.
     */
    private static final String TAG = "Game";

    // Global Constants
    boolean IS_PRODUCTION_MODE = true;

    // Core Variables
    public int currentLevel = -1;

    // Access to Connection
    public DBAdapter DB;
    /**
     * Stack of system names with the current one last. Entries are plain names such as 'axis',
     * 'helpdesk' or 'ws_eric', or composite keys joined by '|' such as 'axis|alex|mail' and
     * 'mine|toni'; handlers dispatch on the top with equals, startsWith or endsWith, so the key
     * shape decides which handler sees the input.
     */
    public ArrayList<String> systemStack = new ArrayList<>();
    /**
     * Pushed and popped together with systemStack by addSystem, addSystemWithUsername and
     * removeSystem, so each system entry has the user acting on it. The value 'guest' means the
     * login on that system is not finished, and 'forgot' marks the password helper started from
     * the axis username prompt.
     */
    public ArrayList<String> userStack = new ArrayList<>();

    /**
     * Name typed at a username prompt, kept until the password prompt answers it. For a guest, a
     * non-empty value switches getCurrentPrompt from the username prompt to the password prompt.
     * Connection commands clear it, and checkForLogin clears it after the third wrong password.
     */
    String loginName = "";
    /**
     * Only cleared by resetState; no method in this class reads it.
     */
    String lastInput = "";
    /**
     * Set by the debug 'ut' command; when true, resetState forces achDisplayMode to 'inline'.
     */
    public boolean runningUnitTests = false;
    /**
     * Forced to 'inline' while unit tests run; otherwise resetState leaves whatever value it
     * already holds.
     */
    String achDisplayMode = "";

    /**
     * Counts wrong passwords on the current connection. checkForLogin ends the login at 3 and
     * resets it; a successful login, addSystem and the axis, home and mine connection commands
     * also reset it, so each new connection gets three tries.
     */
    private int failedPasswordAttempts = 0;

    // Wait / Beep / Audio / Delayed Access
    MediaPlayer mediaPlayer;
    /**
     * Pause state for output shown in segments. This class only resets these three fields; their
     * values are read and advanced outside it.
     */
    public boolean isPaused = false;
    public int pauseSegment = 0;
    public String[] pauseSegments;
    /**
     * Screen text field used by the font commands: they change its font and move the cursor to the
     * end of the text, so it must be assigned before 'font N' or the debug reset runs.
     */
    public EditText tvScreen;
    /**
     * Restored to 30 by resetState and not otherwise read in this class.
     */
    public int BEEP_DURATION_SECONDS = 30;

    /**
     * Counter used as a timer by several levels. Level 38 counts commands once wally's workstation
     * is hacked, 47 and 48 count after the env warning, 51 and 53 count every command, and each
     * level advance zeroes it. Setting it to 1000 (after reading the 'afraid' mail or the zct
     * feed) brings level 51's threshold of 1001 within two commands.
     */
    int commandCount = 0;

    // Level Specific Variables
    String alertMode = "";
    /**
     * Per-level story state. Each field holds '' until a step of that level happens and then a
     * short tag; handlers compare the tags exactly, a few with startsWith or contains, so a
     * changed tag must be changed at every place that reads it. level053Mode is built from markers
     * such as '|rss|' and '|alice|' and is tested with contains.
     */
    String helpdeskMode = "";
    String level005Mode = "";
    String level008Mode = "";
    String level012Mode = "";
    String level013Mode = "";
    String level015Mode = "";
    String level019Mode = "";
    String level020Mode = "";
    String level022Mode = "";
    String level024Mode = "";
    String level025Mode = "";
    String level027AliceMode = "";
    String level027Mode = "";
    String level030Mode = "";
    String level031Mode = "";
    String level031emailMode = "";
    String level031subjectMode = "";
    String level031messageMode = "";
    String level033Mode = "";
    String level034Mode = "";
    String level035emailMode = "";
    String level035Mode = "";
    String level037Mode = "";
    String level038Mode = "";
    String level038dirMode = "";
    String level038emailMode = "";
    String level038subjectMode = "";
    String level038messageMode = "";
    String level039Mode = "";
    String level040Mode = "";
    String level041Mode = "";
    String level042Mode = "";
    String level043emailMode = "";
    String level043Mode = "";
    String level044Mode = "";
    String level044emailMode = "";
    String level046Mode = "";
    String level047Mode = "";
    String level048Mode = "";
    String level049Mode = "";
    String level050Mode = "";
    String level051Mode = "";
    String level052Mode = "";
    String level053Mode = "";
    String level054Mode = "";
    String level055Mode = "";
    String level056Mode = "";
    String level057Mode = "";
    String level058emailMode = "";
    String level058Mode = "";
    /**
     * Public so it can be read or set outside this class; the 'times_up' tag that level 59 waits
     * for is never assigned in this class.
     */
    public String level059Mode = "";
    String level062Mode = "";
    String level063Mode = "";
    String level065emailMode = "";
    String level065Mode = "";
    String level066emailMode = "";
    String level066Mode = "";
    String level067emailMode = "";
    String level067Mode = "";
    String level068emailMode = "";
    String level068Mode = "";
    String level069Mode = "";
    String level069sendMode = "";
    String level069emailMode = "";
    String level069subjectMode = "";
    String level069messageMode = "";
    /**
     * Set to 'enter_guid' when maim is opened on level 69, which makes getCurrentPrompt ask for
     * the GUID and checkForMAIMCommands compare the answer.
     */
    String level069maimMode = "";
    /**
     * Set to 'override_install' by the nurkcah command. While it is non-empty,
     * checkForLevelCommands handles the y/n answer before any level script, and getCurrentPrompt
     * shows the override question for a logged-in user.
     */
    String levelNurkcahMode = "";

    /**
     * Android context used for preferences, audio, vibration, fonts and the hint and answer
     * lookups.
     */
    private final Context context;

    /**
     * resetState runs while both stacks are empty, so its trailing trim loop does nothing here;
     * the caller still has to push the first system, for example with addSystem("local"), and
     * assign DB before input is processed.
     */
    public Game(Context ctx) {
        context = ctx;
        resetState();
    }

    /**
     * Clears the state of the current run: login fields, pause fields, commandCount, the beep
     * duration and every level mode, then pops systems until only the bottom entry is left.
     * currentLevel, DB and the stored preferences are left untouched, so a reset keeps the level
     * and returns the player to the base system.
     */
    public void resetState() {
        // Only unit test runs force the inline achievement display; a normal reset keeps the
        // current achDisplayMode.
        if (runningUnitTests) {
            achDisplayMode = "inline";
        }
        failedPasswordAttempts = 0;
        isPaused = false;
        lastInput = "";
        loginName = "";
        pauseSegment = 0;
        pauseSegments = null;
        alertMode = "";
        commandCount = 0;
        helpdeskMode = "";
        level005Mode = "";
        level008Mode = "";
        level012Mode = "";
        level013Mode = "";
        level015Mode = "";
        level019Mode = "";
        level020Mode = "";
        level022Mode = "";
        level024Mode = "";
        level025Mode = "";
        level027AliceMode = "";
        level027Mode = "";
        level030Mode = "";
        level031Mode = "";
        level031emailMode = "";
        level031subjectMode = "";
        level031messageMode = "";
        level033Mode = "";
        level034Mode = "";
        level035emailMode = "";
        level035Mode = "";
        level037Mode = "";
        level038Mode = "";
        level038dirMode = "";
        level038emailMode = "";
        level038subjectMode = "";
        level038messageMode = "";
        level039Mode = "";
        level040Mode = "";
        level041Mode = "";
        level042Mode = "";
        level043emailMode = "";
        level043Mode = "";
        level044Mode = "";
        level044emailMode = "";
        level046Mode = "";
        level047Mode = "";
        level048Mode = "";
        level049Mode = "";
        level050Mode = "";
        level051Mode = "";
        level052Mode = "";
        level053Mode = "";
        level054Mode = "";
        level055Mode = "";
        level056Mode = "";
        level057Mode = "";
        level058emailMode = "";
        level058Mode = "";
        level059Mode = "";
        level062Mode = "";
        level063Mode = "";
        level065emailMode = "";
        level065Mode = "";
        level066emailMode = "";
        level066Mode = "";
        level067emailMode = "";
        level067Mode = "";
        level068emailMode = "";
        level068Mode = "";
        level069Mode = "";
        level069sendMode = "";
        level069emailMode = "";
        level069subjectMode = "";
        level069messageMode = "";
        level069maimMode = "";
        levelNurkcahMode = "";

        BEEP_DURATION_SECONDS = 30;

        // Pops both stacks together until one system remains. Example: ['local', 'axis',
        // 'ws_eric'] ends as ['local']; an empty or single-entry stack is left as it is.
        while (systemStack.size() > 1) {
            removeSystem();
        }
    }

    /**
     * Maps the name to one of seven raw resources and starts it; the previous player is released
     * only after a new one has been created. The three caught exception types are printed and then
     * one error line is logged; that line is reached only after such an exception, because every
     * successful path returns earlier.
     */
    public void playAudio(Context context, String audioFile) {
        try {
            // Names are matched by prefix, so a name with a suffix still maps to the same raw
            // resource. An unrecognised name returns without creating or replacing mediaPlayer;
            // a replaced player is released.
            MediaPlayer previous = mediaPlayer;
            if (audioFile.startsWith("beep")) {
                mediaPlayer = MediaPlayer.create(context, R.raw.beep);
            } else if (audioFile.startsWith("silent")) {
                mediaPlayer = MediaPlayer.create(context, R.raw.silent);
            } else if (audioFile.startsWith("vm_helpdesk_toni")) {
                mediaPlayer = MediaPlayer.create(context, R.raw.vm_helpdesk_toni);
            } else if (audioFile.startsWith("vm_toni_favor")) {
                mediaPlayer = MediaPlayer.create(context, R.raw.vm_toni_favor);
            } else if (audioFile.startsWith("tt__vm1")) {
                mediaPlayer = MediaPlayer.create(context, R.raw.tt__vm1);
            } else if (audioFile.startsWith("tt__vm2")) {
                mediaPlayer = MediaPlayer.create(context, R.raw.tt__vm2);
            } else if (audioFile.startsWith("tt__vm3")) {
                mediaPlayer = MediaPlayer.create(context, R.raw.tt__vm3);
            } else {
                return;
            }
            if (previous != null) {
                previous.release();
            }
            mediaPlayer.start();
            return;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Reached only when one of the three caught exceptions was thrown.
        Log.e(TAG, "播放音频文件出现错误");
    }

    // 停止音频
    public void stopAudio() {
        // Stops without releasing: the player stays in mediaPlayer until playAudio replaces it and
        // releases it. With no player yet, or one that has already finished, nothing happens.
        if (mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
    }

    // ***** SYSTEM/USER NAVIGATION LOGIC ***** //

    public String getCurrentSystem() {
        // Top of systemStack, or '' when the stack is empty; since callers compare the result with
        // system names, an empty stack matches no handler.
        String retval = "";
        int syss = systemStack.size();
        if (syss <= 0) {
            retval = "";
        } else {
            retval = systemStack.get(systemStack.size() - 1);
        }
        return retval;
    }

    /**
     * Pops the top entry from each stack, each only if it is non-empty, and returns true when
     * systemStack is empty afterwards. Example: ['local', 'axis'] becomes ['local'] and returns
     * false; a second call empties it and returns true.
     */
    public boolean removeSystem() {
        boolean retval = false;
        if (systemStack.size() > 0) {
            systemStack.remove(systemStack.size() - 1);
        }
        if (userStack.size() > 0) {
            userStack.remove(userStack.size() - 1);
        }
        if (systemStack.size() <= 0) {
            retval = true;
        }
        return retval;
    }

    /**
     * Overwrites the top system name without touching userStack; checkForLogin uses it to turn
     * 'home' into 'home|<user>' and a mine key into 'mine|ivan'. The stack must not be empty,
     * because set at index -1 throws.
     */
    void replaceSystem(String newSystem) {
        int sysPosition = systemStack.size() - 1;
        systemStack.set(sysPosition, newSystem);
    }

    // Default to 'guest' user when adding a new system (typically 'alex' for local system, and 'guest' for all others) //
    public void addSystem(String sysName) {
        // Resetting the failure count here gives each new connection three fresh password
        // attempts.
        systemStack.add(sysName);
        failedPasswordAttempts = 0;
        String cUser = "guest";
        if (sysName.equals("local")) {
            cUser = "alex";
        }
        userStack.add(cUser);
    }

    // Create a new node on the System Stack with a Username //
    void addSystemWithUsername(String sysName, String username) {
        // Unlike addSystem this leaves failedPasswordAttempts and loginName alone; the connection
        // commands that lead to a login (axis, home, mine, jump) clear those fields themselves
        // before pushing a 'guest' entry.
        systemStack.add(sysName);
        userStack.add(username);
    }

    /**
     * Top of userStack, or '' with an error log when it is empty. An empty result never equals
     * 'guest', so getCurrentPrompt treats an empty user stack like a logged-in user.
     */
    public String getCurrentUser() {
        String retval = "";
        int users = userStack.size();
        if (users <= 0) {
            Log.e(TAG, "不该出现在此处 - 无用户");
            retval = "";
        } else {
            retval = userStack.get(users - 1);
        }
        return retval;
    }

    /**
     * Fixed list of workstation owners per network: eleven names for 'axis', two for 'zero', and
     * false for any other system name. The jump commands call it before building the 'ws_<name>'
     * key, so a new workstation needs its name added here as well as its DB entries.
     */
    boolean isValidUser(String userName, String systemName) {
        boolean retval = false;
        if (systemName.equals("axis")) {
            if (userName.equals("alice")
                    || userName.equals("mark")
                    || userName.equals("eric")
                    || userName.equals("bob")
                    || userName.equals("eve")
                    || userName.equals("hedy")
                    || userName.equals("wally")
                    || userName.equals("zorn")
                    || userName.equals("toni")
                    || userName.equals("ivan")
                    || userName.equals("rex")
            ) {
                retval = true;
            }
        } else if (systemName.equals("zero")) {
            if (userName.equals("aldo")
                    || userName.equals("cara")
            ) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Swaps the top user in place, keeping the two stacks the same length; on an empty stack it
     * pushes the new user instead.
     */
    void replaceUser(String newUser) {
        if (userStack.size() > 0) {
            userStack.remove(userStack.size() - 1);
        }
        userStack.add(newUser);
    }

    // *****  CORE SYSTEM/COMMAND DATA RETRIEVAL METHODS   ******//

    public String getCurrentPrompt() {
        // Starts from DB's prompt for the top system and then overrides it. For a logged-in user,
        // level dialogs are checked first and return at once, then modes of the current system,
        // then the nurkcah question; a guest gets a username or password prompt. Several handlers
        // compare their cPrompt with these exact strings, so a changed literal here needs the same
        // change where it is compared.
        String cSystem = getCurrentSystem();
        String cPrompt = DB.getPromptBySystem(cSystem);
        String cUser = getCurrentUser();
        // Everything in this branch applies only after login; a guest sees only login prompts,
        // even when a level mode is set.
        if (!cUser.equals("guest")) {
            if (currentLevel == 5) {
                if (level005Mode.equals("prompt")) {
                    return "接收来自[unknown]的聊天请求吗(y/n)？";
                }
            } else if (currentLevel == 31) {
                if (level031Mode.equals("send_alice_subject")) {
                    return "输入email主题：";
                } else if (level031Mode.equals("send_alice_message")) {
                    return "输入email信息：";
                } else if (level031Mode.equals("send_alice_confirm")) {
                    return "发送 email (y/n): ";
                }
            } else if (currentLevel == 38) {
                if (level038Mode.equals("send_elise_subject")) {
                    return "输入email主题：";
                } else if (level038Mode.equals("send_elise_message")) {
                    return "输入email信息：";
                } else if (level038Mode.equals("send_elise_confirm")) {
                    return "发送 email (y/n): ";
                }
            } else if (currentLevel == 52) {
                if (level052Mode.equals("who_you")) {
                    return "你好，你是谁？";
                } else if (level052Mode.startsWith("how_help")) {
                    return "需要我做些什么？";
                } else if (level052Mode.equals("hear_poem")) {
                    return "你想要听一首诗吗？";
                } else if (level052Mode.equals("pd_ceo")) {
                    return "谁是Axis Electricity当前的CEO？ ";
                } else if (level052Mode.equals("pd_founded")) {
                    return "Axis Electricity何时成立的？";
                } else if (level052Mode.equals("pd_lucky_number")) {
                    return "我的幸运数字是多少？";
                } else if (level052Mode.equals("pd_change")) {
                    return "太荒谬了吧！";
                } else if (level052Mode.equals("pd_finished")) {
                    return "完事了没？";
                } else if (level052Mode.equals("guess_1")) {
                    return "只是一个单词：";
                } else if (level052Mode.equals("guess_2")) {
                    return "给你个线索，帮帮你：";
                } else if (level052Mode.equals("guess_3")) {
                    return "输入单词：";
                } else if (level052Mode.equals("guess_4")) {
                    return "（差不多）：";
                } else if (level052Mode.equals("guess_lucky_number")) {
                    return "那我的幸运数字是多少呢？";
                } else if (level052Mode.equals("change_pd_to_poem")) {
                    return "除了挖掘外，我只会写诗了，所以你想要将我的主要任务从挖掘变更为写诗吗？";
                } else if (level052Mode.equals("prime_directive_changed")) {
                    return "maim> ";
                }
            } else if (currentLevel == 62) {
                if (level062Mode.equals("entering_sequence")) {
                    return "输入序列：";
                }
            } else if (currentLevel == 68) {
                if (level068Mode.endsWith("abort")) {
                    return "停止(y/n)？";
                } else if (level068Mode.endsWith("code")) {
                    return "关闭密码：";
                }
            } else if (currentLevel == 69) {
                // On level 69 the maim GUID prompt is tested before the mail draft, so it wins
                // when both modes are set.
                if (cSystem.equals("maim") && level069maimMode.equals("enter_guid")) {
                    return "输入核武器GUID：";
                }
                if (level069sendMode.equals("send_toni_subject")) {
                    return "输入email主题：";
                } else if (level069sendMode.equals("send_toni_message")) {
                    return "输入email信息：";
                } else if (level069sendMode.equals("send_toni_confirm")) {
                    return "发送 email (y/n): ";
                }
            }

            // The 'forgot' user is set by checkForLogin when a guest types forgot at the axis
            // username prompt. This branch assigns cPrompt instead of returning, so the nurkcah
            // override below can still replace it.
            if (getCurrentUser().equals("forgot")) {
                cPrompt = "输入你的用户名> ";
            } else if (cSystem.equals("helpdesk")) {
                if (helpdeskMode.equals("username_reset")) {
                    return "输入用户名：";
                } else if (helpdeskMode.equals("username_deactivate")) {
                    return "输入需要注销的用户名：";
                }
            } else if (cSystem.equals("fslm")) {
                if (level027Mode.equals("mode_eve_look")) {
                    return "fslm.eve2020> ";
                } else if (level027Mode.equals("mode_eve_confirm_xxx")) {
                    return "你确定要告诉'eve2020'你想要xxxTA吗(y/n)？";
                }

            } else if (cSystem.equals("class")) {
                // The access code prompt only applies up to level 35; once the level is higher the
                // mode is ignored and DB's class prompt shows again.
                if (currentLevel <= 35 && level035Mode.equals("authcode_prompt")) {
                    return "验证码：";
                }
            } else if (cSystem.equals("ws_wally")) {
                if (level038dirMode.equals("docs")) {
                    return "wally/docs> ";
                }
            } else if (cSystem.equals("ws_zorn")) {
                if (level042Mode.equals("monitor_confirm")) {
                    return "将'monitor'设定为下线状态(y/n)：";
                }
            } else if (cSystem.equals("core")) {
                if (level043Mode.equals("core_senior_pwd")) {
                    return "IT主管密码：";
                } else if (level043Mode.equals("core_ceo_auth")) {
                    return "CEO验证码：";
                } else if (level043Mode.equals("core_ceo_pwd")) {
                    return "CEO密码：";
                } else if (level043Mode.equals("core_confirm")) {
                    return "关闭Axis系统(y/n)：";
                }
            }
            if (!levelNurkcahMode.equals("") && levelNurkcahMode.equals("override_install")) {
                return "覆盖安装(y/n)？";
            }
        } else {
            // Guest prompts: 'axis' must match exactly, while 'home' and 'mine' match by prefix,
            // so 'home' and 'mine|toni' both qualify. Any other guest system keeps DB's prompt
            // until a name has been typed.
            if (cSystem.equals("axis")) {
                cPrompt = "axis-username> ";
            } else if (cSystem.startsWith("home")) {
                cPrompt = "home-username> ";
            } else if (cSystem.startsWith("mine")) {
                cPrompt = "username: ";
            }
            // Once a name is stored, the password prompt replaces the username prompt. The jump
            // commands set loginName before pushing the workstation as guest, so a workstation
            // opens straight at the generic 'password: ' prompt.
            if (loginName != null && !loginName.equals("")) {
                if (cSystem.equals("axis")) {
                    cPrompt = "axis-password> ";
                } else if (cSystem.startsWith("home")) {
                    cPrompt = "home-password> ";
                } else
                    cPrompt = "password: ";
            }
        }
        return cPrompt;
    }

    /**
     * Splices sucMsg in place of the last line break, or of the last '|' if there is no line
     * break, so the success text lands just before the trailing prompt line. Example:
     * 'Welcome\naxis> ' with 'X' becomes 'WelcomeXaxis> '; success banners end with their own
     * newline, so the prompt still starts a new line. With no break, or a break at index 0, sucMsg
     * is appended; a null or empty sucMsg returns the text unchanged.
     */
    private String insertSuccessMessage(String contentWithPrompt, String sucMsg) {
        if (sucMsg != null && !sucMsg.equals("")) {
            String breakString = "\n";
            int posLastBreak = contentWithPrompt.lastIndexOf(breakString);
            if (posLastBreak < 0) {
                breakString = "|";
                posLastBreak = contentWithPrompt.lastIndexOf(breakString);
            }
            if (posLastBreak > 0 && posLastBreak < contentWithPrompt.length()) {
                contentWithPrompt = contentWithPrompt.substring(0, posLastBreak)
                        + sucMsg
                        + contentWithPrompt.substring(posLastBreak + breakString.length(), contentWithPrompt.length());
            } else {
                contentWithPrompt += sucMsg;
            }
        }
        return contentWithPrompt;
    }

    // checks for success on current level, and advances one level if true
    public String checkForSuccess(String userInput) {
        // Asks DB whether this input at this level, system, prompt and user completes the level;
        // any non-empty DB answer counts, except level 1 where any input succeeds and level 2
        // where only 'help' does. On success it advances the level, zeroes commandCount and
        // returns a banner with the new level's goal; otherwise it returns ''. Handlers often pass
        // synthetic inputs such as 'LOGGED IN' or '<cured_all>' so DB can match events instead of
        // typed text.
        boolean successFlag = false;
        String cSystem = getCurrentSystem();
        String cPrompt = getCurrentPrompt();
        String cUser = getCurrentUser();
        String retval = DB.getInfoOnSuccess(userInput, currentLevel, cSystem, cPrompt, cUser);

        if (currentLevel == 1) {
            successFlag = true;
        } else if (currentLevel == 2) {
            if (userInput.equals("help")) {
                successFlag = true;
            }
        } else {
            // For every other level success is DB-driven: a non-empty DB answer means the input
            // matched that level's goal.
            if (!retval.equals("") && userInput.equals("LOGGED IN")) {
                successFlag = true;
            } else if (retval != "") {
                successFlag = true;
            }
        }

        String successMsg = "";
        if (!successFlag) {
            // display no message, user did not succeed
            return "";
        } else { // success

            // Advancing first means the banner shows the newly reached level and its goal.
            // Example: success on level 9 saves 10 and prints level 10's goal, with '^' in the DB
            // text turned into line breaks.
            advanceToNextLevel();

            String goalMessage = DB.getGoalMessage(currentLevel, "success").replace("^", "\n");
            commandCount = 0;
            // Levels up to 70 get the numbered banner; reaching 71 or beyond shows the final-goal
            // banner instead.
            if (currentLevel < 71) {
                successMsg = "[ALLPAUSE]\n------------------------------\n" +
                        "成功到达关卡" + String.valueOf(currentLevel)
                        + "\n" + goalMessage
                        + "\n------------------------------\n";
                if (currentLevel == 2) {
                    successMsg = successMsg + "\n" + getCurrentPrompt();
                }
            } else {
                successMsg = "[ALLPAUSE]\n------------------------------\n" +
                        "已达成最终目标\n"
                        + goalMessage
                        + "\n------------------------------\n";
            }
        }
        return successMsg;
    }

    /**
     * Increments currentLevel without an upper bound and writes it to the default
     * SharedPreferences under hr__current_level with a synchronous commit, so the saved level is
     * on disk before the response is shown.
     */
    public void advanceToNextLevel() {
        currentLevel = currentLevel + 1;
        // Save current level
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("hr__current_level", currentLevel);
        ed.commit();
    }

	
	
	// expands single-letter command aliases to their full command names
	private String aliasCheck(String input) {
		
		// Exact one-letter inputs map to whole commands; for j, s, t and w the form with a space
		// also keeps its argument. Example: 't readme' becomes 'type readme', while 'a b' is
		// returned unchanged because only a bare 'a' is an alias. Most handlers run their input
		// through this before matching, so they accept the same shortcuts.
		if (input.equals("a")) {
			input = "axis";
		}
		else if (input.equals("c")) {
			input = "chat";
		}
		else if (input.equals("e")) {
			input = "exit";
		}
		else if (input.equals("h")) {
			input = "help";
		}
		else if (input.equals("j")) {
			input = "jump";
		}
		// 'j ' -> 'jump '
		else if (input.startsWith("j ")) {
			// Only the leading "j " is rewritten: "j aj b" becomes "jump aj b".
			input = "jump " + input.substring(2);				
		}
		else if (input.equals("l")) {
			input = "ls";
		}
		else if (input.equals("m")) {
			input = "mail";
		}
		else if (input.equals("s")) {
			input = "start";
		}		
		// 's ' -> 'start '
		else if (input.startsWith("s ")) {
			input = "start " + input.substring(2);				
		}
		else if (input.equals("t")) {
			input = "type";
		}
		else if (input.startsWith("t ")) {
			input = "type " + input.substring(2);
		}
		else if (input.equals("w")) {
			input = "web";
		}			
		else if (input.startsWith("w ")) {
			input = "web " + input.substring(2);				
		}		
		
		return input;
	}
	
	
	/**
	 * Drives the guest login dialog and returns '' when the top user is neither 'guest' nor
	 * 'forgot'. Other results: 'exit' for an empty answer, 'exit_max_attempts' after the third
	 * wrong password, a single space after a username, or display text. processInput turns the two
	 * markers into an exit command and returns any other non-empty text with the fresh prompt
	 * appended.
	 */
	private String checkForLogin(String cPrompt, String input) {
		String curSys = getCurrentSystem();
		String rt = "";
		
		// when guest OR forgot
		if (getCurrentUser().equals("guest") || getCurrentUser().equals("forgot")) {			
			
			// An empty line at any login prompt backs out: processInput replaces the input with
			// 'exit', which pops the half-open connection.
			if (input.equals("")) {
				return "exit";
			}
			
			// Only the axis username prompt offers the helper; replacing the user with 'forgot'
			// changes the next prompt to the helper's name question.
			if (curSys.equals("axis") && cPrompt.endsWith("username> ") && getCurrentUser().equals("guest") && input.equals("forgot")) {
				// starting AXIS forgot password helper program
				replaceUser("forgot");				
				return "\n" + "正在运行忘记密码帮助程序";
			} 
			
			// L8 - forgot user pw
			if (cPrompt.equals("输入你的用户名> ")) {
				if (input.equals("alex")) {
					level008Mode = "forgot";
					removeSystem();
					return "\n" + "已向'alex'地址发送系统自动生成邮件。|请查阅找回丢失的密码。|感谢使用。|正在退出AXIS密码帮助程序。";
				} else {
					return "\n" + "未在我们的系统上找到用户名为'" + input + "'的雇员。|请重试。";
				}
			}
			
			// checking for username - type username
			if (cPrompt.endsWith("-username> ") || cPrompt.equals("username: ")) {
				// The single space is non-empty, so processInput returns it with the refreshed
				// prompt, which now asks for the password because loginName is set.
				loginName = input;		//keep this login name
				return " ";				//don't want a message now
			}			
			
			// checking for password - type password
			if (DB.login(curSys, loginName, input)) {
				failedPasswordAttempts = 0;
				String currSysName = curSys;
				
				// check if cur system is AXIS Mine with Challenge
				if (curSys.startsWith("mine|") && loginName.equals("ivan")) {
					currSysName = "mine|ivan";
					replaceSystem(currSysName);	// update current system
				}	
				
				// check if User's system access level is within allowable range
				int currSysLevel = DB.loginLevel(currSysName, loginName);
				
				if (currentLevel < currSysLevel) {
					removeSystem();
					
					// VIBRATE
					Utils.VibratePhone(context);

					return "\n" + "已登陆。无法再次建立连接。" + "\n" + cPrompt;					
				} else {
					//
					// SYSTEM ACCESS ALLOWED
					//					
					
					// switch active User to the logged-in name
					replaceUser(loginName);
							
					// check if active System is 'home'.. need to get home name
					if (curSys.equals("home")) {
						// The bare 'home' system gets the user's name before the success check
						// just below, so DB sees 'home|<user>' together with the logged-in user
						// and the synthetic 'LOGGED IN' event.
						curSys = "home|" + loginName;
						replaceSystem(curSys);
					}
					
					// check success param's
					String sucMsg = checkForSuccess("LOGGED IN");
					
					// L38 - logged in as wally
					if (currentLevel==38 && loginName.equals("wally")) {
						// set modes					
						if (level038Mode.equals("")) {	
							// Only an empty mode becomes 'hacked_wally', so logging in again later
							// in level 38 does not restart the hint countdown; the directory is
							// always reset to the root.
							level038Mode = "hacked_wally";
						}
						level038dirMode = "";
					}
					
					// add login msg for system
					String systemWelcome = DB.getSystemMessage(curSys, "login");
					// One DB text serves both cases: the name placeholder is filled in and the '
					// guest's' wording is removed.
					systemWelcome = systemWelcome.replace("[LOGIN_NAME]", loginName).replace(" guest's", "");
						
					// Any success banner is spliced before the last line of the welcome text
					// rather than after the prompt.
					if (!sucMsg.equals("")) {
						systemWelcome = insertSuccessMessage(systemWelcome, sucMsg);
					}
					
					return "\n" + systemWelcome + "\n" + cPrompt;
				}					
			} else {
				// Didn't match password
				
				// VIBRATE
				Utils.VibratePhone(context);
				
				// Each wrong password vibrates the phone and counts toward the limit of three.
				failedPasswordAttempts++;
				
				// The third wrong password clears loginName and the count, and returns a marker
				// the caller must handle.
				if (failedPasswordAttempts>=3) {	//hit max attempts
					// The third failure clears the stored name, so after processInput exits the
					// connection a new attempt starts at the username prompt.
					loginName = "";
					failedPasswordAttempts = 0;
					return "exit_max_attempts";		//special return param
				}
				
				return "\n" + "密码无效";
			}			
		}				
		// rt stays '' for a logged-in user, so processInput goes on to the other handlers.
		return rt;
	}

    // Works out the level-specific response to a command; returns "" when the level has nothing to add
    public String checkForLevelCommands(String cPrompt, String input) {

        // The branches form one if/else chain, so at most one level script runs per input and
        // earlier branches shadow later ones: the nurkcah answer first, then by level. Many
        // branches fake an incoming email: they interrupt the command with a notice, set a mode so
        // it fires only once, and the mail listing unhides the message tied to that mode.
        // processInput returns any non-empty result as is, so the typed command itself is not run.
        String levelResponse = "";

        // prompts that count as the player's own machine
        boolean onLocalhost = false;
        // Including 'axis-' covers the axis guest username and password prompts, so mail notices
        // never interrupt an axis login halfway.
        if (cPrompt.startsWith("localhost") || cPrompt.startsWith("axis-") || cPrompt.startsWith("ZCT")) {
            onLocalhost = true;
        }

        // While the override question is pending, every input comes here and no level script runs;
        // input other than y or n leaves levelResponse empty and goes on to the other handlers.
        if (!levelNurkcahMode.equals("")) {
            if (levelNurkcahMode.equals("override_install")) {
                if (!input.equals("")) {
                    if (input.equals("y")) {
                        levelNurkcahMode = "";
                        levelResponse = "\n覆盖成功[ALLPAUSE]状态正常。[ALLPAUSE]" + getCurrentPrompt();
                    } else if (input.equals("n")) {
                        // Both answers end with the mode cleared; they differ in their text and in
                        // the 'n' branch's marker that opens the separate view.
                        levelNurkcahMode = "allow_install";
                        levelResponse = "\n不兼容软件未被覆盖。[ALLPAUSE]不兼容软件与原始操作系统耦合...[ALLPAUSE]恶意子系统已替换原始操作系统。[ALLPAUSE][OPEN_VIEW:NurkcahViewController]\n";
                        levelResponse += getCurrentPrompt();
                        levelNurkcahMode = "";
                    }
                }
            }
        } else if (currentLevel == 2) {
            // Level 2 only lets help, exit, their one-letter aliases and nurkcah through; anything
            // else is answered here so no other handler runs, and a blank line just repeats the
            // prompt.
            if (!input.equals("help") && !input.equals("h") && !input.equals("exit") && !input.equals("e") && !input.equals("nurkcah")) {
                if (input.equals("")) {
                    levelResponse = "\n" + cPrompt;
                } else {
                    levelResponse = "\n无法识别的命令：" + input +"\n" + cPrompt;
                }
            }
        } else if (currentLevel == 5 && (cPrompt.equals("localhost> ") || cPrompt.equals("接收来自[unknown]的聊天请求吗(y/n)？"))) {
            // The first command at the local prompt is cut off by a chat request, and the mode
            // then holds the y/n question. A 'y' shows chat 87 from the local chat store (looked
            // up with level 6 instead of currentLevel) plus a success marker; 'n' clears the mode
            // so the request comes back with the next command.
            if (level005Mode.equals("")) {
                levelResponse = "\n命令失败\n正在接收聊天请求...\n接收来自[unknown]的聊天请求吗(y/n)？";
                level005Mode = "prompt";
            } else if (level005Mode.equals("prompt")) {
                if (input.equals("n")) {
                    levelResponse = "\n已拒绝来自[unknown]的聊天请求\n" + getCurrentPrompt();
                    level005Mode = "";
                } else if (input.equals("y")) {
                    String contentWithPauses = "\n正在运行聊天程序...\n正在搜索id 87信息[ALLPAUSE]chat.unknown>> 显示聊天\n";

                    String chat87 = DB.getFileContents("local|alex|chat", getCurrentUser(), "/", "87", 6);
                    contentWithPauses = contentWithPauses.replace("自：未知|", "");
                    contentWithPauses += chat87;
                    contentWithPauses += "\n[聊天结束 - 发送者已下线][ALLPAUSE][SUCCESS:<chat87>]";
                    level005Mode = "accepted";
                    contentWithPauses += getCurrentPrompt();
                    levelResponse = contentWithPauses;
                } else {
                    levelResponse = "\n接收来自[未知]的聊天请求吗(y/n)？";
                }
            }
        } else if (currentLevel == 12 && cPrompt.equals("axis/alex> ")) {
            // Fires once on the axis prompt; the mode it sets makes the mail listing show the
            // 'start' message.
            if (level012Mode.equals("")) {
                levelResponse = "\n命令终止。\n已接收Email。\n自: '未知'发送者\n至：'alex'\n主题：'start'\n" + getCurrentPrompt();
                level012Mode = "email";
            }
        } else if (currentLevel == 13 && cPrompt.equals("axis/alex> ")) {
            // Two notices: one on the first axis command, and a second once the 'helpme' ticket
            // has been read (the helpdesk handler sets helpdesk_read). The resulting helpdesk2
            // mode raises the advertised ticket count to 2 and unhides the 'hiagain' ticket.
            if (level013Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了新的帮助信息。\n" + getCurrentPrompt();
                level013Mode = "helpdesk";
            } else if (level013Mode.equals("helpdesk_read")) {
                levelResponse = "\n命令终止。\n收到了新的帮助信息。\n" + getCurrentPrompt();
                level013Mode = "helpdesk2";
            }
        } else if (currentLevel == 15 && cPrompt.equals("axis/alex> ")) {
            if (level015Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自: 'alice'\n至: 'alex'\n主题：'thanks'\n" + getCurrentPrompt();
                level015Mode = "email_alice";
            }
        } else if (currentLevel == 19 && !onLocalhost) {
            if (level019Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'未知'发件人\n至：'alex'\n主题：'power'\n" + getCurrentPrompt();
                level019Mode = "email_from_unknown";
            }
        } else if (currentLevel == 22 && cPrompt.equals("axis/alex> ") && !input.equals("class")) {
            // The 'class' input is excluded so that on level 22 it still reaches the class branch
            // below instead of triggering this mail.
            if (level022Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'eric'\n至：'alex'\n主题：'chess'\n" + getCurrentPrompt();
                level022Mode = "email_eric_chess";
            }
        } else if (input.equals("class")) {
            // From level 24 on this branch comes before the remaining level scripts, so 'class' is
            // handled here at most prompts. Levels 21 to 27 refuse it, 28 and up push the class
            // system with the current user, and on eric's workstation it reports that the program
            // is already running there.
            if (cPrompt.equals("axis/alex> ") || cPrompt.equals("wally> ") || cPrompt.equals("wally/docs> ")) {
                if (currentLevel >= 21 && currentLevel <= 27) {
                    levelResponse = "\n没有高级技术支持权限的员工不可进入分类系统。[ALLPAUSE][SUCCESS:<class_junior>]\naxis/alex> ";
                } else if (currentLevel >= 28) {
                    addSystemWithUsername(input, getCurrentUser());
                    levelResponse = "\n分类系统正在启动。[ALLPAUSE][SUCCESS:<class_senior_member>]\nclass> ";
                }
            } else if (cPrompt.equals("eric> ") && currentLevel >= 23) {
                levelResponse = "\n无法在分类系统中运行另一个程序。用户'eric'已运行程序。[ALLPAUSE][SUCCESS:<class_eric>]\neric> ";
            }
            // Success is checked even when no reply text was built; in that case the banner is
            // simply appended to the empty text.
            String sucMsg = checkForSuccess(input);
            if (!sucMsg.equals("")) {
                levelResponse = insertSuccessMessage(levelResponse, sucMsg);
            }
        } else if (currentLevel == 24 && !onLocalhost) {
            if (level024Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'alice'\n至：'alex'\n主题：'butthead'\n" + getCurrentPrompt();
                level024Mode = "email_alice_butthead";
            }
        } else if (currentLevel == 27 && !onLocalhost) {
            // Three one-time mails, driven by modes other handlers set: reading the 'fslm' mail,
            // confirming the fslm message, and then reading the 'conduct' mail.
            if (level027AliceMode.equals("read_eve_fslm")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'alice'\n至：'alex'\n主题：'trap'\n" + getCurrentPrompt();
                level027AliceMode = "sent_alice_fslm";
            } else if (level027Mode.equals("mode_eve_xxx")) {
                levelResponse = "\n命令终止。\n收到了紧急Email。\n自：'HR'\n至：'eric'\n主题：'conduct'\n" + getCurrentPrompt();
                level027Mode = "mode_xxx_email";
            } else if (level027Mode.equals("mode_xxx_email_alex")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'HR'\n至：'alex'\n主题：'raise'\n" + getCurrentPrompt();
                level027Mode = "mode_xxx_email_alex_done";
            }
        } else if (currentLevel == 30 && !onLocalhost) {
            if (level030Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'Z'\n至：'alex'\n主题：'secret'\n" + getCurrentPrompt();
                level030Mode = "mail_z_secret";
            }
        } else if (currentLevel == 31 && !level031Mode.equals("") && getCurrentSystem().endsWith("mail")) {
            // Steps a draft through subject, message and confirm modes while the top system is a
            // mail system; the prompts for each step come from getCurrentPrompt. An empty line at
            // any step cancels and clears the draft, and an unexpected answer at the confirm step
            // just repeats the prompt.
            if (input.equals("")) {
                level031Mode = "";
                level031subjectMode = "";
                level031messageMode = "";
                levelResponse = "\n取消发送email至'alice'\n" + getCurrentPrompt();
            } else if (level031Mode.equals("send_alice_subject")) {
                level031subjectMode = input;
                level031messageMode = "";
                level031emailMode = "";
                level031Mode = "send_alice_message";
                levelResponse = "\n" + getCurrentPrompt();
            } else if (level031Mode.equals("send_alice_message")) {
                level031messageMode = input;
                level031Mode = "send_alice_confirm";
                levelResponse = "\n" + getCurrentPrompt();
            } else if (level031Mode.equals("send_alice_confirm")) {
                if (input.equals("y")) {
                    levelResponse = "\n你的email'"+level031subjectMode+"'已发送至'alice'\naxis.mail> "; // need axis.mail> - for message
                    // The message body decides the outcome: the right address succeeds at once,
                    // one of nine listed numbers marks a wrong guess, and anything else is
                    // invalid; the next branch then delivers the matching reply.
                    if (level031messageMode.contains("3558") || level031messageMode.contains("zenith heights") || level031messageMode.contains("Zenith Heights")) {
                        level031emailMode = "sent_correct";
                        String sucMsg = checkForSuccess("<mail_correct_id_sent>");
                        if (!sucMsg.equals("")) {
                            levelResponse = insertSuccessMessage(levelResponse, sucMsg);
                        }
                    } else if (level031messageMode.contains("1531") || level031messageMode.contains("2340") || level031messageMode.contains("3956") || level031messageMode.contains("4364") || level031messageMode.contains("5563") || level031messageMode.contains("6463") || level031messageMode.contains("7563") || level031messageMode.contains("8837") || level031messageMode.contains("9237")) {
                        level031emailMode = "sent_wrong";
                    } else {
                        level031emailMode = "sent_invalid";
                    }
                    level031Mode = "";
                } else if (input.equals("n")) {
                    level031Mode = "";
                    level031subjectMode = "";
                    level031messageMode = "";
                    levelResponse = "\n取消发送email至'alice'\n" + getCurrentPrompt();
                } else {
                    levelResponse = "\n" + getCurrentPrompt();
                }
            }
        } else if (currentLevel == 31 && !level031emailMode.equals("")) {
            // Delivers the wrong or invalid reply once; the _wait tag lets the mail listing show
            // it, and reading it clears level031emailMode so another attempt can be made.
            if (level031emailMode.equals("sent_wrong")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'alice'\n至：'alex'\n主题：'nope'\n" + getCurrentPrompt();
                level031emailMode = "sent_wrong_wait";
            } else if (level031emailMode.equals("sent_invalid")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'alice'\n至：'alex'\n主题：'huh'\n" + getCurrentPrompt();
                level031emailMode = "sent_invalid_wait";
            }
        } else if (currentLevel == 33 && !onLocalhost) {
            if (level033Mode.equals("mail_hedy_zorn")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'Z.E.R.O.'\n至：'alex'\n主题：'zorn'\n" + getCurrentPrompt();
                level033Mode = "mail_alex_zero";
            } else if (level033Mode.equals("helpdesk_hedy")) {
                levelResponse = "\n命令终止。\n收到了新的帮助信息。\n" + getCurrentPrompt();
                level033Mode = "helpdesk_hedy_sent";
            }
        } else if (currentLevel == 35 && !onLocalhost) {
            if (level035emailMode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'Z.E.R.O.'\n至：'alex'\n主题：'auth'\n" + getCurrentPrompt();
                level035emailMode = "mail_zero_auth_sent";
            }
        } else if (currentLevel == 37 && !onLocalhost) {
            if (level037Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'Z.E.R.O.'\n至：'alex'\n主题：'wally'\n" + getCurrentPrompt();
                level037Mode = "mail_zero_wally";
            }
        } else if (currentLevel == 38) {

            // Commands are only counted once level038Mode is non-empty; with ten or more counted
            // commands and the mode still 'hacked_wally', a hint mail arrives once away from
            // localhost.
            if (!level038Mode.equals("")) {
                commandCount++;
            }

            // if level038Mode = hacked_wally and command count exceeds threshold and not onLocalhost
            if (commandCount >= 10 && level038Mode.equals("hacked_wally") && !onLocalhost) {
                // Changing the mode to mail_zero_hint stops the hint from firing again, because
                // the test requires 'hacked_wally'.
                levelResponse = "\n命令终止。\n收到了Email。\n自：'Z.E.R.O.'\n至：'alex'\n主题：'hurry'\n" + getCurrentPrompt();
                level038Mode = "mail_zero_hint";
            }

            // Same three-step draft as level 31, but cancel and confirm both return to
            // 'diary_read'; there is no blank-line cancel here, so an empty subject is accepted.
            if (level038Mode.equals("send_elise_subject")) {
                level038subjectMode = input;
                level038emailMode = "";
                level038Mode = "send_elise_message";
                levelResponse = "\n" + getCurrentPrompt();
            } else if (level038Mode.equals("send_elise_message")) {
                level038messageMode = input;
                level038Mode = "send_elise_confirm";
                levelResponse = "\n" + getCurrentPrompt();
            } else if (level038Mode.equals("send_elise_confirm")) {
                if (input.equals("y")) {
                    level038Mode = "diary_read";
                    levelResponse = "\n你的email'"+level038subjectMode+"'已发送至'elise'。\n" + getCurrentPrompt();
                    // A case-insensitive phrase in the message decides which of two replies
                    // arrives with the next command.
                    if (level038messageMode.toLowerCase(Locale.getDefault()).contains("i quit")) {
                        level038emailMode = "sent_correct";
                    } else {
                        level038emailMode = "sent_invalid";
                    }
                } else if (input.equals("n")) {
                    level038Mode = "diary_read";
                    level038subjectMode = "";
                    level038messageMode = "";
                    levelResponse = "\n取消发送email至'elise'\n" + getCurrentPrompt();
                } else {
                    levelResponse = "\n" + getCurrentPrompt();
                }
            } else if (!level038emailMode.equals("")) {
                // Each reply is sent once; the _wait tag unhides it in the listing, and reading
                // 'what' clears the mode so a new draft can be tried.
                if (level038emailMode.equals("sent_invalid")) {
                    levelResponse = "\n命令终止。\n收到了Email。\n自：'E.A.R.S.'\n至：'wally'\n主题：'what'\n" + getCurrentPrompt();
                    if (level038emailMode.equals("sent_invalid")) {
                        level038emailMode = "sent_invalid_wait";
                    }

                } else if (level038emailMode.equals("sent_correct")) {
                    levelResponse = "\n命令终止。\n收到了Email。\n自：'E.A.R.S.'\n至：'wally'\n主题：'quit'\n" + getCurrentPrompt();
                    if (level038emailMode.equals("sent_correct")) {
                        level038emailMode = "sent_correct_wait";
                    }
                }
            }
        } else if (currentLevel == 39 && !onLocalhost) {
            if (level039Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'HR'\n至：'alex'\n主题：'again'\n" + getCurrentPrompt();
                level039Mode = "mail_zero_again";
            }
        } else if (currentLevel == 40 && !onLocalhost) {
            if (level040Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'Z.E.R.O.'\n至：'alex'\n主题：'rise'\n" + getCurrentPrompt();
                level040Mode = "mail_zero_rise";
            }
        } else if (currentLevel == 41 && !onLocalhost) {
            if (level041Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了(2)封email。\n至：'alex'\n" + getCurrentPrompt();
                level041Mode = "mails_zorn_hedy";
            }
        } else if (currentLevel == 43 && level043emailMode.equals("") && !onLocalhost) {
            // The first command away from localhost on level 43 delivers a mail; after that the
            // branch below walks the shutdown dialog started by the core handler.
            levelResponse = "\n命令终止。\n收到了Email。\n自：'Z.E.R.O.'\n至：'alex'\n主题：'lost'\n" + getCurrentPrompt();
            level043emailMode = "mail_zorn_lost";
        } else if (currentLevel == 43 && !level043Mode.equals("")) {
            // Each step checks a fixed answer: a wrong one clears the mode and aborts, a right one
            // moves on, from senior password to CEO password to auth code to the y/n question.
            // getCurrentPrompt reads the same modes, so the next prompt matches the step.
            if (level043Mode.equals("core_senior_pwd")) {
                if (!input.equals("tempy")) {
                    levelResponse = "\nIT主管密码无效。终止C.O.R.E.关闭命令。";
                    level043Mode = "";
                } else {
                    level043Mode = "core_ceo_pwd";
                }
            } else if (level043Mode.equals("core_ceo_pwd")) {
                if (!input.equals("pluto")) {
                    levelResponse = "\nCEO密码无效。终止C.O.R.E.关闭命令。";
                    level043Mode = "";
                } else {
                    level043Mode = "core_ceo_auth";
                }
            } else if (level043Mode.equals("core_ceo_auth")) {
                if (!input.equals("ac99")) {
                    levelResponse = "\nCEO验证码无效。终止C.O.R.E.关闭命令。";
                    level043Mode = "";
                } else {
                    levelResponse = "\n已验证双重密钥。";
                    level043Mode = "core_confirm";
                }
            } else if (level043Mode.equals("core_confirm")) {
                if (input.equals("y")) {
                    level043Mode = "core_shutdown";
                    levelResponse = "\n正在关闭所有Axis系统，准备备份数据。数据备份完成后，所有系统将会重新处于上线状态。[ALLPAUSE][SHUTDOWN_CORE]";
                } else if (input.equals("n")) {
                    levelResponse = "\n终止C.O.R.E.关闭命令。";
                    level043Mode = "";
                } else {
                    levelResponse = " ";
                }
            } else if (level043Mode.equals("core_shutdown")) {
                level043Mode = "core_shutdown_sent";
                levelResponse = "\n命令终止\n收到了Email。";
            } else if (level043Mode.equals("core_shutdown_sent")) {
                // After the shutdown mail the branch returns '' at once, so later commands are
                // handled by the normal handlers.
                return "";
            }
            // The prompt is added in every step, so even a correct password produces a non-empty
            // response and the input never reaches the login or command handlers.
            levelResponse += "\n" + getCurrentPrompt();
        } else if (currentLevel == 44 && cPrompt.startsWith("localhost")) {
            // On the local machine the first command brings a local mail; elsewhere the next
            // branch adds a helpdesk notice.
            if (level044emailMode.equals("")) {
                levelResponse = "\n命令终止。\n'本地服务器'收到了新email。\n自：'新服务'\n至：'alex'\n主题：'update'\n" + getCurrentPrompt();
                level044emailMode = "mail_localhost_news";
            }
        } else if (currentLevel == 44 && !onLocalhost) {
            if (level044Mode.equals("")) {
                levelResponse = "\n命令终止\n收到了新帮助信息。\n" + getCurrentPrompt();
                level044Mode = "helpdesk_toni";
            }
        } else if (currentLevel == 46 && !onLocalhost) {
            if (level046Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'toni'\n至：'alex'\n主题：'scared'\n" + getCurrentPrompt();
                level046Mode = "email_toni_scared";
            }
        } else if (currentLevel == 47 && level047Mode.equals("ivan_warned")) {
            // After the warning the count restarts at 0, so the second command away from localhost
            // brings ivan's reply; 'env' typed before that repeats the refusal.
            commandCount++;
            if (commandCount > 1&& !onLocalhost) {
                level047Mode = "ivan_sent";
                levelResponse = "\n命令终止。\n收到了Email。\n自：'ivan'\n至：'alex'\n主题：'env'\n" + getCurrentPrompt();
            } else if (input.equals("env")) {
                levelResponse = "\n正在运行环境子系统接口。|医师主管'ivan'已锁定系统权限。|正在向'ivan'发送通知email。|已被环境系统拒绝。";
                levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
            }
        } else if (currentLevel == 47 && cPrompt.equals("mine/toni> ") && input.equals("env")) {
            // Typing env on toni's mine account sets the warning mode and restarts the counter
            // used by the branch above.
            levelResponse = "\n正在运行环境子系统接口。|医师主管'ivan'已锁定系统权限。|正在向'ivan'发送通知email。|已被环境系统拒绝。";
            levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
            level047Mode = "ivan_warned";
            commandCount = 0;

        } else if (currentLevel > 48 && cPrompt.equals("mine/toni> ") && input.equals("env")) { //could be higher as well
            // From level 49 on, env on either mine account only reports that the system is
            // offline.
            levelResponse = "\n环境系统处于下线状态。";
            levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
        } else if (currentLevel > 48 && cPrompt.equals("mine/ivan> ") && input.equals("env")) { //could be higher as well
            levelResponse = "\n环境系统处于下线状态。";
            levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
        } else if (currentLevel == 48 && level048Mode.equals("ivan_warned")) {
            // After the level 48 warning, the third counted command away from localhost delivers
            // the reply.
            commandCount++;
            if (commandCount > 2 && !onLocalhost) {
                level048Mode = "ivan_sent";
                levelResponse = "\n命令终止。\n收到了Email。\n自：'ivan'\n至：'alex'\n主题：'off'\n" + getCurrentPrompt();
            }
        } else if (currentLevel == 48 && cPrompt.equals("mine/toni> ") && input.equals("env")) {
            levelResponse = "\n正在运行环境子系统接口。|医师主管'ivan'已锁定系统权限。|正在向'ivan'发送通知email。|已被环境系统拒绝。";
            levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
            level048Mode = "ivan_warned";
            commandCount = 0;
        } else if (currentLevel >= 49 && cPrompt.equals("mine/ivan> ") && input.equals("med")) {

            // From level 49 on ivan's mine account opens the med database with the same user;
            // checkForMedCommands then records which searches were read.
            addSystemWithUsername(input, getCurrentUser());
            levelResponse = DB.getSystemMessage(input, "connection");
            levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();

        } else if (currentLevel == 49 && level049Mode.equals("both")) {
            // Once both the morgue and notes searches were read, every command checks success with
            // a synthetic event, whatever was typed.
            String sucMsg = checkForSuccess("<medical_database_searched>");
            if (!sucMsg.equals("")) {
                levelResponse = insertSuccessMessage(levelResponse, sucMsg);
            }
        } else if (currentLevel == 50 && !onLocalhost) {
            if (level050Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'toni'\n至：'alex'\n主题：'eaten'\n" + getCurrentPrompt();
                level050Mode = "email_toni_scared";
            }
        } else if (currentLevel == 51) {
            // Counts every command; the mails need a count above 1001, which follows reading
            // 'afraid' or the zct feed setting 1000. Example: after the feed, the next command
            // makes 1001 (no mail) and the one after makes 1002, which delivers the mail.
            commandCount++;
            if (level051Mode.equals("") && commandCount > 1001 && !onLocalhost) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'hedy'\n至：'alex'\n主题：'afraid'\n" + getCurrentPrompt();
                level051Mode = "hedy_email";
            } else if (level051Mode.equals("hedy_email_read") && commandCount > 1001 && !onLocalhost) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'Z.E.R.O.'\n至：'alex'\n主题：'zombies'\n" + getCurrentPrompt();
                level051Mode = "zero_email";
            }
        } else if (currentLevel == 52 && cPrompt.startsWith("mine/") && input.equals("maim")) {
            // Opening maim on level 52 starts the conversation at 'who_you', which
            // checkForMAIMCommands walks through.
            addSystemWithUsername("maim", getCurrentUser());
            level052Mode = "who_you";
            levelResponse = "\n" + DB.getSystemMessage(input, "connection") + "\n" + getCurrentPrompt();
        } else if (currentLevel == 69 && cPrompt.startsWith("mine/") && input.equals("maim") && level069Mode.equals("ingredients_sent_to_toni")) {
            // On level 69 maim only opens after the correct draft to toni; it opens at the GUID
            // entry.
            addSystemWithUsername("maim", getCurrentUser());
            level069maimMode = "enter_guid";
            levelResponse = "\n" + DB.getSystemMessage("maim2", "connection") + "\n" + getCurrentPrompt();
        } else if (cPrompt.startsWith("mine/") && input.equals("maim")) {
            // Every other attempt to open maim from a mine prompt is refused.
            levelResponse = "\n未找到MAIM程序。|再见，adios, bon voyage & ciao。\n" + getCurrentPrompt();
        } else if (currentLevel == 53) {
            // The third counted command away from localhost brings three mails. The success check
            // needs all four markers: '|rss|' from the zct feed and one marker for each of the
            // three mails read.
            commandCount++;
            if (commandCount >= 3 && level053Mode.equals("") && !onLocalhost) {
                levelResponse = "命令终止\n收到了(3)封email。\n至：'alex'";
                levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
                level053Mode = "emails_received";
            }
            if (level053Mode.contains("|rss|") && level053Mode.contains("|alice|") && level053Mode.contains("|hedy|") && level053Mode.contains("|toni|")) {
                String sucMsg = checkForSuccess("<read_all_messages>");
                if (!sucMsg.equals("")) {
                    levelResponse = insertSuccessMessage(levelResponse, sucMsg);
                }
            }
        } else if (currentLevel == 54 && level054Mode.equals("") && !onLocalhost) {
            levelResponse = "\n命令终止。\n收到了Email。\n自：'Z.E.R.O.'\n至：'alex'\n主题：'attack'\n" + getCurrentPrompt();
            level054Mode = "email_zero_attack";
        } else if (currentLevel == 56 && level056Mode.equals("") && !onLocalhost) {
            levelResponse = "\n命令终止。\n收到了Email。\n自：'zorn'\n至：'alex'\n主题：'faith'\n" + getCurrentPrompt();
            level056Mode = "mail_zorn_read";
        } else if (currentLevel == 58 && level058Mode.equals("") && !onLocalhost) {
            levelResponse = "\n命令终止。\n收到了Email。\n自：'aldo'\n至：'alex'\n主题：'sleep'\n" + getCurrentPrompt();
            level058Mode = "email_aldo_sleep";
        } else if (currentLevel == 59) {
            // The first command switches tracking on; the closing mail waits for 'times_up', which
            // is set outside this class.
            if (level059Mode.equals("")) {
                level059Mode = "tracking_online";
            } else if (level059Mode.equals("times_up") && !onLocalhost) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'aldo'\n至：'alex'\n主题：'end'\n" + getCurrentPrompt();
                level059Mode = "email_aldo_end";
            }
        } else if (currentLevel == 62 && level062Mode.equals("")) {
            // The first command returns only the vision marker for the caller and marks it shown.
            levelResponse = "[ZOMBIE_vision]";
            level062Mode = "zombie_vision";
        } else if (currentLevel == 62 && level062Mode.equals("entering_sequence")) {
            // The cure program sets entering_sequence. A sequence holding the expected keyword
            // returns the success marker and keeps the mode; a blank line quits, and any other
            // sequence fails and clears the mode.
            if (input.toLowerCase(Locale.getDefault()).contains("axle")) {
                levelResponse = "已收到元素顺序。[PAUSE]处理中...[PAUSE]已生成试剂并送向VENTs系统进行紧急扩散。[ALLPAUSE][SUCCESS:<cured_self>]";
            } else if (input.equals("")) { // if any blank then leave RND mode
                levelResponse = "正在退出R&D系统。";
                level062Mode = "";
            } else {
                levelResponse = "已收到元素顺序。[PAUSE]处理中...[PAUSE]已生成试剂并送向VENTs系统进行紧急扩散。";
                level062Mode = "";
            }
            levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
        } else if (currentLevel == 63 && level063Mode.equals("") && !onLocalhost) {
            levelResponse = "\n命令终止。\n收到了Email。\n自：'aldo'\n至：'alex'\n主题：'girls'\n" + getCurrentPrompt();
            level063Mode = "email_aldo_girls";
        } else if (currentLevel == 65 && level065emailMode.equals("") && !onLocalhost) {
            levelResponse = "\n命令终止。\n收到了Email。\n自：'alice'\n至：'alex'\n主题：'closet'\n" + getCurrentPrompt();
            level065emailMode = "email_alice_closet";
        } else if (currentLevel == 66 && level066emailMode.equals("") && !onLocalhost) {
            levelResponse = "\n命令终止。\n收到了Email。\n自：'alice'\n至：'alex'\n主题：'safe'\n" + getCurrentPrompt();
            level066emailMode = "email_alice_safe";
        } else if (currentLevel == 67 && level067emailMode.equals("") && !onLocalhost) {
            levelResponse = "\n命令终止。\n收到了Email。\n自：'hedy'\n至：'alex'\n主题：'home'\n" + getCurrentPrompt();
            level067emailMode = "email_hedy_home";
        } else if (currentLevel == 68 && level068emailMode.equals("") && !onLocalhost) {
            levelResponse = "\n命令终止。\n收到了Email。\n至：'alex'\n主题：'hero'\n" + getCurrentPrompt();
            level068emailMode = "email_zorn_hero";
        } else if (currentLevel == 68) {
            // The first nap on zorn's workstation sets 'abort'. The chain is abort, code, then
            // cousin_email; after the 'hey' mail is read a second nap gives
            // cousin_email_read_abort, then cousin_email_read_code, where the correct code
            // disarms.
            if (level068Mode.equals("abort")) {
                if (input.equals("n")) {
                    level068Mode = ""; // return to main
                    levelResponse = "正在终止拆卸命令";
                    levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
                } else if (input.equals("y")) {
                    // 'y' leaves the text empty, but the prompt is appended, so the code prompt
                    // from getCurrentPrompt is shown.
                    level068Mode = "code";
                    levelResponse += "\n" + getCurrentPrompt();
                } else {
                    levelResponse += "\n" + getCurrentPrompt();
                }
            } else if (level068Mode.equals("code")) {
                // Whatever code is typed on the first round, the story moves on to the cousin
                // mail.
                level068Mode = "cousin_email";
                levelResponse = "正在退出\n核装备力量仍在提升。\n本地服务器系统上收到了紧急email。";
                levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
            }
            // A separate if, not an else, so on the same input this can follow the first-round
            // checks; their modes do not match here, so only the second-round states respond.
            if (level068Mode.equals("cousin_email_read_abort")) {
                if (input.equals("n")) {
                    level068Mode = "cousin_email_read";
                    levelResponse = "正在终止拆卸命令";
                    levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
                } else if (input.equals("y")) {
                    level068Mode = "cousin_email_read_code";
                    levelResponse += "\n" + getCurrentPrompt();
                } else {
                    levelResponse += "\n" + getCurrentPrompt();
                }
            } else if (level068Mode.equals("cousin_email_read_code")) {
                // Only the exact code disarms and returns the success marker; any other input
                // reports failure and keeps the mode, so it can be tried again.
                if (input.equals("peace")) {
                    levelResponse = "已确认核武器拆解密码。\n超热核装置已拆解。";
                    // here mark success
                    levelResponse += "[ALLPAUSE][SUCCESS:<disarmed_nukes>]";
                    levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
                } else {
                    levelResponse = "检测到无效核武器拆解密码。\n超热核装备未成功拆解。";
                    levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
                }
            }
        } else if (currentLevel == 69 && level069Mode.equals("email_die_read") && cPrompt.startsWith("axis/")) {
            // On an axis prompt, after the 'die' mail was read, a voicemail notice arrives once.
            levelResponse = "\n命令终止。\nAxis邮箱收到语言信息。\n至：'alex'\n" + getCurrentPrompt();
            level069Mode = "voicemail_toni_favor_sent";
        } else if (currentLevel == 69 && !level069sendMode.equals("") && getCurrentSystem().endsWith("mail")) {
            // Draft to toni, as on level 31. The message is accepted if it holds the expected
            // keyword or all four listed words, case-insensitively; both set
            // 'ingredients_sent_to_toni', which lets maim open at the GUID prompt.
            if (input.equals("")) {
                level069sendMode = "";
                level069subjectMode = "";
                level069messageMode = "";
                levelResponse = "\n取消发送email至'toni'\n"+getCurrentPrompt();
            } else if (level069sendMode.equals("send_toni_subject")) {
                level069subjectMode = input;
                level069messageMode = "";
                level069emailMode = "";
                level069sendMode = "send_toni_message";
                levelResponse = "\n" + getCurrentPrompt();
            } else if (level069sendMode.equals("send_toni_message")) {
                level069messageMode = input;
                level069sendMode = "send_toni_confirm";
                levelResponse = "\n" + getCurrentPrompt();
            } else if (level069sendMode.equals("send_toni_confirm")) {
                if (input.equals("y")) {
                    levelResponse = "\n你的email'"+level069subjectMode+"'已发送至'toni'\naxis.mail> ";
                    if (level069messageMode.toLowerCase(Locale.getDefault()).contains("axle")) {
                        level069emailMode = "sent_toni_correct";
                        level069Mode = "ingredients_sent_to_toni";
                    } else if (level069messageMode.toLowerCase(Locale.getDefault()).contains("argon") && level069messageMode.toLowerCase(Locale.getDefault()).contains("xenon") && level069messageMode.toLowerCase(Locale.getDefault()).contains("lithium") && level069messageMode.toLowerCase(Locale.getDefault()).contains("einsteinium")){
                        level069emailMode = "sent_toni_correct";
                        level069Mode = "ingredients_sent_to_toni";
                    } else {
                        level069emailMode = "sent_toni_wrong";
                    }
                    level069sendMode = "";
                } else if (input.equals("n")) {
                    level069sendMode = "";
                    level069subjectMode = "";
                    level069messageMode = "";
                    levelResponse = "\n取消发送email至'toni'\n" + getCurrentPrompt();
                } else {
                    levelResponse = "\n" + getCurrentPrompt();
                }
            }
        } else if (currentLevel == 69 && !level069emailMode.equals("")) {
            // Each reply arrives once; reading 'bad' clears the mode so another draft can be sent.
            if (level069emailMode.equals("sent_toni_wrong")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'toni'\n至：'alex'\n主题：'bad'\n" + getCurrentPrompt();
                level069emailMode = "sent_toni_wrong_wait";
            } else if (level069emailMode.equals("sent_toni_correct")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'toni'\n至：'alex'\n主题：'great'\n" + getCurrentPrompt();
                level069emailMode = "sent_toni_correct_sent";
            }
        }

        // '' means no level script applied, and processInput moves on to login and command
        // handling.
        return levelResponse;
    }

	/**
	 * Returns '' at once while IS_PRODUCTION_MODE is true, which is the only value this class
	 * gives it. Otherwise it handles test and inspection commands; 'reset N' reads N with
	 * Integer.parseInt, which throws NumberFormatException for text that is not a number.
	 */
	private String checkForDEBUGGINGCommands(String cPrompt, String input) {
		
		// Don't allow debugging commands on production builds
		if (IS_PRODUCTION_MODE) {
			return "";
		}
		
		String systemResponse = ""; // Additional text to return to the player
	    
	    // Starts unit tests at level 2 with a fresh state and returns a marker for the caller
	    // instead of text.
	    if (input.equals("ut")) {
	    	runningUnitTests = true;
	    	achDisplayMode = "inline";
	    	currentLevel = 2;
	    	resetState();
			Utils.resetGame(context, currentLevel, -1, runningUnitTests);
	    	while (systemStack.size() > 1) {
	    		removeSystem();
    		}	  	
	    	
			return "[<RUN_UNIT_TESTS>]";
	    }
	    else if (input.equals("level")) {
	    	systemResponse = "当前关卡：" + String.valueOf(currentLevel);
	    }	    
	    else if (input.startsWith("reset ")) {
	    	// Sets any level directly, then resets state, returns to the bottom system and
	    	// restores the normal font before showing the new prompt.
	    	String newLevel = input.replace("reset ", "");
	    	currentLevel = Integer.parseInt(newLevel);
	    	resetState();
			Utils.resetGame(context, currentLevel, -1, runningUnitTests);
	    	while (systemStack.size() > 1) {
	    		removeSystem();
	    	}
			Utils.changeFont(context, tvScreen, "normal");
			cPrompt = getCurrentPrompt();
	    	systemResponse = "重置游戏至关卡" + String.valueOf(currentLevel) + "。\n正在返回本地服务器。";

	    
	    }	    
	    else if (input.equals("sw")) {
	    	// Builds a ruler of 274 digits (i runs from 0 to 273), repeating 0 to 9.
	    	for (int i=0; i <= 273; i++) {
	    		systemResponse = systemResponse + String.valueOf(i % 10);
	    	}
	    }	    
	    else if (input.equals("sys")) {
	    	systemResponse = getCurrentSystem();
	    }	    
	    else if (input.equals("user")) {
	    	systemResponse = getCurrentUser();
	    }	    
	    else if (input.equals("w") || input.equals("web")) {
	    	return "[<WEBBROWSER>]||\n" + getCurrentPrompt();
	    }
	    else if (input.startsWith("web ")) {
	    	String siteName = input.replace("web ", "");
	    	siteName = siteName.replace(" ", "");	    	
	    	return "[<WEBBROWSER>]|" + siteName + "|\n" + getCurrentPrompt();
	    }	    
			    
	    // Format system response to include 2 carat rets before command prompt
	    if (systemResponse.equals("")) {
	    	return "";
	    }
	    else {
			systemResponse = "\n" + systemResponse; 
			systemResponse += "\n";
			systemResponse += cPrompt;							
	    }
		
		return systemResponse;
		
	}
	
	
	
	private String checkForCommonCommands(String cPrompt, String input) {

		
	    // Check for common usable commands 
		String systemResponse = ""; // Additional text to return to the player
		String cSystem = getCurrentSystem();
		String alias = aliasCheck(input); // Run an aliasCheck on the command incase shortcuts were used
		
		// Handles the commands available on every system, after processInput has checked them
		// against DB.isInputValid. Some branches return finished text at once (ach, alt, clr,
		// notes, tips, web); the others get the newline and prompt at the end, using cPrompt,
		// which exit, mail, nurkcah and type refresh after they change the stack or a mode.
		if (alias.equals("ach")) {
			systemResponse = "[<ACHIEVEMENTS>]|\n" + getCurrentPrompt();
			return systemResponse;
	    }
		else if (alias.equals("alt")) {

			systemResponse = DB.getHelpMenu("alt");
			systemResponse = "\n" + systemResponse + "\n注意，这些命令无法被用于任何系统上。\n" + getCurrentPrompt();
			return systemResponse;
			
		}
	    else if (alias.equals("answer")) {
	    	// Hint and answer text is not returned early, so it gets the same newline and prompt
	    	// as other replies.
	    	systemResponse = HintsAndAnswers.getAnswer(context, currentLevel);
	    	systemResponse = "\n" + systemResponse;
	    }
	    else if (alias.equals("clr")) {
	    	systemResponse = "[<CLEAR_SCREEN>]\n" + getCurrentPrompt();
	    	return systemResponse;
	    }
	    else if (alias.equals("font")) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context); 
			// Without an argument, shows usage and the saved size, 16 if none is stored.
			int curFontSize = prefs.getInt("hr2__fontsize", 16);
			systemResponse = " 使用方法：font [10 to 30]| 当前值 = " + curFontSize;
	    }
	    else if (alias.startsWith("font ")) {
			// Non-numeric text leaves fontSize at 0, which fails the 10 to 30 check like any value
			// outside the range. Example: 'font 22' saves 22 and reports the change from the old
			// size; 'font big' reports the valid range.
			String sizeText = alias.replace("font ", "").trim();
			int fontSize = 0;
			try {
				fontSize = Integer.valueOf(sizeText);
			}
			catch(Exception e) {
				;
			}
			if (fontSize >= 10 && fontSize <= 30) {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context); 
				int oldFont = prefs.getInt("hr2__fontsize", 16);
				SharedPreferences.Editor ed = prefs.edit();
				ed.putInt("hr2__fontsize", fontSize);
				ed.commit();
				// A logged-in diplomacy system keeps its alien font; everywhere else the normal
				// font is applied at the new size.
				if (cSystem.startsWith("diplomacy") && !getCurrentUser().equals("guest")) {
					Utils.changeFont(context, tvScreen, "alien");
				}
				else {
					Utils.changeFont(context, tvScreen, "normal");		
				}
				// Moves the cursor to the end so typing continues after the redrawn text.
				tvScreen.setSelection(tvScreen.getText().length());
				systemResponse = " 变更字体自" + oldFont + " 至" + fontSize;
			}
			else {
				systemResponse = " 无效字体大小 - 10至30有效。";
			}
	    }	
		else if (alias.equals("hint")) {	    	
	    	systemResponse = HintsAndAnswers.getHint(context, currentLevel);
	    	systemResponse = "\n" + systemResponse;

		}	    	    
	    else if (alias.equals("notes")) {
	    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    	SharedPreferences.Editor ed = prefs.edit();
			// Names the file for the editor before the marker asks the caller to open it.
			ed.putString("editor_file_name", "notepad.text");
			ed.commit();
	    	systemResponse = "\nOpening notepad...[OPEN_FILE_EDITOR]\n" + getCurrentPrompt();

	    	return systemResponse;
	    }	
	    else if (alias.equals("tips")) {
		    return "[<TIPS_HINTS_ANSWERS>]|\n" + getCurrentPrompt();
	    }	    
		else if (alias.equals("exit")) {
			// The exit text is fetched for the system being left, before it is popped.
			String formalSystemName = cSystem;
			systemResponse = DB.getSystemMessage(formalSystemName, "exit");					
			systemResponse = systemResponse.replace("[LOGIN_NAME]", getCurrentUser());
			systemResponse = systemResponse.replace(" guest's", "");
    		// On the bottom system the caller gets [<EXIT>] instead, so exit never pops the last
    		// stack entry.
    		if (systemStack.size() == 1) {
    			return "[<EXIT>]";
    		}
    		removeSystem();
    		cPrompt = getCurrentPrompt();			    		
		}
		else if (alias.equals("help")) {
			systemResponse = DB.getHelpMenu(getCurrentSystem());
			// On level 57, before the zero attachment is downloaded, the help text is cut at the
			// zero entry so that command stays hidden; every line after it is cut as well.
			if (currentLevel == 57 && getCurrentSystem().equals("axis") && level057Mode.equals("")) {
				int zeroEntryPos = systemResponse.indexOf("\n zero");
				if (zeroEntryPos >= 0) {
					systemResponse = systemResponse.substring(0, zeroEntryPos);
				}
			}
		}		
		else if (alias.equals("ls") && !cSystem.startsWith("mail")) {
			// List files and directories for the current system/user/folder
			String cUser = getCurrentUser();
			// Lists the root folder of the current system and user at the current level, one entry
			// per line.
			String [] theFiles = DB.getFilesBySDUF(cSystem, currentLevel, cUser, "/");
			
			systemResponse = "文件列表：";
			for(int i=0; i < theFiles.length; i++) {
				systemResponse += "\n ";
				systemResponse += theFiles[i];
			}
			// Level 38 on wally's workstation uses different wording for an empty listing.
			if (theFiles.length <= 0) {
				if (currentLevel == 38 && cSystem.equals("ws_wally")) {
					systemResponse += "\n 未找到任何文件或目录";
				}
				else {
					systemResponse += "\n 未找到文件";
				}
			}			
		}	
		else if (alias.equals("mail")) {
			// The mail key is '<system>|<user>|mail', with any '|' in the current system name
			// turned into '^' so the key keeps three fields. Example: on 'home|alice' as alice the
			// key is 'home^alice|alice|mail'.
			String theMailSystem = cSystem.replace("|", "^");
			String sysName = theMailSystem + "|" + getCurrentUser() + "|mail";
			addSystemWithUsername(sysName, getCurrentUser());
			systemResponse = "正在登陆" + getCurrentUser() + "的邮箱...";
			// The local mailbox uses its own DB connect message instead of the generic text.
			if (theMailSystem.equals("local")) {
				systemResponse = DB.getSystemMessage("local_mail", "connection");
			}
			cPrompt = getCurrentPrompt();
				
		}
		else if (alias.equals("nurkcah")) {
			systemResponse = "处理中...[ALLPAUSE]正在从网络上下载安装包...[ALLPAUSE]安装包已下载|正在解压...[ALLPAUSE]安装包解压完成|正在运行安装包...[ALLPAUSE]正在匹配当前操作系统...[ALLPAUSE]警告！|检测到不兼容程序！";
			// Setting the mode before refreshing cPrompt makes the response end with the override
			// question that checkForLevelCommands then answers.
			levelNurkcahMode = "override_install";
			cPrompt = getCurrentPrompt();
		}
		// These commands typically require one or more variables
		else if (alias.equals("type")) {
			systemResponse = " 使用方法：type [文件]";
		}
		else if (alias.startsWith("type ")) {			
			// Spaces are removed from the name, so 'type my file' reads 'myfile'. Inside wally's
			// docs directory on level 38 the lookup uses the 'docs' folder instead of '/'.
			String fileName = alias.replace("type ", "").replace(" ", "");
			
			// Determine the proper directory to check within
			String dir = "/"; // Default folder name for all file archive listings
			
			// Level 38 Special
			if (currentLevel == 38 && level038dirMode.equals("docs")) {
				dir = "docs";
			}			
						
			// Next, get the contents of the file (if any)
			String fileContents = DB.getFileContents(cSystem, getCurrentUser(), dir, fileName, currentLevel);
			
			if (fileContents.equals("")) {
				systemResponse = "No file: " + fileName;
			}
			else {

				// Up to level 35 the file text is replaced by an access-code request, and the
				// class prompt switches to the code entry handled by checkForClassCommands.
				if (fileName.equals("topsecret") && currentLevel <= 35) {
					fileContents = "未经CEO批准无法查看此文件内容。输入CEO验证码继续...";
					level035Mode = "authcode_prompt";
					cPrompt = getCurrentPrompt();
				}
				
				// The [speak] prefix is a marker for the caller added to every file shown.
				systemResponse = "[speak]" + fileContents;
			}						
		}
		
		else if (alias.equals("web")) {
	    	// Opens the browser; with a site name, spaces are removed and the name sits between
	    	// the two '|' separators.
	    	return "[<WEBBROWSER>]||\n" + getCurrentPrompt();
	    }
	    else if (alias.startsWith("web ")) {
	    	String siteName = alias.replace("web ", "");
	    	siteName = siteName.replace(" ", "");	    	
	    	return "[<WEBBROWSER>]|" + siteName + "|\n" + getCurrentPrompt();
	    }	
	
	    // Format system response to include 2 carat rets before command prompt
	    if (!systemResponse.equals("")) {
			systemResponse = "\n" + systemResponse; 
			systemResponse += "\n";
			systemResponse += cPrompt;							
	    }
		
		return systemResponse;
	}
	

	// Checks for commands available on the local system, depending on the current level
	private String checkForLocalhostCommands(String cPrompt, String input) {

		
		// Local-machine commands unlocked by level: axis from 7, chat from 3, get from 6, zct from
		// 51. Order matters: the exact 'get axis' and 'get zct' branches must come before the
		// general 'get ' branch, which reports any other file as missing.
		String systemResponse = ""; // Additional text to return to the player
		String cSystem = getCurrentSystem();
		String alias = aliasCheck(input); // Run an aliasCheck on the command incase shortcuts were used
		
		// Connecting to axis clears the previous login and pushes it as guest, so the next prompt
		// asks for a username.
		if (currentLevel >= 7 && alias.equals("axis")) {
			loginName = "";
			failedPasswordAttempts = 0;
			addSystemWithUsername(alias, "guest");
			systemResponse = DB.getSystemMessage(alias, "connection");
			cPrompt = getCurrentPrompt();
		}		
		
		else if (currentLevel >= 3 && alias.equals("chat")) {
			// The chat key is built like the mail key: '<system>|<user>|chat' with '|' in the
			// system name turned into '^'.
			String theChatSystem = cSystem.replace("|", "^");
			String sysName = theChatSystem + "|" + getCurrentUser() + "|chat";
			addSystemWithUsername(sysName, getCurrentUser());
			systemResponse = DB.getSystemMessage(sysName, "connection");
			cPrompt = getCurrentPrompt();				
		}
		else if (currentLevel >= 6 && alias.equals("get")) {
			systemResponse = " 使用方法：get [文件] ，文件为你想要下载的文件。";
		}	
		else if (currentLevel == 6 && alias.equals("get axis")) {
			systemResponse = "正在下载'axis'程序...|'axis'程序下载完成。[ALLPAUSE][SUCCESS:<get_axis>]";
		}			
		else if (currentLevel == 50 && alias.equals("get zct")) {
			systemResponse = "正在下载ZombieConsipracyTheory命令。已下载'zct'命令，已安装至本地服务器。[ALLPAUSE][SUCCESS:<downloaded_zct>]";
		}		
		else if (currentLevel > 50 && alias.equals("get zct")) {
			systemResponse = "ZombieConsipracyTheory已下载。";
		}		
		else if (currentLevel >= 6 && alias.startsWith("get ")) {		
			String file = alias.replace("get ", "").replace(" ", "");
			systemResponse = "未找到文件'" + file + "'无效。请重试。";
		}		
		else if (currentLevel >= 51 && alias.equals("zct")) {
			addSystemWithUsername(alias, getCurrentUser());
			systemResponse = DB.getSystemMessage(alias, "connection");
			cPrompt = getCurrentPrompt();				
		}		
		
		// Format system response to include 2 carat rets before command prompt
	    if (!systemResponse.equals("")) {
			systemResponse = "\n" + systemResponse; 
			systemResponse += "\n";
			systemResponse += cPrompt;							
	    }
		
		return systemResponse;
	}		
	
	
	private String checkForChatCommands(String cPrompt, String input) {
		
		String systemResponse = ""; // Additional text to return to the player
		String cSystem = getCurrentSystem();
		
		// Check to ensure we are only processing chat commands while in an active chat session
		if (!cSystem.endsWith("chat")) {
			return "";
		}
		
		String cUser = getCurrentUser();
		String alias = aliasCheck(input); // Run an aliasCheck on the command incase shortcuts were used
		
		// 'logs' lists the chat entries for the current store; any other input is tried as a chat
		// id, and an unknown id returns '' so later handlers can answer.
		if (alias.equals("logs")) {
			String theFileExt = "/";	
			
			// List the chat logs for the current system/user
			String [] theLogs = DB.getFilesBySDUF(cSystem, currentLevel, cUser, theFileExt);
			
			systemResponse = "聊天记录：\n ID  自     内容";
			for(int i=0; i < theLogs.length; i++) {
				systemResponse += "\n ";
				systemResponse += theLogs[i];
			}
			if (theLogs.length > 0) {
				systemResponse += "\n输入聊天id查看完整内容";
			}
			else {
				systemResponse += "\n 未找到聊天记录";
			}
		}	
		else {
		
			// Otherwise treat the command as a chat id and show its full contents (if any)
			String fileName = alias;

			systemResponse = DB.getFileContents(getCurrentSystem(), getCurrentUser(), "/", fileName, currentLevel);
			if (!systemResponse.equals("")) {
				systemResponse = "显示完整内容：" + fileName + "\n" + systemResponse;
				// Reading chat 86 on level 4 adds the success marker.
				if (currentLevel == 4 && fileName.equals("86")) {
					systemResponse += "[ALLPAUSE][SUCCESS:<chat86>]\n";
				}
			}
		}
	
	    // Format system response to include 2 carat rets before command prompt
	    if (!systemResponse.equals("")) {
			systemResponse = "\n" + systemResponse; 
			systemResponse += "\n";
			systemResponse += cPrompt;							
	    }
		
		return systemResponse;
	}	

    /*******
     *
     * MAIL SYSTEM
     *
     ********/
    private String checkForMailCommands(String cPrompt,String input)
    {
        String systemCommandResult = "";
        String chkCommand;

        if (getCurrentSystem().endsWith("mail")) {
            systemCommandResult = "";
            String theSystem = getCurrentSystem();
            String theUser = getCurrentUser();

            chkCommand = aliasCheck(input);

            // Mail session commands for any system whose name ends in 'mail': down fetches
            // attachments on levels 10 and 57, ls lists subjects with story-based hiding, send
            // starts a draft from level 31, and any other input is read as a subject.
            if (chkCommand.equals("down") && this.currentLevel == 10) {
                systemCommandResult = " 使用方法：down [主题]";
            }
            else if (chkCommand.startsWith("down ") && (this.currentLevel == 10 || this.currentLevel == 57))
            {
                chkCommand = chkCommand.replace("down ","");
                chkCommand = chkCommand.replace(" ","");
                // Spaces are removed from the subject. Each attachment downloads once on its own
                // level and is reported as already downloaded later.
                if (chkCommand.equals("mission"))
                {
                    if (this.currentLevel == 10)
                    {
                        systemCommandResult = "正在下载名为'monitor'的(1)个附件...|下载成功。|已将(1)个文件下载至你的根文件夹。[ALLPAUSE][SUCCESS:<downloaded_monitor>]";
                    }
                    else
                        if (this.currentLevel > 10)
                    {
                        systemCommandResult = "附件'monitor'已下载至你的根文件夹。";
                    }
                }
                else if (chkCommand.equals("losing"))
                    {
                        if (this.currentLevel == 57)
                        {
                            // Downloading the level 57 attachment sets zero_downloaded, which
                            // unhides zero in the axis help and lets the zero command open.
                            if (this.level057Mode.equals(""))
                            {
                                systemCommandResult = "正在下载名为'zero'的(1)个附件...|下载成功。|已将(1)个文件下载至你的根文件夹。";
                            } else {
                                systemCommandResult = "附件'zero'已下载至你的根文件夹。";
                            }
                            this.level057Mode = "zero_downloaded";
                        }
                        if (this.currentLevel > 57)
                        {
                            systemCommandResult = "附件'zero'已下载至你的根文件夹。";
                        }
                    }
                    else {
                        systemCommandResult = "信息'" + chkCommand + "'不存在或不含有附件。";
                    }
            }
            else if (chkCommand.equals("ls"))
            {
                theUser = getCurrentUser();
                // Lists the root folder of the mailbox for the current level, then drops subjects
                // by the rules below.
                String[] theMessages = DB.getFilesBySDUF(theSystem,this.currentLevel,theUser,"/");
                String newSystemCommandResult = "信息列表："+"\n "+"主题"+"     "+"邮箱";
                boolean messagesExist = false;
                for (int i = 0; i<theMessages.length; i++)
                {
                    // A subject is hidden while its condition holds: most hide a mail until the
                    // mode that stands for its arrival is set, and some hide replies from earlier
                    // levels. The empty body is the hide case; only the else adds the line.
                    // Example: at level 38 'hurry' stays hidden while commandCount is below 10.
                    if ((this.currentLevel == 8 && this.level008Mode.equals("") && theMessages[i].startsWith("forgot"))
                            || (this.currentLevel == 12 && this.level012Mode.equals("") && theMessages[i].startsWith("start"))
                            || (this.currentLevel == 15 && this.level015Mode.equals("") && theMessages[i].startsWith("thanks"))
                            || (this.currentLevel == 20 && this.level020Mode.equals("") && theMessages[i].startsWith("eric"))
                            || (this.currentLevel == 22 && this.level022Mode.equals("") && theMessages[i].startsWith("chess"))
                            || (this.currentLevel == 25 && this.level025Mode.equals("") && theMessages[i].startsWith("loser"))
                            || (this.currentLevel == 27 && this.level027AliceMode.equals("") && theMessages[i].startsWith("trap"))
                            || (this.currentLevel == 27 && !level027Mode.startsWith("mode_xxx_email") && theMessages[i].startsWith("conduct"))
                            || (this.currentLevel == 27 && !level027Mode.startsWith("mode_xxx_email") && theMessages[i].startsWith("raise"))
                            || (this.currentLevel == 31 && !(level031emailMode.equals("sent_wrong_wait")) && theMessages[i].startsWith("nope"))
                            || (this.currentLevel == 31 && !(level031emailMode.equals("sent_invalid_wait")) && theMessages[i].startsWith("huh"))
                            || (this.currentLevel >= 32 && theMessages[i].startsWith("nope"))
                            || (this.currentLevel >= 32 && theMessages[i].startsWith("huh"))
                            || (this.currentLevel == 33 && this.level033Mode.equals("") && theMessages[i].startsWith("zorn"))
                            || (this.currentLevel == 34 && this.level034Mode.equals("") && theMessages[i].startsWith("sorry"))
                            || (this.currentLevel == 38 && !(commandCount >= 10) && theMessages[i].startsWith("hurry"))
                            || (this.currentLevel == 38 && !(level038emailMode.equals("sent_invalid_wait")) && theMessages[i].startsWith("what"))
                            || (this.currentLevel >= 39 && theMessages[i].startsWith("what"))
                            || (this.currentLevel == 38 && !(level038emailMode.equals("sent_correct_wait")) && theMessages[i].startsWith("quit"))
                            || (this.currentLevel == 43 && !(level043Mode.equals("core_shutdown_sent")) && theMessages[i].startsWith("update"))
                            || (this.currentLevel == 47 && !(level047Mode.equals("ivan_sent")) && theMessages[i].startsWith("env"))
                            || (this.currentLevel == 48 && !(level048Mode.equals("ivan_sent")) && theMessages[i].startsWith("off"))
                            || (this.currentLevel == 51 && this.level051Mode.equals("") && theMessages[i].startsWith("afraid"))
                            || (this.currentLevel == 51 && !(level051Mode.equals("zero_email")) && theMessages[i].startsWith("zombies"))
                            || (this.currentLevel == 53 && commandCount < 4 && theMessages[i].startsWith("alice"))
                            || (this.currentLevel == 53 && commandCount < 4 && theMessages[i].startsWith("hedy"))
                            || (this.currentLevel == 53 && commandCount < 4 && theMessages[i].startsWith("toni"))
                            || (this.currentLevel == 59 && !(level059Mode.equals("email_aldo_end")) && theMessages[i].startsWith("end"))
                            || (this.currentLevel == 68 && this.level068Mode.equals("") && theMessages[i].startsWith("hey"))
                            || (this.currentLevel == 69 && (theMessages[i].startsWith("vm") && (level069Mode.equals("") || level069Mode.equals("email_die_read"))))
                            || (this.currentLevel == 69 && (theMessages[i].startsWith("great") && (level069Mode.equals("") || level069Mode.equals("email_die_read") || level069Mode.equals("voicemail_toni_favor_sent"))))
                            || (this.currentLevel == 69 && (theMessages[i].startsWith("bad") && !(level069emailMode.startsWith("sent_toni_wrong"))))
                            || (this.currentLevel >= 70 && theMessages[i].startsWith("bad")))
                    {
                    }
                    else {
                        newSystemCommandResult = newSystemCommandResult + "\n ";
                        newSystemCommandResult = newSystemCommandResult + theMessages[i];
                        messagesExist = true;
                    }
                }
                if (!(messagesExist))
                {
                    newSystemCommandResult = newSystemCommandResult + "\n 未找到信息";
                    systemCommandResult = newSystemCommandResult;
                } else {
                    newSystemCommandResult = newSystemCommandResult + "\n" + "输入主题查看内容";
                    systemCommandResult = newSystemCommandResult;
                }
            }
            else
            if (chkCommand.equals("send") && this.currentLevel>=31)
            {
                systemCommandResult = " 使用方法：send [用户名]，用户名为收件人的用户名";
            }
            else if (chkCommand.startsWith("send ") && this.currentLevel>=31)
            {
                // Only three drafts exist, each tied to one user, one exact mail key and one
                // recipient; any other recipient is refused. Setting the draft mode and refreshing
                // cPrompt sends the next input to the subject step in checkForLevelCommands.
                String toUsername = chkCommand.replace("send ","");
                toUsername = toUsername.replace(" ","");

                if (theUser.equals("alex") && theSystem.equals("axis|alex|mail")
                    && toUsername.equals("alice"))
                {
                    systemCommandResult = "创建发至'alice'的email。";
                    this.level031Mode = "send_alice_subject";
                    cPrompt = getCurrentPrompt();
                } else
                if (theUser.equals("wally") && theSystem.equals("ws_wally|wally|mail")
                        && toUsername.equals("elise"))
                {
                    systemCommandResult = "创建发至'elise'的email。";
                    this.level038Mode = "send_elise_subject";
                    cPrompt = getCurrentPrompt();
                }
                    else if (theUser.equals("alex") && theSystem.equals("axis|alex|mail")
                        && toUsername.equals("toni"))
                {
                    systemCommandResult = "创建发至'toni'的email。";
                    this.level069sendMode = "send_toni_subject";
                    cPrompt = getCurrentPrompt();
                }
                else { systemCommandResult = "|[PERMISSION REVOKED]|无法发送email至'" + toUsername + "'。被ZERO协议拦截。"; }
            }
            else
            {
                // Any other input is read as a subject; the checks below record reads that later
                // level scripts and listings depend on.
                systemCommandResult = DB.getFileContents(theSystem, theUser, "/", chkCommand, this.currentLevel);
                if (!(systemCommandResult.equals("")))
                {
                    //Message was found :: Special circumstances for windows may now apply.
                    systemCommandResult = "显示email: '" + chkCommand + "'\n" + systemCommandResult;
                    if (this.currentLevel == 20 && chkCommand.equals("hi"))
                    {
                        this.level020Mode = "email_hi_read";
                    }
                    if (this.currentLevel == 25 && chkCommand.equals("nothanks"))
                    {
                        this.level025Mode = "email_bob_drinks";
                    }
                    if (this.currentLevel == 27 && chkCommand.equals("fslm"))
                    {
                        this.level027AliceMode = "read_eve_fslm";
                    }
                    if (this.currentLevel == 27 && chkCommand.equals("trap"))
                    {
                        this.level027AliceMode = "read_alice_fslm";
                    }
                    if (this.currentLevel == 27 && chkCommand.equals("conduct"))
                    {
                        this.level027Mode = "mode_xxx_email_alex";
                    }
                    if (this.currentLevel == 31 && chkCommand.equals("nope"))
                    {
                        this.level031emailMode = "";
                    }
                    if (this.currentLevel == 31 && chkCommand.equals("huh"))
                    {
                        this.level031emailMode = "";
                    }
                    if (this.currentLevel == 33 && chkCommand.equals("reply"))
                    {
                        this.level033Mode = "mail_hedy_zorn";
                    }
                    if (this.currentLevel == 33 && chkCommand.equals("zorn"))
                    {
                        this.level033Mode = "helpdesk_hedy";
                    }
                    if (this.currentLevel == 34 && chkCommand.equals("code"))
                    {
                        this.level034Mode = "mail_wally";
                    }
                    if (this.currentLevel == 38 && chkCommand.equals("what"))
                    {
                        this.level038emailMode = "";
                    }
                    if (this.currentLevel == 51 && chkCommand.equals("afraid"))
                    {
                        this.level051Mode = "hedy_email_read";
                        // Besides marking the read, this sets the counter just below level 51's
                        // threshold, so the next mail follows two commands later.
                        this.commandCount = 1000;
                    }
                    if (this.currentLevel == 53)
                    {
                        // Each marker is added at most once; the level 53 script needs all three
                        // plus the feed marker.
                        if (chkCommand.equals("alice") && !this.level053Mode.contains("|alice|"))
                        {
                            this.level053Mode = this.level053Mode + "|alice|";
                        } else
                        if (chkCommand.equals("hedy") && !this.level053Mode.contains("|hedy|"))
                        {
                            this.level053Mode = this.level053Mode + "|hedy|";
                        }
                        else
                        if (chkCommand.equals("toni") && !this.level053Mode.contains("|toni|"))
                        {
                            this.level053Mode = this.level053Mode + "|toni|";
                        }

                    }
                    if ((this.currentLevel == 59 || this.currentLevel == 60) && chkCommand.equals("end"))
                    {
                        // Reading 'end' on level 59 or 60 records that the closing mail was read.
                        this.level059Mode = "aldo_mail_read";
                    }
                    // The cousin mail only counts once the first disarm attempt has moved the mode
                    // to cousin_email.
                    if (this.currentLevel == 68 && chkCommand.equals("hey") && this.level068Mode.equals("cousin_email"))
                    {
                        this.level068Mode = "cousin_email_read";
                    }
                    if (this.currentLevel == 69 && chkCommand.equals("die") && this.level069Mode.equals(""))
                    {
                        this.level069Mode = "email_die_read";
                    }
                    if (this.currentLevel == 69 && chkCommand.equals("bad"))
                    {
                        this.level069emailMode = "";
                    }

                }
            }
            if (!(systemCommandResult.equals("")))
            {
                systemCommandResult = "\n" + systemCommandResult + "\n" + cPrompt;
            }

        }
        return systemCommandResult;
    }

    /*******
     *
     * AXIS SYSTEM
     *
     ********/
    private String checkForAxisCommands(String cPrompt, String input)
    {
        String systemCommandResult = "";
        String chkCommand;

        if (getCurrentSystem().startsWith("axis")) {
            systemCommandResult = "";

            chkCommand = aliasCheck(input);

            // Axis network commands: helpdesk from 13, jump from 16, monitor from 11 and zero from
            // 57. checkForSpecialCommands only calls this for the exact system 'axis', so mail
            // keys that start with 'axis' go to the mail handler instead.
            if (chkCommand.equals("helpdesk") && this.currentLevel >= 13)
            {
                addSystemWithUsername(chkCommand,getCurrentUser());
                systemCommandResult = DB.getSystemMessage(chkCommand,"connection");
                // Works out the ticket count shown in the connect message: 1 on level 13 before
                // the second notice, 2 after it and on level 14, 1 on levels 33 and 44, otherwise
                // 0. Example: level 20 shows '(0) active tickets'.
                int theResult = 0;
                if (this.currentLevel >= 13 && this.currentLevel <= 14 && !this.level013Mode.equals("helpdesk2"))
                {
                    theResult = 1;
                }
                if (this.currentLevel >= 13 && this.currentLevel <= 14 && this.level013Mode.equals("helpdesk2"))
                {
                    theResult = 2;
                }
                if (this.currentLevel == 14 )
                {
                    theResult = 2;
                }
                if (this.currentLevel >= 33 && this.currentLevel <= 33 )
                {
                    theResult = 1;
                }
                if (this.currentLevel >= 44 && this.currentLevel <= 44 )
                {
                    theResult = 1;
                }
                if (theResult == 1)
                {systemCommandResult = systemCommandResult.replace("[HELPDESK_TICKETS]","(1) active ticket"); } else {
                    systemCommandResult = systemCommandResult.replace("[HELPDESK_TICKETS]","(" + Integer.toString(theResult) + ") active tickets");
                }
                cPrompt = getCurrentPrompt();
            } else
            if (chkCommand.equals("jump") && this.currentLevel >= 16)
            {
                systemCommandResult = " 使用方法：(j)ump [用户名]";

            }
            else
            if (chkCommand.startsWith("jump ") && this.currentLevel >= 16)
            {
                // loginName is cleared first and set to the target only when the jump goes
                // through, so a refused jump leaves no stored name. The workstation opens as guest
                // with the name already set, which puts the player at its password prompt.
                this.loginName = "";
                String wsUserName = chkCommand.replace("jump ", "");
                wsUserName = wsUserName.replace(" ", "");
                if (!(isValidUser(wsUserName, "axis"))) {
                    systemCommandResult = "用户'" + wsUserName + "'在此系统上无工作站。";

                } else {
                    // Two workstations stop accepting jumps from levels 28 and 40.
                    if (this.currentLevel>=28 && wsUserName.equals("eric"))
                    {
                        systemCommandResult = "此用户的工作站已关闭。";
                    } else if (this.currentLevel>=40 && wsUserName.equals("wally"))
                    {
                        systemCommandResult = "此用户的工作站已关闭。";
                    } else {
                        //OK to Switch Systems...
                        this.loginName = wsUserName;
                        String wsName = "ws_" + wsUserName; //Add WS_
                        systemCommandResult = DB.getSystemMessage(wsName, "connection");
                        systemCommandResult = systemCommandResult.replace("[LOGIN_NAME]", wsUserName);
                        systemCommandResult = systemCommandResult.replace(" guest's", "");
                        addSystemWithUsername(wsName,"guest");
                        cPrompt = getCurrentPrompt();
                    }
                }
            }
        else
            if (chkCommand.equals("monitor") && this.currentLevel >= 11)
            {
                // The install succeeds only on level 11, and later levels report it as done;
                // before 11 the command is not handled here.
                if (this.currentLevel == 11)
                {
                    systemCommandResult = "正在提取文件'monitor'...|内容提取完成。|正在安装后台程序'monitor'...|后台程序'monitor'安装完成。|程序'monitor'已处于上线状态。[ALLPAUSE][SUCCESS:<installed_monitor>]";
                }
                else
                if (this.currentLevel > 11)
                {
                    systemCommandResult = "无法提取文件'monitor'。此文件已提取并安装。";
                }
            } else
            if ((chkCommand.equals("zero") && this.currentLevel == 57 && !this.level057Mode.equals("")) || (chkCommand.equals("zero") && this.currentLevel > 57))
            {
                // Opens the zero program with the current user.
                addSystemWithUsername(chkCommand,getCurrentUser());
                systemCommandResult = DB.getSystemMessage(chkCommand,"connection");
                cPrompt = getCurrentPrompt();
            }

            if (!(systemCommandResult.equals("")))
            {
                systemCommandResult = "\n" + systemCommandResult + "\n" + cPrompt;
            }
        }
        return systemCommandResult;
    }

    // This method displays text based on the current system and any mode being active (help desk)
    private String checkForHelpdeskCommands(String cPrompt, String input) {
        String helpdeskResponse;

        if (!getCurrentSystem().equals("helpdesk")) {
            helpdeskResponse = "";
        } else {

            helpdeskResponse = ""; // If response remains empty, the command must have been invalid
            String cSystem = getCurrentSystem();
            String cUser = getCurrentUser();

            String s = input;
            s = aliasCheck(s); // Making sure if the user input was an alias, then it revert it to the real command


            // Check to see if the user is trying to reset a password
            if (getCurrentPrompt().equals("输入用户名：")) {
                // Each reset works on one level for one user: on 13 the account is refused, on 14
                // it is reset with a success marker, and on 33 and 44 the mode set hides the
                // tickets.
                if (currentLevel == 13 && s.equals("alice")) {
                    helpdeskResponse = "用户'" + s + "'不存在或者你当前没有进入'alice'账户的权限。";
                } else if (currentLevel == 14 && s.equals("alice")) {
                    helpdeskMode = "";
                    helpdeskResponse = "\n账户'alice'的密码已变更。已向该用户发送了一封自动生成的信息通知其密码已被重置为'password'。[ALLPAUSE][SUCCESS:<helpdesk_alice_reset>]\n" + getCurrentPrompt();
                    return helpdeskResponse;
                } else if (currentLevel >= 33 && currentLevel <= 33 && s.equals("hedy")) {
                    helpdeskMode = "hedy_reset";
                    helpdeskResponse = "\n'hedy'的密码已变更。已向用户发送信息告知密码被重置为'temppass'。\n" + getCurrentPrompt();
                    return helpdeskResponse;
                } else if (currentLevel >= 44 && currentLevel <= 44 && s.equals("toni")) {
                    helpdeskMode = "toni_reset";
                    helpdeskResponse = "\n'toni'的密码已变更。已向用户发送信息告知密码被重置为'pwd'。\n" + getCurrentPrompt();
                    return helpdeskResponse;
                } else if (s.equals("")) {
                    helpdeskMode = "";
                    helpdeskResponse = "\n正在退出用户密码维护模式\n" + getCurrentPrompt();
                    return helpdeskResponse;
                } else {
                    helpdeskResponse = "用户'" + s + "'不存在或者你当前没有进入此账户的权限。";
                }

                // Check to see if the user is trying to deactivate an account
            } else if (getCurrentPrompt().equals("输入需要注销的用户名：")) {
                if (currentLevel == 39 && s.equals("wally")) {
                    // Success is checked before the mode is cleared, and the banner is appended to
                    // the text rather than spliced.
                    String sucMsg = checkForSuccess(s);
                    helpdeskMode = "";
                    helpdeskResponse = "\n账户'wally'已注销。[ALLPAUSE][SUCCESS:<deactivate_wally>]" + sucMsg + "\n" + getCurrentPrompt() + "\n";
                    return helpdeskResponse;
                } else if (s.equals("")) {
                    helpdeskMode = "";
                    helpdeskResponse = "\n正在退出用户关闭维护模式\n" + getCurrentPrompt();
                    return helpdeskResponse;
                } else {
                    helpdeskResponse = "用户'" + s + "'不存在或者你当前没有进入此账户的权限。";
                }

                // Check to see if the Core program was started
            } else if (s.equals("core") && currentLevel >= 43) {
                // core is refused on every level after 43; on 43 it opens the core system with the
                // shutdown mode cleared.
                if (currentLevel != 43) {
                    helpdeskResponse = "当前无法运行C.O.R.E.程序。请稍后再试。";

                } else {
                    addSystemWithUsername(s, getCurrentUser());
                    helpdeskResponse = DB.getSystemMessage(s, "connection");
                    level043Mode = "";
                    cPrompt = getCurrentPrompt();
                }

                // Check for help desk ticket commands
            } else if (s.equals("ls")) {
                // Lists the tickets DB holds for this system and level, then drops hidden ones.
                String[] theTickets = DB.getTicketsBySL(cSystem, currentLevel);
                String ticketList = "帮助列表：\n 主题     信息";
                boolean ticketsExist = false;
                for (int i = 0; i < theTickets.length; i++) {
                    // On level 13 'hiagain' stays hidden until the second notice; on 33 and 44
                    // every ticket is hidden once the matching password reset is done.
                    if ((currentLevel == 13 && level013Mode.equals("") && theTickets[i].startsWith("hiagain")) || (currentLevel == 13 && level013Mode.equals("helpdesk") && theTickets[i].startsWith("hiagain")) || (currentLevel == 33 && helpdeskMode.equals("hedy_reset")) || (currentLevel == 44 && helpdeskMode.equals("toni_reset"))) {
                        // Ticket is hidden at this point
                    } else {
                        ticketList += "\n ";
                        ticketList += theTickets[i];
                        ticketsExist = true;
                    }
                }
                if (ticketsExist) {
                    helpdeskResponse = ticketList + "\n输入主题查看详情";
                } else {
                    helpdeskResponse = ticketList + "\n 未找到帮助信息";
                }


            } else if (s.equals("pwd")) {
                // Starts reset mode only when no mode is active; otherwise the response stays ''
                // and the input goes on to other handlers.
                if (helpdeskMode.equals("")) {
                    helpdeskMode = "username_reset";
                    helpdeskResponse = "\n" + getCurrentPrompt();
                    return helpdeskResponse;
                }

                // Check for starting the Deactivate command
            } else if (s.equals("deac") && currentLevel >= 39) {

                // Deactivation is available from level 39; the next input is read as the account
                // name.
                helpdeskMode = "username_deactivate";
                helpdeskResponse = "\n" + getCurrentPrompt();
                return helpdeskResponse;

            } else {
                // If this was not a valid command, then check if it's ticket to read
                helpdeskResponse = DB.getFileContentsByLevel(cSystem, cUser, "/", s, currentLevel);
                if (!helpdeskResponse.equals("")) {
                    helpdeskResponse = "显示帮助信息：'" + s + "'\n" + helpdeskResponse;
                    // Reading 'helpme' after the first notice sets the mode that lets the second
                    // notice arrive.
                    if (s.equals("helpme") && level013Mode.equals("helpdesk")) {
                        level013Mode = "helpdesk_read";
                    }
                }
            }

            // Add line breaks and prompt
            if (!helpdeskResponse.equals("")) {
                helpdeskResponse = "\n" + helpdeskResponse + "\n" + cPrompt;
            }

        }
        return helpdeskResponse;
    }

    // This method displays text based on the current system and any mode being active (workstations)
    @SuppressWarnings("ConstantConditions")
    private String checkForWorkstationCommands(String cPrompt, String input) {
        String wsResponse;

        if (!getCurrentSystem().startsWith("ws_")) {
            wsResponse = "";
        } else {

            wsResponse = ""; // If response remains empty, the command must have been invalid


            String s = input;
            s = aliasCheck(s); // Making sure if the user input was an alias, then it revert it to the real command


            // Check Wally's file commands from level 38 on
            if ((cPrompt.equals("wally> ") || cPrompt.equals("wally/docs> ")) && currentLevel >= 38) {

                // Commands on 'ws_' systems, chosen by prompt, workstation and logged-in user:
                // wally's file commands, zorn's trans and nap, and per-user programs. The branches
                // form one else-if chain, so on wally's or zorn's workstation the later per-user
                // branches are never tried.
                if (s.equals("dir") || s.equals("directory") || s.equals("file") || s.equals("files") || s.equals("hide") || s.equals("hidden") || s.equals("show") || s.equals("visible")) {
                    // This is just information to redirect player to use the Help File command
                    wsResponse = "如需查看文件命令列表，输入'help file'";
                } else if (s.equals("cd")) {
                    // Usage information for the cd command
                    wsResponse = "使用方法：cd [目录]，目录为想要跳转至的目录。注意：输入'cd ..'前往'up'目录。";
                } else if (s.startsWith("cd ")) {
                    // There are only two levels: the root and 'docs'. Any cd also sets
                    // level038Mode to 'diary_read', which stops the hacked-workstation hint
                    // countdown because that only fires on 'hacked_wally'.
                    String dir = s.replace("cd ", "");
                    dir = dir.replace(" ", "");
                    level038Mode = "diary_read";

                    if (dir.equals("docs") && level038dirMode.equals("")) {
                        wsResponse = "跳转至'docs'目录。";
                        level038dirMode = "docs";
                        cPrompt = getCurrentPrompt();
                    } else if (dir.equals("..") && level038dirMode.equals("docs")) {
                        wsResponse = "跳转至'root'目录。";
                        level038dirMode = "";
                        cPrompt = getCurrentPrompt();
                    } else {
                        wsResponse = "无法跳转至目录'" + dir + "'。注意：输入'cd ..'前往'up'目录。";
                    }
                } else if (s.equals("help file") || s.equals("h file")) {
                    wsResponse = DB.getHelpMenu("file");
                    level038Mode = "diary_read";
                } else if (s.equals("lsa")) {
                    // Lists every file, hidden ones too, from the folder matching the current
                    // prompt.
                    String dir = "root";
                    if (cPrompt.equals("wally/docs> ")) {
                        dir = "docs";
                    }
                    level038Mode = "diary_read";
                    String[] theFiles = DB.getFilesBySDUF("ws_wally", currentLevel, "wally", dir);
                    wsResponse = "显示所有文件/目录：";
                    for (int i = 0; i < theFiles.length; i++) {
                        wsResponse += "\n ";
                        wsResponse += theFiles[i];
                    }
                    if (theFiles.length <= 0) {
                        wsResponse += "\n 未找到文件";
                    }
                }

            }


            // Check for the 'trans' system and the 'nap' command on Zorn's workstation
            else if (getCurrentSystem().equals("ws_zorn")) {
                // While level042Mode is empty, trans stops to ask about the monitor; with any
                // other value it connects straight to the trans system.
                if (s.equals("trans")) {
                    String connectionMessage = DB.getSystemMessage("trans", "connection");
                    if (level042Mode.equals("")) {
                        wsResponse = connectionMessage + "检测到未知/不安全后台程序'monitor'。|'monitor'运行中，传输系统无法运行。";
                        level042Mode = "monitor_confirm";
                    } else {
                        wsResponse = connectionMessage + "未监测到恶意程序。|正在与终端服务器建立安全连接...|连接建立完成。";
                        level042Mode = "monitor_shutdown";
                        addSystemWithUsername("trans", getCurrentUser());
                    }

                    cPrompt = getCurrentPrompt();
                } else if (level042Mode.equals("monitor_confirm")) {

                    // Any answer other than y or n returns only the prompt, keeping the question
                    // open.
                    if (s.equals("y")) {
                        wsResponse = "正在关闭未知/不安全后台程序'monitor'...|程序'monitor'已关闭。|正在与终端服务器建立安全连接...|连接建立完成。";
                        level042Mode = "monitor_shutdown";
                        addSystemWithUsername("trans", getCurrentUser());
                        cPrompt = getCurrentPrompt();
                    } else if (s.equals("n")) {
                        wsResponse = "未知/不安全后台程序'monitor'未关闭。|正在退出传输系统。";
                        level042Mode = "";
                        cPrompt = getCurrentPrompt();
                    } else {
                        wsResponse = "\n" + cPrompt;
                        return wsResponse;
                    }
                }

                // Tested after the trans checks, so nap works in either trans state. The first nap
                // starts the abort question; a later one, when the mode is already set, starts the
                // second round that accepts the disarm code.
                if (s.equals("nap") && currentLevel == 68 && cPrompt.equals("zorn> ")) {
                    wsResponse = "核武器权限程序。|核装备力量提升，准备引爆。";
                    if (level068Mode.equals("")) {
                        level068Mode = "abort";
                    } else {
                        level068Mode = "cousin_email_read_abort";
                    }
                    cPrompt = getCurrentPrompt();
                }
            }


            // Check for the 'comm' system
            else if (s.equals("comm") && getCurrentUser().equals("rex")) {
                // comm opens only for rex's account, with that user pushed.
                addSystemWithUsername(s, getCurrentUser());
                wsResponse = DB.getSystemMessage(s, "connection");
                cPrompt = getCurrentPrompt();
            }


            // Check for the 'fslm' system
            else if (s.equals("fslm") && getCurrentUser().equals("eric") && currentLevel >= 27) {
                // fslm opens only for eric's account from level 27.
                addSystemWithUsername(s, getCurrentUser());
                wsResponse = DB.getSystemMessage(s, "connection");
                cPrompt = getCurrentPrompt();
            }


            // Check for the 'home' system
            else if (s.equals("home") && getCurrentUser().equals("alice") && currentLevel >= 32) {
                // The home system opens as a guest login with the previous name cleared; the
                // connect text names the workstation user.
                loginName = "";
                failedPasswordAttempts = 0;
                addSystemWithUsername("home", "guest");
                String connectionMessage = DB.getSystemMessage("home", "connection");
                wsResponse = connectionMessage.replace("[LOGIN_NAME]", getCurrentUser());
                cPrompt = getCurrentPrompt();
            }


            // Zombie cure system
            else if (s.equals("cure") && getCurrentUser().equals("cara")) {
                // The cure program's effect depends on the level: on 62 it starts sequence entry,
                // on 69 it checks success with a synthetic event, and otherwise it reports the
                // system offline.
                if (currentLevel == 62) {
                    wsResponse = "正在进入Z.E.R.O.僵尸R&D系统。|已读取当前研究程序。|输入元素正确顺序生成试剂。";
                    level062Mode = "entering_sequence";
                    cPrompt = getCurrentPrompt();
                } else if (currentLevel == 69) {
                    wsResponse = "正在注入僵尸治愈试剂。治愈试剂已注入所有感染僵尸体内。所有僵尸已被治愈！";

                    String sucMsg = checkForSuccess("<cured_all>");
                    if (!sucMsg.equals("")) {
                        wsResponse = insertSuccessMessage(wsResponse, sucMsg);
                    }

                } else {
                    wsResponse = "Z.E.R.O.僵尸R&D系统当前未启动。";
                }
            }


            // Zombie control device, not reachable from this workstation
            else if (s.equals("zcd") && getCurrentUser().equals("cara")) {
                // On cara's account zcd only reports that no link can be made from here; ivan's
                // account is handled further down.
                wsResponse = "正在尝试与僵尸集群神经网络之间的连接...|连接失败。|此位置无法连接至僵尸控制装置。";
            }


            // Check for the 'mine' system
            else if (s.equals("mine")) {
                // The mine key carries the workstation user, as in 'mine|toni', and opens as a
                // guest login; a later login as ivan renames it to 'mine|ivan'.
                loginName = "";
                failedPasswordAttempts = 0;
                addSystemWithUsername("mine|" + getCurrentUser(), "guest");
                String connectionMessage = DB.getSystemMessage("mine", "connection");
                wsResponse = connectionMessage.replace("[LOGIN_NAME]", getCurrentUser());
                cPrompt = getCurrentPrompt();
            }


            // Check for the zombie control device
            else if (s.equals("zcd") && getCurrentUser().equals("ivan")) {
                // On ivan's account zcd opens the control device, which
                // checkForZombieControlCommands handles.
                wsResponse = DB.getSystemMessage(s, "connection");
                addSystemWithUsername(s, "ivan");
                cPrompt = getCurrentPrompt();

                // Add success at level 64
                if (currentLevel == 64) {
                    // On level 64 opening the device is itself the goal, so the success marker is
                    // appended.
                    wsResponse += "[ALLPAUSE][SUCCESS:<control_zombie_army>]";
                }

            }

            // Add line breaks and prompt
            if (!wsResponse.equals("")) {
                wsResponse = "\n" + wsResponse + "\n" + cPrompt;
            }
        }
        return wsResponse;
    }

	
	/**
	 * Handles the commands of the FSLM system: looking up a user and the
	 * eve2020 menu (exit, help, xxx and its y/n confirmation).
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines and prompt, or "" if the input was not handled.
	 */
	private String checkForFslmCommands(String cPrompt, String input) {
		String fslmResponse = "";
		
        // 1. Check if the game focus is on the fslm database
        if (getCurrentSystem().equals("fslm")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
        	
	        // Level 027's fslm mode
	        if (level027Mode.equals("")) {
	            // With no mode set, only the look command is handled; it finds one FSLM user, and
	            // every other name is reported as not found.
	            if (s.equals("look")) {
	                // Usage of the look command
	                fslmResponse = " 使用方法：look [用户名] ，用户名为你想要查找的FSLM上的用户的用户名";
	            }
	            else if (s.startsWith("look ")) {
	                // Get the user name from the look command
	                String fslmUser = s.replace("look ", "").replace(" ", "");
	                // level027Mode also drives the fslm prompts in getCurrentPrompt, so each state
	                // change here is followed by a prompt refresh.
	                if (fslmUser.equals("eve2020")) {
	                	fslmResponse = "已找到FSLM用户！输入命令与该用户进行交互。";
	                	level027Mode = "mode_eve_look";
	    	            cPrompt = getCurrentPrompt();
	                }
	                else {
	                    fslmResponse = "FSLM用户'" + fslmUser + "'未找到。请重新检索。";
	                }
	            }
	        }
	        
	        // eve2020 menu
	        else if (level027Mode.equals("mode_eve_look")) {
	            if (s.equals("exit")) {
	            	fslmResponse = "不再检索。";
	            	level027Mode = "";
	            	cPrompt = getCurrentPrompt();
	            }
	            else if (s.equals("help")) {
	                fslmResponse = "FSLM检索帮助菜单：\n (e)xit   终止检索\n (h)elp   显示此帮助菜单\n xxx      xxx一名用户";
	            }
	            else if (s.equals("xxx")) {
	            	// Moves to the confirm question; an answer other than y or n repeats this
	            	// reply and keeps the question open.
	            	fslmResponse = "喔呼！";
	            	level027Mode = "mode_eve_confirm_xxx";
	            	cPrompt = getCurrentPrompt();
	            }
	        }
	        
	        // eve2020 menu (confirm xxx)
	        else if (level027Mode.equals("mode_eve_confirm_xxx")) {
	            if (s.equals("n")) {
	            	fslmResponse = "不敢告诉'eve2020'你想要TA。";
	            	level027Mode = "mode_eve_look";
	            	cPrompt = getCurrentPrompt();
	            }
	            else if (s.equals("y")) {
	            	fslmResponse = "你个流氓！你给eve2020发了信息说你想xxxTA。祝你好运吧，色狼！";
	            	// mode_eve_xxx is the state level 27's script waits for before sending the HR
	            	// mail.
	            	level027Mode = "mode_eve_xxx";
	            	cPrompt = getCurrentPrompt();
	            }
	            else {
	            	fslmResponse = "喔呼！";
	            }
	        }
 	            
	        if (!fslmResponse.equals("")) {
	        	fslmResponse = "\n" + fslmResponse + "\n" + cPrompt;
	        }
			
        }
        
        // Return game response
        return fslmResponse;

	}
	
	/**
	 * Handles the access code prompt of the class system.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines, prompt and possible success flags,
	 *         or "" if the input was not handled.
	 */
	private String checkForClassCommands(String cPrompt, String input) {
		String classResponse = "";
		
        // 1. Check if the game focus is on the class database
        if (getCurrentSystem().equals("class")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
        	
	        // ACCESS CONTROL SYSTEM
	        if (cPrompt.equals("验证码：")) {
	            // Access code validated
	            if (s.equals("ac99") && currentLevel == 35) {
	            	// Only the fixed code on level 35 succeeds. Once success advances to 36, the
	            	// refreshed prompt is no longer the code prompt, because getCurrentPrompt only
	            	// shows it up to level 35, even though level035Mode keeps its value.
	            	classResponse = "验证码输入成功。已赋予用户查看Axis分类系统中绝密文件的所有权限。";
	            	String sucMsg = checkForSuccess(s);
	                if (!sucMsg.equals("")) {
	                    classResponse = insertSuccessMessage(classResponse, sucMsg);
	                }
	                cPrompt = getCurrentPrompt();
	            }
	            // No access code entered
	            else if (s.equals("")) {
	            	// A blank line leaves code entry; a wrong code keeps the mode, so the prompt
	            	// repeats until the right code or a blank line.
	            	classResponse = "未接收到有效验证码。正在退出验证程序。";
	            	level035Mode = "";
	            	cPrompt = getCurrentPrompt();
	            }
	            // Incorrect access code
	            else {
	            	classResponse = "无效的验证码。";
	            }
	        }
            
	        // Clean up classResponse if not blank
	        if (!classResponse.equals("")) {
	        	// Insert newlines and prompt
	        	classResponse = "\n" + classResponse + "\n" + cPrompt;
	        }

        }
        
        return classResponse;
        
	}
	
	/**
	 * Handles the commands of the home and wifi systems: connecting to the
	 * wifi system as alice and scanning for signals.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines and prompt, or "" if the input was not handled.
	 */
	private String checkForHomeCommands(String cPrompt, String input) {
		String homeResponse = "";
		
        // 1. Check if the game focus is on the home or wifi databases
        if (getCurrentSystem().startsWith("home") || getCurrentSystem().startsWith("wifi")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
        	
	        // WIFI SYSTEM START
	        if (getCurrentUser().equals("alice") && s.equals("wifi")) {
               // wifi opens only when the acting user is alice; scan works on any home or wifi
               // system.
               addSystemWithUsername(s, getCurrentUser());
               homeResponse = DB.getSystemMessage(s, "connection");
               cPrompt = getCurrentPrompt();

	        }
	        // WIFI SYSTEM SCAN
	        else if (s.equals("scan")) {
             	homeResponse = "正在扫描...[ALLPAUSE]正在寻找信号[ALLPAUSE]扫描结果：\n apartment_wifi 32.425.23.141\n alice_home     32.425.23.322\n hedy_home      32.425.23.220\n扫描结束";
	        }
	        
	        // Clean up homeResponse if not blank
	        if (!homeResponse.equals("")) {
	        	// Insert newlines and prompt
	        	homeResponse = "\n" + homeResponse + "\n" + cPrompt;
	        }
        }
        
        return homeResponse;
        
	}

	/**
	 * Handles the "word" command of the transmission system, which reads the
	 * transmission.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines, prompt and possible success flags,
	 *         or "" if the input was not handled.
	 */
	private String checkForTransCommands(String cPrompt, String input) {
		String transResponse = "";
		
        // 1. Check if the game focus is on the trans database
        if (getCurrentSystem().startsWith("trans")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
        	
        	// TRANS READ
            if (s.equals("word")) {
            	transResponse = "正在接收传输信息...[PAUSE]欢迎回来，哦宝贝。真是想死你了。我们理解你在Axis的职责不得不让你远离我们，但我们一直期待着我们可以再次团圆的那一天。家人一直都在期待着关于采矿的新闻。[PAUSE]我们都衷心祝愿你能成功完成接下来的关键步骤，为此我们愿付出一切努力。你的家人都以你为豪——你领导Axis Electricity的这个决定比继续在Z.E.R.O.工作要好得多。别了宝贝。[PAUSE]一听到你的名字，我们的心就会狂跳不止。[ALLPAUSE][SUCCESS:<transmission_read>]";
            	// Records that the transmission was read; the success itself comes from the marker
            	// in the text.
            	level042Mode = "transmission_read";
            }
            
	        // Clean up transResponse if not blank
	        if (!transResponse.equals("")) {
	        	// Insert newlines and prompt
	        	transResponse = "\n" + transResponse + "\n" + cPrompt;
	        }

        }
        
        return transResponse;
        
	}
	
	/**
	 * Handles the "shutdown" command of the core system, which starts the
	 * shutdown procedure.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines and prompt, or "" if the input was not handled.
	 */
	private String checkForCoreCommands(String cPrompt, String input) {
		String coreResponse = "";
		
        // 1. Check if the game focus is on the core database
        if (getCurrentSystem().startsWith("core")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
	        
	        // SHUTDOWN
            if (s.equals("shutdown")) {
            	// Starts the shutdown dialog; processInput calls checkForLevelCommands first, so
            	// the answers that follow go to its level 43 branch rather than back here.
            	coreResponse = "启动C.O.R.E.关闭程序。|仅用于出现威胁到主要Axis系统的安全的灾难性事件的情况。关闭后，系统将提取关键数据保护离线设施。最后重新开启所有系统。[PAUSE]正在实施双重秘钥验证...";
            	level043Mode = "core_senior_pwd";
            	cPrompt = getCurrentPrompt();
            }
            
	        // Clean up coreResponse if not blank
	        if (!coreResponse.equals("")) {
	        	// Insert newlines and prompt
	        	coreResponse = "\n" + coreResponse + "\n" + cPrompt;
	        }

        }
        
        return coreResponse;
        
	}
	
	/**
	 * Handles the search commands of the medical database.
	 * - Help search. Displays the medical database's search options.
	 * - Search. Displays the selected file or an invalid option message.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines and prompt, or "" if the input was not handled.
	 */
	private String checkForMedCommands(String cPrompt, String input) {
		String medResponse = "";
		
        // 1. Check if the game focus is on the medical database
        if (getCurrentSystem().startsWith("med")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
	        
            // Search help command
            if (s.equals("help search") || s.equals("h search")) {
                // Search options are fixed text; each search reads a fixed DB file from ivan's med
                // folder, whatever the current user is.
                medResponse = "医药数据库检索选项：| 状态      当前状态| 记录     医药记录| 停尸房      停尸房记录| 笔记       医师笔记";
            }
            // Invalid search (partial command)
            else if (s.equals("search")) {
                medResponse = "输入'help search'查看检索命令列表。";
            }
            else if (s.startsWith("search ")) {
                // Get the search option from the command
                String option = s.replace("search ", "").replace(" ", "");
                // Status
                if (option.equals("status")) {
                	medResponse = DB.getFileContents("med", "ivan", "med", "<status>", currentLevel);
                }
                // Records
                else if (option.equals("records")) {
                	medResponse = DB.getFileContents("med", "ivan", "med", "<records>", currentLevel);
                }
                // Morgue
                else if (option.equals("morgue")) {
                	medResponse = DB.getFileContents("med", "ivan", "med", "<morgue>", currentLevel);
                	// Order does not matter: morgue then notes, or notes then morgue, both end at
                	// 'both', which level 49's script turns into a success check.
                	if (level049Mode.equals("notes")) {
                		level049Mode = "both";
                	}
                	else {
                		level049Mode = "morgue";
                	}
                }
                // Notes
                else if (option.equals("notes")) {
                	medResponse = DB.getFileContents("med", "ivan", "med", "<notes>", currentLevel);
                	if (level049Mode.equals("morgue")) {
                		level049Mode = "both";
                	}
                	else {
                		level049Mode = "notes";
                	}
                }
                // Invalid medical option selected
                else {
                    medResponse = "检索选项'" + option + "'无效。请重试。";
                }
            }
            
	        // Clean up medResponse if not blank
	        if (!medResponse.equals("")) {
	        	// Insert newlines and prompt
	        	medResponse = "\n" + medResponse + "\n" + cPrompt;
	        }
        	
        }
        
        return medResponse;
        
	}
	
	/**
	 * Handles the "feed" command of the ZCT system, which shows the feed for
	 * the current level.
	 * 
	 * @param cPrompt
	 *            The current prompt, appended to the response.
	 * @param input
	 *            The user input, passed through the alias filter.
	 * 
	 * @return The response with newlines, prompt and possible success flags,
	 *         or "" if the input was not handled.
	 */
	private String checkForZCTCommands(String cPrompt, String input) {
		String zctResponse = "";
		
        // 1. Check if the game focus is on the zct database
        if (getCurrentSystem().startsWith("zct")) {
        	// 2. Send input through alias filter
	        String s = aliasCheck(input);
	        
            // Feed
            if (s.equals("feed")) {
            	// The feed text depends on the level: 51, 53, 58 and 70 or above have their own
            	// text, every other level shows a no-updates message.
            	if (currentLevel == 51) {
	            	zctResponse = "...正在接收最新ZCT反馈...|> 僵尸在这里！|> 平民们遭受攻击后变成了新的僵尸！|> 公众媒体受到压力封锁了这些可怕的事件。|> 稍后检查ZCT rss反馈查看更多信息。";
            	}
            	else if (currentLevel == 53) {
	            	zctResponse = "...正在接收最新ZCT反馈...|> 采矿停止，致使僵尸蔓延速度加快！|> 如果你在Axis矿区附近看到僵尸，立刻远离！|> 稍后检查ZCT rss反馈查看更多信息。";
	            	// The rss marker is one of the four that level 53's success check needs.
	            	if (!level053Mode.contains("|rss|")) {
	            		level053Mode += "|rss|";
	            	}
            	}
            	else if (currentLevel == 58) {
	            	zctResponse = "...正在接收最新ZCT反馈...|> 一支在Z.E.R.O.领导下的僵尸部队因某些原因正在接近某个特定地点。|> 我们植入了一个插件方便平民了解距僵尸到来还剩下的时间。[ALLPAUSE]>如果你处于这个地点，而你的追踪插件开始频繁的发出响声，那就意味着你需要赶快逃命了！|> 稍后检查ZCT rss反馈查看更多信息。[ALLPAUSE][SUCCESS:<zct_feed_home>]";
            	}
            	else if (currentLevel >= 70) {
	            	zctResponse = "...正在接收最新ZCT反馈..."
	            			+ "|> 僵尸的入侵行动结束了！"
	            			+ "|> 通过一些渠道，我们了解到Axis Electricity和Z.E.R.O.的领导是此次行动的主谋，社会各界都在找寻他们的下落。"
	            			+ "|>有线人向我们透露Axis Electricty和Z.E.R.O.的领导（Zorn博士和Aldo）已经逃脱，行踪不明。"
	            			+ "[ALLPAUSE]"
	            			+ "> 所有被感染的僵尸均已被治愈！"
	            			+ "|> 很明显这个恶劣的计划意在在世界各地同时使用上百的超热核装备改变地轴偏向。"
	            			+ "|> 目前所有装备已被神秘人物拆除。"
	            			+ "[ALLPAUSE]"
	            			+ "> 三名Axis Electricity女员工将会在今晚与我们分享她们死里逃生的经历。"
	            			+ "|> “我在柜橱中锁了将近十五分钟！”"
	            			+ "|> 感谢你订阅我们的反馈信息，未来如看到僵尸请与我们网站联系！"
	            			+ "[ALLPAUSE][SUCCESS:<zct_feed_end>]";
            	}
            	else {
            		zctResponse = "...正在接收最新ZCT反馈...|当前无更新数据可供传输。|> 稍后检查ZCT rss反馈查看更多信息。";
            	}
            	// Every feed read sets the counter to 1000, which is what lets level 51's mails
            	// arrive two commands later.
            	commandCount = 1000;
            }
            
	        // Clean up zctResponse if not blank
	        if (!zctResponse.equals("")) {
	        	// Insert newlines and prompt
	        	zctResponse = "\n" + zctResponse + "\n" + cPrompt;
	        }

        }
        
        return zctResponse;
        
	}

    private String checkForMAIMCommands(String cPrompt, String input) {
        String maimResponse = "";

        String cSystem = getCurrentSystem();

        if (!cSystem.startsWith("maim")) {
            //do nothing
        } else {
            input = aliasCheck(input);
            // On level 52 a conversation state machine runs on level052Mode, where most empty or
            // wrong answers end the talk by clearing the mode and popping maim. On other levels
            // only the GUID entry is handled. The reply ends with a fresh prompt rather than
            // cPrompt, because removeSystem may have changed it.
            if (currentLevel == 52) {

                //modes
                if (level052Mode.equals("who_you")) {
                    // Any non-empty reply moves to the main question; a blank line ends the talk.
                    if (input.equals("")) {
                        level052Mode = "";
                        removeSystem();
                        maimResponse = "没关系。反正我现在也没时间聊天。再见。";
                    } else {
                        level052Mode = "how_help";
                        maimResponse = "Hello, (insert user's name here).";
                    }

                } else if (level052Mode.equals("hear_poem")) {
                    // Any answer other than these six yes-words ends the talk instead of playing
                    // the poem.
                    if (input.equals("y") || input.equals("yes") || input.equals("sure") || input.equals("ok")
                            || input.equals("da") || input.equals("si")) {

                        level052Mode = "how_help";
                        maimResponse = "太好了！来...[ALLPAUSE]核武器颂歌[ALLPAUSE]核武器。我爱你。|让我数数你爆炸的方式。[ALLPAUSE]一：轰[ALLPAUSE]二：崩[ALLPAUSE]三：咚[ALLPAUSE]多谢。";
                    } else {
                        level052Mode = "";
                        removeSystem();
                        maimResponse = "你的损失。这也是一首绝妙的诗歌。再见。";
                    }

                } else if (level052Mode.startsWith("how_help")) {//how_help(_2,3)
                    if (input.equals("")) {
                        level052Mode = "";
                        removeSystem();
                        maimResponse = "你什么都不需要？很好！再见。";

                    } else if (input.equals("bye")) {
                        level052Mode = "";
                        removeSystem();
                        maimResponse = "Goodbye (insert name of user here)!";

                    } else if (input.equals("help")) {
                        maimResponse = DB.getHelpMenu("maim");

                    } else if (input.equals("syst")) {
                        maimResponse = "感谢关心！我今天非常好。我的主要任务是挖掘。我的所有系统都处于在线状况，相应正常。";


                    } else if (input.equals("off")) {
                        // 'off' has to be typed three times; the third moves to the poem question.
                        if (level052Mode.equals("how_help")) {
                            level052Mode = "how_help_2";
                            maimResponse = "我...觉得这可不是一个好主意。";

                        } else if (level052Mode.equals("how_help_2")) {
                            level052Mode = "how_help_3";
                            maimResponse = "真的，我现在有很多事情要做，关闭可不是一个好主意。";

                        } else if (level052Mode.equals("how_help_3")) {
                            level052Mode = "hear_poem";
                            maimResponse = "听着，要是我让你闭嘴，你能做到吗？肯定不能吧。另外，我的主要任务是挖掘。我不能违背这项命令。[ALLPAUSE]";
                        }

                    } else if (input.equals("prime") || input.equals("prime directive")) {
                        // Starts the questions about the prime directive; each wrong or empty
                        // answer ends the talk.
                        level052Mode = "pd_ceo";
                        maimResponse = "我发现你已经找到我的特别区域了。你能给我些证据。让我相信你有查看的权限吗？";

                    } else if (input.equals("poem")) {
                        level052Mode = "how_help";
                        maimResponse = "又是...一首诗。[ALLPAUSE]核武器颂歌[ALLPAUSE]核武器。我爱你。|让我数数你爆炸的方式。[ALLPAUSE]一：轰[ALLPAUSE]二：崩[ALLPAUSE]三：咚[ALLPAUSE]多谢。";

                    } else {
                        maimResponse = "这个命令好奇怪啊。抱歉，我不知道应该如何帮助你。";
                    }

                } else if (level052Mode.startsWith("pd_")) {//pd_ceo,founded,lucky_number,change,finished
                    if (input.equals("")) {
                        level052Mode = "";
                        removeSystem();
                        maimResponse = "我觉得你没有我想要的东西。再见。";

                    } else if (level052Mode.equals("pd_ceo")) {
                        if (input.toLowerCase(Locale.getDefault()).contains("zorn")) {
                            level052Mode = "pd_founded";
                            maimResponse = "太简单了。";
                        } else {
                            level052Mode = "";
                            removeSystem();
                            maimResponse = "你不知道？他要是知道这件事一定会神奇的。再见。";
                        }

                    } else if (level052Mode.equals("pd_founded")) {
                        // Text that is not a number leaves 0. Any year from 1 to 1919 is accepted:
                        // '1905' passes, while '1950' or '0' ends the talk.
                        int theYear = 0;
                        try {
                            theYear = Integer.parseInt(input);
                        } catch (Exception e) {

                        }

                        if (theYear > 0 && theYear < 1920) { //good
                            level052Mode = "pd_lucky_number";
                            maimResponse = "差不多。我再问你一个问题吧，确认一下...";
                        } else if (input.equals("")) {
                            level052Mode = "";
                            removeSystem();
                            maimResponse = "放弃了吗？你要猜的话得猜上一整年呢。再见。";
                        } else {
                            level052Mode = "";
                            removeSystem();
                            maimResponse = "这个比较难。要知道他们一直都在...再见。";
                        }

                    } else if (level052Mode.equals("pd_lucky_number")) {
                        int luckyNumber = 0;
                        try {
                            luckyNumber = Integer.parseInt(input);
                        } catch (Exception e) {

                        }

                        // Any positive integer is accepted, and the reply claims the number is one
                        // more. Example: '7' shows 8; zero, negative numbers and text end the
                        // talk.
                        if (luckyNumber > 0) {
                            level052Mode = "pd_change";
                            maimResponse = "错，其实应该是" + (luckyNumber + 1) + "。不过没关系，我就让你看看我的特别区域吧...我的主要任务是挖掘。现在满意了吗？" +
                                    "我本来以为之前与你说了那么多，你应该已经知道了呢，但现在看来我之前完全在自言自语... 不，不对。" +
                                    "[ALLPAUSE]我差点被你骗了。";

                        } else if (input.equals("")) {
                            level052Mode = "";
                            removeSystem();
                            maimResponse = "我的特别区域还处于安全状态，再见。";

                        } else {
                            level052Mode = "";
                            removeSystem();
                            maimResponse = "你知道我的幸运数字应该是个数字吧？再见。";

                        }

                    } else if (level052Mode.equals("pd_change")) {
                        // Only one of six no-words continues; any other reply ends the talk.
                        if (input.equals("n") || input.equals("no") || input.equals("na") || input.equals("nyet") ||
                                input.equals("nope") || input.equals("nein")) {
                            level052Mode = "pd_finished";
                            maimResponse = "不？好吧，看来组装你的那个人没有教过你什么叫做懂礼貌，但我的主人教过我。你不能就这样随随便便的改变别人的主要任务。" +
                                    "另外，我唯一懂的就是挖掘。所以就算让我做别的也没用。除非...[ALLPAUSE]不，算了吧。这是个蠢主意。";

                        } else {
                            level052Mode = "";
                            removeSystem();
                            maimResponse = "我也这么觉得。你要是非要换些东西的话，把你的内裤换了吧。再见。";

                        }

                    } else if (level052Mode.equals("pd_finished")) {
                        if (input.equals("n") || input.equals("no") || input.equals("na") || input.equals("nyet") ||
                                input.equals("nope") || input.equals("nein")) {
                            level052Mode = "guess_1";
                            maimResponse = "好吧。我就把我的蠢主意告诉你好了。不，等等。我还是让你猜猜吧。";

                        } else {
                            level052Mode = "";
                            removeSystem();
                            maimResponse = "完全搞定。再见。";
                        }
                    }

                } else if (level052Mode.startsWith("guess_")) {
                    if (input.equals("")) {
                        level052Mode = "";
                        removeSystem();
                        maimResponse = "我觉得你没有我想要的东西。再见。";


                    } else if (level052Mode.equals("guess_1")) {
                        // Each of the four guesses accepts 'poem' or 'poet'; wrong guesses move to
                        // the next clue, and a wrong fourth guess ends the talk.
                        if (input.equals("poem") || input.equals("poet")) {
                            level052Mode = "guess_lucky_number";
                            maimResponse = "我的神啊，你猜中了！";

                        } else {
                            level052Mode = "guess_2";
                            maimResponse = "不对。";
                        }


                    } else if (level052Mode.equals("guess_2")) {
                        if (input.equals("poem") || input.equals("poet")) {
                            level052Mode = "guess_lucky_number";
                            maimResponse = "不错哦，被你猜对了。";

                        } else {
                            level052Mode = "guess_3";
                            maimResponse = "不对。叹气。给你个线索好了...|玫瑰是棕色的，|深埋地下。|它们气味惹人厌。|与虱子和蛆为伴。|但它们仍比大多数人强，这是我的发现。";
                        }


                    } else if (level052Mode.equals("guess_3")) {
                        if (input.equals("poem") || input.equals("poet")) {
                            level052Mode = "guess_lucky_number";
                            maimResponse = "对，没错。";

                        } else {
                            level052Mode = "guess_4";
                            maimResponse = "还是猜不出来吗？好吧，我们再试试猜字谜。一个词，P开头，M结尾，与'foam'押韵（这线索已经很明显了）";
                        }


                    } else if (level052Mode.equals("guess_4")) {
                        if (input.equals("poem") || input.equals("poet")) {
                            level052Mode = "guess_lucky_number";
                            maimResponse = "终于猜对了！";

                        } else {
                            level052Mode = "";
                            removeSystem();
                            maimResponse = "不过我还是不能和你分享我的蠢主意。再见。";
                        }


                    } else if (level052Mode.equals("guess_lucky_number")) {
                        int luckyNumber = 0;
                        try {
                            luckyNumber = Integer.parseInt(input);
                        } catch (Exception e) {

                        }

                        // Any positive integer goes on to the final question; the reply again
                        // shows the number plus one.
                        if (luckyNumber > 0) { //good
                            level052Mode = "change_pd_to_poem";
                            maimResponse = "其实我刚刚将它改成" + (luckyNumber + 1) + "。不过也没关系。总之恭喜你猜对我的谜语。你觉得怎么样？";

                        } else if (input.equals("")) {
                            level052Mode = "";
                            removeSystem();
                            maimResponse = "不知道？那我是不会告诉你我的蠢主意的。再见。";

                        } else {
                            level052Mode = "";
                            removeSystem();
                            maimResponse = "你知道我的幸运数字应该是个数字吧？再见。";

                        }
                    }

                } else if (level052Mode.startsWith("change_pd_to_poem")) {
                    if (input.equals("y") || input.equals("yes") || input.equals("sure") || input.equals("ok")
                            || input.equals("da") || input.equals("si")) {

                        // maim is popped before the reply is built, so the prompt after the
                        // success text is that of the system below.
                        level052Mode = "prime_directive_changed";
                        removeSystem();
                        maimResponse = "干得好，我的儿子！|啊，嗯。还是说，还想再要点水呢，我的女儿？|哦快看，它吸收进去了！" +
                                "|我已经不再是冷血的机器了。|我成为了会写诗的血肉！|再见了我的朋友，|别了，再会。|" +
                                "挖掘已停止...[ALLPAUSE]不过僵尸就要来了！[ALLPAUSE][SUCCESS:<stopped_digging>]";

                    } else {
                        level052Mode = "";
                        removeSystem();
                        maimResponse = "好吧，我何必这么多费唇舌呢。回去继续采矿了。再见。";

                    }
                }

            } else if (level069maimMode.equals("enter_guid")) {
                // Compared with one fixed string. A match returns the success marker and closes
                // maim, a blank line closes without it, and any other value keeps the GUID prompt.
                if (input.equals("k!55my@55")) {
                    level069maimMode = "";
                    removeSystem();
                    maimResponse = "真是太好了！太棒了！棒棒哒！|我要引爆它！[ALLPAUSE]我说话为什么还这么押韵？|" +
                            "那个任务已经完成了。|我要继续挖掘，|爆破然后搞破坏。[ALLPAUSE]哦我的天我停不下来了。|" +
                            "要是再不停下来的话，我的cpu就要炸了。|就这样吧，我要把我的插头拔掉了，我受够了。|" +
                            "你的核武器就要爆炸了，倒计时三，二，一...[ALLPAUSE][SUCCESS:<cured_all>]";

                } else if (input.equals("")) {
                    level069maimMode = "";
                    removeSystem();
                    maimResponse = "你没有GUID？|真是太遗憾了。";

                } else {
                    maimResponse = "GUID错了，小鬼。|请再试试吧。";

                }

            }

            if (!maimResponse.equals("")) {
                maimResponse = "\n" + maimResponse + "\n" + getCurrentPrompt();
            }
        }

        return maimResponse;
    }

	
	// methods ==================================================================
	private String checkForCommCommands(String cPrompt, String input) {
		String commResponse = "";

		// On first use, while level055Mode is empty, the default settings file is copied from DB
		// into preferences under zcd_settings.conf; 'reset' clears the mode so the next comm
		// command copies the defaults again.
		if (getCurrentSystem().startsWith("comm")) {
			
			// Init using defaults :)
			if (level055Mode.equals("")) {
				
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
				String commDefaultSettings = DB.getFileContents("comm", "rex", "<settings>", "<settings>", currentLevel);
				
				// Save default comm settings so we can compare values
		        SharedPreferences.Editor ed = prefs.edit();
		        ed.putString("zcd_settings.conf", commDefaultSettings);
		        ed.commit();

				level055Mode = "settings_initialized";
			}
			
			// resolved
			String alias = aliasCheck(input);
			
			// 'apl' reads the settings back from preferences, so edits saved by the file editor
			// are what get checked.
			if (alias.equals("apl")) {
				
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
				String settings = prefs.getString("zcd_settings.conf", "");
				// With spaces removed, 'frequency = 1' parses the same as 'frequency=1'.
				settings = settings.replace(" ", ""); // remove whitespace for parsing purposes.
				
				String err, ver, add, fre, wav, ang;
				ver = add = fre = wav = ang = "";
				
				// parse the settings for variables..
				String[] lines = settings.split("\n"); 
				
				for (int i = 0; i < lines.length; i++) {
					// Lines starting with '/' are skipped; if a key appears twice, the later line
					// wins.
					if (!lines[i].startsWith("/")) {
						// version
						if (lines[i].startsWith("version=")) {
							ver = lines[i];
							ver = ver.replace("version=", "");
						}
						
						// cmd_address
						if (lines[i].startsWith("cmd_address=")) {
							add = lines[i].replace("cmd_address=", "");
						}
						
						// frequency
						if (lines[i].startsWith("frequency=")) {
							fre = lines[i].replace("frequency=", "");
						}
						
						// wavelength
						if (lines[i].startsWith("wavelength=")) {
							wav = lines[i];
							wav = wav.replace("wavelength=", "");
						}
						
						// angular_constant
						if (lines[i].startsWith("angular_constant=")) {
							ang = lines[i].replace("angular_constant=", "");
						}
					}
				}

				// VALIDATE
				if (currentLevel == 55) {

					// Each failing check overwrites err, so only the last failure is reported.
					// Example: a wrong version and a missing angle report only the missing angle.
					err = "";
					if (!ver.equals("4.501")) { err = "无效的版本号"; }
					if (add.equals("")) { err = "缺少命令地址"; }
					if (fre.equals("")) { err = "缺少频率"; }
					if (wav.equals("")) { err = "缺少波长"; }
					if (ang.equals("")) { err = "缺少角度"; }
					
					if (!err.equals("")) {
						commResponse = err + "|设定未应用";
					} else {
						// On level 55 the known trio of values keeps the device online; any other
						// complete set breaks it, and that breaking path carries the success
						// marker.
						if (fre.equals("901.442") && wav.equals("47.228") && ang.equals("3.002")) {
							commResponse = "设定已应用至ZCD系统。[PAUSE]ZCD上线。";
						} else {
							commResponse = "设定已应用至ZCD系统。[PAUSE]出现错误...|系统出现问题...|0x3a42d2内存错误|无法重启ZCD[ALLPAUSE][SUCCESS:<zcd_broken>]";
						}
					}

				} else if (currentLevel == 57) { 

					err = "";
					if (!ver.equals("4.501")) { err = "无效的版本号"; }
					if (add.equals("")) { err = "缺少命令地址"; }
					if (fre.equals("")) { err = "缺少频率"; }
					if (wav.equals("")) { err = "缺少波长"; }
					if (ang.equals("")) { err = "缺少角度"; }
					
					if (!err.equals("")) {
						commResponse = err + "|设定未应用";
					} else {
						// On level 57 the same trio with the first address gives success, with the
						// second address keeps the device as it was, and any other set breaks it.
						if (add.equals("773.23.001") && fre.equals("901.442") && wav.equals("47.228") && ang.equals("3.002")) {
							commResponse = "设定已应用至ZCD系统。[PAUSE]ZCD已上线。|正在接受来自akk.zeronet.plp的命令[ALLPAUSE][SUCCESS:<zero_changed_comm>]";
						} else if (add.equals("334.02.842") && fre.equals("901.442") && wav.equals("47.228") && ang.equals("3.002")) {
							commResponse = "设定已应用至ZCD系统。[PAUSE]ZCD上线。|正在接受brr.axisutl.plp的命令";
						} else {
							commResponse = "设定已应用至ZCD系统。[PAUSE]错误...|系统出现问题...|0x3a42d2内存错误|无法重启ZCD";
						}
					}
					
				} else {
					// Outside levels 55 and 57 settings are never applied.
					commResponse = "ZCT设定无法应用。";
				}
				
			} else if (alias.equals("view")) {
				
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
				commResponse = prefs.getString("zcd_settings.conf", "");
				
			} else if (alias.equals("reset")) {
				
		        // Only the mode is cleared; the stored settings are overwritten on the next comm
		        // command.
		        level055Mode = "";
		        commResponse = "ZCD重置至默认值。";
				
			} else if (alias.equals("edit")) {
				
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
				SharedPreferences.Editor ed = prefs.edit();
				// Names the settings key for the file editor that the marker asks the caller to
				// open.
				ed.putString("editor_file_name", "zcd_settings.conf");
		        ed.commit();
				
				commResponse = "正在变更ZCD设定...[OPEN_FILE_EDITOR]";
				
			}
			
			// have a response? add new prompt
			if (!commResponse.equals("")) {
				commResponse = "\n" + commResponse + "\n" + cPrompt;
			}
		}
		
		return commResponse;

	}
	
	// ==========================================================================
	
	private String checkForZeroCommands(String cPrompt, String input) {
		String zeroResponse = "";
		
		if (getCurrentSystem().startsWith("zero")) {
			
			// resolved
			String alias = aliasCheck(input);
			
			// Network details are shown from level 57; the jump commands mirror the axis jump for
			// the two zero workstations.
			if (alias.equals("ntwk") && (currentLevel >= 57)) {
				
				zeroResponse = "当前网络设定：" +
						"|域名：Z.E.R.O." + 
						"|子网：akk.zeronet.plp" +
						"|地址：773.23.001" +
						"|网络ID：ty55z";
				
			} else if (alias.equals("jump")) {
				zeroResponse = " 使用方法：(j)ump [用户名]";
			} else if (alias.startsWith("jump ")) {
				
				// figure out username
				loginName = "";
				// As on axis, the name is stored only when the jump succeeds, and the workstation
				// opens at its password prompt.
				String wsUserName = alias.replace("jump ", "").replace(" ", "");

				if (!isValidUser(wsUserName, "zero")) {

					zeroResponse = "用户'" + wsUserName + "'在此系统上无工作站。";
					
				} else {
					
					// build ws name
					loginName = wsUserName;
					String wsName = "ws_" + wsUserName;
					
					zeroResponse = DB.getSystemMessage(wsName, "connection");
					zeroResponse = zeroResponse.replace("[LOGIN_NAME]", wsUserName);
					zeroResponse = zeroResponse.replace(" guest's", "");
					addSystemWithUsername(wsName, "guest");
					cPrompt = getCurrentPrompt();
					
				}
				
			}
			
			// have a response? add new prompt
			if (!zeroResponse.equals("")) {
				zeroResponse = "\n" + zeroResponse + "\n" + cPrompt;
			}
		}
		
		return zeroResponse;
	}

        private String checkForZombieControlCommands(String cPrompt, String input) {
            // Input is not passed through aliasCheck, so only the full 'ctl ...' forms work, plus
            // the 'h ctl' help form tested explicitly. Moves set a mode per destination that get,
            // atk and look then depend on.
            if (getCurrentSystem().equals("zcd")) {
                String zcdResponse = "";

            if (input.equals("ctl") || input.equals("help ctl") || input.equals("h ctl")) {
                String helpdb = DB.getHelpMenu("zctl");
                zcdResponse = helpdb + "\n输入'ctl [命令]'，命令为发送至僵尸集群的动作命令。";
            } else if (input.equals("ctl move")) {
                    zcdResponse = "使用方法：ctl move [地点]，地点为遣送僵尸集群前往的目标地点。";
                } else if (input.startsWith("ctl move ")) {
                    // Spaces are removed from the location. Example: 'ctl move sector 13' becomes
                    // 'sector13' and matches the mine.
                    String loc = input.replace("ctl move ", "").replace(" ", "");

                    if (loc.startsWith("axis") || loc.startsWith("Axis")) {

                        // The first move to each place says the zombies are on their way and sets
                        // the mode; later moves report them as arrived.
                        if (level065Mode.equals("")) {
                            zcdResponse = "已将目的地发送至僵尸集群。僵尸正在前往Axis Electricity总部。";
                            level065Mode = "at_axis";
                        } else {
                            zcdResponse = "已将目的地发送至僵尸集群。僵尸已抵达Axis Electricity总部。";
                        }

                    } else if (loc.contains("zenith") || loc.contains("Zenith")) {

                        if (level066Mode.equals("")) {
                            zcdResponse = "已将目的地发送至僵尸集群。僵尸目前与Z.E.R.O.人类士兵位于Zenith Heights公寓。";
                            level066Mode = "at_zenith";
                        } else {
                            zcdResponse = "已将目的地发送至僵尸集群。僵尸已抵达Zenith Heights公寓。";
                        }

                    } else if (loc.contains("sector13") || loc.contains("Sector13")) {

                        if (level067Mode.equals("")) {
                            zcdResponse = "已将目的地发送至僵尸集群。僵尸正在前往区域13的矿井。";
                            level067Mode = "at_mine";
                        } else {
                            zcdResponse = "已将目的地发送至僵尸集群。僵尸已抵达区域13的矿井。";
                        }

                    } else {
                        zcdResponse = "位置'" + loc + "'无效。请重试。";
                    }
                } else if (input.equals("ctl get")) {
                    zcdResponse = "使用方法：ctl get [目标]，目标为需要僵尸集群拿取的目标。";
                } else if (input.startsWith("ctl get ")) {
                    String item = input.replace("ctl get ", "").replace(" ", "");

                    // alice can only be fetched from level 64, and only after the move to axis;
                    // from level 66 it reports her as already found.
                    if (currentLevel >= 64 && (item.equals("alice") || item.equals("Alice"))) {
                        if (currentLevel >= 66) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸已找到目标'" + item + "'。";
                        } else if (level065Mode.equals("")) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸无法找到目标'" + item + "'。";
                        } else {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸成功拿取目标'" + item + "'。";
                            zcdResponse += "[ALLPAUSE][SUCCESS:<saved_alice>]";
                        }
                    } else if (item.equals("toni") || item.equals("Toni")) {
                        // toni is only reported as fetched from level 68, or in a compound mode
                        // this class never sets; at_mine alone is not enough.
                        if (currentLevel >= 68) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸已获得目标'" + item + "'。";
                        } else if (level067Mode.equals("")) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸无法找到目标'" + item + "'。";
                        } else if (level067Mode.equals("at_mine")) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸无法获得目标'" + item + "'。";
                        } else if (level067Mode.equals("at_mine|see_toni|untied_toni")) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸已获得目标'" + item + "'。";
                        } else {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸无法获得目标'" + item + "'。";
                        }
                    } else if (item.contains("chain") || item.contains("nuclear") || item.contains("device")
                            || item.contains("nuke")) {
                        // Taking the device succeeds only after looking at the mine on level 67
                        // set 'at_mine|see_toni'; that path returns the success marker.
                        if (currentLevel >= 68) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸已获得目标'" + item + "'。";
                        } else if (level067Mode.equals("at_mine|see_toni")) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸已拆除超热核装备捆绑并获取目标'toni'。";
                            zcdResponse += "[ALLPAUSE][SUCCESS:<saved_toni>]";
                        } else {
                            zcdResponse = "目标'" + item + "'无效。请重试。";
                        }
                    } else {
                        zcdResponse = "目标'" + item + "'无效。请重试。";
                    }
                } else if (input.equals("ctl atk")) {
                    zcdResponse = "使用方法：ctl atk [目标]，目标为需要僵尸集群攻击的目标。";
                } else if (input.startsWith("ctl atk ")) {
                    String item = input.replace("ctl atk ", "").replace(" ", "");

                    // The soldiers can only be beaten after the move to zenith or a look on level
                    // 66; from level 67 they are reported as already beaten.
                    if (item.equals("soldiers")) {
                        if (currentLevel >= 67) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸已攻击并击败目标'" + item + "'。";
                        } else if (level066Mode.equals("")) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸无法找到目标'" + item + "'。";
                        } else if (level066Mode.equals("at_zenith")) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸已攻击并击败目标'" + item + "'。";
                            zcdResponse += "[ALLPAUSE][SUCCESS:<saved_hedy>]";
                        }
                    } else {
                        zcdResponse = "目标'" + item + "'无效。请重试。";
                    }
                } else if (input.equals("ctl look")) {
                    // The default text is replaced on levels 65 to 67; on 66 and 67 looking also
                    // moves the mode forward.
                    zcdResponse = "僵尸集群正在观察周围环境。|未发现异常。";
                    if (currentLevel == 65) {
                        if (level065Mode.equals("")) {
                            zcdResponse = "僵尸集群正在观察周围环境。|未发现异常。";
                        } else if (level065Mode.equals("at_axis")) {
                            zcdResponse = "僵尸集群正在观察周围环境。|僵尸注意到Axis Electricity总部失火。";
                        }
                    } else if (currentLevel == 66) {
                        // On level 66 looking sets at_zenith even without a move, which is enough
                        // for the soldier attack to succeed.
                        if (level066Mode.equals("") || level066Mode.equals("at_zenith")) {
                            zcdResponse = "僵尸集群正在观察周围环境。|僵尸注意到Z.E.R.O.士兵正在准备伏击Zenith Heights公寓。";
                            level066Mode = "at_zenith";
                        } else if (level066Mode.equals("attack_soldiers")) {
                            zcdResponse = "僵尸集群正在观察周围环境。|僵尸注意到Zenith Heights公寓处有死亡的Z.E.R.O.士兵。";
                        }
                    } else if (currentLevel == 67) {
                        if (level067Mode.equals("")) {
                            zcdResponse = "僵尸集群正在观察周围环境。|未发现异常。";
                        } else if (level067Mode.equals("at_mine|see_toni|untied_toni")) {
                            zcdResponse = "僵尸集群正在观察周围环境。|僵尸注意到Axis Electricity女性员工'toni'站在超热核装备旁。";
                        } else if (level067Mode.startsWith("at_mine")) {
                            zcdResponse = "僵尸集群正在观察周围环境。|僵尸注意到Axis Electricity女性员工'toni'被绑在了超热核装备上。";
                            level067Mode = "at_mine|see_toni";
                        }
                    }
                } else {
                    zcdResponse = "";
                }

                if (!zcdResponse.equals("")) {
                    zcdResponse = "\n" + zcdResponse + "\n" + cPrompt;
                }
                return zcdResponse;
            } else {
                return "";
            }
        }

	 
	 
	
	private String checkForSpecialCommands(String cPrompt, String input)
	{
		// Sends the input to the handler of the top system and, when that handler answers, adds
		// any success banner. First, input that isCommand counts as a command must pass
		// DB.isInputValid by its first word or that word's alias; otherwise '' is returned and no
		// system handler runs.
		String cSystem = getCurrentSystem();
		
		// Inputs on isCommand's exception list, and names of existing files, skip the validity
		// check so dialog answers and file names reach the handlers.
		if (isCommand(input, cSystem, currentLevel, getCurrentUser(),"/"))
		{
			String commandName = input;
			// Only the first word is checked, so 'type readme' is validated as 'type'.
			commandName = commandName.split(" ")[0];
				
			boolean isValid = DB.isInputValid(commandName, getCurrentSystem(), cPrompt, getCurrentUser(), currentLevel);
			
			if (isValid == false)
			{
				// Retried as an alias, so 'j' passes wherever 'jump' is valid.
				commandName = aliasCheck(commandName);
				if(DB.isInputValid(commandName, getCurrentSystem(), cPrompt, getCurrentUser(), currentLevel) == false)
				{
					return "";
				}
			}
		}
		
		// chat and mail keys end in their kind, so a chat or mailbox opened on any system reaches
		// its handler; home and wifi match by prefix, and the rest must match exactly.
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
				// This branch passes the aliased input to checkForSuccess, so 'a' counts as 'axis'
				// there; every other branch passes the raw input.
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
		
		
		// '' tells processInput that no system handler answered.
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
			// From level 37 the three voicemail ids return a play marker for the caller before any
			// other handler, so they work at any prompt, even halfway through a login.
			if (input.equals("vm1") || input.equals("vm2") || input.equals("vm3"))
			{
				theResponse = "[PLAY_AUDIO:tt__" + input + "]\n" + cPrompt;
				return theResponse;
			}
		}
		
		// Level specific commands
		String levelResponse = checkForLevelCommands(cPrompt, input);
		// The handlers run in a fixed order, and the first non-empty answer is returned: level
		// scripts, then login, debugging, the current system's handler, a bare Enter, and finally
		// the common commands after a validity check.
		if (!levelResponse.equals("")) 
		{
			theResponse = levelResponse;
			return theResponse;
		}
		
		// Check if player is logging in
		String exitMaxAttempts = ""; 
		String retvalLogin = checkForLogin(cPrompt, input);
		
		// An empty answer at a login prompt becomes 'exit', which the common exit handler below
		// pops.
		if (retvalLogin.equals("exit")) input = retvalLogin;		
		else if (retvalLogin.equals("exit_max_attempts")) 
		{
			// The attempts notice is kept here and put in front of the exit text further down.
			exitMaxAttempts = "\n已达到最大尝试次数"; 
			input = "exit";
		}
		else if (!retvalLogin.equals("")) 
		{
			// The prompt is read again after login, because a successful login or the helper
			// changes the stacks.
			cPrompt = getCurrentPrompt();
			theResponse = retvalLogin + "\n" + cPrompt;		
			return theResponse;	
		}
		
		// Debugging commands
		String systemResponse = checkForDEBUGGINGCommands(cPrompt, input);
		// Debug output also checks success, so a debug command can complete levels 1 and 2.
		if (!systemResponse.equals("")) 
		{
			String sucMsg = checkForSuccess(input);
			if (sucMsg.equals("") == false) systemResponse = insertSuccessMessage(systemResponse, sucMsg);									
			theResponse = systemResponse;
			return theResponse;
		}
		
		// Check for commands specific to a system/prompt
		String specialResponse = checkForSpecialCommands(cPrompt, input);
		// Replies from a system handler already include their prompt and success banner.
		if (!specialResponse.equals("")) 
		{
			theResponse = specialResponse;
			return theResponse;
		}

		// Player hasn't inputted a command, just hit enter - so just display the prompt again
		if (input.equals("")) 
		{
			// A bare Enter that no handler claimed just shows the prompt again.
			theResponse = "\n" + cPrompt;		
			return theResponse;	
		}

		// Default message for an unrecognised command
		theResponse = "无法识别命令：'" + input + "'";
		input = aliasCheck(input);

		String commandName = input;		
		commandName = commandName.split(" ")[0];		
		// Validity is checked on the first word of the aliased input.
		boolean isValid = DB.isInputValid(commandName, getCurrentSystem(), cPrompt, getCurrentUser(), currentLevel);
		
		// These prompts will never use a "command"
		if (cPrompt.endsWith("-username> ")) isValid = true;
		if (cPrompt.endsWith("-password> ")) isValid = true;
		if (cPrompt.equals("输入你的用户名> ")) isValid = true;
		if (cPrompt.endsWith("username: ")) isValid = true;
		if (cPrompt.endsWith("password: ")) isValid = true;
				
		if (isValid == false)
		{
			// An input starting with talk gets a suggestion instead of the default message.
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
				// A handled common command may still complete the level, so success is checked
				// with the aliased input.
				String sucMsg = checkForSuccess(input);
				if (sucMsg.equals("") == false) commonResponse = insertSuccessMessage(commonResponse, sucMsg);	
				
				// Prefixes the attempts notice when this exit came from three failed passwords.
				if (input.equals("exit")) commonResponse =  exitMaxAttempts + commonResponse;
				
				theResponse = commonResponse;
				return theResponse;
			}
					
			theResponse = "\n" + theResponse;		
			theResponse += "\n";		
			theResponse += cPrompt;	
		
			// A valid but unhandled command still shows the default message and can still complete
			// the level through DB.
			String sucMsg = checkForSuccess(input);
			if (sucMsg.equals("") == false) theResponse = insertSuccessMessage(theResponse, sucMsg);
	
		}
	
		return theResponse;
	}
	
	// Check if the player is inputting a command
	public boolean isCommand(String input, String systemCode, int level, String user, String folder)
	{
		// Returns false for inputs that must skip DB's validity check: anything at the helpdesk
		// username prompt or on maim, empty input, anything starting with 'get', and a fixed list
		// of program names, dialog answers and file words. Otherwise input counts as a command
		// unless DB reports a file of that name for the given system, level, user and folder.
		if (getCurrentPrompt().equals("输入用户名：")) return false;		
		if (getCurrentSystem().equals("maim")) return false;				
		if (input.equals("")) return false;
		// Every input starting with 'get' is exempt, arguments included, so the local get branches
		// always see it.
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

		// Wally's directory commands are exempt only in these exact forms; 'cd ..' still goes
		// through the validity check.
		if (input.equals("lsa")) return false;
		if (input.equals("cd")) return false;
		if (input.equals("cd docs")) return false;		
		
		// These names are exempt so they reach the handlers that open them, whatever DB's command
		// list says.
		if (input.equals("wally")) return false;		
		if (input.equals("zero")) return false;	
		if (input.equals("ctl")) return false;	
		
		// Otherwise the input is a command unless it names an existing file
		return !DB.doesFileExist(input, systemCode, level, user, folder);
	}

}
