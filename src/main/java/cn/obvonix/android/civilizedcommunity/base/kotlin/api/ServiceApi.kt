/*
 * Declares the app's Retrofit description of its community-server HTTP API and builds the one
 * client that serves it. Each method maps one endpoint to a cold RxJava 1 Observable. GET methods
 * send their arguments as query parameters, and @FormUrlEncoded POST methods send them as form
 * fields. Replies are converted into SuperPojo wrappers, often around Results lists, or kept as
 * plain strings. The companion object lazily builds one OkHttpClient and one Retrofit instance on
 * the first getInstance call and reuses them, so every call shares the same interceptors, cookie
 * store, timeout and host.
 */
package cn.obvonix.android.civilizedcommunity.base.kotlin.api

import cn.obvonix.android.civilizedcommunity.Entity.BUserPojo
import cn.obvonix.android.civilizedcommunity.Entity.BannerPojo
import cn.obvonix.android.civilizedcommunity.Entity.BusinessAuthInfoPojo
import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo
import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.BusinessIndeustryListPojo
import cn.obvonix.android.civilizedcommunity.Entity.BusinessItemPojo
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyVoteItemsPojo
import cn.obvonix.android.civilizedcommunity.Entity.CmntyCommitteeDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.CmntyCommitteeListPojo
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo
import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo
import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo
import cn.obvonix.android.civilizedcommunity.Entity.HomeAdPojo
import cn.obvonix.android.civilizedcommunity.Entity.HomeUnReadCountPojo
import cn.obvonix.android.civilizedcommunity.Entity.IdPojo
import cn.obvonix.android.civilizedcommunity.Entity.IndustryPojo
import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo
import cn.obvonix.android.civilizedcommunity.Entity.MyReleasePojo
import cn.obvonix.android.civilizedcommunity.Entity.OwnerMeetHomeDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.PacketTipPojo
import cn.obvonix.android.civilizedcommunity.Entity.ProvincePojo
import cn.obvonix.android.civilizedcommunity.Entity.Results
import cn.obvonix.android.civilizedcommunity.Entity.RpStatusPojo
import cn.obvonix.android.civilizedcommunity.Entity.ShareInfoPojo
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo
import cn.obvonix.android.civilizedcommunity.Entity.UserContactInfo
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo
import cn.obvonix.android.civilizedcommunity.Entity.WorkShopPojo
import cn.obvonix.android.civilizedcommunity.Utils.logger.HttpLoggingInterceptor

import cn.obvonix.android.civilizedcommunity.base.App
import cn.obvonix.android.civilizedcommunity.urls.ApiEndpoint

import com.lzy.okgo.cookie.CookieJarImpl

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.json.JSONArray

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.fastjson.FastJsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import rx.Observable

/**
 * No method here has a body; Retrofit generates the implementations in create. A request goes out
 * only when the returned Observable is subscribed, and each new subscription sends it again.
 */
interface ServiceApi {

    /**
     * Relative paths with no leading slash are appended to HOST, so this posts to
     * api/app/Common/PostLikes under that host.
     */
    @FormUrlEncoded
    @POST("api/app/Common/PostLikes")
    fun likeObject(@Field("objectid") objectid: String, @Field("type") type: Int): Observable<SuperPojo<Any>>

    /**
     * Sends the same objectid and type fields as likeObject, plus an explicit islike field, to a
     * separate endpoint.
     */
    @FormUrlEncoded
    @POST("api/app/Common/PostLikeOrNotLike")
    fun setLikeStatus(@Field("objectid") objectid: String, @Field("type") type: Int, @Field("islike") islike: Int): Observable<SuperPojo<Any>>

    @FormUrlEncoded
    @POST("api/app/Common/PostFlag")
    fun uploadFlag(@Field("flag") flag: String): Observable<SuperPojo<Any>>

    @FormUrlEncoded
    @POST("api/app/CommunityV2/PostRead")
    fun postRead(@Field("objectid") objectId: String, @Field("type") type: Int): Observable<SuperPojo<Any>>

