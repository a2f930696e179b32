/*
 * Shows an alphabetically grouped list of people returned for a community, with the title chosen
 * by the type extra. initData reads CMNTY_ID, type and confrid, and loadList builds one parameter
 * object and requests the first page. showInitiators creates the adapter and wires the side letter
 * bar. Refresh and load-more reuse the same parameters, and their results replace or extend the
 * adapter. Every batch first passes through preparePinyinList, which sets each record's pinyin and
 * initial and sorts with PinyinComparator.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.adapter.SignatureInitiatorAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.SignOwnerApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.SignatureListContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.SignatureListPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PinyinUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.SideBar;
import cn.obvonix.android.civilizedcommunity.databinding.SignatureInitiatorListBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignatureInitiatorListActivity
    extends BaseActivity<SignatureListPresenter, SignOwnerApi>
    implements SignatureListContract.SignatureListContractView,
    PullRecyclerView.OnLoadMoreListener {
  private SignatureInitiatorListBinding binding;
  private SignatureInitiatorAdapter adapter;
  /**
   * Built once in loadList and reused by onRefresh and onLoadMore, so every page uses the same
   * query.
   */
  private JSONObject params;
  private String confrId;

  @Override
  public int getLayoutId() {
    return R.layout.activity_signature_initiator_list;
  }

  @Override
  public void initView() {
    presenter.attach(this, model);
  }

  @Override
  public void initData() {
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    setupToolbar(binding.toolbar);

    // Sent to the server as ctid.
    String ctId = getIntent().getStringExtra("CMNTY_ID");
    binding.recyclerView.setOnLoadMoreListener(this);
    String type = getIntent().getStringExtra("type");
    // Type "2" picks one title and any other value picks the other; the same type string is also
    // sent with the request.
    if (type.equals("2")) {
      binding.titleText.setText("已认领");

    } else {
      binding.titleText.setText("已签名");

    }
    // Must be read before loadList, which copies this field into the parameters.
    confrId = getIntent().getStringExtra("confrid");

    loadList(ctId, type);
  }

  private void loadList(String ctId, String type) {
    params = getUserJson();
    try {
      params.put("ctid", ctId);
      params.put("type", type);
      params.put("confrid", confrId);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      // Runs even if a put failed and asks for the first page.
      presenter.loadSignatures(params, SignatureListPresenter.LOAD_FIRST);
    }
  }

  @Override
  public void onError2(String msg) {
    showMessage(msg);
  }

  @Override
  public void onFinish() {
    hideProgress();
  }

  /**
   * Ignores msg and shows a fixed no-data notice while hiding rootLayout, the same as the empty
   * branch of showInitiators.
   */
  @Override
  public void onTextReady(String msg) {
    View noticeLayout = binding.getRoot().findViewById(R.id.without_data);
    TextView textNotice = (TextView) noticeLayout.findViewById(R.id.tv_msg);
    noticeLayout.setVisibility(View.VISIBLE);
    binding.rootLayout.setVisibility(View.GONE);
    textNotice.setText("没有数据");
  }

  @Override
  public void showInitiators(List<SignatureInitiatorPojo> initiatorPojos) {
    // A non-empty first result creates the adapter; showSignatures and showMoreSignatures later
    // call into it, so they rely on this branch having run.
    if (initiatorPojos.size() > 0) {
      List<SignatureInitiatorPojo> pinyinInitiators = preparePinyinList(initiatorPojos);
      adapter = new SignatureInitiatorAdapter(this, pinyinInitiators);
      binding.recyclerView.setAdapter(adapter);
      binding.sideBar.setTextView(binding.dialogText);
      binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String s) {
          // Only the first character of the touched letter is looked up; -1 means no entry has
          // that initial, and the list does not move.
          int position = adapter.findPinYinPosition(s.charAt(0));
          if (position != -1) {
            binding.recyclerView.scrollToPosition(position);
          }
        }
      });
    } else {
      View noticeLayout = binding.getRoot().findViewById(R.id.without_data);
      TextView textNotice = (TextView) noticeLayout.findViewById(R.id.tv_msg);
      noticeLayout.setVisibility(View.VISIBLE);
      binding.rootLayout.setVisibility(View.GONE);
      textNotice.setText("没有数据");
    }

  }

  // STATE_DATA delivers data, STATE_STARTED starts the indicator, STATE_FAILED and STATE_EMPTY stop it
  @Override
  public void showSignatures(int loadState, List<SignatureInitiatorPojo> initiatorPojos) {
    switch (loadState) {
      case SignatureListPresenter.STATE_DATA:
        binding.recyclerView.setRefreshState(false);
        // A refresh rebuilds the list: the new batch is sorted and replaces all adapter contents.
        List<SignatureInitiatorPojo> preparedList = preparePinyinList(initiatorPojos);
        adapter.replaceAll(preparedList);
        break;
      case SignatureListPresenter.STATE_FAILED:
        binding.recyclerView.setRefreshState(false);

        break;
      case SignatureListPresenter.STATE_EMPTY:
        binding.recyclerView.setRefreshState(false);
        break;
      case SignatureListPresenter.STATE_STARTED:
        binding.recyclerView.setRefreshState(true);
        break;
      default:
        break;
    }
  }

  @Override
  public void showMoreSignatures(int loadState, List<SignatureInitiatorPojo> initiatorPojos) {
    switch (loadState) {
      case SignatureListPresenter.STATE_DATA:
        binding.recyclerView.setLoadMoreState(false);
        // Each page is sorted on its own and then appended, so the order holds within a page; for
        // example, a later page starting with "A" follows an earlier page ending with "Z".
        List<SignatureInitiatorPojo> preparedList = preparePinyinList(initiatorPojos);

        adapter.appendAll(preparedList);
        break;
      case SignatureListPresenter.STATE_FAILED:
        binding.recyclerView.setLoadMoreState(false);

        break;
      case SignatureListPresenter.STATE_EMPTY:
        binding.recyclerView.setLoadMoreState(false);

        break;
      case SignatureListPresenter.STATE_STARTED:
        binding.recyclerView.setLoadMoreState(true);

        break;
      default:
        break;
    }
  }

  /**
   * Changes the given records in place and returns them in a new sorted list. An empty name gets
   * initial "#" and no pinyin. Otherwise, if toPinyin returns "zhangsan", the pinyin is stored and
   * the initial is "Z"; a first character outside A to Z, such as a digit, becomes "#".
   */
  private List<SignatureInitiatorPojo> preparePinyinList(List<SignatureInitiatorPojo> dataList) {
    List<SignatureInitiatorPojo> pinyinList = new ArrayList<>();

    for (int i = 0; i < dataList.size(); i++) {
      SignatureInitiatorPojo record = dataList.get(i);
      String name = record.getRealname();
      if (TextUtils.isEmpty(name)) {
        record.setFirstPinYin("#");
      } else {
        String pinyin = PinyinUtils.toPinyin(name);
        // Upper-casing first means a lower-case pinyin start still passes the A to Z check.
        String firstLetter = pinyin.substring(0, 1).toUpperCase();
        record.setPinYin(pinyin);
        if (firstLetter.matches("[A-Z]")) {
          record.setFirstPinYin(firstLetter);
        } else {
          record.setFirstPinYin("#");
        }
      }

      pinyinList.add(record);
    }

    Collections.sort(pinyinList, new PinyinComparator());
    return pinyinList;
  }

  @Override
  public void onRefresh() {
    // Same parameters as the first load, with only the load mode changed.
    presenter.loadSignatures(params, SignatureListPresenter.LOAD_REFRESH);
  }

  @Override
  public void onLoadMore() {
    presenter.loadSignatures(params, SignatureListPresenter.LOAD_MORE);
  }

  /**
   * Raw Comparator that casts its arguments. Records with a letter initial sort before "#"
   * records, letter records are ordered by their full pinyin with String.compareTo, and two "#"
   * records compare equal, so Collections.sort keeps their arrival order.
   */
  public static class PinyinComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
      return compareItems((SignatureInitiatorPojo) o1, (SignatureInitiatorPojo) o2);
    }

    public int compareItems(SignatureInitiatorPojo item1, SignatureInitiatorPojo item2) {
      return compareByInitial(item1, item2);
    }

    private int compareByInitial(SignatureInitiatorPojo item1, SignatureInitiatorPojo item2) {
      // preparePinyinList gives every record a one-character initial, so charAt(0) always has a
      // character to read for prepared records.
      char firstLetter1 = item1.getFirstPinYin().toUpperCase().charAt(0);
      char firstLetter2 = item2.getFirstPinYin().toUpperCase().charAt(0);
      if (firstLetter1 >= 'A' && firstLetter1 <= 'Z') {
        if (firstLetter2 >= 'A' && firstLetter2 <= 'Z') {
          // Reached only when both initials are letters, so both records had their pinyin set.
          return item1.getPinYin().compareTo(item2.getPinYin());
        } else {
          // item2的排在item1的后面
          return -1;
        }
      } else {
        // Entries without a letter initial all go to the end
        return firstLetter2 >= 'A' && firstLetter2 <= 'Z' ? 1 : 0;
      }
    }
  }
}
