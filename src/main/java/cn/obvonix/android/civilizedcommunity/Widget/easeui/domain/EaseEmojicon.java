package cn.obvonix.android.civilizedcommunity.Widget.easeui.domain;

/**
 * One emoji. A small emoji is written into text as its emojiText code; a big expression is sent
 * as a message of its own and is known by its identityCode.
 */
public class EaseEmojicon {

    private final int icon;
    private final String emojiText;
    private final String name;
    private final String identityCode;

    public EaseEmojicon(int icon, String emojiText, String name, String identityCode) {
        this.icon = icon;
        this.emojiText = emojiText;
        this.name = name;
        this.identityCode = identityCode;
    }

    public int getIcon() {
        return icon;
    }

    public String getEmojiText() {
        return emojiText;
    }

    public String getName() {
        return name;
    }

    public String getIdentityCode() {
        return identityCode;
    }
}
