/*
 * Collects the HTTP addresses and local storage paths the app uses, held as interface fields so
 * each is implicitly public static final and is read as ApiUrls.name. Most endpoint strings are
 * joined from apiHostUrl, apiPathPrefix and a Controller/Action path, so the API host is set in
 * one place, although other literals hold the same host text without being derived from it.
 * Literal-only fields are compile-time constants copied into the code that reads them, while
 * externalStorageDir and the directories built on it call Environment when ApiUrls is initialized.
 * The nested AgreementUrls and ShareUrls hold web page addresses. Several ShareUrls values embed
 * the user GUID from UserUtils, read once when ShareUrls is first initialized, and several end in
 * an empty query key that the caller fills.
 */
package cn.obvonix.android.civilizedcommunity.urls;

import android.os.Environment;

import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;

/**
 * Interface fields are implicitly public static final, so each value is fixed for the life of the
 * process. Fields built only from literals and other such fields are compile-time constants, and
 * Java copies their text into every class that reads them, so a change here reaches those classes
 * only when they are recompiled. Fields that call a method, such as externalStorageDir and the
 * directories derived from it, are instead evaluated when the interface is first initialized.
 */
public interface ApiUrls {

    /**
     * Ends in a slash, and apiPathPrefix has none at its start, so joining the two puts exactly
     * one slash between host and path. hostUrl and hostUrl2 further down hold the same text as
     * separate literals, so editing this value leaves them as they are.
     */
    String apiHostUrl = "http://api.community.example/";
    // prefix for api paths
    //api路径前缀
    String apiPathPrefix = "api/app/";
    String userInviteCodeUrl = apiHostUrl + apiPathPrefix + "UserInfo/GetUserInviteCode";
    /**
     * The Get or Post prefix on the action, as in GetUserInviteCode and PostInviteCode here, is
     * only part of the path text. The HTTP method used comes from the code that sends the request,
     * not from this constant.
     */
    String postInviteCodeUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostInviteCode";
    // 上传通讯录
    String postContactsUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostContacts";
    // 我的联系人
    String myFriendUrl = apiHostUrl + apiPathPrefix + "UserInfo/GetMyFriend";
    // 举报
    String postTipOffUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostTipOff";
    // 我的关注小区
    String myFollowCmntyUrl = apiHostUrl + apiPathPrefix + "UserInfo/GetMyFollowCmnty";
    // 通过下级用户id获取商户信息
    String cInfoByBUserIdUrl = apiHostUrl + apiPathPrefix + "ComntyInfo/GetCInfoByBUserID";
    // 添加/删除好友
    String postFriendUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostFriend";
    // 获取我的二维码
    String postUserInfoUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostUserInfo";
    // 二维码扫描
    String userIdcodeUrl = apiHostUrl + apiPathPrefix + "UserInfo/UserIdcode";
    // 上传通讯录
    String postUserContactsUrl = apiHostUrl + "/api/UserInfo/PostUserContacts";
    // 经济户快速认证提交审核
    String postRapidlyAuthUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostRapidlyAuth";
    // 快速认证提交审核
    String postFastAuthUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostFastAuth";
    // 快速认证后台回访接口
    String confirmFastAuthUrl = apiHostUrl + apiPathPrefix + "UserInfo/ConfirmFastAuth";
    // 所有地区标签
    String tagAllUrl = apiHostUrl + apiPathPrefix + "Group/GetTagAll";
    // 创建群组
    String postGroupUrl = apiHostUrl + apiPathPrefix + "Group/PostGroup";
    // 设置群组打开状态
    String postOpenStatusUrl = apiHostUrl + apiPathPrefix + "Group/PostOpenStatus";
    // 邀请用户入群
    String postInviteUrl = apiHostUrl + apiPathPrefix + "Group/PostInvite";
    // 申请踢人出群
    String postKickUrl = apiHostUrl + apiPathPrefix + "Group/PostKick";
    // 群组广告审核
    String postGroupAdsUrl = apiHostUrl + apiPathPrefix + "Group/PostGroupAds";
    // 发布群公告
    String postNoticeUrl = apiHostUrl + apiPathPrefix + "Group/PostNotice";
    // 获取群组公告
    String getNoticeUrl = apiHostUrl + apiPathPrefix + "Group/GetNotice";
    // 设置顶置，取消顶置
    String postOverHeadUrl = apiHostUrl + apiPathPrefix + "Group/PostOverHead";
    // 获取群组信息
    String groupInfoUrl = apiHostUrl + apiPathPrefix + "Group/GetGroupInfo";
    // 获取群组成员
    String groupMemberUrl = apiHostUrl + apiPathPrefix + "Group/GetGroupMember";
    // 退出群组
    String postExitGroupUrl = apiHostUrl + apiPathPrefix + "Group/PostExitGroup";
    /**
     * Points at an external document viewer rather than at apiHostUrl, and ends with the empty
     * src= key, so callers append the address of the document to display. If that address carries
     * its own ? or & characters, it has to be percent-encoded first, or they would be read as part
     * of this outer query.
     */
    String officeViewUrl = "https://view.officeapps.live.com/op/view.aspx?src=";
    /**
     * The action name GetComment also appears under other controllers, and comment endpoints are
     * spread over ComntyInfo, PreCmeet, Cmeet, Suggest, Circle and Commercial. The controller
     * segment decides which server route a request reaches.
     */
    String commentUrl = apiHostUrl + apiPathPrefix + "ComntyInfo/GetComment";
    //商户动态
    String cmntyBusUrl = apiHostUrl + apiPathPrefix + "ComntyInfo/GetCmntyBus";
    //随申邻评
    String putCommentToBusUrl = apiHostUrl + apiPathPrefix + "ComntyInfo/PutCommentToBus";
    //商户动态
    String putCmntyLifeUrl = apiHostUrl + apiPathPrefix + "ComntyInfo/PutCmntyLife";
    //投放广告
    String dropAdvertUrl = apiHostUrl + apiPathPrefix + "Advert/PostDropAdvert";
    //门口三分钟
    String cmntyAdvertUrl = apiHostUrl + apiPathPrefix + "ComntyInfo/GetCmntyAdvert";
    //获取用户所有小区、业委会、街道信息
    String cmntyInfoUrl = apiHostUrl + apiPathPrefix + "Index/GetCmntyInfo";
    //获取用户附近关注的小区
    String nearCmntyInfoUrl = apiHostUrl + apiPathPrefix + "Index/GetNearCmntyInfo";
    //搜索社区
    String searchCmntyUrl = apiHostUrl + apiPathPrefix + "Index/GetSearchCmnty";
    //设置或取消首页
    String setHomeUrl = apiHostUrl + apiPathPrefix + "CommunityV2/PostSetHome";
    //搜索某个地区的社区
    String searchCommunityUrl = apiHostUrl + apiPathPrefix + "CommunityV2/GetSearchCommunity";
    /**
     * Like its Index neighbours, this gives only the path; any community id or follow flag has to
     * travel in the request the caller builds, because the string carries no query.
     */
    String followCmntyUrl = apiHostUrl + apiPathPrefix + "Index/PostFollowCmnty";
    String usersGroupUrl = apiHostUrl + apiPathPrefix + "Index/PutUsersGroup";
    //切换身份
    String changeIdentyUrl = apiHostUrl + apiPathPrefix + "Index/PostChangeIdenty";
    //积分宝首页
    String myjobHomeUrl = apiHostUrl + apiPathPrefix + "CmteeJob/GetMyjobHome";
    //接受的提案列表
    String recvAdceUrl = apiHostUrl + apiPathPrefix + "CmteeJob/GetRecvAdce";
    //提案详情
    String adceInfoUrl = apiHostUrl + apiPathPrefix + "CmteeJob/GetAdceInfo";
    //接受的事例列表
    String recvResotUrl = apiHostUrl + apiPathPrefix + "CmteeJob/GetRecvResot";
    //事例详情
    String resotInfoUrl = apiHostUrl + apiPathPrefix + "CmteeJob/GetResotInfo";
    /**
     * Opens the PreCmeet controller group. Its declarationUrl is PreCmeet/GetDeclaration, which is
     * a different path from conferenceDeclarationUrl (Conference/GetDeclaration) further down,
     * although the two share an action name.
     */
    String putCmeetInfoUrl = apiHostUrl + apiPathPrefix + "PreCmeet/PutCmeetInfo";
    // 筹备会首页
    String cmteeUrl = apiHostUrl + apiPathPrefix + "PreCmeet/GetCmtee";
    // 向上反馈
    String cmteeUpUrl = apiHostUrl + apiPathPrefix + "PreCmeet/GetCmteeUp";
    // 评论
    String putCmteeCommentUrl = apiHostUrl + apiPathPrefix + "PreCmeet/PutCmteeComment";
    // 模板
    String templetUrl = apiHostUrl + apiPathPrefix + "PreCmeet/GetTemplet";
    // 提交申报
    String putDeclarationUrl = apiHostUrl + apiPathPrefix + "PreCmeet/PutDeclaration";
    // 取回申报
    String declarationUrl = apiHostUrl + apiPathPrefix + "PreCmeet/GetDeclaration";
    // 群聊消息
    String groupMsgUrl = apiHostUrl + apiPathPrefix + "Group/GetGroupMsg";
    // 设置免打扰
    String postGroupInfoUrl = apiHostUrl + apiPathPrefix + "Group/PostGroupInfo";
    String msgCountUrl = apiHostUrl + apiPathPrefix + "Group/PostMsgCount";
    // 获取我的群组
    String myGroupUrl = apiHostUrl + apiPathPrefix + "Group/GetMyGroup";
    // 加入群组
    String joinGroupUrl = apiHostUrl + apiPathPrefix + "Group/PostJoinGroup";
    //获取小区简介
    String cmntyIntroduceUrl = apiHostUrl + apiPathPrefix + "Index/GetCmntyIntroduce";
    //小区信息
    String cmteeInfoUrl = apiHostUrl + apiPathPrefix + "ComntyInfo/GetCMTEInfo";
    String nowIdentyUrl = apiHostUrl + apiPathPrefix + "Index/GetNowIdenty";
    //积分详情
    String purseInfoUrl = apiHostUrl + apiPathPrefix + "Wallet/GetPurseInfo";
    //交易记录
    String busLogUrl = apiHostUrl + apiPathPrefix + "Wallet/GetBusLog";
    //我的广告
    String incomeByAdUrl = apiHostUrl + apiPathPrefix + "Wallet/GetIncomeByAD";
    //广告纳费记录
    String adListUrl = apiHostUrl + apiPathPrefix + "Wallet/GetADList";
    //商户动态
    String cnmtyBusListUrl = apiHostUrl + apiPathPrefix + "Wallet/GetCnmtyBusList";
    //验证码获取
    String verifyCodeUrl = apiHostUrl + apiPathPrefix + "Wallet/GetVerifyCode";
    //支付密码校验
    String checkCodeUrl = apiHostUrl + apiPathPrefix + "Wallet/PostCheckCode";
    //余额提现
    String cashUrl = apiHostUrl + apiPathPrefix + "Wallet/PostCash";
    // 投放广告
    String postAdvertUrl = apiHostUrl + apiPathPrefix + "Advert/PostAdvert";
    // 修改广告
    String putAdvertUrl = apiHostUrl + apiPathPrefix + "Advert/PutAdvert";
    // 获取广告类型
    String advertTypeUrl = apiHostUrl + apiPathPrefix + "Advert/GetAdvertType";
    // 广告类型价格
    String advertPriceUrl = apiHostUrl + apiPathPrefix + "Advert/GetAdvertPrice";
    // 我的广告
    String myAdvertUrl = apiHostUrl + apiPathPrefix + "Advert/GetMyAdvert";
    // 广告推荐
    String pushAdvertUrl = apiHostUrl + apiPathPrefix + "Advert/PostPushAdvert";
    // 商户动态
    String cmntyLifeUrl = apiHostUrl + apiPathPrefix + "ComntyInfo/GetCmntyLife";
    //商户动态评论列表
    String cmntyActivityUrl = apiHostUrl + apiPathPrefix + "ComntyInfo/GetCmntyActivity";
    //随邻评
    String cmntyMsgUrl = apiHostUrl + apiPathPrefix + "ComntyInfo/GetCmntyMsg";
    // 发布评论
    String putCommentUrl = apiHostUrl + apiPathPrefix + "ComntyInfo/PutComment";
    /**
     * Starts a run of four Cadate endpoints: GetPolitics, GetCandidatenotice, GetCandidateDetails
     * and PostCadate. candidateUrl and putCandidateUrl further down use the Conference controller
     * instead, so candidate data is reached through two controllers.
     */
    String politicsUrl = apiHostUrl + apiPathPrefix + "Cadate/GetPolitics";
    //候选人公告
    String candidateNoticeUrl = apiHostUrl + apiPathPrefix + "Cadate/GetCandidatenotice";
    //候选人公告详情
    String candidateDetailsUrl = apiHostUrl + apiPathPrefix + "Cadate/GetCandidateDetails";
    //发布候选人
    String postCadateUrl = apiHostUrl + apiPathPrefix + "Cadate/PostCadate";
    //接收的事务
    String recvUrl = apiHostUrl + apiPathPrefix + "CmteeJob/GetRecv";
    /**
     * voteDetailUrl and putVoteDetailUrl share the Cmeet VoteDetail stem with Get and Put
     * prefixes. congressVoteDetailUrl further down targets congress/VoteDetail, which is a
     * separate path.
     */
    String voteDetailUrl = apiHostUrl + apiPathPrefix + "Cmeet/GetVoteDetail";
    String putVoteDetailUrl = apiHostUrl + apiPathPrefix + "Cmeet/PutVoteDetail";
    //大会
    String obtainTicketUrl = apiHostUrl + apiPathPrefix + "Cmeet/GetObtainTicket";
    //大会
    String printRecordUrl = apiHostUrl + apiPathPrefix + "Cmeet/GetPrintRecord";
    //推送，注册
    String postBindingUrl = apiHostUrl + apiPathPrefix + "Push/PostBinding";
    /**
     * Index/GetCmnty differs from cmntyInfoUrl (Index/GetCmntyInfo), cmntyStatusUrl and
     * cmntyDetailUrl only in the suffix after GetCmnty, so choose among them by the full path and
     * not by a prefix match.
     */
    String cmntyUrl = apiHostUrl + apiPathPrefix + "Index/GetCmnty";
    String identStatusUrl = apiHostUrl + apiPathPrefix + "UserInfo/GetIdentStatus";
    //筹备提交筹委会时，分享的url
    String postPreCmteePublicUrl = apiHostUrl + apiPathPrefix + "PreCmeet/PostPreCmteePublic";
    //实名认证通过、或者驳回后，点击确定后调用的方法
    String postProcessUrl = apiHostUrl + apiPathPrefix + "userinfo/PostProcess";
    //分享
    String postShareUrl = apiHostUrl + apiPathPrefix + "Index/PostShare";
    //消息列表
    String msgListUrl = apiHostUrl + apiPathPrefix + "Index/GetMsgList";
    /**
     * Holds the same string as preWorkDetails2Url further down. The two are independent constants,
     * so editing one leaves callers of the other on the old path.
     */
    String preWorkDetailsUrl = apiHostUrl + apiPathPrefix + "Conference/GetPreWorkDetails";
    //签到
    String conferenceSignOwnerUrl = apiHostUrl + apiPathPrefix + "Conference/GetSignOwner";
    /**
     * Uses the same action name as conferenceSignOwnerUrl just above, but under CongressV2 instead
     * of Conference, so the two requests reach different controllers.
     */
    String congressSignOwnerUrl = apiHostUrl + apiPathPrefix + "CongressV2/GetSignOwner";
    /**
     * Index/GetCmntyStatus. communityCmntyStatusUrl and communityV2CmntyStatusUrl further down
     * call GetCmntyStatus under the community and communityV2 controllers, which makes three
     * distinct paths with one action name.
     */
    String cmntyStatusUrl = apiHostUrl + apiPathPrefix + "Index/GetCmntyStatus";
    String cmntyDetailUrl = apiHostUrl + apiPathPrefix + "Index/GetCmntyDetail";
    // 选举结果
    String voteResultUrl = apiHostUrl + apiPathPrefix + "Conference/GetVoteResult";
    //选举结果-发布
    String putVoteResultUrl = apiHostUrl + apiPathPrefix + "Conference/PutVoteResult";
    String ticketsUrl = apiHostUrl + apiPathPrefix + "Conference/GetTickets";
    //通知
    String noticeInfoUrl = apiHostUrl + apiPathPrefix + "Conference/GetNoticeInfo";
    /**
     * CommunityV2/GetCommunityNotices is separate from noticeInfoUrl (Conference/GetNoticeInfo)
     * just above and from cmntyNotifyUrl (Notify/GetCmntyNotify) further down.
     */
    String communityNoticesUrl = apiHostUrl + apiPathPrefix + "CommunityV2/GetCommunityNotices";
    //上传签单
    String putSignInfoUrl = apiHostUrl + apiPathPrefix + "PreCmeet/PutSignInfo";
    //下载记录
    String downRecordUrl = apiHostUrl + apiPathPrefix + "PreCmeet/GetDownRecord";
    //文件下载
    String putDownFileUrl = apiHostUrl + apiPathPrefix + "PreCmeet/PutDownFile";
    //配置列表
    String matterUrl = apiHostUrl + apiPathPrefix + "PreCmeet/GetMatter";
    //筹委会
    String putPreCmteeUrl = apiHostUrl + apiPathPrefix + "PreCmeet/PutPreCmtee";
    //筹委会成员查询
    String preCmteeUrl = apiHostUrl + apiPathPrefix + "PreCmeet/GetPreCmtee";
    //筹委会成员查询
    String preCmteeDetailsUrl = apiHostUrl + apiPathPrefix + "PreCmeet/GetPreCmteeDetails";
    //我的首页
    String myHomeUrl = apiHostUrl + apiPathPrefix + "Cmeet/GetMyHome";
    //已读
    String postReadUrl = apiHostUrl + apiPathPrefix + "Index/PostRead";
    String postReCallUrl = apiHostUrl + apiPathPrefix + "Index/PostReCall";
    /**
     * Its string is equal to regNoticeConferenceUrl further down. Both are defined separately, so
     * a change to one is not picked up through the other.
     */
    String regNoticeUrl = apiHostUrl + apiPathPrefix + "Conference/GetRegNotice";
    String candidateUrl = apiHostUrl + apiPathPrefix + "Conference/GetCandidate";
    //签到
    String postSignUrl = apiHostUrl + apiPathPrefix + "Conference/PostSign";
    //公示
    String publicityUrl = apiHostUrl + apiPathPrefix + "Conference/GetPublicity";
    //点赞
    String postSupportUrl = apiHostUrl + apiPathPrefix + "Conference/PostSupport";
    //大会事项列表
    String itemListUrl = apiHostUrl + apiPathPrefix + "Cmeet/GetItemList";
    //大会分类表
    String confrTypeUrl = apiHostUrl + apiPathPrefix + "Cmeet/GetConfrType";
    //大会信息
    String confrInfoUrl = apiHostUrl + apiPathPrefix + "Cmeet/GetConfrInfo";
    //保存大会
    String postSaveConfrUrl = apiHostUrl + apiPathPrefix + "Cmeet/PostSaveConfr";
    //投票
    String postSaveSignatureUrl = apiHostUrl + apiPathPrefix + "Cmeet/PostSaveSignature";
    //代领提案列表
    String myRecvAdceUrl = apiHostUrl + apiPathPrefix + "Cmeet/GetMyRecvAdce";
    //提案接收人地址簿
    String myRecvNumberUrl = apiHostUrl + apiPathPrefix + "Cmeet/GetMyRecvNumber";
    //发布提案
    String postAdviceUrl = apiHostUrl + apiPathPrefix + "Cmeet/PostAdvice";
    /**
     * Its string is equal to adceInfoUrl (CmteeJob/GetAdceInfo) near the top. The two are separate
     * literals with the same result.
     */
    String cmteeAdceInfoUrl = apiHostUrl + apiPathPrefix + "CmteeJob/GetAdceInfo";
    /**
     * Cmeet/PutComments, in the plural, differs from putCommentUrl (ComntyInfo/PutComment) and
     * putCmteeCommentUrl (PreCmeet/PutCmteeComment).
     */
    String putCommentsUrl = apiHostUrl + apiPathPrefix + "Cmeet/PutComments";
    String firstConfrInfoUrl = apiHostUrl + apiPathPrefix + "FirstConfr/GetFirstConfrInfo";
    /**
     * The controller segment is the lower-case congress, as in several fields below, while
     * CongressV2 fields use a capital and a different controller. Each path is sent in exactly the
     * case written here.
     */
    String myVoteResultUrl = apiHostUrl + apiPathPrefix + "congress/MyVoteResult";
    String communityCmntyStatusUrl = apiHostUrl + apiPathPrefix + "community/GetCmntyStatus";
    String communityV2CmntyStatusUrl = apiHostUrl + apiPathPrefix + "communityV2/GetCmntyStatus";
    /**
     * GetCmntyCurrentStatus is a different action from GetCmntyStatus on the line above, although
     * both are under the same lower-case community controller.
     */
    String cmntyCurrentStatusUrl = apiHostUrl + apiPathPrefix + "community/GetCmntyCurrentStatus";
    //注册列表
    String regListUrl = apiHostUrl + apiPathPrefix + "Conference/GetRegList";
    /**
     * Its string is equal to postSupportUrl above. Both constants exist independently, so each
     * must be edited separately.
     */
    String postSupportConferenceUrl = apiHostUrl + apiPathPrefix + "Conference/PostSupport";
    /**
     * Its string is equal to regNoticeUrl above. It is defined separately, so the two must be kept
     * in step by hand.
     */
    String regNoticeConferenceUrl = apiHostUrl + apiPathPrefix + "Conference/GetRegNotice";
    String postStreetOfficeUrl = apiHostUrl + apiPathPrefix + "Conference/PostStreetOffice";
    String postPotionPersonUrl = apiHostUrl + apiPathPrefix + "Conference/PostPotionPerson";
    /**
     * Its string is equal to postSignUrl above. It is a separate constant with identical text.
     */
    String postSignConferenceUrl = apiHostUrl + apiPathPrefix + "Conference/PostSign";
    //大会宣言
    String conferenceDeclarationUrl = apiHostUrl + apiPathPrefix + "Conference/GetDeclaration";
    //注册信息
    String regInfoUrl = apiHostUrl + apiPathPrefix + "Conference/GetRegInfo";
    //注册信息提交
    String postRegisterUrl = apiHostUrl + apiPathPrefix + "Conference/PostRegister";
    //编辑候选人和职责
    String putCandidateUrl = apiHostUrl + apiPathPrefix + "Conference/PutCandidate";
    //业主大会审核后查看文件
    String preWorkFilesUrl = apiHostUrl + apiPathPrefix + "Conference/GetPreWorkFiles";
    //业主大会审核后查看委员名单
    String preMemberStrUrl = apiHostUrl + apiPathPrefix + "Conference/GetPreMemberStr";
    //查看选票
    String ticketNoticeUrl = apiHostUrl + apiPathPrefix + "VoteRight/TicketNotice";
    String congressIdUrl = apiHostUrl + apiPathPrefix + "Conference/GetCongressId";
    //投票详情
    String uionDetailUrl = apiHostUrl + apiPathPrefix + "Conference/GetUionDetatil";
    //法人业主审核信息提交
    String postCompInfoUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostCOMPInfo";
    //业主认证业主信息审核
    String postAuthDwellerUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/PostAuthDweller";
    String registerRegIdUrl = apiHostUrl + apiPathPrefix + "Notify/RegisterRegId";
    //提名列表
    String uionUserUrl = apiHostUrl + apiPathPrefix + "Conference/GetUionUser";
    String postResponseInfoUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostResponseInfo";
    //投票情况
    String confrInfoConferenceUrl = apiHostUrl + apiPathPrefix + "Conference/GetConfrInfo";
    String cancelUserIdentyUrl = apiHostUrl + apiPathPrefix + "Index/CancelUserIdenty";
    //通知
    String cmntyNotifyUrl = apiHostUrl + apiPathPrefix + "Notify/GetCmntyNotify";
    //议程列表
    String preWorkDetails2Url = apiHostUrl + apiPathPrefix + "Conference/GetPreWorkDetails";
    //议程已读
    String postReadConferenceUrl = apiHostUrl + apiPathPrefix + "Conference/PostRead";
    //大会通知发布
    String setUpNotiesDetailsUrl = apiHostUrl + apiPathPrefix + "Conference/GetSetUpNotiesDetails";
    //意见（提议）详情（关联大会后的提议列表）
    String suggestDetailUrl = apiHostUrl + apiPathPrefix + "Suggest/GetSuggestDetail";
    //意见（提议）列表
    String suggestListUrl = apiHostUrl + apiPathPrefix + "Suggest/GetSuggestList";
    //意见(提议)评分
    String postRateUrl = apiHostUrl + apiPathPrefix + "Suggest/PostRate";
    //意见(提议)评论
    String postSuggestCommentUrl = apiHostUrl + apiPathPrefix + "Suggest/PostComment";
    //意见(提议)评论列表
    String commentListUrl = apiHostUrl + apiPathPrefix + "Suggest/GetCommentList";
    String postSuggestUrl = apiHostUrl + apiPathPrefix + "/Suggest/PostSuggest";
    /**
     * Uses the lower-case launchCongress controller, which it shares with myOwnCongressesUrl and
     * the SubmitToCommittee, SubmitCongress, GetLaunchCongress, SubmitSign and SignedList fields
     * below.
     */
    String communityCongressesUrl = apiHostUrl + apiPathPrefix + "launchCongress/CommunityCongresses";
    //我的发起（小区）业主大会，筹委会，临时筹委会
    String myOwnCongressesUrl = apiHostUrl + apiPathPrefix + "launchCongress/MyOwnCongresses";
    String congressNoticeUrl = apiHostUrl + apiPathPrefix + "congress/CongressNotice";
    //业主大会结果通知
    String resultNoticeUrl = apiHostUrl + apiPathPrefix + "congress/ResultNotice";
    /**
     * Belongs to the VoteRight controller, like ticketNoticeUrl above and myOwnTicketUrl,
     * takeTicketUrl, myTicketDetailUrl and myTicketOwnerInfoUrl below.
     */
    String ticketListUrl = apiHostUrl + apiPathPrefix + "VoteRight/TicketList";

