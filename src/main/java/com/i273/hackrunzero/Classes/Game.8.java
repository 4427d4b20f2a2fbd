package com.i273.hackrunzero.Classes;

import java.util.Locale;

/*
 * Handles the replies to commands typed while the MAIM system is active,
 * including the level 52 and level 69 dialogue states.
 */
public class Game
{
    public DBAdapter DB;

    public int currentLevel = -1;
    String level052Mode = "";
    String level069maimMode = "";

    /**
     * Builds the MAIM reply for one typed line. It returns "" when the current system is not a
     * MAIM system or when no dialogue branch produces a reply, so callers can treat "" as "not
     * handled here".
     */
    private String checkForMAIMCommands(String cPrompt, String input) {
        String maimResponse = "";

        String cSystem = getCurrentSystem();

        if (!cSystem.startsWith("maim")) {
            //do nothing
        } else {
            // Aliases are resolved once, before any comparison, so every equals() check below sees
            // the aliased form of the input.
            input = aliasCheck(input);
            // The level 52 dialogue takes priority. The enter_guid branch is reached at any level
            // other than 52, because it tests only level069maimMode and never currentLevel.
            if (currentLevel == 52) {

                //modes
                if (level052Mode.equals("who_you")) {
                    if (input.equals("")) {
                        level052Mode = "";
                        removeSystem();
                        maimResponse = "没关系。反正我现在也没时间聊天。再见。";
                    } else {
                        level052Mode = "how_help";
                        maimResponse = "Hello, (insert user's name here).";
                    }

                } else if (level052Mode.equals("hear_poem")) {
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
                        // Typing "off" three times in a row steps how_help to how_help_2, then
                        // how_help_3, then hear_poem. Other commands in between do not reset the
                        // count.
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
                        level052Mode = "pd_ceo";
                        maimResponse = "我发现你已经找到我的特别区域了。你能给我些证据。让我相信你有查看的权限吗？";

                    } else if (input.equals("poem")) {
                        level052Mode = "how_help";
                        maimResponse = "又是...一首诗。[ALLPAUSE]核武器颂歌[ALLPAUSE]核武器。我爱你。|让我数数你爆炸的方式。[ALLPAUSE]一：轰[ALLPAUSE]二：崩[ALLPAUSE]三：咚[ALLPAUSE]多谢。";

                    } else {
                        maimResponse = "这个命令好奇怪啊。抱歉，我不知道应该如何帮助你。";
                    }

                } else if (level052Mode.startsWith("pd_")) {//pd_ceo,founded,lucky_number,change,finished
                    // An empty line ends every pd_ stage before the stage-specific checks run, so
                    // those checks never see "".
                    if (input.equals("")) {
                        level052Mode = "";
                        removeSystem();
                        maimResponse = "我觉得你没有我想要的东西。再见。";

                    } else if (level052Mode.equals("pd_ceo")) {
                        // This is a substring match, lowercased with the default locale, so any
                        // answer containing the word in any case is accepted.
                        if (input.toLowerCase(Locale.getDefault()).contains("zorn")) {
                            level052Mode = "pd_founded";
                            maimResponse = "太简单了。";
                        } else {
                            level052Mode = "";
                            removeSystem();
                            maimResponse = "你不知道？他要是知道这件事一定会神奇的。再见。";
                        }

                    } else if (level052Mode.equals("pd_founded")) {
                        // A non-numeric or out-of-int-range answer makes parseInt throw and leaves
                        // 0, which fails the range test. Only 1 to 1919 passes: "1919" advances,
                        // "1920" ends the dialogue.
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

                        // Any positive int is accepted. The reply quotes one more than the guess,
                        // so typing 7 shows 8.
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
                        // Only the listed refusals advance. Any other text ends the conversation.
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
                        // A second refusal here opens the guessing game. Anything else ends it.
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
                        // There are four attempts. Each miss moves to the next guess_ stage, the
                        // third miss shows a clue, and the fourth miss ends the conversation.
                        // "poem" or "poet" at any attempt skips to the lucky number.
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
                        // Parsing works as in pd_lucky_number: zero, negative or unparsable input
                        // is treated as a non-number unless the line is empty.
                        int luckyNumber = 0;
                        try {
                            luckyNumber = Integer.parseInt(input);
                        } catch (Exception e) {

                        }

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

                        // This mode matches no branch above, so once the directive is changed,
                        // later level 52 input in this object gets an empty reply.
                        level052Mode = "prime_directive_changed";
                        removeSystem();
                        // The "|" separators and the [ALLPAUSE] and [SUCCESS:<...>] markers are
                        // part of the returned text. The success marker is only produced on this
                        // path.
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
                // This is an exact, case-sensitive match against the literal. A wrong non-empty
                // entry keeps enter_guid set so the player can retry, and an empty line gives up
                // and removes the system.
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

            // A newline is added before the reply, and a newline plus the current prompt after it.
            // This is done only for a non-empty reply, so "" still passes through unchanged.
            if (!maimResponse.equals("")) {
                maimResponse = "\n" + maimResponse + "\n" + getCurrentPrompt();
            }
        }

        return maimResponse;
    }
}
