package cn.obvonix.android.civilizedcommunity.Entity;

public class VoicePlayInfo {
    public String title;//播放内容
    public String url;//播放地址
    /**
     * Plain holder. length defaults to 0 and the strings to null until assigned.
     */
    public int length;//播放内容时间长
    public String nickname;//播放用用户名
    public String voiceId;//音频ID
}
