package com.valmetia.imemodule.view.keyboard

import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.KeyboardItem
import callback.OnSchemaChangeListener
import callbacks.CandidateClickListener
import com.altetec.ime.R
import com.valmetia.imemodule.adapter.CandidatesAdapter
import com.valmetia.imemodule.adapter.CandidatesBarAdapter
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.databinding.SdkSkbContainerBinding
import com.valmetia.imemodule.prefs.ImePrefs
import com.valmetia.imemodule.service.CandidateBuffer
import com.valmetia.imemodule.view.panel.KeyboardPanels
import com.valmetia.inputmethod.core.CandidateListItem
import engine.SkbLayout
import input.keymap.ImeServiceHost
import ui.font.TypefaceUtils

/**
 * The keyboard the service shows: the candidates bar, the keys, the full candidates list that
 * the bar's button opens over the keys, and the panels. Keys go to the engine; what it commits goes
 * to the editor.
 */
class InputView(private val service: ImeServiceHost) : FrameLayout(service), OnSchemaChangeListener {
    enum class ImeState { STATE_IDLE, STATE_INPUT }

    val candidateBuffer = CandidateBuffer()
    var imeState = ImeState.STATE_IDLE
    private val binding = SdkSkbContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private val candidateClickListener = CandidateClickListener { _, _, position -> chooseCandidate(position) }
    private val barAdapter = CandidatesBarAdapter(context, candidateBuffer.candidateList)
    private val listAdapter = CandidatesAdapter(context, candidateBuffer)
    private val candidatesList = RecyclerView(context)
    private val panels: KeyboardPanels

    init {
        barAdapter.listener = candidateClickListener
        listAdapter.listener = candidateClickListener
        binding.candidatesBar.candidatesView.adapter = barAdapter
        binding.candidatesBar.expandButton.setOnClickListener {
            candidatesList.visibility = if (candidatesList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            panels.refresh()
        }
        candidatesList.layoutManager = GridLayoutManager(context, 4)
        candidatesList.adapter = listAdapter
        candidatesList.visibility = View.GONE
        val listParams = KeyboardPanels.overKeys(ViewGroup.LayoutParams.MATCH_PARENT)
        listParams.addRule(RelativeLayout.RIGHT_OF, R.id.rv_prefix)
        binding.llInputKeyboardContainer.addView(candidatesList, listParams)
        binding.skbInputKeyboardView.keyListener = ::onKey
        panels = KeyboardPanels(this, service, binding.llInputKeyboardContainer, binding.candidatesBar, candidatesList)
        refreshView()
    }

    /** Shows the buffer's candidates, none while the engine's are pending. */
    fun refreshView() {
        candidateBuffer.candidateList.clear()
        if (!candidateBuffer.pending) candidateBuffer.words.mapTo(candidateBuffer.candidateList) { CandidateListItem(it) }
        barAdapter.notifyDataSetChanged()
        listAdapter.notifyDataSetChanged()
        val hasCandidates = imeState == ImeState.STATE_INPUT && candidateBuffer.candidateList.isNotEmpty()
        binding.candidatesBar.expandButton.visibility = if (hasCandidates) View.VISIBLE else View.INVISIBLE
        if (!hasCandidates) candidatesList.visibility = View.GONE
        panels.refresh()
    }

    /** Drops the candidates and the handwriting strokes; the engine's composition is dropped by the caller. */
    fun resetToIdleState() {
        panels.clearStrokes()
        candidateBuffer.pending = false
        candidateBuffer.words.clear()
        imeState = ImeState.STATE_IDLE
        refreshView()
    }

    /** Takes up the active theme and the keyboard's font, as the keyboard is shown. */
    fun onStartInputView() {
        val theme = ThemeManager.getActiveTheme()
        background = theme.getBackground(context)
        candidatesList.background = theme.getBackground(context)
        val fontFamilyName = ImePrefs.instance!!.mSkin.fontFamilyName.value
        val typeface = if (fontFamilyName.isEmpty()) Typeface.DEFAULT else Typeface.createFromAsset(context.assets, fontFamilyName)
        TypefaceUtils.applyTypeface(this, typeface)
        barAdapter.typeface = typeface
        listAdapter.typeface = typeface
    }

    override fun onSchemaChanged(schema: String) {
        service.currentInputConnection?.finishComposingText()
        resetToIdleState()
    }

    private fun onKey(item: KeyboardItem) {
        if (SkbLayout.processKey(item.keyCode)) {
            showEngineInput()
            return
        }
        when (item.keyCode) {
            KeyEvent.KEYCODE_DEL -> deleteBeforeCursor()
            KeyEvent.KEYCODE_ENTER -> if (!service.sendDefaultEditorAction(true)) commitText("\n")
            KeyEvent.KEYCODE_SPACE -> commitText(" ")
            KeyEvent.KEYCODE_APOSTROPHE -> Unit
            else -> commitCharacter(item.getLabel())
        }
    }

    /** Deletes the selection, or else the character before the cursor. */
    private fun deleteBeforeCursor() {
        val connection = service.currentInputConnection ?: return
        if (connection.getSelectedText(0).isNullOrEmpty()) connection.deleteSurroundingTextInCodePoints(1, 0)
        else connection.commitText("", 1)
    }

    /** Commits the candidate at position; a position without one (the list's blank row) does nothing. */
    private fun chooseCandidate(position: Int) {
        if (SkbLayout.chooseCandidate(position)) showEngineResult()
    }

    /** Shows what the engine made of the input handed to it; its candidates follow. */
    fun showEngineInput() {
        candidateBuffer.pending = true
        showEngineResult()
    }

    /** Commits what the engine committed, or shows its composition in the editor. */
    private fun showEngineResult() {
        val commit = SkbLayout.getCommit()
        if (commit != null) commitText(commit)
        else service.currentInputConnection?.setComposingText(SkbLayout.getComposition(), 1)
        if (SkbLayout.getComposition().isEmpty()) resetToIdleState()
    }

    fun commitText(text: String) {
        service.currentInputConnection?.commitText(text, 1)
    }

    /** Commits a character, after the composition's first candidate, and records it as recently used. */
    fun commitCharacter(character: String) {
        chooseCandidate(0)
        commitText(character)
        service.usedCharacterDao.recordUsedCharacter(character, System.currentTimeMillis())
    }

    /** Commits an emoji and records it as recently used. */
    fun commitEmoji(emoji: String) {
        commitText(emoji)
        service.usedEmojiStore.recordUsedEmoji(emoji, System.currentTimeMillis())
    }

    /** Commits an emoticon and records it as recently used. */
    fun commitEmoticon(emoticon: String) {
        commitText(emoticon)
        service.usedEmoticonStore.recordUsedEmoticon(emoticon, System.currentTimeMillis())
    }
}
