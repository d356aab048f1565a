package com.valmetia.imemodule.service

import com.valmetia.inputmethod.core.CandidateListItem

/** The engine's candidates for the composing letters, and the items the candidates views show. */
class CandidateBuffer {
    /** True from a key handed to the engine until its candidates arrive. */
    var pending = false

    /** The candidates as the engine last sent them. */
    val words = ArrayList<String?>()

    /** The candidates shown: the words, none while pending. */
    val candidateList = ArrayList<CandidateListItem?>()
}
