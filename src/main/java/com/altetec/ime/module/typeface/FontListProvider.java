/*
 * Builds a fixed catalogue of fonts grouped into five titled categories, each a list of
 * FontItemBean entries. Each entry pairs a display name and a font file name with a color string
 * from colors and a sample line picked by randomSentence. buildFontLists creates new lists on
 * every call, so separate calls return separate lists whose sample lines are drawn afresh. The
 * only shared state is the colors array.
 */
package com.altetec.ime.module.typeface;

import com.altetec.ime.data.bean.FontItemBean;
import com.altetec.ime.data.bean.FontListBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FontListProvider {

    /**
     * Five ARGB hex strings in #AARRGGBB form, all with alpha FF. Entries pick one by index, so
     * any index used below must stay within 0..4; adding a color widens that range.
     */
    @NotNull
    public static final String[] colors = {"#FFFAABAB", "#FFB2C2FD", "#FFCC8D12", "#FF6AAA42", "#FFE7896B"};

    /**
     * Nothing is cached. Each call allocates five category lists holding 34 items in total (5 + 10
     * + 9 + 5 + 5) and calls randomSentence once per item, 34 times. Category order in the result
     * is the order of the add calls at the end.
     */
    @NotNull
    public static ArrayList<FontListBean> buildFontLists() {
        // Outer list of categories; it is filled only after every item list is complete.
        ArrayList<FontListBean> data = new ArrayList<>();

        // 卡通
        ArrayList<FontItemBean> katongItems = new ArrayList<>();

        // The second argument is a font file name with a .ttf or .otf extension. The last argument
        // is false for every item in this method. Colors run 0 to 4 here, one per item.
        final FontItemBean katong1 = new FontItemBean("Qz焦糖下午茶", "katong1.ttf", colors[0], randomSentence(), false);
        final FontItemBean katong3 = new FontItemBean("阿朱泡泡体", "katong3.ttf", colors[1], randomSentence(), false);
        final FontItemBean katong4 = new FontItemBean("包图小白体", "katong4.ttf", colors[2], randomSentence(), false);
        final FontItemBean katong5 = new FontItemBean("仓耳非白W04", "katong5.ttf", colors[3], randomSentence(), false);
        final FontItemBean katong6 = new FontItemBean("千图小兔体", "katong6.ttf", colors[4], randomSentence(), false);

        katongItems.add(katong1);
        katongItems.add(katong3);
        katongItems.add(katong4);
        katongItems.add(katong5);
        katongItems.add(katong6);

        // 海报
        ArrayList<FontItemBean> haibaoItems = new ArrayList<>();

        // Colors do not follow a plain cycle here: index 1 is skipped between the first and second
        // item, then 2, 3, 4, 0, 1 and so on follow. Items 1, 5 and 10 share colors[0].
        final FontItemBean haibao1 = new FontItemBean("胡晓波男神体", "haibaoti1.otf", colors[0], randomSentence(), false);
        final FontItemBean haibao2 = new FontItemBean("TsangerYuYangT", "haibaoti2.ttf", colors[2], randomSentence(), false);
        final FontItemBean haibao3 = new FontItemBean("xiaowei_常规", "haibaoti3.ttf", colors[3], randomSentence(), false);
        final FontItemBean haibao4 = new FontItemBean("ZhuoJianGanLanJianTi", "haibaoti4.ttf", colors[4], randomSentence(), false);
        final FontItemBean haibao5 = new FontItemBean("荆南缘默体", "haibaoti5.ttf", colors[0], randomSentence(), false);
        final FontItemBean haibao6 = new FontItemBean("联盟起艺卢帅正锐黑体", "haibaoti6.ttf", colors[1], randomSentence(), false);
        final FontItemBean haibao7 = new FontItemBean("庞门正道标题体", "haibaoti7.ttf", colors[2], randomSentence(), false);
        final FontItemBean haibao8 = new FontItemBean("素材集市社会体", "haibaoti8.otf", colors[3], randomSentence(), false);
        final FontItemBean haibao9 = new FontItemBean("优设标题黑", "haibaoti9.ttf", colors[4], randomSentence(), false);
        final FontItemBean haibao10 = new FontItemBean("字制区喜脉体", "haibaoti10.ttf", colors[0], randomSentence(), false);

        // The add order sets the order of items within the category, independent of the variable
        // names' numbering.
        haibaoItems.add(haibao1);
        haibaoItems.add(haibao2);
        haibaoItems.add(haibao3);
        haibaoItems.add(haibao4);
        haibaoItems.add(haibao5);
        haibaoItems.add(haibao6);
        haibaoItems.add(haibao7);
        haibaoItems.add(haibao8);
        haibaoItems.add(haibao9);
        haibaoItems.add(haibao10);

        // 手写
        ArrayList<FontItemBean> shouxieItems = new ArrayList<>();

        // Nine items, so the color index wraps once: 0 to 4, then 0 to 3.
        final FontItemBean shouxie1 = new FontItemBean("Muyao-Softbrush", "shouxieti1.ttf", colors[0], randomSentence(), false);
        final FontItemBean shouxie2 = new FontItemBean("NaniFont-Regular", "shouxieti2.ttf", colors[1], randomSentence(), false);
        final FontItemBean shouxie3 = new FontItemBean("千图笔锋手写体", "shouxieti3.ttf", colors[2], randomSentence(), false);
        final FontItemBean shouxie4 = new FontItemBean("千图马克手写体", "shouxieti4.ttf", colors[3], randomSentence(), false);
        final FontItemBean shouxie5 = new FontItemBean("千图纤墨体", "shouxieti5.ttf", colors[4], randomSentence(), false);
        final FontItemBean shouxie6 = new FontItemBean("王强手写体", "shouxieti6.ttf", colors[0], randomSentence(), false);
        final FontItemBean shouxie7 = new FontItemBean("王强书法体", "shouxieti7.ttf", colors[1], randomSentence(), false);
        final FontItemBean shouxie8 = new FontItemBean("小箱子荣耀体", "shouxieti8.ttf", colors[2], randomSentence(), false);
        final FontItemBean shouxie9 = new FontItemBean("宅在家自動筆", "shouxieti9.ttf", colors[3], randomSentence(), false);

        shouxieItems.add(shouxie1);
        shouxieItems.add(shouxie2);
        shouxieItems.add(shouxie3);
        shouxieItems.add(shouxie4);
        shouxieItems.add(shouxie5);
        shouxieItems.add(shouxie6);
        shouxieItems.add(shouxie7);
        shouxieItems.add(shouxie8);
        shouxieItems.add(shouxie9);

        // 圆体
        ArrayList<FontItemBean> yuantiItems = new ArrayList<>();

        // Same five-step color run as the first category, starting at colors[0].
        final FontItemBean yuanti1 = new FontItemBean("TaiWanPearl", "yuanti1.ttf", colors[0], randomSentence(), false);
        final FontItemBean yuanti2 = new FontItemBean("仓耳舒圆体WO4", "yuanti2.ttf", colors[1], randomSentence(), false);
        final FontItemBean yuanti3 = new FontItemBean("极影毁片和圆1.01", "yuanti3.ttf", colors[2], randomSentence(), false);
        final FontItemBean yuanti4 = new FontItemBean("素材集市康康体", "yuanti4.ttf", colors[3], randomSentence(), false);
        final FontItemBean yuanti5 = new FontItemBean("问藏书房", "yuanti5.ttf", colors[4], randomSentence(), false);

        yuantiItems.add(yuanti1);
        yuantiItems.add(yuanti2);
        yuantiItems.add(yuanti3);
        yuantiItems.add(yuanti4);
        yuantiItems.add(yuanti5);

        // 宋体
        ArrayList<FontItemBean> songtiItems = new ArrayList<>();

        final FontItemBean songti1 = new FontItemBean("SweiB2SerifCJKtcBlack", "songti1.ttf", colors[0], randomSentence(), false);
        final FontItemBean songti2 = new FontItemBean("汇文筑地五号明朝体", "songti2.otf", colors[1], randomSentence(), false);
        final FontItemBean songti3 = new FontItemBean("叛逆明朝", "songti3.ttf", colors[2], randomSentence(), false);
        final FontItemBean songti4 = new FontItemBean("文鼎PL简报体", "songti4.ttf", colors[3], randomSentence(), false);
        final FontItemBean songti5 = new FontItemBean("江城律动宋", "songti5.ttf", colors[4], randomSentence(), false);

        songtiItems.add(songti1);
        songtiItems.add(songti2);
        songtiItems.add(songti3);
        songtiItems.add(songti4);
        songtiItems.add(songti5);

        // Each FontListBean takes a category title and its item list; the titles match the section
        // comments above.
        data.add(new FontListBean("卡通", katongItems));
        data.add(new FontListBean("海报", haibaoItems));
        data.add(new FontListBean("手写", shouxieItems));
        data.add(new FontListBean("圆体", yuantiItems));
        data.add(new FontListBean("宋体", songtiItems));
        // The caller owns the returned list and may change it without affecting later calls,
        // because each call builds new objects.
        return data;
    }

    /**
     * Returns one entry chosen uniformly by position from a list rebuilt on each call. Two items
     * may receive the same sentence, since each call draws independently.
     */
    @NotNull
    public static String randomSentence() {
        // Holds 42 entries. Some lines occur twice, so each of those has 2/42 odds of being picked
        // rather than 1/42.
        final ArrayList<String> sentences = new ArrayList<>();
        sentences.add("葡萄美酒夜光杯，欲饮琵琶马上催。");
        sentences.add("千里黄云白日曛，北风吹雁雪纷纷。");
        sentences.add("姑苏城外寒山寺，夜半钟声到客船。");
        sentences.add("春风又绿江南岸，明月何时照我还？");
        sentences.add("日出江花红胜火，春来江水绿如蓝。");
        sentences.add("洛阳城里见秋风，欲作家书意万重。");
        sentences.add("独在异乡为异客，每逢佳节倍思亲。");
        sentences.add("黑云翻墨未遮山，白雨跳珠乱入船。");
        sentences.add("卷地朔风沙似雪，家家行帐下毡帘。");
        sentences.add("春潮带雨晚来急，野渡无人舟自横。");
        sentences.add("两岸青山相对出，孤帆一片日边来。");
        sentences.add("莫笑农家腊酒浑，丰年留客足鸡豚。");
        sentences.add("借问酒家何处有？牧童遥指杏花村。");
        sentences.add("春风得意马蹄疾，一日看尽长安花。");
        sentences.add("故人西辞黄鹤楼，烟花三月下扬州。");
        sentences.add("渭城朝雨浥轻尘，客舍青青柳色新。");
        sentences.add("劝君更尽一杯酒，西出阳关无故人。");
        sentences.add("寒雨连江夜入吴，平明送客楚山孤。");
        sentences.add("洛阳亲友如相问，一片冰心在玉壶。");
        sentences.add("立即相逢无纸笔，凭君传语报平安。");
        sentences.add("黄河远上白云间，一片孤城万仞山。");
        sentences.add("千里莺啼绿映红，水村山郭酒旗风。");
        sentences.add("南朝四百八十寺，多少楼台烟雨中。");
        sentences.add("天阶夜色凉如水，卧看牵牛织女星。");
        // Repeats the entry added earlier, so this sentence is one of the lines with doubled odds.
        sentences.add("黑云翻墨未遮山，白雨跳珠乱入船。");
        sentences.add("竹外桃花三两枝，春江水暖鸭先知。");
        sentences.add("蒌蒿满地芦芽短，正是河豚欲上时。");
        sentences.add("旧时王谢堂前燕，飞入寻常百姓家。");
        sentences.add("春风一夜到衡阳，楚水燕山万里长。");
        sentences.add("莫笑农家腊酒浑，丰年留客足鸡豚。");
        sentences.add("两岸猿声啼不住，轻舟已过万重山。");
        sentences.add("千里莺啼绿映红，水村山郭酒旗风。");
        sentences.add("青山隐隐水迢迢，秋尽江南草未凋。");
        sentences.add("天街小雨润如酥，草色遥看近却无。");
        sentences.add("最是一年春好处，绝胜烟柳满皇都。");
        sentences.add("春风得意马蹄疾，一日看尽长安花。");
        sentences.add("日出江花红胜火，春来江水绿如蓝。");
        sentences.add("孤帆远影碧空尽，唯见长江天际流。");
        sentences.add("黄鹤一去不复返，白云千载空悠悠。");
        sentences.add("故人西辞黄鹤楼，烟花三月下扬州。");
        sentences.add("洛阳亲友如相问，一片冰心在玉壶。");
        sentences.add("无边落木萧萧下，不尽长江滚滚来。");

        // size is 42 with the entries above, and it adjusts on its own when lines are added or
        // removed.
        final int size = sentences.size();
        // Math.random() lies in [0, 1), so the product lies in [0, size), and the cast truncates
        // it to 0..size-1. For example, 0.999 × 42 = 41.958 becomes 41, the last index. If the
        // list were empty, size would be 0 and the get below would throw.
        final int position = (int) (Math.random() * size);
        // position is always a valid index for a non-empty list, so this never reads past the end.
        return sentences.get(position);
    }
}
