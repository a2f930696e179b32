// Stand-in for the app's HTTP backend (the api.* / v2api.* hosts, which cannot be reached here): a small
// server on 127.0.0.1 that keeps in memory what the app posts and answers later reads from it, in the
// status/issuccess/message/data envelope that callback.ResponseParser and ResponseConverter read. The
// answers follow a few generic rules taken from the endpoint path (see README, "Backend stand-in"); the
// actions those rules cannot tell are in backend/actions.tsv.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class BackendServer {
    /** Phone -> the last SMS code issued for it, by the server running now (stop forgets them). */
    static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Leading verbs and trailing words dropped from the action to name its collection. */
    private static final Pattern VERBS = Pattern.compile("^(?:(?:Get|Post|Put|Submit|Add|Create|Save|Update|Set|Edit|Publish"
            + "|Delete|Remove|Clear|Drop|Cancel|Cancle|My|Or)(?=[A-Z]))+");
    private static final Pattern SUFFIX = Pattern.compile("(?:List|Details|Detail|Info)$");
    private static final Pattern WRITE = Pattern.compile("^(?:post|put|submit|add|create|save|update|set|edit|publish).*");
    private static final Pattern DELETE = Pattern.compile(".*(?:delete|remove|clear|drop|cancel|cancle).*");

    /** A value taken from another collection's record: C[k].g. */
    private static final String FROM = "\\w+\\[[\\w=&]+]\\.\\w+";
    /** Marks, among the parameters read, that they came in a "data" field. */
    private static final String WRAPPED = "\u0000data";
    /** Controller/action (lower case) -> its row of backend/actions.tsv (shape, collection, key names). */
    private static final Map<String, Action> TABLE = Action.load();

    /** Collection name -> records, oldest first. User accounts are the collection "user". */
    private final Map<String, List<JSONObject>> store = new HashMap<>();
    /** Phone -> password, for accounts registered with one. */
    private final Map<String, String> passwords = new HashMap<>();
    /** The last generated record id (ids are numbers, as the pojos read them as String, int or Long). */
    long lastId;
    /** Answers the actions that decide something, before the rules below (see Decisions). */
    private final Decisions decisions = new Decisions(this);
    /** Whether the request being answered sent its parameters as a JSON object in a "data" field. */
    private boolean wrapped;
    private final HttpServer server;

    /** A server on 127.0.0.1 at the given port (0: a free port). */
    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext(FileStore.PATH, new FileStore());
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Backend stand-in at " + backend.url());
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        CODES.clear();
    }

    /** The base url, e.g. for AppCacheUtils.EnvironmentPrefs.setEnvironment. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The SMS code last issued for the phone, or null. */
    public static String codeFor(String phone) {
        return CODES.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int httpStatus = 200;
        JSONObject body;
        try {
            JSONObject params = params(exchange);
            String[] path = exchange.getRequestURI().getPath().split("/");
            String action = path.length > 0 ? path[path.length - 1] : "";
            String controller = path.length > 1 ? path[path.length - 2] : "";
            synchronized (this) {
                wrapped = params.remove(WRAPPED) != null;
                // A guid that names no account (a phone, say), or the claimer a page shows (Conference/GetUionDetatil),
                // leaves the request in its cookie's session.
                JSONObject named = new JSONObject(new LinkedHashMap<>(params));
                if (find("guid", param(params, "guid")) == null || action.equalsIgnoreCase("GetUionDetatil"))
                    named.keySet().removeIf("guid"::equalsIgnoreCase);
                String session = Decisions.session(exchange, named);
                if (find("guid", session) != null) decisions.session = session; // else the last session's account
                body = answer(controller, action, params);
                Object data = body.get("data");
                String verb = action.toLowerCase(Locale.ROOT);
                if (data instanceof JSONObject && records("user").contains(data)
                        && (WRITE.matcher(verb).matches() || verb.contains("login") || verb.contains("register"))) {
                    // a login answers the account: its session starts here
                    decisions.session = ((JSONObject) data).getString("guid");
                    exchange.getResponseHeaders().put("Set-Cookie", Arrays.asList("guid=" + decisions.session + "; Path=/"));
                    // the app caches it as the signed-in user (UserInfoPojo, the Mine card): the account as
                    // UserInfo/GetUserInfo answers it, with its counts, home community and level
                    body.put("data", answer("UserInfo", "GetUserInfo", new JSONObject(true).fluentPut("guid", decisions.session).fluentPut("uid", decisions.session)).get("data"));
                }
            }
        } catch (RuntimeException e) {
            httpStatus = 500;
            body = envelope(500, String.valueOf(e), null);
        }
        byte[] bytes = JSON.toJSONString(body, SerializerFeature.WriteMapNullValue,
                SerializerFeature.DisableCircularReferenceDetect).getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(httpStatus, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String controller, String action, JSONObject params) {
        JSONObject decided = decisions.answer(controller, action, params);
        if (decided != null) return decided;
        String verb = action.toLowerCase(Locale.ROOT);
        String phone = phone(params);
        if (verb.contains("verifycode") || verb.contains("sms")) {
            if (phone == null) return error("请输入手机号");
            // 4 digits, as the app's code inputs take; the message carries it too (the pay-password dialog compares it)
            String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
            CODES.put(phone, code);
            return envelope(200, code, new JSONObject().fluentPut("phone", phone));
        }
        if (verb.contains("checkcode")) {
            return codeMatches(phone, params) ? ok(new JSONObject().fluentPut("phone", phone)) : error("验证码错误");
        }
        if (verb.contains("login") || verb.contains("phoneandcode")) return login(phone, params);
        if (verb.contains("register") && param(params, "phone") != null) return register(phone, params);

        Action row = TABLE.getOrDefault(controller.toLowerCase(Locale.ROOT) + "/" + verb, Action.NONE);
        String name = row.collection != null ? row.collection : collection(controller, action);
        List<JSONObject> records = records(name);
        // each:F=f: the request's list F stands for one request per item, the item sent as f (Group/PostMute).
        List<JSONObject> requests = new ArrayList<>();
        String[] each = row.shape.startsWith("each:") ? row.shape.substring(5).replace("+one", "").split("=") : null;
        if (each != null) {
            Object items = json(params.remove(each[0]));
            for (Object item : items instanceof List ? (List<?>) items : Arrays.asList(items)) {
                // each:F alone: an item's own fields are the request's (Commercial/PostAddCommercialImage's {url, order})
                JSONObject request = new JSONObject(true).fluentPutAll(params);
                if (each.length > 1) request.put(each[1], item);
                else if (item instanceof Map) request.putAll((Map<String, Object>) item);
                requests.add(request);
            }
        } else {
            requests.add(params);
        }
        if (DELETE.matcher(verb).matches()) {
            for (JSONObject request : requests) {
                List<String> keys = keys(request, row, true);
                for (int i = records.size() - 1; i >= 0; i--) {
                    if (hits(records.get(i), request, keys, row) > 0) records.remove(i);
                }
            }
            // An empty object, not null: the app's Kotlin ResultTransformer takes null data as a network error.
            return ok(new JSONObject());
        }
        if (each != null) {
            List<JSONObject> saved = new ArrayList<>();
            for (JSONObject request : requests) saved.add(save(name, records, request, row));
            // each:F+one: one object, the request with its list F the records stored (Commercial/PostAddCommercialImage)
            return ok(row.shape.endsWith("+one") ? new JSONObject(true).fluentPutAll(params).fluentPut(each[0], saved) : saved);
        }
        if (row.shape.equals("account")) return ok(decisions.after(controller, action, params, account(row, WRITE.matcher(verb).matches(), params)));
        if (WRITE.matcher(verb).matches() || row.shape.equals("write")) {
            JSONObject saved = save(name, records, params, row);
            decisions.after(controller, action, params, saved);
            if (row.shape.equals("message")) return envelope(200, param(saved, name + "id"), saved);
            if (row.shape.equals("id")) return ok(saved.get("id"));
            return ok(row.shape.equals("bare") ? read(controller, verb, records, params, row) : saved);
        }
        return ok(decisions.after(controller, action, params, read(controller, verb, decisions.shown(controller, action, records), params, row)));
    }

    /** The records answered in the shape (and page) the action's row gives its readers, unfiltered by its keys. */
    Object list(String controller, String action, List<JSONObject> records, JSONObject params) {
        Action row = TABLE.getOrDefault((controller + "/" + action).toLowerCase(Locale.ROOT), Action.NONE);
        List<JSONObject> oldestFirst = new ArrayList<>(records);
        java.util.Collections.reverse(oldestFirst);
        return read(controller, action.toLowerCase(Locale.ROOT), oldestFirst, params, Action.shaped(row.shape));
    }

    /** Logs in by phone + issued code (a new phone is registered), phone + password, or unionid/openid. */
    private JSONObject login(String phone, JSONObject params) {
        String password = param(params, "password", "pwd");
        JSONObject user = find("phone", phone);
        if (param(params, "verifycode", "code") != null) {
            if (!codeMatches(phone, params)) return error("验证码错误");
            CODES.remove(phone);
            if (user == null) user = newAccount(phone, null);
        } else if (password != null) {
            if (user == null || !password.equals(passwords.get(phone))) return error("账号或密码错误");
        } else {
            user = find("unionid", param(params, "unionid"));
            if (user == null) user = find("openid", param(params, "openid"));
            if (user == null) return error("账号不存在");
        }
        return ok(user);
    }

    private JSONObject register(String phone, JSONObject params) {
        if (find("phone", phone) != null) return error("该手机号已注册");
        if (param(params, "verifycode", "code") != null && !codeMatches(phone, params)) return error("验证码错误");
        return ok(newAccount(phone, param(params, "password", "pwd")));
    }

    JSONObject newAccount(String phone, String password) {
        String guid = UUID.randomUUID().toString().replace("-", "");
        // The app stores the signed-in user with fastjson, which reads UserInfoPojo.getBusiness(): that list must be sent.
        JSONObject user = new JSONObject(true).fluentPut("guid", guid).fluentPut("phone", phone).fluentPut("business", new ArrayList<>());
        records("user").add(user);
        if (password != null) passwords.put(phone, password);
        return user;
    }

    /**
     * Stores the parameters as a new record with a generated id (as "id" and "<collection>id"), the time (ms) as
     * "createtime" and what its table row adds, or merges them into the record whose id they name (user
     * accounts are named by their guid; the row's keys rename ids).
     */
    private JSONObject save(String name, List<JSONObject> records, JSONObject params, Action row) {
        String idKey = name.equals("user") ? "guid" : name + "id";
        String id = param(params, "id", idKey);
        for (JSONObject record : records) {
            boolean named = id != null && (id.equals(record.getString("id")) || id.equals(param(record, idKey)));
            for (Map.Entry<String, String> key : row.keys.entrySet()) {
                String value = param(params, key.getKey());
                named |= key.getValue().endsWith("id") && value != null && value.equals(param(record, key.getValue()));
            }
            if (named) {
                // A merge keeps the record's owner: the guid sent is the one asking (a joiner, say).
                Object owner = record.get("guid");
                for (Map.Entry<String, Object> e : params.entrySet()) record.put(e.getKey(), json(e.getValue()));
                if (owner != null) record.put("guid", owner);
                for (Map.Entry<String, String> add : row.adds.entrySet()) {
                    if (add.getValue().equals("+me")) {
                        Object list = record.get(add.getKey());
                        JSONArray joined = list instanceof List ? new JSONArray((List<Object>) list) : new JSONArray();
                        if (!joined.contains(decisions.session)) joined.add(decisions.session);
                        record.put(add.getKey(), joined);
                    } else if (!add.getValue().matches("now|date|id|me.*|items|@.*|\\w+\\[.*")) {
                        record.put(add.getKey(), json(add.getValue()));
                    }
                }
                return record;
            }
        }
        JSONObject record = new JSONObject(true);
        // Form fields holding JSON (lists of images, items) are stored as the lists and objects the readers parse.
        for (Map.Entry<String, Object> e : params.entrySet()) record.put(e.getKey(), json(e.getValue()));
        if (param(record, "id") == null) record.put("id", String.valueOf(++lastId));
        if (param(record, idKey) == null) record.put(idKey, record.get("id"));
        String now = String.valueOf(System.currentTimeMillis());
        if (param(record, "createtime") == null) record.put("createtime", now);
        for (Map.Entry<String, String> add : row.adds.entrySet()) {
            String value = add.getValue();
            if (param(record, add.getKey()) != null && !value.equals("items")) continue;
            if (value.equals("now")) record.put(add.getKey(), now);
            else if (value.equals("date")) record.put(add.getKey(), new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new java.util.Date()));
            else if (value.equals("id")) record.put(add.getKey(), record.get("id"));
            else if (value.equals("@")) record.put(add.getKey(), new JSONObject(new HashMap<>(record)));
            else if (value.startsWith("@")) record.put(add.getKey(), json(record.get(value.substring(1))));
            else if (value.equals("items")) record.put(add.getKey(), items(json(record.get(add.getKey()))));
            else if (value.equals("me") || value.startsWith("me.")) putKnown(record, add.getKey(), mine(value));
            else if (value.matches(FROM)) putKnown(record, add.getKey(), from(value, record));
            else if (value.equals("+me")) record.put(add.getKey(), new JSONArray().fluentAdd(decisions.session));
            else record.put(add.getKey(), json(value));
        }
        records.add(record);
        return record;
    }

    /**
     * The row's fields on the signed-in account (named by the request's guid, else the last one signed in or
     * named): a write sets them there (f:@p from the request's p), a read answers them (f:@p from the
     * account's p), {} when the account has none of them.
     */
    private JSONObject account(Action row, boolean write, JSONObject params) {
        JSONObject user = find("guid", decisions.session);
        JSONObject answer = new JSONObject(true);
        for (Map.Entry<String, String> add : row.adds.entrySet()) {
            String from = add.getValue().substring(1);
            Object value = write ? params.get(from) : user == null ? null : user.get(from);
            if (value != null) answer.put(add.getKey(), value);
        }
        if (write && user != null) user.putAll(answer);
        return answer;
    }

    /**
     * Newest first, the records that agree with the request's id parameters (and the row's keys and words).
     * The row's shape: bare answers them as an array (one page of it when paged), result as {"result": ...}
     * (one page when paged), one the newest ({} when none), one:F as {F: newest}, list:F,G as {F: [..], G: [..]}.
     * Else a paged request (page/pageindex) answers {"result": page}; a whole table (no parameters, and an
     * action ending in List or the Initialize controller, as the start-up sync reads them) {"result": all};
     * any other action ending in List the whole list; any other read the newest record (or null).
     */
    private Object read(String controller, String verb, List<JSONObject> records, JSONObject params, Action row) {
        String index = param(params, "pageindex", "page");
        // ServiceApi pages send pageindex and pagesize alone and read Results (GroupInfoPresenter: Group/GetGroupMember).
        String[] when = row.shape.startsWith("result+bare:") ? row.shape.substring(12).split("=") : null;
        boolean bare = row.shape.equals("bare")
                || row.shape.equals("bare+result") && !(index != null && param(params, "page", "count") == null)
                || when != null && (wrapped || when[1].equals(param(params, when[0])));
        boolean one = row.shape.startsWith("one") || row.shape.startsWith("nearest:");
        boolean into = row.shape.startsWith("list:");
        boolean table = !bare && !one && (row.shape.startsWith("result") && index == null
                || params.isEmpty() && (verb.endsWith("list") || controller.equalsIgnoreCase("Initialize")));
        boolean list = !one && (bare || into || index != null || table || verb.endsWith("list"));
        List<String> keys = keys(params, row, !list);
        List<JSONObject> found = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            if (hits(records.get(i), params, keys, row) >= 0 && says(records.get(i), params, row)) found.add(records.get(i));
        }
        if (!row.marks.isEmpty()) {
            for (int i = 0; i < found.size(); i++) found.set(i, marked(found.get(i), row));
        }
        if (one) {
            // nearest:a&b: the record whose a and b (lat, lon) lie nearest the request's a, b
            if (row.shape.startsWith("nearest:")) {
                String[] near = row.shape.substring(8).split("&");
                found.sort(java.util.Comparator.comparingDouble(record -> metres(params, record, near[0], near[1])));
            }
            JSONObject newest = found.isEmpty() ? new JSONObject() : found.get(0);
            return row.shape.startsWith("one:") ? new JSONObject().fluentPut(row.shape.substring(4), newest) : newest;
        }
        if (!list) return found.isEmpty() ? null : found.get(0);
        if (into) {
            // list:F,G: each list holds the records whose field "list" names it; the first also those without.
            // list:F+oldest: one page of them when paged (the first the newest), oldest first (Discuss/DiscussMessages).
            if (row.shape.endsWith("+oldest")) {
                found = new ArrayList<>(page(found, params));
                java.util.Collections.reverse(found);
            }
            String[] names = row.shape.substring(5).replace("+oldest", "").split(",");
            JSONObject lists = new JSONObject(true);
            for (String named : names) lists.put(named, new JSONArray());
            for (JSONObject record : found) {
                String named = param(record, "list");
                lists.getJSONArray(lists.containsKey(named) ? named : names[0]).add(record);
            }
            // A read's values go on the answer (Discuss/DiscussMessages: noticelist [], the community's cmntyname).
            for (Map.Entry<String, String> add : row.adds.entrySet()) {
                String value = add.getValue();
                Object from = value.matches(FROM) ? from(value, params) : value.startsWith("#") ? count(value, params) : null;
                lists.put(add.getKey(), from != null ? from : value.contains("[") && !value.startsWith("[") ? "" : json(value));
            }
            return lists;
        }
        if (table) return new JSONObject().fluentPut("result", found);
        if (index == null) return found;
        return bare ? page(found, params) : new JSONObject().fluentPut("result", page(found, params));
    }

    /** The page (page/pageindex, of pagesize/count records, default 20) the request asks for; all when it asks none. */
    static List<JSONObject> page(List<JSONObject> found, JSONObject params) {
        String index = param(params, "pageindex", "page");
        if (index == null) return found;
        int size = number(param(params, "pagesize", "count"), 20);
        int from = Math.min(found.size(), (number(index, 1) - 1) * size);
        return found.subList(from, Math.min(found.size(), from + size));
    }

    /**
     * The parameters that select records: names ending in "id" other than guid, and those the row names; guid
     * alone when there are none and guidAlone is set.
     */
    private static List<String> keys(JSONObject params, Action row, boolean guidAlone) {
        List<String> keys = new ArrayList<>();
        for (String key : params.keySet()) {
            String k = key.toLowerCase(Locale.ROOT);
            if ((k.endsWith("id") && !k.equals("guid") || row.keys.containsKey(k))
                    && param(params, key) != null) keys.add(key);
        }
        if (keys.isEmpty() && guidAlone && param(params, "guid") != null) keys.add("guid");
        return keys;
    }

    /**
     * False when the record lacks the text of one of the row's words (search keywords) the request sends, one
     * of the row's own fields does not hold the signed-in account's guid or the row's value (f==v; f==@p the request's p) or holds
     * nothing (f+: no value, or an empty list), it is not
     * among the records the account owns elsewhere (f^C.g), or a key for the value the request sends (p=v?key)
     * refuses it.
     */
    private boolean says(JSONObject record, JSONObject params, Action row) {
        if (row.near != null && param(params, row.near[2]) != null) {
            if (!(metres(params, record, row.near[0], row.near[1]) <= number(param(params, row.near[2]), 0.0))) return false;
        }
        for (String field : row.mine) {
            if (decisions.session != null && !holds(record.get(field), decisions.session)) return false;
        }
        for (Map.Entry<String, String> among : row.among.entrySet()) {
            if (decisions.session != null && !owns(record, among.getKey(), among.getValue())) return false;
        }
        for (Map.Entry<String, String> only : row.only.entrySet()) {
            // f==@p: the request's p, when it sends one (a record without f is left out)
            String wanted = only.getValue().startsWith("@") ? param(params, only.getValue().substring(1)) : only.getValue();
            if (wanted != null && !wanted.equals(param(record, only.getKey()))) return false;
        }
        for (String field : row.full) {
            Object value = record.get(field);
            if (value == null || value instanceof List && ((List<?>) value).isEmpty() || String.valueOf(value).isEmpty()) return false;
        }
        for (Map.Entry<String, Action> when : row.when.entrySet()) {
            String[] sent = when.getKey().split("=");
            if (sent[1].equals(param(params, sent[0])) && !says(record, params, when.getValue())) return false;
        }
        for (Map.Entry<String, String> word : row.words.entrySet()) {
            String text = param(params, word.getKey());
            if (text == null) continue;
            String value = param(record, word.getValue());
            if (value == null || !value.contains(text)) return false;
        }
        return true;
    }

    /** The metres between the request's (a, b) and the record's (lat, lon); NaN when either lacks them. */
    private static float metres(JSONObject params, JSONObject record, String a, String b) {
        return AMapUtils.calculateLineDistance(new LatLng(number(param(params, a), Double.NaN), number(param(params, b), Double.NaN)),
                new LatLng(number(param(record, a), Double.NaN), number(param(record, b), Double.NaN)));
    }

    /**
     * -1 when the record holds the field of one of the keys (renamed by the row) with another value, else how
     * many it holds with the same value. A value the row takes for "all" selects every record; one it maps
     * (p=f|v>w) selects the records holding what it maps to.
     */
    private static int hits(JSONObject record, JSONObject params, List<String> keys, Action row) {
        int hits = 0;
        for (String key : keys) {
            String value = param(record, row.field(key));
            String wanted = param(params, key);
            if (value == null || wanted.equals(row.all.get(key.toLowerCase(Locale.ROOT)))) continue;
            wanted = row.sent.getOrDefault(key.toLowerCase(Locale.ROOT) + "=" + wanted, wanted);
            if (!value.equals(wanted)) return -1;
            hits++;
        }
        return hits;
    }

    /** The signed-in account's guid ("me"), its field ("me.nickname") or its shown name ("me.name": nickname, else real name, else phone). */
    private Object mine(String value) {
        JSONObject user = find("guid", decisions.session);
        if (user != null && value.equals("me.name")) return shownName(user);
        return value.equals("me") ? decisions.session : user == null ? null : user.get(value.substring(3));
    }

    /** Puts the value unless it is unknown (null): the readers' own defaults stay. */
    private static void putKnown(JSONObject record, String key, Object value) {
        if (value != null) record.put(key, value);
    }

    /**
     * C[k].g: the field g of the newest record of collection C whose k is the record's k (a member's name);
     * C[a=k].g: whose k is the record's a; C[k&me=u]: also whose u is the signed-in account's guid;
     * community[a=k].g: the community of id the record's a, in whichever list the app picked it from (community()).
     */
    private Object from(String value, JSONObject record) {
        String[] parts = value.split("[\\[\\].]+");
        if (parts[0].equals("community")) return community(param(record, parts[1].split("=")[0])).get(parts[2]);
        List<JSONObject> others = records(parts[0]);
        search:
        for (int i = others.size() - 1; i >= 0; i--) {
            for (String test : parts[1].split("&")) {
                String[] sides = test.split("=");
                String wanted = sides[0].equals("me") ? decisions.session : param(record, sides[0]);
                if (wanted == null || !wanted.equals(param(others.get(i), sides[sides.length - 1]))) continue search;
            }
            return others.get(i).get(parts[2]);
        }
        return null;
    }

    /** #C[k] (or #C[k=f]): how many records of collection C hold the request's k (as their f). */
    private int count(String value, JSONObject params) {
        String[] parts = value.substring(1).split("[\\[\\]=]+");
        return count(parts[0], parts[parts.length - 1], param(params, parts[1]));
    }

    /** How many records of the collection hold the value in their field (as it or in a list). */
    private int count(String collection, String field, String value) {
        int n = 0;
        for (JSONObject record : records(collection)) n += holds(record.get(field), value) ? 1 : 0;
        return n;
    }

    /** The account's shown name: its nickname, else its real name, else its phone. */
    static String shownName(JSONObject user) {
        return param(user, "nickname", "realname", "phone");
    }

    /** Whether the value is, or is a list holding, the wanted text. */
    private static boolean holds(Object value, String wanted) {
        if (value instanceof List) return ((List<?>) value).contains(wanted);
        return value != null && wanted != null && wanted.equals(String.valueOf(value));
    }

    /** Whether the signed-in account owns a record of collection C (of "C.g") whose g is the record's field. */
    private boolean owns(JSONObject record, String field, String other) {
        String[] parts = other.split("\\.");
        for (JSONObject owned : records(parts[0])) {
            if (holds(owned.get("guid"), decisions.session) && holds(owned.get(parts[1]), param(record, field))) return true;
        }
        return false;
    }

    /** A copy of the record with the row's marks (f<a=@q|b=@q, f<a^C.g, their :1 forms, f<#C.g=a, f<*C.g=a) set for the signed-in account. */
    private JSONObject marked(JSONObject record, Action row) {
        JSONObject copy = new JSONObject(new LinkedHashMap<>(record));
        for (Map.Entry<String, String> mark : row.marks.entrySet()) {
            String value = mark.getValue();
            // f.g<...: the field g of the answered object f
            JSONObject into = copy;
            String key = mark.getKey();
            if (key.contains(".")) {
                String[] path = key.split("\\.");
                into = new JSONObject(true);
                if (copy.get(path[0]) instanceof JSONObject) into.putAll(copy.getJSONObject(path[0]));
                copy.put(path[0], into);
                key = path[1];
            }
            if (value.startsWith("#")) {
                int n = 0;
                for (String sum : value.substring(1).split("\\+")) {
                    String[] count = sum.split("[.=]");
                    n += count(count[0], count[1], param(record, count[2]));
                }
                into.put(key, n);
                continue;
            }
            if (value.startsWith("*")) {
                String[] list = value.substring(1).split("[.=]");
                List<Object> found = new ArrayList<>();
                for (JSONObject other : records(list[0])) {
                    if (!holds(other.get(list[1]), param(record, list[2]))) continue;
                    // f<*C.g=a.h: their fields h (those they hold)
                    if (list.length < 4) found.add(other);
                    else if (other.get(list[3]) != null) found.add(other.get(list[3]));
                }
                into.put(key, found);
                continue;
            }
            if (value.equals("me") || value.startsWith("me.") || value.matches(FROM)) {
                into.put(key, value.matches(FROM) ? from(value, record) : mine(value));
                continue;
            }
            boolean number = value.endsWith(":1"); // the reader's field is a number: 1 or 0
            if (number) value = value.substring(0, value.length() - 2);
            boolean on = false;
            for (String test : value.split("\\|")) {
                String[] sides = test.split("=@|\\^");
                if (test.contains("^")) {
                    on |= decisions.session != null && owns(record, sides[0], sides[1]);
                    continue;
                }
                Object wanted = mine(sides[1].equals("guid") ? "me" : "me." + sides[1]);
                on |= wanted instanceof List ? holds(wanted, param(record, sides[0]))
                        : wanted != null && holds(record.get(sides[0]), String.valueOf(wanted));
            }
            into.put(key, number ? (Object) (on ? 1 : 0) : on);
        }
        return copy;
    }

    /** A form value holding a JSON array or object, parsed; any other value as it is. */
    private static Object json(Object value) {
        String text = value instanceof String ? ((String) value).trim() : "";
        try {
            return text.startsWith("[") || text.startsWith("{") ? JSON.parse(text) : value;
        } catch (RuntimeException notJson) {
            return value;
        }
    }

    /** Option titles (strings) as the objects the readers parse: itemid, title, percent 0. */
    private Object items(Object titles) {
        if (!(titles instanceof List)) return titles;
        List<Object> items = new ArrayList<>();
        for (Object title : (List<?>) titles) {
            items.add(title instanceof String ? new JSONObject(true).fluentPut("itemid", String.valueOf(++lastId))
                    .fluentPut("title", title).fluentPut("percent", 0) : title);
        }
        return items;
    }

    /** The action without its verbs and List/Detail/Info ending, e.g. GetCircleList -> circle. */
    static String collection(String controller, String action) {
        String noun = SUFFIX.matcher(VERBS.matcher(action).replaceFirst("")).replaceFirst("");
        return (noun.isEmpty() ? controller : noun).toLowerCase(Locale.ROOT);
    }

    List<JSONObject> records(String name) {
        List<JSONObject> records = store.get(name);
        if (records == null) store.put(name, records = new ArrayList<>());
        return records;
    }

    JSONObject find(String key, String value) {
        if (value == null) return null;
        for (JSONObject user : records("user")) {
            if (value.equals(param(user, key))) return user;
        }
        return null;
    }

    /** The community's newest record among the lists the app picks communities from, {} when none (unknown). */
    JSONObject community(String cmntyid) {
        for (String name : new String[]{"communitydetailv3", "searchcommunity", "cmnty", "searchcmnty", "nearcmnty"}) {
            List<JSONObject> communities = records(name);
            for (int i = communities.size() - 1; i >= 0; i--) {
                if (String.valueOf(cmntyid).equals(param(communities.get(i), "cmntyid", "ctid"))) return communities.get(i);
            }
        }
        return new JSONObject();
    }

    /** Whether the signed-in account follows the community (its followcmntyids, Index/PostFollowCmnty). */
    boolean follows(String cmntyid) {
        JSONObject user = find("guid", decisions.session);
        return user != null && holds(user.get("followcmntyids"), cmntyid);
    }

    /** The phone parameter, or the phone of the account named by guid. */
    private String phone(JSONObject params) {
        String phone = param(params, "phone");
        JSONObject user = phone == null ? find("guid", param(params, "guid")) : null;
        return user != null ? param(user, "phone") : phone;
    }

    static boolean codeMatches(String phone, JSONObject params) {
        String code = param(params, "verifycode", "code");
        return phone != null && code != null && code.equals(CODES.get(phone));
    }

    /** The first non-empty value under one of the names, in any letter case. */
    static String param(Map<String, Object> map, String... names) {
        for (String name : names) {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && e.getValue() != null && !String.valueOf(e.getValue()).isEmpty()) {
                    return String.valueOf(e.getValue());
                }
            }
        }
        return null;
    }

    /** Query, form or JSON body; a "data" parameter holding a JSON object is unpacked. */
    private static JSONObject params(HttpExchange exchange) throws IOException {
        JSONObject params = new JSONObject(true);
        form(exchange.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = read(exchange.getRequestBody());
        if (type.contains("json") && body.trim().startsWith("{")) {
            params.putAll(JSON.parseObject(body));
        } else if (type.contains("form-urlencoded")) {
            form(body, params);
        }
        Object data = params.get("data");
        if (data instanceof String && ((String) data).trim().startsWith("{")) {
            params.remove("data");
            params.putAll(JSON.parseObject((String) data));
            params.put(WRAPPED, true);
        }
        // a value sent as the text "null" (String.valueOf of a missing one) counts as absent
        params.values().removeIf("null"::equals);
        return params;
    }

    private static void form(String text, JSONObject params) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    private static double number(String text, double fallback) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return fallback;
        }
    }

    private static int number(String text, int fallback) {
        try {
            return Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JSONObject ok(Object data) {
        return envelope(200, "成功", data);
    }

    static JSONObject error(String message) {
        return envelope(400, message, null);
    }

    static JSONObject envelope(int status, String message, Object data) {
        return new JSONObject(true).fluentPut("status", status).fluentPut("issuccess", status == 200)
                .fluentPut("message", message).fluentPut("info", status == 200 ? "" : message).fluentPut("data", data);
    }
}
