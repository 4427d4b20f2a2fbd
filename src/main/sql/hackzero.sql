-- The game's database: the build turns this file into the asset hackzero.s3db with sqlite3.
PRAGMA user_version = 2;
CREATE TABLE system_table (name TEXT, content TEXT);
CREATE TABLE systems (system_code TEXT, prompt TEXT);
CREATE TABLE system_messages (system_code TEXT, message_type TEXT, message TEXT);
CREATE TABLE commands (system TEXT, command TEXT, help_command TEXT, desc_iphone TEXT, desc_ipad TEXT, level INTEGER, user TEXT DEFAULT 'all');
CREATE TABLE employees (system_code TEXT, first_name TEXT, password TEXT, login_level INTEGER DEFAULT 0);
CREATE TABLE files (system_code TEXT, user TEXT, folder TEXT DEFAULT '/', file_name TEXT, file_contents TEXT, level INTEGER, mailbox TEXT DEFAULT '');
CREATE TABLE goals (level INTEGER, system_code TEXT, prompt TEXT, employee_first_name TEXT, input TEXT);
CREATE TABLE goal_messages (level INTEGER, message_type TEXT, message TEXT);

INSERT INTO system_table VALUES ('db_name', 'hackzero');

-- Prompts of each system
INSERT INTO systems VALUES
 ('local', 'localhost> '),
 ('local|alex|chat', 'chat> '),
 ('local|alex|mail', 'local.mail> '),
 ('axis', 'axis/alex> '),
 ('axis|alex|mail', 'axis.mail> ');

INSERT INTO system_messages VALUES
 ('local', 'help', '本地服务器命令：'),
 ('local|alex|chat', 'connection', '正在运行聊天程序...|已连接至聊天服务器。输入''logs''查看聊天记录。'),
 ('local|alex|chat', 'help', '聊天程序命令：'),
 ('local|alex|chat', 'exit', '正在退出聊天程序。'),
 ('local_mail', 'connection', '正在打开本地邮箱...'),
 ('local_mail', 'help', '本地邮箱命令：'),
 ('local_mail', 'exit', '正在关闭本地邮箱。'),
 ('mail', 'help', '[LOGIN_NAME]的邮箱命令：'),
 ('mail', 'exit', '正在关闭[LOGIN_NAME]的邮箱。'),
 ('axis', 'connection', '正在连接Axis Electricity员工系统...|欢迎访问AXIS。请登陆。（忘记密码请输入''forgot''）'),
 ('axis', 'login', '登陆成功。欢迎回来，[LOGIN_NAME]。'),
 ('axis', 'help', 'AXIS系统命令：'),
 ('axis', 'exit', '正在断开与AXIS的连接。'),
 ('alt', 'help', '替代命令');

-- Commands: system, command, as listed by help, description, description (tablet), level, user
INSERT INTO commands VALUES
 ('local', 'help', '(h)elp', '显示可用命令', '显示可用命令', 2, 'all'),
 ('local', 'exit', '(e)xit', '退出游戏', '退出游戏', 2, 'all'),
 ('local', 'alt', 'alt', '显示替代命令', '显示替代命令', 3, 'all'),
 ('local', 'chat', '(c)hat', '运行聊天程序', '运行聊天程序', 3, 'all'),
 ('local', 'mail', '(m)ail', '打开本地邮箱', '打开本地邮箱', 6, 'all'),
 ('local', 'get', 'get', '下载文件', '下载文件', 6, 'all'),
 ('local', 'axis', '(a)xis', '连接AXIS系统', '连接AXIS系统', 7, 'all'),
 ('alt', 'ach', 'ach', '查看成就', '查看成就', 3, 'all'),
 ('alt', 'clr', 'clr', '清除屏幕', '清除屏幕', 3, 'all'),
 ('alt', 'hint', 'hint', '查看本关线索', '查看本关线索', 3, 'all'),
 ('alt', 'answer', 'answer', '查看本关答案', '查看本关答案', 3, 'all'),
 ('alt', 'notes', 'notes', '打开记事本', '打开记事本', 3, 'all'),
 ('alt', 'tips', 'tips', '查看提示', '查看提示', 3, 'all'),
 ('chat', 'help', '(h)elp', '显示可用命令', '显示可用命令', 3, 'all'),
 ('chat', 'logs', 'logs', '列出聊天记录', '列出聊天记录', 3, 'all'),
 ('chat', 'exit', '(e)xit', '退出聊天程序', '退出聊天程序', 3, 'all'),
 ('mail', 'help', '(h)elp', '显示可用命令', '显示可用命令', 6, 'all'),
 ('mail', 'ls', '(l)s', '列出信息', '列出信息', 6, 'all'),
 ('mail', 'exit', '(e)xit', '关闭邮箱', '关闭邮箱', 6, 'all'),
 ('mail', 'down', 'down', '下载信息附件', '下载信息附件', 10, 'all'),
 ('axis', 'help', '(h)elp', '显示可用命令', '显示可用命令', 7, 'all'),
 ('axis', 'exit', '(e)xit', '断开与AXIS的连接', '断开与AXIS的连接', 7, 'all'),
 ('axis', 'mail', '(m)ail', '打开AXIS邮箱', '打开AXIS邮箱', 8, 'all'),
 ('axis', 'monitor', 'monitor', '安装已下载的monitor程序', '安装已下载的monitor程序', 11, 'all');

INSERT INTO employees VALUES
 ('axis', 'alex', 'tempy', 0);

-- Chats, mails and documents: system, user, folder, name, contents, level, what a listing shows
INSERT INTO files VALUES
 ('local|alex|chat', 'alex', '/', '85', '自：admin|至：alex|新聊天服务器已上线。', 3, 'admin   新服务器'),
 ('local|alex|chat', 'alex', '/', '86', '自：未知|至：未知|他已经接受了提议吗？|还没有。不过他别无选择。|他的本地服务器会很快收到一条新命令。', 3, '未知    提议'),
 ('local|alex|chat', 'alex', '/', '87', '自：未知|至：alex|我们知道你在看。查看你的本地邮箱（mail），照信息上说的做。', 6, '未知    照做'),
 ('local|alex|mail', 'alex', '/', 'axis', '自：未知|至：alex|在本地服务器上输入''get axis''下载axis程序，然后运行它连接你公司的系统。', 6, '未知'),
 ('local|alex|mail', 'alex', '/', 'forgot', '自：AXIS密码帮助程序|至：alex|你的AXIS临时密码为：tempy|请使用用户名''alex''和此密码登陆。', 8, 'AXIS'),
 ('axis|alex|mail', 'alex', '/', 'mission', '自：未知|至：alex|附件：monitor|你的任务开始了。下载（down）这封信息的附件''monitor''，然后在AXIS上安装它。', 9, '未知'),
 ('axis|alex|mail', 'alex', '/', 'start', '自：未知|至：alex|monitor已上线，干得好。很快你的同事就会找你帮他们找回密码了。在AXIS上打开帮助台（helpdesk），帮他们一把。', 12, '未知');

