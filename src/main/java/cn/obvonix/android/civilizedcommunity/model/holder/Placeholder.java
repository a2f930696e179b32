/*
 * Has no fields or methods beyond the default constructor.
 */
package cn.obvonix.android.civilizedcommunity.model.holder;

public class Placeholder {
}
