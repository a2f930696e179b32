// Part of the backend stand-in (BackendServer): one row of stubs/src/main/resources/backend/actions.tsv, the
// table of actions whose shape, collection or key names the server's name rules cannot tell. Each row is
// taken from the action's reader in the app; the file's head describes the columns.
package backend;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Action {
    /** How the answer is shaped (column 2 of actions.tsv: bare, result, one, list:F...); "" keeps the name rules. */
    final String shape;
    /** The collection shared with the action's writers, or null for the one its name gives. */
    final String collection;
    /** Request parameter (lower case) -> the records' field it names (matched when the record holds the field). */
    final Map<String, String> keys = new LinkedHashMap<>();
    /** Parameter values that select every record (e.g. type 1 = all). */
    final Map<String, String> all = new HashMap<>();
    /** "param=value" -> the records' value it selects (p=f|v>w: the tab type 1 selects direction 0). */
    final Map<String, String> sent = new HashMap<>();
    /** Request parameter -> the records' field that must contain its text (a search keyword). */
    final Map<String, String> words = new LinkedHashMap<>();
    /** The records' fields that must hold the signed-in account's guid (f@: the user's own records). */
    final List<String> mine = new ArrayList<>();
    /**
     * Answered field -> "a=@q|b=@q": true when the record's a (or b) is, or holds, the signed-in account's q;
     * "a^C.g": true when the account owns a record of C whose g is the record's a; "#C.g=a": how many records
     * of C have the record's a as their g.
     */
    final Map<String, String> marks = new LinkedHashMap<>();
    /** Field -> "C.g": the record's field must be the g of a record of collection C the signed-in account owns. */
    final Map<String, String> among = new LinkedHashMap<>();
    /** Field -> the value the records must hold (f==v), or "@p": the request's p, when sent (f==@p). */
    final Map<String, String> only = new LinkedHashMap<>();
    /** The records' fields that must hold something: a list with an item, or a value (f+). */
    final List<String> full = new ArrayList<>();
    /** "param=value" -> the keys that apply only when the request sends that value (p=v?key). */
    final Map<String, Action> when = new LinkedHashMap<>();
    /** a&b<=d: the records whose (a, b) lie within the request's d metres of the request's (a, b) (lat, lon). */
    String[] near;
    /** Fields a new record gets: "now" the time in ms, "id" its id, "@p" the request's p, else the value (column 4). */
    final Map<String, String> adds = new LinkedHashMap<>();

    private Action(String shape, String collection, String keyList) {
        this.shape = shape.equals("-") ? "" : shape;
        this.collection = collection.equals("-") ? null : collection;
        for (String key : keyList.split(",")) {
            key = key.trim();
            if (key.isEmpty() || key.equals("-")) continue;
            int within = key.indexOf("<=");
            if (within > 0) {
                near = (key.substring(0, within) + "&" + key.substring(within + 2)).split("&");
                continue;
            }
            int lt = key.indexOf('<');
            if (lt > 0) {
                marks.put(key.substring(0, lt), key.substring(lt + 1));
                continue;
            }
            int q = key.indexOf('?');
            if (q > 0) {
                when.put(key.substring(0, q).toLowerCase(Locale.ROOT), new Action("-", "-", key.substring(q + 1)));
                continue;
            }
            int hat = key.indexOf('^');
            if (hat > 0) {
                among.put(key.substring(0, hat), key.substring(hat + 1));
                continue;
            }
            int same = key.indexOf("==");
            if (same > 0) {
                only.put(key.substring(0, same), key.substring(same + 2));
                continue;
            }
            int at = key.indexOf(':');
            if (at > 0) {
                adds.put(key.substring(0, at), key.substring(at + 1));
                continue;
            }
            if (key.endsWith("+")) {
                full.add(key.substring(0, key.length() - 1));
                continue;
            }
            if (key.endsWith("@")) {
                mine.add(key.substring(0, key.length() - 1));
                continue;
            }
            int tilde = key.indexOf('~');
            if (tilde > 0) {
                words.put(key.substring(0, tilde).toLowerCase(Locale.ROOT), key.substring(tilde + 1));
                continue;
            }
            int eq = key.indexOf('=');
            String param = (eq < 0 ? key : key.substring(0, eq)).toLowerCase(Locale.ROOT);
            String field = eq < 0 ? key : key.substring(eq + 1);
            String[] values = field.split("\\|");
            for (int i = 1; i < values.length; i++) {
                int to = values[i].indexOf('>');
                if (to < 0) all.put(param, values[i]);
                else sent.put(param + "=" + values[i].substring(0, to), values[i].substring(to + 1));
            }
            keys.put(param, values[0]);
        }
    }

    /** Controller/action (lower case) -> its row, read from backend/actions.tsv on the class path. */
    static Map<String, Action> load() {
        Map<String, Action> table = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                Action.class.getResourceAsStream("actions.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("#") || line.trim().isEmpty()) continue;
                String[] cells = line.split("\t");
                table.put(cells[0].toLowerCase(Locale.ROOT), new Action(cells[1], cells[2], cells[3]));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return table;
    }

    /** A row with only the given shape. */
    static Action shaped(String shape) {
        return new Action(shape.isEmpty() ? "-" : shape, "-", "-");
    }

    /** The row of an action that has none: the name rules alone. */
    static final Action NONE = new Action("-", "-", "-");

    /** The records' field that the request parameter names. */
    String field(String param) {
        return keys.getOrDefault(param.toLowerCase(Locale.ROOT), param);
    }
}
