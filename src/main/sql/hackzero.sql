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
