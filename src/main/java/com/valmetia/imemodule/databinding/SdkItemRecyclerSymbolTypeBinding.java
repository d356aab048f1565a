/*
 * Wraps the symbol-type list item layout. Either inflate overload builds the LinearLayout root and
 * hands it to bind, which finds the image and emoji-text children by ID and keeps them in final
 * fields. Because every instance comes through bind, a layout without either child fails at once
 * with a NullPointerException naming the first absent ID.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;

public final class SdkItemRecyclerSymbolTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecyclerSymbolType;

  @NonNull
  public final EmojiTextView tvRecyclerSymbolType;

  private SdkItemRecyclerSymbolTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecyclerSymbolType, @NonNull EmojiTextView tvRecyclerSymbolType) {
    this.rootView = rootView;
    this.ivRecyclerSymbolType = ivRecyclerSymbolType;
    this.tvRecyclerSymbolType = tvRecyclerSymbolType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemRecyclerSymbolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemRecyclerSymbolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false; otherwise the inflater would return the parent rather than the item root that bind
    // needs.
    View root = inflater.inflate(R.layout.sdk_item_recycler_symbol_type, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemRecyclerSymbolTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_recycler_symbol_type;
      ImageView ivRecyclerSymbolType = ViewBindings.findChildViewById(rootView, id);
      if (ivRecyclerSymbolType == null) {
        break missingId;
      }

      id = R.id.tv_recycler_symbol_type;
      EmojiTextView tvRecyclerSymbolType = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerSymbolType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SdkItemRecyclerSymbolTypeBinding((LinearLayout) rootView, ivRecyclerSymbolType,
          tvRecyclerSymbolType);
    }
    // This is reached only through a break, so id still holds the lookup that returned null; if
    // the image is found but the text is not, the message names the tv_recycler_symbol_type
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