-- The goal of each level: the state and input that complete it
INSERT INTO goals VALUES
 (3, 'local|alex|chat', 'chat> ', 'alex', 'chat'),
 (4, 'local|alex|chat', 'chat> ', 'alex', '<chat86>'),
 (5, 'local', 'localhost> ', 'alex', '<chat87>'),
 (6, 'local', 'localhost> ', 'alex', '<get_axis>'),
 (7, 'axis', 'axis-username> ', 'guest', 'axis'),
 (8, 'axis', 'axis/alex> ', 'alex', 'LOGGED IN'),
 (9, 'axis|alex|mail', 'axis.mail> ', 'alex', 'mission'),
 (10, 'axis|alex|mail', 'axis.mail> ', 'alex', '<downloaded_monitor>'),
 (11, 'axis', 'axis/alex> ', 'alex', '<installed_monitor>'),
 (12, 'axis|alex|mail', 'axis.mail> ', 'alex', 'start');

-- success: shown on reaching the level ('^' is a line break); achievement: listed by StatusActivity
INSERT INTO goal_messages VALUES
 (2, 'success', '你接受了提议。本地服务器已启动。'),
 (2, 'achievement', '接受了提议。'),
 (3, 'success', '你查看了可用命令。'),
 (3, 'achievement', '查看了本地服务器的命令。'),
 (4, 'success', '你打开了聊天程序。'),
 (4, 'achievement', '运行了聊天程序。'),
 (5, 'success', '你读到了一段关于你的聊天记录。'),
 (5, 'achievement', '查看了聊天记录86。'),
 (6, 'success', '你接受了来自未知用户的聊天。'),
 (6, 'achievement', '接受了聊天请求，读到了聊天记录87。'),
 (7, 'success', '你下载了axis程序。'),
 (7, 'achievement', '下载了axis程序。'),
 (8, 'success', '你连接了公司的AXIS系统。'),
 (8, 'achievement', '连接了AXIS系统。'),
 (9, 'success', '你用临时密码登陆了AXIS。'),
 (9, 'achievement', '找回密码，登陆了AXIS。'),
 (10, 'success', '你读到了任务信息。'),
 (10, 'achievement', '读到了任务信息。'),
 (11, 'success', '你下载了附件''monitor''。'),
 (11, 'achievement', '下载了monitor程序。'),
 (12, 'success', '你在AXIS上安装了monitor。'),
 (12, 'achievement', '安装了monitor程序。'),
 (13, 'success', '你的第一个任务完成了。'),
 (13, 'achievement', '完成了第一个任务。');

-- Levels 13-30: helpdesk, workstations, class, fslm
INSERT INTO systems VALUES
 ('helpdesk', 'helpdesk> '),
 ('ws_alice', 'alice> '), ('ws_alice|alice|mail', 'alice.mail: '),
 ('ws_mark', 'mark> '), ('ws_mark|mark|mail', 'mark.mail: '),
 ('ws_eric', 'eric> '), ('ws_eric|eric|mail', 'eric.mail: '),
 ('ws_bob', 'bob> '), ('ws_bob|bob|mail', 'bob.mail: '),
 ('ws_eve', 'eve> '), ('ws_eve|eve|mail', 'eve.mail: '),
 ('fslm', 'fslm> '),
 ('class', 'class> ');

INSERT INTO system_messages VALUES
 ('helpdesk', 'connection', '正在连接AXIS帮助台...|你有[HELPDESK_TICKETS]。输入''ls''列出帮助信息。'),
 ('helpdesk', 'help', '帮助台命令：'),
 ('helpdesk', 'exit', '正在退出帮助台。'),
 ('workstation', 'connection', '正在连接[LOGIN_NAME] guest''s的工作站...'),
 ('workstation', 'login', '已登陆[LOGIN_NAME]的工作站。'),
 ('workstation', 'help', '[LOGIN_NAME]的工作站命令：'),
 ('workstation', 'exit', '正在断开与[LOGIN_NAME]的工作站的连接。'),
 ('fslm', 'connection', '正在连接FSLM（寻找单身人士的爱）...|输入''look [用户名]''检索用户。'),
 ('fslm', 'help', 'FSLM命令：'),
 ('fslm', 'exit', '正在退出FSLM。'),
 ('class', 'help', '分类系统命令：'),
 ('class', 'exit', '正在退出分类系统。');

INSERT INTO commands VALUES
 ('axis', 'helpdesk', 'helpdesk', '打开帮助台', '打开帮助台', 13, 'all'),
 ('axis', 'jump', '(j)ump', '跳转至员工工作站', '跳转至员工工作站', 16, 'all'),
 ('axis', 'web', '(w)eb', '打开网页浏览器', '打开网页浏览器', 17, 'all'),
 ('local', 'web', '(w)eb', '打开网页浏览器', '打开网页浏览器', 17, 'all'),
 ('helpdesk', 'help', '(h)elp', '显示可用命令', '显示可用命令', 13, 'all'),
 ('helpdesk', 'ls', '(l)s', '列出帮助信息', '列出帮助信息', 13, 'all'),
 ('helpdesk', 'exit', '(e)xit', '退出帮助台', '退出帮助台', 13, 'all'),
 ('helpdesk', 'pwd', 'pwd', '重置用户密码', '重置用户密码', 14, 'all'),
 ('workstation', 'help', '(h)elp', '显示可用命令', '显示可用命令', 16, 'all'),
 ('workstation', 'ls', '(l)s', '列出文件', '列出文件', 16, 'all'),
 ('workstation', 'type', '(t)ype', '显示文件内容', '显示文件内容', 16, 'all'),
 ('workstation', 'mail', '(m)ail', '打开邮箱', '打开邮箱', 16, 'all'),
 ('workstation', 'exit', '(e)xit', '断开与工作站的连接', '断开与工作站的连接', 16, 'all'),
 ('workstation', 'web', '(w)eb', '打开网页浏览器', '打开网页浏览器', 17, 'all'),
 ('fslm', 'help', '(h)elp', '显示可用命令', '显示可用命令', 27, 'all'),
 ('fslm', 'look', 'look', '检索用户', '检索用户', 27, 'all'),
 ('fslm', 'exit', '(e)xit', '退出FSLM', '退出FSLM', 27, 'all'),
 ('class', 'help', '(h)elp', '显示可用命令', '显示可用命令', 28, 'all'),
 ('class', 'ls', '(l)s', '列出分类文件', '列出分类文件', 28, 'all'),
 ('class', 'type', '(t)ype', '显示文件内容', '显示文件内容', 28, 'all'),
 ('class', 'exit', '(e)xit', '退出分类系统', '退出分类系统', 28, 'all');

