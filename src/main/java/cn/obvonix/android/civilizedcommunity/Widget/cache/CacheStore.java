package cn.obvonix.android.civilizedcommunity.Widget.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide store of cached response strings by key (App.getCommunityCache).
 */
public class CacheStore {
    private final Map<String, String> values = new HashMap<String, String>();

    /**
     * The cached string for key, or null.
     */
    public synchronized String get(String key) {
        return values.get(key);
    }
}
