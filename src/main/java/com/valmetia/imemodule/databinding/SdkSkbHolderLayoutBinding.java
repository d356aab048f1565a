/*
 * Wraps a holder layout: a LinearLayout with two image buttons. inflate builds it from its layout,
 * while SdkSkbContainerBinding reaches bind directly with a view already in its tree, once for the
 * left holder and once for the right. bind finds the left button first, then the none button, and
 * throws a NullPointerException naming the first one absent.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

public final class SdkSkbHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibHolderOneHandLeft;

  @NonNull
  public final ImageButton ibHolderOneHandNone;

  private SdkSkbHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibHolderOneHandLeft, @NonNull ImageButton ibHolderOneHandNone) {
    this.rootView = rootView;
    this.ibHolderOneHandLeft = ibHolderOneHandLeft;
    this.ibHolderOneHandNone = ibHolderOneHandNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkSkbHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkSkbHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the LinearLayout root is what bind receives.
    View root = inflater.inflate(R.layout.sdk_skb_holder_layout, parent, false);
    // attachToParent true needs a non-null parent; a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkSkbHolderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This lookup comes first, so ib_holder_one_hand_left is reported when both buttons are
      // absent.
      id = R.id.ib_holder_one_hand_left;
      ImageButton ibHolderOneHandLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibHolderOneHandLeft == null) {
        break missingId;
      }

      id = R.id.ib_holder_one_hand_none;
      ImageButton ibHolderOneHandNone = ViewBindings.findChildViewById(rootView, id);
      if (ibHolderOneHandNone == null) {
        break missingId;
      }

      // The root must be a LinearLayout; when this class is bound from the container, that applies
      // to the included holder views too, and any other type throws ClassCastException.
      return new SdkSkbHolderLayoutBinding((LinearLayout) rootView, ibHolderOneHandLeft,
          ibHolderOneHandNone);
    }
    // id is whichever button lookup returned null, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
