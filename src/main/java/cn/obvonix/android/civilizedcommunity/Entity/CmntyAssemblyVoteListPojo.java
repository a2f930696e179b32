/*
 * Declares no fields or methods, so instances carry no data.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class CmntyAssemblyVoteListPojo {
}
