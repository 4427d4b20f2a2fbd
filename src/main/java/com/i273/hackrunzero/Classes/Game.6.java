package com.i273.hackrunzero.Classes;

// NOTE: This file shows one part of the Game class. This part holds the command handling for the
// helpdesk and workstation systems. It relies on these members, declared in other parts of the class:
//
//   public String getCurrentSystem()
//   void addSystemWithUsername(String sysName, String username)
//   public String getCurrentUser()
//   public String getCurrentPrompt()
//   private String insertSuccessMessage(String contentWithPrompt, String sucMsg)
//   public String checkForSuccess(String userInput)
//   private String aliasCheck(String input)

@SuppressWarnings("SpellCheckingInspection")
public class Game {

    // Reference to database
    public DBAdapter DB;
    public int currentLevel = -1;
    String loginName = "";
    private int failedPasswordAttempts = 0;
    String helpdeskMode = "";
    String level013Mode = "";
    String level038Mode = "";
    String level038dirMode = "";
    String level042Mode = "";
    String level043Mode = "";
    String level062Mode = "";
    String level068Mode = "";


    // This method displays text based on the current system and any mode being active (help desk)
    private String checkForHelpdeskCommands(String cPrompt, String input) {
        String helpdeskResponse;

        // Any system other than "helpdesk" yields an empty string, which marks the input as not
        // handled here.
        if (!getCurrentSystem().equals("helpdesk")) {
            helpdeskResponse = "";
        } else {

            // Only branches that set a non-empty text count as handled; "pwd" while a mode is
            // already set leaves it empty.
            helpdeskResponse = ""; // If response remains empty, the command must have been invalid
            String cSystem = getCurrentSystem();
            String cUser = getCurrentUser();

            String s = input;
            s = aliasCheck(s); // Making sure if the user input was an alias, then it revert it to the real command


            // Check to see if the user is trying to reset a password
            if (getCurrentPrompt().equals("输入用户名：")) {
                if (currentLevel == 13 && s.equals("alice")) {
                    helpdeskResponse = "用户'" + s + "'不存在或者你当前没有进入'alice'账户的权限。";
                } else if (currentLevel == 14 && s.equals("alice")) {
                    // Branches that return early build their own leading newline and prompt and
                    // skip the wrapping at the end of the method.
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
                    // Unknown names keep the mode, so the same prompt is shown again after the
                    // message.
                    helpdeskResponse = "用户'" + s + "'不存在或者你当前没有进入此账户的权限。";
                }

                // Check to see if the user is trying to deactivate an account
            } else if (getCurrentPrompt().equals("输入需要注销的用户名：")) {
                if (currentLevel == 39 && s.equals("wally")) {
                    // The success text is computed from the name "wally" before the mode is
                    // cleared.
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
                if (currentLevel != 43) {
                    helpdeskResponse = "当前无法运行C.O.R.E.程序。请稍后再试。";

                } else {
                    addSystemWithUsername(s, getCurrentUser());
                    helpdeskResponse = DB.getSystemMessage(s, "connection");
                    level043Mode = "";
                    // The prompt is re-read after the system switch so the trailing prompt belongs
                    // to the new system.
                    cPrompt = getCurrentPrompt();
                }

                // Check for help desk ticket commands
            } else if (s.equals("ls")) {
                String[] theTickets = DB.getTicketsBySL(cSystem, currentLevel);
                String helpdeskResponse1 = "帮助列表：\n 主题     信息";
                boolean ticketsExist = false;
                for (int i = 0; i < theTickets.length; i++) {
                    // On level 13, tickets starting with "hiagain" stay hidden while level013Mode
                    // is "" or "helpdesk". After the hedy reset on level 33 or the toni reset on
                    // level 44, every ticket is hidden.
                    if ((currentLevel == 13 && level013Mode.equals("") && theTickets[i].startsWith("hiagain")) || (currentLevel == 13 && level013Mode.equals("helpdesk") && theTickets[i].startsWith("hiagain")) || (currentLevel == 33 && helpdeskMode.equals("hedy_reset")) || (currentLevel == 44 && helpdeskMode.equals("toni_reset"))) {
                        // Ticket is hidden at this point
                    } else {
                        helpdeskResponse1 += "\n ";
                        helpdeskResponse1 += theTickets[i];
                        ticketsExist = true;
                    }
                }
                // When all tickets are hidden or none exist, the header is followed by the
                // not-found line.
                if (ticketsExist) {
                    helpdeskResponse = helpdeskResponse1 + "\n输入主题查看详情";
                } else {
                    helpdeskResponse = helpdeskResponse1 + "\n 未找到帮助信息";
                }


            } else if (s.equals("pwd")) {
                if (helpdeskMode.equals("")) {
                    helpdeskMode = "username_reset";
                    helpdeskResponse = "\n" + getCurrentPrompt();
                    return helpdeskResponse;
                }

                // Check for starting the Deactivate command
            } else if (s.equals("deac") && currentLevel >= 39) {

                helpdeskMode = "username_deactivate";
                helpdeskResponse = "\n" + getCurrentPrompt();
                return helpdeskResponse;

            } else {
                // If this was not a valid command, then check if it's ticket to read
                helpdeskResponse = DB.getFileContentsByLevel(cSystem, cUser, "/", s, currentLevel);
                // An empty lookup result means no ticket by that name, so the input stays
                // unhandled.
                if (!helpdeskResponse.equals("")) {
                    helpdeskResponse = "显示帮助信息：'" + s + "'\n" + helpdeskResponse;
                    // Reading "helpme" while level013Mode is "helpdesk" moves level 13 to its next
                    // stage.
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

        // Workstation system names carry the "ws_" prefix; anything else is left unhandled.
        if (!getCurrentSystem().startsWith("ws_")) {
            wsResponse = "";
        } else {

            wsResponse = ""; // If response remains empty, the command must have been invalid


            String s = input;
            s = aliasCheck(s); // Making sure if the user input was an alias, then it revert it to the real command


            // Check Wally's file commands from level 38 on
            if ((cPrompt.equals("wally> ") || cPrompt.equals("wally/docs> ")) && currentLevel >= 38) {

                if (s.equals("dir") || s.equals("directory") || s.equals("file") || s.equals("files") || s.equals("hide") || s.equals("hidden") || s.equals("show") || s.equals("visible")) {
                    // This is just information to redirect player to use the Help File command
                    wsResponse = "如需查看文件命令列表，输入'help file'";
                } else if (s.equals("cd")) {
                    // Usage information for the cd command
                    wsResponse = "使用方法：cd [目录]，目录为想要跳转至的目录。注意：输入'cd ..'前往'up'目录。";
                } else if (s.startsWith("cd ")) {
                    // All spaces are stripped after the prefix, so "cd  docs " and "cd d ocs" both
                    // give "docs".
                    String dir = s.replace("cd ", "");
                    dir = dir.replace(" ", "");
                    // Any cd attempt, "help file" or "lsa" marks level038Mode as "diary_read",
                    // even when the cd fails.
                    level038Mode = "diary_read";

                    // Only one level of directories exists: root to "docs" and back with "..".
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
                    String dir = "root";
                    // The listed directory follows the prompt, not level038dirMode.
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
                if (s.equals("trans")) {
                    String wsResponse1 = DB.getSystemMessage("trans", "connection");
                    // The first "trans" asks to shut down the monitor. Once level042Mode is set to
                    // any value, "trans" connects directly.
                    if (level042Mode.equals("")) {
                        wsResponse = wsResponse1 + "检测到未知/不安全后台程序'monitor'。|'monitor'运行中，传输系统无法运行。";
                        level042Mode = "monitor_confirm";
                    } else {
                        wsResponse = wsResponse1 + "未监测到恶意程序。|正在与终端服务器建立安全连接...|连接建立完成。";
                        level042Mode = "monitor_shutdown";
                        addSystemWithUsername("trans", getCurrentUser());
                    }

                    cPrompt = getCurrentPrompt();
                } else if (level042Mode.equals("monitor_confirm")) {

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
                        // While waiting for y or n, other input only repeats the prompt and keeps
                        // the mode. This early return also means "nap" is ignored until the
                        // question is answered.
                        wsResponse = "\n" + cPrompt;
                        return wsResponse;
                    }
                }

                // This check is separate from the "trans" chain, so it still runs after those
                // branches when level068Mode applies.
                if (s.equals("nap") && currentLevel == 68 && cPrompt.equals("zorn> ")) {
                    wsResponse = "核武器权限程序。|核装备力量提升，准备引爆。";
                    // Any earlier non-empty level068Mode value is replaced by
                    // "cousin_email_read_abort".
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
                addSystemWithUsername(s, getCurrentUser());
                wsResponse = DB.getSystemMessage(s, "connection");
                cPrompt = getCurrentPrompt();
            }


            // Check for the 'fslm' system
            else if (s.equals("fslm") && getCurrentUser().equals("eric") && currentLevel >= 27) {
                addSystemWithUsername(s, getCurrentUser());
                wsResponse = DB.getSystemMessage(s, "connection");
                cPrompt = getCurrentPrompt();
            }


            // Check for the 'home' system
            else if (s.equals("home") && getCurrentUser().equals("alice") && currentLevel >= 32) {
                // The login name and failed attempt count are cleared before connecting as
                // "guest", so each visit starts a fresh login.
                loginName = "";
                failedPasswordAttempts = 0;
                addSystemWithUsername("home", "guest");
                String wsResponse1 = DB.getSystemMessage("home", "connection");
                // The placeholder is filled with getCurrentUser() read after the switch to
                // "guest".
                wsResponse = wsResponse1.replace("[LOGIN_NAME]", getCurrentUser());
                cPrompt = getCurrentPrompt();
            }


            // Zombie cure system
            else if (s.equals("cure") && getCurrentUser().equals("cara")) {
                if (currentLevel == 62) {
                    wsResponse = "正在进入Z.E.R.O.僵尸R&D系统。|已读取当前研究程序。|输入元素正确顺序生成试剂。";
                    level062Mode = "entering_sequence";
                    cPrompt = getCurrentPrompt();
                } else if (currentLevel == 69) {
                    wsResponse = "正在注入僵尸治愈试剂。治愈试剂已注入所有感染僵尸体内。所有僵尸已被治愈！";

                    // The success text is inserted only when checkForSuccess returns something for
                    // "<cured_all>".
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
                wsResponse = "正在尝试与僵尸集群神经网络之间的连接...|连接失败。|此位置无法连接至僵尸控制装置。";
            }


            // Check for the 'mine' system
            else if (s.equals("mine")) {
                loginName = "";
                failedPasswordAttempts = 0;
                // Each user gets a separate mine system, named "mine|" followed by the user name,
                // and always logs in as "guest".
                addSystemWithUsername("mine|" + getCurrentUser(), "guest");
                String wsResponse1 = DB.getSystemMessage("mine", "connection");
                wsResponse = wsResponse1.replace("[LOGIN_NAME]", getCurrentUser());
                cPrompt = getCurrentPrompt();
            }


            // Check for the zombie control device
            else if (s.equals("zcd") && getCurrentUser().equals("ivan")) {
                wsResponse = DB.getSystemMessage(s, "connection");
                addSystemWithUsername(s, "ivan");
                cPrompt = getCurrentPrompt();

                // Add success at level 64
                if (currentLevel == 64) {
                    // The success tag is added only on level 64; other levels just connect.
                    wsResponse += "[ALLPAUSE][SUCCESS:<control_zombie_army>]";
                }

            }

            // Add line breaks and prompt
            if (!wsResponse.equals("")) {
                // Handled responses get a leading newline and the prompt, which has been refreshed
                // if the mode or system changed.
                wsResponse = "\n" + wsResponse + "\n" + cPrompt;
            }
        }
        return wsResponse;
    }

}