    //业主大会文件列表
    String congressFilesUrl = apiHostUrl + apiPathPrefix + "congress/CongressFiles";
    String congressListUrl = apiHostUrl + apiPathPrefix + "congress/CongressList";
    //筹备业主大会任干部
    String submitToCommitteeUrl = apiHostUrl + apiPathPrefix + "launchCongress/SubmitToCommittee";
    //提交业主大会任干部中的项
    String submitCongressUrl = apiHostUrl + apiPathPrefix + "launchCongress/SubmitCongress";
    //小区第一次业主大会和过渡业主大会内容编辑
    String launchCongressUrl = apiHostUrl + apiPathPrefix + "launchCongress/GetLaunchCongress";
    //提交筹委会成员信息签单
    String submitSignUrl = apiHostUrl + apiPathPrefix + "launchCongress/SubmitSign";
    //被签列表
    String signedListUrl = apiHostUrl + apiPathPrefix + "launchCongress/SignedList";
    String myOwnTicketUrl = apiHostUrl + apiPathPrefix + "VoteRight/MyOwnTicket";
    String takeTicketUrl = apiHostUrl + apiPathPrefix + "VoteRight/TakeTicket";
    //业主大会投票情况
    String congressVoteDetailUrl = apiHostUrl + apiPathPrefix + "congress/VoteDetail";
    /**
     * SubmitVoteV2 is under the lower-case congress controller, not CongressV2. The V2 marker is
     * part of the action name only.
     */
    String submitVoteV2Url = apiHostUrl + apiPathPrefix + "congress/SubmitVoteV2";
    String groupMemberDetailUrl = apiHostUrl + apiPathPrefix + "Group/GetGroupMemberDetail";
    String postNickInGroupUrl = apiHostUrl + apiPathPrefix + "Group/PostNickInGroup";
    //设置群组头像
    String postGroupAvatarUrl = apiHostUrl + apiPathPrefix + "Group/PostGroupAvatar";
    String identyByGroupUrl = apiHostUrl + apiPathPrefix + "Group/GetIdentyByGroup";
    //阅读群消息
    String readGroupNoticeUrl = apiHostUrl + apiPathPrefix + "Group/PostReadGroupNotice";
    //查询群消息
    String noticeDtoUrl = apiHostUrl + apiPathPrefix + "Group/GetNoticeDto";
    //获取群组消息状态
    String messageStateUrl = apiHostUrl + apiPathPrefix + "Group/PostMessageState";
    //获取我上次浏览的小区
    String myLastCmntyUrl = apiHostUrl + apiPathPrefix + "Index/GetMyLastCmnty";
    String noticeIdByCongressUrl = apiHostUrl + apiPathPrefix + "Conference/GetNoticeIdByCongress";
    //业主大会发起
    String congressNoticeV2Url = apiHostUrl + apiPathPrefix + "CongressV2/GetCongressNotice";
    //获取城市信息接口
    String provinceUrl = apiHostUrl + apiPathPrefix + "Initialize/GetProvince";
    //手续费
    String poundageUrl = apiHostUrl + apiPathPrefix + "Pocket/GetPoundage";
    //红包发放
    String postRedPocketUrl = apiHostUrl + apiPathPrefix + "Pocket/PostRedPocket";
    //红包支付
    String postPayRedPocketUrl = apiHostUrl + apiPathPrefix + "Pocket/PostPayRedPocket";
    //红包支付
    String postPayRedPocket2Url = apiHostUrl + apiPathPrefix + "Pocket/PostPayRedPocket";
    String userBalOfPayListUrl = apiHostUrl + apiPathPrefix + "Pocket/GetUserBalOfPayList";
    String userBalOfPayDetailUrl = apiHostUrl + apiPathPrefix + "Pocket/GetUserBalOfPayDetail";
    String recivedRedPocketUrl = apiHostUrl + apiPathPrefix + "Pocket/MyRecivedRedPocket";
    String sendOutRedPocketUrl = apiHostUrl + apiPathPrefix + "Pocket/MySendOutRedPocket";
    String hasPocketUrl = apiHostUrl + apiPathPrefix + "Pocket/GetHasPocket";
    String isPaySuccessUrl = apiHostUrl + apiPathPrefix + "Pocket/IsPaySuccess";
    //查询发红包状态
    String redPocketStatusUrl = apiHostUrl + apiPathPrefix + "Pocket/GetRedPocketStatus";
    //小区钱包
    String communityWalletUrl = apiHostUrl + apiPathPrefix + "Community/CommunityWallet";
    String richTopUrl = apiHostUrl + apiPathPrefix + "Pocket/GetRichTop";
    String redPocketTopUrl = apiHostUrl + apiPathPrefix + "Pocket/GetRedPocketTop";
    //总共领取的红包
    String pocketTotalUrl = apiHostUrl + apiPathPrefix + "Pocket/GetPocketTotal";
    String postBindWechatUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/PostBindWechat";
    //议事提议结案
    String postCaseCloseUrl = apiHostUrl + apiPathPrefix + "Suggest/PostCaseClose";
    //邻里圈
    String circleListUrl = apiHostUrl + apiPathPrefix + "Circle/GetCircleList";
    //发新内容
    String postCircleUrl = apiHostUrl + apiPathPrefix + "Circle/PostCircle";
    //动态详情
    String circleDetailUrl = apiHostUrl + apiPathPrefix + "Circle/GetCircleDetail";
    String postCircleCommentUrl = apiHostUrl + apiPathPrefix + "Circle/PostCircleComment";
    String postCircleLikeUrl = apiHostUrl + apiPathPrefix + "Circle/PostCircleLike";
    String clearCommentUrl = apiHostUrl + apiPathPrefix + "Circle/ClearComment";
    //自用
    String commercialDetailUrl = apiHostUrl + apiPathPrefix + "Commercial/CommercialDetail";
    String commercialListUrl = apiHostUrl + apiPathPrefix + "Commercial/CommercialList";
    String userCircleListUrl = apiHostUrl + apiPathPrefix + "Circle/GetUserCircleList";
    String clearCircleUrl = apiHostUrl + apiPathPrefix + "Circle/ClearCircle";
    String notifyDetailUrl = apiHostUrl + apiPathPrefix + "Notify/NotifyDetail";
    String postBackGroundUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostBackGround";
    String confirmFriendUrl = apiHostUrl + apiPathPrefix + "UserInfo/ConfirmFriend";
    String confirmGroupUrl = apiHostUrl + apiPathPrefix + "Group/ConfirmGroup";
    String postCmntyEnterUrl = apiHostUrl + apiPathPrefix + "Community/PostCmntyEnter";
    /**
     * Its string is equal to postFriendUrl near the top. It is defined as a separate literal, so
     * the two must be kept in step by hand.
     */
    String postFriend2Url = apiHostUrl + apiPathPrefix + "UserInfo/PostFriend";
    String postBugReportUrl = apiHostUrl + apiPathPrefix + "Community/PostBugReport";
    String serviceListUrl = apiHostUrl + apiPathPrefix + "Service/GetServiceList";
    String serviceBannerUrl = apiHostUrl + apiPathPrefix + "Service/GetServiceBanner";
    String postClickServiceUrl = apiHostUrl + apiPathPrefix + "Service/PostClickService";
    /**
     * Its string is equal to postGroupUrl near the top, built the same way but held in a separate
     * constant.
     */
    String postGroup2Url = apiHostUrl + apiPathPrefix + "Group/PostGroup";
    String myCreateGroupUrl = apiHostUrl + apiPathPrefix + "Group/GetMyCreateGroup";
    /**
     * Has the same controller and action stem as postCompInfoUrl (UserInfo/PostCOMPInfo), but with
     * the Get prefix. The upper-case COMP is part of the path as written.
     */
    String compInfoUrl = apiHostUrl + apiPathPrefix + "UserInfo/GetCOMPInfo";
    String dwellerInfoUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/GetDwellerInfo";
    /**
     * A bare relative path, not joined to externalStorageDir as qrImageDir, imageDir and logDir
     * are below, and not a URL. Any base directory or host must be added by the code that uses it.
     */
    String downloadPath = "/coo/download/";
    String hotCityUrl = apiHostUrl + apiPathPrefix + "CommunityV2/GetHotCity";
    /**
     * Its string is equal to commercialDetailUrl above. The two are independent constants with
     * identical text.
     */
    String commercialDetail2Url = apiHostUrl + apiPathPrefix + "Commercial/CommercialDetail";
    String mineCommunityUrl = apiHostUrl + apiPathPrefix + "CommunityV2/GetMineCommunity";
    //据用户token获取该用户的房屋情况
    String houseInfoUrl = apiHostUrl + apiPathPrefix + "Auth/GetHouseInfo";
    /**
     * Commercial/PostComment is distinct from postSuggestCommentUrl (Suggest/PostComment), despite
     * the shared action name.
     */
    String commercialCommentUrl = apiHostUrl + apiPathPrefix + "Commercial/PostComment";
    String addCommercialImageUrl = apiHostUrl + apiPathPrefix + "Commercial/PostAddCommercialImage";
    String deleteCommercialImageUrl = apiHostUrl + apiPathPrefix + "Commercial/PostDeleteCommercialImage";
    String addOrUpdateLabelUrl = apiHostUrl + apiPathPrefix + "Commercial/PostAddOrUpdateLabel";
    String bannerUrl = apiHostUrl + apiPathPrefix + "CommunityV2/GetBanner";
    String industryListUrl = apiHostUrl + apiPathPrefix + "Commercial/GetIndustryList";
    String commercialIntroUrl = apiHostUrl + apiPathPrefix + "Commercial/PostCommercialIntro";
    String auzWorkShopUrl = apiHostUrl + apiPathPrefix + "UserInfo/AUZWorkShop";
    String subjectDetailUrl = apiHostUrl + apiPathPrefix + "Actor/GetSubjectDetail";
    /**
     * The action is written GetSubejectAttitude, which is not how the field name spells it. The
     * string, not the field name, is what goes into the request path.
     */
    String subjectAttitudeUrl = apiHostUrl + apiPathPrefix + "Actor/GetSubejectAttitude";
    String subjectListUrl = apiHostUrl + apiPathPrefix + "Actor/GetSubjectList";
    String actorInfoUrl = apiHostUrl + apiPathPrefix + "Actor/ActorInfo";
    //我表态的评论列表
    String attitudeUrl = apiHostUrl + apiPathPrefix + "Actor/GetAttitude";
    String actClassUrl = apiHostUrl + apiPathPrefix + "Actor/GetActClass";
    String actClassDetailUrl = apiHostUrl + apiPathPrefix + "Actor/GetActClassDetail";
    String actorTopUrl = apiHostUrl + apiPathPrefix + "Actor/ActorTop";
    /**
     * In the same way, the path segment GetActAttiidudeDetail is spelled differently from the
     * field name, and the request uses the string as written.
     */
    String actAttitudeDetailUrl = apiHostUrl + apiPathPrefix + "Actor/GetActAttiidudeDetail";
    /**
     * GetActReply under Actor. The PostActReply counterpart is actReplyRelUrl on the next line,
     * which is stored without a host.
     */
    String actReplyUrl = apiHostUrl + apiPathPrefix + "Actor/GetActReply";
    /**
     * Holds only a path, with the api/app/ prefix written out literally rather than taken from
     * apiPathPrefix. Putting apiHostUrl in front of it gives the same form as the other Actor
     * endpoints, and no host is attached here.
     */
    String actReplyRelUrl = "api/app/Actor/PostActReply";
    String someoneAttitudeUrl = apiHostUrl + apiPathPrefix + "Actor/GetSomeoneAttitude";
    String postActAttitudeUrl = apiHostUrl + apiPathPrefix + "Actor/PostActAttitude";
    String serviceAreasUrl = apiHostUrl + apiPathPrefix + "Pocket/GetServiceAreas";
    String postGetRedPocketUrl = apiHostUrl + apiPathPrefix + "Pocket/PostGetRedPocket  ";
    String redPocketDetailUrl = apiHostUrl + apiPathPrefix + "Pocket/GetRedPocketDetail";
    String redPocketHelperUrl = apiHostUrl + apiPathPrefix + "Pocket/GetRedPocketHelper";
    String userWalletUrl = apiHostUrl + apiPathPrefix + "UserInfo/GetUserWallet";
    String postPoundageUrl = apiHostUrl + apiPathPrefix + "Pocket/PostPoundage";
    String postResponseContentUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostResponseContent";
    String problemTypeListUrl = apiHostUrl + apiPathPrefix + "UserInfo/GetProblemTypeList";
    String commonProblemListUrl = apiHostUrl + apiPathPrefix + "UserInfo/GetCommonProblemList";
    //常见问题详情
    String commonProblemInfoUrl = apiHostUrl + apiPathPrefix + "UserInfo/GetCommonProblemInfo";
    String userAuthenticationUrl = apiHostUrl + apiPathPrefix + "Auth/UserAuthentication";
    String allPermissionsUrl = apiHostUrl + apiPathPrefix + "Auth/GetAllPermissions";
    String postQuickOwnerAuthUrl = apiHostUrl + apiPathPrefix + "Auth/PostQuickOwnerAuth";
    String ownerPermissionUrl = apiHostUrl + apiPathPrefix + "Auth/OwnerPermission";
    String cancleMuteUrl = apiHostUrl + apiPathPrefix + "Group/CancleMute";
    String postMuteUrl = apiHostUrl + apiPathPrefix + "Group/PostMute";
    String ownerDetailsUrl = apiHostUrl + apiPathPrefix + "Auth/GetOwnerDetails";
    String ownerDetailsByIdUrl = apiHostUrl + apiPathPrefix + "Auth/GetOwnerDetailsById";
    String postSetPayPwdUrl = apiHostUrl + apiPathPrefix + "Pocket/PostSetPayPwd";
    String postPayPwdCompareUrl = apiHostUrl + apiPathPrefix + "Pocket/PostPayPwdCompare";
    //升级检测
    String versionUrl = apiHostUrl + apiPathPrefix + "Initialize/Version";
    String communityDetailV3Url = apiHostUrl + apiPathPrefix + "CommunityV2/GetCommunityDetailV3";
    String mineGroupUrl = apiHostUrl + apiPathPrefix + "CommunityV2/GetMineGroup";
    String moreGroupUrl = apiHostUrl + apiPathPrefix + "CommunityV2/GetMoreGroup";
    //门口，我的小区
    String homeUrl = apiHostUrl + apiPathPrefix + "CommunityV2/GetHome";
    String vistorJoinGroupUrl = apiHostUrl + apiPathPrefix + "CommunityV2/VistorJoinGroup";
    String communityCongressV2Url = apiHostUrl + apiPathPrefix + "CommunityV2/GetCommunityCongressV2";
    String mineDiscussUrl = apiHostUrl + apiPathPrefix + "Discuss/GetMineDiscuss";
    /**
     * UserInfoV2/GetMineGroup is a different controller from mineGroupUrl
     * (CommunityV2/GetMineGroup) above, although the action name is the same.
     */
    String userInfoV2MineGroupUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/GetMineGroup";
    String joinDiscussUrl = apiHostUrl + apiPathPrefix + "Discuss/GetJoinDiscuss";
    //获取用户荣誉中心的等级列表
    String honorLvListUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/GetHonorLvList";
    String honorListUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/GetHonorList";
    String honorRecordListUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/GetHonorRecordList";
    String postFocusUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/PostFocus";
    String postBlackUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/PostBlack";
    //删除住户相应信息
    String cancleDwllerUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/CancleDwller";
    String contactInfoUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/GetContactInfo";
    //获取房产信息排名
    String propertyRankUrl = apiHostUrl + apiPathPrefix + "Property/GetPropertyRank";
    String apiBaseUrl = apiHostUrl + apiPathPrefix;
    String propertyIndexUrl = apiHostUrl + apiPathPrefix + "Property/PropertyIndex";
    String propertyDetailUrl = apiHostUrl + apiPathPrefix + "Property/PropertyDetail";
    String recentlyCommunityUrl = apiHostUrl + apiPathPrefix + "Pocket/GetRecentlyCommunity";
    String searchServiceCommunitiesUrl = apiHostUrl + apiPathPrefix + "Pocket/SearchServiceCommunities";
    String redPocketRecordUrl = apiHostUrl + apiPathPrefix + "Pocket/GetRedPocketRecord";
    String redPocketHeadDetailUrl = apiHostUrl + apiPathPrefix + "Pocket/GetRedPocketHeadDetail";
    /**
     * CommunityV2/GetLatelyCommunity uses a different controller and action from
     * recentlyCommunityUrl (Pocket/GetRecentlyCommunity) a few lines above.
     */
    String latelyCommunityUrl = apiHostUrl + apiPathPrefix + "CommunityV2/GetLatelyCommunity";
    String launchListUrl = apiHostUrl + apiPathPrefix + "CongressV2/GetLaunchList";
    /**
     * CongressV2/GetNotice is not the same path as congressNoticeV2Url
     * (CongressV2/GetCongressNotice), even though the field names are nearly identical.
     */
    String congressV2NoticeUrl = apiHostUrl + apiPathPrefix + "CongressV2/GetNotice";
    String myTicketDetailUrl = apiHostUrl + apiPathPrefix + "VoteRight/MyTicketDetail";
    String fileNoticeUrl = apiHostUrl + apiPathPrefix + "CongressV2/GetFileNotice";
    String myTicketOwnerInfoUrl = apiHostUrl + apiPathPrefix + "VoteRight/MyTicketOwnerInfo";
    String unionListUrl = apiHostUrl + apiPathPrefix + "CongressV2/GetUnionList";
    String createMicroDiscussUrl = apiHostUrl + apiPathPrefix + "Discuss/PostCreateMicroDiscuss";
    String microVoteUrl = apiHostUrl + apiPathPrefix + "Discuss/PostMicroVote";
    String microOpinionListUrl = apiHostUrl + apiPathPrefix + "Discuss/MicroOpinionList";
    String microDiscussListUrl = apiHostUrl + apiPathPrefix + "Discuss/MicroDiscussList";
    //加入的微议题列表
    String microVoteListUrl = apiHostUrl + apiPathPrefix + "Discuss/GetMicroVoteList";
    //微议题IM信息
    String discussMessagesUrl = apiHostUrl + apiPathPrefix + "Discuss/DiscussMessages";
    /**
     * DiscussMessagesV2 is a separate action from DiscussMessages on the line above, under the
     * same Discuss controller.
     */
    String discussMessagesV2Url = apiHostUrl + apiPathPrefix + "Discuss/DiscussMessagesV2";
    //微议题详情
    String microDiscussDetailUrl = apiHostUrl + apiPathPrefix + "Discuss/MicroDiscussDetail";
    //微议题投票
    String microVoteDetailUrl = apiHostUrl + apiPathPrefix + "Discuss/GetMicroVoteDetail";
    String postMicroOpinionUrl = apiHostUrl + apiPathPrefix + "Discuss/PostMicroOpinion";
    String postMicroOpinionReplyUrl = apiHostUrl + apiPathPrefix + "Discuss/PostMicroOpinionReply";
    String microOpinionReplyListUrl = apiHostUrl + apiPathPrefix + "Discuss/MicroOpinionReplyList";
    //表态接口
    String microOpinionDetailUrl = apiHostUrl + apiPathPrefix + "Discuss/MicroOpinionDetail";
    //暂存签单
    String postSignDraftUrl = apiHostUrl + apiPathPrefix + "Conference/PostSignDraft";
    String neighborsUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/GetNeighbors";
    //远程服务器地址
    String remoteBaseUrl = "http://203.0.113.10:9999/";
    /**
     * The endpoint fields in this interface take their host from apiHostUrl, not from this host or
     * the other host literals on the following lines. Changing one of these values therefore moves
     * no endpoint.
     */
    String devHostUrl = "http://192.168.1.141:80/";
    String devHost2Url = "http://192.168.1.207:8088/";
    /**
     * Has the same text as apiHostUrl, as does hostUrl2 two lines down, but each is its own
     * literal. Editing apiHostUrl does not change them.
     */
    String hostUrl = "http://api.community.example/";
    /**
     * The endpoint fields here are built on apiHostUrl and not on this host. Media addresses built
     * from it would have to be joined by the code that uses it.
     */
    String imageHostUrl = "http://media.community.example/";
    String hostUrl2 = "http://api.community.example/";
    // path of webService
    //WebService路径
    String softwareUpdateUrl = apiHostUrl + "api/index/SoftwareUpdate";
    /**
     * verifyCodeUserUrl (UserInfo) and verifyCodeUserV2Url (UserInfoV2) share the GetVerifyCode
     * action with verifyCodeUrl (Wallet) above. Only the controller segment tells the three apart.
     */
    String verifyCodeUserUrl = apiHostUrl + apiPathPrefix + "UserInfo/GetVerifyCode";
    String verifyCodeUserV2Url = apiHostUrl + apiPathPrefix + "UserInfoV2/GetVerifyCode";
    /**
     * Its string is equal to postPhoneAndCode2Url below, although it is defined separately. The
     * UserInfoV2 field between them differs only in its controller segment.
     */
    String postPhoneAndCodeUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostPhoneAndCode";
    //注册环信的第二次调用的接口（接口的路径和get时的路径一样，根据option_type的不同，执行不同的操作）
    String postPhoneAndCodeV2Url = apiHostUrl + apiPathPrefix + "UserInfoV2/PostPhoneAndCode";
    //登录
    String postPhoneAndCode2Url = apiHostUrl + apiPathPrefix + "UserInfo/PostPhoneAndCode";
    //微信登录
    String weChatLoginUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostWeChatLogin";
    //微信登录地址2
    String weChatLogin2Url = apiHostUrl + apiPathPrefix + "UserInfo2/PostWeChatLogin";
    //根据unionid判断用户是否存在
    String userInfoByUnionIdUrl = apiHostUrl + apiPathPrefix + "UserInfoV2/GetUserInfoByUnionID";
    //认证
    String postAuthUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostAuth";
    //根据idnty获取信息
    String userInfoUrl = apiHostUrl + apiPathPrefix + "UserInfo/GetUserInfo";
    //检测认证状态
    String checkIdntyUrl = apiHostUrl + apiPathPrefix + "UserInfo/PostCheckIdnty";
    //path of the external storage root.
    //外部存储根目录的path。
    String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
    //path of the directory to store qr img files.
    //存储二维码图片文件的目录的path。
    String qrImageDir = externalStorageDir + "/coo/qr_img/";
    //path of the directory to store image files.
    //存储图片文件的目录的path。
    String imageDir = externalStorageDir + "/coo/img/";
    //path of the directory to store log files.
    //存储日志文件的目录的path。
    String logDir = externalStorageDir + "/coo/logs/";

