/*
 * Shows either an owners' congress notice or a vote-right publicity notice, depending on the
 * intent extra type, and may need two requests to do so. For type 0 or 1, the congress id from the
 * intent goes straight to requestNotice. For type 2, the intent value is first sent as noticeid to
 * an id-lookup request. When that reply arrives, onDataLoaded sees loadStep 1, stores the returned
 * confrid as congressId and then calls requestNotice. Every request here reads the static
 * AdviceDetailFragment.requestParams map, which onCreate resets.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CongressidPojo;
import cn.obvonix.android.civilizedcommunity.Entity.OwnerMeetConferencePojo;
import cn.obvonix.android.civilizedcommunity.Entity.TicketsDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightTaskContract;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.DocumentPreview;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityOwnerMeetConferenceBinding;

import java.util.HashMap;
import java.util.Map;

public class OwnerMeetNoticeFragment extends RightTaskContract.Presenter<Object, ContentActivityOwnerMeetConferenceBinding> {

    @Override
    protected View getContentView() {
        return data.scrollView;
    }
    /**
     * Starts as the intent value. For type 2 it is replaced by the looked-up id, which
     * requestNotice and onAddClicked then use.
     */
    private String congressId;
    private int meetType;
    @Override
    public void onDataLoaded(Object notice) {
        // loadStep 1 means this response is the id lookup. requestNotice sets loadStep to 2 before
        // the next response, so that response takes the display branch.
        if (loadStep == 1){
            congressId = ((CongressidPojo) notice).confrid;
            requestNotice();
        } else {

            // Type 0 responses are OwnerMeetConferencePojo; every other type is
            // TicketsDetailsPojo, matching the class chosen in requestNotice. The two classes
            // spell the contact field differently (contactName and contactname).
            if (meetType==0){
                OwnerMeetConferencePojo ownerMeetConferencePojo= (OwnerMeetConferencePojo) notice;
                data.communityNameText.setText(ownerMeetConferencePojo.communityName);
                data.idText.setText(ownerMeetConferencePojo.noticeid);
                // The period reads as the formatted start time, " 至 " ("to"), then the formatted
                // end time.
                data.timeText.setText(DateUtils2.formatDate(ownerMeetConferencePojo.starttime)+" 至 "+
                        DateUtils2.formatDate(ownerMeetConferencePojo.endtime));
                data.nameSetting.setSubtitle(ownerMeetConferencePojo.contactName);
                data.phoneSetting.setSubtitle(ownerMeetConferencePojo.contacttel);
                data.contentText.setText(ownerMeetConferencePojo.content);
                data.ownerTitleText.setText(ownerMeetConferencePojo.title);
            } else {
                TicketsDetailsPojo ticketsDetails= (TicketsDetailsPojo) notice;
                data.communityNameText.setText(ticketsDetails.communityName);
                data.idText.setText(ticketsDetails.noticeid);
                data.timeText.setText(DateUtils2.formatDate(ticketsDetails.starttime)+" 至 "+
                        DateUtils2.formatDate(ticketsDetails.endtime));
                data.nameSetting.setSubtitle(ticketsDetails.contactname);
                data.phoneSetting.setSubtitle(ticketsDetails.contacttel);
                data.contentText.setText(ticketsDetails.content);
                data.ownerTitleText.setText(ticketsDetails.title);
            }
            // Only congress notices carry attachments. The list and its label are made visible
            // only when result has at least one entry, but the adapter is set in every case.
            // conference is final so that the adapter's methods can read it.
            if (meetType == 0){
                final OwnerMeetConferencePojo conference = (OwnerMeetConferencePojo) notice;
                if (conference.result != null&& conference.result.size() > 0) {
                    data.recyclerView.setVisibility(View.VISIBLE);
                    data.attachmentText.setVisibility(View.VISIBLE);
                }
                data.recyclerView.setAdapter(new BaseRecyclerAdapter(context,conference.result) {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new NoticeFileHolder(inflater.inflate(R.layout.item_file_notice,parent,false));
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        NoticeFileHolder fileHolder = (NoticeFileHolder) holder;
                        // Each row shows the file name, the size as received and the formatted
                        // date. Tapping the row previews the file from its URL through
                        // DocumentPreview.
                        final OwnerMeetConferencePojo.Result result = conference.result.get(position);
                        fileHolder.titleView.setText(result.filename);
                        fileHolder.sizeView.setText(result.filesize);
                        fileHolder.timeView.setText(DateUtils2.formatDate(result.date));
                        fileHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DocumentPreview.previewDocument(activity,result.fileurl,result.filename);
                            }
                        });
                    }
                });
                data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            }

        }

    }

    @Override
    public void onMapResult(final Map map) {
        super.onMapResult(map);
        // Only type 2 needs the lookup. Here map is the same object as the static map, because
        // onCreate passes it in, so the noticeid put into the field is also what getRawParams
        // sends. loadStep is set to 1 before the callback so that onDataLoaded takes its first
        // branch. Example: with extra "N", {noticeid: N} goes to the lookup. A reply with confrid
        // "C" then leads to {noticeid: N, congressid: C} being sent to the ticket notice request.
        if (meetType==2){
            AdviceDetailFragment.requestParams.put("noticeid",congressId);
            setLoadType(1);
            loadStep = 1;
            setCallback(new BaseRequest() {
                @Override
                public String getUrl() {
                    return "https://api.community.example/api/app/Conference/GetCongressId";
                }

                @Override
                public Class getResponseClass() {
                    return CongressidPojo.class;
                }

                @Override
                public int getRequestId() {
                    return 79;
                }

                @Override
                public Object getRawParams() {
                    return map;
                }

                @Override
                public int getPriority() {
                    return 10;
                }
            });
        } else {
            requestNotice();
        }
    }

    /**
     * Both paths end here. The URL, response class and request id all depend on meetType: 0
     * selects the congress notice, and any other value selects the ticket notice. getRawParams
     * reads the static field each time it is called, so replacing that map later changes what is
     * sent.
     */
    private void requestNotice() {
        setLoadType(0);
        loadStep = 2;
        AdviceDetailFragment.requestParams.put("congressid",congressId);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return meetType == 0 ? "https://api.community.example/api/app/congress/CongressNotice"
                        :"https://api.community.example/api/app/VoteRight/TicketNotice";
            }

            @Override
            public Class getResponseClass() {
                return meetType == 0 ? OwnerMeetConferencePojo.class
                        : TicketsDetailsPojo.class;
            }

            @Override
            public int getRequestId() {
                return meetType == 0 ?  44 : 78;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return AdviceDetailFragment.requestParams;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        congressId = activity.getIntent().getStringExtra("CONGRESSID");
        meetType = activity.getIntent().getIntExtra("type",0);
        ToolbarUtils.initToolbar(data.toolbar,activity);
        data.nameSetting.hideArrow();
        data.phoneSetting.hideArrow();
        // Types 1 and 2 change the title to "vote-right publicity notice" and show the submit
        // text.
        if (meetType==1||meetType==2){
            data.titleText.setText("票权公示公告");
            data.submitText.setVisibility(View.VISIBLE);
        }
        // A new map is created before the first request, so keys left by other screens, such as
        // the paging values set by ConferenceTypeFragment, are not sent.
        AdviceDetailFragment.requestParams = new HashMap<>();
        // Sets this presenter as the layout's data-binding variable presenter.
        data.setVariable(BR.presenter,this);
        onMapResult(AdviceDetailFragment.requestParams);
    }
    /**
     * Holds 1 while the id lookup is pending and 2 once the notice request is installed. Only
     * onDataLoaded reads it.
     */
    private int loadStep;
    // meetType 为 0 时是业主大会公告，为 1 或 2 时是票权公示公告
    @Override
    public String getEmptyText() {
        return meetType==0? "业主大会公告暂未发出":"票权公示公告暂未发出";
    }

    /**
     * Finds the four row views once per holder, so binding a row only sets text and the click
     * listener.
     */
    class NoticeFileHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        TextView sizeView;
        TextView timeView;
        RelativeLayout itemLayout;
        public NoticeFileHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            sizeView = (TextView) itemView.findViewById(R.id.tv_size);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_body);
        }
    }

    /**
     * Opens the meeting details for the current congressId. For type 2, this is the resolved id
     * only after the lookup has returned.
     */
    public void onAddClicked() {
        ActivityNavigator.openMeetDetails(activity,congressId);
    }

    @Override
    public void onLoadFailedCode(int code) {
        super.onLoadFailedCode(code);
        // A failure with a code hides the submit text, so no submit action is offered for a notice
        // that failed to load.
        data.submitText.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(int type, String message) {
        super.onLoadFailed(type, message);
        // pageManager is checked for null, so the empty view is shown only when a page manager
        // exists.
        if (pageManager!=null)
            pageManager.showEmptyView();
    }
}
