package com.evnelia.cartoon.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;

/**
 * Doodle view that tells its screen about touches, strokes and edits.
 */
public class CustomDoodleView extends DoodleView {
    private DoodleListener listener;

    public interface DoodleListener {
        /**
         * True while a finger is down, false once it is lifted.
         */
        void onTouching(boolean touching);

        /**
         * After each stroke: whether any stroke exists.
         */
        void onDrawChanged(boolean hasPaths);

        /**
         * Whether the view is in edit mode with strokes on it.
         */
        void onEditChanged(boolean editing);
    }

    public CustomDoodleView(Context context, Bitmap bitmap, IDoodleListener doodleListener) {
        super(context, bitmap, doodleListener);
    }

    public void setListener(DoodleListener listener) {
        // Set this before the view gets touches or edit-mode changes, because every callback uses
        // the listener directly.
        this.listener = listener;
    }

    @Override
    public void setEditMode(boolean editMode) {
        super.setEditMode(editMode);
        // Editing is reported only when strokes exist, so leaving edit mode and an empty canvas
        // both give false.
        listener.onEditChanged(editMode && hasPaths());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first, so a stroke ended by this UP is already counted when hasPaths is read.
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            listener.onTouching(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onTouching(false);
            listener.onDrawChanged(hasPaths());
        }
        return handled;
    }
}
