/*
 * Wraps the keyboard container layout. bind collects the candidates bar, the keyboard holder, the
 * input keyboard container, the InputViewParent and two included holder layouts, and wraps each
 * holder in its own SdkSkbHolderLayoutBinding. Lookups run in a fixed order, and the first absent
 * view ends bind with a NullPointerException naming its ID. inputView is not looked up at all; it
 * is the RelativeLayout root itself, so it and getRoot return one object.
 */
package com.valmetia.imemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmetia.imemodule.R;
import com.valmetia.imemodule.view.CandidatesBar;
import com.valmetia.imemodule.view.keyboard.container.InputViewParent;

public final class SdkSkbContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CandidatesBar candidatesBar;

  @NonNull
  public final RelativeLayout inputView;

  @NonNull
  public final LinearLayout ivKeyboardHolder;

  @NonNull
  public final RelativeLayout llInputKeyboardContainer;

  /**
   * This is a nested binding rather than a view: its root and buttons come from
   * SdkSkbHolderLayoutBinding.bind applied to the left holder view.
   */
  @NonNull
  public final SdkSkbHolderLayoutBinding llSkbHolderLayoutLeft;

  /**
   * This is built like the left holder binding but from the view with ID
   * ll_skb_holder_layout_right, so the two share a type but not views.
   */
  @NonNull
  public final SdkSkbHolderLayoutBinding llSkbHolderLayoutRight;

  @NonNull
  public final InputViewParent skbInputKeyboardView;

  private SdkSkbContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CandidatesBar candidatesBar, @NonNull RelativeLayout inputView,
      @NonNull LinearLayout ivKeyboardHolder, @NonNull RelativeLayout llInputKeyboardContainer,
      @NonNull SdkSkbHolderLayoutBinding llSkbHolderLayoutLeft,
      @NonNull SdkSkbHolderLayoutBinding llSkbHolderLayoutRight,
      @NonNull InputViewParent skbInputKeyboardView) {
    this.rootView = rootView;
    this.candidatesBar = candidatesBar;
    this.inputView = inputView;
    this.ivKeyboardHolder = ivKeyboardHolder;
    this.llInputKeyboardContainer = llInputKeyboardContainer;
    this.llSkbHolderLayoutLeft = llSkbHolderLayoutLeft;
    this.llSkbHolderLayoutRight = llSkbHolderLayoutRight;
    this.skbInputKeyboardView = skbInputKeyboardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkSkbContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkSkbContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets the container root, which must be a RelativeLayout.
    View root = inflater.inflate(R.layout.sdk_skb_container, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkSkbContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // candidates_bar is checked first, so it is the ID reported if several children are absent.
      id = R.id.candidates_bar;
      CandidatesBar candidatesBar = ViewBindings.findChildViewById(rootView, id);
      if (candidatesBar == null) {
        break missingId;
      }

      // This cast cannot fail by lookup, only by type; a root that is not a RelativeLayout throws
      // ClassCastException here, before any later ID is checked.
      RelativeLayout inputView = (RelativeLayout) rootView;

      id = R.id.iv_keyboard_holder;
      LinearLayout ivKeyboardHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardHolder == null) {
        break missingId;
      }

      id = R.id.ll_input_keyboard_container;
      RelativeLayout llInputKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.ll_skb_holder_layout_left;
      // Only the included holder's root is found here; its own children are checked by the nested
      // bind below.
      View llSkbHolderLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (llSkbHolderLayoutLeft == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming ib_holder_one_hand_left or
      // ib_holder_one_hand_none, if the holder lacks a button, so the right holder and the
      // keyboard view are never checked in that case.
      SdkSkbHolderLayoutBinding binding_llSkbHolderLayoutLeft = SdkSkbHolderLayoutBinding.bind(llSkbHolderLayoutLeft);

      id = R.id.ll_skb_holder_layout_right;
      View llSkbHolderLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (llSkbHolderLayoutRight == null) {
        break missingId;
      }
      // The right holder goes through the same nested checks; a missing button here is reported
      // with the holder's child ID, not ll_skb_holder_layout_right.
      SdkSkbHolderLayoutBinding binding_llSkbHolderLayoutRight = SdkSkbHolderLayoutBinding.bind(llSkbHolderLayoutRight);

      id = R.id.skb_input_keyboard_view;
      InputViewParent skbInputKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (skbInputKeyboardView == null) {
        break missingId;
      }

      // The root is cast a second time here and also passed as inputView, so both fields refer to
      // the same RelativeLayout.
      return new SdkSkbContainerBinding((RelativeLayout) rootView, candidatesBar, inputView,
          ivKeyboardHolder, llInputKeyboardContainer, binding_llSkbHolderLayoutLeft,
          binding_llSkbHolderLayoutRight, skbInputKeyboardView);
    }
    // id holds the last ID assigned before the break; for example, a missing
    // skb_input_keyboard_view is reported only after all five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
