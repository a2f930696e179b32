/*
 * Fetches groups, the industry list and the province list, caches them locally and stops itself
 * once all three have reported. Each task appends its own marker (3 for groups, 1 for industries,
 * 2 for provinces) to finishedTasks. Whichever callback brings the list size up to
 * expectedTaskCount calls stopSelf. Industries and provinces are cached as JSON strings in the
 * industry and province preferences, and groups are saved one at a time through GroupUtils.
 */
package cn.obvonix.android.civilizedcommunity.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessIndeustryListPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ProvincePojo;
import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.GroupUtils;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 初始异步获取远程数据服务
 */
public class InitNetDataService extends Service {
    /**
     * Number of markers needed in finishedTasks before the service stops; it has to equal the
     * number of load tasks that report in.
     */
    public int expectedTaskCount = 3;
    /**
     * Created in onCreate; callbacks only append to it and compare its size, so a task that
     * reported twice would count twice.
     */
    private List<Integer> finishedTasks;

    public InitNetDataService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        finishedTasks = new ArrayList<>();
    }


    private void loadGroups() {
        ServiceApi.Companion.getInstance().listMyGroups(UserUtils.getGuid(), 2, 20, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(new Func1<SuperPojo<Results<List<GroupPojo>>>, Observable<GroupPojo>>() {
                    @Override
                    public Observable<GroupPojo> call(SuperPojo<Results<List<GroupPojo>>> resultsSuperPojo) {
                        // Only a 200 status with the success flag set expands the result list into
                        // individual groups.
                        return resultsSuperPojo.status == 200 && resultsSuperPojo.issuccess ? Observable.from(resultsSuperPojo.data.result) : null;
                    }
                })
                .filter(new Func1<GroupPojo, Boolean>() {
                    @Override
                    public Boolean call(GroupPojo groupPojo) {
                        // Null entries are dropped so GroupUtils.save only receives real groups.
                        return groupPojo != null;
                    }
                })
                .subscribe(new ResultSubscriber<GroupPojo>(App.getAppContext(), false) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        finishedTasks.add(3);
                        // Tested for equality: with three tasks, the third marker to arrive, in
                        // any order, triggers stopSelf.
                        if (finishedTasks.size() == expectedTaskCount) {
                            stopSelf();
                        }
                    }

                    @Override
                    protected void onSuccess(GroupPojo groupPojo) {
                        // Runs once for each non-null group emitted.
                        GroupUtils.save(groupPojo);
                    }

                });
    }

    private void loadIndustryList() {
        RequestHelper.executeWithLoading(getApplicationContext(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.example/api/app/Commercial/GetIndustryList";
            }

            @Override
            public Class getResponseClass() {
                return BusinessIndeustryListPojo.class;
            }

            @Override
            public int getRequestId() {
                return 184;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                // The endpoint is called with an empty parameter map.
                return new HashMap<>();
            }

        }, new ResponseCallback<List<BusinessIndeustryListPojo>>() {
            @Override
            public void onSuccess(List<BusinessIndeustryListPojo> businessIndeustryListPojos, int requestId) {
                // The whole list is serialized to a single JSON string before caching.
                AppCacheUtils.IndustryProvincePrefs.setIndustryList(JSON.toJSONString(businessIndeustryListPojos));
                finishedTasks.add(1);
                if (finishedTasks.size() == expectedTaskCount) {
                    stopSelf();
                }
            }

            @Override
            public void onErrorMessage(String s) {

            }

        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                // The loading indicator is turned off for this background request.
                return false;
            }
        });
    }

    private void loadProvinces() {
        RequestHelper.executeWithLoading(getApplicationContext(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.example/api/app/Initialize/GetProvince";
            }

            @Override
            public Class getResponseClass() {
                return ProvincePojo.class;
            }

            @Override
            public int getRequestId() {
                return 182;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return new HashMap<>();
            }

        }, new ResponseCallback<List<ProvincePojo>>() {
            @Override
            public void onSuccess(List<ProvincePojo> pojos, int requestId) {
                // Provinces are cached as one JSON array string, matching the way the industry
                // list is stored.
                AppCacheUtils.IndustryProvincePrefs.setProvinceList(JSONArray.toJSONString(pojos));
                finishedTasks.add(2);
                if (finishedTasks.size() == expectedTaskCount) {
                    stopSelf();
                }
            }

            @Override
            public void onErrorMessage(String s) {

            }

        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

}
