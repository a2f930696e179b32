/*
 * Wraps a token string in a public field set at construction.
 */
package cn.obvonix.android.civilizedcommunity.model.holder;

//token的实体类
public class TokenHolder {
    public String token;

    public TokenHolder(String token){
        this.token = token;
    }
}
