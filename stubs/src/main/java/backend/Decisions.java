// Part of the backend stand-in (BackendServer): the actions whose answer the server decides from what the
// app sent and what was stored before, answered as the app's readers read them: WeChat binding, real-name
// verification, the red-packet fees, orders and payments (pay password, wallet balance, WeChat, which is
// never paid here), grabbing shares, the wallet's records, a group's packets, the communities packets were sent to
// and the packet totals and rankings;
// vote tickets, a ticket's detail and its houses and my vote result, a declaration's claimers, a claimer's page and the
// owners it may submit, friends, follows, blocks, group members, a group's quit, dissolving and new owner and the reader's standing in a group, my groups and the groups made in a community, auth
// levels, the owner screen's real name, houses and resident records, a merchant form's area and position, the communities followed and joined, invite codes,
// reputation levels, assembly votes, subscriptions, the property home, ranks and tickets; and whose session a
// request without a guid belongs to.
// BackendServer.answer() asks here first (null leaves the request to its generic rules, after any side
// effect), and hands after() what its generic rules answered, for what a server adds to it.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import static backend.BackendServer.envelope;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.param;
import static backend.BackendServer.shownName;

final class Decisions {
    /** The server's red-packet settings, for a packet area (pockettype) without a stored "poundage" record. */
    private static final String SETTINGS = "{\"commission\":0,\"poundage\":2,\"numbermin\":1,\"numbermax\":100,"
            + "\"pocketmin\":0.01,\"totalmin\":1,\"totalmax\":10000}";
    private static final Pattern NAME = Pattern.compile("[\\u4e00-\\u9fa5·]{2,15}");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final SecureRandom RANDOM = new SecureRandom();

    private final BackendServer server;
    /** guid -> encoded pay password (Pocket/PostSetPayPwd). */
    private final Map<String, String> payPasswords = new HashMap<>();
    /** The guid of the session the current request came in (its guid, else its cookie, else the last session's). */
    String session;

    Decisions(BackendServer server) {
        this.server = server;
    }

