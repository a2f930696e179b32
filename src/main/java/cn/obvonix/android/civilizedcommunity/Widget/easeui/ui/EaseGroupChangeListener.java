package cn.obvonix.android.civilizedcommunity.Widget.easeui.ui;

import com.hyphenate.EMGroupChangeListener;

/**
 * Base for the group-change listeners of the chat screens; subclasses handle the events.
 */
public abstract class EaseGroupChangeListener implements EMGroupChangeListener {
}
