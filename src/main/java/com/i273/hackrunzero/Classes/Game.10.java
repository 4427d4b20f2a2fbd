package com.i273.hackrunzero.Classes;

public class Game {

        public DBAdapter DB;

        public int currentLevel = -1;

        String level065Mode = "";
        String level066Mode = "";
        String level067Mode = "";

        /**
         * Handles "ctl" commands for the zombie swarm, but only while the current system is "zcd".
         * Returns "" when the input is not one of these commands, so an empty result means
         * unhandled. The level06xMode fields hold each level's progress; "" means the swarm has
         * not been sent there yet.
         */
        private String checkForZombieControlCommands(String cPrompt, String input) {
            if (getCurrentSystem().equals("zcd")) {
                String zcdResponse = "";

            if (input.equals("ctl") || input.equals("help ctl") || input.equals("h ctl")) {
                String helpdb = DB.getHelpMenu("zctl");
                zcdResponse = helpdb + "\n输入'ctl [命令]'，命令为发送至僵尸集群的动作命令。";
            } else if (input.equals("ctl move")) {
                    zcdResponse = "使用方法：ctl move [地点]，地点为遣送僵尸集群前往的目标地点。";
                } else if (input.startsWith("ctl move ")) {
                    // Every space is removed, so "ctl move sector 13" matches "sector13". Axis
                    // needs the name at the start; the other places only need to contain it.
                    String loc = input.replace("ctl move ", "").replace(" ", "");

                    if (loc.startsWith("axis") || loc.startsWith("Axis")) {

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

                    // Alice is only a valid target from level 64 on. At level 66 and above she is
                    // always reported as found, with no success marker.
                    if (currentLevel >= 64 && (item.equals("alice") || item.equals("Alice"))) {
                        if (currentLevel >= 66) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸已找到目标'" + item + "'。";
                        } else if (level065Mode.equals("")) {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸无法找到目标'" + item + "'。";
                        } else {
                            zcdResponse = "已将目标描述发送至僵尸集群。僵尸成功拿取目标'" + item + "'。";
                            // The bracketed tags are appended to the reply text. This one is only
                            // emitted at levels 64 and 65, after the swarm has been moved to Axis.
                            zcdResponse += "[ALLPAUSE][SUCCESS:<saved_alice>]";
                        }
                    } else if (item.equals("toni") || item.equals("Toni")) {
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
                    // Default reply for levels other than 65 to 67 and for states not matched
                    // below.
                    zcdResponse = "僵尸集群正在观察周围环境。|未发现异常。";
                    if (currentLevel == 65) {
                        if (level065Mode.equals("")) {
                            zcdResponse = "僵尸集群正在观察周围环境。|未发现异常。";
                        } else if (level065Mode.equals("at_axis")) {
                            zcdResponse = "僵尸集群正在观察周围环境。|僵尸注意到Axis Electricity总部失火。";
                        }
                    } else if (currentLevel == 66) {
                        if (level066Mode.equals("") || level066Mode.equals("at_zenith")) {
                            zcdResponse = "僵尸集群正在观察周围环境。|僵尸注意到Z.E.R.O.士兵正在准备伏击Zenith Heights公寓。";
                            // At level 66 looking marks the swarm as at Zenith even without a move
                            // command, so attacking the soldiers can succeed right after a look.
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
                            // Looking at level 67 moves the mine state from "at_mine" to
                            // "at_mine|see_toni", which is the only state where getting the chain
                            // succeeds.
                            level067Mode = "at_mine|see_toni";
                        }
                    }
                } else {
                    zcdResponse = "";
                }

                // Only a handled command gets a leading newline and the prompt, so an unhandled
                // input stays "".
                if (!zcdResponse.equals("")) {
                    zcdResponse = "\n" + zcdResponse + "\n" + cPrompt;
                }
                return zcdResponse;
            } else {
                return "";
            }
        }

}
