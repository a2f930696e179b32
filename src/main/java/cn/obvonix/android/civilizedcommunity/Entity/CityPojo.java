/*
 * Region entry for a city or area list, holding the name and id of a city and of an area, the
 * name's pinyin and its first letter, and a nested result list of further CityPojo entries.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import cn.obvonix.android.civilizedcommunity.Utils.RandomNameUtils;

import java.util.ArrayList;
import java.util.List;

public class CityPojo {

    public String PinYin;//拼音
    public String FirstPinYin;//拼音首字母
    public String areaname;//地区名称
    public String cityid;//地区id
    public String cityname;//地区名称
    public List<CityPojo> result;//地区名称集合
    public String areaid;//地区id

    public CityPojo() {
    }

    //测试数据
    public CityPojo(String cityname) {
        this.cityname = cityname;
    }

    //测试数据
    public static List<CityPojo> getTestCity() {
        // Builds exactly 100 entries with only cityname set, each from RandomNameUtils; pinyin,
        // ids and result stay null.
        List<CityPojo> cityPojos = new ArrayList<>();
        for (int i = 0; i < 100; i++)
            cityPojos.add(new CityPojo(RandomNameUtils.getRandomName()));
        return cityPojos;
    }


}
