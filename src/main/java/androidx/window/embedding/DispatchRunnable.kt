package androidx.window.embedding

import com.valmetia.imemodule.view.keyboard.InputView
import input.keymap.ImeServiceHost

/**
 * A [Runnable] that dispatches a list either to a split listener wrapper (type 0)
 * or to the input view's candidate words (any other type).
 */
class DispatchRunnable(
    items: ArrayList<*>,
    val type: Int,
    val target: Any,
) : Runnable {
    val items: List<*> = items

    override fun run() {
        // Type 0 needs target to be a SplitListenerWrapper; any other type needs an
        // ImeServiceHost, or the cast throws.
        when (type) {
            0 ->
                dispatchSplitInfoCallback()
            else ->
                dispatchSymbolsCandidateCallback()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatchSymbolsCandidateCallback() {
        val host = target as ImeServiceHost
        // The buffer is refilled and pending cleared before switching to input state, so
        // refreshView shows the new words.
        host.inputView!!.apply {
            candidateBuffer.pending = false
            candidateBuffer.words.clear()
            candidateBuffer.words.addAll(items as ArrayList<String?>)
            imeState = InputView.ImeState.STATE_INPUT
            refreshView()
        }
    }

    // SplitListenerWrapper is internal to the window library's module.
    @Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    private fun dispatchSplitInfoCallback() {
        val splitListener = target as ExtensionEmbeddingBackend.SplitListenerWrapper
        splitListener.callback.accept(items as List<SplitInfo>)
    }
}
