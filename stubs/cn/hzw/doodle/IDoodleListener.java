// Replacement for the doodle library (cn.hzw.doodle): the doodle view's callbacks.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    /**
     * The picture with its strokes, from DoodleView.save; the runnable is always null here.
     */
    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);

    /**
     * Called once, after the view first gets its size.
     */
    void onReady(IDoodle doodle);
}
