/*
 * Builds ConstraintLayout layout params, turning MATCH_PARENT on either axis into a
 * match-constraint size tied to both parent edges of that axis.
 */
package layout

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 构建 [ConstraintLayout.LayoutParams]：
 *
 * - [width] / [height] == MATCH_PARENT -> MATCH_CONSTRAINT (0)，
 *   并约束到父容器对应的两条边；
 * - 其余值按原样传入。
 */
@PublishedApi
internal fun ConstraintLayout.createLayoutParams(
    width: Int,
    height: Int,
): ConstraintLayout.LayoutParams {
    // For example, (MATCH_PARENT, 48) gives width 0 constrained start and end to the parent, plus
    // a fixed height of 48 with no vertical constraints.
    val matchW = width == ViewGroup.LayoutParams.MATCH_PARENT
    val matchH = height == ViewGroup.LayoutParams.MATCH_PARENT
    return ConstraintLayout.LayoutParams(
        if (matchW) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else width,
        if (matchH) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else height,
    ).also {
        // A match-constraint size of 0 needs both edge constraints to have bounds to stretch
        // between.
        if (matchW) {
            it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        if (matchH) {
            it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }
}
