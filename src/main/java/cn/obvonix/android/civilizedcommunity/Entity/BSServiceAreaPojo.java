/*
 * Service area row with a title, an image and a status, plus a factory that builds sample rows.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.util.ArrayList;
import java.util.List;

public class BSServiceAreaPojo {
    public BSServiceAreaPojo() {
    }

    public BSServiceAreaPojo(String title, String img, int status) {
        this.title = title;
        this.img = img;
        this.status = status;
    }

    public String title;
    public String img;
    public int status;
    /**
     * Builds five rows that share one title and one image URL, with status 0 through 4 in list
     * order.
     */
    public static List<BSServiceAreaPojo> listext(){
        List<BSServiceAreaPojo>list=new ArrayList<>();
        for (int i = 0; i <5 ; i++) {
            list.add(new BSServiceAreaPojo("湖南省长沙市岳麓区麓谷街道","http://img.example/Upload/moment/20170703/20455554Screenshot_2017-07-03-18-59-34-082.png",i));
        }
        return list;
    }
}
