/*
 * Converts between byte arrays and their hex, char and stream forms, and reads whole streams into
 * bytes or text. The hex pair uses the shared HEX_CHARS table and hexDigitValue. Both stream
 * readers close the input they are given through FileUtils, and return null when that input is
 * null or reading fails.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * 常用字节处理
 */
public class ByteUtils {

    static final char[] HEX_CHARS =
            {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Returns the contents of the byte array as a HEX String.
     *
     * @param bytes The byte array
     * @return HEX string; Never returns null
     */
    public static String bytesToHex(byte[] bytes) {
        // Output is twice the input length, two digits per byte, so an empty array gives an empty
        // string.
        char[] chars = new char[bytes.length << 1];

        // each byte gets two chars
        for (int i = 0, j = 0; i < (bytes.length); i++) {
            // pick the high nibble, shift by 4 bits and pick that value for HEX
            chars[j++] = HEX_CHARS[0x0F & (bytes[i] >>> 4)];

            // pick the low nibble and use that value for HEX
            chars[j++] = HEX_CHARS[bytes[i] & 0x0F];
        }
        return new String(chars);
    }

    /**
     * 将16进制表示的字符串转换为字节数组
     *
     * @param s 16进制表示的字符串
     * @return byte[] 字节数组
     */
    public static byte[] hexToBytes(String s) {
        // Example: "1aFF" has length 4 and is uppercased to "1AFF", which yields the bytes 0x1A
        // and 0xFF (stored as -1). Uppercasing is what lets lowercase input through.
        int aLen = s.length();
        if (aLen % 2 != 0) {
            throw new IllegalArgumentException("\u957f\u5ea6\u4e0d\u662f\u5076\u6570");
        }
        char[] aChars = s.toUpperCase().toCharArray();
        byte[] aRet = new byte[aLen >>> 1];

        for (int i = 0; i < aLen; i += 2) {
            // The first char of each pair fills the high nibble and the second fills the low one.
            // The 0-255 result is narrowed to a signed byte.
            aRet[i >> 1] = (byte) (hexDigitValue(aChars[i]) << 4 | hexDigitValue(aChars[i + 1]));
        }
        return aRet;
    }

    /**
     * Accepts only uppercase hex digits, which is why hexToBytes uppercases first. Any other char,
     * lowercase letters included, reaches the exception.
     */
    private static int hexDigitValue(char ch) {
        if (ch >= '0' && ch <= '9') {
            return ch - '0';
        }
        if (ch >= 'A' && ch <= 'F') {
            return ch - 'A' + 10; // 字符'A' 对应的整数值是65
        }
        // 无效的字符
        throw new IllegalArgumentException();
    }

    public static byte[] charsToBytes(char[] chars) {
        int length = chars.length;
        byte[] retVal = new byte[length];

        for (int i = 0; i < length; i++) {
            // Keeps only the low 8 bits of each char, so a char above 255 loses its high byte.
            // bytesToChars restores values from 0 to 255.
            retVal[i] = (byte) chars[i];
        }
        return retVal;
    }

    public static char[] bytesToChars(byte[] bytes) {
        char[] retVal = new char[bytes.length];

        for (int i = 0; i < bytes.length; i++) {
            retVal[i] = (char) (bytes[i] & 0xFF); // 类型提升为和一个数相等的窄数，内码变成正数
        }
        return retVal;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. An empty stream gives an empty
     * array, and a null stream or an IOException gives null.
     */
    public static byte[] readBytes(InputStream input) {
        byte[] result = null;
        if (input != null) {
            try {
                ByteArrayOutputStream bout = new ByteArrayOutputStream();
                byte[] data = new byte[1024];
                int len;
                while ((len = input.read(data)) != -1) {
                    bout.write(data, 0, len);
                }
                result = bout.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                FileUtils.closeQuietly(input);
            }
        }
        return result;
    }

    public static InputStream bytesToStream(byte[] data) {
        return new ByteArrayInputStream(data);
    }

    /**
     * An empty charset makes the reader use the platform default. Lines are rejoined with \r\n
     * whatever the source used, so "a\nb\n" comes back as "a\r\nb". An empty stream gives an empty
     * string.
     */
    public static String readText(InputStream input, String charset) {
        String result = null;
        if (input != null) {
            try {
                StringBuilder sb = new StringBuilder();
                BufferedReader br;
                if(StringUtils.isEmpty(charset)){
                    br = new BufferedReader(new InputStreamReader(input));
                }else{
                    br = new BufferedReader(new InputStreamReader(input, charset));
                }
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\r\n");
                }
                // strip the trailing line break, if any line was read
                if (sb.length() >= 2) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                result = sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                FileUtils.closeQuietly(input);
            }
        }
        return result;
    }

    public static InputStream textToStream(String data, String charset) {
        InputStream input = null;
        // Returns null unless both text and a charset are given. An unsupported charset name is
        // caught and also yields null.
        if (data != null && !StringUtils.isEmpty(charset)) {
            try {
                input = new ByteArrayInputStream(data.getBytes(charset));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return input;
    }

}