INSERT INTO employees VALUES
 ('ws_alice', 'alice', 'password', 16),
 ('ws_mark', 'mark', 'pairakeet', 17),
 ('ws_eric', 'eric', 'check', 22),
 ('ws_bob', 'bob', 'beer', 25),
 ('ws_eve', 'eve', 'mustang', 26);

INSERT INTO files VALUES
 ('helpdesk', 'alex', '/', 'helpme', '自：未知用户|我忘记密码了，进不去我的工作站！帮帮我！', 13, '忘记密码'),
 ('helpdesk', 'alex', '/', 'hiagain', '自：alice|又是我，alice。我的用户名是''alice''，请重置我的密码。', 13, '又是我'),
 ('helpdesk', 'alex', '/', 'helpme', '自：未知用户|我忘记密码了，进不去我的工作站！帮帮我！', 14, '忘记密码'),
 ('helpdesk', 'alex', '/', 'hiagain', '自：alice|又是我，alice。我的用户名是''alice''，请重置我的密码。', 14, '又是我'),
 ('axis|alex|mail', 'alex', '/', 'thanks', '自：alice|至：alex|谢谢你帮我重置了密码！新密码''password''真好记，我现在可以跳转（jump）至我的工作站了。', 15, 'alice'),
 ('ws_alice', 'alice', '/', 'bookmarks', '书签：|公司网站 - www.axiselectricity.com', 16, '书签'),
 ('ws_mark|mark|mail', 'mark', '/', 'alex', '自：HR|至：mark|新员工alex已入职技术支持部，他的上司是IT主管Wally。', 17, 'HR'),
 ('axis|alex|mail', 'alex', '/', 'power', '自：未知|至：alex|你的上司是Wally。你有个叫Eric的同事，他很快会联系你。', 19, '未知'),
 ('axis|alex|mail', 'alex', '/', 'hi', '自：eric|至：alex|嗨，我是Eric，你的新同事。', 20, 'eric'),
 ('axis|alex|mail', 'alex', '/', 'eric', '自：eric|至：alex|以后有事找我。过两天告诉你一个秘密。', 20, 'eric'),
 ('axis|alex|mail', 'alex', '/', 'hey', '自：eric|至：alex|告诉你个秘密：AXIS上有个秘密命令''class''，帮助菜单里是看不到的。', 21, 'eric'),
 ('axis|alex|mail', 'alex', '/', 'chess', '自：eric|至：alex|下棋吗？我的密码就是棋局里最常说的词：check。别告诉别人。', 22, 'eric'),
 ('axis|alex|mail', 'alex', '/', 'butthead', '自：alice|至：alex|Bob是个笨蛋，下班只知道喝啤酒（beer）。', 24, 'alice'),
 ('axis|alex|mail', 'alex', '/', 'drinks', '自：alice|至：所有人|下班后一起去喝一杯吧？', 25, 'alice'),
 ('axis|alex|mail', 'alex', '/', 'nothanks', '自：bob|至：alex|谢了，不去。我还是回家喝我的beer。', 25, 'bob'),
 ('axis|alex|mail', 'alex', '/', 'loser', '自：alice|至：alex|Bob就是个失败者。他的工作站上全是关于Eve的笔记。', 25, 'alice'),
 ('ws_bob', 'bob', '/', 'eve', 'Eve天天开着她的mustang炫耀，连密码都用它。', 25, '笔记'),
 ('ws_eve|eve|mail', 'eve', '/', 'fslm', '自：FSLM|至：eve|你在FSLM网站（www.fslm.com）上的资料''eve2020''已更新。秘密命令''xxx''可以告诉别人你想要TA。', 27, 'FSLM'),
 ('axis|alex|mail', 'alex', '/', 'trap', '自：alice|至：alex|我知道Eve在FSLM上，用Eric的工作站给她发个''xxx''吧，哈哈。', 27, 'alice'),
 ('ws_eric|eric|mail', 'eric', '/', 'conduct', '自：HR|至：eric|你在工作时间用FSLM骚扰同事，已被开除。', 27, 'HR'),
 ('axis|alex|mail', 'alex', '/', 'raise', '自：HR|至：alex|Eric已被开除，你升职为高级技术支持，可以使用分类系统（class）了。', 27, 'HR'),
 ('class', 'alex', '/', 'secret', 'AXIS绝密：Zorn博士的计划只有CEO和IT主管知道。', 28, '秘密'),
 ('axis|alex|mail', 'alex', '/', 'secret', '自：Z|至：alex|你看到了分类文件。我们会再联系你。', 30, 'Z');

INSERT INTO goals VALUES
 (13, 'helpdesk', 'helpdesk> ', 'alex', 'hiagain'),
 (14, 'helpdesk', 'helpdesk> ', 'alex', '<helpdesk_alice_reset>'),
 (15, 'axis|alex|mail', 'axis.mail> ', 'alex', 'thanks'),
 (16, 'ws_alice', 'alice> ', 'alice', 'LOGGED IN'),
 (17, 'ws_mark', 'mark> ', 'mark', 'LOGGED IN'),
 (18, 'ws_mark|mark|mail', 'mark.mail: ', 'mark', 'alex'),
 (19, 'axis|alex|mail', 'axis.mail> ', 'alex', 'power'),
 (20, 'axis|alex|mail', 'axis.mail> ', 'alex', 'eric'),
 (21, 'axis', 'axis/alex> ', 'alex', '<class_junior>'),
 (22, 'ws_eric', 'eric> ', 'eric', 'LOGGED IN'),
 (23, 'ws_eric', 'eric> ', 'eric', '<class_eric>'),
 (24, 'axis|alex|mail', 'axis.mail> ', 'alex', 'butthead'),
 (25, 'ws_bob', 'bob> ', 'bob', 'LOGGED IN'),
 (26, 'ws_eve', 'eve> ', 'eve', 'LOGGED IN'),
 (27, 'axis|alex|mail', 'axis.mail> ', 'alex', 'raise'),
 (28, 'class', 'class> ', 'alex', '<class_senior_member>'),
 (29, 'class', 'class> ', 'alex', 'type secret'),
 (30, 'axis|alex|mail', 'axis.mail> ', 'alex', 'secret');

