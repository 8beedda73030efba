/*
 * Gathers the layout view ids used by the drawing and list screens into one class of int
 * constants. Each constant takes its value from the generated R.id field of the same name, so an
 * id removed from the layouts stops this class from compiling.
 */
package com.evnelia.cartoon;

import com.iamoa.nauu.uhox.R;

/**
 * View ids looked up by findViewById in the drawing and list screens; each is the R.id of the
 * same name.
 */
public final class ViewIds {
    /**
     * The field names match the resource names exactly, so ViewIds.x and R.id.x always find the
     * same view. When a layout id changes, the matching field must change with it.
     */
    public static final int bannerView = R.id.bannerView;
    public static final int fl_ad = R.id.fl_ad;
    public static final int fl_doodle = R.id.fl_doodle;
    public static final int fl_tab = R.id.fl_tab;
    public static final int iv_color = R.id.iv_color;
    public static final int list = R.id.list;
    public static final int ll_paint = R.id.ll_paint;
    public static final int ll_rubber = R.id.ll_rubber;
    public static final int qib_back = R.id.qib_back;
    public static final int qib_close = R.id.qib_close;
    public static final int qib_sure = R.id.qib_sure;
    public static final int qib_tab1 = R.id.qib_tab1;
    public static final int qib_tab2 = R.id.qib_tab2;
    public static final int qib_tab3 = R.id.qib_tab3;
    public static final int qriv_color = R.id.qriv_color;
    public static final int recycler_model = R.id.recycler_model;
    public static final int rv = R.id.rv;
    public static final int rv1 = R.id.rv1;
    public static final int sb_paint = R.id.sb_paint;
    public static final int sb_rubber = R.id.sb_rubber;
    public static final int topBar = R.id.topBar;
    public static final int tv_paint_size = R.id.tv_paint_size;
    public static final int tv_rubber_size = R.id.tv_rubber_size;
}
