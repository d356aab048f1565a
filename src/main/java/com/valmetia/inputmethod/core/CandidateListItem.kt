package com.valmetia.inputmethod.core

/** One candidate as the candidates views show it. */
class CandidateListItem(val text: String?)
