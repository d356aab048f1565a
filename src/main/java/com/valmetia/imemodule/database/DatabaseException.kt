package com.valmetia.imemodule.database

/** A failed database operation; cause is the error the database raised. */
class DatabaseException(cause: Throwable) : Exception(cause)
