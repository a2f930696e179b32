/*
 * Builds the emoji catalogue from pairs of parallel arrays, where entry i of a code or text array
 * is drawn with entry i of the matching icon array. Each list is built on first use under the
 * class lock and then kept, so later calls return the same list object. getAllEmojicons copies the
 * small list into a fresh list and appends the big ones: 35 entries followed by 16.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.data;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseEmojicon;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EmojiconHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The built-in emojis: the small ones written into text by their code (ee_1 to ee_35), and the big
 * expressions sent as messages of their own, named and identified by their EXPRESSION text.
 */
public class EmojiconDataSource {

    /**
     * Order matters because CODES[i] pairs with ICONS[i]. CODE_SMILE at index 0 is drawn with
     * ee_1, and CODE_PAREN_D at index 34 with ee_35, so adding or moving a code needs the same
     * change in ICONS.
     */
    private static final String[] CODES = {
            EmojiconHandler.CODE_SMILE,
            EmojiconHandler.CODE_GRIN,
            EmojiconHandler.CODE_WINK,
            EmojiconHandler.CODE_OH,
            EmojiconHandler.CODE_TONGUE,
            EmojiconHandler.CODE_PAREN_H,
            EmojiconHandler.CODE_ANGRY,
            EmojiconHandler.CODE_CONFUSED,
            EmojiconHandler.CODE_BLUSH,
            EmojiconHandler.CODE_SAD,
            EmojiconHandler.CODE_CRY,
            EmojiconHandler.CODE_STRAIGHT,
            EmojiconHandler.CODE_PAREN_A,
            EmojiconHandler.CODE_SUNGLASSES_STARE,
            EmojiconHandler.CODE_NERD,
            EmojiconHandler.CODE_SICK,
            EmojiconHandler.CODE_CLOWN,
            EmojiconHandler.CODE_SLEEPY,
            EmojiconHandler.CODE_THINKING,
            EmojiconHandler.CODE_SILENCED,
            EmojiconHandler.CODE_KISS,
            EmojiconHandler.CODE_SMUG,
            EmojiconHandler.CODE_COOL,
            EmojiconHandler.CODE_PAREN_BAR,
            EmojiconHandler.CODE_PAREN_U,
            EmojiconHandler.CODE_PAREN_S,
            EmojiconHandler.CODE_PAREN_STAR,
            EmojiconHandler.CODE_PAREN_HASH,
            EmojiconHandler.CODE_PAREN_R,
            EmojiconHandler.CODE_PAREN_OPEN_BRACE,
            EmojiconHandler.CODE_PAREN_CLOSE_BRACE,
            EmojiconHandler.CODE_PAREN_K,
            EmojiconHandler.CODE_PAREN_F,
            EmojiconHandler.CODE_PAREN_W,
            EmojiconHandler.CODE_PAREN_D,
    };
    /**
     * This array must have at least as many entries as CODES, because getEmojicons indexes it
     * within CODES' bounds; any surplus icons are never used.
     */
    private static final int[] ICONS = {
            R.drawable.ee_1,
            R.drawable.ee_2,
            R.drawable.ee_3,
            R.drawable.ee_4,
            R.drawable.ee_5,
            R.drawable.ee_6,
            R.drawable.ee_7,
            R.drawable.ee_8,
            R.drawable.ee_9,
            R.drawable.ee_10,
            R.drawable.ee_11,
            R.drawable.ee_12,
            R.drawable.ee_13,
            R.drawable.ee_14,
            R.drawable.ee_15,
            R.drawable.ee_16,
            R.drawable.ee_17,
            R.drawable.ee_18,
            R.drawable.ee_19,
            R.drawable.ee_20,
            R.drawable.ee_21,
            R.drawable.ee_22,
            R.drawable.ee_23,
            R.drawable.ee_24,
            R.drawable.ee_25,
            R.drawable.ee_26,
            R.drawable.ee_27,
            R.drawable.ee_28,
            R.drawable.ee_29,
            R.drawable.ee_30,
            R.drawable.ee_31,
            R.drawable.ee_32,
            R.drawable.ee_33,
            R.drawable.ee_34,
            R.drawable.ee_35,
    };
    /**
     * Paired by index with EXPRESSION_ICONS, 16 entries each; each text serves as both the name
     * and the identity code of its expression.
     */
    private static final String[] EXPRESSIONS = {
            EmojiconHandler.EXPRESSION_HOMEOWNER_MEETING,
            EmojiconHandler.EXPRESSION_MEETING_TIME,
            EmojiconHandler.EXPRESSION_BE_QUIET,
            EmojiconHandler.EXPRESSION_AGREE,
            EmojiconHandler.EXPRESSION_OPPOSE,
            EmojiconHandler.EXPRESSION_ASK_RED_PACKET,
            EmojiconHandler.EXPRESSION_NEVER_FORGET,
            EmojiconHandler.EXPRESSION_WATCHING_MELON,
            EmojiconHandler.EXPRESSION_ASK_APPLAUSE,
            EmojiconHandler.EXPRESSION_LOOKING_FORWARD,
            EmojiconHandler.EXPRESSION_ANGRY,
            EmojiconHandler.EXPRESSION_LAW,
            EmojiconHandler.EXPRESSION_CONFUSED_FACE,
            EmojiconHandler.EXPRESSION_SPEECHLESS_SIGH,
            EmojiconHandler.EXPRESSION_SORROW,
            EmojiconHandler.EXPRESSION_PROSTRATE,
    };
    /**
     * Indexed within EXPRESSIONS' bounds, so it must not be shorter than EXPRESSIONS.
     */
    private static final int[] EXPRESSION_ICONS = {
            R.drawable.ease_expression_1,
            R.drawable.ease_expression_2,
            R.drawable.ease_expression_3,
            R.drawable.ease_expression_4,
            R.drawable.ease_expression_5,
            R.drawable.ease_expression_6,
            R.drawable.ease_expression_7,
            R.drawable.ease_expression_8,
            R.drawable.ease_expression_9,
            R.drawable.ease_expression_10,
            R.drawable.ease_expression_11,
            R.drawable.ease_expression_12,
            R.drawable.ease_expression_13,
            R.drawable.ease_expression_14,
            R.drawable.ease_expression_15,
            R.drawable.ease_expression_16,
    };

