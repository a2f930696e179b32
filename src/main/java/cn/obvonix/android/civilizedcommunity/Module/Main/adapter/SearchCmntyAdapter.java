/*
 * Lists community search results, shows each match of the search keyword in the community name in
 * red, and opens the community's main screen when a row is tapped. Rows come from the base
 * adapter's items list.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.viewholder.CmntyInfoViewHolder;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

public class SearchCmntyAdapter extends BaseRecyclerAdapter {

    public SearchCmntyAdapter(Context context) {
        super(context);
    }

    private String key;

    /**
     * The keyword must be non-null before any row binds, since highlight calls isEmpty on it.
     */
    public void setKeyword(String key) {
        this.key = key;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_search_cmntys, parent, false);
        return new CmntyInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CmntyInfoViewHolder viewHolder = (CmntyInfoViewHolder) holder;
        final CmntyInfoPojo cmnty = (CmntyInfoPojo) items.get(position);
        viewHolder.bind(cmnty);
        viewHolder.binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.start(context, cmnty.ctid);
            }
        });
        // The keyword is HTML-escaped, so characters such as < in it stay literal text inside the
        // red font tag.
        String s = "<font color=\"#E21A1A\">" + TextUtils.htmlEncode(key) + "</font>";
        String name = highlight(cmnty.ctname, key, s);
        viewHolder.binding.name.setText(Html.fromHtml(name));


    }

    /**
     * Escapes the text between matches and puts the tag in place of each match, scanning from just
     * after the previous match. Example: name abcab with key ab gives tag, c, tag. An empty key
     * returns the whole name escaped, with no highlight.
     */
    private static String highlight(String name, String key, String tag) {
        StringBuilder sb = new StringBuilder();
        int from = 0;
        int at;
        // The empty-key check stops an endless loop: indexOf with an empty key matches at from
        // every time, so from would never advance.
        while (!key.isEmpty() && (at = name.indexOf(key, from)) >= 0) {
            sb.append(TextUtils.htmlEncode(name.substring(from, at))).append(tag);
            from = at + key.length();
        }
        return sb.append(TextUtils.htmlEncode(name.substring(from))).toString();
    }


}
