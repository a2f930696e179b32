/*
 * Downloads web pages with Jsoup and turns them into JsoupPojo values or into strings pulled from
 * a parsed Document. fetchPojo and fetchPojoList do the download on the Rx io scheduler. Each
 * fills a JsoupPojo with the title, image sources, time text, body HTML and URL, then hands the
 * result to a callback on the Android main thread. The extract methods work on an already parsed
 * Document and are shared by both fetch paths. fetchDocument, by contrast, downloads on the
 * calling thread before any subscription exists.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HtmlPageUtils {

    /**
     * The page is fetched at call time, not on subscribe, so the calling thread waits for the
     * network; a failed fetch returns null instead of an Observable.
     */
    public static Observable<Document> fetchDocument(String url) {
        Observable<Document> documentObservable = null;
        try {
            Document document = Jsoup.connect(url).get();
            documentObservable = emitValue(document);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return documentObservable;
    }

    /**
     * Each subscriber receives the same value through onNext only; neither onCompleted nor onError
     * is ever sent.
     */
    static <T> Observable<T> emitValue(final T value) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                subscriber.onNext(value);
            }
        });
    }

    public static List<String> extractImages(Document document) {
        List<String> imagestList = new ArrayList<>();
        // The src values are returned exactly as written in the attribute, so relative paths stay
        // relative; a page without images yields an empty list.
        for (Element e : document.select("img[src]")) {
            String src = e.attr("src");
            imagestList.add(src);
        }
        return imagestList;
    }

    public static String extractTitle(Document document) {
        String title = null;
        // If several head elements match, the last one wins; the result is null only when none
        // match, and an empty string when a head has no title tag.
        for (Element e : document.select("head")) {
            title = e.getElementsByTag("title").text();
        }
        return title;
    }

    public static String extractTime(Document document) {
        String time = null;
        // Elements.text() joins the text of every time tag in the body with spaces, so two tags
        // reading 09:00 and 10:00 give "09:00 10:00".
        for (Element e : document.select("body")) {
            time = e.getElementsByTag("time").text();
        }
        return time;
    }

    public static String extractContent(Document document) {
        String content = null;
        for (Element e : document.select("body")) {
            // Selects elements whose tag name is literally content, not a class or an attribute,
            // and returns only their text.
            content = e.getElementsByTag("content").text();
        }
        return content;
    }


    public static void fetchPojoList(List<String> urls, final JsoupPojoListCallback callback) {
        // Filled on the main thread by onNext, then handed over whole in onCompleted, after every
        // URL has been processed in input order.
        final List<JsoupPojo> pojoList = new ArrayList<>();
        Observable.from(urls).map(new Func1<String, JsoupPojo>() {
            @Override
            public JsoupPojo call(String s) {
                JsoupPojo jsoupPojo = null;
                try {
                    // A failed download leaves jsoupPojo null; the null is passed downstream and
                    // dropped in onNext, so the list can be shorter than urls.
                    Document document = Jsoup.connect(s).get();
                    if (document != null) {
                        jsoupPojo = new JsoupPojo();
                        jsoupPojo.title = document.title();
                        jsoupPojo.imgs = extractImages(document);
                        jsoupPojo.time = extractTime(document);
                        // Unlike extractContent, this stores the full markup of the body rather
                        // than plain text.
                        jsoupPojo.content = document.body().html();
                        jsoupPojo.url=s;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on both success and failure, so null results are logged too.
                    Logger2.log("jsoupPojo ：" + jsoupPojo);
                }
                return jsoupPojo;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<JsoupPojo>() {
            @Override
            public void onCompleted() {
                callback.onPojoListResult(pojoList);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(JsoupPojo jsoupPojo) {
                if (jsoupPojo != null) {
                    pojoList.add(jsoupPojo);
                }
            }
        });


    }


    public static void fetchPojo(String url, final JsoupPojoCallback callback) {
        Observable.just(url).map(new Func1<String, JsoupPojo>() {
            @Override
            public JsoupPojo call(String s) {
                // Same mapping as in fetchPojoList, applied to a single URL.
                JsoupPojo jsoupPojo = null;
                try {
                    Document document = Jsoup.connect(s).get();
                    if (document != null) {
                        jsoupPojo = new JsoupPojo();
                        jsoupPojo.title = document.title();
                        jsoupPojo.imgs = extractImages(document);
                        jsoupPojo.time = extractTime(document);
                        jsoupPojo.content = document.body().html();
                        jsoupPojo.url=s;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    Logger2.log("jsoupPojo ：" + jsoupPojo);
                }
                return jsoupPojo;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<JsoupPojo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Together with the null that the mapping returns on IOException, this means the
                // callback receives null for any failure, so callers must check for it.
                callback.onPojoResult(null);
            }

            @Override
            public void onNext(JsoupPojo jsoupPojo) {
                callback.onPojoResult(jsoupPojo);
            }
        });


    }

    /**
     * Receives every page that loaded, which may be an empty list.
     */
    public interface JsoupPojoListCallback {
        void onPojoListResult(List<JsoupPojo> pojoList);
    }

    public interface JsoupPojoCallback {
        void onPojoResult(JsoupPojo jsoupPojo);
    }


}
