package cn.obvonix.android.civilizedcommunity.Module.Main.map;

/**
 * Presenter variable of tab_message_item (TabMessageItemBinding). The binding only stores it; no
 * screen inflates that layout, so it has no members.
 */
public class MessageTabPresenter {
}
