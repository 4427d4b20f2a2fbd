package com.i273.hackrunzero.Classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.EditText;

import com.i273.hackrunzero.R;

import java.util.ArrayList;

public class Game {

    private static final String TAG = "Game";

    // Global Constants
    boolean IS_PRODUCTION_MODE = true;

    // Core Variables
    public int currentLevel = -1;

    // Access to Connection
    public DBAdapter DB;
    /**
     * Index-aligned with userStack: the top entry of each stack describes the same session.
     */
    public ArrayList<String> systemStack = new ArrayList<>();
    public ArrayList<String> userStack = new ArrayList<>();

    String loginName = "";
    String lastInput = "";
    public boolean runningUnitTests = false;
    String achDisplayMode = "";

    private int failedPasswordAttempts = 0;

    // Wait / Beep / Audio / Delayed Access
    MediaPlayer mediaPlayer;
    public boolean isPaused = false;
    public int pauseSegment = 0;
    public String[] pauseSegments;
    public EditText tvScreen;
    public int BEEP_DURATION_SECONDS = 30;

    int commandCount = 0;

    // Level Specific Variables
    String alertMode = "";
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
    String level069maimMode = "";
    String levelNurkcahMode = "";

    private final Context context;

    public Game(Context ctx) {
        context = ctx;
        resetState();
    }

    public void resetState() {
        // achDisplayMode is set only under unit tests. Otherwise it keeps its current value across
        // resets.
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

        // Restores the default beep duration in case a level changed it.
        BEEP_DURATION_SECONDS = 30;

        // Pops until only the bottom system is left, so a reset returns to the starting system
        // rather than emptying the stack. removeSystem pops both stacks together, which keeps
        // systemStack and userStack the same length. On an empty stack the loop does nothing, as
        // happens when the constructor calls this.
        while (systemStack.size() > 1) {
            removeSystem();
        }
    }

