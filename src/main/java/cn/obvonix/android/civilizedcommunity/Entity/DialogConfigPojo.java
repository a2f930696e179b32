/*
 * Five observable strings for a prompt dialog; the fields are final and never replaced, so a
 * binding redraws whenever set changes a value.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.ObservableField;

/**
 * Texts of a two-button prompt dialog.
 */
public class DialogConfigPojo {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> content2 = new ObservableField<>();
    public final ObservableField<String> leftMsg = new ObservableField<>();
    public final ObservableField<String> rightMsg = new ObservableField<>();
}
