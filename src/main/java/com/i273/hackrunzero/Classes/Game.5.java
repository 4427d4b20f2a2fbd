package com.i273.hackrunzero.Classes;

/**
 * Holds the current level and one mode string per level. An empty mode means that level's special
 * circumstance has not been triggered yet.
 */
public class Game {
    //DB
    public DBAdapter DB;

    //Level Checks
    public int currentLevel = -1; //Initialise at -1 before a game is started

    //Globals
    String loginName = "";
    int commandCount = 0;

    //Special Circumstance Windows
    String level008Mode = "";
    String level012Mode = "";
    String level013Mode = "";
    String level015Mode = "";
    String level020Mode = "";
    String level022Mode = "";
    String level025Mode = "";
    String level027AliceMode = "";
    String level027Mode = "";
    String level031Mode = "";
    String level031emailMode = "";
    String level033Mode = "";
    String level034Mode = "";
    String level038Mode = "";
    String level038emailMode = "";
    String level043Mode = "";
    String level047Mode = "";
    String level048Mode = "";
    String level051Mode = "";
    String level053Mode = "";
    String level057Mode = "";
    public String level059Mode = "";
    String level068Mode = "";
    String level069Mode = "";
    String level069sendMode = "";
    String level069emailMode = "";

    /*******
     *
     * MAIL SYSTEM
     *
     ********/
    private String checkForMailCommands(String cPrompt,String input)
    {
        String systemCommandResult = "";
        String chkCommand;

        // Only mail systems, whose names end in "mail", are handled here. Any other system gets ""
        // back.
        if (getCurrentSystem().endsWith("mail")) {
            systemCommandResult = "";
            String theSystem = getCurrentSystem();
            String theUser = getCurrentUser();

            chkCommand = aliasCheck(input);

            if (chkCommand.equals("down") && this.currentLevel == 10) {
                systemCommandResult = " 使用方法：down [主题]";
            }
            else if (chkCommand.startsWith("down ") && (this.currentLevel == 10 || this.currentLevel == 57))
            {
                // Strips "down " and then every space, so "down mis sion" still matches "mission".
                chkCommand = chkCommand.replace("down ","");
                chkCommand = chkCommand.replace(" ","");
                if (chkCommand.equals("mission"))
                {
                    // At level 10 the download returns the success marker. At level 57, "mission"
                    // falls through to the already-downloaded message.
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
                            // An empty mode means the attachment has not been fetched yet. Setting
                            // "zero_downloaded" afterwards makes a repeat download report it as
                            // already present, and it also unlocks the "zero" command on axis.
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
                // Lists the entries stored under "/" for this system, level and user.
                String[] theMessages = DB.getFilesBySDUF(theSystem,this.currentLevel,theUser,"/");
                String newSystemCommandResult = "信息列表："+"\n "+"主题"+"     "+"邮箱";
                boolean messagesExist = false;
                for (int i = 0; i<theMessages.length; i++)
                {
                    // A message matching any condition here is left out of the listing. Matching
                    // uses startsWith, so "nope" also hides any subject beginning with "nope".
                    // Most entries hide a message only until its level's mode changes, but the ">=
                    // 32", ">= 39" and ">= 70" entries hide it for good.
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
                // If every listed message was hidden, this reports that no messages were found,
                // even though the database returned entries.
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
                // All spaces are removed, so "send al ice" addresses "alice".
                String toUsername = chkCommand.replace("send ","");
                toUsername = toUsername.replace(" ","");

                // Only these three sender, mailbox and recipient combinations start an email. Each
                // one sets a mode, and cPrompt is re-read after that, so the prompt appended at
                // the end is fetched after the change.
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
                // Any input not matched above is taken as a message subject. An empty result means
                // no such message, and the method then returns "" with no prompt added.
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
                    // Reading the reply clears the email mode, so the listing filter above shows
                    // "nope" and "huh" again unless a new wrong or invalid send sets the mode.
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
                        this.commandCount = 1000;
                    }
                    if (this.currentLevel == 53)
                    {
                        // level053Mode collects one "|name|" token per message read, and the
                        // contains check stops duplicates. For example, reading alice, hedy and
                        // then alice again gives "|alice||hedy|".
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
                    // The "end" message advances level059Mode when read at either level 59 or
                    // level 60.
                    if ((this.currentLevel == 59 || this.currentLevel == 60) && chkCommand.equals("end"))
                    {
                        this.level059Mode = "aldo_mail_read";
                    }
                    if (this.currentLevel == 68 && chkCommand.equals("hey") && this.level068Mode.equals("cousin_email"))
                    {
                        this.level068Mode = "cousin_email_read";
                    }
                    // This applies only from the initial empty mode, so reading "die" again cannot
                    // undo later level 69 progress.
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
            // Only non-empty results get the leading newline and the trailing prompt, so an empty
            // return still signals that this handler recognised nothing.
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

        // A mail system named like "axis|alex|mail" also passes this test, so axis commands are
        // recognised inside that mailbox as well as in the main axis system.
        if (getCurrentSystem().startsWith("axis")) {
            systemCommandResult = "";

            chkCommand = aliasCheck(input);

            // Helpdesk connects as the current user from level 13 onward, and its message has a
            // ticket count filled in.
            if (chkCommand.equals("helpdesk") && this.currentLevel >= 13)
            {
                addSystemWithUsername(chkCommand,getCurrentUser());
                systemCommandResult = DB.getSystemMessage(chkCommand,"connection");
                int theResult = 0;
                // Later checks overwrite earlier ones. Level 14 always ends at 2 whatever
                // level013Mode holds, 13 gives 1 or 2 depending on the mode, 33 and 44 give 1, and
                // every other level from 13 up leaves 0, shown as "(0) active tickets".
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
                // Only a count of exactly 1 uses the singular wording.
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
                // loginName is cleared before the user is checked, so a failed or refused jump
                // leaves it empty.
                this.loginName = "";
                String wsUserName = chkCommand.replace("jump ", "");
                wsUserName = wsUserName.replace(" ", "");
                if (!(isValidUser(wsUserName, "axis"))) {
                    systemCommandResult = "用户'" + wsUserName + "'在此系统上无工作站。";

                } else {
                    // Eric's workstation is closed from level 28 onward and Wally's from level 40
                    // onward, even though both remain valid users.
                    if (this.currentLevel>=28 && wsUserName.equals("eric"))
                    {
                        systemCommandResult = "此用户的工作站已关闭。";
                    } else if (this.currentLevel>=40 && wsUserName.equals("wally"))
                    {
                        systemCommandResult = "此用户的工作站已关闭。";
                    } else {
                        //OK to Switch Systems...
                        this.loginName = wsUserName;
                        // For example, "wally" becomes "ws_wally", the system prefix seen in the
                        // "ws_wally|wally|mail" mailbox.
                        String wsName = "ws_" + wsUserName; //Add WS_
                        systemCommandResult = DB.getSystemMessage(wsName, "connection");
                        systemCommandResult = systemCommandResult.replace("[LOGIN_NAME]", wsUserName);
                        // Removes the guest wording from the connection message, since LOGIN_NAME
                        // has already been filled with the target user.
                        systemCommandResult = systemCommandResult.replace(" guest's", "");
                        // The workstation is entered as "guest", while loginName keeps the user
                        // whose workstation was jumped to.
                        addSystemWithUsername(wsName,"guest");
                        cPrompt = getCurrentPrompt();
                    }
                }
            }
        else
            if (chkCommand.equals("monitor") && this.currentLevel >= 11)
            {
                // The install success marker is produced only at level 11. Later levels report the
                // program as already installed.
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
}
