/*
 * Wraps a menu entrance item: a RelativeLayout root holding an image, a name label and an option
 * image. Both inflate overloads end in bind, which looks up the three children by ID in the order
 * image, name, option. If any lookup returns null, bind throws a NullPointerException naming that
 * ID, so a binding always has all three views.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

public final class SdkItemSkbMenuEntranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView entranceImage;

  @NonNull
  public final TextView entranceName;

  @NonNull
  public final ImageView entranceOption;

  private SdkItemSkbMenuEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView entranceImage, @NonNull TextView entranceName,
      @NonNull ImageView entranceOption) {
    this.rootView = rootView;
    this.entranceImage = entranceImage;
    this.entranceName = entranceName;
    this.entranceOption = entranceOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemSkbMenuEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemSkbMenuEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.sdk_item_skb_menu_entrance, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemSkbMenuEntranceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of the lookups decides which ID is reported when several are absent: if both the
      // name and the option are missing, only entrance_name is named.
      id = R.id.entrance_image;
      ImageView entranceImage = ViewBindings.findChildViewById(rootView, id);
      if (entranceImage == null) {
        break missingId;
      }

      id = R.id.entrance_name;
      TextView entranceName = ViewBindings.findChildViewById(rootView, id);
      if (entranceName == null) {
        break missingId;
      }

      id = R.id.entrance_option;
      ImageView entranceOption = ViewBindings.findChildViewById(rootView, id);
      if (entranceOption == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new SdkItemSkbMenuEntranceBinding((RelativeLayout) rootView, entranceImage,
          entranceName, entranceOption);
    }
    // Reached only after a break, so id is the ID of the lookup that failed, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
