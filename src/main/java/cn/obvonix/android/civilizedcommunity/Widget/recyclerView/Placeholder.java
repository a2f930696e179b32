/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

public class Placeholder {
}
