/*
 * An empty type with no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class MasterVoicePojo {
}
