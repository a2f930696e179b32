package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * An entry of Commercial/GetIndustryList, the same list that is read as IndustryPojo elsewhere.
 */
public class BusinessIndeustryListPojo extends IndustryPojo {
}
