/*
 * Lets the user pick a greeting from a fetched list or type a custom one, then posts the choice
 * and closes. initView prefills the input from the "desc" extra and takes the preselected tip id
 * from "tipid", or a fixed default. It starts fetching the tips, creates the adapter and attaches
 * the text watcher last. When the list arrives it replaces tips, and the entry whose id equals
 * tipId is checked and becomes selectedTip. Row clicks, the input focus and typing switch hasInput
 * and content; confirmClick reads them to choose its source. updateTipChecked keeps the radio
 * button and the row flags in step.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.model;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.PacketTipPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketWordBinding;
import cn.obvonix.android.civilizedcommunity.event.PacketTipHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class PacketTipActivity extends BaseFragment<RedPacketWordBinding> implements TextWatcher,
        View.OnFocusChangeListener,
        ItemClickListener<PacketTipPojo> {
    /**
     * The same list instance is given to the adapter; updateTipChecked changes its items' flags in
     * place.
     */
    private ArrayList<PacketTipPojo> tips = new ArrayList<>();
    private SimpleBindingAdapter adapter;
    /**
     * Compared with each fetched tip's id to choose the preselected row.
     */
    private String tipId;
    /**
     * Null until a fetched tip matches tipId or a row is tapped; confirmClick replaces it with a
     * new object whenever hasInput is set.
     */
    private PacketTipPojo selectedTip = null;
    /**
     * Kept so onDestroy can stop the fetch.
     */
    private Subscription tipsSubscription;
    /**
     * The latest non-empty input text, or "" once the field is emptied or a row is tapped.
     */
    private String content = "";
    /**
     * Decides whether confirm uses the typed text or selectedTip. It is set by focusing the custom
     * input, typing non-empty text or a prefilled greeting, and cleared only by clicking a list item.
     */
    private boolean hasInput = false;

    @NotNull
    @Override
    public View getContentView() {
        return binding.scrollView;
    }

    public boolean isStateViewEnabled() {
        return true;
    }

    @Override
    public void initView() {
        ToolbarUtils.initToolbar(binding.toolbar, activity);
        binding.setViewModel(this);
        showLoadingDialog();
        String desc = activity.getIntent().getStringExtra("desc");
        this.tipId = activity.getIntent().getStringExtra("tipid");
        // TextUtils.isEmpty treats a missing extra (null) and an empty one the same way.
        if (TextUtils.isEmpty(tipId)) {
            tipId = "B30C7A95-3FDA-4915-B1EC-52F8A8A3D5B4";
        }
        if (!TextUtils.isEmpty(desc)) {
            // The text watcher is attached only at the end of initView, so content, hasInput and
            // the counter are written by hand here.
            binding.editText.setText(desc);
            content = desc;
            hasInput = true;
            // Example: a 12-character desc shows "12/30".
            binding.tvWordCount.setText(desc.length() + "/" + 30);
        }
        tipsSubscription = ServiceApi.Companion.getInstance()
                .listPocketTips()
                .compose(ResultTransformer.Companion.<List<PacketTipPojo>>resultsTransformer())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ResultSubscriber<List<PacketTipPojo>>(context, false) {
                    @Override
                    protected void onSuccess(List<PacketTipPojo> pojos) {
                        // Stops at the first match, so at most one row is preselected; with no
                        // match, selectedTip keeps its current value.
                        for (PacketTipPojo pojo : pojos) {
                            if (tipId.equals(pojo.getTipid())) {
                                pojo.setItemChecked(true);
                                selectedTip = pojo;
                                break;
                            }
                        }
                        tips.clear();
                        tips.addAll(pojos);
                        adapter.setItems(tips);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The RxJava subscriber contract never calls onCompleted after onError, so
                        // the success page below does not follow an error page.
                        PacketTipActivity.this.showErrorPage();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        PacketTipActivity.this.showSuccessPage();
                    }
                });

        adapter = new SimpleBindingAdapter(context, null, R.layout.item_rp_words);
        adapter.setItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.editText.addTextChangedListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        // Stops the subscriber's callbacks from running after the fragment is destroyed.
        if (tipsSubscription != null) {
            tipsSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    public void showInputFocus() {
        binding.editText.setFocusableInTouchMode(true);
        binding.editText.requestFocus();
        binding.editText.setFocusable(true);
        KeyboardUtils.showKeyboard(activity, binding.editText);
        // Switching to custom input sets the radio button and unchecks every row through the -1
        // position.
        hasInput = true;
        updateTipChecked(-1);
    }

    public void confirmClick() {
        // 自定义输入时，以输入内容作为赠语
        if (hasInput) {
            // A new tip object is built on each confirm, with the typed text used as both its
            // content and its id.
            selectedTip = new PacketTipPojo();
            selectedTip.setContent(content);
            selectedTip.setTipid(content);
        }
        // If hasInput is set, selectedTip was just assigned, so the null check only matters for
        // list mode. Example: focusing the input and typing nothing shows the "enter" prompt; with
        // no tapped row and no matching preselected tip, the "select" prompt shows.
        if ((hasInput && content.isEmpty()) || null == selectedTip) {
            showToast(hasInput ? "请输入赠语" : "请选择赠语");
            return;
        }
        // Records on the posted tip whether it was typed or picked from the list.
        selectedTip.isInput = hasInput;
        EventBus.getDefault().post(new PacketTipHolder(selectedTip));
        showToast("设置成功");
        activity.finish();
    }

    @Override
    public void onItemClick(int i, PacketTipPojo tip) {
        selectedTip = tip;
        hasInput = false;
        // The field keeps its text but content is cleared, so confirm uses the tapped row until
        // the text changes again.
        content="";
        updateTipChecked(i);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
    }

    private void updateTipChecked(int position) {
        // Position -1 means custom input: the radio button is checked and every row is unchecked.
        // A row index checks that row alone and clears the radio button.
        if (position == -1) {
            binding.radioButton.setChecked(true);
        } else {
            binding.radioButton.setChecked(false);
        }
        for (int i = 0; i < tips.size(); i++) {
            PacketTipPojo tip = tips.get(i);
            if (position == i) {
                tip.setItemChecked(true);
            } else {
                tip.setItemChecked(false);
            }
        }
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Non-empty text switches to custom input, for example typing "hi" gives content "hi" and
        // "2/30". Emptying the field clears content but leaves hasInput as it was, so a later
        // confirm shows the "enter" prompt.
        if (!editable.toString().isEmpty()) {
            content = editable.toString();
            hasInput = true;
            binding.tvWordCount.setText(editable.length() + "/" + 30);
        } else {
            content = "";
            binding.tvWordCount.setText("0/" + 30);
        }
    }
}
