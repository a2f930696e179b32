/*
 * Loads a preparatory notice for a community, shows its fields, then publishes the notice's state
 * to other components over EventBus. onCreate reads TYPE and cmntyId from the fragment arguments,
 * builds the parameter map and passes it to onMapResult, which registers the request. When data
 * arrives, onDataLoaded fills the views, decides whether the notice period has ended, and posts a
 * NoticeStatusHolder and a ShareContentEvent.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.PreparatoryNoticePojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.NoticeListContract;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.NoticeViewBinding;
import cn.obvonix.android.civilizedcommunity.event.ShareContentEvent;
import cn.obvonix.android.civilizedcommunity.event.NoticeStatusHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class PreparatoryNoticeFragment extends NoticeListContract.NoticeListPresenter<PreparatoryNoticePojo, NoticeViewBinding> {
    /**
     * Set to 1 while the notice period is still open and 2 once it has ended; it stays 0 until
     * data has loaded.
     */
    private int status;
    private int type;
    private String cmntyId,noticeId;
    @Override
    protected View getContentView() {
        return data.llContent;
    }

    @Override
    public void onDataLoaded(PreparatoryNoticePojo pojo) {
        data.dtId.setText(pojo.noticeid);
        data.dtTitle.setText(pojo.ctitle);
        data.dtCmntyName.setText(pojo.ctname);
        data.dtCount.setText(DateUtils2.formatDate(pojo.linestart)+" 至 "+DateUtils2.formatDate(pojo.lienend));
        data.dtPeople.setText(pojo.contact);
        data.dtPhone.setText(pojo.phone);
        data.tvState.setText(pojo.content);

        // lienend is parsed as milliseconds and compared with now().getTime(); a value that is not
        // a number throws NumberFormatException. For example, an end of 1000 and a current time of
        // 2000 give status 2 and show the icon.
        if (DateUtils2.now().getTime() > Long.parseLong(pojo.lienend)){
            status = 2;
            data.ivIcon.setVisibility(View.VISIBLE);
        }else{
            status = 1;
            data.ivIcon.setVisibility(View.GONE);
        }
        EventBus.getDefault().post(new NoticeStatusHolder(status,pojo.ischeck,pojo.confrid,pojo.issign));
        // The share event carries the inherited requestId and the TYPE argument along with the
        // community name and the notice content.
        EventBus.getDefault().post(new ShareContentEvent(requestId,pojo.ctname,pojo.content,type));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        type = callback.getArguments().getInt("TYPE");
        callback.getArguments().getString("noticeid");
        cmntyId = callback.getArguments().getString("cmntyId");
        callback.getArguments().getString("confrid");

        Map<String, String> map = buildGuidMap();
        map.put("type",String.valueOf(this.type));
        map.put("ctid", this.cmntyId);
        onMapResult(map);
    }

    public int getStatus(){
        return status;
    }

    @Override
    public void onMapResult(Map map) {
        super.onMapResult(map);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/Conference/GetRegNotice";
            }
            @Override
            public Class getResponseClass() {
                return PreparatoryNoticePojo.class;
            }
            @Override
            public Object getRawParams() {
                return map;
            }
            @Override
            public int getRequestId() {
                return 65;
            }
            @Override
            public int getPriority() {
                return 10;
            }
        });
    }
}
