/*
 * Shows a community's preparatory committee: a header image, three optional lists of members,
 * notices and files, and a way to post a comment. initData binds the layout and asks the presenter
 * for details, using the community id passed to start or, when that is empty, the user's own. The
 * presenter replies through showPcInfo, which gives each list an adapter only when it has items.
 * Commenting bypasses the presenter: leaveMsgClick opens a dialog whose send callback calls
 * submitComment, which PUTs the text with OkGo and reports the outcome in a toast on the main
 * thread.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.PreCmeetDetailsApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PCInfoContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.PCInfoModel;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.CommentDialog;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;
import cn.obvonix.android.civilizedcommunity.databinding.PreDetailsLayoutBinding;

import org.json.JSONException;
import org.json.JSONObject;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public final class PreCmteeDetailsActivity
        extends BaseActivity<PCInfoModel, PreCmeetDetailsApi>
        implements PCInfoContract.PCInfoView {

    /**
     * Intent extra key read into imageUrl in initData.
     */
    public static final String EXTRA_IMG = "IMG";
    private String imageUrl;
    private PreDetailsLayoutBinding binding;

    /**
     * Entry point for callers that have a community id; requestDetails prefers this id over the
     * user's own.
     */
    public static void start(Context context, String cmntyId) {
        Intent intent = new Intent(context, PreCmteeDetailsActivity.class);
        intent.putExtra("CMNTY_ID", cmntyId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_detailslayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void onError2(String message) {
        showToast(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String message) {
        showToast(message);
    }

    @Override
    public void initData() {
        // Read before the content view is set; getStringExtra yields null when the extra is
        // absent.
        imageUrl = getIntent().getStringExtra(EXTRA_IMG);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        requestDetails();
    }

    private void requestDetails() {
        JSONObject jsonObject = getUserJson();
        try {
            String cmnty_id = getIntent().getStringExtra("CMNTY_ID");
            // ctid falls back to the user's community id when no id was passed or it is empty; for
            // example start(context, "") queries the user's own community.
            jsonObject.put("ctid", TextUtils.isEmpty(cmnty_id) ? userInfo.getString("CMNTY_ID") : cmnty_id);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Called from finally, so the request still goes out after a JSONException, possibly
            // without ctid.
            presenter.loadPcInfo(jsonObject);
        }
    }


    @Override
    public void showPcInfo(final PCInfoPojo pcInfo) {
        // Loads precmteeimg into the header icon through GlideImageLoader.
        GlideImageLoader.loadUrlWithAspectRatio(this, binding.icon, pcInfo.precmteeimg);
        if (pcInfo.member.size() > 0) {
            binding.recyclerView.setAdapter(new BaseRecyclerAdapter(this, pcInfo.member) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new MemberViewHolder(inflater.inflate(R.layout.item_cmtee_info, parent, false));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    MemberViewHolder memberHolder = ((MemberViewHolder) holder);
                    memberHolder.name.setText(pcInfo.member.get(position).name);
                    memberHolder.phone.setText(pcInfo.member.get(position).phone);
                    memberHolder.cmteeIdentity.setText(pcInfo.member.get(position).tagname);
                    memberHolder.realityIdentity.setText(pcInfo.member.get(position).tagid);
                    // isact 0 shows "not activated" in the red color; any other value shows
                    // "activated".
                    if (pcInfo.member.get(position).isact == 0) {
                        memberHolder.isAct.setText("未激活");
                        memberHolder.isAct.setTextColor(PreCmteeDetailsActivity.this.getResources().getColor(R.color.colorPrimaryRed));
                    } else {
                        memberHolder.isAct.setText("已激活");
                        // Restores the color captured when the holder was made, because a recycled
                        // holder may still carry the red from an earlier inactive member.
                        memberHolder.isAct.setTextColor(memberHolder.isActColors);
                    }
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        }
        if (pcInfo.notifys.size() > 0) {
            binding.recyclerView1.setAdapter(new BaseRecyclerAdapter(this, pcInfo.notifys) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new NoticeViewHolder(inflater.inflate(R.layout.item_precmtee_dec_notice, parent, false));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                    NoticeViewHolder noticeHolder = ((NoticeViewHolder) holder);
                    noticeHolder.title.setText(pcInfo.notifys.get(position).title);
                    noticeHolder.author.setText(pcInfo.notifys.get(position).auther);
                    noticeHolder.time.setText(pcInfo.notifys.get(position).time);
                    noticeHolder.root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The notice type picks the target: 0 opens CandidateActivity with no
                            // extras, and any other type opens OwerMeetActivity with the notice id
                            // under CONFID.
                            if (pcInfo.notifys.get(position).type == 0) {
                                PreCmteeDetailsActivity.this.startActivity(CandidateActivity.class);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("CONFID", pcInfo.notifys.get(position).notifyid);
                                PreCmteeDetailsActivity.this.startActivity(OwerMeetActivity.class, bundle);
                            }
                        }
                    });
                }
            });
            binding.recyclerView1.setLayoutManager(new LinearLayoutManager(appContext));
        }
        if (pcInfo.files.size() > 0) {
            binding.recyclerView2.setAdapter(new BaseRecyclerAdapter(this, pcInfo.files) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new FileViewHolder(inflater.inflate(R.layout.item_precmtee_dec_file, parent, false));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    FileViewHolder fileHolder = (FileViewHolder) holder;
                    // The first file always shows the new tag; other rows go back to the layout's
                    // initial visibility, which a holder recycled from row 0 would otherwise keep
                    // as visible.
                    if (position == 0) fileHolder.newTag.setVisibility(View.VISIBLE);
                    else fileHolder.newTag.setVisibility(fileHolder.newTagVisibility);
                    fileHolder.title.setText(pcInfo.files.get(position).title);
                    fileHolder.desc.setText(pcInfo.files.get(position).desc);
                    fileHolder.time.setText(pcInfo.files.get(position).time);
                    // Files without an img URL get a fixed placeholder, which also replaces any
                    // picture left in a recycled holder.
                    if (pcInfo.files.get(position).img != null) {
                        GlideImageLoader.loadUrlWithAspectRatio(appContext, fileHolder.avatar, pcInfo.files.get(position).img);
                    } else {
                        fileHolder.avatar.setImageResource(R.mipmap.ic_wdqy_fqyzdh_fqsxd);
                    }
                }
            });
            binding.recyclerView2.setLayoutManager(new LinearLayoutManager(appContext));
        }
    }

    public class MemberViewHolder extends RecyclerView.ViewHolder {
        public TextView name, phone, cmteeIdentity, realityIdentity, isAct;
        /**
         * The tag's text colors as inflated from the layout, kept so onBindViewHolder can undo the
         * red set for inactive members.
         */
        private final ColorStateList isActColors;

        public MemberViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            phone = (TextView) itemView.findViewById(R.id.tv_phone);
            cmteeIdentity = (TextView) itemView.findViewById(R.id.tv_cmtee_identity);
            realityIdentity = (TextView) itemView.findViewById(R.id.tv_reality_identity);
            isAct = (TextView) itemView.findViewById(R.id.tv_isact);
            isActColors = isAct.getTextColors();
        }
    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView title, time, author;
        public LinearLayout root;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            author = (TextView) itemView.findViewById(R.id.tv_name);
            root = (LinearLayout) itemView.findViewById(R.id.ll_root);
        }
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public TextView title, time, desc, newTag;
        public ImageView avatar;
        /**
         * Initial visibility of the new tag from the layout, used to reset every row except the
         * first.
         */
        private final int newTagVisibility;

        public FileViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            title = (TextView) itemView.findViewById(R.id.id_tv_title);
            time = (TextView) itemView.findViewById(R.id.tv_code);
            desc = (TextView) itemView.findViewById(R.id.tv_cmnty);
            newTag = (TextView) itemView.findViewById(R.id.id_tv_new);
            newTagVisibility = newTag.getVisibility();
        }
    }

    /**
     * Opens CommentDialog on the support fragment manager; its send callback hands the typed text
     * to submitComment.
     */
    public void leaveMsgClick(View view) {
        CommentDialog.getInstance().setListener(new CommentDialog.SendListener() {
            @Override
            public void sendClick(String comment) {
                submitComment(comment);
            }
        }).showDialog(getSupportFragmentManager());

    }

    private void submitComment(String comment) {
        // Null or empty text stops here with a toast that the comment cannot be empty, and nothing
        // is sent.
        if (TextUtils.isEmpty(comment)) {
            onTextReady("评论的内容不能为空！！！");
            return;
        }

        // Parameters are the user JSON plus ctid, taken from the user's community rather than the
        // id passed to start, and cotnt, the comment text; a JSONException is only printed and the
        // request still goes out.
        JSONObject paramJson = getUserJson();
        try {
            paramJson.put("ctid", userInfo.getString("CMNTY_ID"));
            paramJson.put("cotnt", comment);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks below call hideProgress once the request ends.
        showLoadingDialog();
        // OkGo sends a PUT with the JSON as its body; ResponseConverter parses the reply as
        // BasePojo<String>, RxAdapter turns the call into an Observable<String>, and observeOn
        // delivers results on the main thread so the toasts can touch the UI.
        com.lzy.okgo.OkGo.put("http://api.community.example/api/app/PreCmeet/PutCmteeComment")
                .upJson(paramJson).tag("PutCmteeComment")
                .getCall(new ResponseConverter<BasePojo<String>>() {
                }, com.lzy.okrx.RxAdapter.<String>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String data) {
                        handleResult(data);
                    }

                    public void handleResult(String data) {
                        hideProgress();
                        // A non-empty result string counts as success; null or empty shows the
                        // failure toast.
                        if (!TextUtils.isEmpty(data)) {
                            showToast("评论成功");
                        } else {
                            showToast("评论失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Errors only hide the progress and print the stack trace, so the user sees no
                    // toast.
                    public void handleError(Throwable t) {
                        hideProgress();
                        t.printStackTrace();
                    }
                });
    }

}
