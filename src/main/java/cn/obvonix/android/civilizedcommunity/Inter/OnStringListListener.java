/*
 * Single-method callback that delivers a list of strings.
 */
package cn.obvonix.android.civilizedcommunity.Inter;

import java.util.List;

public interface OnStringListListener {
    void onStringListResult(List<String> stringList);
}
