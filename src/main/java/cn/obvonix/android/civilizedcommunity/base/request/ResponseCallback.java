package cn.obvonix.android.civilizedcommunity.base.request;

/**
 * Result of a request run by RequestHelper, delivered on the main thread. The error hooks fall
 * through: onErrorWithData -> onError -> onErrorMessage, and onRequestFailed -> onErrorMessage.
 */
public abstract class ResponseCallback<T> {

    /** Before the request is sent. */
    public void onStart() {
    }

    /** Status 200 with data; the int is the request id. */
    public abstract void onSuccess(T data, int requestId);

    /** Status 200 without data; the int is the request id. */
    public void onNoData(int requestId) {
    }

    /** The server refused the request (status other than 200), with any data it still sent. */
    public void onErrorWithData(T data, String message, int status) {
        onError(message, status);
    }

    public void onError(String message, int status) {
        onErrorMessage(message);
    }

    /** Status 203: the session has expired. */
    public void onSessionExpired(int requestId, String message) {
    }

    /** The request failed before a server answer could be read (network, HTTP code, bad JSON). */
    public void onRequestFailed(int status, String message) {
        onErrorMessage(message);
    }

    public void onErrorMessage(String message) {
    }
}
