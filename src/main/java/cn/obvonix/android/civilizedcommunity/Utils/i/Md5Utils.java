/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters; if
 * the algorithm or charset lookup throws, the initial empty result is returned, and a null
 * argument throws uncaught.
 */
package cn.obvonix.android.civilizedcommunity.Utils.i;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * 传入String 返回String 的Md5值
     */
    public static String toMd5Hex(String plainText) {
        String result = "";
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            //计算后获得字节数组,这就是那128位了
            md5.update(plainText.getBytes("UTF-8"));
            byte[] bs = md5.digest();

            // 把数组每一字节（经过运算我们知道一个字节是8位）换成16进制连成md5字符串
            //一个byte是八位二进制，也就是2位十六进制字符（2的8次方等于16的2次方）
            StringBuffer hexValue = new StringBuffer();
            for (int i = 0; i < bs.length; i++) {
                // Masking maps a signed byte like -1 to 255, giving "ff"; a value below 16, like
                // 10, gives "a" and gets a leading "0".
                int val = ((int) bs[i]) & 0xff;
                if (Integer.toHexString(val).length() == 1) {
                    hexValue.append("0").append(Integer.toHexString(val));
                } else {
                    hexValue.append(Integer.toHexString(val));
                }
            }
            result = hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
        } catch (UnsupportedEncodingException e) {
        }
        return result;
    }
}
