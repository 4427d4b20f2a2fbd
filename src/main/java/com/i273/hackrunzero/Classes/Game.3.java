package com.i273.hackrunzero.Classes;

import java.util.Locale;

/**
 * Per-level story state for the terminal game. Each levelNNNMode string starts as "" (event not
 * yet fired), and the branches below move it forward through named stages. A stage name is matched
 * exactly here, so renaming one means renaming every string that compares against it.
 */
public class Game {

    public DBAdapter DB;

    /**
     * Starts at -1, which equals none of the level numbers tested below, so only the
     * level-independent branches ("class" and the "maim" fallback) can fire until a level is set.
     */
    public int currentLevel = -1;

    /**
     * Shared counter used by levels 38, 47, 48, 51 and 53. The only resets in this method are the
     * two "env" warnings for levels 47 and 48.
     */
    int commandCount = 0;
    String level005Mode = "";
    String level012Mode = "";
    String level013Mode = "";
    String level015Mode = "";
    String level019Mode = "";
    String level022Mode = "";
    String level024Mode = "";
    String level027AliceMode = "";
    String level027Mode = "";
    String level030Mode = "";
    String level031Mode = "";
    String level031emailMode = "";
    String level031subjectMode = "";
    String level031messageMode = "";
    String level033Mode = "";
    String level035emailMode = "";
    String level037Mode = "";
    String level038Mode = "";
    String level038emailMode = "";
    String level038subjectMode = "";
    String level038messageMode = "";
    String level039Mode = "";
    String level040Mode = "";
    String level041Mode = "";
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
    String level056Mode = "";
    String level058Mode = "";
    /**
     * The only mode field that is public; level 59's "times_up" stage is never set in this method.
     */
    public String level059Mode = "";
    String level062Mode = "";
    String level063Mode = "";
    String level065emailMode = "";
    String level066emailMode = "";
    String level067emailMode = "";
    String level068emailMode = "";
    String level068Mode = "";
    String level069Mode = "";
    String level069sendMode = "";
    String level069emailMode = "";
    String level069subjectMode = "";
    String level069messageMode = "";
    String level069maimMode = "";
    String levelNurkcahMode = "";

