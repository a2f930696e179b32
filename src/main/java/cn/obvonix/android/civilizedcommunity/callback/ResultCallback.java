/*
 * Package-private generic interface that declares no methods.
 */
package cn.obvonix.android.civilizedcommunity.callback;

interface ResultCallback<T> {
}