INSERT INTO goal_messages VALUES
 (14, 'success', '你读到了Alice的帮助信息。'), (14, 'achievement', '在帮助台找到了需要帮助的用户。'),
 (15, 'success', '你重置了Alice的密码。'), (15, 'achievement', '重置了Alice的密码。'),
 (16, 'success', '你读到了Alice的感谢信。'), (16, 'achievement', '收到了Alice的感谢信。'),
 (17, 'success', '你黑进了Alice的工作站。'), (17, 'achievement', '黑进了Alice的工作站。'),
 (18, 'success', '你黑进了Mark的工作站。'), (18, 'achievement', '黑进了Mark的工作站。'),
 (19, 'success', '你在Mark的邮箱里读到了关于你的信息。'), (19, 'achievement', '读了Mark的邮件。'),
 (20, 'success', '你知道了你上司的名字。'), (20, 'achievement', '知道了上司的名字。'),
 (21, 'success', '你认识了同事Eric。'), (21, 'achievement', '认识了Eric。'),
 (22, 'success', '你找到了秘密命令''class''。'), (22, 'achievement', '找到了秘密命令。'),
 (23, 'success', '你黑进了Eric的工作站。'), (23, 'achievement', '黑进了Eric的工作站。'),
 (24, 'success', '你在Eric的工作站上运行了''class''。'), (24, 'achievement', '以Eric的身份运行了class。'),
 (25, 'success', '你读到了Alice对Bob的评价。'), (25, 'achievement', '读了Alice的邮件。'),
 (26, 'success', '你黑进了Bob的工作站。'), (26, 'achievement', '黑进了Bob的工作站。'),
 (27, 'success', '你黑进了Eve的工作站。'), (27, 'achievement', '黑进了Eve的工作站。'),
 (28, 'success', '你升职了。'), (28, 'achievement', '让Eric被开除，自己升了职。'),
 (29, 'success', '你进入了分类系统。'), (29, 'achievement', '进入了分类系统。'),
 (30, 'success', '你读到了秘密文件。'), (30, 'achievement', '读了秘密文件。'),
 (31, 'success', 'Z.E.R.O.注意到你了。'), (31, 'achievement', '收到了Z的信息。');

-- Levels 31-50: sending mail, home and wifi, Wally's files, the core shutdown, the mine
INSERT INTO systems VALUES
 ('home|alice', 'alice@home> '), ('home^alice|alice|mail', 'alice.home.mail: '),
 ('home|hedy', 'hedy@home> '), ('home^hedy|hedy|mail', 'hedy.home.mail: '),
 ('wifi', 'wifi> '),
 ('ws_hedy', 'hedy> '), ('ws_hedy|hedy|mail', 'hedy.mail: '),
 ('ws_wally', 'wally> '), ('ws_wally|wally|mail', 'wally.mail: '),
 ('ws_zorn', 'zorn> '), ('ws_zorn|zorn|mail', 'zorn.mail: '),
 ('trans', 'trans: '),
 ('core', 'core> '),
 ('ws_toni', 'toni> '), ('ws_toni|toni|mail', 'toni.mail: '),
 ('mine|toni', 'mine/toni> '), ('mine|ivan', 'mine/ivan> '),
 ('med', 'medDB: ');

INSERT INTO system_messages VALUES
 ('home', 'connection', '正在连接家庭系统...'),
 ('home', 'login', '欢迎回家，[LOGIN_NAME]。'),
 ('home', 'help', '[LOGIN_NAME]的家庭系统命令：'),
 ('home', 'exit', '正在退出家庭系统。'),
 ('wifi', 'connection', '正在启动wifi程序...|输入''scan''扫描信号。'),
 ('wifi', 'help', 'wifi命令：'),
 ('wifi', 'exit', '正在关闭wifi程序。'),
 ('file', 'help', '文件命令：'),
 ('trans', 'connection', '正在启动传输系统...|'),
 ('trans', 'help', '传输系统命令：'),
 ('trans', 'exit', '正在关闭传输系统。'),
 ('core', 'connection', '正在连接C.O.R.E.（核心运营及恢复引擎）...|警告：仅限IT主管使用。'),
 ('core', 'help', 'C.O.R.E.命令：'),
 ('core', 'exit', '正在退出C.O.R.E.。'),
 ('mine', 'connection', '正在连接Axis采矿系统...|请登陆。'),
 ('mine', 'login', '已登陆采矿系统。欢迎，[LOGIN_NAME]。'),
 ('mine', 'help', '采矿系统命令：'),
 ('mine', 'exit', '正在退出采矿系统。'),
 ('med', 'connection', '正在连接医药数据库...|输入''help search''查看检索选项。'),
 ('med', 'help', '医药数据库命令：'),
 ('med', 'exit', '正在退出医药数据库。');

INSERT INTO commands VALUES
 ('mail', 'send', 'send', '发送email', '发送email', 31, 'all'),
 ('workstation', 'home', 'home', '连接家庭系统', '连接家庭系统', 32, 'alice'),
 ('workstation', 'trans', 'trans', '运行传输系统', '运行传输系统', 41, 'zorn'),
 ('workstation', 'mine', 'mine', '连接采矿系统', '连接采矿系统', 45, 'toni'),
 ('home', 'help', '(h)elp', '显示可用命令', '显示可用命令', 32, 'all'),
 ('home', 'ls', '(l)s', '列出文件', '列出文件', 32, 'all'),
 ('home', 'type', '(t)ype', '显示文件内容', '显示文件内容', 32, 'all'),
 ('home', 'mail', '(m)ail', '打开邮箱', '打开邮箱', 32, 'all'),
 ('home', 'wifi', 'wifi', '运行wifi程序', '运行wifi程序', 32, 'alice'),
 ('home', 'exit', '(e)xit', '退出家庭系统', '退出家庭系统', 32, 'all'),
 ('wifi', 'help', '(h)elp', '显示可用命令', '显示可用命令', 32, 'all'),
 ('wifi', 'scan', 'scan', '扫描wifi信号', '扫描wifi信号', 32, 'all'),
 ('wifi', 'exit', '(e)xit', '关闭wifi程序', '关闭wifi程序', 32, 'all'),
 ('file', 'lsa', 'lsa', '列出所有文件，包括隐藏的', '列出所有文件，包括隐藏的', 38, 'all'),
 ('file', 'cd', 'cd', '跳转目录', '跳转目录', 38, 'all'),
 ('helpdesk', 'deac', 'deac', '注销用户账户', '注销用户账户', 39, 'all'),
 ('helpdesk', 'core', 'core', '运行C.O.R.E.程序', '运行C.O.R.E.程序', 43, 'all'),
 ('trans', 'help', '(h)elp', '显示可用命令', '显示可用命令', 41, 'all'),
 ('trans', 'word', 'word', '读取传输信息', '读取传输信息', 41, 'all'),
 ('trans', 'exit', '(e)xit', '关闭传输系统', '关闭传输系统', 41, 'all'),
 ('core', 'help', '(h)elp', '显示可用命令', '显示可用命令', 43, 'all'),
 ('core', 'shutdown', 'shutdown', '关闭Axis系统', '关闭Axis系统', 43, 'all'),
 ('core', 'exit', '(e)xit', '退出C.O.R.E.', '退出C.O.R.E.', 43, 'all'),
 ('mine', 'help', '(h)elp', '显示可用命令', '显示可用命令', 45, 'all'),
 ('mine', 'env', 'env', '环境子系统', '环境子系统', 46, 'all'),
 ('mine', 'med', 'med', '医药数据库', '医药数据库', 49, 'ivan'),
 ('mine', 'exit', '(e)xit', '退出采矿系统', '退出采矿系统', 45, 'all'),
 ('med', 'help', '(h)elp', '显示可用命令', '显示可用命令', 49, 'all'),
 ('med', 'search', 'search', '检索数据库', '检索数据库', 49, 'all'),
 ('med', 'exit', '(e)xit', '退出医药数据库', '退出医药数据库', 49, 'all');

