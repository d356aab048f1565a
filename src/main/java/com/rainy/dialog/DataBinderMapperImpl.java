package com.rainy.dialog;

/** This module's mapper: the module has no data-bound layouts. */
public class DataBinderMapperImpl extends com.welsalia.base.DataBinderMapperImpl {
}
