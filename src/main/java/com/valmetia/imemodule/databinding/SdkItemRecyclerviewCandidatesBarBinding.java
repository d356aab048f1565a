/*
 * Wraps a candidates-bar list item whose layout root is itself the single EmojiTextView, so
 * getRoot and gvItem return the same object. inflate builds the view and passes it to bind, which
 * does no child lookup; it only rejects null and casts.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.valmetia.imemodule.R;

public final class SdkItemRecyclerviewCandidatesBarBinding implements ViewBinding {
  @NonNull
  private final EmojiTextView rootView;

  @NonNull
  public final EmojiTextView gvItem;

  private SdkItemRecyclerviewCandidatesBarBinding(@NonNull EmojiTextView rootView,
      @NonNull EmojiTextView gvItem) {
    this.rootView = rootView;
    this.gvItem = gvItem;
  }

  @Override
  @NonNull
  public EmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the item itself; attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.sdk_item_recyclerview_candidates_bar, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkItemRecyclerviewCandidatesBarBinding bind(@NonNull View rootView) {
    // Casting null does not fail, so without this check a null root would leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an EmojiTextView, or this cast throws ClassCastException; no ID lookup is
    // needed because the item is the root.
    EmojiTextView gvItem = (EmojiTextView) rootView;

    return new SdkItemRecyclerviewCandidatesBarBinding((EmojiTextView) rootView, gvItem);
  }
}
