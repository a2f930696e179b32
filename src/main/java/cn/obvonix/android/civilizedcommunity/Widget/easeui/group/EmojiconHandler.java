/*
 * Replaces emoji code text inside a Spannable with inline images. At class initialisation, every
 * key from the emojicon data source, plus any mapping from an already installed ChatHelper emoji
 * provider, is compiled into a literal pattern mapped to its icon. The icon is either a file path
 * String or a drawable resource Integer. The same block then installs its own provider, which
 * looks emojicons up by identity code. applyEmojis walks every pattern over the text and sets
 * ImageSpans, and the toEmojiSpannable variants wrap it for normal or enlarged icons.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.group;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.style.ImageSpan;

import cn.obvonix.android.civilizedcommunity.Utils.BitmapUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.controller.ChatHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.data.EmojiconDataSource;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseEmojicon;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情处理类：把文本中的表情代码替换为图片
 */
public class EmojiconHandler {

    public static final String CODE_PAREN_S                      = "[(S)]";
    public static final String CODE_PAREN_STAR                   = "[(*)]";
    public static final String CODE_PAREN_HASH                   = "[(#)]";
    public static final String CODE_PAREN_R                      = "[(R)]";
    public static final String CODE_PAREN_OPEN_BRACE             = "[({)]";
    public static final String CODE_PAREN_CLOSE_BRACE            = "[(})]";
    public static final String CODE_PAREN_K                      = "[(k)]";
    public static final String CODE_PAREN_F                      = "[(F)]";
    public static final String CODE_PAREN_W                      = "[(W)]";
    public static final String CODE_PAREN_D                      = "[(D)]";


    public static final String EXPRESSION_HOMEOWNER_MEETING      = "表情:业主大会";
    public static final String EXPRESSION_MEETING_TIME           = "表情:开会啦";
    public static final String EXPRESSION_BE_QUIET               = "表情:不要说话";
    public static final String EXPRESSION_AGREE                  = "表情:我赞同";
    public static final String EXPRESSION_OPPOSE                 = "表情:我反对";
    public static final String EXPRESSION_ASK_RED_PACKET         = "表情:求红包";
    public static final String EXPRESSION_NEVER_FORGET           = "表情:不忘初心";
    public static final String EXPRESSION_WATCHING_MELON         = "表情:吃瓜群众";
    public static final String EXPRESSION_ASK_APPLAUSE           = "表情:求掌声";
    public static final String EXPRESSION_LOOKING_FORWARD        = "表情:好期待";
    public static final String EXPRESSION_ANGRY                  = "表情:愤怒";
    public static final String EXPRESSION_LAW                    = "表情:讲法律";
    public static final String EXPRESSION_CONFUSED_FACE          = "表情:一脸蒙蔽";
    public static final String EXPRESSION_SPEECHLESS_SIGH        = "表情:无力吐槽";
    public static final String EXPRESSION_SORROW                 = "表情:悲哀";
    public static final String EXPRESSION_PROSTRATE              = "表情:五体投地";

    public static final String DELETE_EXPRESSION_KEY       = "em_delete_delete_expression";

    public static final String CODE_SMILE                  = "[):]";
    public static final String CODE_GRIN                   = "[:D]";
    public static final String CODE_WINK                   = "[;)]";
    public static final String CODE_OH                     = "[:-o]";
    public static final String CODE_TONGUE                 = "[:p]";
    public static final String CODE_PAREN_H                = "[(H)]";
    public static final String CODE_ANGRY                  = "[:@]";
    public static final String CODE_CONFUSED               = "[:s]";
    public static final String CODE_BLUSH                  = "[:$]";
    public static final String CODE_SAD                    = "[:(]";
    public static final String CODE_CRY                    = "[:'(]";
    public static final String CODE_STRAIGHT               = "[:|]";
    public static final String CODE_PAREN_A                = "[(a)]";
    public static final String CODE_SUNGLASSES_STARE       = "[8o|]";
    public static final String CODE_NERD                   = "[8-|]";
    public static final String CODE_SICK                   = "[+o(]";
    public static final String CODE_CLOWN                  = "[<o)]";
    public static final String CODE_SLEEPY                 = "[|-)]";
    public static final String CODE_THINKING               = "[*-)]";
    public static final String CODE_SILENCED               = "[:-#]";
    public static final String CODE_KISS                   = "[:-*]";
    public static final String CODE_SMUG                   = "[^o)]";
    public static final String CODE_COOL                   = "[8-)]";
    public static final String CODE_PAREN_BAR              = "[(|)]";
    public static final String CODE_PAREN_U                = "[(u)]";

    /**
     * The shared factory turns any CharSequence into a Spannable that applyEmojis can mark.
     */
    private static final Spannable.Factory SPANNABLE_FACTORY = Spannable.Factory.getInstance();
    /**
     * Pattern does not override equals, so adding the same key twice makes two entries. HashMap
     * order also means patterns are not applied in a fixed order.
     */
    private static final Map<Pattern, Object> EMOJI_PATTERNS = new HashMap<>();