    /**
     * Urls for accessing agreement webpage.
     * <p/>
     * 访问协议网页的url。
     */
    interface AgreementUrls {

        //支持签名协议
        String supportSignAgreementUrl = "http://admin.community.example/xieyi/支持签名协议/index.html";

        //发起业主大会_注册
        String fenxiang2Url = "http://pages.community.example/index2.html";

        //发起业主大会投票
        String fenxiang3Url = "http://pages.community.example/index3.html";

        //发起临时业委会协议
        String startTempCongressAgreementUrl = "http://admin.community.example/xieyi/发起临时业主大会协议/index.html";

        //图   	实名隐私协议
        String realNameAgreementUrl = "http://admin.community.example/xieyi/实名隐私协议/index.html";

        //用户注册协议_门口
        String userRegisterAgreementUrl = "http://admin.community.example/xieyi/用户注册协议/index.html";

        //群服务协议
        String groupServiceAgreementUrl = "http://admin.community.example/xieyi/群服务协议/index.html";

        //修改密码
        String fenxiang8Url = "http://pages.community.example/index8.html";

        //图   	投票协议_一次
        String votingAgreementUrl = "http://admin.community.example/xieyi/投票协议/index.html";

        /**
         * These fixed pages are on a different host from the admin-hosted agreement pages above.
         * Those pages embed non-ASCII directory names in their string literals, so the source must
         * be compiled with the character encoding it is saved in, or the strings will change.
         */
        String userAgreementUrl = "http://pages.community.example/yhxy.html";

