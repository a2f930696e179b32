package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class MapSearchPojo {
}
