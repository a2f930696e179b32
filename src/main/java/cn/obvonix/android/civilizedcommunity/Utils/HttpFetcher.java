/*
 * Blocking HTTP GET helpers over HttpURLConnection: fetchText reads a body as UTF-8 text,
 * openStream returns the raw response stream, and downloadToFile feeds that stream to
 * FileUtils.writeToFile. The shared instance keeps the last requested URL in its url field, which
 * each call overwrites.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher {
    private URL url = null;
    private static HttpFetcher instance;

    public static HttpFetcher getInstance() {
        if (instance == null) {
            instance = new HttpFetcher();
        }
        return instance;
    }

    public String fetchText(String urlStr) {
        BufferedReader reader = null;
        HttpURLConnection conn;

        StringBuffer stringBuffer = new StringBuffer();
        String line_data = null;

        try {
            url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));

            // readLine strips line endings and nothing is appended between lines, so a two-line
            // body of a and b comes back as ab.
            while ((line_data = reader.readLine()) != null) {
                stringBuffer.append(line_data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Returns 0 once writeToFile gives back a file, and -1 if it returns null or anything throws.
     */
    public int downloadToFile(String urlPath, String parentDir, String fileName) {
        InputStream iStr = null;

        try {
            iStr = openStream( urlPath);
            File file = FileUtils.writeToFile(parentDir, fileName, iStr);
            if (file == null) {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            try {
                iStr.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    /**
     * The caller owns the returned stream and must close it; bad URLs and connection errors
     * surface as IOException.
     */
    public InputStream openStream( String urlStr) throws IOException {
        url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.connect();
        return conn.getInputStream();
    }

}
