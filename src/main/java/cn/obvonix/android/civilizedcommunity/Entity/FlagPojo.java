/*
 * Pairs a boolean flag with a result list of wildcard element type.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.util.List;

public class FlagPojo {

    public boolean flag;
    public List<?> result;
}
