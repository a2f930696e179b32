/*
 * Lists recipients with avatar and name, plus a letter tag on the first entry of each pinyin
 * initial, and for type 0 adds checkboxes for choosing them. The check state lives in a static
 * SparseBooleanArray indexed by position. The constructor fills it with false, the checkbox
 * listener and selectAll change it, and binding a row reads it back. Every change is reported to
 * the listener with the recipient's guid, so the caller can keep its own selection.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import cn.obvonix.android.civilizedcommunity.Entity.Recver;
import cn.obvonix.android.civilizedcommunity.Module.Right.adapter.holder.UserHolder;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.util.List;

public class SelectUserAdapter extends BaseRecyclerAdapter<Recver, RecyclerView.ViewHolder> {
    private int type;
    /**
     * Static, so every SelectUserAdapter instance reads and writes the same array, and each new
     * type 0 adapter replaces it.
     */
    private static SparseBooleanArray checkedStates;

    public interface OnCheckChangeListener{
        void onSelectChanged(boolean isChecked,String guid);
    }

    private OnCheckChangeListener listener;
    private boolean allChecked;
    public SelectUserAdapter(Context context, List<Recver> items,int type, OnCheckChangeListener listener) {
        super(context, items);
        this.type = type;
        this.listener = listener;
        if(type==0)
         initCheckedStates();
    }

    private void initCheckedStates(){
        // Puts keys 0 to size-1 in order, so a key's index in the array equals the key;
        // onBindViewHolder relies on this when it calls valueAt.
        checkedStates = new SparseBooleanArray(items.size());
        for(int i = 0;i<items.size();i++){
            getCheckedStates().put(i,false);
        }
    }

    /**
     * Sets every position to the given state and reports each guid to the listener, even those
     * already in that state, then redraws all rows.
     */
    public void selectAll(boolean isChecked){
        allChecked = isChecked;
        int i = 0;
        for(Recver recever:items){
            if(allChecked){
                getCheckedStates().put(i,true);
            }else {
                getCheckedStates().put(i,false);
            }
            listener.onSelectChanged(isChecked,recever.guid);
            i++;
        }
        notifyDataSetChanged();
    }

    /**
     * Scans in order for the first item whose pinyin starts with the given letter after
     * uppercasing, compared as a char code, and returns -1 if none matches. Example: with initials
     * a, b, B and the letter 'B' (66), the result is 1.
     */
    public int findPositionByLetter(int letter){
        for(int i = 0;i<items.size();i++){
            if(items.get(i).firstPinYin.toUpperCase().charAt(0)==letter){
                return i;
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_user, parent, false);
        return new UserHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        UserHolder userHolder = (UserHolder) holder;
        if (items.size() == 0) {
        } else {
            final Recver recver = items.get(position);
            // Only avatar values starting with http are loaded through Glide as a circle; anything
            // else shows the default image.
            if(!TextUtils.isEmpty(recver.avatar) && recver.avatar.startsWith("http")){
                GlideImageLoader.loadCircleUrl(context,userHolder.binding.avatar,recver.avatar);
            }else{
                userHolder.binding.avatar.setImageResource(R.mipmap.ic_grzx_sfxq4);
            }
            if(!TextUtils.isEmpty(recver.name)){
                userHolder.binding.username.setText(recver.name);
            }else{
                // Rows without a name show "unverified real-name user".
                userHolder.binding.username.setText("未认证实名用户");
            }

            // the letter tag is shown only on the first item of each letter
            if(position == findPositionByLetter(recver.firstPinYin.toUpperCase().charAt(0))){
                userHolder.binding.tag.setVisibility(View.VISIBLE);
                userHolder.binding.tag.setText(recver.firstPinYin);
            }else {
                userHolder.binding.tag.setVisibility(View.GONE);
            }

            if(type==0){
                // Removes the old listener before setChecked. A recycled holder still carries the
                // listener of the recipient it showed before, and that listener would otherwise
                // report this change under the wrong guid and position.
                userHolder.binding.checkBox.setOnCheckedChangeListener(null);
                userHolder.binding.checkBox.setChecked(getCheckedStates().valueAt(position));
                userHolder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // position is the one captured when the row was bound.
                        listener.onSelectChanged(isChecked,recver.guid);
                        if(isChecked){
                            getCheckedStates().put(position,true);
                        }else {
                            getCheckedStates().put(position,false);
                        }
                    }
                });

                userHolder.binding.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggling the box here fires the checked listener above, so a tap on the
                        // row is reported too.
                        if(!userHolder.binding.checkBox.isChecked())
                            userHolder.binding.checkBox.setChecked(true);
                        else
                            userHolder.binding.checkBox.setChecked(false);
                    }
                });
            }else {
                // checkedStates is only created by type 0 adapters, and this branch never touches
                // it.
                userHolder.binding.checkBox.setVisibility(View.GONE);
            }
        }
    }

    public static SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    public void setCheckedStates(SparseBooleanArray checkedStates) {
        // Assigns the static field, so it changes the state every instance sees.
        this.checkedStates = checkedStates;
    }
}
