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