    /**
     * The reply is parsed into SuperPojo<HomeUnReadCountPojo>. Network or parse failures arrive
     * through the subscriber's onError instead of being thrown at the call site.
     */
    @GET("api/app/CommunityV2/GetMyHomeTipDot")
    fun getHomeUnreadCount(): Observable<SuperPojo<HomeUnReadCountPojo>>

    @get:GET("api/app/Commercial/GetIndustryList")
    val industriesRaw: Observable<String>

    /**
     * Follows the same pattern as industriesRaw, for the province endpoint that listProvinces
     * parses.
     */
    @get:GET("api/app/Initialize/GetProvince")
    val provincesRaw: Observable<String>

    /**
     * String-returning twin of listMyGroups, with the same path and query names, for callers that
     * parse the JSON themselves.
     */
    @GET("api/app/Group/GetMyGroup")
    fun listMyGroupsRaw(@Query("guid") guid: String, @Query("type") type: Int, @Query("pagesize") pagesize: Int,
                        @Query("pageindex") pageindex: Int): Observable<String>

    /**
     * Paging uses pagesize and pageindex. The Double coordinates are written into the query as
     * decimal text, so 121.5 becomes longitude=121.5.
     */
    @GET("api/app/Commercial/CommercialList")
    fun listBusinesses(@Query("longitude") longitude: Double, @Query("latitude") latitude: Double,
                       @Query("pagesize") pagesize: Int, @Query("pageindex") pageindex: Int, @Query("industryid") industryId: String,
                       @Query("keyword") keyword: String): Observable<SuperPojo<Results<List<BusinessItemPojo>>>>

    @GET("api/app/Index/GetMapInfo")
    fun getMapInfo(): Observable<SuperPojo<HomeAdPojo>>

    /**
     * The query key is spelled banertype, and that spelling is what the server receives; renaming
     * the key changes the request.
     */
    @GET("api/app/CommunityV2/GetBanner")
    fun getBanners(@Query("cmntyid") cmntyId: String, @Query("banertype") bannerType: Int): Observable<SuperPojo<Results<List<BannerPojo>>>>

    /**
     * Three members read GetIndustryList: industriesRaw as text, this method into IndustryPojo
     * items, and listIndustriesV2 into BusinessIndeustryListPojo items. They differ only in the
     * parsed type.
     */
    @GET("api/app/Commercial/GetIndustryList")
    fun listIndustries(): Observable<SuperPojo<Results<List<IndustryPojo>>>>

    @GET("api/app/Initialize/GetProvince")
    fun listProvinces(): Observable<SuperPojo<Results<List<ProvincePojo>>>>

    @GET("api/app/Group/GetMyGroup")
    fun listMyGroups(@Query("guid") guid: String, @Query("type") type: Int, @Query("pagesize") pagesize: Int,
                     @Query("pageindex") pageindex: Int): Observable<SuperPojo<Results<List<GroupPojo>>>>

    @FormUrlEncoded
    @POST("api/app/Lecture/PostClickCount")
    fun postLectureClickCount(@Field("f_id") lectureId: String): Observable<SuperPojo<Any>>

    @GET("api/app/Index/GetMyLastCmnty")
    fun getMyLastCommunity(): Observable<SuperPojo<CmntyInfoPojo>>

    @GET("api/app/UserInfo/GetUserInfo")
    fun getUserInfo(@Query("guid") guid: String, @Query("uid") uid: String): Observable<SuperPojo<UserInfoPojo>>

    @GET("api/app/Circle/GetCircleDetail")
    fun getCircleDetail(@Query("guid") guid: String,
                        @Query("circleid") circleId: String): Observable<SuperPojo<MomentPojo>>

    @GET("api/app/Group/GetGroupMute")
    fun listMutedMembers(@Query("guid") guid: String,
                         @Query("groupid") groupid: String): Observable<SuperPojo<Results<List<GroupUserPojo>>>>

    /**
     * getVerifyCode and getVerifyCodeByGuid share this path but send different parameters:
     * sendtype here, guid there. getVerifyCodeV2 sends the same parameters as this method to the
     * UserInfoV2 path.
     */
    @GET("api/app/UserInfo/GetVerifyCode") //用户
    fun getVerifyCode(@Query("sendtype") sendType: Int,
                      @Query("phone") phone: String): Observable<SuperPojo<Any>>

