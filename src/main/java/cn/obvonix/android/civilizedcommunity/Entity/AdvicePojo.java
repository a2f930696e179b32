/*
 * Model for an advice item, carrying list fields (total, result, status) beside the fields of a
 * single advice with its comments. Fields are public with no setters, so bound views pick up
 * changes only on a rebind. getPojo parses the fixed JSON from test through JsonUtils.fromJson. If
 * Gson reports an I/O or syntax error, getPojo falls back to an empty instance. getlist builds a
 * six-entry result list, while CmtsPojo holds one comment and Result one row of that list.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.callback.JsonUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdvicePojo extends BaseObservable implements Serializable {

    public int total;
    public List<Result> result;
    public int status;

    @Bindable
    public String adceid;
    @Bindable
    public String title;
    @Bindable
    public String time;
    @Bindable

    public int type;
    @Bindable

    public String adcetypedesc;
    @Bindable

    public String dotypedesc;
    @Bindable

    public int dotype;
    @Bindable

    public List<String> adcer;



    @Bindable

    public int iscmted;
    @Bindable

    public String adcetitle;
    @Bindable

    public String adcetime;
    @Bindable

    public List<String> imgs;
    @Bindable

    public List<String> recver;
    @Bindable

    public String decrat;
    @Bindable

    public List<CmtsPojo> cmts;
    /**
     * adcetype starts at 0 unless the five-argument constructor sets it; the other int fields also
     * default to 0.
     */
    @Bindable

    public int adcetype = 0;
    @Bindable

    public String cmntyname;
    public String code;
    public String content;
    public String submitter;
    public String submittime;
    public String toobject;
    public String optrate;
    public int statues;
    /**
     * ismine, isforme and isread are int flags; the sample JSON in test sets them to 1, 0 and 0.
     */
    @Bindable

    public int ismine;
    @Bindable
    public int isforme;
    @Bindable
    public int isread;
    public boolean iscomplete;
    public String contact;
    @Bindable
    public String phone;
    public String img;
    public String suggestcode;

    public AdvicePojo() {
    }

    /**
     * Sets only these five fields; every list field, including cmts, imgs, adcer and recver, stays
     * null.
     */
    public AdvicePojo(String adceid, String title, String time, int dotype, int adcetype) {
        this.adceid = adceid;
        this.title = title;
        this.time = time;
        this.dotype = dotype;
        this.adcetype = adcetype;
    }

    /**
     * Runs for any view that sets the img attribute, handing the view's context, the view and the
     * URL to GlideImageLoader.loadCircleUrl.
     */
    @BindingAdapter("img")
    public static void setImg(ImageView imageView, String img) {
        GlideImageLoader.loadCircleUrl(imageView.getContext(), imageView, img);
    }

    /**
     * Only JsonIOException and JsonSyntaxException are caught, and any other runtime error from
     * parsing propagates to the caller. On either caught error the stack trace is printed and a
     * new AdvicePojo comes back, with null references and zero ints.
     */
    public static AdvicePojo getPojo() {
        try {
            return JsonUtils.fromJson(test(), AdvicePojo.class);
        } catch (JsonIOException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new AdvicePojo();
    }

    /**
     * A single Result instance is added six times, so the list holds six references to the same
     * object. Changing the title through any one entry changes all six.
     */
    public static List<Result> getlist() {
        List<Result> list = new ArrayList<>();
        Result result = new Result();
        result.title = "我的寂寞多久了还是美好";
        for (int i = 1; i <= 6; i++) {
            list.add(result);
        }

        return list;
    }


    /**
     * Returns a fixed JSON document for one advice. It holds a title, two adcer names, two recver
     * names, two imgs, and a decrat body whose doubled backslashes become JSON newline escapes. It
     * also has the int flags and a cmts array of five comment objects, each with uname, img,
     * cotnt, title and createdtime.
     */
    public static String test() {
        return "{\n" +
                "    \"ctname\": \"荣盛花语馨苑\",\n" +
                "    \"adcetitle\": \"发起业主大会\",\n" +
                "    \"adcer\": [\n" +
                "        \"老王\",\n" +
                "        \"老张\"\n" +
                "    ],\n" +
                "    \"adcetime\": \"2016-10-16\",\n" +
                "    \"phone\": \"13000000000\",\n" +
                "    \"type\": 0,\n" +
                "    \"recver\": [\n" +
                "        \"老张\",\n" +
                "        \"老王\"\n" +
                "    ],\n" +
                "    \"adceid\": \"1231231-123123-123123\",\n" +
                "    \"decrat\": \"尊敬的业主，您好！\\n为了更好地建设、共同管理我们居住的D（别墅）区，使我们能有一个温馨、安逸、舒适、安全的家，行使我们大家自己的权利和义务。我们倡议组建“小区业主委员会筹备委员会”，请大家积极参与和支持。\\n一、本小区已具备成立业主委员会的条件\\n物业管理小区（大厦）符合下列情况之一的，业主５人以上联名可向该小区（大厦）所在的街道办事处（或镇人民政府，下同）书面提出申请，填报《首次业主（代表）大会筹备小组成立申请表》，成立首次业主委员会：\",\n" +
                "    \"imgs\": [\n" +
                "        \"http://wx3.sinaimg.cn/mw690/4eac422ely1fbj1q4e7w7j20rs0kugos.jpg\",\n" +
                "        \"http://wx4.sinaimg.cn/mw690/4eac422ely1fbj1q5kgczj20ku0mngp3.jpg\"\n" +
                "    ],\n" +
                "    \"ismine\": 1,\n" +
                "    \"isforme\": 0,\n" +
                "    \"isread\": 0,\n" +
                "    \"iscmted\": 0,\n" +
                "    \"dotype\": 1,\n" +
                "    \"cmts\": [\n" +
                "        {\n" +
                "            \"uname\": \"老张\",\n" +
                "            \"img\": \"http://wx3.sinaimg.cn/mw690/4eac422ely1fbj1q4e7w7j20rs0kugos.jpg\",\n" +
                "            \"cotnt\": \"您的建议已有很多业主提出，我们已接收同类建议，并形成动议及待讨论，请您关注“我的权益”\",\n" +
                "            \"title\": \"合并至其它建议进行讨论\",\n" +
                "            \"createdtime\": \"2016.09.30 17:51\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"uname\": \"老王\",\n" +
                "            \"img\": \"http://wx4.sinaimg.cn/mw690/4eac422ely1fbj1q5kgczj20ku0mngp3.jpg\",\n" +
                "            \"cotnt\": \"没有必要，已经有很多了\",\n" +
                "            \"title\": \"不接受你的建议\",\n" +
                "            \"createdtime\": \"2016.09.30 17:51\"\n" +
                "        },\n" +
                "         {\n" +
                "            \"uname\": \"老王\",\n" +
                "            \"img\": \"http://wx4.sinaimg.cn/mw690/4eac422ely1fbj1q5kgczj20ku0mngp3.jpg\",\n" +
                "            \"cotnt\": \"没有必要，已经有很多了\",\n" +
                "            \"title\": \"不接受你的建议\",\n" +
                "            \"createdtime\": \"2016.09.30 17:51\"\n" +
                "        },\n" +
                "         {\n" +
                "            \"uname\": \"老王\",\n" +
                "            \"img\": \"http://wx4.sinaimg.cn/mw690/4eac422ely1fbj1q5kgczj20ku0mngp3.jpg\",\n" +
                "            \"cotnt\": \"没有必要，已经有很多了\",\n" +
                "            \"title\": \"不接受你的建议\",\n" +
                "            \"createdtime\": \"2016.09.30 17:51\"\n" +
                "        }, {\n" +
                "            \"uname\": \"老王\",\n" +
                "            \"img\": \"http://wx4.sinaimg.cn/mw690/4eac422ely1fbj1q5kgczj20ku0mngp3.jpg\",\n" +
                "            \"cotnt\": \"没有必要，已经有很多了\",\n" +
                "            \"title\": \"不接受你的建议\",\n" +
                "            \"createdtime\": \"2016.09.30 17:51\"\n" +
                "        }\n" +
                "    ]\n" +
                "}";
    }

    /**
     * One comment in an advice's cmts list; every field is bindable but has no setter, so changes
     * need a rebind to show.
     */
    public static class CmtsPojo extends BaseObservable implements Serializable {
        @Bindable
        public String img;
        @Bindable
        public String cotnt;
        @Bindable
        public String time;
        @Bindable
        public String title;
        @Bindable
        public String uname;
    }


    /**
     * One row of the result list; it extends BaseObservable but declares no bindable fields and no
     * setters.
     */
    public static class Result extends BaseObservable implements Serializable {
        public String code;
        public String title;
        public String commenttime;
        public int status;
        public String rolename;
        public String commentator;
        public String comment;
        public String toobject;
        public String avatar;
        public String submittime;
    }
}