        String privacyPolicyUrl = "http://pages.community.example/ysxy.html";

        /**
         * yqzcUrl, fxdtUrl and gsqUrl are complete page addresses with no query string, like the
         * two fields above, so callers use them as they are.
         */
        String yqzcUrl = "http://pages.community.example/yqzc.html";

        String fxdtUrl = "http://pages.community.example/fxdt.html";

        String gsqUrl = "http://pages.community.example/gsq.html";

        // 身份认证协议
        String identityAgreementUrl = "http://admin.community.example/xieyi/身份认证协议/index.html";

    }

    /**
     * Urls for accessing share webpage.
     * <p/>
     * 访问分享网页的url。
     */
    interface ShareUrls {

        /**
         * gaoxinhPageUrl and gaoxinhPage2Url hold identical text. Both are literal-only constants,
         * so reading them does not by itself initialize ShareUrls.
         */
        String gaoxinhPageUrl = "http://site.community.example/gaoxinh5tz/index.html";
        String gaoxinhPage2Url = "http://site.community.example/gaoxinh5tz/index.html";
        /**
         * Ends at the empty guid= key and does not call UserUtils, unlike yqyShareUrl below. The
         * caller therefore appends a GUID at the time of use, and that GUID reflects whichever
         * user is current then.
         */
        String yqyInviteUrl = "http://admin.community.example/civilized/yqy.html?guid=";
        String hongbaoPageUrl = "http://static.community.example/static/hongbao.html";
        // 钱包url
        String qianbaoPageUrl = "http://static.community.example/static/qianbao.html";
        // 各种服务url
        String applyServiceUrl = "http://sharing.community.example/CustomService/ApplyService.html"; // 申请服务
        String committeeErrorUrl = "http://sharing.community.example/CustomService/CommitteeError.html"; // 委员名单有误
        String fakeOwnersUrl = "http://sharing.community.example/CustomService/FakeOwners.html"; // 假业主，假城管
        String reportContentUrl = "http://sharing.community.example/CustomService/ReportContent.html"; // 内容薄弱，请重新编辑内容
        String unknownCommunityUrl = "http://sharing.community.example/CustomService/UnkownCommunity.html"; // 未知小区
        /**
         * Ends with the empty lcid= key, which the caller fills with an id. It is literal-only, so
         * it is inlined into callers like the other constants.
         */
        String templateUrl = "http://sharing.community.example/CustomService/Template.html?lcid="; // 业主大会效果
        /**
         * Uses a host with an explicit port, separate from the sharing host above. putTemporaryUrl
         * on the next line and operatorsSettledUrl at the end share that host.
         */
        String putMerchantUrl = "http://203.0.113.10:8090/Advert/Put_merchant.html"; // 商户投放
        String putTemporaryUrl = "http://203.0.113.10:8090/Advert/Put_temporary.html"; // 临时投放
        /**
         * Not a compile-time constant, because UserUtils.getUserGuid() runs when ShareUrls is
         * initialized, on first access to any non-constant field. The GUID is read once and kept
         * for the life of the process, so a later change of user does not reach this string. A
         * null result embeds the text "null". If the call throws, initialization fails with
         * ExceptionInInitializerError and later access fails too. Example: with GUID "abc" and a
         * caller appending id 42, the result ends in "Industry.html?guid=abc&&ctid=42".
         */
        String industryUrl = "http://sharing.community.example/Industry.html?guid=" +
                UserUtils.getUserGuid() + "&&ctid=";
        /**
         * Follows the same pattern as industryUrl: the GUID is fixed when ShareUrls is
         * initialized, and the congressid= key is left for the caller. ownerVote2Url on the next
         * field differs only in the page name.
         */
        String ownerVoteUrl = "http://sharing.community.example/OwnerVote.html?guid=" +
                UserUtils.getUserGuid() + "&&congressid=";
        String ownerVote2Url = "http://sharing.community.example/OwnerVote2.html?guid=" +
                UserUtils.getUserGuid() + "&&congressid=";
        /**
         * The Preparatory page and the Candidate page in the next field end with ctid= like
         * industryUrl. Both use the same GUID captured once during ShareUrls initialization.
         */
        String preparatoryUrl = "http://sharing.community.example/Preparatory.html?guid=" +
                UserUtils.getUserGuid() + "&&ctid=";
        String candidateShareUrl = "http://sharing.community.example/Candidate.html?guid=" +
                UserUtils.getUserGuid() + "&&ctid=";
        /**
         * Uses the uguid key instead of guid and ends with the GUID itself, so nothing is
         * appended. The string is complete once ShareUrls is initialized.
         */
        String yqyShareUrl = "http://sharing.community.example/yqy.html?uguid=" +
                UserUtils.getUserGuid();
        /**
         * Like yqyShareUrl, this is complete after initialization, keyed uguid. It carries the
         * same GUID that was captured once for every GUID field in ShareUrls.
         */
        String shareRedEnvelopesUrl = "http://sharing.community.example/ShareRedEnvelopes.html?uguid=" +
                UserUtils.getUserGuid();
        /**
         * Combines the port-specific host of putMerchantUrl with the uguid parameter. Static
         * initializers run in declaration order, so this is computed last. If an earlier
         * getUserGuid call throws, it is never assigned.
         */
        String operatorsSettledUrl = "http://203.0.113.10:8090/Advert/Operators_settled.html?uguid=" +
                UserUtils.getUserGuid();
    }
}
