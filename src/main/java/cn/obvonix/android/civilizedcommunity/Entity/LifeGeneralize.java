package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * A promoted business of the life circle: the same ad details (title, url, content, images,
 * promoter, avatar, phone) as AdsPojo.
 */
public class LifeGeneralize extends AdsPojo {
}
