// Stand-in for Qiniu cloud storage (the bucket the app uploads pictures to, which cannot be reached
// here), served by backend.BackendServer under /files/: POST or PUT /files/<key> stores the request
// body under the key and answers {"key":...,"hash":<sha1 hex>}; GET /files/<key> answers the bytes
// (the query, e.g. an image-size suffix, is ignored), 404 when nothing is stored under the key.
// Kept in memory, per server instance. The upload token is not judged.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class FileStore implements HttpHandler {
    static final String PATH = "/files/";
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring(PATH.length());
        String method = exchange.getRequestMethod();
        byte[] answer;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if (key.isEmpty()) {
            status = 400;
            answer = error("no key");
        } else if (method.equals("POST") || method.equals("PUT")) {
            byte[] bytes = read(exchange.getRequestBody());
            files.put(key, bytes);
            JSONObject json = new JSONObject();
            json.put("key", key);
            json.put("hash", sha1(bytes));
            answer = json.toJSONString().getBytes(StandardCharsets.UTF_8);
        } else if (files.containsKey(key)) {
            answer = files.get(key);
            String guessed = URLConnection.guessContentTypeFromName(key);
            type = guessed == null ? "application/octet-stream" : guessed;
        } else {
            status = 404;
            answer = error("no such file");
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] error(String reason) {
        JSONObject json = new JSONObject();
        json.put("error", reason);
        return json.toJSONString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }

    private static String sha1(byte[] bytes) {
        try {
            return String.format("%040x", new BigInteger(1, MessageDigest.getInstance("SHA-1").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
