/*
 * An empty subclass of the support FileProvider, so all of its behaviour is inherited.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