    @GET("api/app/UserInfoV2/GetVerifyCode") //用户
    fun getVerifyCodeV2(@Query("sendtype") sendType: Int,
                        @Query("phone") phone: String): Observable<SuperPojo<Any>>

    @GET("api/app/UserInfo/GetVerifyCode") //用户
    fun getVerifyCodeByGuid(@Query("guid") guid: String,
                            @Query("phone") phone: String): Observable<SuperPojo<Any>>

    @FormUrlEncoded
    @POST("api/app/UserInfo/PostCheckCode")
    fun checkVerifyCode(@Field("phone") phone: String,
                        @Field("verifycode") verifyCode: String): Observable<SuperPojo<Any>>

    @GET("api/app/Group/GetGroupMember")
    fun listGroupMembers(@Query("guid") guid: String,
                         @Query("gid") groupId: String,
                         @Query("pageindex") pageindex: Int,
                         @Query("pagesize") pagesize: Int): Observable<SuperPojo<Results<List<GroupUserPojo>>>>

    /**
     * Every argument becomes a form field, so all eight are sent on each update. A caller that
     * changes one value still has to pass the current values of the others.
     */
    @FormUrlEncoded
    @POST("api/app/UserInfo/PostUserInfo")
    fun updateUserInfo(@Field("avatar") avatar: String, @Field("nickname") nickname: String, @Field("wechat") wechat: Int
                       , @Field("sex") sex: Int, @Field("phone") phone: String, @Field("userinfoobs") userinfoobs: Int
                       , @Field("useridnfyobs") useridnfyobs: Int, @Field("mark") mark: String):
            Observable<SuperPojo<Any>>

    @GET("api/app/CommunityV2/GetHome")
    fun getHomeTalk(): Observable<SuperPojo<CmntyInfoPojo>>

    @GET("api/app/CommunityV2/GetCommunityCongress")
    fun getCommunityCongress(@Query("cmntyid") cmntyId: String): Observable<SuperPojo<OwnerMeetHomeDetailsPojo>>

    @GET("api/app/CommunityV2/GetCommitteeInfo")
    fun getCommitteeDetails(@Query("cmntyid") cmntyId: String): Observable<SuperPojo<CmntyCommitteeDetailsPojo>>

    /**
     * postDiscussMessage and postDiscussEmojiMessage take the same fields and return the same
     * reply type; only the endpoint differs.
     */
    @FormUrlEncoded
    @POST("api/app/Discuss/PostDiscussMessage")
    fun postDiscussMessage(@Field("cmntyid") cmntyId: String, @Field("content") content: String):
            Observable<SuperPojo<CmntyAssemblyHomePojo.ResultBean.LeavewordBean>>

    @FormUrlEncoded
    @POST("api/app/Discuss/PostDiscussEmojiMessage")
    fun postDiscussEmojiMessage(@Field("cmntyid") cmntyId: String, @Field("content") content: String):
            Observable<SuperPojo<CmntyAssemblyHomePojo.ResultBean.LeavewordBean>>

    /**
     * height and width are Strings, so they are sent exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST("api/app/Discuss/PostImageMessage")
    fun postImageMessage(@Field("cmntyid") cmntyId: String,
                         @Field("height") height: String,
                         @Field("width") width: String,
                         @Field("imgurl") imgurl: String): Observable<SuperPojo<CmntyAssemblyHomePojo.ResultBean.ImageBean>>

    @GET("api/app/CongressV2/StartSign")
    fun startSign(@Query("cmntyid") cmntyId: String): Observable<SuperPojo<Any>>

    @GET
    fun listCommittees(@Url committeeId: String, @Query("cmntyid") communityId: String,
                       @Query("pagesize") pageSize: Int, @Query("pageindex") pageIndex: Int):
            Observable<SuperPojo<Results<List<CmntyCommitteeListPojo>>>>

    @FormUrlEncoded
    @POST("api/app/Discuss/PostUserVote")
    fun postUserVote(@Field("cmntyid") cmntyId: String, @Field("itemid") itemId: String):
            Observable<SuperPojo<Results<List<CmntyAssemblyVoteItemsPojo>>>>

    /**
     * Generic GET in which each entry of params becomes a query parameter and the reply's payload
     * stays untyped. A null key or value in the map makes Retrofit fail the call.
     */
    @GET
    fun getByUrl(@Url url: String, @QueryMap params: Map<String, String>): Observable<SuperPojo<Any>>