    static {
        // The built-in emojicons are registered first; provider entries follow and may repeat the
        // same texts.
        for (EaseEmojicon emojicon : EmojiconDataSource.getEmojicons()) {
            addEmojiPattern(emojicon.getEmojiText(), emojicon.getIcon());
        }
        ChatHelper.EmojiProvider emojiProvider = ChatHelper.getInstance().getEmojiProvider();
        if (emojiProvider != null && emojiProvider.getEmojiMapping() != null) {
            for (Map.Entry<String, Object> entry : emojiProvider.getEmojiMapping().entrySet()) {
                addEmojiPattern(entry.getKey(), entry.getValue());
            }
        }
        // Any existing provider is replaced here without a check, after its mapping has been read
        // above; the new provider returns no mapping of its own.
        ChatHelper.getInstance().setEmojiProvider(new ChatHelper.EmojiProvider() {
            @Override
            public EaseEmojicon getEmojicon(String username) {

                for (EaseEmojicon ecj : EmojiconDataSource.getAllEmojicons()) {
                    // A linear scan over all emojicons; the first one whose identity code equals
                    // the argument is returned, or null if none match.
                    if (ecj.getIdentityCode().equals(username)) {
                        return ecj;
                    }
                }
                return null;
            }

            @Override
            public Map<String, Object> getEmojiMapping() {
                return null;
            }
        });

    }

    public static void addEmojiPattern(String key, Object emoji) {
        // Quoting makes the key match literally, so codes such as "[(*)]" are not read as regex
        // brackets and stars.
        EMOJI_PATTERNS.put(Pattern.compile(Pattern.quote(key)), emoji);

    }

    public static void ensureEmojiHandler() {
        ChatHelper.EmojiProvider emojiProvider = ChatHelper.getInstance().getEmojiProvider();
        // The provider is only installed when none is set, so a provider already present,
        // including the one from the static block, is kept.
        if (emojiProvider == null) {
            ChatHelper.getInstance().setEmojiProvider(new ChatHelper.EmojiProvider() {
                @Override
                public EaseEmojicon getEmojicon(String username) {
                    for (EaseEmojicon ecj : EmojiconDataSource.getAllEmojicons()) {
                        if (ecj.getIdentityCode().equals(username)) {
                            return ecj;
                        }
                    }
                    return null;
                }

                @Override
                public Map<String, Object> getEmojiMapping() {
                    return null;
                }
            });
        }
    }

    /**
     * String values not starting with "http" are read as file paths. Integer values are read as
     * drawable resource ids; other values are skipped. A missing file or directory path makes the method return false at
     * once, and no later match is processed.
     */
    public static boolean applyEmojis(final Context context, Spannable spannable, boolean large) {
        boolean found = false;
        for (Map.Entry<Pattern, Object> entry : EMOJI_PATTERNS.entrySet()) {
            // Each pattern is run over the whole text, and every match is considered in turn.
            Matcher matcher = entry.getKey().matcher(spannable);
            while (matcher.find()) {
                // A match is used only if every ImageSpan touching it lies wholly inside it. Those
                // spans are removed and replaced, but a span reaching past either end blocks the
                // match. For example, a span at 0 to 5 is replaced for a match at 0 to 5, while a
                // span at 3 to 8 leaves that match untouched.
                boolean set = true;
                // 这一段区间之内不能再有别的ImageSpan
                for (ImageSpan span : spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class))
                    if (spannable.getSpanStart(span) >= matcher.start()
                            && spannable.getSpanEnd(span) <= matcher.end())
                        spannable.removeSpan(span);
                    else {
                        set = false;
                        break;
                    }
                if (set) {
                    // found is set as soon as a match is accepted, even when its value is an
                    // "http" string that ends up setting no span.
                    found = true;
                    Object obj = entry.getValue();
                    if (obj instanceof String && !((String) obj).startsWith("http")) {
                        File file = new File((String) entry.getValue());
                        if (!file.exists() || file.isDirectory()) {
                            return false;
                        }
                        spannable.setSpan(new ImageSpan(context, Uri.fromFile(file)), matcher.start(), matcher.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (obj instanceof Integer) {
                        // Large mode loads the resource through BitmapUtils with 15 dp, converted
                        // to pixels, as both dimensions; normal mode lets the ImageSpan load the
                        // resource itself.
                        if (large) {
                            spannable.setSpan(new ImageSpan(context, BitmapUtils.loadScaledResource(((Integer) entry.getValue()), ScreenUtils.dpToPx(15.0F), ScreenUtils.dpToPx(15.0F))), matcher.start(), matcher.end(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spannable.setSpan(new ImageSpan(context, ((Integer) entry.getValue()).intValue()), matcher.start(), matcher.end(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        return found;
    }

    /**
     * Returns a spannable with the emojis set.
     *
     * @param context
     * @param text
     * @return
     */
    public static Spannable toEmojiSpannable(Context context, CharSequence text) {
        // The result is a new Spannable built from the text, and the normal-size icons are applied
        // to it before it is returned.
        Spannable spannable = SPANNABLE_FACTORY.newSpannable(text);
        applyEmojis(context, spannable, false);
        return spannable;
    }

    public static Spannable toLargeEmojiSpannable(Context context, CharSequence text) {
        Spannable spannable = SPANNABLE_FACTORY.newSpannable(text);
        applyEmojis(context, spannable, true);
        return spannable;
    }

    public static boolean containsEmoji(String text) {
        for (Map.Entry<Pattern, Object> entry : EMOJI_PATTERNS.entrySet()) {
            Matcher matcher = entry.getKey().matcher(text);
            // The first pattern found anywhere in the text returns true; spans and icon values
            // play no part.
            if (matcher.find()) {
                return true;
            }
        }
        return false;
    }

    public static int getEmojiPatternCount() {
        // Counts compiled pattern entries, which includes repeated keys.
        return EMOJI_PATTERNS.size();
    }

}
