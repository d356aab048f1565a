/*
 * Integer ids for the bindable variables across the app's layouts; setVariable compares against
 * them, as FragmentPicBindingImpl does with vm (16) and page (12).
 */
package com.altetec.ime;

public class BR {
  /**
   * Zero stands for every property at once rather than for one variable.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int item = 2;

  public static final int itemModel = 3;

  public static final int loadMoreState = 4;

  public static final int onClickBack = 5;

  public static final int onClickCancel = 6;

  public static final int onClickCancelListener = 7;

  public static final int onClickConfirm = 8;

  public static final int onClickJump = 9;

  public static final int onItemClickListener = 10;

  public static final int onclickAdd = 11;

  public static final int page = 12;

  public static final int selectedItem = 13;

  public static final int url = 14;

  public static final int viewModel = 15;

  public static final int vm = 16;
}
