/*
 * Lets data binding build the bindings for this module's five layouts. getDataBinder turns an
 * R.layout id into a local code from 1 to 5 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag against that layout's expected tag before it constructs the binding. getLayoutId
 * goes back from such a tag to the R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString names a variable id through InnerBrLookup. Unknown layouts, tags and ids
 * give null or 0 instead of throwing, and only a known layout with a missing or wrong tag throws.
 */
package com.welsalia.kjzl.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.kjzl.wallpaper.databinding.FragmentStaticWallpaperDetailsBindingImpl;
import com.welsalia.kjzl.wallpaper.databinding.FragmentStaticWallpaperListBindingImpl;
import com.welsalia.kjzl.wallpaper.databinding.FragmentStaticWallpaperTabBindingImpl;
import com.welsalia.kjzl.wallpaper.databinding.FragmentWallpaperPreviewBindingImpl;
import com.welsalia.kjzl.wallpaper.databinding.ItemStaticHomeIconBindingImpl;

import java.util.HashMap;

/** Maps the wallpaper module's layouts to their binding classes, by layout id or root tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTSTATICWALLPAPERDETAILS = 1;

  private static final int LAYOUT_FRAGMENTSTATICWALLPAPERLIST = 2;

  private static final int LAYOUT_FRAGMENTSTATICWALLPAPERTAB = 3;

  private static final int LAYOUT_FRAGMENTWALLPAPERPREVIEW = 4;

  private static final int LAYOUT_ITEMSTATICHOMEICON = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // The table is filled once, when the class loads, before any lookup can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_wallpaper_details, LAYOUT_FRAGMENTSTATICWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_wallpaper_list, LAYOUT_FRAGMENTSTATICWALLPAPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_wallpaper_tab, LAYOUT_FRAGMENTSTATICWALLPAPERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_preview, LAYOUT_FRAGMENTWALLPAPERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_static_home_icon, LAYOUT_ITEMSTATICHOMEICON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_static_home_icon gives 5, while a layout from another module
    // gives 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root view has no tag cannot be matched to its binding, so the call
        // fails at once.
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTSTATICWALLPAPERDETAILS: {
          // The literal's equals accepts only a String with exactly this text, so a tag of any
          // other type or with any other suffix reaches the throw below, with its value in the
          // message.
          if ("layout/fragment_static_wallpaper_details_0".equals(tag)) {
            return new FragmentStaticWallpaperDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_wallpaper_details is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTATICWALLPAPERLIST: {
          if ("layout/fragment_static_wallpaper_list_0".equals(tag)) {
            return new FragmentStaticWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_wallpaper_list is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSTATICWALLPAPERTAB: {
          if ("layout/fragment_static_wallpaper_tab_0".equals(tag)) {
            return new FragmentStaticWallpaperTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_wallpaper_tab is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTWALLPAPERPREVIEW: {
          if ("layout/fragment_wallpaper_preview_0".equals(tag)) {
            return new FragmentWallpaperPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_preview is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSTATICHOMEICON: {
          if ("layout/item_static_home_icon_0".equals(tag)) {
            return new ItemStaticHomeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_static_home_icon is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in the lookup table.
    return null;
  }

  /** No layout here is bound from several root views. */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The null check keeps the unboxing of a missing entry from throwing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an absent key: 15 gives viewModel, and 13 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /** The variables this module's layouts declare, under the app's ids. */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(12, "page");
      sKeys.put(15, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match the tag literals in getDataBinder exactly, or a tag that builds a
     * binding would map back to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_static_wallpaper_details_0", R.layout.fragment_static_wallpaper_details);
      sKeys.put("layout/fragment_static_wallpaper_list_0", R.layout.fragment_static_wallpaper_list);
      sKeys.put("layout/fragment_static_wallpaper_tab_0", R.layout.fragment_static_wallpaper_tab);
      sKeys.put("layout/fragment_wallpaper_preview_0", R.layout.fragment_wallpaper_preview);
      sKeys.put("layout/item_static_home_icon_0", R.layout.item_static_home_icon);
    }
  }
}
