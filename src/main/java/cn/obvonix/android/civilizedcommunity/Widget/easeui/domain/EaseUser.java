package cn.obvonix.android.civilizedcommunity.Widget.easeui.domain;

/**
 * A chat contact: the IM username, the name shown for it and the letter it is grouped under in
 * contact lists.
 */
public class EaseUser {

    private final String username;
    private final String nick;
    private String initialLetter;

    public EaseUser(String username, String nick) {
        this.username = username;
        this.nick = nick;
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }
}
