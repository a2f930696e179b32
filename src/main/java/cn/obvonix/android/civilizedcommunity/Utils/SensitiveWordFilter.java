/*
 * Builds a character trie of sensitive words read one per line from the raw keywords resource.
 * Each node is a HashMap from the next Character to a child map. A child holds "isEnd" as "1"
 * where a word ends and "0" otherwise. getWordTrie rereads and rebuilds on every call; if reading
 * fails, it prints the error and returns the previous trie, or null when none was built.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.App;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 基于DFA算法的敏感词过滤工具
 */

public class SensitiveWordFilter {

    public HashMap wordTrie;

    private String charset = "UTF-8";

    public Map getWordTrie(){
        try {
            Set<String> keyWords = readKeywords();//可将关键词写在数据库或其他位置,这里写成文件来读取
            buildTrie(keyWords);
        }catch (Exception e){
            e.printStackTrace();
        }
        return wordTrie;
    }

    /**
     * 构造敏感词树
     */
    private void buildTrie(Set<String> words) {
        wordTrie = new HashMap(words.size());
        for (String word : words) {
            Map curMap = wordTrie;
            for (int i = 0; i < word.length(); i++) {
                char c = word.charAt(i);
                // Keys are boxed Character values, so lookups must use Character, not String.
                Object obj = curMap.get(c);
                Map<String, String> wordMap;
                if (obj != null) {
                    wordMap = (Map<String, String>) obj;
                } else {
                    //不存在一个字，构建一个map，同时将isEnd设置为0，因为他不是最后一个
                    wordMap = new HashMap<String, String>();
                    wordMap.put("isEnd", "0");
                    curMap.put(c, wordMap);
                }
                curMap = wordMap;
                // A node already marked "1" is never reset to "0". With words "ab" and "abc", the
                // b node stays an end and also gets a child c.
                if (i == word.length() - 1) {
                    wordMap.put("isEnd", "1");
                }
            }
        }
    }

    private Set<String> readKeywords() throws Exception{
        InputStreamReader read = new InputStreamReader(App.getAppContext().getResources().openRawResource(R.raw.keywords));
        try {
            Set<String> keyWords = new HashSet<String>();
            BufferedReader bufferedReader = new BufferedReader(read);
            String txt = null;
            while ((txt = bufferedReader.readLine()) != null) {
                // Duplicate lines collapse in the set, and an empty line adds no nodes because the
                // inner loop never runs.
                keyWords.add(txt);
            }
            return keyWords;
        } catch (Exception e) {
            throw e;
        } finally {
            // Closes the stream even when reading fails; the exception is rethrown to getWordTrie.
            read.close();     //关闭文件流
        }
    }
}
