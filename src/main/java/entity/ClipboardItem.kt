package entity

/**
 * contentId and label are fixed; only pinned can change after creation.
 */
class ClipboardItem(
    val contentId: String?,        // 剪贴板内容的 ID
    val label: String?,
    var pinned: Boolean = false,      // 是否置顶
    val copyTime: String = "",     // 复制时间
)
