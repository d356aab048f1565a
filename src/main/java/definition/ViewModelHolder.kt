package definition

/** A definition's extra flags, such as the one that marks a view model. */
abstract class ViewModelHolder<T> {
    val extras = Extras()

    class Extras {
        val values = HashMap<String, Any>()
    }
}
