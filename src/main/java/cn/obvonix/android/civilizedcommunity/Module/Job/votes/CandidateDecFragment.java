/*
 * Shows either a meeting notice or a list of candidates, chosen by the int type given to
 * newInstance. Types 0 and 3 fill the notice layout from the PCInfoPojo passed to setInfo, and
 * types 1 and 4 fill a RecyclerView from the list passed to setCandidates. In type 4, tapping an
 * unsupported candidate's button marks the row as supported at once, records it in supporting, and
 * sends a request through presenter.fetch by way of postSupport. A later showResult clears
 * supporting. An onTextReady that arrives while supporting is still set rolls the row back and
 * redraws the list. setInfo and setCandidates have to be called before initData, which reads both.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.votes;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CandateInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.SupportApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.JobActionPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BasePojoContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.databinding.CandidateDecBinding;
import cn.obvonix.android.civilizedcommunity.databinding.JobDetailBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the BasePojoContractView that the presenter is attached to in initView. showResult,
 * onTextReady, onError2 and onFinish are its callbacks.
 */
public final class CandidateDecFragment extends BaseFragment<JobActionPresenter,SupportApi> implements BasePojoContract.BasePojoContractView{

    private JobDetailBinding binding;
    private static final String TYPE_KEY = "TYPE";
    /**
     * Set only by bindNotice from the notice's confrid; bindCandidates uses a local of the same
     * name instead.
     */
    private String confrId;
    /**
     * Read from the arguments in initData. 0 and 3 select the notice layout, 1 and 4 the candidate
     * list, and other values leave both layouts as inflated.
     */
    public int type;
    private PCInfoPojo notice;
    /**
     * Pattern used to parse each end of the notice deadline; its timezone and locale are the
     * device defaults.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Supplied by setCandidates and bound in type 1 or 4. Support taps change items of this list
     * in place.
     */
    private List<PCInfoPojo> candidates;
    /**
     * Supplied by setInfo. In types 0 and 3 it is the notice shown; in types 1 and 4 it supplies
     * the confrid sent with supports and passed to the detail screen.
     */
    private PCInfoPojo info;
    /**
     * The candidate whose support request is in flight, kept so onTextReady can undo its
     * optimistic update; null when nothing is pending.
     */
    private PCInfoPojo supporting;