    /**
     * Generic form POST whose fields all come from params, sent to whatever address url gives. The
     * reply is parsed as SuperPojo<String>.
     */
    @FormUrlEncoded
    @POST
    fun postWithParams(@Url url: String, @FieldMap params: Map<String, String>): Observable<SuperPojo<String>>

    /**
     * Works like postWithParams, but the Any values are turned into field text through Retrofit's
     * string conversion, and the reply is parsed as IdPojo.
     */
    @FormUrlEncoded
    @POST
    fun postWithParamsForId(@Url url: String, @FieldMap params: Map<String, Any>): Observable<SuperPojo<IdPojo>>

    /**
     * The leading slash resolves the path from the root of HOST, not relative to it; HOST has no
     * path segment, so both forms reach the same address. The parameter is typed HashMap, so
     * callers must pass that exact type.
     */
    @FormUrlEncoded
    @POST("/api/app/Commercial/PostCommercial")
    fun postCommercial(@FieldMap params: HashMap<String, String>): Observable<SuperPojo<BusinessAuthInfoPojo>>

    @GET("api/app/Commercial/GetIndustryList")
    fun listIndustriesV2(): Observable<SuperPojo<Results<List<BusinessIndeustryListPojo>>>>

    @GET("api/app/Commercial/CommercialDetail")
    fun getCommercialDetail(@Query("bizid") bizid: String): Observable<SuperPojo<BusinessDetailsPojo>>

    @GET("api/app/Commercial/GetCommercialComment")
    fun getCommercialComment(@Query("bizid") bizid: String, @Query("type") type: Int, @Query("pagesize") pagesize: Int,
                             @Query("pageindex") pageindex: Int):
            Observable<SuperPojo<Results<List<BusinessDetailsCommentPojo>>>>

    @FormUrlEncoded
    @POST("api/app/Commercial/PostCommentLike")
    fun likeComment(@Field("commentid") commentId: String): Observable<SuperPojo<Any>>

    /**
     * The whole imgs array goes out as a single form field holding its text form, not as one field
     * per image.
     */
    @FormUrlEncoded
    @POST("api/app/Commercial/PostComment")
    fun postBusinessComment(@Field("commercialid") commercialId: String, @Field("parentid") parentId: String, @Field("content") content: String
                            , @Field("imgs") imgs: @JvmSuppressWildcards JSONArray): Observable<SuperPojo<BusinessDetailsCommentPojo.CommentsPojo>>

    @GET("api/app/Commercial/UserCommercialInfo")
    fun getUserBusinessInfo(@Query("bizid") bizid: String): Observable<SuperPojo<BUserPojo>>

    /**
     * Both ids are nullable, and Retrofit drops a query parameter entirely when its value is null,
     * so either one can be left out of the request.
     */
    @GET("api/app/Commercial/CommercialAuthInfo")
    fun getBusinessAuthInfo(@Query("bizid") bizid: String?, @Query("cmntyid") cmntyid: String?): Observable<SuperPojo<BusinessAuthInfoPojo>>

    @FormUrlEncoded
    @POST("api/app/Property/PostApplyProperty")
    fun applyProperty(@FieldMap params: Map<String, String>): Observable<SuperPojo<Any>>

    @GET("api/app/Common/GetShareInfo")
    fun getShareInfo(@Query("type") type: Int
                     , @Query("objectid") objectId: String): Observable<SuperPojo<ShareInfoPojo>>

    @FormUrlEncoded
    @POST("api/app/Circle/ClearCircle")
    fun clearCircle(@Field("circleid") circleId: String): Observable<SuperPojo<Any>>

    @FormUrlEncoded
    @POST("api/app/Circle/ClearComment")
    fun clearComments(@Field("guid") guid: String, @Field("commentid") commentId: String): Observable<SuperPojo<Any>>

