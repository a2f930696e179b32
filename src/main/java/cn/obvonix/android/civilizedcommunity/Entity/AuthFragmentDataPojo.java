/*
 * Declares an empty class with no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class AuthFragmentDataPojo  {
}
