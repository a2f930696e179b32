/*
 * Turns RxJava 1 Observables of server envelopes (SuperPojo) into Observables of their payload.
 * Public factory methods hand out shared Transformer singletons. Each transformer flatMaps the
 * stream through a matching mapper, which checks the envelope's status and either emits the
 * payload through just or emits an error. A null envelope or null data becomes a
 * NetworkConnectionException, other failures become a ServerException, and status 203 also calls
 * ActivityNavigator.showAccountExpired before the error. Use superPojoTransformer for plain
 * payloads and resultsTransformer when data is wrapped in Results.
 */
package cn.obvonix.android.civilizedcommunity.Widget.http.transformer

import cn.obvonix.android.civilizedcommunity.Entity.Results
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Widget.http.rxexception.NetworkConnectionException
import cn.obvonix.android.civilizedcommunity.kotlin.http.rxexception.ServerException
import rx.Observable
import rx.Subscriber
import rx.functions.Func1

/**
 * ResultTransformer
 * Json请求数据解析类
 */
class ResultTransformer {
    companion object {
        /**
         * return results data
         */
        fun <T> superPojoTransformer(): Observable.Transformer<SuperPojo<T>, T> {
            // The single instance is typed with Any and cast. Generic types are erased at runtime,
            // so one object with no fields serves every T.
            return SuperPojoTransformer.instance as Observable.Transformer<SuperPojo<T>, T>
        }

        /**
         * Same as superPojoTransformer: return results data
         */
        fun <T> create(): Observable.Transformer<SuperPojo<T>, T> {
            // create, responseTransformer and getResponseTransformer all return the same shared
            // instance as superPojoTransformer.
            return superPojoTransformer()
        }

        fun <T> responseTransformer(): Observable.Transformer<SuperPojo<T>, T> {
            return superPojoTransformer()
        }

        fun <T> getResponseTransformer(): Observable.Transformer<SuperPojo<T>, T> {
            return superPojoTransformer()
        }

        /**
         * return strict results data
         */
        private fun <T> strictResultsTransformer(): Observable.Transformer<SuperPojo<Results<T>>, T> {
            // Pairs ResultsUnwrapTransformer with ResultsUnwrapper, using the same
            // singleton-and-cast pattern as the public factories.
            return ResultsUnwrapTransformer.instance as Observable.Transformer<SuperPojo<Results<T>>, T>
        }

        /**
         * return result data
         */
        fun <T> resultsTransformer(): Observable.Transformer<SuperPojo<Results<T>>, T> {
            return ResultsTransformer.instance as Observable.Transformer<SuperPojo<Results<T>>, T>
        }

        /**
         * 发射数据
         * @param value
         */
        fun <T> just(value: T): Observable<T> {
            // Each subscription runs ValueOnSubscribe again, so every subscriber receives the
            // value once, followed by completion.
            return Observable.create(ValueOnSubscribe(value))
        }

        private class ValueOnSubscribe<T>(private val value: T) : Observable.OnSubscribe<T> {
            override fun call(subscriber: Subscriber<in T>) {
                emitValue(subscriber)
            }

            private fun emitValue(subscriber: Subscriber<in T>) {
                // An exception thrown by the subscriber's onNext or onCompleted is passed to
                // onError instead of escaping from subscribe.
                try {
                    subscriber.onNext(value)
                    subscriber.onCompleted()
                } catch (e: Exception) {
                    subscriber.onError(e)
                }

            }
        }

        private class SuperPojoTransformer<T, R> : Observable.Transformer<SuperPojo<T>, T> {
            override fun call(observable: Observable<SuperPojo<T>>): Observable<T> {
                return transform(observable)
            }

            fun transform(observable: Observable<SuperPojo<T>>): Observable<T> {
                // flatMap lets the mapper return either a one-item Observable or an error
                // Observable for each envelope; an error ends the whole stream.
                return observable.flatMap(SuperPojoMapper.instance as Func1<in SuperPojo<T>, out Observable<out T>>)
            }

            companion object {
                val instance: SuperPojoTransformer<Any, Any>

                init {
                    // Created when the companion is first loaded; the transformer holds no fields,
                    // so one instance is shared by all callers.
                    instance = SuperPojoTransformer<Any, Any>()
                }
            }
        }

        private class SuperPojoMapper<T, R> : Func1<SuperPojo<T>, Observable<T>> {
            override fun call(pojo: SuperPojo<T>?): Observable<T> {
                return toObservable(pojo)
            }

            fun toObservable(pojo: SuperPojo<T>?): Observable<T> {
                if(pojo == null){
                    return Observable.error(NetworkConnectionException("网络错误..."))
                }
                // A payload is emitted only when issuccess is true, the status is 200 and data is
                // non-null. For example, issuccess true with status 201 skips the when and errors
                // with ServerException(201, message).
                if (pojo.issuccess) {
                    when (pojo.status) {
                        200 -> return if (pojo.data == null) {
                            Observable.error(NetworkConnectionException("网络错误..."))
                        } else {
                            just(pojo.data)
                        }
                        // No return here: after the navigation call, control falls through to the
                        // ServerException(203, message) below.
                        203 -> ActivityNavigator.showAccountExpired()
                    }
                    return Observable.error(ServerException(pojo.status, pojo.message))

                } else {
                    // When issuccess is false the status is not checked, so even status 200 ends
                    // in a ServerException.
                    return Observable.error(ServerException(pojo.status, pojo.message))
                }

            }

            companion object {
                val instance: SuperPojoMapper<Any, Any>

                init {
                    instance = SuperPojoMapper<Any, Any>()
                }
            }
        }

        private class ResultsUnwrapTransformer<T, R> : Observable.Transformer<SuperPojo<Results<T>>, T> {
            override fun call(observable: Observable<SuperPojo<Results<T>>>): Observable<T> {
                return transform(observable)
            }

            fun transform(observable: Observable<SuperPojo<Results<T>>>): Observable<T> {
                return observable.flatMap(ResultsUnwrapper.instance as Func1<in SuperPojo<Results<T>>, out Observable<out T>>)
            }

            companion object {
                val instance: ResultsUnwrapTransformer<Any, Any>

                init {
                    instance = ResultsUnwrapTransformer<Any, Any>()
                }
            }
        }

        private class ResultsUnwrapper<T, R> : Func1<SuperPojo<Results<T>>, Observable<T>> {
            override fun call(pojo: SuperPojo<Results<T>>?): Observable<T> {
                return toObservable(pojo)
            }

            fun toObservable(pojo: SuperPojo<Results<T>>?): Observable<T> {
                // Unlike SuperPojoMapper, this mapper ignores issuccess and decides by status
                // alone. Any status other than 200 or 203 becomes a ServerException with code 200
                // and a fixed parsing message, not the server's status and message.
                return when {
                    pojo == null -> Observable.error(NetworkConnectionException("网络错误..."))
                    else -> when {
                        pojo.status == 200 -> when {
                            pojo.data == null -> Observable.error(NetworkConnectionException("网络错误..."))
                            else -> {
                                // Null data was handled by the branch above; the emitted value is
                                // the result field of the Results wrapper, not the wrapper itself.
                                val result: T = pojo.data!!.result
                                just(result)
                            }
                        }
                        // Status 203 is reported with the server's own status and message after
                        // the account-expired navigation.
                        pojo.status == 203 -> {
                            ActivityNavigator.showAccountExpired()
                            Observable.error(ServerException(pojo.status, pojo.message))
                        }
                        else -> Observable.error(ServerException(200, "客户端数据解析异常..."))
                    }
                }
            }

            companion object {
                val instance: ResultsUnwrapper<Any, Any>

                init {
                    instance = ResultsUnwrapper<Any, Any>()
                }
            }
        }

        private class ResultsTransformer<T, R> : Observable.Transformer<SuperPojo<Results<T>>, T> {
            override fun call(observable: Observable<SuperPojo<Results<T>>>): Observable<T> {
                return transform(observable)
            }

            fun transform(observable: Observable<SuperPojo<Results<T>>>): Observable<T> {
                // Flat-maps through ResultsMapper, so this pipeline keeps the server's own status
                // and message when it fails.
                return observable.flatMap(ResultsMapper.instance as Func1<in SuperPojo<Results<T>>, out Observable<out T>>)
            }

            companion object {
                val instance: ResultsTransformer<Any, Any>

                init {
                    instance = ResultsTransformer<Any, Any>()
                }
            }
        }

        /**
         * Same handling of statuses 200 and 203 as ResultsUnwrapper, but other statuses keep the
         * server's status and message; this is the one behind the public resultsTransformer.
         */
        private class ResultsMapper<T, R> : Func1<SuperPojo<Results<T>>, Observable<T>> {
            override fun call(pojo: SuperPojo<Results<T>>?): Observable<T> {
                return toObservable(pojo)
            }

            fun toObservable(pojo: SuperPojo<Results<T>>?): Observable<T> {
                return when {
                    // Example: status 500 with message "busy" yields ServerException(500, "busy"),
                    // and status 200 with null data yields a NetworkConnectionException. As in
                    // ResultsUnwrapper, issuccess is not consulted.
                    pojo == null -> Observable.error(NetworkConnectionException("网络错误..."))
                    else -> when {
                        pojo.status == 200 -> when {
                            pojo.data == null -> Observable.error(NetworkConnectionException("网络错误..."))
                            else -> just(pojo.data!!.result)
                        }
                        pojo.status == 203 -> {
                            ActivityNavigator.showAccountExpired()
                            Observable.error(ServerException(pojo.status, pojo.message))
                        }
                        else -> Observable.error(ServerException(pojo.status, pojo.message))
                    }
                }
            }

            companion object {
                val instance: ResultsMapper<Any, Any>

                init {
                    instance = ResultsMapper<Any, Any>()
                }
            }
        }
    }
}
