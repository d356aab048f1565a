package com.welsalia.kjzl.wallpaper.module.been

/** Posted on EventBus to switch the wallpaper tabs: [num] names the tab. */
class MessageEvent(val num: Int)