    // Works out the level-specific response to a command; returns "" when the level has nothing to add
    public String checkForLevelCommands(String cPrompt, String input) {

        // Stays "" when no branch applies, which tells the caller the level has nothing to add for
        // this command.
        String levelResponse = "";

        // prompts that count as the player's own machine
        boolean onLocalhost = false;
        // Mail and helpdesk interruptions on many levels check this flag, so they wait until the
        // player is on a prompt that does not start with one of these three prefixes.
        if (cPrompt.startsWith("localhost") || cPrompt.startsWith("axis-") || cPrompt.startsWith("ZCT")) {
            onLocalhost = true;
        }

        // Checked before any level, so while an override question is pending, no level event can
        // fire. Any answer other than "y" or "n", blank included, leaves the question pending and
        // returns "".
        if (!levelNurkcahMode.equals("")) {
            if (levelNurkcahMode.equals("override_install")) {
                if (!input.equals("")) {
                    if (input.equals("y")) {
                        levelNurkcahMode = "";
                        levelResponse = "\n覆盖成功[ALLPAUSE]状态正常。[ALLPAUSE]" + getCurrentPrompt();
                    } else if (input.equals("n")) {
                        levelNurkcahMode = "allow_install";
                        levelResponse = "\n不兼容软件未被覆盖。[ALLPAUSE]不兼容软件与原始操作系统耦合...[ALLPAUSE]恶意子系统已替换原始操作系统。[ALLPAUSE][OPEN_VIEW:NurkcahViewController]\n";
                        levelResponse += getCurrentPrompt();
                        levelNurkcahMode = "";
                    }
                }
            }
        } else if (currentLevel == 2) {
            // These command names fall through with "" so the caller handles them. On level 2
            // every other command is answered here: blank input echoes the prompt, anything else
            // is rejected.
            if (!input.equals("help") && !input.equals("h") && !input.equals("exit") && !input.equals("e") && !input.equals("nurkcah")) {
                if (input.equals("")) {
                    levelResponse = "\n" + cPrompt;
                } else {
                    levelResponse = "\n无法识别的命令：" + input +"\n" + cPrompt;
                }
            }
        } else if (currentLevel == 5 && (cPrompt.equals("localhost> ") || cPrompt.equals("接收来自[unknown]的聊天请求吗(y/n)？"))) {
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
                    contentWithPauses += getCurrentPrompt();
                    levelResponse = contentWithPauses;
                    // "accepted" matches neither stage above, so once the chat is shown, level 5
                    // produces no further responses here.
                    level005Mode = "accepted";
                } else {
                    levelResponse = "\n接收来自[未知]的聊天请求吗(y/n)？";
                }
            }
        } else if (currentLevel == 12 && cPrompt.equals("axis/alex> ")) {
            if (level012Mode.equals("")) {
                levelResponse = "\n命令终止。\n已接收Email。\n自: '未知'发送者\n至：'alex'\n主题：'start'\n" + getCurrentPrompt();
                level012Mode = "email";
            }
        } else if (currentLevel == 13 && cPrompt.equals("axis/alex> ")) {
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
            if (level022Mode.equals("")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'eric'\n至：'alex'\n主题：'chess'\n" + getCurrentPrompt();
                level022Mode = "email_eric_chess";
            }
        } else if (input.equals("class")) {
            if (cPrompt.equals("axis/alex> ") || cPrompt.equals("wally> ") || cPrompt.equals("wally/docs> ")) {
                // Levels 21-27 get the junior refusal and 28 and up open the class system. Below
                // 21 there is no response, but the success check still runs.
                if (currentLevel >= 21 && currentLevel <= 27) {
                    levelResponse = "\n没有高级技术支持权限的员工不可进入分类系统。[ALLPAUSE][SUCCESS:<class_junior>]\naxis/alex> ";
                } else if (currentLevel >= 28) {
                    addSystemWithUsername(input, getCurrentUser());
                    levelResponse = "\n分类系统正在启动。[ALLPAUSE][SUCCESS:<class_senior_member>]\nclass> ";
                }
            } else if (cPrompt.equals("eric> ") && currentLevel >= 23) {
                levelResponse = "\n无法在分类系统中运行另一个程序。用户'eric'已运行程序。[ALLPAUSE][SUCCESS:<class_eric>]\neric> ";
            }
            // Runs for every "class" command regardless of prompt or level, and splices any
            // success text into the response, even an empty one.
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
            if (input.equals("")) {
                level031Mode = "";
                level031subjectMode = "";
                level031messageMode = "";
                levelResponse = "\n取消发送email至'alice'\n" + getCurrentPrompt();
            } else if (level031Mode.equals("send_alice_subject")) {
                level031subjectMode = input;
                level031messageMode = "";
                // Starting a new subject clears the previous send result, so a stale reply email
                // is not delivered for the new draft.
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
                    // Only these three spellings count as correct, with case mattering: "3558"
                    // matches, but "ZENITH HEIGHTS" falls through to the wrong or invalid checks.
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

            // Counting starts only once level038Mode has left "". For example, with mode
            // "hacked_wally", the tenth counted command off localhost sends the hint.
            if (!level038Mode.equals("")) {
                commandCount++;
            }

            // if level038Mode = hacked_wally and command count exceeds threshold and not onLocalhost
            if (commandCount >= 10 && level038Mode.equals("hacked_wally") && !onLocalhost) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'Z.E.R.O.'\n至：'alex'\n主题：'hurry'\n" + getCurrentPrompt();
                level038Mode = "mail_zero_hint";
            }

            // This chain runs after the hint check in the same call, so a pending reply email
            // below can replace the hint response.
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
                    // Case-insensitive match using the default locale, so "I Quit" and "i quit"
                    // both count as correct.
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
            levelResponse = "\n命令终止。\n收到了Email。\n自：'Z.E.R.O.'\n至：'alex'\n主题：'lost'\n" + getCurrentPrompt();
            level043emailMode = "mail_zorn_lost";
        } else if (currentLevel == 43 && !level043Mode.equals("")) {
            // The shutdown needs, in order, "tempy", "pluto", "ac99", then "y". Any wrong entry
            // aborts the sequence and resets the mode to "".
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
                    // A single space keeps the response non-empty, so an unclear answer re-shows
                    // the prompt and the confirmation stays pending.
                    levelResponse = " ";
                }
            } else if (level043Mode.equals("core_shutdown")) {
                level043Mode = "core_shutdown_sent";
                levelResponse = "\n命令终止\n收到了Email。";
            } else if (level043Mode.equals("core_shutdown_sent")) {
                // Returns early, skipping the prompt appended below, so after the shutdown email
                // the level adds nothing.
                return "";
            }
            // Appended for every other outcome. Correct passwords leave the response "", so they
            // get only a newline and the prompt.
            levelResponse += "\n" + getCurrentPrompt();
        } else if (currentLevel == 44 && cPrompt.startsWith("localhost")) {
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
            commandCount++;
            if (commandCount > 1&& !onLocalhost) {
                level047Mode = "ivan_sent";
                levelResponse = "\n命令终止。\n收到了Email。\n自：'ivan'\n至：'alex'\n主题：'env'\n" + getCurrentPrompt();
            } else if (input.equals("env")) {
                levelResponse = "\n正在运行环境子系统接口。|医师主管'ivan'已锁定系统权限。|正在向'ivan'发送通知email。|已被环境系统拒绝。";
            }
        } else if (currentLevel == 47 && cPrompt.equals("mine/toni> ") && input.equals("env")) {
            levelResponse = "\n正在运行环境子系统接口。|医师主管'ivan'已锁定系统权限。|正在向'ivan'发送通知email。|已被环境系统拒绝。";
            levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
            level047Mode = "ivan_warned";
            commandCount = 0;

        } else if (currentLevel > 48 && cPrompt.equals("mine/toni> ") && input.equals("env")) { //could be higher as well
            levelResponse = "\n环境系统处于下线状态。";
            levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
        } else if (currentLevel > 48 && cPrompt.equals("mine/ivan> ") && input.equals("env")) { //could be higher as well
            levelResponse = "\n环境系统处于下线状态。";
            levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
        } else if (currentLevel == 48 && level048Mode.equals("ivan_warned")) {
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

            addSystemWithUsername(input, getCurrentUser());
            levelResponse = DB.getSystemMessage(input, "connection");
            levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();

        } else if (currentLevel == 49 && level049Mode.equals("both")) {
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
            // Every level 51 command is counted, and each email needs the count above 1001. The
            // second email also needs level051Mode to read "hedy_email_read", which this method
            // never sets.
            commandCount++;
            if (level051Mode.equals("") && commandCount > 1001 && !onLocalhost) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'hedy'\n至：'alex'\n主题：'afraid'\n" + getCurrentPrompt();
                level051Mode = "hedy_email";
            } else if (level051Mode.equals("hedy_email_read") && commandCount > 1001 && !onLocalhost) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'Z.E.R.O.'\n至：'alex'\n主题：'zombies'\n" + getCurrentPrompt();
                level051Mode = "zero_email";
            }
        } else if (currentLevel == 52 && cPrompt.startsWith("mine/") && input.equals("maim")) {
            addSystemWithUsername("maim", getCurrentUser());
            level052Mode = "who_you";
            levelResponse = "\n" + DB.getSystemMessage(input, "connection") + "\n" + getCurrentPrompt();
        } else if (currentLevel == 69 && cPrompt.startsWith("mine/") && input.equals("maim") && level069Mode.equals("ingredients_sent_to_toni")) {
            addSystemWithUsername("maim", getCurrentUser());
            level069maimMode = "enter_guid";
            // Level 69 connects through the "maim2" system message while registering the system as
            // "maim".
            levelResponse = "\n" + DB.getSystemMessage("maim2", "connection") + "\n" + getCurrentPrompt();
        } else if (cPrompt.startsWith("mine/") && input.equals("maim")) {
            levelResponse = "\n未找到MAIM程序。|再见，adios, bon voyage & ciao。\n" + getCurrentPrompt();
        } else if (currentLevel == 53) {
            commandCount++;
            if (commandCount >= 3 && level053Mode.equals("") && !onLocalhost) {
                levelResponse = "命令终止\n收到了(3)封email。\n至：'alex'";
                levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
                level053Mode = "emails_received";
            }
            // Success needs all four pipe-wrapped tokens in the mode string at once. Each tag
            // keeps its surrounding pipes, so one name cannot match inside another.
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
            // The first level 59 command only arms tracking. The end email waits for "times_up",
            // which this method does not set.
            if (level059Mode.equals("")) {
                level059Mode = "tracking_online";
            } else if (level059Mode.equals("times_up") && !onLocalhost) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'aldo'\n至：'alex'\n主题：'end'\n" + getCurrentPrompt();
                level059Mode = "email_aldo_end";
            }
        } else if (currentLevel == 62 && level062Mode.equals("")) {
            // Returns only the tag, with no newline or prompt, on the first level 62 command.
            levelResponse = "[ZOMBIE_vision]";
            level062Mode = "zombie_vision";
        } else if (currentLevel == 62 && level062Mode.equals("entering_sequence")) {
            // Any entry containing "axle", in any case, succeeds and keeps the mode, so the
            // sequence can be entered again. A blank line or any other entry leaves R&D mode.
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
            if (level068Mode.equals("abort")) {
                if (input.equals("n")) {
                    level068Mode = ""; // return to main
                    levelResponse = "正在终止拆卸命令";
                    levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
                } else if (input.equals("y")) {
                    level068Mode = "code";
                    // The response is still "" here, so this yields just a newline and the prompt.
                    levelResponse += "\n" + getCurrentPrompt();
                } else {
                    levelResponse += "\n" + getCurrentPrompt();
                }
            } else if (level068Mode.equals("code")) {
                level068Mode = "cousin_email";
                levelResponse = "正在退出\n核装备力量仍在提升。\n本地服务器系统上收到了紧急email。";
                levelResponse = "\n" + levelResponse + "\n" + getCurrentPrompt();
            }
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
                // The mode is not changed on either result, so the disarm code can be retried, and
                // success can be reported more than once.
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
            levelResponse = "\n命令终止。\nAxis邮箱收到语言信息。\n至：'alex'\n" + getCurrentPrompt();
            level069Mode = "voicemail_toni_favor_sent";
        } else if (currentLevel == 69 && !level069sendMode.equals("") && getCurrentSystem().endsWith("mail")) {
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
                    // Either "axle" alone or all four element names, in any case and any order,
                    // counts as correct. Only a correct send unlocks the maim2 connection.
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
            if (level069emailMode.equals("sent_toni_wrong")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'toni'\n至：'alex'\n主题：'bad'\n" + getCurrentPrompt();
                level069emailMode = "sent_toni_wrong_wait";
            } else if (level069emailMode.equals("sent_toni_correct")) {
                levelResponse = "\n命令终止。\n收到了Email。\n自：'toni'\n至：'alex'\n主题：'great'\n" + getCurrentPrompt();
                level069emailMode = "sent_toni_correct_sent";
            }
        }

        return levelResponse;
    }

}
