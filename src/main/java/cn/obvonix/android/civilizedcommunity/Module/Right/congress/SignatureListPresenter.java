/*
 * Shows an alphabetised list of people tied to a congress or notice, with letter headers and a
 * side letter bar for jumping. The type intent extra chooses the endpoint, the query parameters,
 * the title and how each row's initiator badge is shown. onMapResult wraps the query map in a
 * request with load-more disabled and reloads. Each returned batch passes through sortByPinyin,
 * which sets every entry's first letter, before it reaches the adapter. findPositionByLetter reads
 * the adapter's current items, so the headers and the side bar both depend on that sorted order.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.SignatureInitiatorListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.OriginatorActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightCommentContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PinyinUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.SideBar;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ItemSignatureListBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SignatureListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignatureListPresenter extends RightCommentContract.Presenter<SignatureInitiatorPojo, SignatureListBinding> implements ItemClickListener<SignatureInitiatorPojo> {
    private SimpleBindingAdapter adapter;
    private String url;
    /**
     * The list type from the intent, defaulting to 0. It is read again when binding rows and
     * handling clicks.
     */
    private int type;

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    @Override
    protected View getContentView() {
        return data.rootLayout;
    }

    @Override
    public void onDataLoaded(SignatureInitiatorPojo signatureInitiatorPojo) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        String id = activity.getIntent().getStringExtra("confrId");
        type = activity.getIntent().getIntExtra("type", 0);
        ToolbarUtils.setupToolbar(data.toolbar,activity);
        // The base map from buildGuidMap gets type-specific keys. Type 0 sends lcid. Types 1, 2
        // and 3 send type and noticeid to the same GetSignOwner endpoint and differ only in the
        // title.
        Map<String, String> map = buildGuidMap();
        if (type == 0) {
            data.titleText.setText("已签名");
            map.put("lcid", id);
            url = "https://api.service.example/api/app/launchCongress/SignedList";
        } else if (type == 2) {
            map.put("type", String.valueOf(type));
            map.put("noticeid", id);
            data.titleText.setText("已认领");
            url = "https://api.service.example/api/app/Conference/GetSignOwner";
        } else if (type == 1) {
            data.titleText.setText("已签名");
            map.put("type", String.valueOf(type));
            map.put("noticeid", id);
            url = "https://api.service.example/api/app/Conference/GetSignOwner";
        } else if (type == 3) {
            data.titleText.setText("联合发起人");
            map.put("type", String.valueOf(type));
            map.put("noticeid", id);
            url = "https://api.service.example/api/app/Conference/GetSignOwner";
        }
        adapter = new SimpleBindingAdapter(activity, null, R.layout.item_signature_list);
        adapter.setFooterBindListener(this);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<SignatureInitiatorPojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int layoutId, List<SignatureInitiatorPojo> items) {
                SignatureInitiatorPojo item = items.get(position);

                // Takes the first character of the letter that sortByPinyin assigned, either A to
                // Z or #.
                char firstChar = item.getFirstPinYin().charAt(0);
                ItemSignatureListBinding binding = (ItemSignatureListBinding) holder.getBinding();
                // A header is shown only on the first row carrying this letter. For example, with
                // letters [A, A, B], rows 0 and 2 show headers and row 1 hides its header.
                if (position == findPositionByLetter(firstChar)) {
                    binding.tagView.setVisibility(View.VISIBLE);
                    binding.tagView.setText(item.getFirstPinYin());
                } else {
                    binding.tagView.setVisibility(View.GONE);
                }

                // Type 0 never shows a badge. Types 1 and 2 hide it for utype 1 and show the
                // co-initiator style for utype 2; any other utype keeps it visible with its
                // existing text. Type 3 always shows the badge.
                if (type == 0) {
                    binding.initiatorView.setVisibility(View.GONE);
                } else if (type == 1 || type == 2) {
                    binding.initiatorView.setVisibility(View.VISIBLE);
                    if (item.getUtype() == 1) {
                        binding.initiatorView.setVisibility(View.GONE);
                    } else if (item.getUtype() == 2) {
                        binding.initiatorView.setVisibility(View.VISIBLE);
                        binding.initiatorView.setText("联合发起人");
                        binding.initiatorView.setTextColor(context.getResources().getColor(R.color.white));
                        binding.initiatorView.setBackgroundResource(R.drawable.yellow_corner3);
                    }
                } else if (type == 3) {
                    binding.initiatorView.setVisibility(View.VISIBLE);
                    binding.initiatorView.setText("联合发起人");
                    binding.initiatorView.setTextColor(context.getResources().getColor(R.color.white));
                    binding.initiatorView.setBackgroundResource(R.drawable.yellow_corner3);
                }
            }
        });
        data.recyclerView.setAdapter(adapter);
        data.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Jumps to the first row with the touched letter. A letter with no rows returns -1
                // and is ignored.
                int index = findPositionByLetter(s.charAt(0));
                if (index != -1) {
                    data.recyclerView.moveToPosition(index);
                }
            }

        });
        // Sends the first request once the adapter and listeners are in place.
        onMapResult(map);

    }

    /**
     * Sets each entity's first letter in place and returns a new list sorted by the comparator. An
     * empty name gets "#" and no pinyin is set. Otherwise the pinyin's first character is
     * uppercased, so "li" gives "L", and any non-letter result becomes "#".
     */
    private List<SignatureInitiatorPojo> sortByPinyin(List<SignatureInitiatorPojo> entities) {
        List<SignatureInitiatorPojo> result = new ArrayList<>();
        // 遍历数据
        for (int i = 0; i < entities.size(); i++) {
            SignatureInitiatorPojo entity = entities.get(i);
            String name = entity.getRealname();
            if (TextUtils.isEmpty(name)) {
                entity.setFirstPinYin("#");
            } else {
                // 汉字转换成拼音
                String pinyin = PinyinUtils.toPinyin(name);
                String sortString = pinyin.substring(0, 1).toUpperCase();
                entity.setPinYin(pinyin);

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    entity.setFirstPinYin(sortString);
                } else {
                    entity.setFirstPinYin("#");
                }
            }
            result.add(entity);
        }
        Collections.sort(result, new SignatureInitiatorListActivity.PinyinComparator());
        return result;
    }

    /**
     * Linear scan of the adapter items for the first one whose first letter, uppercased, equals
     * letter. Callers pass a char, which widens to int. A null or empty list gives -1, as does no
     * match.
     */
    public int findPositionByLetter(int letter) {
        List<SignatureInitiatorPojo> items = adapter.getItems();
        if (items == null || items.size() == 0) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getFirstPinYin()
                    .toUpperCase().charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public Class getResponseClass() {
                return SignatureInitiatorPojo.class;
            }

            @Override
            public int getRequestId() {
                return 53;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        };
        // Turns off load-more before setting the request and reloading, so normally only the
        // initial and refresh modes deliver data.
        setEnableLoadMore(false);
        setRequest(request);
        reload();
        setRefreshListener(new RefreshRecyclerView.LoadStatusListener<List<SignatureInitiatorPojo>>() {
            @Override
            public void onSuccess(List<SignatureInitiatorPojo> data, int status) {

                // The initial load and a refresh replace the items and a load-more appends them. An
                // appended batch is sorted only on its own, so letter groups can repeat across batches.
                switch (status) {
                    case MODE_INITIAL:
                        adapter.setItems(sortByPinyin(data));
                        break;
                    case MODE_REFRESH:
                        adapter.setItems(sortByPinyin(data));
                        break;
                    case MODE_LOAD_MORE:
                        adapter.appendItems(sortByPinyin(data));
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, SignatureInitiatorPojo item) {
        if (type == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("USER_GUID", item.getUid());
            navigateWithExtras(OriginatorActivity.class, bundle);
        }

    }

}
