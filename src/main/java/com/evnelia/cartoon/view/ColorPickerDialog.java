/*
 * Dialog fragment for mixing a colour. Three seek bars set red, green and blue from 0 to 255. Each
 * change recomputes the colour and repaints a preview strip. The positive button hands the current
 * colour to the listener; Cancel just closes. Call setInitialColor before the dialog is shown,
 * because onCreateDialog reads color to place the preview and the bars. A listener must be set
 * before the positive button is pressed.
 */
package com.evnelia.cartoon.view;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Picks a colour with red, green and blue bars over a preview.
 */
public class ColorPickerDialog extends DialogFragment {
    /**
     * The current colour. It starts black, is overwritten on every bar change, and is the value
     * the listener receives.
     */
    private int color = Color.BLACK;
    private OnColorPickedListener listener;

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    public void setInitialColor(int color) {
        this.color = color;
    }

    public void setOnColorPickedListener(OnColorPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 0);
        final View preview = new View(requireContext());
        preview.setBackgroundColor(color);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        // Held in an array so that the shared change listener, created before the bars, can read
        // all three.
        final SeekBar[] bars = new SeekBar[3];
        SeekBar.OnSeekBarChangeListener onChange = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Color.rgb forces alpha to 255, so any transparency in the initial colour is lost
                // once a bar moves.
                color = Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
                preview.setBackgroundColor(color);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        int[] tints = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            bars[i] = new SeekBar(requireContext());
            bars[i].setMax(255);
            // Takes one byte of color: shift 16 for red, 8 for green, 0 for blue. Example:
            // 0xFF2196F3 gives 33, 150 and 243.
            bars[i].setProgress((color >> (16 - 8 * i)) & 0xFF);
            bars[i].setProgressTintList(ColorStateList.valueOf(tints[i]));
            bars[i].setThumbTintList(ColorStateList.valueOf(tints[i]));
            // The listener is attached only after setProgress. Setting the start positions
            // therefore never recomputes color or reads bars that do not exist yet.
            bars[i].setOnSeekBarChangeListener(onChange);
            layout.addView(bars[i]);
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle("选择颜色")
                .setView(layout)
                .setPositiveButton("确定", (dialog, which) -> listener.onColorPicked(color))
                .setNegativeButton("取消", null)
                .create();
    }
}
