/*
 * Three-level region tree for the pickerview library: a province holds cities, a city holds
 * districts, and each level returns its name from getPickerViewText as the text a picker column
 * shows.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class ProvincePojo implements IPickerViewData {
  public List<CityListBean> cityList;
  public String name;
  public String id;

  @Override public String getPickerViewText() {
    return name;
  }

  public static class CityListBean implements IPickerViewData {
    public List<DistrictListBean> districtList;
    public String name;
    public String id;

    @Override public String getPickerViewText() {
      return name;
    }

    public static class DistrictListBean implements IPickerViewData {
      public String name;
      public String id;
      @Override public String getPickerViewText() {
        return name;
      }
    }
  }
}
