package com.evnelia.cartoon.util;

import com.iamoa.nauu.uhox.R;

import java.util.Arrays;
import java.util.List;

/**
 * Brush colours and drawing templates; one template per colour swatch.
 */
public class ThisUtils {
    /**
     * Colour values of ColorSource's swatches, in the same order.
     */
    public static List<Integer> getColors() {
        // ARGB with full alpha. Entry i is the colour of ColorSource swatch i, so both lists keep
        // nine entries in one order.
        return Arrays.asList(0xFF000000, 0xFF888888, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
                0xFF4CAF50, 0xFF2196F3, 0xFF9C27B0, 0xFFE91E63);
    }

    public static List<Integer> getTemplates() {
        return Arrays.asList(R.drawable.template_1, R.drawable.template_2, R.drawable.template_3,
                R.drawable.template_4, R.drawable.template_5, R.drawable.template_6,
                R.drawable.template_7, R.drawable.template_8, R.drawable.template_9);
    }

    /**
     * Both return the template list, so models and their images stay index-aligned.
     */
    public static List<Integer> getModels() {
        return getTemplates();
    }

    public static List<Integer> getModelImages() {
        return getTemplates();
    }
}
