/*
 * Resolves layout resources to their binding classes for the data binding runtime and answers the
 * reverse lookups the runtime needs. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a small
 * local number from 1 to 16, and getDataBinder switches on that number. Each case checks the root
 * view's tag against the expected "layout/<name>_0" string before it builds the matching Impl.
 * getLayoutId goes the other way, from such a tag string to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString maps a bindable variable id to its name through
 * InnerBrLookup. collectDependencies gives the runtime the mappers of the modules this app depends
 * on, so their layouts resolve too.
 */
package com.altetec.ime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altetec.ime.databinding.ActivityMainBindingImpl;
import com.altetec.ime.databinding.ActivityTypefaceBindingImpl;
import com.altetec.ime.databinding.ActivityTypefaceDetailBindingImpl;
import com.altetec.ime.databinding.ActivityTypefacePreviewBindingImpl;
import com.altetec.ime.databinding.ActivityVipBindingImpl;
import com.altetec.ime.databinding.FragmentHomeBindingImpl;
import com.altetec.ime.databinding.FragmentMineBindingImpl;
import com.altetec.ime.databinding.FragmentPicBindingImpl;
import com.altetec.ime.databinding.FragmentPicShowBindingImpl;
import com.altetec.ime.databinding.FragmentTabSelectBindingImpl;
import com.altetec.ime.databinding.ItemBannerBindingImpl;
import com.altetec.ime.databinding.ItemFontListviewBindingImpl;
import com.altetec.ime.databinding.ItemLeftTabBindingImpl;
import com.altetec.ime.databinding.ItemShowBindingImpl;
import com.altetec.ime.databinding.ItemTab1ImageBindingImpl;
import com.altetec.ime.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are filled in static initializers when the class loads, so every method below
 * works without any set-up call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can mean that a layout is not in this module. Each number must match one case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYTYPEFACE = 2;

  private static final int LAYOUT_ACTIVITYTYPEFACEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYTYPEFACEPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYVIP = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_FRAGMENTMINE = 7;

  private static final int LAYOUT_FRAGMENTPIC = 8;

  private static final int LAYOUT_FRAGMENTPICSHOW = 9;

  private static final int LAYOUT_FRAGMENTTABSELECT = 10;

  private static final int LAYOUT_ITEMBANNER = 11;

  private static final int LAYOUT_ITEMFONTLISTVIEW = 12;

  private static final int LAYOUT_ITEMLEFTTAB = 13;

  private static final int LAYOUT_ITEMSHOW = 14;

  private static final int LAYOUT_ITEMTAB1IMAGE = 15;

  private static final int LAYOUT_ITEMVIP = 16;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. Its 16 entries fill the
   * initial capacity exactly.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every layout that has a local number must be registered here; otherwise getDataBinder
    // returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_typeface, LAYOUT_ACTIVITYTYPEFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_typeface_detail, LAYOUT_ACTIVITYTYPEFACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_typeface_preview, LAYOUT_ACTIVITYTYPEFACEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic, LAYOUT_FRAGMENTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_show, LAYOUT_FRAGMENTPICSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_select, LAYOUT_FRAGMENTTABSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_listview, LAYOUT_ITEMFONTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_tab, LAYOUT_ITEMLEFTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show, LAYOUT_ITEMSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab1_image, LAYOUT_ITEMTAB1IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table, such as a layout from another module, yields 0. The
    // test below then fails and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts of this module, so views from other modules never need
      // one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag of the one variant known here, with the suffix _0. A
      // registered resource id whose view carries any other tag, for instance the tag of a
      // different layout, throws IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEFACE: {
          if ("layout/activity_typeface_0".equals(tag)) {
            return new ActivityTypefaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_typeface is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEFACEDETAIL: {
          if ("layout/activity_typeface_detail_0".equals(tag)) {
            return new ActivityTypefaceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_typeface_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEFACEPREVIEW: {
          if ("layout/activity_typeface_preview_0".equals(tag)) {
            return new ActivityTypefacePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_typeface_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPIC: {
          if ("layout/fragment_pic_0".equals(tag)) {
            return new FragmentPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICSHOW: {
          if ("layout/fragment_pic_show_0".equals(tag)) {
            return new FragmentPicShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABSELECT: {
          if ("layout/fragment_tab_select_0".equals(tag)) {
            return new FragmentTabSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTLISTVIEW: {
          if ("layout/item_font_listview_0".equals(tag)) {
            return new ItemFontListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_font_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEFTTAB: {
          if ("layout/item_left_tab_0".equals(tag)) {
            return new ItemLeftTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_left_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOW: {
          if ("layout/item_show_0".equals(tag)) {
            return new ItemShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB1IMAGE: {
          if ("layout/item_tab1_image_0".equals(tag)) {
            return new ItemTab1ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab1_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that this module did not register.
    return null;
  }

  /**
   * Multi-root variant. For a registered layout it still requires a tag on the first view, but
   * there is no case for any of the 16 layouts, so after that check it returns null for every
   * input.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps a tag such as "layout/item_vip_0" to
   * R.layout.item_vip. It returns 0 for a null or unknown tag, the same "no layout" value that
   * INTERNAL_LAYOUT_ID_LOOKUP gives.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives a null Integer, and the ternary turns it into 0 instead of letting
    // auto-unboxing throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 16, so callers receive null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call with ten mappers: the androidx base adapters mapper first,
   * then the mappers of the library modules. This lets layouts and variables declared in those
   * modules resolve as well.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of entries added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.kjzl.wallpaper.DataBinderMapperImpl());
    result.add(new com.welsalia.modulecommon.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of bindable variables, indexed by their numeric ids. Id 0, "_all", is the id the data
   * binding runtime uses when every property changed.
   */
  public static final class InnerBrLookup {
    /**
     * Holds 17 contiguous entries, ids 0 to 16. These ids must agree with the BR constants checked
     * by setVariable in the binding classes, such as BR.page and BR.viewModel in
     * ActivityMainBindingImpl.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "item");
      sKeys.put(3, "itemModel");
      sKeys.put(4, "loadMoreState");
      sKeys.put(5, "onClickBack");
      sKeys.put(6, "onClickCancel");
      sKeys.put(7, "onClickCancelListener");
      sKeys.put(8, "onClickConfirm");
      sKeys.put(9, "onClickJump");
      sKeys.put(10, "onItemClickListener");
      sKeys.put(11, "onclickAdd");
      sKeys.put(12, "page");
      sKeys.put(13, "selectedItem");
      sKeys.put(14, "url");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "vm");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId. Each key is the same string that getDataBinder
   * compares against the root tag, so a new layout must be added here, in that switch and in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_main_0", com.altetec.ime.R.layout.activity_main);
      sKeys.put("layout/activity_typeface_0", com.altetec.ime.R.layout.activity_typeface);
      sKeys.put("layout/activity_typeface_detail_0", com.altetec.ime.R.layout.activity_typeface_detail);
      sKeys.put("layout/activity_typeface_preview_0", com.altetec.ime.R.layout.activity_typeface_preview);
      sKeys.put("layout/activity_vip_0", com.altetec.ime.R.layout.activity_vip);
      sKeys.put("layout/fragment_home_0", com.altetec.ime.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.altetec.ime.R.layout.fragment_mine);
      sKeys.put("layout/fragment_pic_0", com.altetec.ime.R.layout.fragment_pic);
      sKeys.put("layout/fragment_pic_show_0", com.altetec.ime.R.layout.fragment_pic_show);
      sKeys.put("layout/fragment_tab_select_0", com.altetec.ime.R.layout.fragment_tab_select);
      sKeys.put("layout/item_banner_0", com.altetec.ime.R.layout.item_banner);
      sKeys.put("layout/item_font_listview_0", com.altetec.ime.R.layout.item_font_listview);
      sKeys.put("layout/item_left_tab_0", com.altetec.ime.R.layout.item_left_tab);
      sKeys.put("layout/item_show_0", com.altetec.ime.R.layout.item_show);
      sKeys.put("layout/item_tab1_image_0", com.altetec.ime.R.layout.item_tab1_image);
      sKeys.put("layout/item_vip_0", com.altetec.ime.R.layout.item_vip);
    }
  }
}
