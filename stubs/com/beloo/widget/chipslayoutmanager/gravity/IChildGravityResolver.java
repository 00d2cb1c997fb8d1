// Stand-in for ChipsLayoutManager's IChildGravityResolver (com.beloo.widget:ChipsLayoutManager is not served).
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    /** The Gravity of the item at position within its row. */
    int getItemGravity(int position);
}
