/*
 * Checks that setSelectedPosition returns true only for a position inside [0, size) that differs
 * from the current one, which starts at 0.
 */
package com.evnelia.cartoon.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evnelia.cartoon.util.ThisUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BaseSelectAdapter's bounds, through the template grid's adapter. */
@RunWith(RobolectricTestRunner.class)
public class SelectableModelAdapterTest {

    @Test
    public void selectionMovesOnlyToAnotherPositionInRange() {
        SelectableModelAdapter adapter = new SelectableModelAdapter(ThisUtils.getTemplates());
        int size = adapter.getItemCount();
        // Out-of-range positions on both sides, and re-selecting the current position, leave the
        // selection unchanged.
        assertFalse(adapter.setSelectedPosition(-1));
        assertFalse(adapter.setSelectedPosition(size));
        assertFalse(adapter.setSelectedPosition(0));
        assertEquals(0, adapter.getSelectedPosition());
        assertTrue(adapter.setSelectedPosition(size - 1));
        assertEquals(size - 1, adapter.getSelectedPosition());
        assertFalse(adapter.setSelectedPosition(size - 1));
    }
}
