/*
 * Base callback for file picks with empty default methods, so subclasses override only the forms
 * they need; the positional variants drop the position and forward to the single-item methods.
 */
package cn.obvonix.android.civilizedcommunity.Inter;

import android.net.Uri;

import java.util.List;

public abstract class FileSelectCallback {
    public void onUrisSelected(List<Uri> uris) {
    }

    public void onStringsSelected(List<String> paths) {
    }

    public void onUriSelected(Uri uri) {
    }

    public void onUriSelectedAt(Uri uri, int position) {
        onUriSelected(uri);
    }

    public void onStringSelectedAt(String path, int position) {
        onStringSelected(path);
    }

    public void onStringSelected(String path) {
    }
}
