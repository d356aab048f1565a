package com.welsalia.common.net

/** The account server's API (user, goods, feedback). */
interface AhzyApi