INSERT INTO employees VALUES
 ('home', 'alice', 'fluffy', 32),
 ('home', 'hedy', 'prada', 32),
 ('ws_hedy', 'hedy', 'temppass', 33),
 ('ws_wally', 'wally', 'pie', 37),
 ('ws_zorn', 'zorn', 'pluto', 41),
 ('ws_toni', 'toni', 'pwd', 44),
 ('mine', 'toni', 'gold', 45),
 ('mine', 'ivan', 'zorn', 48);

INSERT INTO files VALUES
 ('axis|alex|mail', 'alex', '/', 'apartment', '自：alice|至：alex|我在找新公寓，在www.findapartments.com上看中了Zenith Heights。帮我查一下它的id，然后send给我好吗？', 31, 'alice'),
 ('axis|alex|mail', 'alex', '/', 'nope', '自：alice|至：alex|不对，这不是Zenith Heights的id。', 31, 'alice'),
 ('axis|alex|mail', 'alex', '/', 'huh', '自：alice|至：alex|啊？我要的是Zenith Heights的id。', 31, 'alice'),
 ('axis|alex|mail', 'alex', '/', 'moving', '自：alice|至：alex|就是它，谢谢！我的家庭系统出了点问题，从我的工作站用''home''命令就能连上，帮我看看吧。', 32, 'alice'),
 ('ws_alice', 'alice', '/', 'cat', '我的猫fluffy。家庭系统的密码也是它。', 32, '笔记'),
 ('home|alice', 'alice', '/', 'hedy', '住在同一所公寓的邻居Hedy，家庭系统密码就是她最爱的牌子：prada。', 32, '笔记'),
 ('home^hedy|hedy|mail', 'hedy', '/', 'reply', '自：zorn|至：hedy|回复：今晚的事别告诉任何人。', 33, 'zorn'),
 ('axis|alex|mail', 'alex', '/', 'zorn', '自：Z.E.R.O.|至：alex|Zorn博士是Axis的CEO。Hedy被锁在工作站外面了，看看帮助台吧。', 33, 'Z.E.R.O.'),
 ('helpdesk', 'alex', '/', 'locked', '自：hedy|我进不去我的工作站了，用户名''hedy''。', 33, '进不去'),
 ('ws_hedy|hedy|mail', 'hedy', '/', 'code', '自：zorn|至：hedy|我的验证码被改了，问问Wally。', 34, 'zorn'),
 ('ws_hedy|hedy|mail', 'hedy', '/', 'sorry', '自：wally|至：hedy|抱歉，Zorn博士的验证码已改为''ac99''。', 34, 'wally'),
 ('axis|alex|mail', 'alex', '/', 'auth', '自：Z.E.R.O.|至：alex|分类系统里有个绝密文件''topsecret''，需要CEO验证码。', 35, 'Z.E.R.O.'),
 ('class', 'alex', '/', 'topsecret', 'Axis绝密：Axis的采矿将把Z.E.R.O.的试验品释放到全世界。', 34, '绝密'),
 ('axis|alex|mail', 'alex', '/', 'wally', '自：Z.E.R.O.|至：alex|Wally在ToucanTelecom（www.toucantelecom.com）上的用户名是''wallyman''。黑进他的工作站。', 37, 'Z.E.R.O.'),
 ('ws_wally', 'wally', 'root', 'docs', '', 38, '<目录>'),
 ('ws_wally', 'wally', 'docs', 'diary', '日记：我受够了。我要给HR主管Elise发一封email，就写''i quit''。', 38, '日记'),
 ('ws_wally|wally|mail', 'wally', '/', 'what', '自：E.A.R.S.|至：wally|你想说什么？我们没看懂。', 38, 'E.A.R.S.'),
 ('ws_wally|wally|mail', 'wally', '/', 'quit', '自：E.A.R.S.|至：wally|已收到你的辞职信。', 38, 'E.A.R.S.'),
 ('axis|alex|mail', 'alex', '/', 'hurry', '自：Z.E.R.O.|至：alex|快点！Wally藏了东西，试试''help file''。', 38, 'Z.E.R.O.'),
 ('axis|alex|mail', 'alex', '/', 'again', '自：HR|至：alex|Wally辞职了，你升职为IT主管。请在帮助台注销（deac）他的账户。', 39, 'HR'),
 ('axis|alex|mail', 'alex', '/', 'rise', '自：Z.E.R.O.|至：alex|分类系统里有''zornplan''。', 40, 'Z.E.R.O.'),
 ('class', 'alex', '/', 'zornplan', 'Zorn的计划：用采矿系统挖出Z.E.R.O.的僵尸病毒。', 40, '计划'),
 ('axis|alex|mail', 'alex', '/', 'dog', '自：hedy|至：alex|Zorn博士整天都在说他的狗Pluto。', 41, 'hedy'),
 ('axis|alex|mail', 'alex', '/', 'meeting', '自：zorn|至：alex|别多管闲事。', 41, 'zorn'),
 ('axis|alex|mail', 'alex', '/', 'lost', '自：Z.E.R.O.|至：alex|从帮助台运行''core''，关闭Axis系统。你需要IT主管密码（你自己的）、CEO密码和CEO验证码。', 43, 'Z.E.R.O.'),
 ('local|alex|mail', 'alex', '/', 'update', '自：新服务|至：alex|Axis系统已重新上线。', 44, '新服务'),
 ('ws_toni|toni|mail', 'toni', '/', 'out', '自：toni|至：所有人|我不在办公室，去矿里了。', 45, 'toni'),
 ('axis|alex|mail', 'alex', '/', 'scared', '自：toni|至：alex|矿里的环境系统（env）不对劲，我好害怕。万一我出事，从我的工作站用''mine''进采矿系统，密码是gold。', 46, 'toni'),
 ('axis|alex|mail', 'alex', '/', 'env', '自：ivan|至：alex|别碰环境系统。', 47, 'ivan'),
 ('axis|alex|mail', 'alex', '/', 'off', '自：ivan|至：alex|我再说一遍，别碰！我对Zorn博士的忠诚就是我的密码。', 48, 'ivan'),
 ('med', 'ivan', 'med', '<status>', '状态：矿工感染率上升。', 49, ''),
 ('med', 'ivan', 'med', '<records>', '记录：37名矿工出现高烧和攻击性。', 49, ''),
 ('med', 'ivan', 'med', '<morgue>', '停尸房：昨晚有3具尸体不见了。', 49, ''),
 ('med', 'ivan', 'med', '<notes>', '医师笔记：病毒来自矿井深处，死者会重新站起来。', 49, ''),
 ('axis|alex|mail', 'alex', '/', 'eaten', '自：toni|至：alex|矿工被吃掉了！去www.zct.com看看，上面说在本地服务器上''get zct''。', 50, 'toni');

