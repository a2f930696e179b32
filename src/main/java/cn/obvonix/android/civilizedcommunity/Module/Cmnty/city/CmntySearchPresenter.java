/*
 * Drives a community search screen. onCreate styles the SearchView, builds a list adapter whose
 * header shows locally stored search history as a tag cloud, and, for a logged-in user, loads an
 * initial list with an empty community name. Text typed into the search field goes through a
 * DelayedStringNotifier to onTextReady and then searchCommunity; the search button and keyboard
 * submit call searchCommunity directly and differ only in whether a loading indicator is shown. A
 * successful search swaps a freshly built resultAdapter into the recycler, and an empty result
 * hides the list and shows an apply prompt. launchType, read once from the intent, decides what
 * tapping a community does (post an EventBus event and finish, open owner auth, or show a dialog)
 * and hides the home and join controls for types 1 to 3.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.FocusCmntyEvent;
import cn.obvonix.android.civilizedcommunity.Entity.GroupTagsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SetHomePojo;
import cn.obvonix.android.civilizedcommunity.Entity.ShowCmntyHomeGuideEvent;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyEditContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DensityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.SearchCmntyDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.DelayedStringNotifier;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudLayout;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySearchCmntyBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemHeadSearchBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmnty3ItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmntyItemBinding;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;
import cn.obvonix.android.civilizedcommunity.event.NamePair;
import cn.obvonix.android.civilizedcommunity.event.TitleFlagHolder;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter is its own query listener, debounce listener and item click listener, so the
 * typing, submit and tap callbacks all end in methods of this class.
 */