    public CandidateDecFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_candidate_dec;
    }

    /**
     * Stores the type under TYPE, which initData reads back. The notice and candidate data have to
     * be handed over separately with setInfo and setCandidates.
     */
    public static CandidateDecFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE_KEY, type);
        CandidateDecFragment fragment = new CandidateDecFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Must happen before any support tap, since postSupport calls presenter.fetch.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // getArguments is non-null only when the fragment came from newInstance or otherwise had
        // arguments set.
        type = getArguments().getInt(TYPE_KEY);
        // Binds the already inflated rootView, and setModel lets the layout reference this
        // fragment.
        binding = DataBindingUtil.bind(rootView);
        binding.setModel(this);
        Logger2.log("\u6253\u5370\u8fdb\u6765\u7684types\u662f\u4ec0\u4e48\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014>" + type);
        // bindNotice copes with a null info by showing a toast and closing the activity.
        if (type == 0 || type == 3) {
            binding.candidateLayout.setVisibility(View.GONE);
            binding.noticeLayout.setVisibility(View.VISIBLE);
            bindNotice(info);
        } else if (type == 1 || type == 4) {
            binding.candidateLayout.setVisibility(View.VISIBLE);
            binding.noticeLayout.setVisibility(View.GONE);
            bindCandidates(candidates, info);
        }
    }

    /**
     * Builds a RecyclerView adapter over the list, or shows the empty view for a null or empty
     * list. Type 4 lets the user support a candidate directly from each row. Type 1 only shows
     * each row's support state and opens the detail screen.
     */
    private void bindCandidates(List<PCInfoPojo> candidates, PCInfoPojo pojo) {
        // Read from the info passed in and captured by every click listener below; it shadows the
        // field of the same name.
        final String confrId = pojo.confrid;
        if (this.type == 4) {
            if (candidates != null && candidates.size() > 0) {
                hideEmpty();
                // The adapter reads positions from this same list object, so the optimistic
                // changes made in the click handler are what later rebinds show.
                binding.recyclerView.setAdapter(new BaseRecyclerAdapter(getActivity(), candidates) {

                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new CandidateViewHolder(inflater.inflate(R.layout.item_candidata_dec, parent, false));
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        final CandidateViewHolder viewHolder = (CandidateViewHolder) holder;
                        final PCInfoPojo pojo = candidates.get(position);
                        GlideImageLoader.loadCircleUrl(getActivity(), viewHolder.binding.avatarImage, pojo.avatar);
                        viewHolder.binding.titleText.setText(pojo.realname);
                        viewHolder.binding.codeText.setText(DateUtils2.formatYmd(pojo.time));
                        viewHolder.binding.cmntyText.setText("\u652f\u6301\u4e1a\u4e3b\uff1a" + pojo.supporters + "\u4eba");
                        final String uid = pojo.uid;
                        final String mid = pojo.mid;
                        // Both branches set background, text, clickability and listener because
                        // holders are recycled. Leaving any of these unset would carry the
                        // previous row's button state into this one.
                        if (pojo.issupport == 1) {
                            viewHolder.binding.zhichiText.setBackgroundResource(R.drawable.shape_text_black_shadow);
                            viewHolder.binding.zhichiText.setText("\u5df2\u652f\u6301");
                            viewHolder.binding.zhichiText.setOnClickListener(null);
                            viewHolder.binding.zhichiText.setClickable(false);
                        } else {
                            viewHolder.binding.zhichiText.setText("\u53bb\u652f\u6301");
                            viewHolder.binding.zhichiText.setBackgroundResource(R.drawable.selector_text_red_click);
                            viewHolder.binding.zhichiText.setClickable(true);
                            // Optimistic support: the row is updated and redrawn by hand before
                            // the request goes out, and supporting remembers it for a possible
                            // rollback.
                            viewHolder.binding.zhichiText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // With clicks off, further taps on this button are not
                                    // handled, so one tap sends one request.
                                    viewHolder.binding.zhichiText.setClickable(false);
                                    viewHolder.binding.zhichiText.setText("\u5df2\u652f\u6301");
                                    viewHolder.binding.zhichiText.setBackgroundResource(R.drawable.shape_text_black_shadow);
                                    pojo.issupport = 1;
                                    // For example, a row showing 5 supporters shows 6 at once, and
                                    // onTextReady turns it back to 5 if that callback comes while
                                    // the support is pending.
                                    pojo.supporters++;
                                    viewHolder.binding.cmntyText.setText("\u652f\u6301\u4e1a\u4e3b\uff1a" + pojo.supporters + "\u4eba");
                                    supporting = pojo;
                                    CandidateDecFragment.this.postSupport(mid, confrId);
                                }
                            });
                        }
                        // Opens the candidate detail screen with PUBLICTYPE 0 and no CONFRID. In
                        // the type 1 list, row taps send CONFRID and PUBLICTYPE 1 or 2 instead.
                        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("MID", mid);
                                bundle.putInt("PUBLICTYPE", 0);
                                startActivity(CandateInfoActivity.class, bundle);
                            }
                        });
                    }
                });
                // The layout manager is set after the adapter; rows are laid out once both are
                // present.
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                showEmpty();
            }
        } else if (this.type == 1) {
            if (candidates != null && candidates.size() > 0) {
                hideEmpty();
                binding.recyclerView.setAdapter(new BaseRecyclerAdapter(getActivity(), candidates) {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new CandidateViewHolder(inflater.inflate(R.layout.item_candidata_dec, parent, false));
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        final CandidateViewHolder viewHolder = (CandidateViewHolder) holder;
                        final PCInfoPojo pojo = candidates.get(position);
                        GlideImageLoader.loadCircleUrl(getActivity(), viewHolder.binding.avatarImage, pojo.avatar);
                        viewHolder.binding.titleText.setText(pojo.realname);
                        viewHolder.binding.codeText.setText(DateUtils2.formatYmd(pojo.time));
                        viewHolder.binding.cmntyText.setText("\u652f\u6301\u4e1a\u4e3b\uff1a" + pojo.supporters + "\u4eba");
                        if (pojo.issupport == 1) {
                            viewHolder.binding.zhichiText.setBackgroundResource(R.drawable.shape_text_black_shadow);
                            viewHolder.binding.zhichiText.setText("\u5df2\u652f\u6301");
                            // PUBLICTYPE 2 for a candidate already supported and 1 otherwise, each
                            // sent with the confrid from info.
                            viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("MID", pojo.mid);
                                    bundle.putString("CONFRID", confrId);
                                    bundle.putInt("PUBLICTYPE", 2);
                                    startActivity(CandateInfoActivity.class, bundle);
                                }
                            });
                        } else {
                            viewHolder.binding.zhichiText.setBackgroundResource(R.drawable.selector_text_red_click);
                            viewHolder.binding.zhichiText.setText("\u53bb\u652f\u6301");
                            viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("MID", pojo.mid);
                                    bundle.putString("CONFRID", confrId);
                                    bundle.putInt("PUBLICTYPE", 1);
                                    startActivity(CandateInfoActivity.class, bundle);
                                }
                            });
                        }
                    }
                });
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            } else {
                showEmpty();
            }
        }
    }

    /**
     * The empty-state view is looked up by id under rootView rather than through the binding.
     * Showing it hides the list, and hideEmpty does the reverse.
     */
    private void showEmpty() {
        rootView.findViewById(R.id.without_data).setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    private void hideEmpty() {
        rootView.findViewById(R.id.without_data).setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Adds the community id from the cache, the candidate's mid and the conference id to the user
     * JSON from getUserJson.
     */
    private void postSupport(String mid, String confrId) {
        JSONObject jsonObject = getUserJson();
        try {
            jsonObject.put("ctid", AppCacheUtils.CommunityPrefs.getCmntyId());
            jsonObject.put("mid", mid);
            jsonObject.put("confrid", confrId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // The fetch sits in finally, so the request is sent even when a put throws, carrying
            // whichever fields were added before the throw.
            presenter.fetch(jsonObject);
        }
    }

    @Override
    public void onError2(String tip) {
        showToast(tip);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    /**
     * Shows the text. If a support is still pending, it undoes that support's optimistic change,
     * clears supporting and redraws the list, which brings back the support button and its
     * listener.
     */
    @Override
    public void onTextReady(String text) {
        showToast(text);
        if (supporting != null) {
            supporting.issupport = 0;
            supporting.supporters--;
            supporting = null;
            // getAdapter is non-null here because supporting is set only from a row click inside
            // an adapter.
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Keeps the reference given. initData reads it, so call this before the fragment's data is
     * initialised.
     */
    public void setCandidates(List<PCInfoPojo> candidates) {
        this.candidates = candidates;
    }

    /**
     * Same ordering rule as setCandidates: initData reads info for types 0, 1, 3 and 4.
     */
    public void setInfo(PCInfoPojo info) {
        this.info = info;
    }

    /**
     * Fills the notice layout and sets the state icon. No notice at all, or a notice without
     * confrid or cdeadline, shows a toast and closes the host activity.
     */
    private void bindNotice(PCInfoPojo notice) {
        if (notice == null || notice.confrid == null || notice.cdeadline == null) {
            showToast("\u8fd8\u672a\u53d1\u8d77\u4e1a\u4e3b\u5927\u4f1a\u516c\u544a\uff01");
            getActivity().finish();
            return;
        }
        this.notice = notice;
        confrId = notice.confrid;
        // cdeadline is non-null past the check above, so this only skips an empty string.
        if (!TextUtils.isEmpty(notice.cdeadline)) {
            String[] split = notice.cdeadline.split(" ");
            String time = split[1].toString().split("\u81f3", -1)[1];
            // issign 0 shows the icon. For both notice types, this is replaced by the time checks
            // below whenever the end time is not empty.
            if (notice.issign == 0) {
                binding.iconImage.setVisibility(View.VISIBLE);
            } else {
                binding.iconImage.setVisibility(View.GONE);
            }
            binding.idText.setText(notice.confrid);
            binding.titleText.setText(notice.ctitle);
            binding.cmntyNameText.setText(notice.ctname);
            binding.countText.setText(split[0] + " \u81f3 " + time);
            binding.peopleText.setText(notice.contact);
            binding.phoneText.setText(notice.phone);
            binding.stateText.setText(notice.ccontent);
        }
        // Line count is known only after layout, so the check waits for the first global layout
        // and then removes itself, running once.
        binding.stateText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.stateText.getLineCount() > 2) {
                    binding.loadMoreButton.setVisibility(View.VISIBLE);
                } else {
                    binding.loadMoreButton.setVisibility(View.GONE);
                }
                binding.stateText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        binding.loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's rotation doubles as the expanded state: 180 means expanded to up to
                // 1000 lines, 0 means collapsed to 2.
                if (v.getRotation() == 180.0f) {
                    v.setRotation(0.0f);
                    binding.stateText.setMaxLines(2);
                } else {
                    v.setRotation(180.0f);
                    binding.stateText.setMaxLines(1000);
                }
            }
        });
        if (!TextUtils.isEmpty(notice.cdeadline)) {
            String cdeadline = notice.cdeadline;
            // The deadline holds the start and end time separated by "\u81f3"
            String[] bounds = cdeadline.split("\u81f3", -1);
            // bounds[0] is the full start "D1 T1" and bounds[1] the full end "D2 T2", and both are
            // parsed with dateFormat.
            String tiemStart = bounds[0];
            String timeEnd = bounds[1];
            // Type 3 shows the icon once now is past the end; type 0 also looks at the start.
            if (type == 3) {
                if (!TextUtils.isEmpty(timeEnd)) {
                    long endtime = DateUtils2.parseToMillis(timeEnd, dateFormat);
                    if (DateUtils2.now().getTime() > endtime) {
                        binding.iconImage.setVisibility(View.VISIBLE);
                    } else {
                        binding.iconImage.setVisibility(View.GONE);
                    }
                } else showToast("\u65f6\u95f4\u4e3a\u7a7a");
            } else if (type == 0) {
                if (!TextUtils.isEmpty(timeEnd)) {
                    long endtime = DateUtils2.parseToMillis(timeEnd, dateFormat);
                    long starttime = DateUtils2.parseToMillis(tiemStart, dateFormat);
                    long nowTime = DateUtils2.now().getTime();
                    // Within the window or before the start, the icon is hidden. It shows when now
                    // is at or past the end, or exactly at the start.
                    if (starttime < nowTime && nowTime < endtime) {
                        binding.iconImage.setVisibility(View.GONE);
                    } else if (starttime > nowTime) {
                        binding.iconImage.setVisibility(View.GONE);
                    } else binding.iconImage.setVisibility(View.VISIBLE);
                } else showToast("\u65f6\u95f4\u4e3a\u7a7a");
            }
        }
    }

    /**
     * Clears the pending support so a later onTextReady cannot roll it back. Only status 200 gets
     * the success toast, and the row keeps its optimistic state in either case.
     */
    @Override
    public void showResult(BasePojo pojo) {
        supporting = null;
        if (pojo.status == 200) {
            showToast("\u652f\u6301\u6210\u529f");
        }
    }

    /**
     * Binds the item view once at creation, so each onBindViewHolder reuses the same binding
     * instead of binding again.
     */
    class CandidateViewHolder extends RecyclerView.ViewHolder {
        public CandidateDecBinding binding;

        public CandidateViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
