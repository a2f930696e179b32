/*
 * Signature list data: total and signnumber counts plus one Result per owner, holding identity,
 * room, signature url and an ischoose selection flag.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.util.List;

public class OwnerSignPojo {


    public int total;
    public int signnumber;
    public List<Result> result;

    public static class Result {

        public String idcard;
        public String name;
        public String area;
        public String builder;
        public String room;
        public String signurl;
        public String guid;
        public boolean ischoose;
    }

}
