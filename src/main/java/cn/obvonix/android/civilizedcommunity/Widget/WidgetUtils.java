/*
 * Static utility class with a single release() method that takes no action.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

public class WidgetUtils {

	public static void release() {
	}
}