    /**
     * The guid sent, else the one of the session cookie; a request that sends a guid opens that session
     * (ServiceApi's calls without a guid, e.g. Pocket/GetUserHasPwd, carry only the cookie).
     */
    static String session(HttpExchange exchange, JSONObject params) {
        String guid = param(params, "guid");
        if (guid != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "guid=" + guid + "; Path=/");
            return guid;
        }
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        for (String cookie : cookies == null ? new String[0] : cookies.split(";\\s*")) {
            if (cookie.startsWith("guid=")) return cookie.substring(5);
        }
        return null;
    }

    JSONObject answer(String controller, String action, JSONObject params) {
        switch ((controller + "/" + action).toLowerCase(Locale.ROOT)) {
            case "userinfov2/postbindwechat": return bindWechat(params);
            case "userinfo/postauth": return nameAuth(params);
            case "pocket/getpoundage": return ok(settings(params));
            case "pocket/postpoundage": return ok(fee(settings(params), number(params, "pocketnumber"), number(params, "total")));
            case "pocket/postredpocket": return order(params);
            case "pocket/getuserhaspwd":
                return payPasswords.containsKey(session) ? envelope(200, "已设置支付密码", null) : error("未设置支付密码");
            case "pocket/postsetpaypwd":
                if (user() == null || param(params, "paypwd") == null) return error("请输入支付密码");
                payPasswords.put(session, param(params, "paypwd"));
                return envelope(200, "支付密码设置成功", null);
            case "pocket/postpaypwdcompare":
                String stored = payPasswords.get(session);
                return stored != null && stored.equals(param(params, "paypwd")) ? envelope(200, "密码正确", null) : error("支付密码错误");
            case "pocket/postpayredpocket": return pay(params);
            case "pocket/ispaysuccess": return paid(params);
            case "pocket/getredpocketstatus": return status(params);
            case "pocket/getredpockethelper": return ok(server.list(controller, action, helped(param(params, "groupid")), params));
            case "pocket/getrecentlycommunity": return ok(server.list(controller, action, recentCommunities(), params));
            case "pocket/gethaspocket": return ok(new JSONObject().fluentPut("haspocket", hasPacket(params)));
            case "pocket/postgetredpocket": return grab(params);
            case "pocket/getredpocketheaddetail": return headDetail(params);
            case "pocket/getpockettotal": return ok(totals());
            case "conference/getreginfo": return registered() ? null : ok(profile(user()));
            case "conference/getsignowner": // type 2 (已认领): the declaration's claims, not its signatures
                return "2".equals(param(params, "type")) ? ok(server.list(controller, action, claims(param(params, "noticeid")), params)) : null;
            case "conference/getuionuser": return ok(unionUsers(param(params, "confrid"), param(params, "ctid")));
            case "conference/getuiondetatil": return ok(claimer(param(params, "guid"), param(params, "cmntyid")));
            case "voteright/taketicket": return take(param(params, "ticketno"));
            case "voteright/myticketdetail": return ok(ticketDetail(ticket(param(params, "ticketno"))));
            case "voteright/myticketownerinfo": return ok(ticketOwner(ticket(param(params, "ticketno")), param(params, "ownerid")));
            case "communityv2/postsethome": // then kept on the account (its row)
                return server.community(param(params, "cmntyid")).isEmpty() ? error("小区不存在") : null;
            case "userinfo/getuserinvitecode": return ok(new JSONObject().fluentPut("code", inviteCode(user())));
            case "userinfo/postinvitecode": // then stored
                JSONObject inviter = server.find("invitecode", param(params, "code"));
                return inviter == null ? error("邀请码不存在") : inviter == user() ? error("不能填写自己的邀请码") : null;
            case "discuss/postuservote": return choose(param(params, "itemid"));
            case "discuss/getminediscuss": return ok(server.list(controller, action, discussions(false), params));
            case "discuss/getjoindiscuss": return ok(server.list(controller, action, discussions(true), params));
            case "discuss/microdiscussdetail": // each fetch of a topic's, vote's or opinion's detail counts a read on its record, then answered by the rules
            case "discuss/getmicrovotedetail":
            case "discuss/microopiniondetail":
                String noun = param(params, "voteid") != null ? "vote" : param(params, "opinionid") != null ? "opinion" : "discuss";
                for (JSONObject record : server.records("micro" + noun)) {
                    if (String.valueOf(param(params, noun + "id")).equals(record.getString("id"))) record.put("readcount", record.getIntValue("readcount") + 1);
                }
                return null;
            case "actor/postsubscribe": return toggle("subscribeactorids", param(params, "actorid"), null, "订阅成功", "取消订阅成功");
            case "commercial/postcommentlike": return toggle("likecommentids", param(params, "commentid"), null, "点赞成功", "取消点赞成功");
            case "property/postpropertyvote": // then stored
                return ticketsLeft(param(params, "propertycmntyid")) > 0 ? null : error("本月月票已用完");
            case "property/getpropertyrank": // every company, whichever community asks
                return ok(server.list(controller, action, ranking("0".equals(param(params, "type"))), new JSONObject(true).fluentPut("type", param(params, "type"))));
            case "property/propertyindex": return ok(propertyHome(param(params, "cmntyid")));
            case "communityv2/vistorjoingroup": // a visitor joins the community's group
                JSONObject joined = group(param(params, "groupid"));
                if (joined == null) return error("群组不存在");
                member(joined, session, 3);
                return ok(new JSONObject());
            case "group/getidentybygroup": return identity(group(param(params, "gid", "groupid")));
            case "userinfo/confirmfriend": return confirmFriend(param(params, "friendcode"), param(params, "status"));
            case "group/postjoingroup": // type 1 joins (the generic rules), 0 quits, -1 dissolves, 2 hands the group to sendguid
                JSONObject group = group(param(params, "gid", "groupid"));
                String type = param(params, "type");
                if (group == null || !java.util.Arrays.asList("0", "-1", "2").contains(type)) return null;
                if ("0".equals(type)) return quit(group);
                if (!String.valueOf(session).equals(param(group, "guid"))) return error("只有群主可以解散或转让该群");
                if ("2".equals(type)) return owner(group, param(params, "sendguid"));
                server.records("group").remove(group);
                server.records("groupmember").removeAll(members(param(group, "gid", "id")));
                return ok(new JSONObject());
            case "group/confirmgroup":
                if ("0".equals(param(params, "isagree"))) return ok(new JSONObject()); // refused: nothing changes
                return confirmGroup(group(param(params, "groupid", "gid")), param(params, "fromguid"));
            case "userinfo/getmyfriend": return ok(server.list(controller, action, accounts(friends(session)), params));
            case "userinfov2/getneighbors": return ok(server.list(controller, action, neighbors(param(params, "type")), params));
            case "userinfov2/postfocus": return toggle("focusguids", param(params, "focusuguid"), null, "关注成功", "已取消关注");
            case "userinfov2/postblack": return toggle("blackguids", param(params, "blackuguid"), null, "已加入黑名单", "已移出黑名单");
            case "userinfov2/getminegroup": // UserGroupPojo: the groups the account created (listed) and joined (counted)
                return ok(new JSONObject(true).fluentPut("createcount", myGroups(true).size()).fluentPut("joincount", myGroups(false).size())
                        .fluentPut("result", myGroups(true)));
            case "group/getmycreategroup": // GroupTagsPojo: the groups the account made in the community, ordinary (gtype 3) and public (gtype 4)
                return ok(new JSONObject(true).fluentPut("normalcount", created(param(params, "cmntyid"), "3")).fluentPut("opencount", created(param(params, "cmntyid"), "4")));
            case "userinfov2/getdwellerinfo": return ok(dweller(param(params, "cmntyid")));
            case "userinfov2/cancledwller": return cancelDweller(param(params, "cmntyid"));
            case "communityv2/getminecommunity": return ok(server.list(controller, action, mineCommunities(param(params, "type")), params));
            case "index/postfollowcmnty": // the follow is kept on the account too, then stored as the generic rules store it
                toggle("followcmntyids", param(params, "ctid"), param(params, "followed"), "", "");
                return null;
            case "index/getcmntydetail": return communityPage(param(params, "ctid", "cmntyid"));
            case "community/getcmntycurrentstatus": // CmntyUserStatus: the community's stage in founding its committee and that stage's id, as its record holds them
                JSONObject stage = server.community(param(params, "cmntyid", "ctid"));
                return ok(new JSONObject(true).fluentPut("status", stage.getIntValue("communitystatus")).fluentPut("id", stage.get("statusid")));
            case "congress/submitvotev2": // then stored, with its voter
                JSONObject ticket = ticket(param(params, "ticketno", "ticketnumber"));
                if (ticket != null) ticket.put("status", 2);
                if (param(params, "guid") == null) params.put("guid", session);
                return null;
            case "congress/myvoteresult": return ok(voteResult(param(params, "ticketno")));
            case "pocket/getrichtop": return ok(BackendServer.page(ranks(params, "total"), params));
            case "pocket/getredpockettop": return ok(BackendServer.page(ranks(params, "pocketnumber"), params));
            default: return null;
        }
    }

    /**
     * What a server adds to an answer of the generic rules (a read's records, or the record a write stored):
     * a group's members as it is created or joined, and the reader's own standing in the groups it reads.
     */
    Object after(String controller, String action, JSONObject params, Object answer) {
        switch ((controller + "/" + action).toLowerCase(Locale.ROOT)) {
            case "group/postgroup":
                JSONObject group = (JSONObject) answer;
                member(group, param(group, "guid"), 1);
                for (Object uid : group.get("members") instanceof List ? (List<?>) group.get("members") : new ArrayList<>()) {
                    member(group, String.valueOf(uid), 3);
                }
                return answer;
            case "group/postjoingroup":
                // a group that checks applicants (needcheck 1) takes the joiner when its owner agrees (Group/ConfirmGroup)
                group = (JSONObject) answer;
                if (group.getIntValue("needcheck") == 1) group.getJSONArray("joiners").remove(session);
                else member(group, session, 3);
                return answer;
            case "communityv2/getsearchcommunity": // the name as the search's history cuts it at "(": its address (else area) in brackets
                return rows(answer, row -> row.get("cmntyname") == null || row.getString("cmntyname").contains("(") ? row
                        : row.fluentPut("cmntyname", row.get("cmntyname") + "(" + java.util.Objects.toString(param(row, "cmntyaddr", "address"), java.util.Objects.toString(area(row), "")) + ")"));
            case "group/getgroupinfo": return answer == null ? null : standing(copy((JSONObject) answer));
            case "group/getgroupmember": // identy: each member's level in the group's community, as it is now
                return rows(answer, member -> member.fluentPut("identy", level(param(member, "uid"), param(group(param(member, "gid")), "ctid", "cmntyid"))));
            case "group/postnickingroup": // the member's group nickname, as the members and the group read it
                for (JSONObject member : members(param(params, "groupid", "gid"))) {
                    if (String.valueOf(session).equals(param(member, "uid")) && param(params, "nickname") != null) member.put("gnickname", param(params, "nickname"));
                }
                return answer;
            case "circle/postcirclecomment":
                for (JSONObject circle : server.records("circle")) {
                    if (String.valueOf(param(params, "circleid")).equals(param(circle, "circleid", "id")) && circle.get("listcomment") instanceof List) {
                        circle.getJSONArray("listcomment").add(answer);
                    }
                }
                return answer;
            case "circle/getusercirclelist": // MyReleasePojo: the day, month and year of each release, its image count
                return rows(answer, row -> {
                    LocalDate day = java.time.Instant.ofEpochMilli(Long.parseLong(param(row, "releasetime", "createtime")))
                            .atZone(java.time.ZoneId.systemDefault()).toLocalDate();
                    return row.fluentPut("year", day.getYear()).fluentPut("month", day.getMonthValue()).fluentPut("day", day.getDayOfMonth())
                            .fluentPut("countimgs", row.get("listimg") instanceof List ? row.getJSONArray("listimg").size() : 0);
                });
            case "actor/getactattiidudedetail": // isactor: whether the reader runs a master (its row's mineactorinfo.actorid)
            case "actor/getsubjectdetail":
                if (!(answer instanceof JSONObject) || !(((JSONObject) answer).get("mineactorinfo") instanceof JSONObject)) return answer;
                JSONObject reader = ((JSONObject) answer).getJSONObject("mineactorinfo");
                reader.put("isactor", reader.get("actorid") != null);
                return answer;
            case "actor/postactattitude": // the same for an attitude's author, as its subject page reads it
            case "actor/postactreply": // the same for the reply's author, as Actor/GetActReply answers it
                ((JSONObject) answer).put("isactor", ((JSONObject) answer).get("actorid") != null);
                return answer;
            case "commercial/commercialauthinfo": // 所在地区 reads belongtoarea
                JSONObject form = copy((JSONObject) answer);
                return form.isEmpty() ? form : form.fluentPut("belongtoarea", area(form));
            case "commercial/usercommercialinfo": // BUserPojo reads the merchant's labels as lable, and how many of its reviews have pictures
                JSONObject merchant = copy((JSONObject) answer);
                int withPictures = 0;
                for (JSONObject review : server.records("commercialcomment")) {
                    Object imgs = review.get("imgs");
                    if (String.valueOf(merchant.get("commercialid")).equals(param(review, "commercialid")) && imgs instanceof List && !((List<?>) imgs).isEmpty()) withPictures++;
                }
                double[] centre = centre(merchant); // 地图 shows it there (BUserPojo.latitude, longitude)
                if (centre != null) merchant.fluentPut("latitude", centre[0]).fluentPut("longitude", centre[1]);
                return merchant.fluentPut("lable", merchant.getOrDefault("label", "")).fluentPut("picturecommentcount", withPictures);
            case "commercial/getcommercialcomment": // a review's comments and replycount: its whole thread, the replies to its replies at any depth too
                return rows(answer, review -> {
                    List<JSONObject> thread = thread(param(review, "id"));
                    return review.fluentPut("comments", thread).fluentPut("replycount", thread.size());
                });
            case "discuss/getmicrovotedetail":
                if (answer == null) return null;
                JSONObject vote = copy((JSONObject) answer);
                return vote.fluentPut("voteitems", tally(vote)).fluentPut("isvote", choice(vote) != null);
            case "property/propertydetail":
                if (answer == null) return null;
                JSONObject detail = copy((JSONObject) answer);
                String company = param(detail, "propertycmntyid");
                return ranked(detail.fluentPut("monthtotal", votes(company, null, true)).fluentPut("total", votes(company, null, false))
                        .fluentPut("supportcount", ticketsLeft(company)), company);
            case "conference/getdeclaration": // submit 1 (审查中, a stamped 2 stays) once a submission to the street office (Conference/PostStreetOffice) names its confrid
            case "congressv2/getnotice": // the same for the owners' meeting, whose congressid OwnerSignFragment sends as confrid
                if (answer == null) return null;
                JSONObject submitted = copy((JSONObject) answer);
                for (JSONObject sent : server.records("streetoffice")) {
                    if (submitted.getIntValue("submit") < 1 && String.valueOf(param(sent, "confrid")).equals(param(submitted, "confrid", "congressid"))) submitted.put("submit", 1);
                }
                return submitted;
            case "userinfo/getuserinfo": // honorlv: the name of the level (UserInfoV2/GetHonorLvList's records) whose range holds the account's honor; its counts
            case "userinfov2/getcontactinfo": // the same for the account's honor its row answers (UserContactInfo, HonorView)
                if (answer == null) return null;
                JSONObject account = copy((JSONObject) answer);
                for (JSONObject level : server.records("honorlv")) {
                    int honor = account.getIntValue("honor");
                    if (level.getIntValue("minscore") <= honor && honor <= level.getIntValue("maxscore")) account.put("honorlv", level.get("name"));
                }
                // the Mine card's counts: the account's friends, the accounts it follows and that follow it, the groups it is in
                String guid = account.getString("guid");
                int fans = 0, groups = 0;
                for (JSONObject user : server.records("user")) if (user.get("focusguids") instanceof List && ((List<?>) user.get("focusguids")).contains(guid)) fans++;
                for (JSONObject member : server.records("groupmember")) if (String.valueOf(guid).equals(param(member, "uid")) && group(param(member, "gid")) != null) groups++;
                return account.fluentPut("firends", friends(guid).size()).fluentPut("fans", fans).fluentPut("groups", groups)
                        .fluentPut("focus", account.get("focusguids") instanceof List ? ((List<?>) account.get("focusguids")).size() : 0);
            case "group/getgroupmute": // mutedesc, each muted member's second line: the length sent (silencetype 1-5), as the durations dialog names it
                return rows(answer, mute -> {
                    int type = mute.getIntValue("silencetype");
                    return type < 1 || type > 5 ? mute : mute.fluentPut("mutedesc", new String[]{"5分钟", "1小时", "1天", "7天", "30天"}[type - 1]);
                });
            case "communityv2/getcommunitycongressv2": return launched(copy((JSONObject) answer), param(params, "cmntyid"));
            case "launchcongress/submitcongress": return issue((JSONObject) answer, params);
            case "auth/getallpermissions": return permissions(answer == null ? new JSONObject() : copy((JSONObject) answer), param(params, "cmntyid"));
            case "auth/gethouseinfo": return houses(answer == null ? new JSONObject() : copy((JSONObject) answer), param(params, "cmntyid"));
            case "auth/userauthentication": // OwnerAuthPojo: the asking account's real name and check (UserInfo/PostAuth) over the community's record, as Auth/GetHouseInfo answers them
                JSONObject state = answer == null ? new JSONObject() : copy((JSONObject) answer);
                JSONObject asking = user();
                state.putIfAbsent("communityname", server.community(param(params, "cmntyid")).get("cmntyname")); // without a quick-auth record: the community's own name and id
                state.putIfAbsent("cmntyid", param(params, "cmntyid"));
                return asking == null ? state : state.fluentPut("realname", asking.get("realname")).fluentPut("realnameauthed", "1".equals(param(asking, "isauth")));
            case "communityv2/getmoregroup":
                return rows(answer, one -> {
                    JSONObject row = standing(one);
                    String cmntyid = param(row, "ctid", "cmntyid");
                    return row.fluentPut("member", row.get("membercount")).fluentPut("identy", level(cmntyid))
                            .fluentPut("cmntyname", server.community(cmntyid).get("cmntyname"));
                });
            default: return answer;
        }
    }

    /**
     * Index/GetCmntyDetail (MainCmntyInfoPojo2), the 主页面's community page: the community's record under the names the page
     * reads (ctid, ctname, cmtatus its committeein, member its committeenumber, money its cmntymoney), the asking account's
     * follow (Index/PostFollowCmnty) and level there (authmaodule as level() counts; uidnfy and uhasidnfy 1 for an owner or
     * resident, else 0), and its groups (Group/PostGroup's ctid) as result: gtype 1 and 2 (小区组, 楼栋组) as created, else 3
     * for one the account is in and 5 for one it may join, with gmember their member count.
     */
    private JSONObject communityPage(String ctid) {
        JSONObject page = copy(server.community(ctid));
        if (page.isEmpty()) return error("小区不存在");
        int level = level(ctid);
        List<JSONObject> groups = new ArrayList<>();
        for (JSONObject group : server.records("group")) {
            if (!String.valueOf(ctid).equals(param(group, "ctid", "cmntyid"))) continue;
            JSONObject row = standing(copy(group));
            int gtype = row.getIntValue("gtype");
            groups.add(new JSONObject(true).fluentPut("gid", param(row, "gid", "id")).fluentPut("gname", row.get("gname")).fluentPut("gavatar", group.get("avatar"))
                    .fluentPut("gmember", row.get("membercount")).fluentPut("gtype", gtype == 1 || gtype == 2 ? gtype : row.getIntValue("gidnfy") < 4 ? 3 : 5));
        }
        return ok(page.fluentPut("ctid", ctid).fluentPut("ctname", page.get("cmntyname")).fluentPut("cmtatus", page.getBooleanValue("committeein"))
                .fluentPut("member", page.getIntValue("committeenumber")).fluentPut("money", page.get("cmntymoney"))
                .fluentPut("followed", server.follows(ctid) ? 1 : 0).fluentPut("authmaodule", level)
                .fluentPut("uidnfy", level >= 3 ? 1 : 0).fluentPut("uhasidnfy", level >= 3 ? 1 : 0).fluentPut("result", groups));
    }

    /** The community's congress summary with launchcongresscount (N次发起): the issues launched in the community (launchCongress/SubmitCongress). */
    private JSONObject launched(JSONObject summary, String cmntyid) {
        int issues = 0;
        for (JSONObject issue : server.records("launchcongress")) issues += String.valueOf(cmntyid).equals(param(issue, "cmntyid")) ? 1 : 0;
        return summary.fluentPut("launchcongresscount", issues);
    }

    /** The issue types' titles by their id (0-9), as the app names them (ConfrtypPojo.getTestPojos); the issue form sends its picker's position + 1, so its tenth, type 10, is id 0. */
    private static final String[] ISSUE_TYPES = {"法律法规或者管理规约确定应由业主共同决定的其他事项", "制定和修改业主大会议事规则", "制定和修改管理规约",
            "选举和更换业主大会委员", "制定物业服务内容、标准以及物业服务收费方案", "选聘和解聘物业服务企业", "筹集和使用专项维修基金",
            "改建、重建建筑物及其辅助设施", "改变共有部分的用途", "利用共有部分进行经营以及所得收益的分配与使用"};

    /** A launched issue with the title of the type sent (typetitle) and the end of its signing period: its launch (signstarttime) and the cycle sent, in days. */
    private JSONObject issue(JSONObject issue, JSONObject params) {
        String type = param(params, "type");
        if (type != null && type.matches("\\d+")) issue.put("typetitle", ISSUE_TYPES[Integer.parseInt(type) % 10]);
        if (param(params, "cycle") != null) issue.put("signendtime", String.valueOf(Long.parseLong(param(issue, "signstarttime")) + (long) number(params, "cycle") * 86_400_000L));
        return issue;
    }

    /**
     * The names of the record's province, city and district (provinceid, cityid, districtid) in the province
     * records (Initialize/GetProvince's: id, name, cityList, each city's districtList), one after the other as the
     * area picker shows them; null when the province is unknown.
     */
    private String area(JSONObject record) {
        JSONObject province = named(server.records("province"), param(record, "provinceid"));
        if (province == null) return null;
        JSONObject city = named(province.get("cityList"), param(record, "cityid"));
        JSONObject district = city == null ? null : named(city.get("districtList"), param(record, "districtid"));
        return String.valueOf(province.get("name")) + (city == null ? "" : city.get("name")) + (district == null ? "" : district.get("name"));
    }

    /**
     * The centre (latitude, longitude) of the record's city, named by its provinceid and cityid in the province records
     * as area() names it, in the geocode stand-in's city list (cities.tsv); null when the city is unknown or not listed.
     */
    private double[] centre(JSONObject record) {
        JSONObject province = named(server.records("province"), param(record, "provinceid"));
        JSONObject city = province == null ? null : named(province.get("cityList"), param(record, "cityid"));
        com.amap.api.services.geocoder.GeocodeAddress listed = city == null ? null
                : com.amap.api.services.geocoder.GeocodeSearch.cities().get(String.valueOf(city.get("name")));
        return listed == null ? null : new double[]{listed.getLatLonPoint().getLatitude(), listed.getLatLonPoint().getLongitude()};
    }

    /** The newest item of the list whose id is the given one, or null. */
    private static JSONObject named(Object list, String id) {
        List<?> items = list instanceof List ? (List<?>) list : new ArrayList<>();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof JSONObject && String.valueOf(id).equals(param((JSONObject) items.get(i), "id"))) return (JSONObject) items.get(i);
        }
        return null;
    }

    /** The answer (a list, or {"result": list}) with each record replaced by what the function makes of its copy. */
    private static Object rows(Object answer, java.util.function.UnaryOperator<JSONObject> each) {
        boolean wrapped = answer instanceof JSONObject;
        List<Object> rows = new ArrayList<>();
        for (Object one : wrapped ? ((JSONObject) answer).getJSONArray("result") : (List<?>) answer) rows.add(each.apply(copy((JSONObject) one)));
        return wrapped ? copy((JSONObject) answer).fluentPut("result", rows) : rows;
    }

    /** The replies (Commercial/PostComment) whose parentid is id, and the replies to those at any depth, as stored. */
    private List<JSONObject> thread(String id) {
        List<JSONObject> thread = new ArrayList<>();
        List<String> ids = new ArrayList<>(java.util.Collections.singletonList(id));
        for (JSONObject reply : server.records("commercialcomment")) {
            if (ids.contains(param(reply, "parentid"))) {
                thread.add(reply);
                ids.add(param(reply, "id"));
            }
        }
        return thread;
    }

    private static JSONObject copy(JSONObject record) {
        return new JSONObject(new java.util.LinkedHashMap<>(record));
    }

    /** The group of that id (Group/PostGroup's gid or id), or null. */
    private JSONObject group(String gid) {
        for (JSONObject group : server.records("group")) {
            if (gid != null && (gid.equals(param(group, "gid")) || gid.equals(param(group, "id")))) return group;
        }
        return null;
    }

    /** The group's members (Group/GetGroupMember reads them): gidnfy 1 its owner, 2 an admin, 3 a member. */
    private List<JSONObject> members(String gid) {
        List<JSONObject> members = new ArrayList<>();
        for (JSONObject member : server.records("groupmember")) {
            if (String.valueOf(gid).equals(param(member, "gid"))) members.add(member);
        }
        return members;
    }

    /** Makes the account a member of the group (GroupUserPojo: uid, name, group nickname, avatar; gidnfy 1 owner, 3 member). */
    private void member(JSONObject group, String guid, int gidnfy) {
        String gid = param(group, "gid", "id");
        for (JSONObject member : members(gid)) {
            if (String.valueOf(guid).equals(param(member, "uid"))) return;
        }
        JSONObject user = server.find("guid", guid);
        server.records("groupmember").add(new JSONObject(true).fluentPut("id", String.valueOf(++server.lastId)).fluentPut("gid", gid)
                .fluentPut("uid", guid).fluentPut("guid", guid).fluentPut("gidnfy", gidnfy)
                .fluentPut("name", user == null ? null : shownName(user))
                .fluentPut("gnickname", user == null ? null : shownName(user)) // until the member sets one
                .fluentPut("realname", user == null ? null : user.get("realname")).fluentPut("avatar", user == null ? null : user.get("avatar"))
                .fluentPut("createtime", String.valueOf(System.currentTimeMillis())));
    }

    /**
     * The group as its reader sees it (GroupDetailPojo): gidnfy 1 its owner, 2 an admin, 3 a member, 4 not a member;
     * the member count, their avatars, the reader's group nickname and level in the group's community.
     */
    private JSONObject standing(JSONObject group) {
        List<JSONObject> members = members(param(group, "gid", "id"));
        List<Object> avatars = new ArrayList<>();
        group.put("gidnfy", 4);
        for (JSONObject member : members) {
            if (member.get("avatar") != null) avatars.add(member.get("avatar"));
            if (!String.valueOf(session).equals(param(member, "uid"))) continue;
            group.fluentPut("gidnfy", member.getIntValue("gidnfy")).fluentPut("gnickname", member.get("gnickname"));
        }
        return group.fluentPut("membercount", members.size()).fluentPut("avatar", avatars).fluentPut("uidnfy", level(param(group, "ctid", "cmntyid")));
    }

    /**
     * Group/GetIdentyByGroup, the group chat's brief info (GUInfo): the reader's standing as Group/GetGroupInfo
     * answers it (admin: gidnfy below 3) and the group's newest notice.
     */
    private JSONObject identity(JSONObject group) {
        if (group == null) return error("群组不存在");
        JSONObject standing = standing(copy(group));
        JSONObject notice = null;
        for (JSONObject one : server.records("groupnotice")) {
            if (String.valueOf(param(standing, "gid", "id")).equals(param(one, "gid", "groupid"))) notice = one;
        }
        return ok(new JSONObject(true).fluentPut("identy", standing.get("uidnfy")).fluentPut("isadmin", standing.getIntValue("gidnfy") < 3)
                .fluentPut("gnickname", standing.get("gnickname")).fluentPut("isdisturb", standing.getBooleanValue("isdistb"))
                .fluentPut("grouptype", standing.get("gtype")).fluentPut("notice", notice));
    }

    /** Group/ConfirmGroup: the group's owner lets the applicant (fromguid) in. */
    private JSONObject confirmGroup(JSONObject group, String applicant) {
        if (group == null || applicant == null) return error("群组不存在");
        if (!String.valueOf(session).equals(param(group, "guid"))) return error("只有群主可以同意申请");
        List<Object> joiners = group.getJSONArray("joiners") == null ? new com.alibaba.fastjson.JSONArray() : group.getJSONArray("joiners");
        if (!joiners.contains(applicant)) joiners.add(applicant);
        group.put("joiners", joiners);
        member(group, applicant, 3);
        return ok(new JSONObject());
    }

    /** The account leaves the group; its owner's quit hands the group to the member who joined first (the last one's quit ends it). */
    private JSONObject quit(JSONObject group) {
        List<JSONObject> members = members(param(group, "gid", "id"));
        for (JSONObject member : members) {
            if (String.valueOf(session).equals(param(member, "uid"))) server.records("groupmember").remove(member);
        }
        if (group.get("joiners") instanceof List) group.getJSONArray("joiners").remove(session);
        if (!String.valueOf(session).equals(param(group, "guid"))) return ok(new JSONObject());
        members = members(param(group, "gid", "id"));
        if (members.isEmpty()) server.records("group").remove(group);
        return members.isEmpty() ? ok(new JSONObject()) : owner(group, param(members.get(0), "uid"));
    }

    /** The member becomes the group's owner (gidnfy 1, the group's guid); the owner before stays a member, unless it quit. */
    private JSONObject owner(JSONObject group, String guid) {
        JSONObject owner = null;
        List<Object> joiners = group.get("joiners") instanceof List ? group.getJSONArray("joiners") : new com.alibaba.fastjson.JSONArray();
        for (JSONObject member : members(param(group, "gid", "id"))) {
            if (String.valueOf(guid).equals(param(member, "uid"))) owner = member;
            else if (member.getIntValue("gidnfy") == 1) { // the owner before, now a member who joined
                member.put("gidnfy", 3);
                joiners.add(param(member, "uid"));
            }
        }
        if (owner == null) return error("该用户不是群成员");
        owner.put("gidnfy", 1);
        joiners.remove(guid);
        group.fluentPut("guid", guid).put("joiners", joiners);
        return ok(new JSONObject());
    }

    /** UserInfo/ConfirmFriend: the request (UserInfo/PostFriend, its id the friendcode) sent to this account is agreed (status 1) or declined (2). */
    private JSONObject confirmFriend(String friendcode, String status) {
        for (JSONObject request : server.records("friend")) {
            if (String.valueOf(friendcode).equals(param(request, "id")) && String.valueOf(session).equals(param(request, "uid"))) {
                request.put("status", status);
                return ok(new JSONObject());
            }
        }
        return error("好友申请不存在");
    }

    /** The account's friends' guids: the other side of each friend request (UserInfo/PostFriend) that was agreed to. */
    private List<String> friends(String guid) {
        List<String> friends = new ArrayList<>();
        for (JSONObject request : server.records("friend")) {
            String from = param(request, "guid"), to = param(request, "uid");
            String friend = String.valueOf(guid).equals(from) ? to : String.valueOf(guid).equals(to) ? from : null;
            if (friend != null && "1".equals(param(request, "status")) && !friends.contains(friend)) friends.add(0, friend);
        }
        return friends;
    }

    /** The accounts of these guids (UserInfoPojo), newest first as given. */
    private List<JSONObject> accounts(List<String> guids) {
        List<JSONObject> accounts = new ArrayList<>();
        for (String guid : guids) {
            JSONObject user = server.find("guid", guid);
            accounts.add(copy(user != null ? user : new JSONObject(true).fluentPut("guid", guid)).fluentPut("uid", guid)); // uid: the friend, as the pickers read it
        }
        return accounts;
    }

    /**
     * UserInfoV2/GetNeighbors (UserFriendsPojo): type 1 the friends, 2 the accounts this one follows, 3 its followers,
     * 5 the groups it joined (UserGroupFragment's list under the created ones), 6 the accounts it blocked.
     */
    private List<JSONObject> neighbors(String type) {
        if ("5".equals(type)) return myGroups(false);
        List<String> guids = new ArrayList<>();
        if ("1".equals(type)) guids = friends(session);
        JSONObject me = user();
        String mine = "2".equals(type) ? "focusguids" : "6".equals(type) ? "blackguids" : null;
        if (mine != null && me != null && me.get(mine) instanceof List) {
            for (Object guid : (List<?>) me.get(mine)) guids.add(0, String.valueOf(guid));
        }
        for (JSONObject user : "3".equals(type) ? server.records("user") : new ArrayList<JSONObject>()) {
            if (user.get("focusguids") instanceof List && ((List<?>) user.get("focusguids")).contains(session)) guids.add(0, user.getString("guid"));
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : accounts(guids)) {
            rows.add(new JSONObject(true).fluentPut("id", user.get("guid")).fluentPut("name", shownName(user))
                    .fluentPut("avatar", user.get("avatar")).fluentPut("desc", user.get("usertag")));
        }
        return rows;
    }

    /** The groups the account created (gidnfy 1) or joined, newest first, as UserFriendsPojo rows (desc: the group's community). */
    private List<JSONObject> myGroups(boolean created) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject member : server.records("groupmember")) {
            JSONObject group = group(param(member, "gid"));
            if (group == null || !String.valueOf(session).equals(param(member, "uid")) || (member.getIntValue("gidnfy") == 1) != created) continue;
            rows.add(0, new JSONObject(true).fluentPut("id", param(group, "gid", "id")).fluentPut("name", group.get("gname"))
                    .fluentPut("avatar", group.get("avatar")).fluentPut("grouptype", group.get("gtype")).fluentPut("istrue", created)
                    .fluentPut("desc", server.community(param(group, "ctid", "cmntyid")).get("cmntyname")));
        }
        return rows;
    }

    /** How many groups of the type (Group/PostGroup's gtype) the account owns in the community (their ctid). */
    private int created(String cmntyid, String gtype) {
        int n = 0;
        for (JSONObject group : server.records("group")) {
            if (String.valueOf(session).equals(param(group, "guid")) && String.valueOf(cmntyid).equals(param(group, "ctid")) && gtype.equals(param(group, "gtype"))) n++;
        }
        return n;
    }

    /**
     * Adds the value to the account's list (or removes it): by the sent state (1 on, 0 off) or, with none
     * sent, the other way than it is (UserInfoV2/PostFocus, Index/PostFollowCmnty, Commercial/PostCommentLike). Answers the message.
     */
    private JSONObject toggle(String list, String value, String state, String on, String off) {
        JSONObject user = user();
        if (user == null || value == null) return error("请先登录");
        List<Object> values = user.get(list) instanceof List ? user.getJSONArray(list) : new com.alibaba.fastjson.JSONArray();
        boolean add = state != null ? "1".equals(state) : !values.contains(value);
        values.remove(value);
        if (add) values.add(value);
        user.put(list, values);
        return envelope(200, add ? on : off, new JSONObject());
    }

    /**
     * The account's level in the community, as the app's auth levels count (OwnerAuthUtils): 4 an owner
     * (Auth/PostQuickOwnerAuth), 3 a resident (UserInfoV2/PostAuthDweller, UserInfo/PostCOMPInfo), 2
     * real-name checked, 1 signed in. An owner proof (UserInfo/PostCheckIdnty) waits for review.
     */
    int level(String cmntyid) {
        return level(session, cmntyid);
    }

    private int level(String guid, String cmntyid) {
        JSONObject user = server.find("guid", guid);
        if (user == null) return 0;
        return proof(guid, "quickownerauth", cmntyid, null) != null ? 4 : resident(guid, cmntyid) ? 3 : "1".equals(param(user, "isauth")) ? 2 : 1;
    }

    /**
     * CommunityV2/GetMineCommunity (FollowJoinPojo), newest first: type 2 (已关注) the communities the account follows
     * (Index/PostFollowCmnty), else (1, 已加入) those it is authenticated in; each the community's record with its cmntyid,
     * identy 1 for an owner (Auth/PostQuickOwnerAuth), 2 a resident (UserInfoV2/PostAuthDweller, UserInfo/PostCOMPInfo),
     * 0 neither, and followed 1 when the account follows it.
     */
    private List<JSONObject> mineCommunities(String type) {
        List<String> ids = new ArrayList<>();
        JSONObject user = user();
        if ("2".equals(type) && user != null && user.get("followcmntyids") instanceof List) {
            for (Object id : user.getJSONArray("followcmntyids")) ids.add(0, String.valueOf(id));
        }
        for (String name : "2".equals(type) ? new String[0] : new String[]{"quickownerauth", "authdweller", "comp"}) {
            for (JSONObject record : server.records(name)) {
                String id = param(record, "cmntyid", "ctid", "cmntyId");
                if (id != null && !ids.contains(id) && String.valueOf(session).equals(param(record, "guid", "uguid")) && level(id) >= 3) ids.add(0, id);
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        for (String id : ids) {
            int level = level(id);
            rows.add(copy(server.community(id)).fluentPut("cmntyid", id).fluentPut("identy", level == 4 ? 1 : level == 3 ? 2 : 0)
                    .fluentPut("followed", server.follows(id) ? 1 : 0));
        }
        return rows;
    }

    /** Whether the account is a resident of the community (UserInfoV2/PostAuthDweller, UserInfo/PostCOMPInfo). */
    private boolean resident(String guid, String cmntyid) {
        return proof(guid, "authdweller", cmntyid, null) != null || proof(guid, "comp", cmntyid, null) != null;
    }

    /**
     * UserInfoV2/GetDwellerInfo (COMPInfopojo: build, room, area, contract): the account's newest resident record for
     * the community, of either resident form (UserInfoV2/PostAuthDweller, UserInfo/PostCOMPInfo), or null.
     */
    private JSONObject dweller(String cmntyid) {
        JSONObject dweller = proof("authdweller", cmntyid), comp = proof("comp", cmntyid);
        if (dweller == null || comp == null) return dweller == null ? comp : dweller;
        return number(comp, "createtime") > number(dweller, "createtime") ? comp : dweller;
    }

    /**
     * UserInfoV2/CancleDwller: the account's resident records for the community (both forms) are removed; answers
     * LogoutUserATypePojo with its level there afterwards as identity.
     */
    private JSONObject cancelDweller(String cmntyid) {
        if (user() == null) return error("请先登录");
        for (String name : new String[]{"authdweller", "comp"}) {
            for (JSONObject record; (record = proof(name, cmntyid)) != null; ) server.records(name).remove(record);
        }
        return ok(new JSONObject().fluentPut("identity", level(cmntyid)));
    }

    /** The account's newest record of the collection for the community (an auth it submitted), or null. */
    private JSONObject proof(String collection, String cmntyid) {
        return proof(session, collection, cmntyid, null);
    }

    /** The account's newest record of the collection for the community (with that idnfy, when one is given), or null. */
    private JSONObject proof(String guid, String collection, String cmntyid, String idnfy) {
        List<JSONObject> records = server.records(collection);
        for (int i = records.size() - 1; i >= 0; i--) {
            JSONObject record = records.get(i);
            if (String.valueOf(guid).equals(param(record, "guid", "uguid")) && String.valueOf(cmntyid).equals(param(record, "cmntyid", "ctid", "cmntyId"))
                    && (idnfy == null || idnfy.equals(param(record, "idnfy")))) {
                return record;
            }
        }
        return null;
    }

    /** The micro vote (Discuss/PostMicroVote) one of whose items is the given one, or null. */
    private JSONObject voteOf(String itemid) {
        for (JSONObject vote : server.records("microvote")) {
            for (Object item : vote.get("voteitems") instanceof List ? (List<?>) vote.get("voteitems") : new ArrayList<>()) {
                if (item instanceof JSONObject && String.valueOf(itemid).equals(param((JSONObject) item, "itemid"))) return vote;
            }
        }
        return null;
    }

    /** The account's choice on the vote (a "uservote" record), or null. */
    private JSONObject choice(JSONObject vote) {
        for (JSONObject choice : server.records("uservote")) {
            if (String.valueOf(session).equals(choice.getString("guid")) && vote.getString("id").equals(choice.getString("voteid"))) return choice;
        }
        return null;
    }

    /** Discuss/PostUserVote: the account's choice (one per vote, a later one replaces it), answered as the vote's items. */
    private JSONObject choose(String itemid) {
        JSONObject vote = voteOf(itemid);
        if (vote == null || user() == null) return error("投票不存在");
        server.records("uservote").remove(choice(vote));
        server.records("uservote").add(new JSONObject(true).fluentPut("guid", session).fluentPut("voteid", vote.getString("id"))
                .fluentPut("itemid", itemid).fluentPut("createtime", String.valueOf(System.currentTimeMillis())));
        return ok(new JSONObject().fluentPut("result", tally(vote)));
    }

    /** The vote's items (CmntyAssemblyVoteItemsPojo) with each one's share of the choices (a fraction, as PercentFormatUtils shows it) and ischoose for the account's. */
    private List<Object> tally(JSONObject vote) {
        Map<String, Integer> counts = new HashMap<>();
        int total = 0;
        for (JSONObject choice : server.records("uservote")) {
            if (!vote.getString("id").equals(choice.getString("voteid"))) continue;
            counts.merge(choice.getString("itemid"), 1, Integer::sum);
            total++;
        }
        JSONObject mine = choice(vote);
        List<Object> items = new ArrayList<>();
        for (Object one : vote.get("voteitems") instanceof List ? (List<?>) vote.get("voteitems") : new ArrayList<>()) {
            if (!(one instanceof JSONObject)) continue;
            JSONObject item = copy((JSONObject) one);
            String id = item.getString("itemid");
            item.fluentPut("percent", total == 0 ? 0 : Math.round(counts.getOrDefault(id, 0) * 1000.0 / total) / 1000.0)
                    .fluentPut("ischoose", mine != null && id.equals(mine.getString("itemid")));
            items.add(item);
        }
        return items;
    }

    /**
     * Discuss/GetMineDiscuss and GetJoinDiscuss (UserDiscussPojo, type 1 a topic, 2 a vote), newest first: the
     * account's own topics and votes, or those it joined (gave an opinion on, voted in).
     */
    private List<JSONObject> discussions(boolean joined) {
        List<JSONObject> found = new ArrayList<>();
        for (String name : new String[]{"microdiscuss", "microvote"}) {
            for (JSONObject record : server.records(name)) {
                boolean in = !joined ? String.valueOf(session).equals(param(record, "guid"))
                        : name.equals("microvote") ? choice(record) != null : opinionOn(record.getString("id"));
                if (in) found.add(discussed(record));
            }
        }
        found.sort((a, b) -> Long.compare(Long.parseLong(param(b, "createtime")), Long.parseLong(param(a, "createtime"))));
        return found;
    }

    /** The records a read picks from: those stored, but for Discuss/DiscussMessages the hall's rows (hall()). */
    List<JSONObject> shown(String controller, String action, List<JSONObject> stored) {
        return (controller + "/" + action).equalsIgnoreCase("discuss/discussmessages") ? hall() : stored;
    }

    /**
     * Discuss/DiscussMessages' rows in the order they were written: the hall's messages and the topics (type 1, the
     * record under discussmessage) and votes (type 2, under vote: its items' shares, isvote) of each community.
     */
    private List<JSONObject> hall() {
        List<JSONObject> rows = new ArrayList<>(server.records("discussmessage"));
        for (String name : new String[]{"microdiscuss", "microvote"}) {
            for (JSONObject record : server.records(name)) {
                boolean vote = name.equals("microvote");
                JSONObject shown = discussed(record).fluentPut("isvote", vote && choice(record) != null);
                if (vote) shown.put("voteitems", tally(record));
                rows.add(new JSONObject(true).fluentPut("type", vote ? 2 : 1).fluentPut(vote ? "vote" : "discussmessage", shown)
                        .fluentPut("cmntyid", record.get("cmntyid")).fluentPut("uguid", record.get("uguid")).fluentPut("createtime", record.get("createtime")));
            }
        }
        rows.sort(java.util.Comparator.comparingLong(row -> Long.parseLong(param(row, "createtime"))));
        return rows;
    }

    /**
     * A topic or vote as UserDiscussPojo reads it: the vote's items with their shares (votelist) and whether the
     * account voted (hasvote); the topic's opinions counted and the account's own (opinionlist: opid, content);
     * its community's name.
     */
    private JSONObject discussed(JSONObject record) {
        JSONObject row = copy(record);
        boolean vote = record.get("voteitems") instanceof List;
        List<Object> mine = new ArrayList<>();
        int opinions = 0;
        for (JSONObject opinion : server.records("microopinion")) {
            if (vote || !String.valueOf(record.getString("id")).equals(param(opinion, "discussid"))) continue;
            opinions++;
            if (String.valueOf(session).equals(param(opinion, "guid"))) {
                mine.add(0, new JSONObject(true).fluentPut("opid", param(opinion, "opinionid", "id")).fluentPut("content", opinion.get("content")));
            }
        }
        return row.fluentPut("hasvote", vote && choice(record) != null).fluentPut("votelist", vote ? tally(record) : new ArrayList<>())
                .fluentPut("opinionlist", mine).fluentPut("opinioncount", opinions).fluentPut("readcount", record.getIntValue("readcount"))
                .fluentPut("cmntyname", server.community(param(record, "cmntyid")).get("cmntyname"));
    }

    private boolean opinionOn(String discussid) {
        for (JSONObject opinion : server.records("microopinion")) {
            if (String.valueOf(session).equals(param(opinion, "guid")) && String.valueOf(discussid).equals(param(opinion, "discussid"))) return true;
        }
        return false;
    }

    /** Votes (Property/PostPropertyVote) for the property company, by the account (or anyone, guid null), this month or ever. */
    private int votes(String company, String guid, boolean thisMonth) {
        int n = 0;
        java.time.YearMonth now = java.time.YearMonth.now();
        for (JSONObject vote : server.records("propertyvote")) {
            long time = Long.parseLong(param(vote, "createtime"));
            boolean month = java.time.YearMonth.from(java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault())).equals(now);
            if (String.valueOf(company).equals(param(vote, "propertycmntyid")) && (guid == null || guid.equals(param(vote, "guid"))) && (!thisMonth || month)) n++;
        }
        return n;
    }

    /** The company's record (Property/PropertyDetail's), or null. */
    private JSONObject company(String company) {
        for (JSONObject detail : server.records("property")) {
            if (String.valueOf(company).equals(param(detail, "propertycmntyid"))) return detail;
        }
        return null;
    }

    /** The account's monthly tickets for the company (its record's supportcount) less those it gave this month. */
    private int ticketsLeft(String company) {
        JSONObject detail = company(company);
        return detail == null ? 0 : Math.max(0, detail.getIntValue("supportcount") - votes(company, session, true));
    }

    /** Property/GetPropertyRank (PropertyTopListPojo): the companies by their votes this month (or ever), most first, ranked. */
    private List<JSONObject> ranking(boolean thisMonth) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject detail : server.records("property")) {
            String company = param(detail, "propertycmntyid");
            if (company == null) continue;
            String cmntyid = param(detail, "cmntyid");
            rows.add(new JSONObject(true).fluentPut("propertyid", company).fluentPut("propertyname", detail.get("propertyname"))
                    .fluentPut("logo", detail.get("logo")).fluentPut("cmntyid", cmntyid)
                    .fluentPut("cmntyname", server.community(cmntyid).get("cmntyname")).fluentPut("total", votes(company, null, thisMonth)));
        }
        rows.sort((a, b) -> b.getIntValue("total") - a.getIntValue("total"));
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", i + 1);
        return rows;
    }

    /** The company's rank this month (0 when it has no place) and the company at the top, with its community (PropertyDetailsPojo). */
    private JSONObject ranked(JSONObject row, String company) {
        List<JSONObject> ranks = ranking(true);
        row.fluentPut("month", java.time.LocalDate.now().getMonthValue()).fluentPut("rank", 0);
        for (JSONObject rank : ranks) {
            if (String.valueOf(company).equals(rank.getString("propertyid"))) row.put("rank", rank.get("rank"));
        }
        if (!ranks.isEmpty()) row.fluentPut("topname", ranks.get(0).get("propertyname")).fluentPut("topcmntyname", ranks.get(0).get("cmntyname"));
        return row;
    }

    /** Property/PropertyIndex (PropertyHomePojo): the community's company (joined when there is one), its votes and rank this month, the top company. */
    private JSONObject propertyHome(String cmntyid) {
        JSONObject company = null;
        for (JSONObject detail : server.records("property")) {
            if (String.valueOf(cmntyid).equals(param(detail, "cmntyid")) && param(detail, "propertycmntyid") != null) company = detail;
        }
        String id = company == null ? null : param(company, "propertycmntyid");
        return ranked(new JSONObject(true).fluentPut("cmntyid", cmntyid).fluentPut("joined", company != null).fluentPut("propertycmntyid", id)
                .fluentPut("propertyname", company == null ? null : company.get("propertyname"))
                .fluentPut("monthtotal", company == null ? 0 : votes(id, null, true)), id);
    }

    /** The account's invite code, given at its first ask (six letters and digits). */
    private String inviteCode(JSONObject user) {
        if (user == null) return null;
        while (user.get("invitecode") == null) {
            String code = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36).substring(0, 6).toUpperCase(Locale.ROOT);
            if (server.find("invitecode", code) == null) user.put("invitecode", code);
        }
        return user.getString("invitecode");
    }

    /**
     * Auth/GetAllPermissions (AuthManagePojo) from the account and what it submitted for the community:
     * realnameauthed 2 checked (UserInfo/PostAuth); ownerauthed 2 by quick auth, 1 an owner proof (UserInfo/PostCheckIdnty
     * idnfy 1) under review; residentauthed 2 a resident auth (a resident proof, idnfy 2, gives none until then);
     * commercialauthed 1 with the commercialid of its merchant (Commercial/PostCommercial) under review (a merchant
     * proof, idnfy 3, has no merchant to show: none);
     * over what is stored for the community (its name).
     */
    private JSONObject permissions(JSONObject answer, String cmntyid) {
        JSONObject user = user();
        if (user == null) return answer;
        answer.putIfAbsent("cmntyname", server.community(cmntyid).get("cmntyname"));
        answer.fluentPut("name", user.get("realname")).fluentPut("avatar", user.get("avatar"))
                .fluentPut("realnameauthed", "1".equals(param(user, "isauth")) ? 2 : 0).fluentPut("isquickauth", proof("quickownerauth", cmntyid) != null);
        if (proof("quickownerauth", cmntyid) != null) answer.put("ownerauthed", 2);
        else if (proof(session, "checkidnty", cmntyid, "1") != null) answer.put("ownerauthed", 1);
        if (resident(session, cmntyid)) answer.put("residentauthed", 2); // the resident card knows no review state
        JSONObject merchant = proof("commercial", cmntyid);
        if (merchant != null) answer.fluentPut("commercialauthed", 1).fluentPut("commercialid", param(merchant, "commercialid"));
        return answer;
    }

    /**
     * Auth/GetHouseInfo (HouseInfoPojo): the account's houses in the community, the one its quick owner
     * auth matched (Auth/UserAuthentication's matchedinfo for that phone, passed) and those of its owner
     * proofs (UserInfo/PostCheckIdnty idnfy 1, under review), after what is stored.
     */
    private JSONObject houses(JSONObject answer, String cmntyid) {
        JSONObject user = user();
        if (user == null) return answer;
        answer.putIfAbsent("cmntyname", server.community(cmntyid).get("cmntyname"));
        answer.fluentPut("realname", user.get("realname")).fluentPut("realnameauthed", "1".equals(param(user, "isauth")));
        List<Object> houses = answer.get("result") instanceof List ? new ArrayList<>(answer.getJSONArray("result")) : new ArrayList<>();
        JSONObject quick = proof("quickownerauth", cmntyid);
        if (quick != null) {
            houses.add(new JSONObject(true).fluentPut("id", quick.get("id")).fluentPut("build", matchedHouse(quick, cmntyid)).fluentPut("name", user.get("realname"))
                    .fluentPut("status", 2).fluentPut("isquickauth", true));
        }
        for (JSONObject proof : server.records("checkidnty")) {
            if (!String.valueOf(session).equals(param(proof, "guid")) || !String.valueOf(cmntyid).equals(param(proof, "ctid", "cmntyid"))
                    || !"1".equals(param(proof, "idnfy"))) continue;
            houses.add(new JSONObject(true).fluentPut("id", proof.get("id")).fluentPut("build", String.valueOf(param(proof, "build")) + param(proof, "room"))
                    .fluentPut("name", param(proof, "name")).fluentPut("commononwers", proof.getIntValue("togethers")).fluentPut("status", proof.get("status")));
        }
        return answer.fluentPut("result", houses);
    }

    /** The house Auth/UserAuthentication's matchedinfo names for the phone of the quick owner auth, in its community; null when none. */
    private Object matchedHouse(JSONObject quick, String cmntyid) {
        Object house = null;
        for (JSONObject auth : server.records("userauthentication")) {
            if (!String.valueOf(cmntyid).equals(param(auth, "cmntyid")) || !(auth.get("matchedinfo") instanceof List)) continue;
            for (Object matched : auth.getJSONArray("matchedinfo")) {
                if (matched instanceof JSONObject && String.valueOf(param(quick, "phone")).equals(param((JSONObject) matched, "phone"))) house = ((JSONObject) matched).get("house");
            }
        }
        return house;
    }

    /** Whether the account has registered as a candidate (Conference/PostRegister), which the generic read answers. */
    private boolean registered() {
        for (JSONObject record : server.records("register")) {
            if (String.valueOf(session).equals(param(record, "guid"))) return true;
        }
        return false;
    }

    /** The claims (Conference/PostPotionPerson) on the declaration of that noticeid, newest first. */
    private List<JSONObject> claims(String noticeid) {
        List<JSONObject> claims = new ArrayList<>();
        for (JSONObject claim : server.records("potionperson")) {
            if (String.valueOf(noticeid).equals(param(claim, "noticeid"))) claims.add(0, claim);
        }
        return claims;
    }

    /**
     * Conference/GetUionUser (OwnerSignPojo), whom OwnerSignFragment may submit to the street: a row for each account
     * that signed the declaration (Conference/PostSign with its confrid) or claimed to be one of its initiators
     * (Conference/PostPotionPerson), signers first: its real name and ID number, the building, room and area of its
     * resident record in the community (UserInfo/PostCOMPInfo, else UserInfoV2/PostAuthDweller; "" when none), its
     * signature (signurl) and ischoose for a claimer; total the rows, signnumber the claimers.
     */
    private JSONObject unionUsers(String confrid, String ctid) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        int claimers = 0;
        for (String name : new String[]{"sign", "potionperson"}) {
            for (JSONObject record : server.records(name)) {
                String guid = param(record, "guid");
                if (guid == null || !String.valueOf(confrid).equals(param(record, "confrid"))) continue;
                JSONObject row = rows.get(guid);
                if (row == null) rows.put(guid, row = owner(guid, ctid != null ? ctid : param(record, "ctid")));
                if (name.equals("sign")) row.put("signurl", param(record, "signimg"));
                else if (!row.getBooleanValue("ischoose")) {
                    row.put("ischoose", true);
                    claimers++;
                }
            }
        }
        return new JSONObject(true).fluentPut("total", rows.size()).fluentPut("signnumber", claimers).fluentPut("result", new ArrayList<>(rows.values()));
    }

    /** An owner as OwnerSignPojo.Result reads it: guid, name, idcard, and builder, room, area of its resident record in the community. */
    private JSONObject owner(String guid, String cmntyid) {
        JSONObject user = server.find("guid", guid);
        JSONObject home = proof(guid, "comp", cmntyid, null);
        if (home == null) home = proof(guid, "authdweller", cmntyid, null);
        if (home == null) home = new JSONObject();
        return new JSONObject(true).fluentPut("guid", guid)
                .fluentPut("name", user != null && param(user, "realname") != null ? param(user, "realname") : param(home, "realname"))
                .fluentPut("idcard", user != null && param(user, "idcard") != null ? param(user, "idcard") : param(home, "idcard"))
                .fluentPut("builder", param(home, "build") == null ? "" : param(home, "build"))
                .fluentPut("room", param(home, "room") == null ? "" : param(home, "room"))
                .fluentPut("area", param(home, "area") == null ? "" : param(home, "area")).fluentPut("ischoose", false);
    }

    /** The account's profile as the sign-up form reads it (PCInfoPojo): sex and age from its ID number. */
    private JSONObject profile(JSONObject user) {
        JSONObject profile = new JSONObject(true);
        if (user == null) return profile;
        for (String key : new String[]{"guid", "realname", "phone", "avatar", "sex"}) profile.put(key, user.get(key));
        String id = param(user, "idcard");
        if (id != null && validId(id)) {
            LocalDate birth = LocalDate.parse(id.length() == 15 ? "19" + id.substring(6, 12) : id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            profile.fluentPut("idcode", id).fluentPut("age", java.time.Period.between(birth, LocalDate.now()).getYears());
            if (profile.get("sex") == null) profile.put("sex", (id.charAt(id.length() == 15 ? 14 : 16) - '0') % 2 == 1 ? 0 : 1);
        }
        return profile;
    }

    /**
     * Conference/GetUionDetatil (UserInfoPojo), a claimer's page (查看详情 on 已认领): the account of that guid, its profile with its
     * real name as name and its ID number as idcard, and its house in the community as its owner auth holds it: the house its quick
     * owner auth (Auth/PostQuickOwnerAuth) matched as buildroom, else the build and room of its owner proof (UserInfo/PostCheckIdnty
     * idnfy 1) as buildroom and roomid.
     */
    private JSONObject claimer(String guid, String cmntyid) {
        JSONObject user = server.find("guid", guid);
        JSONObject claimer = profile(user);
        if (user == null) return claimer;
        claimer.fluentPut("name", user.get("realname")).fluentPut("idcard", user.get("idcard"));
        JSONObject quick = proof(guid, "quickownerauth", cmntyid, null), owner = proof(guid, "checkidnty", cmntyid, "1");
        if (quick != null) return claimer.fluentPut("buildroom", matchedHouse(quick, cmntyid));
        return owner == null ? claimer : claimer.fluentPut("buildroom", param(owner, "build")).fluentPut("roomid", param(owner, "room"));
    }

    /** The vote ticket (VoteRight/MyOwnTicket's result item) of that number, or null. */
    private JSONObject ticket(String ticketno) {
        for (JSONObject congress : server.records("ownticket")) {
            for (Object ticket : congress.getJSONArray("result") == null ? new ArrayList<>() : congress.getJSONArray("result")) {
                if (ticket instanceof JSONObject && String.valueOf(ticketno).equals(param((JSONObject) ticket, "ticketno"))) return (JSONObject) ticket;
            }
        }
        return null;
    }

    /**
     * congress/MyVoteResult (MeetVoteResultPojo), built from the vote congress/SubmitVoteV2 stored for the ticket: the
     * congress's title (its ticket list's, else the ballot's), the time, voter, ticket and signature, and a row for each
     * choice with the title, position and member of the item of that voteid on the ballot congress/VoteDetail answers
     * for the ticket (its congress's, with that ticketnumber or none); the voter's ID number (idcard) and the ticket's weight, where
     * they hold one.
     */
    private JSONObject voteResult(String ticketno) {
        JSONObject vote = null;
        for (JSONObject one : server.records("votev2")) {
            if (String.valueOf(ticketno).equals(param(one, "ticketno"))) vote = one;
        }
        if (vote == null) return null;
        JSONObject ballot = null, congress = null, ticket = ticket(ticketno);
        for (JSONObject one : server.records("ownticket")) {
            if (ticket != null && one.getJSONArray("result").contains(ticket)) congress = one;
        }
        String congressid = congress == null ? null : param(congress, "congressid");
        for (JSONObject one : server.records("vote")) { // the ballot congress/VoteDetail answers: the ticket's congress's, for its number or any
            if (agrees(one, "congressid", congressid) && agrees(one, "ticketnumber", ticketno)) ballot = one;
        }
        Map<String, JSONObject> items = new HashMap<>();
        for (String list : new String[]{"electionitems", "voteitems"}) {
            for (Object item : ballot != null && ballot.get(list) instanceof List ? (List<?>) ballot.get(list) : new ArrayList<>()) {
                if (item instanceof JSONObject) items.put(param((JSONObject) item, "voteId", "voteid"), (JSONObject) item);
            }
        }
        List<Object> rows = new ArrayList<>();
        String[] words = {"", "赞成", "反对", "弃权"};
        for (Object one : vote.get("votes") instanceof List ? (List<?>) vote.get("votes") : new ArrayList<>()) {
            JSONObject choice = (JSONObject) one;
            JSONObject item = items.getOrDefault(param(choice, "voteid"), new JSONObject());
            int result = choice.getIntValue("voteresult");
            rows.add(new JSONObject(true).fluentPut("voteTitle", item.get("title")).fluentPut("position", item.get("position"))
                    .fluentPut("memberId", item.get("memberid")).fluentPut("status", result).fluentPut("result", result > 0 && result < 4 ? words[result] : "")
                    .fluentPut("order", choice.getIntValue("type") == 2 ? 2 : 1));
        }
        JSONObject voter = server.find("guid", param(vote, "guid"));
        return new JSONObject(true).fluentPut("congresstitle", congress != null ? congress.get("title") : ballot == null ? null : ballot.get("title"))
                .fluentPut("creatortime", param(vote, "createtime")).fluentPut("realname", voter == null ? null : voter.get("realname"))
                .fluentPut("idcard", voter == null ? null : voter.get("idcard")).fluentPut("weight", ticket == null ? null : ticket.get("weight"))
                .fluentPut("households", "1").fluentPut("number", ticketno).fluentPut("sign", param(vote, "signUrl")).fluentPut("voteResults", rows);
    }

    /** Whether the record's field is the value, or either is absent (as the generic reads select). */
    private static boolean agrees(JSONObject record, String field, String value) {
        return value == null || param(record, field) == null || value.equals(param(record, field));
    }

    /**
     * VoteRight/MyTicketDetail (GetMeetVotesDetailsPojo): the ticket as VoteRight/PostMyOwnTicket holds it (area, ticketno,
     * ownerlist: the houses it stands for, operator data; [] when none), name its holder's (票权人) real name; null when unknown.
     */
    private JSONObject ticketDetail(JSONObject ticket) {
        if (ticket == null) return null;
        JSONObject holder = server.find("guid", param(ticket, "guid"));
        JSONObject detail = copy(ticket).fluentPut("name", holder != null && param(holder, "realname") != null ? holder.get("realname") : ticket.get("realname"));
        if (!(detail.get("ownerlist") instanceof List)) detail.put("ownerlist", new ArrayList<>());
        return detail;
    }

    /** VoteRight/MyTicketOwnerInfo (VotesPojo): the house of that ownerid in the ticket's ownerlist (build, room, its owners as ownerlist, [] when none), or null. */
    private JSONObject ticketOwner(JSONObject ticket, String ownerid) {
        for (Object one : ticket != null && ticket.get("ownerlist") instanceof List ? ticket.getJSONArray("ownerlist") : new ArrayList<>()) {
            if (!(one instanceof JSONObject) || !String.valueOf(ownerid).equals(param((JSONObject) one, "ownerid"))) continue;
            JSONObject owner = copy((JSONObject) one);
            if (!(owner.get("ownerlist") instanceof List)) owner.put("ownerlist", new ArrayList<>());
            return owner;
        }
        return null;
    }

    /** VoteRight/TakeTicket: a ticket not taken yet (status 0) is the account's to vote with (status 1), its holder (票权人) the taker's real name. */
    private JSONObject take(String ticketno) {
        JSONObject ticket = ticket(ticketno);
        if (ticket == null || user() == null) return error("票权不存在");
        if (ticket.getIntValue("status") != 0) return error("该票已被领取");
        ticket.fluentPut("status", 1).fluentPut("guid", session).fluentPut("realname", user().get("realname"));
        return ok(ticket);
    }

    /** Checks the code, finds or opens the phone's account and binds the WeChat unionid to it. */
    private JSONObject bindWechat(JSONObject params) {
        String phone = param(params, "phone");
        if (!BackendServer.codeMatches(phone, params)) return error("验证码错误");
        BackendServer.CODES.remove(phone);
        String unionid = param(params, "unionid");
        JSONObject bound = server.find("unionid", unionid);
        JSONObject user = server.find("phone", phone);
        if (bound != null && bound != user) return error("该微信已绑定其他手机号");
        if (user == null) user = server.newAccount(phone, null);
        for (String key : new String[]{"unionid", "nickname", "avatar", "sex"}) {
            if (param(user, key) == null && param(params, key) != null) user.put(key, param(params, key));
        }
        return ok(user);
    }

    /** Real-name check: a name of 2-15 Chinese characters and a well-formed ID number (date, check digit). */
    private JSONObject nameAuth(JSONObject params) {
        JSONObject user = user();
        if (user == null) return error("请先登录");
        String name = param(params, "realname");
        String id = String.valueOf(param(params, "idcard")).toUpperCase(Locale.ROOT);
        JSONObject result = new JSONObject(true).fluentPut("cmnytids", new ArrayList<>());
        if (name == null || !NAME.matcher(name).matches()) return ok(result.fluentPut("authstatus", 2).fluentPut("reason", "姓名格式有误"));
        if (!validId(id)) return ok(result.fluentPut("authstatus", 2).fluentPut("reason", "身份证号码有误，请核对后重新提交"));
        JSONObject holder = server.find("idcard", id);
        if (holder != null && holder != user) return ok(result.fluentPut("authstatus", 3).fluentPut("reason", "该身份证号已被认证"));
        user.fluentPut("realname", name).fluentPut("idcard", id).fluentPut("isauth", 1);
        if (param(params, "ctid") != null) result.getJSONArray("cmnytids").add(param(params, "ctid"));
        return ok(result.fluentPut("authstatus", 1).fluentPut("reason", "认证通过"));
    }

    /** 18 digits (last may be X) with a real birth date and the GB 11643 check digit, or the old 15-digit form. */
    private static boolean validId(String id) {
        boolean old = id.length() == 15;
        if (!id.matches(old ? "\\d{15}" : "\\d{17}[\\dX]")) return false;
        try {
            LocalDate.parse(old ? "19" + id.substring(6, 12) : id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            return false;
        }
        if (old) return true;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** The limits and rates stored for the packet area (else the server's settings), with the newest greeting. */
    private JSONObject settings(JSONObject params) {
        JSONObject settings = JSONObject.parseObject(SETTINGS);
        List<JSONObject> stored = server.records("poundage");
        for (int i = stored.size() - 1; i >= 0; i--) {
            if (String.valueOf(param(params, "pockettype")).equals(param(stored.get(i), "pockettype"))) {
                settings.putAll(stored.get(i));
                break;
            }
        }
        List<JSONObject> tips = server.records("pockettip");
        if (!tips.isEmpty()) {
            settings.put("tipid", param(tips.get(tips.size() - 1), "tipid", "id"));
            settings.put("tipcontent", param(tips.get(tips.size() - 1), "content", "tipcontent"));
        }
        return settings;
    }

    /** commission (per packet), poundage (percent of the amount) and the total to pay, in yuan. */
    private static JSONObject fee(JSONObject settings, double count, double amount) {
        double commission = cents(count * settings.getDoubleValue("commission"));
        double poundage = cents(amount * settings.getDoubleValue("poundage") / 100);
        return new JSONObject(true).fluentPut("commission", commission).fluentPut("poundage", poundage)
                .fluentPut("total", cents(amount + commission + poundage));
    }

    /** Pocket/PostRedPocket: an unpaid packet and its order, with what the payment dialogs read. */
    private JSONObject order(JSONObject params) {
        JSONObject user = user();
        if (user == null) return error("请先登录");
        int count = (int) number(params, "pocketnumber");
        double amount = number(params, "totalmoney");
        if (count < 1 || amount <= 0) return error("请填写红包金额和个数");
        JSONObject settings = settings(new JSONObject().fluentPut("pockettype", param(params, "area")));
        JSONObject packet = new JSONObject(true);
        packet.putAll(params);
        String id = String.valueOf(++server.lastId);
        packet.fluentPut("pocketid", id).fluentPut("id", id).fluentPut("orderid", "O" + id).fluentPut("guid", session)
                .fluentPut("name", shownName(user)).fluentPut("avatar", param(user, "avatar"))
                .fluentPut("pocketnumber", count).fluentPut("totalmoney", amount).fluentPut("getpocketnumber", 0)
                .fluentPut("hasgetmoney", 0.0).fluentPut("pocketstatus", 4).fluentPut("paid", false)
                .fluentPut("pay", fee(settings, count, amount).getDoubleValue("total"))
                .fluentPut("sendtime", String.valueOf(System.currentTimeMillis()));
        server.records("redpocket").add(packet);
        double balance = balance(session);
        return ok(new JSONObject(true).fluentPut("pocketid", id).fluentPut("orderid", packet.get("orderid"))
                .fluentPut("issetpaypwd", payPasswords.containsKey(session))
                .fluentPut("paybalance", new JSONObject(true).fluentPut("payusebalance", balance >= packet.getDoubleValue("pay"))
                        .fluentPut("balance", balance)));
    }

    /**
     * Pocket/PostPayRedPocket: paytype 1 takes the total off the sender's wallet and sends the packet; WeChat
     * (2) answers a payment request for the WeChat app and the order stays unpaid (no WeChat server here).
     */
    private JSONObject pay(JSONObject params) {
        JSONObject packet = packet(params);
        if (packet == null || !String.valueOf(session).equals(packet.getString("guid"))) return error("订单不存在");
        if (packet.getBooleanValue("paid")) return error("该红包已支付");
        String payid = "P" + (++server.lastId);
        packet.put("payid", payid);
        if ("2".equals(param(params, "paytype"))) {
            JSONObject weixin = new JSONObject(true).fluentPut("prepayid", payid).fluentPut("package", "Sign=WXPay")
                    .fluentPut("noncestr", Long.toHexString(RANDOM.nextLong())).fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return ok(new JSONObject(true).fluentPut("payid", payid).fluentPut("weixin", weixin));
        }
        double balance = balance(session);
        double total = packet.getDoubleValue("pay");
        if (balance < total) return error("余额不足");
        setBalance(session, balance - total);
        packet.fluentPut("paid", true).fluentPut("pocketstatus", 1);
        // checkstatus 1 waits for review (a hand-typed greeting), 2 passed: the sent row then shows takecount
        server.records("sendoutredpocket").add(new JSONObject(true).fluentPut("rpid", packet.get("pocketid"))
                .fluentPut("guid", session).fluentPut("title", packet.get("title")).fluentPut("amount", money(total))
                .fluentPut("checkstatus", "edit".equals(packet.getString("tipid")) ? 1 : 2)
                .fluentPut("takecount", "0/" + packet.get("pocketnumber")).fluentPut("createtime", packet.get("sendtime")));
        balanceRecord(session, "发红包", total, 1, packet.getString("title"), payid, packet.getString("orderid"));
        return ok(new JSONObject(true).fluentPut("payid", payid).fluentPut("groupid", new ArrayList<>()));
    }

    /** Pocket/IsPaySuccess: the paid order (needcheck false: a hand-typed greeting waits for review), else refused. */
    private JSONObject paid(JSONObject params) {
        String payid = param(params, "payid");
        for (JSONObject packet : server.records("redpocket")) {
            if (payid != null && payid.equals(packet.getString("payid")) && packet.getBooleanValue("paid")) {
                return ok(new JSONObject().fluentPut("needcheck", !"edit".equals(packet.getString("tipid"))));
            }
        }
        return error("订单未支付");
    }

    /** 0 can be grabbed, 3 no share left, 4 unpaid, 5 grabbed by this user; asked from a group, only a packet its helper lists. */
    private JSONObject status(JSONObject params) {
        JSONObject packet = packet(params);
        String gid = param(params, "groupid");
        if (packet == null || gid != null && !helped(gid).contains(packet)) return error("红包不存在");
        int status = !packet.getBooleanValue("paid") ? 4 : grabOf(packet, session) != null ? 5 : left(packet) == 0 ? 3 : 0;
        JSONObject answer = new JSONObject(true);
        for (String key : new String[]{"pocketid", "title", "name", "avatar", "cmntyname", "objectid"}) answer.put(key, packet.get(key));
        return ok(answer.fluentPut("cmntyid", packet.get("objectid")).fluentPut("status", status).fluentPut("canget", status == 0));
    }

    /**
     * Pocket/GetRedPocketHelper (RpDetailPojo), newest first: the paid packets sent in the group's chat (area 2, objectid
     * the group) and to its community (area 1, objectid the group's ctid); none for an unknown group.
     */
    private List<JSONObject> helped(String gid) {
        JSONObject group = group(gid);
        List<JSONObject> packets = new ArrayList<>();
        if (group == null) return packets;
        for (JSONObject packet : server.records("redpocket")) {
            String area = param(packet, "area"), to = String.valueOf(param(packet, "objectid"));
            boolean here = "2".equals(area) ? to.equals(param(group, "gid")) || to.equals(param(group, "id")) : "1".equals(area) && to.equals(param(group, "ctid", "cmntyid"));
            if (packet.getBooleanValue("paid") && here) packets.add(0, packet);
        }
        return packets;
    }

    /**
     * Pocket/GetRecentlyCommunity (SearchCmntyPojo), newest first, each once: the communities the account ordered community
     * packets for (its Pocket/PostRedPocket records of area 1), named as the list the app picked them from names them.
     */
    private List<JSONObject> recentCommunities() {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        List<JSONObject> packets = server.records("redpocket");
        for (int i = packets.size() - 1; i >= 0; i--) {
            String id = param(packets.get(i), "objectid");
            if (id == null || rows.containsKey(id) || !"1".equals(param(packets.get(i), "area")) || !String.valueOf(session).equals(packets.get(i).getString("guid"))) continue;
            JSONObject community = server.community(id);
            rows.put(id, new JSONObject(true).fluentPut("cmntyid", id).fluentPut("cmntyname", community.get("cmntyname")).fluentPut("cmntyaddr", community.get("cmntyaddr")));
        }
        return new ArrayList<>(rows.values());
    }

    /** Pocket/GetHasPocket: whether a paid packet of the area type (Pocket/PostRedPocket's area) and object has a share the account has not grabbed. */
    private boolean hasPacket(JSONObject params) {
        for (JSONObject packet : server.records("redpocket")) {
            if (packet.getBooleanValue("paid") && String.valueOf(param(params, "type")).equals(param(packet, "area"))
                    && String.valueOf(param(params, "objectid")).equals(param(packet, "objectid")) && left(packet) > 0 && grabOf(packet, session) == null) return true;
        }
        return false;
    }

    /** Pocket/PostGetRedPocket: one share per user while shares are left; the money goes to the user's wallet. */
    private JSONObject grab(JSONObject params) {
        JSONObject packet = packet(params);
        JSONObject user = user();
        if (packet == null || !packet.getBooleanValue("paid") || user == null) return error("红包不存在");
        JSONObject refused = new JSONObject().fluentPut("getresult", false);
        if (grabOf(packet, session) != null) return envelope(200, "您已领取过该红包", refused);
        int left = left(packet);
        if (left == 0) return envelope(200, "红包已领完", refused);
        double rest = packet.getDoubleValue("totalmoney") - packet.getDoubleValue("hasgetmoney");
        double money = !"2".equals(packet.getString("pockettype")) ? packet.getDoubleValue("pocketmoney") : left == 1 ? rest
                : Math.max(0.01, cents(RANDOM.nextDouble() * (rest - 0.01 * left) * 2 / left));
        money = cents(Math.min(money, rest));
        String now = String.valueOf(System.currentTimeMillis());
        // pocketstatus 1 shares left, 2 all taken (endtime: how long it took), 3 expired
        packet.fluentPut("getpocketnumber", packet.getIntValue("getpocketnumber") + 1)
                .fluentPut("hasgetmoney", cents(packet.getDoubleValue("hasgetmoney") + money)).fluentPut("pocketstatus", left == 1 ? 2 : 1);
        if (left == 1) packet.put("endtime", now);
        server.records("redpocketrecord").add(new JSONObject(true).fluentPut("pocketid", packet.get("pocketid"))
                .fluentPut("guid", session).fluentPut("usernickname", shownName(user))
                .fluentPut("userimg", param(user, "avatar")).fluentPut("getmoney", money).fluentPut("gettime", now)
                .fluentPut("pockettitle", packet.get("title")));
        server.records("recivedredpocket").add(new JSONObject(true).fluentPut("rpid", packet.get("pocketid"))
                .fluentPut("guid", session).fluentPut("title", packet.get("title")).fluentPut("amount", money(money))
                .fluentPut("sender", packet.get("name")).fluentPut("createtime", now));
        for (JSONObject sent : server.records("sendoutredpocket")) {
            if (sent.get("rpid").equals(packet.get("pocketid"))) sent.put("takecount", packet.get("getpocketnumber") + "/" + packet.get("pocketnumber"));
        }
        setBalance(session, balance(session) + money);
        balanceRecord(session, "领取红包", money, 0, packet.getString("title"), null, packet.getString("pocketid"));
        return ok(new JSONObject(true).fluentPut("getresult", true).fluentPut("money", money));
    }

    /**
     * A record of the wallet's income (direction 0) or expense (1) with the balance after it, read by
     * Pocket/GetUserBalOfPayList (InComePojo) and GetUserBalOfPayDetail (MoneyDetailsPojo); datatype 1: the
     * account's own wallet (2 is a community's).
     */
    private void balanceRecord(String guid, String title, double amount, int direction, String remark, String paycode, String buscode) {
        String id = String.valueOf(++server.lastId);
        String now = String.valueOf(System.currentTimeMillis());
        server.records("userbalofpay").add(new JSONObject(true).fluentPut("id", id).fluentPut("recordid", id).fluentPut("guid", guid)
                .fluentPut("datatype", 1).fluentPut("title", title).fluentPut("amount", money(amount)).fluentPut("direction", direction)
                .fluentPut("remain", money(balance(guid))).fluentPut("bustype", "红包").fluentPut("paycode", paycode)
                .fluentPut("buscode", buscode).fluentPut("remark", remark).fluentPut("tradetime", now).fluentPut("datetime", now)
                .fluentPut("createtime", now));
    }

    /** Pocket/GetPocketTotal: the account's received and sent packets, counted and summed (RankPojo). */
    private JSONObject totals() {
        JSONObject user = user();
        JSONObject totals = new JSONObject(true).fluentPut("avatar", user == null ? null : user.get("avatar"));
        String[][] lists = {{"recivedredpocket", "getpocket", "getmoney"}, {"sendoutredpocket", "sendpocket", "sendmoney"}};
        for (String[] list : lists) {
            int count = 0;
            double sum = 0;
            for (JSONObject record : server.records(list[0])) {
                if (!String.valueOf(session).equals(record.getString("guid"))) continue;
                count++;
                sum += number(record, "amount");
            }
            totals.fluentPut(list[1], count).fluentPut(list[2], money(sum));
        }
        return totals;
    }

    /**
     * Pocket/GetRichTop and GetRedPocketTop (RankPojo): the communities that paid community packets (area 1)
     * went to, in the asked city, with their count and total, largest first by the given field; followed 2
     * for the account's home community, 1 for one it follows (Index/PostFollowCmnty).
     */
    private List<JSONObject> ranks(JSONObject params, String by) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        JSONObject user = user();
        for (JSONObject packet : server.records("redpocket")) {
            String id = param(packet, "objectid");
            if (!packet.getBooleanValue("paid") || !"1".equals(param(packet, "area")) || id == null) continue;
            JSONObject community = server.community(id);
            String city = param(community, "cityname");
            if (city != null && param(params, "cityname") != null && !city.equals(param(params, "cityname"))) continue;
            JSONObject row = rows.get(id);
            if (row == null) {
                rows.put(id, row = new JSONObject(true).fluentPut("cmntyid", id).fluentPut("cmntyname", community.get("cmntyname"))
                        .fluentPut("cmntyimg", community.get("cmntyimg")).fluentPut("pocketnumber", 0).fluentPut("total", "0.00")
                        .fluentPut("followed", user != null && id.equals(param(user, "homecmntyid")) ? 2 : server.follows(id) ? 1 : 0));
            }
            row.fluentPut("pocketnumber", row.getIntValue("pocketnumber") + 1)
                    .fluentPut("total", money(number(row, "total") + packet.getDoubleValue("totalmoney")));
        }
        List<JSONObject> ranked = new ArrayList<>(rows.values());
        ranked.sort((a, b) -> Double.compare(number(b, by), number(a, by)));
        return ranked;
    }

    /** The packet's head with the share of the user who asks (mymoney). */
    private JSONObject headDetail(JSONObject params) {
        JSONObject packet = packet(params);
        if (packet == null) return ok(null);
        JSONObject mine = grabOf(packet, session);
        JSONObject head = new JSONObject(true);
        head.putAll(packet);
        return ok(head.fluentPut("mymoney", mine == null ? 0 : mine.getDoubleValue("getmoney")));
    }

    private JSONObject packet(JSONObject params) {
        String id = param(params, "pocketid");
        for (JSONObject packet : server.records("redpocket")) {
            if (packet.getString("pocketid").equals(id)) return packet;
        }
        return null;
    }

    private JSONObject grabOf(JSONObject packet, String guid) {
        for (JSONObject grab : server.records("redpocketrecord")) {
            if (packet.get("pocketid").equals(grab.get("pocketid")) && grab.getString("guid").equals(guid)) return grab;
        }
        return null;
    }

    private static int left(JSONObject packet) {
        return packet.getIntValue("pocketnumber") - packet.getIntValue("getpocketnumber");
    }

    private JSONObject user() {
        return server.find("guid", session);
    }

    /** The wallet record of the user (UserInfo/GetUserWallet reads "remain"). */
    private JSONObject wallet(String guid) {
        List<JSONObject> wallets = server.records("userwallet");
        for (int i = wallets.size() - 1; i >= 0; i--) {
            if (String.valueOf(guid).equals(param(wallets.get(i), "guid"))) return wallets.get(i);
        }
        return null;
    }

    private double balance(String guid) {
        JSONObject wallet = wallet(guid);
        return wallet == null ? 0 : number(wallet, "remain");
    }

    private void setBalance(String guid, double remain) {
        JSONObject wallet = wallet(guid);
        if (wallet == null) server.records("userwallet").add(wallet = new JSONObject(true).fluentPut("guid", guid));
        wallet.put("remain", money(remain));
    }

    private static double number(JSONObject params, String key) {
        try {
            return Double.parseDouble(String.valueOf(param(params, key)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double cents(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    private static String money(double yuan) {
        return String.format(Locale.ROOT, "%.2f", yuan);
    }
}