    public void playAudio(Context context, String audioFile) {
        try {
            // Names are matched by prefix, so a name with a suffix still maps to the same raw
            // resource. An unrecognised name returns without creating or replacing mediaPlayer.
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
            mediaPlayer.start();
            return;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Only reached after one of the caught exceptions. A successful start returns above.
        Log.e(TAG, "播放音频文件出现错误");
    }

    // 停止音频
    public void stopAudio() {
        // mediaPlayer stays null until a recognised file has been played.
        if (mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
    }

    // ***** SYSTEM/USER NAVIGATION LOGIC ***** //

    public String getCurrentSystem() {
        String retval = "";
        int syss = systemStack.size();
        // An empty stack yields "" instead of throwing.
        if (syss <= 0) {
            retval = "";
        } else {
            retval = systemStack.get(systemStack.size() - 1);
        }
        return retval;
    }

    public boolean removeSystem() {
        boolean retval = false;
        if (systemStack.size() > 0) {
            systemStack.remove(systemStack.size() - 1);
        }
        if (userStack.size() > 0) {
            userStack.remove(userStack.size() - 1);
        }
        // Returns true whenever systemStack ends up empty, including when it was already empty
        // before the call.
        if (systemStack.size() <= 0) {
            retval = true;
        }
        return retval;
    }

    void replaceSystem(String newSystem) {
        int sysPosition = systemStack.size() - 1;
        // The stack must not be empty, or the index is -1 and set() throws.
        systemStack.set(sysPosition, newSystem);
    }

    // Default to 'guest' user when adding a new system (typically 'alex' for local system, and 'guest' for all others) //
    public void addSystem(String sysName) {
        systemStack.add(sysName);
        // Entering a new system resets the failed password count. addSystemWithUsername does not
        // reset it.
        failedPasswordAttempts = 0;
        String cUser = "guest";
        // Only "local" starts as alex. Every other system starts as the guest user until a login
        // replaces it.
        if (sysName.equals("local")) {
            cUser = "alex";
        }
        userStack.add(cUser);
    }

    // Create a new node on the System Stack with a Username //
    void addSystemWithUsername(String sysName, String username) {
        systemStack.add(sysName);
        userStack.add(username);
    }

    public String getCurrentUser() {
        String retval = "";
        int users = userStack.size();
        // Callers get "" when no user is on the stack. This state is also logged as an error.
        if (users <= 0) {
            Log.e(TAG, "不该出现在此处 - 无用户");
            retval = "";
        } else {
            retval = userStack.get(users - 1);
        }
        return retval;
    }

    boolean isValidUser(String userName, String systemName) {
        boolean retval = false;
        // Names are compared case-sensitively. Only axis and zero have valid users, so every other
        // system returns false.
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

    void replaceUser(String newUser) {
        // Replaces the top user. On an empty stack it pushes one instead.
        if (userStack.size() > 0) {
            userStack.remove(userStack.size() - 1);
        }
        userStack.add(newUser);
    }

    // *****  CORE SYSTEM/COMMAND DATA RETRIEVAL METHODS   ******//

    public String getCurrentPrompt() {
        String cSystem = getCurrentSystem();
        String cPrompt = DB.getPromptBySystem(cSystem);
        String cUser = getCurrentUser();
        // Every user except guest gets level- and system-specific prompts, and each match returns
        // early. Guests only see login prompts.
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
                // The match is on the suffix, so any level068Mode ending in "abort" or "code"
                // selects these prompts.
                if (level068Mode.endsWith("abort")) {
                    return "停止(y/n)？";
                } else if (level068Mode.endsWith("code")) {
                    return "关闭密码：";
                }
            } else if (currentLevel == 69) {
                // On level 69 the maim GUID prompt is checked before the email-send prompts, so it
                // wins while the current system is maim.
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

            // A user named "forgot" only changes cPrompt and does not return. The override_install
            // check below can still replace it.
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
            if (cSystem.equals("axis")) {
                cPrompt = "axis-username> ";
            } else if (cSystem.startsWith("home")) {
                cPrompt = "home-username> ";
            } else if (cSystem.startsWith("mine")) {
                cPrompt = "username: ";
            }
            // Once a login name has been entered, the username prompt becomes a password prompt.
            // For systems other than axis or home*, this is always "password: ", even when the DB
            // prompt was kept above.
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

    private String insertSuccessMessage(String contentWithPrompt, String sucMsg) {
        if (sucMsg != null && !sucMsg.equals("")) {
            String breakString = "\n";
            // The last line break, or the last '|' if there is no line break, is replaced by
            // sucMsg, and the separator itself is dropped. For example, "ok\nalex> " with "DONE"
            // becomes "okDONEalex> ". A separator at index 0, or no separator, appends sucMsg at
            // the end instead.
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
        boolean successFlag = false;
        String cSystem = getCurrentSystem();
        // The system, prompt and user are read before advanceToNextLevel runs, so the DB lookup
        // sees the state the player was in when typing the input.
        String cPrompt = getCurrentPrompt();
        String cUser = getCurrentUser();
        String retval = DB.getInfoOnSuccess(userInput, currentLevel, cSystem, cPrompt, cUser);

        if (currentLevel == 1) {
            if (true) {
                successFlag = true;
            }
        } else if (currentLevel == 2) {
            if (userInput.equals("help")) {
                successFlag = true;
            }
        } else {
            // For levels after 2, success comes from the DB lookup above.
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

            advanceToNextLevel();

            // This is read after the level has been advanced, so it is the goal message for the
            // new level number. A '^' in the stored text becomes a line break.
            String successMsg1 = DB.getGoalMessage(currentLevel, "success").replace("^", "\n");
            // The command count restarts at zero for every newly reached level.
            commandCount = 0;
            // Levels below 71 get a numbered banner. Any higher level gets the final-goal banner
            // instead.
            if (currentLevel < 71) {
                successMsg = "[ALLPAUSE]\n------------------------------\n" +
                        "成功到达关卡" + String.valueOf(currentLevel)
                        + "\n" + successMsg1
                        + "\n------------------------------\n";
                // Here currentLevel is already 2, so the player has just cleared level 1. The
                // current prompt is appended for that case only.
                if (currentLevel == 2) {
                    successMsg = successMsg + "\n" + getCurrentPrompt();
                }
            } else {
                successMsg = "[ALLPAUSE]\n------------------------------\n" +
                        "已达成最终目标\n"
                        + successMsg1
                        + "\n------------------------------\n";
            }
        }
        return successMsg;
    }

    public void advanceToNextLevel() {
        // The level is incremented before it is saved, so the stored value is the new level.
        // Starting from the initial -1, the first call stores 0.
        currentLevel = currentLevel + 1;
        // Save current level
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("hr__current_level", currentLevel);
        // commit() writes synchronously, so the level is persisted before this method returns.
        ed.commit();
    }

}
