/*
 * Declares an empty class with no fields, methods or supertype.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class IdPojo {
}
