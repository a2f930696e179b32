/*
 * Carries a page number and a page size; the one-argument constructor leaves pageSize 0.
 */
package cn.obvonix.android.civilizedcommunity.event;

public class PageHolder {
    public int page;
    public int pageSize;

    public PageHolder(int page) {
        this.page = page;
    }
    
    public PageHolder(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }
}
