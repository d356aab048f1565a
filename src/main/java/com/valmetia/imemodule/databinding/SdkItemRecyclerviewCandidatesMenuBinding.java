/*
 * Wraps a candidates menu item whose layout is a single ImageView acting as both root and
 * candidatesMenuItem. inflate creates the view from its layout and passes it to bind. bind only
 * rejects null and casts, since there are no children to find.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;

public final class SdkItemRecyclerviewCandidatesMenuBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView candidatesMenuItem;

  private SdkItemRecyclerviewCandidatesMenuBinding(@NonNull ImageView rootView,
      @NonNull ImageView candidatesMenuItem) {
    this.rootView = rootView;
    this.candidatesMenuItem = candidatesMenuItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the ImageView, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.sdk_item_recyclerview_candidates_menu, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesMenuBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding whose fields are both
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must be an ImageView; any other type fails this cast with
    // ClassCastException.
    ImageView candidatesMenuItem = (ImageView) rootView;

    return new SdkItemRecyclerviewCandidatesMenuBinding((ImageView) rootView, candidatesMenuItem);
  }
}
