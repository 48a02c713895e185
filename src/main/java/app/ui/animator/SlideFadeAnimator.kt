package app.ui.animator

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the Q&A tree: rows that move slide to their new place, rows that are added or
 * removed fade in or out.
 */
class SlideFadeAnimator : DefaultItemAnimator()
