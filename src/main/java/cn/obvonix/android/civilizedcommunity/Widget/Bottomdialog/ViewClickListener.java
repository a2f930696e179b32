/*
 * Callback for a clicked view; MyCommunityDialog implements it to record the click.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view);
}
