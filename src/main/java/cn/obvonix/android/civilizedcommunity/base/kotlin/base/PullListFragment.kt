/*
 * Base fragment for a paged list. createRequest supplies an Observable whose results are unwrapped
 * and delivered on the main thread. The fragment then updates the PullRecyclerView, the adapter
 * and a page counter according to the current mode. reload, onRefresh or onLoadMore set that mode
 * before prepareLoad adjusts page and calls requestData. Success goes to handleData and failure to
 * handleError, and both branch on the same mode field, rolling page back where a load fails or
 * returns nothing.
 */
package cn.obvonix.android.civilizedcommunity.base.kotlin.base

import android.databinding.ViewDataBinding

import cn.obvonix.android.civilizedcommunity.Entity.Results
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

abstract class PullListFragment<M, B : ViewDataBinding> : BaseFragment<B>(), PullRecyclerView.OnLoadMoreListener, LifecycleListener {

    lateinit var recyclerView: PullRecyclerView

    // Set by reload(); init-mode loads then leave the current page in place
    var loaded = false
    /**
     * Mode constants. mode holds one of them and is read by prepareLoad, showRefreshState,
     * handleData and handleError to pick a branch.
     */
    val modeInit = 1
    val modeRefresh = 2
    val modeLoadMore = 3
    var mode = modeInit
    open  var pageSize = 20
    open var page = 1
    /**
     * Page saved on refresh so handleError can restore it: on page 4, refresh sets page to 1, and
     * a failure puts it back to 4.
     */
    private var pageBeforeRefresh = 1
    /**
     * Set false once a request succeeds or fails.
     */
    var loading = true
    /**
     * When false, results still drive page state and the UI but are not pushed into the adapter.
     */
    private var appendEnabled = true

    /**
     * initParams runs first, so values it sets are in place before createRecyclerView and
     * createAdapter run.
     */
    override fun initView() {
        this.initParams()
        recyclerView = createRecyclerView()
        recyclerView.setOnLoadMoreListener(this)
        recyclerView.adapter = createAdapter()
    }

    override fun onLazyLoad() {

    }

    /**
     * A load-more from page 2 requests page 3, while init and refresh both request page 1.
     */
    fun prepareLoad() {
        if (this.mode == modeRefresh) {
            pageBeforeRefresh = page
            page = 1
        } else if (this.mode == modeLoadMore) {
            page++
        } else if (this.mode == modeInit) {
            page = 1
        }
        requestData()
    }


    fun requestData() {

        var request = createRequest()

        // ResultTransformer unwraps each response to List<M>, and results are observed on the main
        // thread so the callbacks can touch views.
        request?.compose(ResultTransformer.resultsTransformer<List<M>>())?.compose(ObservableSchedulers.getTransformer())?.observeOn(AndroidSchedulers.mainThread())?.subscribeOn(Schedulers.io())?.subscribe(object : ResultSubscriber<List<M>>(getHostActivity(), false) {

            override fun onStart() {
                super.onStart()
                // Shows the mode-specific loading indicator before the request runs.
                showRefreshState()
            }

            override fun onSuccess(data: List<M>) {
                loading = false

                handleData(data)
            }

            // A null error message becomes an empty string before reaching handleError and
            // onError.
            override fun onFailure(error: String?) {
                super.onFailure(error)
                Logger2.log(error)
                loading = false
                handleError(error ?: "")
            }
        })
    }


    /**
     * Init mode shows the loading page only on the first load; after reload() the existing content
     * stays visible while fetching.
     */
    private fun showRefreshState() {
        if (this.mode == modeInit) {
            if (!this.loaded) {
                showContent()
            }
        } else if (this.mode == modeRefresh) {
            recyclerView.setRefreshState(true)
        } else if (this.mode == modeLoadMore) {
            recyclerView.showLoadingMore()
        }
    }