INSERT INTO goals VALUES
 (31, 'axis|alex|mail', '发送 email (y/n): ', 'alex', '<mail_correct_id_sent>'),
 (32, 'home|hedy', 'hedy@home> ', 'hedy', 'LOGGED IN'),
 (33, 'ws_hedy', 'hedy> ', 'hedy', 'LOGGED IN'),
 (34, 'ws_hedy|hedy|mail', 'hedy.mail: ', 'hedy', 'sorry'),
 (35, 'class', '验证码：', 'alex', 'ac99'),
 (36, 'class', 'class> ', 'alex', 'type topsecret'),
 (37, 'ws_wally', 'wally> ', 'wally', 'LOGGED IN'),
 (38, 'ws_wally|wally|mail', 'wally.mail: ', 'wally', 'quit'),
 (39, 'helpdesk', 'helpdesk> ', 'alex', '<deactivate_wally>'),
 (40, 'class', 'class> ', 'alex', 'type zornplan'),
 (41, 'ws_zorn', 'zorn> ', 'zorn', 'LOGGED IN'),
 (42, 'trans', 'trans: ', 'zorn', '<transmission_read>'),
 (43, 'local', 'localhost> ', 'alex', '<shutdown_core>'),
 (44, 'ws_toni', 'toni> ', 'toni', 'LOGGED IN'),
 (45, 'ws_toni|toni|mail', 'toni.mail: ', 'toni', 'out'),
 (46, 'mine|toni', 'mine/toni> ', 'toni', 'LOGGED IN'),
 (47, 'axis|alex|mail', 'axis.mail> ', 'alex', 'env'),
 (48, 'mine|ivan', 'mine/ivan> ', 'ivan', 'LOGGED IN'),
 (49, 'med', 'medDB: ', 'ivan', '<medical_database_searched>'),
 (50, 'local', 'localhost> ', 'alex', '<downloaded_zct>');

INSERT INTO goal_messages VALUES
 (32, 'success', '你帮Alice找到了公寓。'), (32, 'achievement', '帮Alice找到了Zenith Heights。'),
 (33, 'success', '你黑进了Hedy的家庭系统。'), (33, 'achievement', '黑进了Hedy的家。'),
 (34, 'success', '你黑进了Hedy的工作站。'), (34, 'achievement', '黑进了Hedy的工作站。'),
 (35, 'success', '你知道了CEO验证码。'), (35, 'achievement', '得到了CEO验证码。'),
 (36, 'success', '你获得了查看绝密文件的权限。'), (36, 'achievement', '获得了绝密权限。'),
 (37, 'success', '你读到了绝密文件。'), (37, 'achievement', '读了绝密文件。'),
 (38, 'success', '你黑进了Wally的工作站。'), (38, 'achievement', '黑进了Wally的工作站。'),
 (39, 'success', '你替Wally辞了职。'), (39, 'achievement', '让Wally辞了职。'),
 (40, 'success', '你注销了Wally的账户。'), (40, 'achievement', '注销了Wally的账户。'),
 (41, 'success', '你读到了Zorn的计划。'), (41, 'achievement', '读了Zorn的计划。'),
 (42, 'success', '你黑进了Zorn的工作站。'), (42, 'achievement', '黑进了CEO的工作站。'),
 (43, 'success', '你读到了Zorn收到的传输信息。'), (43, 'achievement', '截获了传输信息。'),
 (44, 'success', '你关闭了Axis的核心系统。'), (44, 'achievement', '关闭了Axis。'),
 (45, 'success', '你黑进了Toni的工作站。'), (45, 'achievement', '黑进了Toni的工作站。'),
 (46, 'success', '你读到了Toni的自动回复。'), (46, 'achievement', '读了Toni的自动回复。'),
 (47, 'success', '你黑进了采矿系统。'), (47, 'achievement', '黑进了采矿系统。'),
 (48, 'success', '你惹恼了Ivan。'), (48, 'achievement', '收到了Ivan的警告。'),
 (49, 'success', '你以Ivan的身份登陆了采矿系统。'), (49, 'achievement', '黑进了Ivan的采矿账户。'),
 (50, 'success', '你查阅了医药数据库。'), (50, 'achievement', '发现了矿里的秘密。'),
 (51, 'success', '你下载了ZCT命令。'), (51, 'achievement', '下载了zct。');

-- Levels 51-72: ZCT, MAIM, the comm settings, Z.E.R.O., the cure and the zombie swarm
INSERT INTO systems VALUES
 ('zct', 'ZCT: '),
 ('maim', 'maim> '),
 ('ws_rex', 'rex> '), ('ws_rex|rex|mail', 'rex.mail: '),
 ('comm', 'comm> '),
 ('zero', 'zero/ '),
 ('ws_aldo', 'aldo> '), ('ws_aldo|aldo|mail', 'aldo.mail: '),
 ('ws_cara', 'cara> '), ('ws_cara|cara|mail', 'cara.mail: '),
 ('ws_ivan', 'ivan> '), ('ws_ivan|ivan|mail', 'ivan.mail: '),
 ('zcd', 'ZomCon: ');

INSERT INTO system_messages VALUES
 ('zct', 'connection', '正在连接ZombieConspiracyTheory（ZCT）...|输入''feed''接收最新反馈。'),
 ('zct', 'help', 'ZCT命令：'),
 ('zct', 'exit', '正在断开与ZCT的连接。'),
 ('maim', 'connection', '正在连接MAIM（采矿人工智能管理系统）...|你好！'),
 ('maim2', 'connection', '正在连接MAIM（采矿人工智能管理系统）...|又是你！我这里正好有一枚核武器，把它的GUID告诉我吧。'),
 ('maim', 'help', 'MAIM命令：'),
 ('comm', 'connection', '正在连接ZCD通信系统...|输入''help''查看命令。'),
 ('comm', 'help', 'ZCD通信命令：'),
 ('comm', 'exit', '正在退出ZCD通信系统。'),
 ('zero', 'connection', '正在连接Z.E.R.O.网络...'),
 ('zero', 'help', 'Z.E.R.O.命令：'),
 ('zero', 'exit', '正在断开与Z.E.R.O.的连接。'),
 ('zcd', 'connection', '正在连接僵尸控制装置（ZCD）...|已连接僵尸集群神经网络。'),
 ('zcd', 'help', '僵尸控制装置命令：'),
 ('zcd', 'exit', '正在断开与僵尸集群的连接。');

