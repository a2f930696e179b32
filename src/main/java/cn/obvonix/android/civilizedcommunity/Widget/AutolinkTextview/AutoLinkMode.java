package cn.obvonix.android.civilizedcommunity.Widget.AutolinkTextview;

/**
 * The kind of auto link reported to OnAutoLinkClickListener (no kind is named by the code yet).
 */
public enum AutoLinkMode { }
