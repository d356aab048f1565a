package com.altetec.ime.data.bean

/** The emoticon categories: still pictures and animated ones. */
data class TabData(val emotion: List<String>, val emotion_gif: List<String>)
