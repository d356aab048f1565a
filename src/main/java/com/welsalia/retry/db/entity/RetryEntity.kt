package com.welsalia.retry.db.entity

/** A stored retry: its data and tag, tries made and allowed, when stored and when it expires. */
data class RetryEntity(
    val id: Long?,
    val data: String,
    val tag: String,
    val retryCount: Int,
    val retryMaxCount: Int,
    val createTime: Long,
    val expireTime: Long,
)
