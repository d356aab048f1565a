/*
 * Holds a key code and a text label, which stays empty unless the two-argument constructor sets
 * it.
 */
package app.keyboard

class Key(val keyCode: Int) {
    var label = ""

    constructor(keyLabel: String, keyCode: Int) : this(keyCode) {
        this.label = keyLabel
    }
}