public class CmntySearchPresenter
        extends CmntyEditContract.Presenter<List<SearchCmntyPojo>, ActivitySearchCmntyBinding> implements SearchView.OnQueryTextListener, DelayedStringNotifier.Listener, ItemClickListener<SearchCmntyPojo> {

    /**
     * Receives each query change from onQueryTextChange and passes text on to onTextReady through
     * the Listener interface. Its listener is attached only at the end of onCreate.
     */
    private DelayedStringNotifier searchDebouncer;
    private rx.Subscription subscription;
    /**
     * Adapter for the initial list, with the search-history header on top. getListAdapter hands it
     * to the base presenter, and it stays the list adapter even after a search puts resultAdapter
     * on the recycler.
     */
    private RecyclerAdapter searchAdapter;
    /**
     * Set from the intent's "TYPE" extra. A missing extra gives -1, which, like any value other
     * than 1 to 4, takes the default branches (login check, InputHolder2 or dialog).
     */
    private int launchType;
    /**
     * Rebuilt on every successful search. followCmnty refreshes rows through it, and it is only
     * called from result rows, which exist only once this field has been assigned.
     */
    private RecyclerAdapter resultAdapter;
    private boolean hasMore;
    /**
     * onEmpty inflates the empty page for status 1 only while this is false.
     */
    private boolean emptyShown = false;
    private String keyword = "";

    /**
     * Returns the history adapter, not resultAdapter, even after a search has replaced the
     * recycler's adapter.
     */
    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return searchAdapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    /**
     * The recycler doubles as the content view, so both getters hand back the same widget.
     */
    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onItemAction(Object object, int action) {
        super.onItemAction(object, action);
    }

    /**
     * 设置默认我家
     *
     * @param cmntyId
     */
    private void setHomeCmnty(final String cmntyId, final TextView tv, final int position, final List<SearchCmntyPojo> pojos) {
        // Posts cmntyid to the set-home endpoint. On success it restyles tv as the home badge,
        // stores the id in homeIdPrefs, posts a TitleFlagHolder carrying the server's isfirsthome
        // flag, marks pojos[position] as home and all the others as not home, and closes the
        // screen. On error only the message is shown, and tv and pojos stay unchanged.
        Map<String, String> param = new HashMap<>();
        param.put("cmntyid", cmntyId);

        this.loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.app.example/api/app/CommunityV2/PostSetHome";
            }

            @Override
            public Class getResponseClass() {
                return SetHomePojo.class;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 164;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return param;
            }
        }, new ResponseCallback<SetHomePojo>() {
            @Override
            public void onSuccess(SetHomePojo setHomePojo, int requestId) {
                tv.setText("默认我家");
                tv.setTextColor(UserUtils.getColor(R.color.colorPrimary));
                tv.setBackgroundResource(R.drawable.shape_text_red_shadow_normal);
                AppCacheUtils.homeIdPrefs.setCmntyHomeId(cmntyId);

                // position and pojos come from the bind call, so position must still index the
                // same list. For example, with three items and position 1, item 1 gets ishome true
                // and items 0 and 2 get false.
                SearchCmntyPojo searchCmntyPojo = pojos.get(position);
                EventBus.getDefault().post(new TitleFlagHolder(searchCmntyPojo.getCmntyid(), true, setHomePojo.isfirsthome));
                for (int i = 0; i < pojos.size(); i++) {
                    SearchCmntyPojo item = pojos.get(i);
                    if (i == position) {
                        item.setIshome(true);
                    } else {
                        item.setIshome(false);
                    }

                }
                activity.finish();
            }

            @Override
            public void onErrorMessage(String message) {
                view.onTextReady(message);
            }
        });
    }

    /**
     * The order of steps matters: launchType is read before any binder can run, finishLoading
     * registers the query listener, the adapter and its binders are set up before the recycler
     * receives the adapter, the first request goes out, and the debouncer's listener is attached
     * last.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        launchType = activity.getIntent().getIntExtra("TYPE", -1);
        // Makes the search plate transparent, styles the input text and registers this as the
        // SearchView's query listener.
        finishLoading();
        // Starts with no items. Rows arrive from the request that loadCommunities issues through
        // the base presenter.
        searchAdapter = new RecyclerAdapter<SearchCmntyPojo>(activity, null, R.layout.item_switch_cmnty2);
        searchDebouncer = new DelayedStringNotifier(activity.getMainLooper());

        data.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        // The button searches without a loading indicator (false), while keyboard submit passes
        // true. An empty query is ignored here.
        data.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String queryText = data.searchView.getQuery().toString();
                if (!TextUtils.isEmpty(queryText)) {
                    searchCommunity(queryText, false);
                }
            }
        });
        // A single snapshot of stored history taken at creation. The header binder keeps using
        // this list, while onEmpty reads the store again.
        final List<SearchCmntyPojo> searchCmntyPojos = SearchCmntyDbHelper.getSearchHistory();

        // Binds one row of the initial list. It derives the follow label from joinstatus and
        // isfocus, shows either the home badge or a "set as home" button from ishome, and then
        // applies visibility rules that depend on launchType.
        searchAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<SearchCmntyPojo>() {
            @Override
            public void onBindItem(final DataBindingViewHolder holder, final int position, int viewType, final List<SearchCmntyPojo> items) {
                final SwitchCmntyItemBinding itemBinding = (SwitchCmntyItemBinding) holder.getBinding();
                final SearchCmntyPojo cmntyPojo = items.get(position);
                itemBinding.nameView.setText(cmntyPojo.cmntyname);

                // Joined wins over followed: joinstatus 1 with isfocus true still shows "已加入".
                if ((cmntyPojo.joinstatus == 1)) {
                    itemBinding.followedView.setText("已加入");
                    itemBinding.followedView.setTextColor(UserUtils.getColor(R.color.colorPrimaryRed));
                    itemBinding.followedView.setBackgroundResource(R.drawable.shape_text_red2_shadow);
                } else if (cmntyPojo.isfocus) {
                    itemBinding.followedView.setText("已关注");
                    itemBinding.followedView.setBackgroundResource(R.drawable.shape_text_yellow2_shadow);
                    itemBinding.followedView.setTextColor(UserUtils.getColor(R.color.black_9C7));

                } else {
                    itemBinding.followedView.setText("未关注");
                    itemBinding.followedView.setTextColor(UserUtils.getColor(R.color.colorPrimary));
                    itemBinding.followedView.setBackgroundResource(R.drawable.shape_text_black_shadow);
                }

                if (cmntyPojo.ishome) {
                    itemBinding.homeView.setText("默认我家");
                    itemBinding.homeView.setTextColor(UserUtils.getColor(R.color.black_22));
                    itemBinding.homeView.setBackgroundResource(R.color.colorPrimary);
                    itemBinding.homeView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sscs_mrwj, 0, 0, 0);

                } else {
                    itemBinding.homeView.setText("设为我家");
                    itemBinding.homeView.setTextColor(UserUtils.getColor(R.color.colorPrimary));
                    itemBinding.homeView.setBackgroundResource(R.drawable.shape_text_red_shadow_normal);
                    itemBinding.homeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                    // The click handler is attached only to non-home rows. It passes the bound
                    // items and position so that setHomeCmnty can update every row's ishome flag
                    // in that list.
                    itemBinding.homeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //设为我家
                            if (CommunityUtils.checkLogin(activity)) {
                                setHomeCmnty(cmntyPojo.cmntyid, itemBinding.homeView, position, items);
                            }
                        }
                    });
                }
                // Types 1 to 3 always hide the home button. Otherwise home == 1 hides the home
                // button and join == 1 hides the follow label, each independently of the other.
                if (launchType == 1 || launchType == 2 || launchType == 3) {
                    itemBinding.homeView.setVisibility(View.GONE);
                } else {
                    if (cmntyPojo.home == 1) {
                        itemBinding.homeView.setVisibility(View.GONE);
                    } else {
                        itemBinding.homeView.setVisibility(View.VISIBLE);
                    }
                    if (cmntyPojo.join == 1) {
                        itemBinding.followedView.setVisibility(View.GONE);
                    } else {
                        itemBinding.followedView.setVisibility(View.VISIBLE);
                    }
                }


                itemBinding.addrView.setText(cmntyPojo.cmntyaddr);
            }
        });

        // Registers the header layout with the history snapshot as its data.
        searchAdapter.setHeader(1, R.layout.item_head_search, searchCmntyPojos);

        searchAdapter.setHeaderBinder(new RecyclerAdapter.ItemBinder<GroupTagsPojo>() {
            @Override
            public void bindItem(DataBindingViewHolder holder, int position, int viewType, List<GroupTagsPojo> list) {
                final ItemHeadSearchBinding itemHeadSearchBinding = (ItemHeadSearchBinding) holder.getBinding();

                final List<GroupTagsPojo> tags = new ArrayList<GroupTagsPojo>();

                for (SearchCmntyPojo searchCmntyPojo : searchCmntyPojos) {
                    GroupTagsPojo tag = new GroupTagsPojo();
                    // Trims the display name at the first "(". For example, "Sunrise
                    // Garden(North)" becomes "Sunrise Garden", a name without "(" is kept whole,
                    // and a name that starts with "(" becomes empty.
                    int nameEnd = searchCmntyPojo.cmntyname.indexOf("(");
                    tag.setTagname(nameEnd >= 0 ? searchCmntyPojo.cmntyname.substring(0, nameEnd) : searchCmntyPojo.cmntyname);
                    tag.setTagid(searchCmntyPojo.cmntyid);
                    tag.setJoin(searchCmntyPojo.getJoinstatus());
                    tags.add(tag);
                }

                TagCloudAdapter adapter = new TagCloudAdapter(activity, tags);
                itemHeadSearchBinding.tagCloud.setAdapter(adapter);

                // Tag taps follow the same launchType dispatch as result rows. Type 1 opens owner
                // auth without finishing. Type 2 posts a NamePair, type 3 a
                // ShowCmntyHomeGuideEvent and type 4 an InputHolder2 with the join status, each
                // followed by finish. Any other type requires login and then posts an InputHolder2
                // without the join status.
                itemHeadSearchBinding.tagCloud.setItemClickListener(new TagCloudLayout.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (launchType == 1) {
                            OwnerAuthUtils.openAuthManageAtItem(activity, 1, tags.get(position).getTagid());
                        } else if (launchType == 2) {
                            EventBus.getDefault().post(new NamePair(tags.get(position).getTagid(), tags.get(position).getTagname()));
                            activity.finish();

                        } else if (launchType == 3) {
                            ShowCmntyHomeGuideEvent showCmntyHomeGuideEvent = new ShowCmntyHomeGuideEvent(tags.get(position).getTagid(), tags.get(position).getTagname());
                            EventBus.getDefault().post(showCmntyHomeGuideEvent);
                            activity.finish();
                        } else if (launchType == 4) {
                            InputHolder2 nRCmntyHolder = new InputHolder2(tags.get(position).getTagid(), tags.get(position).getTagname(), tags.get(position).getJoin());
                            EventBus.getDefault().post(nRCmntyHolder);
                            activity.finish();
                        } else {
                            if (CommunityUtils.checkLogin(activity)) {
                                InputHolder2 inputHolder = new InputHolder2(tags.get(position).getTagid(), tags.get(position).getTagname());
                                EventBus.getDefault().post(inputHolder);
                                activity.finish();
                            }
                        }
                    }
                });
            }
        });

        searchAdapter.setFooterBindListener(this);
        data.recyclerView.setAdapter(searchAdapter);
        // The initial list has no paging, so load-more is turned off.
        setEnableLoadMore(false);
        // When the list reports empty with status 1, inflates an empty page that has an apply link
        // and a history tag cloud with the same tap dispatch as the header.
        setRefreshListener(new RefreshRecyclerView.LoadStatusListener() {
            @Override
            public void onEmpty(int newStatus) {
                super.onEmpty(newStatus);
                if (!emptyShown && (newStatus == 1)) {
                    View emptyView = pageManager.inflate(R.layout.view_serach_empty2);
                    LinearLayout ll_bottom = (LinearLayout) emptyView.findViewById(R.id.ll_bottom);
                    TagCloudLayout rv2 = (TagCloudLayout) emptyView.findViewById(R.id.rv2);
                    ll_bottom.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            ActivityNavigator.openApplyCmnty(activity);
                        }
                    });
                    // Reads the store again instead of using the onCreate snapshot, so communities
                    // saved by saveSearchCmnty since then appear here.
                    final List<SearchCmntyPojo> history = SearchCmntyDbHelper.getSearchHistory();

                    final List<GroupTagsPojo> tags = new ArrayList<GroupTagsPojo>();
                    for (SearchCmntyPojo searchCmntyPojo : history) {
                        GroupTagsPojo tag = new GroupTagsPojo();
                        int nameEnd = searchCmntyPojo.cmntyname.indexOf("(");
                        tag.setTagname(nameEnd >= 0 ? searchCmntyPojo.cmntyname.substring(0, nameEnd) : searchCmntyPojo.cmntyname);
                        tag.setTagid(searchCmntyPojo.cmntyid);
                        tag.setJoin(searchCmntyPojo.getJoinstatus());
                        tags.add(tag);
                    }
                    TagCloudAdapter adapter = new TagCloudAdapter(activity, tags);
                    rv2.setAdapter(adapter);
                    rv2.setItemClickListener(new TagCloudLayout.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if (launchType == 1) {
                                OwnerAuthUtils.openAuthManageAtItem(activity, 1, tags.get(position).getTagid());
                            } else if (launchType == 2) {
                                EventBus.getDefault().post(new NamePair(tags.get(position).getTagid(), tags.get(position).getTagname()));
                                activity.finish();

                            } else if (launchType == 3) {
                                ShowCmntyHomeGuideEvent showCmntyHomeGuideEvent = new ShowCmntyHomeGuideEvent(tags.get(position).getTagid(), tags.get(position).getTagname());
                                EventBus.getDefault().post(showCmntyHomeGuideEvent);
                                activity.finish();
                            } else if (launchType == 4) {
                                InputHolder2 nRCmntyHolder = new InputHolder2(tags.get(position).getTagid(), tags.get(position).getTagname(), tags.get(position).getJoin());
                                EventBus.getDefault().post(nRCmntyHolder);
                                activity.finish();
                            } else {
                                if (CommunityUtils.checkLogin(activity)) {
                                    InputHolder2 inputHolder = new InputHolder2(tags.get(position).getTagid(), tags.get(position).getTagname());
                                    EventBus.getDefault().post(inputHolder);
                                    activity.finish();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onSuccess(Object object, int action) {

            }

        });
        // Without login no request is sent, so the list shows only the history header until a
        // search runs.
        if (CommunityUtils.isLoggedIn()) {
            Map<String, String> map = buildGuidMap();
            map.put("communityname", "");
            loadCommunities(map);
        }
        // Attached last because onTextReady starts a search, which relies on the adapters and
        // views set up above.
        searchDebouncer.setListener(this);
    }

    /**
     * Clears the search plate's background by reflecting on SearchView's private mSearchPlate
     * field. Any failure there, such as the field not existing, is only printed and styling
     * continues.
     */
    private void finishLoading() {
        if (data.searchView != null) {
            try {
                Class<?> argClass = data.searchView.getClass();
                // mSearchPlate
                Field ownField = argClass.getDeclaredField("mSearchPlate");
                ownField.setAccessible(true);
                View mView = (View) ownField.get(data.searchView);
                mView.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Looks up SearchView's internal text field through the framework id name
        // "android:id/search_src_text", because the widget offers no public getter for it.
        int textViewId = data.searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchTextView = (TextView) data.searchView.findViewById(textViewId);

        searchTextView.setTextColor(UserUtils.getColor(R.color.text_color));
        // setTextSize(float) is measured in sp, so this sets 14sp.
        searchTextView.setTextSize(14);
        searchTextView.setHintTextColor(UserUtils.getColor(R.color.text_color));
        searchTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.line_vertical, 0, 0, 0);
        // Converts 8dp to pixels for the gap between the divider drawable and the text.
        searchTextView.setCompoundDrawablePadding(DensityUtils.dp2px(8));
        // From here on, each text change reaches onQueryTextChange and each submit reaches
        // onQueryTextSubmit.
        data.searchView.setOnQueryTextListener(this);
    }

    /**
     * Returning true tells SearchView that the submit was handled, so it takes no default action.
     * Empty input is skipped, but true is still returned.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if (!TextUtils.isEmpty(query))
            searchCommunity(query, true);
        return true;
    }

    /**
     * Builds the search parameters on top of buildGuidMap. It always requests page 1 with a page
     * size of 100 and never asks for later pages.
     */
    private void searchCommunity(String query, boolean shouldShowLoading) {
        Map map = buildGuidMap();
        map.put("communityname", query);
        map.put("pageindex", String.valueOf(1));
        map.put("pagesize", String.valueOf(100));
        loadSearchResults(map, shouldShowLoading);
    }

    /**
     * 加载列表
     *
     * @param map
     */
    public void loadCommunities(Map map) {
        // Goes through the base presenter's request path (setRequest and reload) under request id
        // 163, unlike searchCommunity, which uses loadSearchResults.
        requestCmntyList("https://v2api.app.example/api/app/CommunityV2/GetSearchCommunity", map, 163);
    }

    /**
     * Stores the request with setRequest and then calls reload, so the reload runs with these url,
     * params and requestId.
     */
    private void requestCmntyList(final String url, final Map params,
                                  final int requestId) {
        this.setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Class getResponseClass() {
                return SearchCmntyPojo.class;
            }

            @Override
            public int getRequestId() {
                return requestId;
            }
        });
        this.reload();
    }

    /**
     * Sends the search through RequestHelper.executeWithLoading instead of the base list path.
     * Success swaps in a new resultAdapter, no data switches to the "not found" layout, and errors
     * show the message. shouldShowLoading only controls the indicator.
     */
    private void loadSearchResults(Map<String, String> map, final boolean shouldShowLoading) {
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.app.example/api/app/CommunityV2/GetSearchCommunity";
            }

            @Override
            public Class getResponseClass() {
                return SearchCmntyPojo.class;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getRequestId() {
                return 163;
            }

            @Override
            public Object getRawParams() {
                return map;
            }

        };

        RequestHelper.executeWithLoading(context, request, new ResponseCallback<List<SearchCmntyPojo>>() {
            @Override
            public void onSuccess(List<SearchCmntyPojo> cmntyPojos, int requestId) {
                // Hides the intro views and shows the recycler again, in case an earlier onNoData
                // hid it.
                data.tvMyCmnty.setVisibility(View.GONE);
                data.tvSetting.setVisibility(View.GONE);
                data.viewContainer.setVisibility(View.GONE);
                pageManager.hideLoadingState();
                data.recyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built on each success, so rows and listeners from the previous
                // search are dropped together with the old adapter.
                resultAdapter = new RecyclerAdapter<SearchCmntyPojo>(activity, cmntyPojos, R.layout.item_switch_cmnty3);
                resultAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<SearchCmntyPojo>() {
                    @Override
                    public void onBindItem(DataBindingViewHolder holder, final int position, int viewType, final List<SearchCmntyPojo> cmntyPojos) {
                        final SwitchCmnty3ItemBinding itemBinding = (SwitchCmnty3ItemBinding) holder.getBinding();
                        final SearchCmntyPojo cmntyPojo = cmntyPojos.get(position);
                        SearchCmntyPojo first = cmntyPojos.get(0);
                        first.join = 1;
                        first.home = 1;
                        itemBinding.tvCmntyName.setText(cmntyPojo.cmntyname);
                        itemBinding.tvAddr.setText(cmntyPojo.cmntyaddr);
                        itemBinding.llJoin.setVisibility(View.VISIBLE);
                        itemBinding.home.setVisibility(View.GONE);
                        itemBinding.tvFollowed.setVisibility(View.GONE);
                        // Types 1 to 3 hide the join/focus block. Otherwise: neither joined nor
                        // followed shows both buttons; both joined and followed makes the block
                        // invisible while keeping its space; followed only hides the focus button;
                        // joined only hides the join button.
                        if (launchType == 1 || launchType == 2 || launchType == 3) {
                            itemBinding.llJoin.setVisibility(View.GONE);
                        } else {
                            if (!(cmntyPojo.joinstatus == 1) && !cmntyPojo.isfocus) {
                                itemBinding.llJoin.setVisibility(View.VISIBLE);
                            } else if ((cmntyPojo.joinstatus == 1) && cmntyPojo.isfocus) {
                                itemBinding.llJoin.setVisibility(View.INVISIBLE);
                            } else if (!(cmntyPojo.joinstatus == 1) && cmntyPojo.isfocus) {
                                itemBinding.tvFocus.setVisibility(View.INVISIBLE);
                                itemBinding.tvFocus.setBackgroundResource(R.drawable.shape_text_black_shadow);
                                itemBinding.tvJoin.setBackgroundResource(R.drawable.shape_text_red_shadow_normal);

                            } else if ((cmntyPojo.joinstatus == 1) && !cmntyPojo.isfocus) {
                                itemBinding.tvJoin.setVisibility(View.INVISIBLE);
                                itemBinding.tvJoin.setBackgroundResource(R.drawable.shape_text_black_shadow);
                                itemBinding.tvFocus.setBackgroundResource(R.drawable.shape_text_red_shadow_normal);

                            }
                            // Sends ctid with followed=1. followCmnty flips the local isfocus on
                            // success instead of reading it from the response.
                            itemBinding.tvFocus.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (CommunityUtils.checkLogin(activity)) {
                                        Map<String, String> followParams = buildGuidMap();
                                        followParams.put("ctid", cmntyPojo.cmntyid);
                                        followParams.put("followed", String.valueOf(1));
                                        followCmnty(followParams, itemBinding.tvFocus, position, cmntyPojo);
                                    }
                                }
                            });


                            itemBinding.tvJoin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (CommunityUtils.checkLogin(activity)) {
                                        // Joining goes through the owner-auth screen for this
                                        // community rather than a direct request.
                                        OwnerAuthUtils.openAuthManageForCommunity(activity, cmntyPojo.cmntyid);

                                    }
                                }
                            });

                        }
                        // A row tap uses the same launchType dispatch as the tag clouds. Type 3
                        // and the default branch also save the community to search history, so it
                        // shows up in later history lists.
                        itemBinding.root.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (launchType == 1) {
                                    OwnerAuthUtils.openAuthManageAtItem(activity, 1, cmntyPojo.cmntyid);
                                } else if (launchType == 2) {
                                    EventBus.getDefault().post(new NamePair(cmntyPojo.cmntyid, cmntyPojo.cmntyname));
                                    activity.finish();

                                } else if (launchType == 3) {
                                    ShowCmntyHomeGuideEvent showCmntyHomeGuideEvent = new ShowCmntyHomeGuideEvent(cmntyPojo.cmntyid, cmntyPojo.cmntyname);
                                    EventBus.getDefault().post(showCmntyHomeGuideEvent);
                                    SearchCmntyDbHelper.saveSearchCmnty(cmntyPojo);
                                    activity.finish();

                                } else if (launchType == 4) {
                                    InputHolder2 nRCmntyHolder = new InputHolder2(cmntyPojo.cmntyid, cmntyPojo.cmntyname, cmntyPojo.joinstatus);
                                    EventBus.getDefault().post(nRCmntyHolder);
                                    activity.finish();
                                } else {
                                    if (CommunityUtils.checkLogin(activity)) {
                                        InputHolder2 inputHolder = new InputHolder2(cmntyPojo.cmntyid, cmntyPojo.cmntyname);
                                        EventBus.getDefault().post(inputHolder);
                                        activity.finish();
                                        // finish() only schedules the close, so this save still
                                        // runs after it.
                                        SearchCmntyDbHelper.saveSearchCmnty(cmntyPojo);
                                    }
                                }
                            }
                        });

                    }
                });

                // Results come back as one page of up to 100, so load-more is turned off on the
                // result list.
                data.recyclerView.setLoadEnabled(false, false);
                data.recyclerView.setAdapter(resultAdapter);
                data.llBottom.setVisibility(View.VISIBLE);
                // Html.fromHtml renders the font tag, so the "申请添加" part of the prompt appears in
                // the given color.
                data.tvApply.setText(Html.fromHtml("向平台<font color='#378CE2'>申请添加</font>小区信息"));

                data.llBottom.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ActivityNavigator.openApplyCmnty(activity);
                    }
                });
            }

            @Override
            public void onErrorMessage(String message) {
                view.onTextReady(message);
            }

            // With no results, hides the list and shows the "my community" and setting views with
            // the apply prompt. The "not found" text is set only for types 1 to 3; for other types
            // tvSetting keeps its existing text.
            @Override
            public void onNoData(int requestId) {
                super.onNoData(requestId);
                pageManager.hideLoadingState();
                data.recyclerView.setVisibility(View.GONE);
                data.tvSetting.setVisibility(View.VISIBLE);
                if (launchType == 1 || launchType == 2 || launchType == 3) {
                    data.tvSetting.setText("暂未搜索到您的小区");
                }

                data.tvMyCmnty.setVisibility(View.VISIBLE);
                data.viewContainer.setVisibility(View.GONE);
                data.llBottom.setVisibility(View.VISIBLE);
                data.tvApply.setText(Html.fromHtml("向平台<font color='#378CE2'>申请添加</font>小区信息"));
                data.llBottom.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ActivityNavigator.openApplyCmnty(activity);
                    }
                });
                // Both the bottom bar and the apply view open the same application screen.
                data.apply.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ActivityNavigator.openApplyCmnty(activity);
                    }
                });
            }
        }, new LoadingConfig() {
            // The flag is true from keyboard submit and false from the search button and from
            // typed text.
            @Override
            public boolean shouldShowLoading() {
                return shouldShowLoading;
            }
        });


    }

    /**
     * 关注小区
     *
     * @param params
     * @param tv
     */
    private void followCmnty(final Map<String, String> params, final TextView tv, final int position, final SearchCmntyPojo pojo) {
        // Posts the follow parameters. On success it toggles pojo.isfocus, rebinds the row at
        // position in resultAdapter, and posts a FocusCmntyEvent with the new state. For example,
        // for a row that is not joined, isfocus goes from false to true, and the rebind hides the
        // focus button and leaves the join button visible.
        this.loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.app.example/api/app/Index/PostFollowCmnty";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 8;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object object, int requestId) {
                pojo.isfocus = !pojo.isfocus;
                resultAdapter.refreshItem(position);
                EventBus.getDefault().post(new FocusCmntyEvent(pojo.isfocus, pojo.cmntyid));
            }

            @Override
            public void onErrorMessage(String message) {
                view.onTextReady(message);
            }
        });
    }

    /**
     * The message the base list shows when it has nothing to display.
     */
    @Override
    public String getEmptyText() {
        return "未查询到您搜索的小区信息";
    }

    /**
     * Every change is posted, including clearing the field to "". There is no empty check here, so
     * whatever the notifier delivers goes on to searchCommunity.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        searchDebouncer.postText(newText);
        return true;
    }

    /**
     * Item taps from the list use the same launchType mapping. The default branch instead opens
     * the enter-community dialog with the full pojo, does no login check and saves no history.
     */
    @Override
    public void onItemClick(final int position, final SearchCmntyPojo cmntyPojo) {
        if (launchType == 1) {
            OwnerAuthUtils.openAuthManageAtItem(activity, 1, cmntyPojo.cmntyid);
        } else if (launchType == 2) {
            EventBus.getDefault().post(new NamePair(cmntyPojo.cmntyid, cmntyPojo.cmntyname));
            activity.finish();
        } else if (launchType == 3) {
            ShowCmntyHomeGuideEvent showCmntyHomeGuideEvent = new ShowCmntyHomeGuideEvent(cmntyPojo.cmntyid, cmntyPojo.cmntyname);
            EventBus.getDefault().post(showCmntyHomeGuideEvent);
            activity.finish();
        } else if (launchType == 4) {
            InputHolder2 nRCmntyHolder = new InputHolder2(cmntyPojo.cmntyid, cmntyPojo.cmntyname, cmntyPojo.joinstatus);
            EventBus.getDefault().post(nRCmntyHolder);
            activity.finish();
        } else {
            DialogUtils.showEnterCommunityDialog(activity, cmntyPojo.cmntyid, cmntyPojo.cmntyname, cmntyPojo);
        }
    }

    /**
     * Called by the notifier with the typed text. It searches without a loading indicator, the
     * same as the search button.
     */
    @Override
    public void onTextReady(String keyword) {
        searchCommunity(keyword, false);
    }
}
