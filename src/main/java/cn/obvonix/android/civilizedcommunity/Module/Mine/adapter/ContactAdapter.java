/*
 * Lists contacts from the caller's list, showing name and phone on each row and a letter header
 * above the first row of each initial. The header test asks getPositionForLetter for the first
 * index whose initial matches this row's, so the list must already be grouped by initial for each
 * letter to head its own block.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;

import java.util.List;

public class ContactAdapter extends BaseAdapter {

    private Context context;
    private List<UserInfoPojo> contacts;
    private LayoutInflater inflater;

    public ContactAdapter(Context context, List<UserInfoPojo> contacts) {
        this.context = context;
        this.contacts = contacts;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserInfoPojo user=contacts.get(position);
        ContactHolder contactHolder;

        if (convertView == null) {
            contactHolder = new ContactHolder();
            convertView = inflater.inflate(R.layout.address_item_list, null);
            contactHolder.tag=(TextView)convertView.findViewById(R.id.tv_lv_item_tag);
            contactHolder.name=(TextView)convertView.findViewById(R.id.tv_lv_item_name);
            contactHolder.num=(TextView)convertView.findViewById(R.id.tv_lv_item_num);
            convertView.setTag(contactHolder);
        } else {

            contactHolder = (ContactHolder) convertView.getTag();

        }
        // For contacts A1, A2, B1: row 0 finds index 0 and shows its tag, row 1 also finds 0 and
        // hides it, and row 2 finds 2 and shows its tag. The letter passed in is not upper-cased
        // while the scan upper-cases each entry, so a lowercase initial finds -1 and never shows a
        // header; FirstPinYin must be non-empty.
        if(position == getPositionForLetter(user.FirstPinYin.charAt(0))){
            contactHolder.tag.setVisibility(View.VISIBLE);
            contactHolder.tag.setText(user.FirstPinYin);
        }else{
            contactHolder.tag.setVisibility(View.GONE);
        }
        contactHolder.name.setText(contacts.get(position).username);
        contactHolder.num.setText(contacts.get(position).phone);


        return convertView;
    }

    class ContactHolder{
        TextView tag;
        TextView name;
        TextView num;
        ImageView avatar;
    }
    /**
     * Scans from the start, so binding each row takes time proportional to the list size; -1 means
     * no entry matched.
     */
    public int getPositionForLetter(int letter){
        for(int i=0;i<contacts.size();i++){
            if(contacts.get(i).FirstPinYin.toUpperCase().charAt(0)==letter){
                return i;
            }
        }
        return -1;
    }

}
