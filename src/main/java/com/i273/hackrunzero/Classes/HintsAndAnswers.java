/*
 * Maps a zero-based level number to a hint or a solution text for a terminal-style puzzle game,
 * with all player-facing strings in Chinese. One lookup method holds an if-else chain in which
 * each branch is one level and carries both a hint and an answer, and a boolean flag picks which
 * of the two is returned. Two public wrappers call that lookup. They return a fixed closing
 * message for level 72 before any lookup, turn an empty result into a fallback notice, and
 * otherwise prepend a numbered heading. Nothing is stored between calls, so the methods need no
 * setup and can be called in any order.
 */
package com.i273.hackrunzero.Classes;

import android.content.Context;

/**
 * Has only static methods and no fields, so callers use it without creating an instance and calls
 * share no state.
 */
public class HintsAndAnswers {

    /**
     * Returns the hint text when isHint is true and the solution text otherwise, for levels 0 to
     * 70. Any other level, including negative values, yields the empty string. The search is
     * linear, so level 70 is reached only after 70 failed comparisons. Example: theLevel 3 fails
     * against 0, 1 and 2, matches on the fourth test, and with isHint false returns "localhost>
     * chat".
     */
    public static String getRawHintOrAnswer(boolean isHint, int theLevel) {

        // Starts empty so that a level with no branch returns "", which both wrappers treat as the
        // signal for their fallback notice.
        String hintOrAnswer = "";

        // Each branch checks the next level number in turn, starting at 0
        int i = 0;
        // Each test compares against i before the post-increment, so the nth branch in source
        // order answers level n-1. Inserting or removing a branch anywhere in the chain renumbers
        // every later level and shifts which text each wrapper returns for a given number.
        if (theLevel == i++) {
            // Inside every branch the flag chooses between two string literals. The else branch at
            // the end also assigns a literal, so this method never returns null.
            if (isHint) {
                hintOrAnswer = "登陆app接受提议。";
            } else {
                // For the first two levels the answer text is identical to the hint, so the two
                // wrappers show the same body there and differ only in heading.
                hintOrAnswer = "登陆app接受提议。";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "点击‘开始’按钮。";
            } else {
                hintOrAnswer = "点击‘开始’按钮。";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                // Hints describe the goal in prose without the exact input, while the matching
                // answer gives the literal commands.
                hintOrAnswer = "你启动了你的本地服务器，现在可以在上面输入命令了。试试输入'help'获取命令列表。";
            } else {
                // Answers are written as terminal transcripts: the prompt the game shows, then ">
                // " or ": ", then the text the player types.
                hintOrAnswer = "localhost> help";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "目前你只能在服务器上运行为数不多的几条命令。全运行一遍试试看吧。";
            } else {
                hintOrAnswer = "localhost> chat";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你需要查看聊天记录完成此关卡。";
            } else {
                hintOrAnswer = "chat> 86";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "如果你收到了聊天邀请，接受完成此关卡。";
            } else {
                hintOrAnswer = "接受来自[未知]的聊天邀请 (y/n)？ y";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "现在你应该可以在本地服务器上使用一条新命令了。使用该命令查看信息。遵照你收到的信息上的指示。";
            } else {
                hintOrAnswer = "localhost> get axis";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你刚刚在你的本地服务器上下载了一个新程序。运行该程序完成此关卡。";
            } else {
                hintOrAnswer = "localhost> axis";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你要使用axis程序进行登陆。你知道你的用户名是alex，但你不知道密码是什么。试着使用'forgot password'功能。然后检查邮件。";
            } else {
                // Several answers need more than one input. The inputs are joined with \n and
                // listed in the order they must be entered.
                hintOrAnswer = "axis-username> alex\naxis-password> tempy";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你登陆了位于Axis的账号。查看系统中有什么可以使用的命令和信息。";
            } else {
                hintOrAnswer = "axis/alex> mail\nalex.mail> mission";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "未知用户坚持要你下载email的附件程序。查看Axis邮件程序的帮助命令。";
            } else {
                hintOrAnswer = "alex.mail> down mission";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你下载了'monitor'程序，现在只需要安装至你的Axis系统。查看帮助命令。";
            } else {
                hintOrAnswer = "axis/alex> monitor";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "这项任务没有你想象中的那样困难。查看你的成就找找你要做的下一步。";
            } else {
                hintOrAnswer = "alex.mail> start";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "未知用户说你的同事会需要你帮助他们找回密码。在Axis系统上使用帮助功能查看如何可以帮助他们。你可能需要更多的信息才能帮助他们，如果需要的话，请多次查看系统。";
            } else {
                // A multi-step answer can chain into a sub-program: the first line opens it and
                // the following lines are typed at that program's own prompt.
                hintOrAnswer = "axis/alex> helpdesk\nhelpdesk> helpme\nhelpdesk> hiagain";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "现在你知道需要帮助的同事的用户名了。现在使用帮助台系统变更用户'alice'的密码。";
            } else {
                hintOrAnswer = "helpdesk> pwd\nEnter username: alice";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你重置了Alice的密码，她给你发了一个信息。查看你的Axis email。";
            } else {
                hintOrAnswer = "alex.mail> thanks";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "看过Alice的信息之后，你知道了她可以利用她的‘password’密码'jump'至她的工作站。现在你知道她的用户名和密码了，而且你还是个黑客...";
            } else {
                hintOrAnswer = "axis/alex> jump alice\npassword: password";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你成功的登陆了Alice的工作站，挖掘了能找到的所有信息。你现在可以使用'web'命令查看公司的网站（使用书签页面的网址）。在“关于我们”的页面上，有个叫Mark的人的词条里面出现了两次拼写错误的单词。试试能不能借此进入Mark的工作站。";
            } else {
                // The answer gives the credentials as a short transcript, while the hint only
                // points to where they can be worked out.
                hintOrAnswer = "axis/alex> jump mark\npassword: pairakeet";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "这项任务没有你想象中的那样困难。去Mark系统看看有什么可以挖掘的。";
            } else {
                hintOrAnswer = "mark.mail: alex";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你刚刚得知了你的新上司的名字，返回axis email程序查看新消息。";
            } else {
                hintOrAnswer = "axis.mail> power";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你刚刚得知了你的同事的名字，返回axis email程序查看新消息。";
            } else {
                hintOrAnswer = "axis.mail> eric";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "Eric的email 'hey'告知了axis系统上的秘密'class'命令。秘密命令是不会出现在帮助命令中的。";
            } else {
                hintOrAnswer = "axis/alex> class";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你刚刚得知了秘密'class'命令的使用方法，但你没有访问的权限。返回你的axis email程序查看有没有可以帮助你的新消息。新email里面可能会有帮助你进入其他工作站的信息。";
            } else {
                hintOrAnswer = "axis/axex> jump eric\npassword: check";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你进入了Eric的工作站。在Eric的系统挖掘一下，完成此关卡。";
            } else {
                hintOrAnswer = "eric> class";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你在Eric系统上运行了秘密命令'class'。返回你的axis email程序检查是否有信息。";
            } else {
                hintOrAnswer = "axis.mail> butthead";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "查看你的Axis系统中的3封新信息。里面的内容可以帮助你进入其他员工的工作站。";
            } else {
                hintOrAnswer = "axis/alex> jump bob\npassword: beer";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你刚刚黑进了Bob的工作站。他的系统上面的信息可以帮助你黑进另一个工作站。";
            } else {
                hintOrAnswer = "axis/alex> jump eve\npassword: mustang";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你需要登入Eve的email中提到的网站继续。记住里面提到的秘密命令，然后在合适的工作站中运行。你需要使用它给另一名用户发一封“特别”的信息。";
            } else {
                // The longest answer covers a whole session. It logs into another workstation,
                // runs a program there and confirms a prompt, exits back out, sends from that mail
                // program, and finally returns to the player's own mail. Each step sits on its own
                // line in the order required.
                hintOrAnswer = "axis/alex> jump eric\npassword: check\neric> fslm\nfslm> look eve2020\nfslm.eve2020> xxx\nAre you sure... (y/n)? y\nfslm> exit\neric> mail\neric.mail: conduct\neric.mail: exit\neric> exit\naxis/alex> mail\naxis.mail> raise";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你升职了，获取了更高的权限，现在试试能否利用新权限获取更多的信息。";
            } else {
                hintOrAnswer = "axis/axel> class";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "升职后你就可以使用公司的秘密分类命令了。使用帮助命令查看系统上可以使用命令和信息。";
            } else {
                hintOrAnswer = "axis/alex> class\ntype secret";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "此关卡没有看起来那样难。返回你的Axis email程序查看是否有新信息。";
            } else {
                hintOrAnswer = "axis.mail> secret";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "查看新Axis email信息。Alice需要你的帮助，你可以使用她信息中的网站找到她想要寻找的东西。找到她提到的东西，然后将正确的id'send'给她。";
            } else {
                // Mail-sending answers list every prompt of the send dialog, including the y
                // confirmation. The message body line holds the value this level asks the player
                // to deliver.
                hintOrAnswer = "axis.mail> send alice\nEnter email subject: hi\nEnter email message: 3558\nSend email (y/n): y";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "注意：完成此关卡需要达成两个关键目标。\n第一个目标：为Alice找到合适的公寓。在她的工作站中挖掘信息。查看新系统，上面有关于与Alice住在同一所公寓的员工的信息。\n\n第二个目标：如果Alice可以使用家庭系统连接工作系统的话，尝试连接另一名员工的系统。";
            } else {
                // Both strings for this level start with the same note that two goals are needed.
                // The answer text labels its steps as those for the first goal and separates two
                // login sequences with a blank line.
                hintOrAnswer = "注意：完成此关卡需要达成两个关键目标。\n此为完成第一个目标的步骤：\nalice> home\nhome-username> alice\nhome-password> fluffy\n\nalice> home\nhome-username> hedy\nhome-password> prada";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你成功的黑进了Hedy的公寓。查看邮件找到需要做的下一步。你可能需要你的技术支持技能帮助她解决账户问题。";
            } else {
                // Parenthesised Chinese lines inside an answer describe actions to take rather
                // than text to type, here reading mail on two different systems before the typed
                // commands begin.
                hintOrAnswer = "（在Hedy的家庭系统中查看email）\n（在你的Axis系统上查看你的email）\naxis/alex> helpdesk\nhelpdesk> pwd\nEnter username: hedy\nhelpdesk> exit\naxis/alex> jump hedy\npassword: temppass";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你成功的黑进了Hedy的工作站。（多次）查看她的email完成此关卡。";
            } else {
                hintOrAnswer = "hedy.mail> code\nhedy.mail> sorry";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你得知了Zorn博士的验证码被改成了'ac99'，查看过你最新的email信息，找找可以用这个验证码的地方。";
            } else {
                hintOrAnswer = "axis/alex> class\nclass> type topsecret\nAuthorization Code: ac99";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "这项任务没有你想象中的那样困难。你现在应该可以查看绝密文件了。";
            } else {
                hintOrAnswer = "axis/alex> class\nclass> type topsecret";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "Z.E.R.O.建议你黑进另一名员工的工作站，他们不知道具体信息，但是知道该员工在另一个网站上的用户名。前往那个网站，根据你对那个员工的了解破解他的账户。查看那个账户后，你应该可以找到帮助你进入他们的工作站的信息。";
            } else {
                // Some answers mix typed commands with parenthesised instructions for steps
                // outside the terminal, such as using a web page or playing a message. Those lines
                // guide the reader and are not input.
                hintOrAnswer = "(ToucanTelecom.com)\nusername: wallyman\npassword: (anything)\n(点击'HERE'查看更多选项)\n谁最火辣？hedy\n(进入账户，查看语音消息，听取语音消息)\naxis/alex> jump wally\npassword: pie";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你成功的登入了Wally的工作站，现在你需要找寻你的下一个线索。他是IT主管，所以也许你能找到他“隐藏”在某个地方的信息。仔细查看他系统上对命令的相应。找到后即可从他的系统上发送email完成此关卡。";
            } else {
                hintOrAnswer = "wally> lsa\nwally> cd docs\nwally/docs> type diary\nwally/docs> mail\nwally/docs> send elise\nEnter email subject: hi\nEnter email message: i quit\nSend email (y/n): y\nwally/docs> quit";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你帮助Wally辞职后收到了一封emails。你需要变更一下某人的账户状态，你需要用到你的技术支持技能。";
            } else {
                hintOrAnswer = "axis/alex> helpdesk\nhelpdesk> deac\nEnter expired username: wally";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你升职了，获得了更多的权限。查看新email，找寻新信息。";
            } else {
                hintOrAnswer = "axis/alex> class\nclass> type zornplan";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "新email中的信息可以帮助你进入另一名员工的工作站。";
            } else {
                hintOrAnswer = "axis/alex> jump zorn\npassword: pluto";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你黑进了Zorn博士的工作站，他的系统中有完成此关卡需要的信息。";
            } else {
                hintOrAnswer = "zorn> trans\nTake 'monitor' offline (y/n): y\ntrans: word";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "查看Axis上的email找寻下一步。你需要运用你的主管身份对某系统进行操作。";
            } else {
                // The answer prompts for three credentials in sequence, each taken from earlier
                // levels, before a final y/n confirmation.
                hintOrAnswer = "axis/alex> helpdesk\nhelpdesk> core\ncore: shutdown\nIT Head Support password: tempy\nCEO password: pluto\nCEO Authentication Code: ac99\nShutdown Axis systems (y/n): y";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你关闭了Axis的核心系统，回到了本地服务器。其他员工可能会受到此举影响。返回你的Axis账户查看下一步线索。";
            } else {
                hintOrAnswer = "axis/alex> helpdesk\nhelpdesk> pwd\nEnter username: toni\nhelpdesk> exit\naxis/alex> jump toni\npassword: pwd";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你黑进了Toni的工作站。查看她的系统中的信息完成此关卡。";
            } else {
                hintOrAnswer = "toni> mail\ntoni.mail: out";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你将在此关卡收到一封可以帮助你进入新系统的email。发件人告诉了你一些你可能会用到的线索。";
            } else {
                hintOrAnswer = "axel/alex> jump toni\npassword: pwd\ntoni> mine\nusername: toni\npassword: gold";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你黑进了Toni的采矿系统。她在email中提到环境系统可能出现了问题。查找可能的信息完成此关卡。";
            } else {
                // Later answers repeat the full login path from earlier levels, so each answer can
                // be followed from the top-level prompt without relying on the previous level's
                // state.
                hintOrAnswer = "axel/alex> jump toni\npassword: pwd\ntoni> mine\nusername: toni\npassword: gold\nmine/toni> env\n(return to your email program)\nalex.mail: env";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "Ivan要求你不要再操纵环境系统了。再操作试试看会发生什么。终于你收到了关于操作另一个账户的email。不过目标账户和你想象的不一样。";
            } else {
                hintOrAnswer = "axel/alex> jump toni\npassword: pwd\ntoni> mine\nusername: toni\npassword: gold\nmine/toni> env\n（返回你的email程序）\nalex.mail: off\nalex.mail: exit\naxis/alex> jump toni\npassword: pwd\ntoni> mine\nusername: ivan\npassword: zorn";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "查看Ivan的采矿系统完成此关卡。";
            } else {
                hintOrAnswer = "mine/ivan> med\nmedDB: search morgue\nmedDB: search notes";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "在你的Axis email程序上查看来自Toni的信息。你需要前往她提到的网站，遵照上面的指示进行行动。注意你需要在你的本地服务器上完成此关卡。";
            } else {
                hintOrAnswer = "localhost> get zct";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "查看新Axis email完成此关卡。";
            } else {
                hintOrAnswer = "alex.mail: afraid\nalex.mail: zombies";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "Z.E.R.O.的email中提到的网页上包含着关于新计算机系统的信息。进入该系统查看她的“主要”任务。你应该可以看到能帮助你完成此关卡的一两首诗（poem）。";
            } else {
                // A question-and-answer dialog: each line pairs a Chinese question prompt with the
                // reply to type, in the exact order the dialog asks them.
                hintOrAnswer = "mine/toni> maim\n你好，你是哪位？alex\n你需要什么帮助？prime\nAxis Electricity当前的CEO是谁？zorn\nAxis Electricity是何时创建的？1900\n我的幸运数字是多少？7\n这是不是很荒谬？n\n我们完事了吗？n\n只是一个词：poem\n我的幸运数字是多少？7\n其他唯一... ？ y";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你会收到几封来自ZCT的新email。查看所有email继续。";
            } else {
                hintOrAnswer = "alex.mail: alice\nalex.mail: hedy\nalex.mail: toni\nZCT: feed";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你的Axis系统上的新email中含有帮助你进入另一个工作站的信息。你需要一位古典音乐作曲家完成此关卡。";
            } else {
                hintOrAnswer = "axis/alex> jump rex\npassword: bach";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你黑进了Rex的工作站。在连接程序中，你需要变更设置文件破坏与僵尸之间的连接。变更设定后，需应用后方能生效。变更后程序会关闭，所以如果需要的话，需要重置命令。";
            } else {
                // The edit steps show one configuration line before and after the change, then a
                // button press and an apply command, because the change only takes effect once it
                // is applied.
                hintOrAnswer = "rex> comm\ncomm> edit\nChange this line:\nangular_constant=3.002\nTo this line:\nangular_constant=3.002x\n(press the 'close' button)\ncomm> apl";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "此关卡没有看上去那样困难。查看你的Axis email程序中的新email。";
            } else {
                hintOrAnswer = "alex.mail: faith";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "来自Z.E.R.O.的新信息帮助你进入一个全新的系统。进入新系统后搜索网络地址。你需要变更Rex系统上的连接程序完成此关卡。你需要变更两项内容，首先你需要让系统恢复上线。（记住'reset'命令），然后你需要将地址变更为另外的地址。";
            } else {
                hintOrAnswer = "alex.mail: losing\nalex.mail: down losing\nalex.mail: exit\naxis/alex> zero\nzero/ ntwk\nzero/ exit\naxis/alex> jump rex\npassword: bach\nrex> comm\ncomm> reset\ncomm> edit\nChange this line:\ncmd_address=334.02.842\nTo this line:\ncmd_address=773.23.001\n(press the 'close' button)\ncomm> apl";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "在你的Axis系统上查看Aldo的email，然后查看他提到的系统完成此关卡。";
            } else {
                hintOrAnswer = "alex.mail: sleep\nZCT: feed";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你需要想办法躲开攻击。你可以在Axis系统上找到答案。";
            } else {
                hintOrAnswer = "axis.email: end";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你的Axis email上收到了一封新信息，可以帮助你跳转至另一个系统。注意信息中包含了账户信息的线索。";
            } else {
                // The trailing parenthetical tells the player that the password must be typed in
                // capital letters.
                hintOrAnswer = "axis/alex> zero\nzero/ jump aldo\npassword: EYE\n（全大写）";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你黑进了Aldo的工作站。在他的系统上找到黑进另一个工作站的方法。答案就在信息中。";
            } else {
                hintOrAnswer = "zero/ jump cara\npassword: carbon";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "Cara在她的系统上给你留下了一些关于下一步的指示。你需要找到完成此关卡的正确词汇。";
            } else {
                hintOrAnswer = "cara> cure\nEnter Sequence: axle";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你可以在两封email中找到想要的信息。第一个信息中包含找寻第二个信息的线索。";
            } else {
                hintOrAnswer = "axis/alex> jump ivan\npassword: cara";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "此关卡没有看上去那样困难。在Ivan的工作站中找寻完成此关卡的信息。";
            } else {
                hintOrAnswer = "ivan> zcd";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你控制了僵尸，它们会对zcd中的简单命令做出回应。你可以查看所有可以使用的命令。你需要变更僵尸所在的位置并找寻“道具”以完成此关卡。";
            } else {
                hintOrAnswer = "ZomCon: ctl move axis\nZomCon: ctl get alice";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "僵尸仍在你的控制之下，但你无法控制人形士兵。看看能否找到可以完成此关卡的命令。";
            } else {
                hintOrAnswer = "ZomCon: ctl move zenith\nZomCon: ctl atk soldiers";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你需要再次控制僵尸完成此关卡。你需要变更他们所在的位置，拿取另一件“道具”。如果不能直接拿到的话，想想有什么其他办法。";
            } else {
                hintOrAnswer = "ZomCon: ctl move sector 13\nZomCon: ctl look\nZomCon: ctl get chains";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "一封新email告诉了你需要返回哪个系统。在该系统中搜索找寻下一步。还会有另一封邮件中包含完成此关卡的信息。";
            } else {
                hintOrAnswer = "axis/alex> jump zorn\npassword: pluto\nzorn> nap\nAbort (y/n)? y\nDeactivation code: peace";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你的Axis系统将会收到两封新信息。遵照指示将合适的信息递送至合适的地方。你可以用之前使用过的单词完成此关卡的前半部分。然后你将收到另一封信息，继续完成接下来的步骤。返回信息中提到的系统完成你的任务。";
            } else {
                hintOrAnswer = "axis.mail> send toni\nEnter email subject: hi\nEnter email message: axle\nSend email (y/n): y\naxis/alex> jump toni\npassword: pwd\ntoni> mine\nusername: toni\npassword: gold\nmine/toni> maim\nEnter nuke GUID: k!55my@55";
            }
        } else if (theLevel == i++) {
            if (isHint) {
                hintOrAnswer = "你完成了你的任务！返回你的本地服务器，查看最终的ZCT反馈结束游戏！";
            } else {
                hintOrAnswer = "localhost> zct\nZCT: feed";
            }
        } else {
            i++;
            // Reached for every level below 0 or above 70. The empty string set here is exactly
            // what both wrappers compare against.
            hintOrAnswer = "";
        }

        // Single exit point: every branch only assigns hintOrAnswer, so the chosen text or "" is
        // returned here.
        return hintOrAnswer;
    }