    @FormUrlEncoded
    @POST("api/app/Circle/PostCircleComment")
    fun postCircleComment(@Field("guid") guid: String,
                          @Field("circleid") circleId: String,
                          @Field("parentid") parentId: String,
                          @Field("content") content: String): Observable<SuperPojo<MomentPojo.CommnetsPojo>>

    @FormUrlEncoded
    @POST("api/app/Circle/PostCircleLike")
    fun likeCircle(@Field("guid") guid: String, @Field("circleid") circleId: String,
                   @Field("opt") opt: Int): Observable<SuperPojo<Any>>

    /**
     * Like postBusinessComment, this sends the image array as one field. isService goes out as
     * true or false text, and lat and lon as decimal text.
     */
    @FormUrlEncoded
    @POST("api/app/Circle/PostCircle")
    fun postCircle(@Field("guid") guid: String,
                   @Field("type") type: String,
                   @Field("content") content: String,
                   @Field("cmntyid") communityId: String,
                   @Field("img") imgs: @JvmSuppressWildcards JSONArray,
                   @Field("isservice") isService: Boolean,
                   @Field("lat") lat: Double,
                   @Field("lon") lon: Double): Observable<SuperPojo<Any>>

    /**
     * imgs is typed Any, so whatever object is passed is sent as one field through its string
     * conversion.
     */
    @FormUrlEncoded
    @POST("api/app/Actor/PostActAttitude")
    fun postAttitude(@Field("content") content: String, @Field("id") id: String,
                     @Field("imgs") imgs: Any): Observable<SuperPojo<String>>

    @FormUrlEncoded
    @POST("api/app/Actor/PostClearAttitude")
    fun clearAttitude(@Field("attid") attId: String): Observable<SuperPojo<Any>>

    @GET("api/app/Survey/GetSurveyList")
    fun listSurveys(@Query("cmntyid") communityId: String,
                    @Query("type") type: Int,
                    @Query("pagesize") pageSize: Int,
                    @Query("pageindex") pageindex: Int): Observable<SuperPojo<Results<List<MessageItemDataPojo>>>>

    @GET("api/app/Pocket/GetRedPocketStatus")
    fun getRedPocketStatus(@Query("guid") guid: String,
                           @Query("pocketid") pocketId: String,
                           @Query("groupid") groupId: String): Observable<SuperPojo<RpStatusPojo>>

    @GET("api/app/Pocket/GetPocketTip")
    fun listPocketTips(): Observable<SuperPojo<Results<List<PacketTipPojo>>>>

    @GET("api/app/Pocket/GetUserHasPwd")
    fun checkPayPassword(): Observable<SuperPojo<Any>>

    /**
     * cancelMute and muteMembers both send the member list as one JSONArray field. muteMembers
     * also sends silencetype.
     */
    @FormUrlEncoded
    @POST("api/app/Group/CancleMute")
    fun cancelMute(@Field("guid") guid: String, @Field("groupid") groupId: String,
                   @Field("silencemembers") silenceMembers: @JvmSuppressWildcards JSONArray): Observable<SuperPojo<Any>>

    @FormUrlEncoded
    @POST("api/app/Group/PostMute")
    fun muteMembers(@Field("guid") guid: String, @Field("groupid") groupId: String,
                    @Field("silencemembers") silenceMembers: @JvmSuppressWildcards JSONArray, @Field("silencetype") muteType: Int): Observable<SuperPojo<Any>>

    @GET("api/app/Circle/GetCircleList")
    fun listCircles(@Query("cmntyid") cmntyId: String, @Query("type") type: Int,
                    @Query("searchtype") searchType: Int, @Query("lat") lat: Double, @Query("lon") lon: Double,
                    @Query("pagesize") pageSize: Int, @Query("pageindex") pageIndex: Int):
            Observable<SuperPojo<Results<List<MomentPojo>>>>

    /**
     * Uses a root-relative path like postCommercial, aimed at the UserInfoV2 area.
     */
    @GET("/api/app/UserInfoV2/GetContactInfo")
    fun getContactInfo(): Observable<SuperPojo<UserContactInfo>>

    /**
     * Same endpoint, parameters and reply type as getNearbyLocations, so calls to the two methods
     * produce identical requests.
     */
    @GET("api/app/Index/GetNearCmntyInfo")
    fun getKotlinNearbyLocations(@Query("lat") lat: Double, @Query("lon") lon: Double, @Query("city") city: String, @Query("distance") distance: Float): Observable<SuperPojo<Results<List<CmntyInfoPojo>>>>