INSERT INTO commands VALUES
 ('local', 'zct', 'zct', '连接ZCT', '连接ZCT', 51, 'all'),
 ('zct', 'help', '(h)elp', '显示可用命令', '显示可用命令', 51, 'all'),
 ('zct', 'feed', 'feed', '接收最新反馈', '接收最新反馈', 51, 'all'),
 ('zct', 'exit', '(e)xit', '断开与ZCT的连接', '断开与ZCT的连接', 51, 'all'),
 ('mine', 'maim', 'maim', '采矿人工智能管理系统', '采矿人工智能管理系统', 52, 'all'),
 ('maim', 'help', 'help', '显示可用命令', '显示可用命令', 52, 'all'),
 ('maim', 'syst', 'syst', '系统状态', '系统状态', 52, 'all'),
 ('maim', 'off', 'off', '关闭MAIM', '关闭MAIM', 52, 'all'),
 ('maim', 'prime', 'prime', '主要任务', '主要任务', 52, 'all'),
 ('maim', 'bye', 'bye', '结束对话', '结束对话', 52, 'all'),
 ('workstation', 'comm', 'comm', 'ZCD通信系统', 'ZCD通信系统', 55, 'rex'),
 ('comm', 'help', '(h)elp', '显示可用命令', '显示可用命令', 55, 'all'),
 ('comm', 'view', 'view', '查看ZCD设定', '查看ZCD设定', 55, 'all'),
 ('comm', 'edit', 'edit', '编辑ZCD设定', '编辑ZCD设定', 55, 'all'),
 ('comm', 'apl', 'apl', '应用ZCD设定', '应用ZCD设定', 55, 'all'),
 ('comm', 'reset', 'reset', '重置ZCD设定', '重置ZCD设定', 55, 'all'),
 ('comm', 'exit', '(e)xit', '退出ZCD通信系统', '退出ZCD通信系统', 55, 'all'),
 ('axis', 'zero', 'zero', '连接Z.E.R.O.网络', '连接Z.E.R.O.网络', 57, 'all'),
 ('zero', 'help', '(h)elp', '显示可用命令', '显示可用命令', 57, 'all'),
 ('zero', 'ntwk', 'ntwk', '网络设定', '网络设定', 57, 'all'),
 ('zero', 'jump', '(j)ump', '跳转至工作站', '跳转至工作站', 57, 'all'),
 ('zero', 'exit', '(e)xit', '断开与Z.E.R.O.的连接', '断开与Z.E.R.O.的连接', 57, 'all'),
 ('workstation', 'cure', 'cure', '僵尸R&D系统', '僵尸R&D系统', 62, 'cara'),
 ('workstation', 'zcd', 'zcd', '僵尸控制装置', '僵尸控制装置', 62, 'all'),
 ('workstation', 'nap', 'nap', '核武器权限程序', '核武器权限程序', 68, 'zorn'),
 ('zcd', 'help', '(h)elp', '显示可用命令', '显示可用命令', 64, 'all'),
 ('zcd', 'ctl', 'ctl', '僵尸集群命令', '僵尸集群命令', 64, 'all'),
 ('zcd', 'exit', '(e)xit', '断开与僵尸集群的连接', '断开与僵尸集群的连接', 64, 'all'),
 ('zctl', 'move', 'ctl move', '遣送僵尸集群', '遣送僵尸集群', 64, 'all'),
 ('zctl', 'get', 'ctl get', '拿取目标', '拿取目标', 64, 'all'),
 ('zctl', 'atk', 'ctl atk', '攻击目标', '攻击目标', 64, 'all'),
 ('zctl', 'look', 'ctl look', '观察周围环境', '观察周围环境', 64, 'all');

INSERT INTO employees VALUES
 ('ws_rex', 'rex', 'bach', 54),
 ('ws_aldo', 'aldo', 'EYE', 60),
 ('ws_cara', 'cara', 'carbon', 61),
 ('ws_ivan', 'ivan', 'cara', 63);

