/*
 * Supplies the drawable resources shown as colour swatch buttons.
 */
package com.evnelia.cartoon.util;

import com.iamoa.nauu.uhox.R;

import java.util.Arrays;
import java.util.List;

public class ColorSource {
    /**
     * Swatch drawables, in the order of ThisUtils.getColors.
     */
    public static List<Integer> getColors() {
        // Nine swatches. Index i here pairs with index i of ThisUtils.getColors, so the two lists
        // must change together.
        return Arrays.asList(R.drawable.swatch_black, R.drawable.swatch_grey, R.drawable.swatch_red,
                R.drawable.swatch_orange, R.drawable.swatch_yellow, R.drawable.swatch_green,
                R.drawable.swatch_blue, R.drawable.swatch_purple, R.drawable.swatch_pink);
    }
}
