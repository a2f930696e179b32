/*
 * Holds an advice id, a community name and a member list, and getTestPojo fills all three with
 * fixed sample values.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import cn.obvonix.android.civilizedcommunity.Utils.RandomNameUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;

import java.util.ArrayList;
import java.util.List;

public class AdviceIdPojo {

    public String adceid;

    public List<Cmteemebers> cmteemebers;
    public String cmntyname;


    /**
     * Builds five members whose guid is "12431" followed by the loop index, giving "124310"
     * through "124314". Each member gets a name from RandomNameUtils.randomName, and idnfystr
     * stays null. The finished object is passed to Logger2.log before it is returned.
     */
    public static AdviceIdPojo getTestPojo() {
        AdviceIdPojo pojo = new AdviceIdPojo();
        pojo.adceid = "100000041";
        pojo.cmntyname = "荣盛花语馨苑";
        pojo.cmteemebers = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Cmteemebers cmteemebers = new Cmteemebers();
            cmteemebers.guid = "12431" + i;
            cmteemebers.name = RandomNameUtils.randomName();
            pojo.cmteemebers.add(cmteemebers);
        }
        Logger2.log(pojo);
        return pojo;
    }

    public static class Cmteemebers {
        public String guid;
        public String name;
        public String idnfystr;
    }
}