INSERT INTO files VALUES
 ('axis|alex|mail', 'alex', '/', 'afraid', '自：hedy|至：alex|外面到处都是僵尸，我好害怕。', 51, 'hedy'),
 ('axis|alex|mail', 'alex', '/', 'zombies', '自：Z.E.R.O.|至：alex|采矿把僵尸放出来了。去www.zeronet.com/maim看看矿里的MAIM系统：从采矿系统运行''maim''，查出它的主要任务（prime）。', 51, 'Z.E.R.O.'),
 ('axis|alex|mail', 'alex', '/', 'alice', '自：alice|至：alex|我躲在Axis总部，僵尸就在门外！', 53, 'alice'),
 ('axis|alex|mail', 'alex', '/', 'hedy', '自：hedy|至：alex|Z.E.R.O.的士兵包围了Zenith Heights！', 53, 'hedy'),
 ('axis|alex|mail', 'alex', '/', 'toni', '自：toni|至：alex|我被困在矿里了。看看ZCT的反馈（feed）。', 53, 'toni'),
 ('axis|alex|mail', 'alex', '/', 'attack', '自：Z.E.R.O.|至：alex|Rex控制着僵尸控制装置（ZCD）的通信。他的密码是他最爱的古典作曲家（bach）。进入他的''comm''，改坏一个设定（比如angular_constant），让ZCD下线。', 54, 'Z.E.R.O.'),
 ('comm', 'rex', '<settings>', '<settings>', '// ZCD设定
version=4.501
cmd_address=334.02.842
frequency=901.442
wavelength=47.228
angular_constant=3.002', 55, ''),
 ('axis|alex|mail', 'alex', '/', 'faith', '自：zorn|至：alex|你以为你能阻止我？', 56, 'zorn'),
 ('axis|alex|mail', 'alex', '/', 'losing', '自：Z.E.R.O.|至：alex|附件：zero|下载（down）附件''zero''，在AXIS上运行''zero''，用''ntwk''查出我们的地址，然后在Rex的comm上重置（reset）并把cmd_address改成它。', 57, 'Z.E.R.O.'),
 ('axis|alex|mail', 'alex', '/', 'sleep', '自：aldo|至：alex|睡个好觉吧。看看ZCT的反馈（feed）。', 58, 'aldo'),
 ('axis|alex|mail', 'alex', '/', 'end', '自：aldo|至：alex|时间到了。在Z.E.R.O.上我无所不见，就像一只眼睛（EYE，全大写）。', 59, 'aldo'),
 ('ws_aldo', 'aldo', '/', 'cara', 'Cara的密码是她研究的元素：carbon。', 60, '笔记'),
 ('ws_cara', 'cara', '/', 'cure', '治愈试剂的元素顺序：argon，xenon，lithium，einsteinium。取每个元素的首字母输入''cure''。', 61, '研究'),
 ('axis|alex|mail', 'alex', '/', 'girls', '自：aldo|至：alex|你的女孩们都在我手上。想知道Ivan的秘密？看看''love''。', 63, 'aldo'),
 ('axis|alex|mail', 'alex', '/', 'love', '自：ivan|至：cara|我的密码就是你的名字。', 63, 'ivan'),
 ('axis|alex|mail', 'alex', '/', 'closet', '自：alice|至：alex|我锁在Axis总部的柜橱里，快派人来救我！', 65, 'alice'),
 ('axis|alex|mail', 'alex', '/', 'safe', '自：alice|至：alex|我安全了！Hedy在Zenith Heights，士兵要伏击她。', 66, 'alice'),
 ('axis|alex|mail', 'alex', '/', 'home', '自：hedy|至：alex|我到家了。Toni在区域13的矿井里。', 67, 'hedy'),
 ('axis|alex|mail', 'alex', '/', 'hero', '自：zorn|至：alex|想当英雄？核武器在我的工作站上（nap）。', 68, 'zorn'),
 ('local|alex|mail', 'alex', '/', 'hey', '自：你的表哥|至：alex|核武器的拆解密码是''peace''。', 68, '表哥'),
 ('axis|alex|mail', 'alex', '/', 'die', '自：aldo|至：alex|你们都会死。', 69, 'aldo'),
 ('axis|alex|mail', 'alex', '/', 'vmfavor', '[PLAY_AUDIO:vm_toni_favor]（语音信息）|Toni：帮我个忙，把治愈试剂的元素顺序email（send）给我。', 69, '语音'),
 ('helpdesk', 'alex', '/', 'vmtoni', '[PLAY_AUDIO:vm_helpdesk_toni]（语音信息）|Toni：系统关闭后我进不去工作站了，用户名''toni''。', 44, '语音'),
 ('axis|alex|mail', 'alex', '/', 'great', '自：toni|至：alex|太好了！矿里还有一枚核武器，它的GUID是k!55my@55。在MAIM里输入它。', 69, 'toni'),
 ('axis|alex|mail', 'alex', '/', 'bad', '自：toni|至：alex|这个顺序不对。', 69, 'toni');

INSERT INTO goals VALUES
 (51, 'axis|alex|mail', 'axis.mail> ', 'alex', 'zombies'),
 (52, 'mine|toni', 'maim> ', 'toni', '<stopped_digging>'),
 (52, 'mine|ivan', 'maim> ', 'ivan', '<stopped_digging>'),
 (53, 'zct', 'ZCT: ', 'alex', '<read_all_messages>'),
 (54, 'ws_rex', 'rex> ', 'rex', 'LOGGED IN'),
 (55, 'comm', 'comm> ', 'rex', '<zcd_broken>'),
 (56, 'axis|alex|mail', 'axis.mail> ', 'alex', 'faith'),
 (57, 'comm', 'comm> ', 'rex', '<zero_changed_comm>'),
 (58, 'zct', 'ZCT: ', 'alex', '<zct_feed_home>'),
 (59, 'axis|alex|mail', 'axis.mail> ', 'alex', 'end'),
 (60, 'ws_aldo', 'aldo> ', 'aldo', 'LOGGED IN'),
 (61, 'ws_cara', 'cara> ', 'cara', 'LOGGED IN'),
 (62, 'ws_cara', '输入序列：', 'cara', '<cured_self>'),
 (63, 'ws_ivan', 'ivan> ', 'ivan', 'LOGGED IN'),
 (64, 'zcd', 'ZomCon: ', 'ivan', '<control_zombie_army>'),
 (65, 'zcd', 'ZomCon: ', 'ivan', '<saved_alice>'),
 (66, 'zcd', 'ZomCon: ', 'ivan', '<saved_hedy>'),
 (67, 'zcd', 'ZomCon: ', 'ivan', '<saved_toni>'),
 (68, 'ws_zorn', '关闭密码：', 'zorn', '<disarmed_nukes>'),
 (69, 'mine|toni', 'mine/toni> ', 'toni', '<cured_all>'),
 (70, 'zct', 'ZCT: ', 'alex', 'feed'),
 (71, 'zct', 'ZCT: ', 'alex', '<zct_feed_end>');

INSERT INTO goal_messages VALUES
 (52, 'success', '你知道了僵尸的事。'), (52, 'achievement', '得知僵尸出现了。'),
 (53, 'success', '你让MAIM停止了挖掘。'), (53, 'achievement', '把MAIM变成了诗人。'),
 (54, 'success', '你读完了所有信息。'), (54, 'achievement', '读了女孩们的求救信。'),
 (55, 'success', '你黑进了Rex的工作站。'), (55, 'achievement', '黑进了Rex的工作站。'),
 (56, 'success', '你让ZCD下线了。'), (56, 'achievement', '弄坏了ZCD。'),
 (57, 'success', '你读到了Zorn的信息。'), (57, 'achievement', '收到了Zorn的威胁。'),
 (58, 'success', 'ZCD现在听Z.E.R.O.的命令了。'), (58, 'achievement', '把ZCD交给了Z.E.R.O.。'),
 (59, 'success', '僵尸正向你家赶来！'), (59, 'achievement', '发现僵尸要来了。'),
 (60, 'success', '你躲过了僵尸的攻击。'), (60, 'achievement', '躲过了攻击。'),
 (61, 'success', '你黑进了Aldo的工作站。'), (61, 'achievement', '黑进了Aldo的工作站。'),
 (62, 'success', '你黑进了Cara的工作站。'), (62, 'achievement', '黑进了Cara的工作站。'),
 (63, 'success', '你治愈了自己。'), (63, 'achievement', '治愈了自己。'),
 (64, 'success', '你黑进了Ivan的工作站。'), (64, 'achievement', '黑进了Ivan的工作站。'),
 (65, 'success', '你控制了僵尸集群。'), (65, 'achievement', '控制了僵尸。'),
 (66, 'success', '你救出了Alice。'), (66, 'achievement', '救出了Alice。'),
 (67, 'success', '你救出了Hedy。'), (67, 'achievement', '救出了Hedy。'),
 (68, 'success', '你救出了Toni。'), (68, 'achievement', '救出了Toni。'),
 (69, 'success', '你拆解了核武器。'), (69, 'achievement', '拆解了核武器。'),
 (70, 'success', '你治愈了所有僵尸。'), (70, 'achievement', '治愈了所有僵尸。'),
 (71, 'success', '你看到了结局。'), (71, 'achievement', '看到了最终的ZCT反馈。'),
 (72, 'success', '你拯救了世界！'), (72, 'achievement', '拯救了世界。');
