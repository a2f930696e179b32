/*
 * Computes MD5 digests of strings and files and renders each digest as 32 lowercase hex
 * characters.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public class Md5Utils {
    private Md5Utils(){}


    /**
     * 计算字符串(UTF-8)的MD5，返回小写十六进制，失败时返回空串
     */
    public static String md5String(String data) {

        // The empty string is the failure result, returned for example when data is null.
        String lowStr ="";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(data.getBytes("UTF-8"));

            final StringBuilder builder = new StringBuilder();
            for(byte b : bytes) {
                // %02X pads each byte to two digits and treats it as unsigned, so byte -1 becomes
                // FF and byte 10 becomes 0A; the 16 digest bytes give 32 characters.
                builder.append(String.format("%02X", b));
            }

            lowStr  = builder.toString().toLowerCase();

        }catch (Exception e){
            e.printStackTrace();
        }

        return lowStr;

    }



    /**
     * 计算文件的MD5，返回小写十六进制，失败时返回null
     */
    public static String md5File(File file){
        // null is the failure result, returned for example when the file is missing or unreadable.
        String lowStr = null;
        try {

            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            FileInputStream stream = new FileInputStream(file);

            DigestInputStream dis = new DigestInputStream(stream,messageDigest);
            byte[] buffer = new byte[4096];
            // DigestInputStream updates the digest with every byte read, so draining the stream is
            // what computes the hash; the buffer contents are discarded.
            while(dis.read(buffer) > -1){}

            MessageDigest md5 = dis.getMessageDigest();
            dis.close();
            byte[] bytes = md5.digest();

            final StringBuilder builder = new StringBuilder();
            for(byte b : bytes) {
                builder.append(String.format("%02X", b));
            }
             lowStr  = builder.toString().toLowerCase();

        }catch (Exception e){
            e.printStackTrace();
        }
        return lowStr;


    }
}
