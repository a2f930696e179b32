/*
 * Holds a realname, community name and auth flag plus a list of house rows, each with build, name,
 * status and a commononwers count.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.util.List;

public class HouseInfoPojo {

    public String realname;

    public String cmntyname;

    public boolean realnameauthed;

    public List<Result> result;

    public static class Result {
        public String id;

        public String build;

        public String name;

        public int commononwers;

        public boolean isquickauth;//可快速验证

        public int status;
    }


}
