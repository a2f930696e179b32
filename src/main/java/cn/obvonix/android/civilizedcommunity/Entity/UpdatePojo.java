/*
 * Plain holder for app update metadata: install links, version text, changelog and binary size.
 * Links arrive under several names: installUrl, install_url, direct_install_url, update_url and
 * url.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class UpdatePojo {


    public String installUrl;
    public String install_url;
    public String build;
    public String title;
    public String name;
    public String version;
    public String changelog;
    public String versionShort;
    public String intro;
    public String direct_install_url;
    public String committeepageurl;
    public String update_url;
    public String url;
    public String desc;

    public BinaryPojo binary;

    public int policy;
    public int updated_at;

    public static class BinaryPojo {
        public int fsize;
    }
}
