/*
 * Adapts a list of EaseUser objects into contact rows for an Android list, with an initial-letter
 * header above the first row of each letter group, a fast-scroll section index and a name filter.
 * The adapter keeps two lists: users, which ArrayAdapter displays, and copyUsers, a snapshot that
 * ContactFilter searches. The filter writes its matches back into users. notifyDataSetChanged
 * refreshes the snapshot only when the filter did not trigger it, so filtering never shrinks its
 * own source. getSections builds the maps that getPositionForSection and getSectionForPosition
 * read, so it has to run before either of them.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EaseUserHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseUser;

import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends ArrayAdapter implements SectionIndexer {

    private static final String TAG = "ContactAdapter";
    /**
     * Same list object handed to ArrayAdapter, so clearing or adding to it changes the rows shown.
     */
    List<EaseUser> users;
    private LayoutInflater inflater;
    private SparseIntArray positionOfSection;
    private SparseIntArray sectionOfPosition;
    private int res;
    private ContactFilter conversationFilter;
    /**
     * Raised by publishResults only around its own notifyDataSetChanged call, so filtered results
     * are not copied into copyUsers.
     */
    private boolean notiyfyByFilter;

    /**
     * Zero or null values in these style fields keep the row layout's own styling.
     */
    protected int nameTextColor;
    protected int nameTextSize;
    protected Drawable headerBackground;
    protected int headerTextColor;
    List<EaseUser> copyUsers;
    List<String> sectionList;

    @Override
    public Object getItem(int position) {
        return getUser(position);
    }

    /**
     * A resource of 0 makes getView use the default contact row layout; copyUsers starts as a copy
     * of the initial users.
     */
    public ContactAdapter(Context context, int resource, List users) {
        super(context, resource, users);
        res = resource;
        this.users = users;
        copyUsers = new ArrayList<EaseUser>();
        copyUsers.addAll(users);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactViewHolder holder;
        // Recycled rows reuse the holder stored as the view tag, skipping the findViewById
        // lookups.
        if (convertView == null) {
            holder = new ContactViewHolder();
            // The default layout is inflated against the parent without attaching, while a
            // caller-given layout is inflated with no parent.
            if (res == 0)
                convertView = inflater.inflate(R.layout.ease_row_contact, parent, false);
            else
                convertView = inflater.inflate(res, null);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.headerView = (TextView) convertView.findViewById(R.id.header);
            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }

        EaseUser user = getUser(position);
        if(user == null){
            Log.d(TAG, "" + position);
        }
        String username = user.getUsername();
        String header = user.getInitialLetter();
        // The header shows on row 0 and wherever the letter differs from the previous row; for
        // letters A, A, B only rows 0 and 2 get headers. A null or empty letter always hides it.
        if (position == 0 || header == null || !header.equals(getUser(position - 1).getInitialLetter())) {
            if(TextUtils.isEmpty(header)){
                holder.headerView.setVisibility(View.GONE);
            }else {
                holder.headerView.setVisibility(View.VISIBLE);
                holder.headerView.setText(header);
            }
        } else {
            holder.headerView.setVisibility(View.GONE);
        }
        EaseUserHelper.setDisplayName(username, holder.nameView);
        EaseUserHelper.loadAvatar(getContext(), username, holder.avatar);

        if (nameTextColor != 0)
            holder.nameView.setTextColor(nameTextColor);
        // The size is applied in pixels, not scaled units.
        if (nameTextSize != 0)
            holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        if (headerBackground != null)
            holder.headerView.setBackgroundDrawable(headerBackground);
        if (headerTextColor != 0)
            holder.headerView.setTextColor(headerTextColor);
        return convertView;
    }

    public EaseUser getUser(int position) {
        return (EaseUser) super.getItem(position);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public int getPositionForSection(int section) {
        // SparseIntArray.get returns 0 for missing keys, so an unknown section maps to position 0.
        return positionOfSection.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return sectionOfPosition.get(position);
    }

    /**
     * Section 0 is the search header string at position 0, and row 0 always belongs to it. From
     * row 1 on, a new section opens whenever a letter differs from the last section name. For
     * letters A, A, B, B, C the sections are [search, A, B, C], starting at positions 0, 1, 2 and
     * 4.
     */
    @Override
    public Object[] getSections() {
        positionOfSection = new SparseIntArray();
        sectionOfPosition = new SparseIntArray();
        int count = getCount();
        sectionList = new ArrayList<String>();
        sectionList.add(getContext().getString(R.string.search_header));
        positionOfSection.put(0, 0);
        sectionOfPosition.put(0, 0);
        for (int i = 1; i < count; i++) {

            String letter = getUser(i).getInitialLetter();
            int section = sectionList.size() - 1;
            if (sectionList.get(section) != null && !sectionList.get(section).equals(letter)) {
                sectionList.add(letter);
                section++;
                positionOfSection.put(section, i);
            }
            sectionOfPosition.put(i, section);
        }
        return sectionList.toArray(new String[sectionList.size()]);
    }

    @Override
    public Filter getFilter() {
        if (conversationFilter == null) {
            conversationFilter = new ContactFilter(users);
        }
        return conversationFilter;
    }

    private static class ContactViewHolder{
        ImageView avatar;
        TextView nameView;
        TextView headerView;
    }

    /**
     * After callers change users directly, this call resyncs copyUsers so later filtering sees the
     * change.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (!notiyfyByFilter) {
            copyUsers.clear();
            copyUsers.addAll(users);
        }
    }

    protected class ContactFilter extends Filter {
        List<EaseUser> mOriginalValues = null;

        public ContactFilter(List<EaseUser> mList) {
            mOriginalValues = mList;
        }

        @Override
        protected synchronized FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalValues == null) {
                mOriginalValues = new ArrayList<EaseUser>();
            }
            EMLog.d(TAG, "contacts original size: " + mOriginalValues.size());
            EMLog.d(TAG, "contacts copy size: " + copyUsers.size());

            // An empty prefix returns copyUsers itself, which restores the full list when
            // published.
            if (prefix == null || prefix.length() == 0) {
                results.values = copyUsers;
                results.count = copyUsers.size();
            } else {
                String prefixString = prefix.toString();
                final int count = copyUsers.size();
                final List<EaseUser> newValues = new ArrayList<EaseUser>();

                for (int i = 0; i < count; i++) {
                    final EaseUser user = copyUsers.get(i);
                    String username = user.getUsername();

                    // Matching is case-sensitive: either the whole name or any space-separated
                    // word must start with the prefix. For example, "Li Wei" matches "We" through
                    // its second word. The break adds each user once.
                    if (username.startsWith(prefixString)) {
                        newValues.add(user);
                    } else {
                        final String[] words = username.split(" ");
                        final int wordCount = words.length;

                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].startsWith(prefixString)) {
                                newValues.add(user);
                                break;
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            EMLog.d(TAG, "contacts filter results size: " + results.count);
            return results;
        }

        @Override
        protected synchronized void publishResults(CharSequence constraint, FilterResults results) {
            // The visible list's contents are replaced in place with the results.
            users.clear();
            users.addAll((List) results.values);
            EMLog.d(TAG, "publish contacts filter results size: " + results.count);
            // Without the flag this notify would overwrite copyUsers with the filtered subset. An
            // empty result invalidates instead and leaves copyUsers as it is.
            if (results.count > 0) {
                notiyfyByFilter = true;
                notifyDataSetChanged();
                notiyfyByFilter = false;
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    /**
     * The style setters return the adapter for chaining and take effect on rows bound afterwards.
     */
    public ContactAdapter setNameTextColor(int nameTextColor) {
        this.nameTextColor = nameTextColor;
        return this;
    }

    public ContactAdapter setNameTextSize(int nameTextSize) {
        this.nameTextSize = nameTextSize;
        return this;
    }

    public ContactAdapter setHeaderBackground(Drawable headerBackground) {
        this.headerBackground = headerBackground;
        return this;
    }

    public ContactAdapter setHeaderTextColor(int headerTextColor) {
        this.headerTextColor = headerTextColor;
        return this;
    }
}
