/*
 * Shows one page of a ballot and drives its submission. It gathers the vote choices held in its
 * own results map and, for ballots of three or more items, in the linked table or election
 * fragment. It then asks for confirmation, requests a verification code and checks the code the
 * user enters against the one received. After that it uploads the drawn signature and hands a JSON
 * of votes, signature path and conference id to the presenter. The presenter answers through
 * showVoteInfo, which opens VoteResultActivity and closes the host activity. setActivity, setVotes
 * and setConfrId must be called before a vote is confirmed, because the dialogs and confirmVote
 * use those fields directly.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.votes;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PutVoteResult;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.VoteResultActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.VotesActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.PutVoteResultApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.VoteSubmitPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.VoteInfoContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.JsonUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog2;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.databinding.FootVotesBinding;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentVotesBinding;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import org.json.JSONException;
import org.json.JSONObject;

public final class VotesFragment extends BaseFragment<VoteSubmitPresenter, PutVoteResultApi> implements VoteInfoContract.VoteInfoContractView, VerifyCodeDialog2.VerifyCodeListener {
    private FragmentVotesBinding binding;
    private VotesActivity activity;
    public boolean isAgreed;
    private RecyclerAdapter adapter;

    /**
     * Holds the code received through the UserInfoDbHelper listener; onInputComplete compares the
     * entered code against it.
     */
    private String verifyCode;
    private String pendingText;
    /**
     * True while a resend is in progress, so the listener stores the new code without opening a
     * second dialog. It is cleared whenever a code is entered.
     */
    private boolean resending;
    /**
     * Holds the choices made on this page, keyed by an Integer. confirmVote always submits its
     * values, and for larger ballots it also requires the map to be non-empty.
     */
    private Map<Integer, PutVoteResult> results = new HashMap<>();
    /**
     * Rebuilt on each confirmVote call; it is the list serialized under "votes" when the upload
     * callback runs.
     */
    private List<PutVoteResult> selectedResults;

    /**
     * Local path of the drawn signature. A null value means no signature yet, which makes
     * confirmVote stop with a prompt.
     */
    private String signaturePath;
    private PreferenceHelper uploader;
    /**
     * The other pages of the same ballot. confirmVote reads their results only when
     * votes.getCount() is not 0, 1 or 2.
     */
    private VotesFragment tableFragment, electionFragment;
    private VotesPojo votes;
    private FootVotesBinding itemBinding;
    private String confrId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_votes;
    }

    @Override
    public void initView() {
        // Connects the presenter to this view and the PutVoteResultApi model, so presenter results
        // come back through this fragment's callbacks.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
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

    public void setVotes(VotesPojo votes) {
        this.votes = votes;
    }

    @Override
    public void onInputComplete(String code) {
        // Clears resending, then uploads only when the entered code equals the stored one. On a
        // mismatch a new entry dialog opens, so the user can retry without requesting another
        // code.
        resending = false;
        Logger2.log("verify code entered");
        // 与服务器下发的验证码比对，一致后才上传签名
        if (verifyCode.equals(code)) {
            uploadSignature();
        } else {
            onTextReady("验证码不正确，请重新输入");
            VerifyCodeDialog2 dialog = VerifyCodeDialog2.newInstance().setup(activity, this, true);
            dialog.showDialog(activity.getSupportFragmentManager());
        }
    }

    @Override
    public void sendAgainClick(View view) {
        // Sets resending before asking for a code, so the listener registered in supportClick only
        // updates verifyCode and opens no second dialog. This depends on supportClick having
        // registered that listener first.
        resending = true;
        UserInfoDbHelper.requestVerifyCode(activity);
    }

    public void setConfrId(String confrId) {
        this.confrId = confrId;
    }

    @Override
    public void showVoteInfo(VotesPojo body) {
        // putSerializable requires VotesPojo to be Serializable. Finishing the host activity
        // removes the ballot screen once the result screen is started.
        Bundle bundle = new Bundle();
        bundle.putSerializable("pojo", body);
        startActivity(VoteResultActivity.class, bundle);
        getActivity().finish();

    }

    public void setActivity(VotesActivity activity) {
        this.activity = activity;
    }

    private void requestSignature() {
        // Without the storage write permission, this call only requests the permission with code
        // 300 and does not open the drawing screen. With the permission, DrawActivity is started
        // for request code 101.
        int per = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (per != PackageManager.PERMISSION_GRANTED) {
            PermissionGen.with(this).addRequestCode(300).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).request();// 动态申请写SD卡权限
        } else {
            activity.startActivityForResult(DrawActivity.class, 101);
        }
    }

    // 汇总各页面的投票结果，确认后请求验证码
    private void confirmVote(boolean agreeCondition) {
        // An empty ballot returns with no message. The remaining checks run in the order
        // signature, agreement, then results, so only the first failure is reported.
        if (votes.getCount() == 0) {
            return;
        }
        if (signaturePath == null) {
            onTextReady("请先签名！");
            return;
        }
        if (!agreeCondition) {
            onTextReady("请阅读用户协议！");
            return;
        }

        Collection<PutVoteResult> pageResults;

        pageResults = results.values();
        selectedResults = new ArrayList<>();
        Collection<PutVoteResult> otherPageResults = null;
        // Ballots of one or two items use only this page's results. For example, a count of 2 with
        // two entries in results gives a selectedResults list with those two entries.
        if (votes.getCount() == 1 || votes.getCount() == 2) {
            if (pageResults == null || pageResults.size() == 0) {
                onTextReady("请在表决页面投票");
                return;
            }
        } else {
            Map<Integer, PutVoteResult> tableFragmentResults;
            Map<Integer, PutVoteResult> electionFragmentResults = null;
            // Type 1 takes the other page from tableFragment and any other type takes it from
            // electionFragment. If that fragment is missing or has no results, the method stops
            // with a prompt.
            if (votes.getFragmentType() == 1) {
                if (tableFragment == null) {
                    onTextReady("请在表决页面投票");
                    return;

                }
                if (tableFragment.getResults().size() == 0) {
                    onTextReady("请在表决页面投票");
                    return;

                }

                tableFragmentResults = tableFragment.getResults();
            } else {
                if (electionFragment == null) {
                    onTextReady("请在选举页面投票");
                    return;

                }

                if (electionFragment.getResults().size() == 0) {
                    onTextReady("请在选举页面投票");
                    return;
                }

                electionFragmentResults = electionFragment.getResults();
                tableFragmentResults = null;


            }


            // For larger ballots, this page's own results must also be non-empty.
            if (results.size() == 0) {
                onTextReady("请投票");
                return;
            }


            if (votes.getFragmentType() == 1) {
                otherPageResults = tableFragmentResults.values();
            } else {
                otherPageResults = electionFragmentResults.values();
            }

            // Entries from the other page go first and this page's entries follow. For example,
            // count 3, type 1, two entries in tableFragment and one here gives a three-entry list
            // with the table entries first.
            if (otherPageResults != null && otherPageResults.size() != 0) {
                for (PutVoteResult result : otherPageResults) {
                    selectedResults.add(result);
                }
            }


        }
        for (PutVoteResult result : pageResults) {
            selectedResults.add(result);
        }

        // Nothing is sent yet; the confirmation dialog must be accepted before a code is
        // requested.
        confirmSubmit();

    }

    private void confirmSubmit() {
        // Only the positive button gets a listener here, and it leads to supportClick.
        DialogUtils.createConfirmCancelDialog(activity, "提示", "是否确定领取表决票/选举票", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                supportClick();
            }
        });
    }

    public void supportClick() {
        onError2("正在请求验证码...");
        // The listener is registered right after the request is made. Only onMessage acts, and it
        // treats the message text as the received code.
        UserInfoDbHelper.requestVerifyCode(activity);
        UserInfoDbHelper.setListener(new UserInfoDbHelper.Listener() {
            @Override
            public void onUserInfo(UserInfoPojo pojo) {

            }

            @Override
            public void onUserList(List<UserInfoPojo> list) {

            }

            @Override
            public void onResult(BasePojo vo) {

            }

            @Override
            public void onMessage(String message) {
                onFinish();
                showToast("获取验证码成功！");
                // The message is stored as the expected code. The entry dialog opens only for a
                // first request, not for a resend.
                verifyCode = message;
                if (!resending) {


                    VerifyCodeDialog2 dialog = VerifyCodeDialog2.newInstance().setup(activity, VotesFragment.this, false);
                    dialog.showDialog(activity.getSupportFragmentManager());
                }
            }
        });
    }

    private void uploadSignature() {
        // 上传签名
        QiniuUploader.buildObjectKey(signaturePath, "Signatrue");
        // Uses the same folder string as buildObjectKey. The JSON is built inside the callback, so
        // selectedResults and confrId are read when the callback fires, not when the upload
        // starts.
        QiniuUploader.uploadImageIfNeeded(signaturePath, "Signatrue", new UploadCallback() {
            @Override
            public void onUploadError(String path) {
                super.onUploadError(path);
                JSONObject json = getUserJson();
                try {
                    json.put("votes", JsonUtils.toJsonArray(selectedResults));
                    json.put("signimg", path);
                    json.put("confrid", confrId);
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // The finally block makes loadVoteInfo run even if a put throws. The JSON then
                    // holds only the keys added before the exception; for example, a failure on
                    // "signimg" sends only "votes".
                    presenter.loadVoteInfo(json);
                }
            }
        });
    }


    public String getSignaturePath() {
        return signaturePath;
    }

    public void onSignatureDrawn(String picturePath, int position) {

        // The path is stored even when empty, and only a non-empty path updates the preview. Any
        // exception while fetching the footer binding is swallowed and leaves binding null, which
        // skips the image load.
        signaturePath = picturePath;
        if (!TextUtils.isEmpty(picturePath)) {
            FootVotesBinding binding = null;
            try {
                binding = (FootVotesBinding) adapter.getCurrentHolder().getBinding();
            } catch (Exception e) {
                e.printStackTrace();
            }
            votes.setShowTvSign(false);
            if (binding != null) {
                File file = new File(picturePath);

                GlideImageLoader.loadFile(activity, binding.signatureImage, file);
            }
            votes.setShowTvSign(false);
        }
    }

    public Map<Integer, PutVoteResult> getResults() {
        return results;
    }

    public void setTableFragment(VotesFragment fragment) {
        this.tableFragment = fragment;
    }

    public void setElectionFragment(VotesFragment fragment) {
        this.electionFragment = fragment;
    }

    public boolean isAgreed() {
        return isAgreed;
    }

    public void setAgreed(boolean agreed, int position) {
        // The flag is set first, so it holds even when the footer binding cannot be fetched and
        // the checkbox stays unchanged.
        isAgreed = agreed;
        try {
            FootVotesBinding binding = (FootVotesBinding) adapter.getCurrentHolder().getBinding();
            binding.checkBox.setChecked(agreed);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Click handlers for the footer views; they act on the enclosing fragment's signature and
     * agreement state.
     */
    public class VoteClickHandler implements ItemClickListener {

        @Override
        public void onItemClick(int position, Object o) {

        }

        public void goSignatureClick() {
            requestSignature();
        }

        public void clearSignature() {
            // Clearing the path first makes confirmVote refuse to submit until a new signature is
            // drawn.
            signaturePath = null;
            requestSignature();
        }

        public void showBigImgClick() {
            // Does nothing without a signature; otherwise it opens the image viewer with type 1.
            if (signaturePath != null) {
                BigImagePagerActivity.startWithType(getActivity(), signaturePath, 1);
            }

        }

        public void onAgreeClick() {
            // The checkbox state is read at click time and passed to confirmVote; the isAgreed
            // field is not used here.
            FootVotesBinding binding = (FootVotesBinding) adapter.getCurrentHolder().getBinding();
            confirmVote(binding.checkBox.isChecked());
        }


    }
}
