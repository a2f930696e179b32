/*
 * Callback handed the selected Group through a single method.
 */
package cn.obvonix.android.civilizedcommunity.Inter;

import cn.obvonix.android.civilizedcommunity.Entity.Group;

public interface OnGroupListener {
    void onGroupSelected(Group group);
}