    /**
     * Null until first requested, then filled once and never rebuilt.
     */
    private static List<EaseEmojicon> emojicons;
    private static List<EaseEmojicon> expressions;

    /**
     * The small emojis; each code also serves as its identity code.
     */
    public static synchronized List<EaseEmojicon> getEmojicons() {
        // The null check and the fill both happen under the class lock, so two threads cannot
        // build the list twice.
        if (emojicons == null) {
            emojicons = new ArrayList<>();
            for (int i = 0; i < CODES.length; i++) {
                emojicons.add(new EaseEmojicon(ICONS[i], CODES[i], CODES[i], CODES[i]));
            }
        }
        // The cached list itself is returned, so a caller that changes it changes what every later
        // caller gets.
        return emojicons;
    }

    /**
     * Private, so other code reaches the expressions only through getAllEmojicons.
     */
    private static synchronized List<EaseEmojicon> getExpressions() {
        if (expressions == null) {
            expressions = new ArrayList<>();
            for (int i = 0; i < EXPRESSIONS.length; i++) {
                // The emoji text stays null because a big expression is not written into text; the
                // name and identity code are both the expression text.
                expressions.add(new EaseEmojicon(EXPRESSION_ICONS[i], null, EXPRESSIONS[i], EXPRESSIONS[i]));
            }
        }
        return expressions;
    }

    /**
     * Small emojis followed by the big expressions.
     */
    public static List<EaseEmojicon> getAllEmojicons() {
        // Copying first keeps the cached small list unchanged when the expressions are appended;
        // each call allocates a new list.
        List<EaseEmojicon> all = new ArrayList<>(getEmojicons());
        all.addAll(getExpressions());
        return all;
    }
}
