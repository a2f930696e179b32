/*
 * Download record with a list of Downrec history rows. getTestPojo fills one with sample text,
 * links and twelve generated rows.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import cn.obvonix.android.civilizedcommunity.Utils.RandomNameUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadPojo {

    public String downloadtile;
    public String downloadimg;
    public String downloadurl;
    public List<Downrec> downrec;

    public static DownloadPojo getTestPojo() {
        DownloadPojo pojo = new DownloadPojo();
        pojo.downloadtile = "Android 用 xml View shape画线.doc";
        pojo.downloadimg = "http://avatar.csdn.net/5/4/D/1_sample_user.jpg";
        pojo.downloadurl = "http://blog.csdn.net/sample_user/article/details/10000000";
        pojo.downrec = new ArrayList<>();
        // Runs i from 1 to 12. Each row gets a random name, a time string built from i, and an
        // idnfy of 1 when i is even (for example i = 4) or 2 when i is odd (for example i = 3).
        for (int i = 1; i < 13; i++) {
            Downrec downrec = new Downrec();
            downrec.name = RandomNameUtils.getRandomName();
            downrec.time = "2017-" + i + "-" + 12;
            downrec.idnfy = i % 2 == 0 ? 1 : 2;
            downrec.reason = "送审";
            pojo.downrec.add(downrec);
        }
        return pojo;
    }

    public static class Downrec {

        public int idnfy;
        public String name;
        public String reason;
        public String time;
    }
}
