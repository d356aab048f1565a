package callback

/** Told when the engine has switched to another input schema. */
fun interface OnSchemaChangeListener {
    fun onSchemaChanged(schema: String)
}
