/*
 * Identity-switch entries, each pairing an identity id with one flag for owning it and another for
 * it being current. getHasIdnfy expands a combined identity code into one entry per id from 1 to
 * 4. getString maps a single id to its label.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：转换身份数据类
 */
public class ChangeIdnfyPojo implements Serializable {

    /**
     * Identity id from 1 to 4. In the entries built by getHasIdnfy, hasidnfy and isidnfy each hold
     * 1 or 0.
     */
    public int idnfy;
    public int hasidnfy;
    public int isidnfy;

    public ChangeIdnfyPojo(int idnfy, int hasidnfy, int isidnfy) {
        this.idnfy = idnfy;
        this.hasidnfy = hasidnfy;
        this.isidnfy = isidnfy;
    }

    /**
     * 按拥有的身份组合标记已拥有的身份，与isIdnfy相同的身份标记为当前身份。
     */
    public static List<ChangeIdnfyPojo> getHasIdnfy(int idnfy, int isIdnfy) {
        // Starts with four unowned entries at indices 0 to 3 for ids 1 to 4, so the result always
        // has four entries in id order.
        List<ChangeIdnfyPojo> strings = new ArrayList<>();
        for (int i = 1; i < 5; i++) {
            strings.add(new ChangeIdnfyPojo(i, 0, 0));
        }
        // Single codes 1 to 4 mark one id, and the two-digit codes 12, 14, 24 and 34 mark both ids
        // named by their digits. Each marked entry gets hasidnfy 1, and gets isidnfy 1 only when
        // isIdnfy equals its id. Any other code, such as 0 or 13, leaves all four entries unowned.
        // If isIdnfy names an id outside the code, no entry is current. Example: idnfy 24 with
        // isIdnfy 4 yields (1,0,0), (2,1,0), (3,0,0), (4,1,1).
        switch (idnfy) {
            case 1:
                if (isIdnfy == 1)
                    strings.set(0, new ChangeIdnfyPojo(1, 1, 1));
                else {
                    strings.set(0, new ChangeIdnfyPojo(1, 1, 0));

                }
                break;
            case 2:
                if (isIdnfy == 2)
                    strings.set(1, new ChangeIdnfyPojo(2, 1, 1));
                else {
                    strings.set(1, new ChangeIdnfyPojo(2, 1, 0));

                }
                break;
            case 3:
                if (isIdnfy == 3)
                    strings.set(2, new ChangeIdnfyPojo(3, 1, 1));
                else {
                    strings.set(2, new ChangeIdnfyPojo(3, 1, 0));

                }
                break;
            case 4:
                if (isIdnfy == 4)
                    strings.set(3, new ChangeIdnfyPojo(4, 1, 1));
                else {
                    strings.set(3, new ChangeIdnfyPojo(4, 1, 0));

                }
                break;
            case 12:
                if (isIdnfy == 1)
                    strings.set(0, new ChangeIdnfyPojo(1, 1, 1));
                else {
                    strings.set(0, new ChangeIdnfyPojo(1, 1, 0));

                }
                if (isIdnfy == 2)
                    strings.set(1, new ChangeIdnfyPojo(2, 1, 1));
                else {
                    strings.set(1, new ChangeIdnfyPojo(2, 1, 0));

                }
                break;
            case 24:
                if (isIdnfy == 2)
                    strings.set(1, new ChangeIdnfyPojo(2, 1, 1));
                else {
                    strings.set(1, new ChangeIdnfyPojo(2, 1, 0));

                }
                if (isIdnfy == 4)
                    strings.set(3, new ChangeIdnfyPojo(4, 1, 1));
                else {
                    strings.set(3, new ChangeIdnfyPojo(4, 1, 0));

                }
                break;

            case 34:
                if (isIdnfy == 3)
                    strings.set(2, new ChangeIdnfyPojo(3, 1, 1));
                else {
                    strings.set(2, new ChangeIdnfyPojo(3, 1, 0));

                }
                if (isIdnfy == 4)
                    strings.set(3, new ChangeIdnfyPojo(4, 1, 1));
                else {
                    strings.set(3, new ChangeIdnfyPojo(4, 1, 0));

                }
                break;
            case 14:
                if (isIdnfy == 1)
                    strings.set(0, new ChangeIdnfyPojo(1, 1, 1));
                else {
                    strings.set(0, new ChangeIdnfyPojo(1, 1, 0));

                }
                if (isIdnfy == 4)
                    strings.set(3, new ChangeIdnfyPojo(4, 1, 1));
                else {
                    strings.set(3, new ChangeIdnfyPojo(4, 1, 0));

                }
                break;
        }
        return strings;
    }

    /**
     * Returns the label for ids 1 to 4. Every other value, including 0 and combined codes such as
     * 12, falls through to the default label.
     */
    public static String getString(int idnfy) {
        switch (idnfy) {
            case 1:
                return "业主";
            case 2:
                return "业主大会";
            case 3:
                return "居民";
            case 4:
                return "商户";

        }
        return "游客";
    }
}