    /**
     * Builds the hint the player sees. Level 72 gets a fixed closing message, an empty lookup gets
     * a notice that no hint exists, and any other level gets a heading with the one-based level
     * number, a blank line, the hint, and a trailing newline.
     */
    public static String getHint(Context theContext, int theLevel) {

        // Checked before the lookup because no branch covers 72, so without this test it would
        // fall to the no-hint notice. getAnswer returns the same text for this level.
        if (theLevel == 72)
            return "你拯救了世界！Axis和Z.E.R.O.已不复存在。核武器也已被拆解。僵尸也被治愈了。你的女朋友们也安全了。现在可以去App Store看看有一款名叫'Hack Time'的新游戏哦！\n";

        // Passes true so the lookup takes the hint side of the matching branch.
        String hintOrAnswer = getRawHintOrAnswer(true, theLevel);
        // The lookup never returns null, so equals can be called on it directly. Levels 71 and
        // above 72, as well as negative levels, produce the notice. Otherwise the heading shows
        // theLevel + 1: theLevel 2 gives 线索3, then a blank line, the hint about the local server,
        // and a newline.
        if (hintOrAnswer.equals(""))
            return "此关卡没有线索供应。请利用已知信息完成关卡。";
        else
            return "线索" + String.valueOf(theLevel + 1) + ":\n\n" + hintOrAnswer + "\n";
    }

    /**
     * Mirrors getHint, but passes false to the lookup and uses a different heading word and
     * fallback notice. Both methods return the same closing text for level 72.
     */
    public static String getAnswer(Context theContext, int theLevel) {

        // Same special case as in getHint, tested first so level 72 never reaches the empty-string
        // fallback.
        if (theLevel == 72)
            return "你拯救了世界！Axis和Z.E.R.O.已不复存在。核武器也已被拆解。僵尸也被治愈了。你的女朋友们也安全了。现在可以去App Store看看有一款名叫'Hack Time'的新游戏哦！\n";

        // Passes false so the lookup returns the transcript-style solution instead of the prose
        // hint.
        String hintOrAnswer = getRawHintOrAnswer(false, theLevel);
        // An empty result means the level is outside 0 to 70. Otherwise the one-based heading is
        // built as in getHint, so theLevel 0 shows as 答案1.
        if (hintOrAnswer.equals(""))
            return "此关卡没有答案供应。请利用已知信息完成关卡。";
        else
            return "答案" + String.valueOf(theLevel + 1) + ":\n\n" + hintOrAnswer + "\n";
    }
}