    @GET("api/app/Index/GetNearCmntyInfo")
    fun getNearbyLocations(@Query("lat") lat: Double, @Query("lon") lon: Double, @Query("city") city: String, @Query("distance") distance: Float): Observable<SuperPojo<Results<List<CmntyInfoPojo>>>>

    @GET("api/app/CommunityV2/JoinEaseMobGroup")
    fun joinEaseMobGroup(@Query("groupid") groupId: String): Observable<SuperPojo<Any>>

    @GET("api/app/Circle/GetUserCircleList")
    fun listUserCircles(@Query("guid") guid: String, @Query("getguid") getGuid: String, @Query("type") type: Int,
                        @Query("pagesize") pageSize: Int, @Query("pageindex") pageIndex: Int):
            Observable<SuperPojo<Results<List<MyReleasePojo>>>>

    @GET("api/app/UserInfo/GetMyFriend")
    fun getFriends(@Query("guid") guid: String): Observable<SuperPojo<Results<List<UserInfoPojo>>>>

    /**
     * The default applies to Kotlin callers: leaving out actorId still sends an actorid field,
     * with an empty value.
     */
    @FormUrlEncoded
    @POST("api/app/Actor/PostSubscribe")
    fun subscibeMaster(@Field("actorid") actorId: String = ""): Observable<SuperPojo<Any>>

    @FormUrlEncoded
    @POST("api/app/Discuss/DeleteMicroOpinion")
    fun deleteMicroOpinion(@Field("id") id: String): Observable<SuperPojo<Any>>

    @POST("api/app/UserInfo/AUZWorkShop")
    fun authorizeWorkShop(): Observable<SuperPojo<WorkShopPojo>>

    /**
     * phones is a single String, so a caller with several numbers must join them before the call.
     */
    @GET("api/app/Auth/UserAuthentication")
    fun checkUserAuthentication(@Query("matchedphones") phones: String): Observable<SuperPojo<Any>>

    @FormUrlEncoded
    @POST("api/app/Property/PostPropertyVote")
    fun postPropertyVote(@Field("propertycmntyid") propertycmntyid: String): Observable<SuperPojo<Any>>

    companion object {

        // by lazy uses synchronized mode by default, so create runs only once even if several
        // threads ask for the service at the same time. If create throws, the exception reaches
        // the caller and the next access tries again.
        private val service: ServiceApi by lazy { create() }

        // @JvmStatic lets Java code call ServiceApi.getInstance() directly instead of going
        // through Companion.
        @JvmStatic
        fun getInstance(): ServiceApi = service

        private fun create(): ServiceApi {

            // Retrofit rejects a base URL that does not end in a slash. Every relative path above
            // is joined after this one.
            val HOST = "http://v2api.community-service.example/"
            val interceptor = HttpLoggingInterceptor()
            // Applies the project's own HttpLoggingInterceptor at its BODY level to every call
            // made through this client.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            // OkHttp runs application interceptors in the order they are added.
            // ApiEndpoint.INTERCEPTOR therefore handles each request before the logger sees it,
            // and responses pass the logger first on the way back. Connect and write timeouts keep
            // OkHttp's defaults, and only the read timeout is raised to 15 seconds. Cookies are
            // read from and stored into App.cookieStore, so any session kept there is sent on
            // every call.
            val httpClient = OkHttpClient.Builder()
                .addInterceptor(ApiEndpoint.INTERCEPTOR)
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .readTimeout(15, TimeUnit.SECONDS)
                .cookieJar(CookieJarImpl(App.cookieStore))
                .build()

            // The RxJava call adapter is what lets the methods return Observable; without it, each
            // method would fail when first invoked. FastJson converts reply bodies into the
            // declared types.
            val retrofit = Retrofit.Builder()
                .client(httpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .baseUrl(HOST)
                .build()

            // Returns a dynamic proxy. Each method's annotations are checked on its first
            // invocation, so a malformed declaration fails then rather than here.
            return retrofit.create(ServiceApi::class.java)
        }
    }
}