    private fun handleData(data: List<M>) {

        // onDataReceived sees every successful result before any mode branch.
        onDataReceived(data)
        if (this.mode == modeInit) {
            // An empty init result turns load-more off and returns early, so checkLoadMore is
            // skipped on this path.
            if (data.isEmpty()) {
                recyclerView.setLoadMoreState(isLoadMoreEnabled(), false)

                if (this.hasMoreData()) {
                    showSuccessPage()
                } else {
                    if (!this.loaded) {
                        showNoMore()
                    }
                }
                return
            } else {
                // A short page, such as 12 items with pageSize 20, turns load-more off; a full
                // page of 20 leaves it on.
                if (data.size < pageSize) {
                    recyclerView.setLoadMoreState(isLoadMoreEnabled(), false)
                } else if (data.size >= pageSize) {
                    recyclerView.setLoadMoreState(isLoadMoreEnabled(), true)
                }
                showSuccessPage()

                // Items are set on the adapter returned by a fresh createAdapter() call, cast to
                // BaseDataBindingAdapter<M>.
                if (this.appendEnabled) {
                    (createAdapter() as BaseDataBindingAdapter<M>).setItems(data)
                }
                this.onDataLoaded(this.mode)
            }
        } else if (this.mode == modeRefresh) {
            // Refresh replaces the list only when data arrived; an empty refresh leaves the old
            // items in the adapter.
            if (data.isNotEmpty()) {
                showSuccessPage()

                if (this.appendEnabled) {
                    (createAdapter() as BaseDataBindingAdapter<M>).setItems(data)
                }
            } else {
                if (this.hasMoreData()) {
                    showSuccessPage()
                } else {
                    showNoMore()
                }

            }
            // The refresh indicator is cleared whether or not data came back.
            recyclerView.setRefreshState(false)
            this.onDataLoaded(this.mode)
        } else if (this.mode == modeLoadMore) {
            if (data.isNotEmpty()) {
                this.onDataLoaded(this.mode)

                // Load-more appends rather than replacing items.
                if (this.appendEnabled) {
                    (createAdapter() as BaseDataBindingAdapter<M>).appendItems(data)

                }
                showSuccessPage()

            } else {
                // An empty load-more undoes the increment from prepareLoad: page 3 goes back to 2,
                // so the next load-more asks for 3 again.
                page--
            }
        }

        recyclerView.checkLoadMore(data, pageSize)
    }

    private fun handleError(error: String) {
        if (this.mode == modeInit) {
            // After a reload, init failures are dropped entirely: no page reset, no error page and
            // no onError call, so the current list stays.
            if (this.loaded) {
                return
            }
            page = 1

            showErrorPage()
        } else if (this.mode == modeRefresh) {
            page = pageBeforeRefresh

            recyclerView.onRefreshFailed()
        } else if (this.mode == modeLoadMore) {
            // Undoes the load-more increment so the failed page can be requested again.
            page--

            recyclerView.onLoadMoreFailed()
        }

        // The mode constant, not an error code, is passed as code.
        onError(mode, error)
    }

    open fun onError(code: Int, errorInfo: String) {

    }

    open fun onNoMore(mode: Int ) {

    }

    open fun onDataLoaded(mode: Int) {

    }

    /**
     * Shows the loading page, and the page manager's loading view if one exists, then calls
     * onContentShown.
     */
    protected fun showContent() {
        showLoadingPage()

        if (hasPageManager()) {
            getPageManager()!!.showLoading()
        }
        onContentShown()
    }

    open fun onContentShown() {

    }

    open fun isLoadMoreEnabled(): Boolean {
        return true
    }

    /**
     * The default false makes empty init and refresh results show the no-more page; returning true
     * shows the success page instead.
     */
    open fun hasMoreData(): Boolean {
        return false
    }

    override fun showNoMore() {
        super.showNoMore()
        // Calls the onNoMore hook with the current mode after the base behaviour.
        onNoMore(mode)
    }

    fun setAppendEnabled(enabled: Boolean) {
        this.appendEnabled = enabled
    }

    open fun onDataReceived(t: List<M>) {

    }

    protected fun onLoadComplete() {

    }

    override fun onRefresh() {
        mode = modeRefresh

        this.prepareLoad()
    }

    override fun onLoadMore() {
        mode = modeLoadMore

        this.prepareLoad()
    }

    fun reload() {
        mode = modeInit
        // Uses init mode but marks loaded, so showRefreshState and handleError keep existing
        // content instead of showing full-page loading or error views.
        loaded = true

        this.prepareLoad()
    }

    /**
     * Retry calls requestData without prepareLoad, so page and mode stay as they were when the
     * failure happened.
     */
    override fun getRetryRunnable(): Runnable? {
        return object : Runnable {
            override fun run() {
                this@PullListFragment.showContent()

                requestData()
            }
        }
    }

    abstract fun createRecyclerView(): PullRecyclerView
    abstract fun createAdapter(): BaseDataBindingAdapter<*>
    /**
     * Built fresh on every requestData call, after prepareLoad has set page.
     */
    abstract fun createRequest(): Observable<SuperPojo<Results<List<M>>>>
    abstract fun initParams()

}
