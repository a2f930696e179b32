/*
 * Shows the Recver entries passed in the arguments as a list sorted by pinyin, with a letter side
 * bar for jumping to a section, and lets the user pick entries and send them a reminder. initData
 * reads the arguments and binds the views, then sorts through sortRecvers and RecverComparator and
 * creates the adapter with this fragment as its check listener. onSelectChanged keeps selectedIds
 * in step with the adapter, and updateConfirmButton refreshes both button labels. sendRemind posts
 * the selection as JSON and finishes the host activity on success; onDestroy cancels a request
 * that is still pending.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.Recver;
import cn.obvonix.android.civilizedcommunity.Module.Right.adapter.SelectUserAdapter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PinyinUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Widget.SideBar;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;
import cn.obvonix.android.civilizedcommunity.databinding.RecverListBinding2;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecverListFragment extends BaseFragment implements View.OnClickListener, SelectUserAdapter.OnCheckChangeListener {

    private RecverListBinding2 binding;
    /**
     * These are the ids of the checked entries, kept free of duplicates; sendRemind sends them as
     * the "recvers" array.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * This is the full argument list; updateConfirmButton compares its size with the selection
     * count to decide the select-all label.
     */
    private ArrayList<Recver> recvers;
    private SelectUserAdapter adapter;
    /**
     * When type is 0, the bottom action bar and the "not yet aware" empty message are used; any
     * other value hides the bar. idType is only echoed to the server.
     */
    private int type,idType;
    private String recverId;
    private Subscription remindSubscription;
    /**
     * These argument keys must match the ones read in initData. "type" decides whether the bottom
     * bar is shown. "idType" is sent to the server as the request's "type".
     */
    public static RecverListFragment newInstance(ArrayList<Recver> recvers, int type, String id, int idType) {
        Bundle args = new Bundle();
        args.putSerializable("Recvers", recvers);
        args.putInt("type", type);
        args.putString("id", id);
        args.putInt("idType", idType);
        RecverListFragment fra = new RecverListFragment();
        fra.setArguments(args);
        return fra;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recver_list;
    }

    @Override
    public void initView() {
    }

    /**
     * Each entry is changed in place (firstPinYin and pinyin are set), and the entries are then
     * collected into a new list and sorted. For example, if getPinyin returns "zhangsan", sortKey
     * is "Z" and the entry is filed under Z. An entry with an empty name is filed under "#" and
     * its pinyin is not set; the comparator never reads pinyin for "#" entries.
     */
    private List<Recver> sortRecvers(List<Recver> recvers) {
            List<Recver> recverList = new ArrayList<>();
            for (int i = 0; i < recvers.size(); i++) {
                Recver recver = recvers.get(i);
                if (TextUtils.isEmpty(recver.name)){
                    recver.firstPinYin = "#";
                } else {
                    String pinyin = PinyinUtils.getPinyin(recver.name);
                    // This needs getPinyin to return at least one character, because substring(0,
                    // 1) throws on an empty string.
                    String sortKey = pinyin.substring(0, 1).toUpperCase();
                    recver.pinyin = pinyin;
                    // A first character that is not a letter after upper-casing, such as a digit
                    // or a symbol, puts the entry under "#".
                    if (sortKey.matches("[A-Z]")) {
                        recver.firstPinYin = sortKey;
                    } else {
                        recver.firstPinYin = "#";
                    }
                }
                recverList.add(recver);
            }
            Collections.sort(recverList, new RecverComparator());
            return recverList;
    }
    /**
     * The contains checks keep selectedIds free of duplicates. remove(id) removes the matching
     * String by equality, not by index.
     */
    @Override
    public void onSelectChanged(boolean isChecked, String id) {
        if (isChecked) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            }
        } else {
            if (selectedIds.contains(id)) {
                selectedIds.remove(id);
            }
        }
        updateConfirmButton(selectedIds);
    }

    /**
     * With 3 ids selected, the confirm label reads "确认提醒（3）". When the count equals
     * recvers.size(), the select-all button switches to "取消", and it switches back to "全选" only
     * when the count drops to 0.
     */
    private void updateConfirmButton(List<String> selectedIds) {
        if (selectedIds.size()>0){
            binding.remindButton.setText("确认提醒（"+selectedIds.size()+"）");
            if (selectedIds.size()==recvers.size() && binding.selectAllButton.getText().equals("全选")){
                binding.selectAllButton.setText("取消");
            }
        } else {
            binding.remindButton.setText("确认提醒");
            if (binding.selectAllButton.getText().equals("取消")){
                binding.selectAllButton.setText("全选");
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_selectAll:
                Button button = (Button) v;
                if (button.getText().equals("全选")) {
                    button.setText("取消");
                    adapter.selectAll(true);
                } else {
                    button.setText("全选");
                    adapter.selectAll(false);
                    selectedIds.clear();
                    updateConfirmButton(selectedIds);
                }
                break;
            case R.id.btn_remind:
                sendRemind();
                break;
        }
    }

    // Letters come first in pinyin order, entries filed under "#" go last
    public class RecverComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareRecver((Recver) o1, (Recver) o2);
        }

        public int compareRecver(Recver o1, Recver o2) {
            return comparePinyin(o1, o2);
        }

        /**
         * Only the first character of firstPinYin decides the group. "A…" against "#" gives -1,
         * and "#" against "A…" gives 1. Two "#" entries compare as 0, and because Collections.sort
         * is stable they keep their input order. Two letter entries are ordered by their full
         * pinyin strings.
         */
        private int comparePinyin(Recver o1, Recver o2) {
            char s1 = o1.firstPinYin.toUpperCase().charAt(0);
            char s2 = o2.firstPinYin.toUpperCase().charAt(0);
            if (s1 >= 'A' && s1 <= 'Z') {
                if (s2 >= 'A' && s2 <= 'Z') {
                    // String.compareTo is case-sensitive and compares character codes, so this
                    // relies on pinyin strings having consistent casing.
                    return o1.pinyin.compareTo(o2.pinyin);
                } else {
                    return -1;
                }
            } else if (s2 >= 'A' && s2 <= 'Z') {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * The base body comes from getUserJson. If adding a field throws JSONException, the error is
     * only logged and the request is still sent with whatever fields were added.
     */
    private void sendRemind() {
        JSONObject jsonObject = getUserJson();
        try {
            jsonObject.put("recvers",new JSONArray(selectedIds));
            jsonObject.put("id",recverId);
            jsonObject.put("type",idType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        // Results are delivered on the main thread so the callbacks can touch the UI. On success,
        // the server result is shown and the host activity is finished if the fragment is still
        // attached. On error, the exception message is toasted and the progress indicator is
        // hidden.
        remindSubscription = OkGo.post("http://api.neighborhood.example/api/app/Index/PostReCall")
                .upJson(jsonObject)
                .tag("REMAIN_READ_AGAIN")
                .getCall(new ResponseConverter<BasePojo>(){}, RxAdapter.<BasePojo>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BasePojo>() {
                    @Override
                    public void call(BasePojo basePojo) {
                        hideProgress();
                        ConversationHelper.showOperationResult(basePojo);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtils.show(throwable.getMessage());
                        hideProgress();
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void initData() {
        // The binding and all the argument fields are set here, and every other method assumes
        // they already are.
        binding = DataBindingUtil.bind(rootView);
        recvers = (ArrayList<Recver>) getArguments().getSerializable("Recvers");
        type = getArguments().getInt("type");
        idType = getArguments().getInt("idType");
        recverId = getArguments().getString("id");
        if (type == 0) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
        // With an empty list, no adapter is created and neither the buttons nor the side bar get
        // listeners, so only the no-data view with a type-specific message is shown.
        if (recvers.size()>0) {
            List<Recver> recverList = sortRecvers(recvers);
            adapter = new SelectUserAdapter(activity,recverList,type,this);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            binding.remindButton.setOnClickListener(this);
            binding.selectAllButton.setOnClickListener(this);

            binding.sideBar.setTextView(binding.dialogText);
            binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String s) {
                    // Only the first character of the touched letter is looked up; -1 means no
                    // entry falls under that letter, so the list does not scroll.
                    int position = adapter.findPositionByLetter(s.charAt(0));
                    if (position != -1) {
                        binding.recyclerView.smoothScrollToPosition(position);
                    }
                }
            });
        } else {
            View noDataView = rootView.findViewById(R.id.without_data);
            TextView msg = (TextView) rootView.findViewById(R.id.tv_msg);
            noDataView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            if(type == 0) {
                msg.setText("没有未知悉的业主");
            } else {
                msg.setText("没有已经知悉的业主");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops the success or error callbacks (hideProgress, finish) from running
        // after the fragment is gone.
        if (remindSubscription != null) {
            remindSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
