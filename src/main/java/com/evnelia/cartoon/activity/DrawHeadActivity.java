/*
 * Lets the user draw over a chosen template bitmap with a brush or an eraser and save the result
 * as an image. Choosing a template loads its bitmap with Glide and rebuilds the doodle view on it.
 * The doodle view reports back through onEditChanged and onDrawChanged, which set the isModified
 * and hasStrokes flags. Saving, and switching templates while those flags show work, both go
 * through an interstitial ad: the chosen action is stored in pendingAction and carried out in
 * onAdClosed. The brush and eraser tabs switch each other off and share the doodle view's pen,
 * size and edit mode, while views are looked up once and kept in viewCache.
 */
package com.evnelia.cartoon.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evnelia.cartoon.App;
import com.evnelia.cartoon.ViewIds;
import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.adapter.ColorAdapter;
import com.evnelia.cartoon.adapter.SelectableModelAdapter;
import com.evnelia.cartoon.decoration.GridSpacingDecoration;
import com.evnelia.cartoon.util.PermissionHelper;
import com.evnelia.cartoon.util.ThisUtils;
import com.evnelia.cartoon.view.ColorPickerDialog;
import com.evnelia.cartoon.view.CustomDoodleView;
import com.iamoa.nauu.uhox.R;
import com.quexin.pickmedialib.MediaUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

/**
 * Drawing screen that also listens to its own doodle view for edit, draw and touch changes.
 */
public final class DrawHeadActivity extends AdActivity implements CustomDoodleView.DoodleListener {

    /**
     * Set through onEditChanged from the doodle view. Together with hasStrokes, it decides whether
     * saving is allowed and whether a template switch must be confirmed.
     */
    private boolean isModified;

    /**
     * Mirrors onDrawChanged, which reports whether the doodle holds any paths.
     */
    private boolean hasStrokes;

    /**
     * A value of -1 means no template is chosen, and the tool tabs and the save button refuse to
     * act in that case. The field starts at 0, so the check in initView loads template 0 straight
     * away.
     */
    private int selectedTemplate;

    /**
     * Template index picked while there is work on the canvas. It waits here through the ad and
     * the confirm dialog, and promptSwitchTemplate copies it into selectedTemplate only on
     * confirm. It is not reset after use or on cancel.
     */
    private int pendingTemplate = -1;

    /**
     * Current brush color, kept outside the doodle view so that each newly built view gets it
     * again in onReady. It starts as black and is also the initial color handed to the picker
     * dialog.
     */
    private int brushColor = Color.BLACK;

    /**
     * Replaced on every template load and null until the first bitmap arrives, which is why each
     * use of it is guarded.
     */
    private CustomDoodleView doodleView;

    /**
     * Built in initTemplateList, so it is still null while initView loads the starting template.
     */
    private SelectableModelAdapter templateAdapter;

    // Action to run once the ad is closed: 1 saves the drawing, 2 switches the template.
    private int pendingAction = -1;

    /**
     * Raw map from a boxed view id to the View found for it, filled lazily by findViewCached.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_head;
    }

    /**
     * Sets up the top bar, loads the starting template and wires the color, template and eraser
     * panels.
     */
    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).setTitle("头像绘制");
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            
            @Override
            public final void onClick(View view) {
                DrawHeadActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addRightImageButton(R.mipmap.ic_doodle_sure, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        // Checks run in order: no template first, then any edit or stroke. With
                        // neither, a notice says nothing has been drawn yet.
                        if (selectedTemplate == -1) {
                            showNoticeTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "请先选择模板！");
                        } else if (isModified || hasStrokes) {
                            // The save is deferred. onAdClosed reads action 1 back, asks for the
                            // storage permission and only then calls doodleView.save().
                            setPendingAction(1);
                            showInterstitialAd();
                        } else {
                            showNoticeTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "您还未开始绘制！");
                        }
                    }
                });
        if (selectedTemplate != -1) {
            // false skips the confirm dialog and loads selectedTemplate directly, because nothing
            // can have been drawn yet.
            promptSwitchTemplate(false);
        }
        initColorPanel();
        initTemplateList();
        initEraserPanel();
    }

    @Override
    protected void onAdClosed() {
        // Runs whatever pendingAction holds. The work is posted to the top bar's queue, so it runs
        // on the UI thread after the current callback returns.
        super.onAdClosed();
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).post(new Runnable() {

            @Override
            public final void run() {
                switch (getPendingAction()) {
                    case 1:
                        // The doodle view's save is only reached from inside the granted callback,
                        // so nothing is saved unless that callback fires.
                        PermissionHelper.request(DrawHeadActivity.this, new PermissionHelper.PermissionCallback() {

                            @Override
                            public final void onGranted() {
                                if (doodleView != null) {
                                    doodleView.save();
                                }
                            }
                        }, "android.permission.MANAGE_EXTERNAL_STORAGE");
                        break;
                    case 2:
                        // true shows the confirm dialog. The index picked earlier is already in
                        // pendingTemplate.
                        promptSwitchTemplate(true);
                        break;
                    default:
                        break;
                }
                // Reset right after dispatch, before the dialog or permission request finishes, so
                // a later ad close with no new request does nothing.
                setPendingAction(-1);
            }
        });
    }

    /**
     * Rebuilds the drawing surface: it drops the old doodle view and creates a new one on the
     * given template bitmap. Any strokes on the previous view are
     * discarded. The listener's onSaved callback is where the image is actually written.
     */
    private void setupDoodleView(Bitmap bitmap) {
        ((FrameLayout) findViewCached(ViewIds.fl_doodle)).removeAllViews();
        // Each call builds a fresh view for the new bitmap. Its listener handles the saved and
        // ready events, and the activity itself is added below as the edit and draw listener.
        CustomDoodleView doodle = new CustomDoodleView(
                context, bitmap, new IDoodleListener() {

            @Override
            public void onSaved(IDoodle impl, Bitmap bitmap, Runnable runnable) {
                System.out.println("onSaved");
                try {
                    // The loading indicator is hidden on every path: by the UI-thread runnables
                    // once the write ends, or by the outer catch if starting the thread throws.
                    showLoading("正在保存...");

                    // Kotlin Function0 wrapper so that ThreadsKt.thread can run the save. super(0)
                    // gives the lambda an arity of zero.
                    final class SaveAction extends Lambda<Unit> implements Function0<Unit> {

                        SaveAction() {
                            super(0);
                        }

                        public final void save() {
                            try {
                                // Writes the bitmap handed to onSaved into the pictures path taken
                                // from App.getInstance().
                                MediaUtils.saveBitmap(context, bitmap,
                                        App.getInstance().getPicturesPath());
                            } catch (Exception e) {
                                // The outer catch does not reach this thread; the error tip is
                                // shown on the UI thread and the screen stays open.
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public final void run() {
                                        hideLoading();
                                        showErrorTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "保存失败！");
                                    }
                                });
                                // Returning here keeps the success runnable below from also being
                                // posted.
                                return;
                            }
                            runOnUiThread(new Runnable() {

                                @Override
                                public final void run() {
                                    hideLoading();
                                    Toast toast = Toast.makeText(DrawHeadActivity.this, "保存成功~",
                                            Toast.LENGTH_SHORT);
                                    toast.show();
                                    // A successful save closes the screen, so the drawing does not
                                    // stay open for more edits.
                                    DrawHeadActivity.this.finish();
                                }
                            });
                        }

                        @Override
                        public Unit invoke() {
                            // Runs the write and returns Unit, as Function0 requires.
                            save();
                            return Unit.INSTANCE;
                        }
                    }
                    // Saves on a new background thread with the default thread settings.
                    ThreadsKt.thread(true, false, null, null, -1, new SaveAction());
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                    showErrorTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "保存失败！");
                }
            }

            @Override
            public void onReady(IDoodle impl) {
                // Resets the new view to the brush pen, edit mode on, hand-written shape, the
                // current brushColor and size 10. Size 10 matches a size bar progress of 0,
                // because both bars add 10 to their progress, but the current bar position is not
                // read here.
                System.out.println("onReady");
                if (doodleView != null) {
                    doodleView.setPen(DoodlePen.BRUSH);
                }
                if (doodleView != null) {
                    doodleView.setEditMode(true);
                }
                if (doodleView != null) {
                    doodleView.setShape(DoodleShape.HAND_WRITE);
                }
                if (doodleView != null) {
                    doodleView.setSize(10.0F);
                }
                if (doodleView != null) {
                    doodleView.setColor(new DoodleColor(
                            brushColor));
                }
                // The new canvas starts in edit mode, so a tab still selected on the old one is
                // switched off to match it.
                for (int tab : new int[]{ViewIds.qib_tab1, ViewIds.qib_tab3}) {
                    // performClick goes through the tab's own listener, so its off branch also
                    // hides the panel and clears the tint.
                    if (findViewCached(tab).isSelected()) {
                        findViewCached(tab).performClick();
                    }
                }
            }
        });
        // The field must point at the new view, because onReady configures doodleView and not the
        // impl it is passed.
        doodleView = doodle;
        if (doodle != null) {
            doodle.setListener(this);
        }
        ((FrameLayout) findViewCached(ViewIds.fl_doodle)).addView(doodleView);
    }

    /**
     * Wires the brush tab, the custom color swatch, the brush size bar and the preset color grid.
     * Every color source writes brushColor first and then pushes it to the doodle view, so the
     * color survives a template reload.
     */
    private void initColorPanel() {
        ((QMUIAlphaImageButton) findViewCached(ViewIds.qib_tab1)).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        if (selectedTemplate == -1) {
                            showNoticeTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "请先选择模板！");
                        } else {
                            QMUIAlphaImageButton qib_tab1 = (QMUIAlphaImageButton) findViewCached(
                                    ViewIds.qib_tab1);
                            // Toggles first, then branches on the new selected state.
                            qib_tab1.setSelected(!qib_tab1.isSelected());
                            if (qib_tab1.isSelected()) {
                                QMUIAlphaImageButton qib_tab3 = (QMUIAlphaImageButton) findViewCached(
                                        ViewIds.qib_tab3);
                                if (qib_tab3.isSelected()) {
                                    // Brush and eraser are exclusive. Clicking the eraser tab runs
                                    // its off branch, which turns edit mode back on and hides the
                                    // eraser panel, before the brush settings below take over.
                                    qib_tab3.performClick();
                                }
                                if (doodleView != null) {
                                    doodleView.setPen(DoodlePen.BRUSH);
                                }
                                if (doodleView != null) {
                                    SeekBar sb_paint = (SeekBar) findViewCached(
                                            ViewIds.sb_paint);
                                    // Size is progress plus 10. For example, progress 5 gives
                                    // 15.0, the same value the size label shows.
                                    doodleView.setSize(sb_paint.getProgress() +
                                            10.0F);
                                }
                                if (doodleView != null) {
                                    // A tool tab runs the view with edit mode off. Turning the tab
                                    // off sets it back to true, the same state onReady sets.
                                    doodleView.setEditMode(false);
                                }
                                ConstraintLayout constraintLayout = (ConstraintLayout) findViewCached(
                                        ViewIds.ll_paint);
                                constraintLayout.setVisibility(View.VISIBLE);
                                ((QMUIAlphaImageButton) findViewCached(
                                        ViewIds.qib_tab1)).setColorFilter(ContextCompat.getColor(context,
                                        R.color.colorPrimary));
                            } else {
                                if (doodleView != null) {
                                    doodleView.setEditMode(true);
                                }
                                ConstraintLayout constraintLayout =
                                        (ConstraintLayout) findViewCached(
                                                ViewIds.ll_paint);
                                constraintLayout.setVisibility(View.GONE);
                                ((QMUIAlphaImageButton) findViewCached(
                                        ViewIds.qib_tab1)).setColorFilter(0);
                            }
                        }
                    }
                });
        ((QMUIRadiusImageView2) findViewCached(
                ViewIds.iv_color)).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        ColorPickerDialog dialog = new ColorPickerDialog();
                        // Opens on the current color. Picking a color updates the swatch and the
                        // view just as the preset grid does.
                        dialog.setInitialColor(brushColor);
                        dialog.setOnColorPickedListener(new ColorPickerDialog.OnColorPickedListener() {

                            @Override
                            public final void onColorPicked(int color) {
                                brushColor = color;
                                ((QMUIRadiusImageView2) findViewCached(
                                        ViewIds.iv_color)).setBackgroundColor(brushColor);
                                if (doodleView != null) {
                                    doodleView.setColor(new DoodleColor(brushColor));
                                }
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "pickerColor");
                    }
                });
        ((SeekBar) findViewCached(ViewIds.sb_paint)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                TextView tv_paint_size = (TextView) findViewCached(
                        ViewIds.tv_paint_size);
                // Label and size both use progress + 10, so progress 0 shows 10 and sets 10.0. The
                // size goes to whichever pen the view currently has.
                tv_paint_size.setText(String.valueOf(progress + 10));
                if (doodleView != null) {
                    doodleView.setSize(progress + 10.0F);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
            }
        });
        RecyclerView rv = (RecyclerView) findViewCached(ViewIds.rv);
        // Preset colors are laid out in three columns.
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        final ColorAdapter colorAdapter = new ColorAdapter();
        rv.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                colorAdapter.setSelectedPosition(position);
                // The position must be a valid index into ThisUtils.getColors(). The adapter's
                // highlight and brushColor follow that same position.
                brushColor = ThisUtils.getColors().get(position);
                ((QMUIRadiusImageView2) findViewCached(ViewIds.iv_color)).setBackgroundColor(
                        brushColor);
                if (doodleView != null) {
                    doodleView.setColor(new DoodleColor(brushColor));
                }
            }
        });
    }

    private void initTemplateList() {
        RecyclerView rv1 = (RecyclerView) findViewCached(ViewIds.rv1);
        rv1.setLayoutManager(new GridLayoutManager(context, 4));
        // Four columns with 10 dp spacing on both axes, converted to pixels for the current
        // screen.
        rv1.addItemDecoration(new GridSpacingDecoration(4, QMUIDisplayHelper.dp2px(context, 10),
                QMUIDisplayHelper.dp2px(context, 10)));
        templateAdapter = new SelectableModelAdapter(ThisUtils.getTemplates());
        if (templateAdapter != null) {
            templateAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // A click on the already selected template is ignored. With work on the
                    // canvas, the index waits in pendingTemplate behind the ad and the confirm
                    // dialog; otherwise it loads at once.
                    if (templateAdapter == null || templateAdapter.getSelectedPosition() != position) {
                        if (hasStrokes || isModified) {
                            pendingTemplate = position;
                            setPendingAction(2);
                            showInterstitialAd();
                        } else {
                            selectedTemplate = position;
                            loadTemplate();
                        }
                    }
                }
            });
        }
        rv1.setAdapter(templateAdapter);
    }

    /**
     * Marks the selection in the adapter and decodes the template resource asynchronously. When
     * the bitmap arrives, setupDoodleView replaces the drawing surface.
     */
    private void loadTemplate() {
        if (templateAdapter != null) {
            templateAdapter.setSelectedPosition(selectedTemplate);
        }
        // The list entry is loaded as a resource id. selectedTemplate must be
        // a valid index at this point, never -1.
        Glide.with(this).asBitmap().load(ThisUtils.getTemplates().get(selectedTemplate))
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onLoadCleared(Drawable drawable) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource,
                            Transition<? super Bitmap> transition) {
                        // Each delivered bitmap rebuilds the view, so the strokes on the old view
                        // are lost at this point.
                        setupDoodleView(resource);
                    }
                });
    }

    /**
     * With ask true, a confirm dialog is shown. On confirm it takes pendingTemplate, clears both
     * work flags and reloads. Cancel leaves the template, its strokes and the flags as they were.
     * With ask false it just reloads selectedTemplate.
     */
    private void promptSwitchTemplate(boolean ask) {
        if (ask) {
            QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
            builder.setMessage("当前有正在编辑的模板，是否确定切换？");
            builder.addAction("取消", CancelAction.INSTANCE);
            builder.addAction("确定", new QMUIDialogAction.ActionListener() {

                @Override
                public final void onClick(QMUIDialog
                        dialog, int index) {
                    dialog.dismiss();
                    selectedTemplate = pendingTemplate;
                    // Both flags are cleared here, so the next save or switch starts from a blank
                    // state that matches the fresh view.
                    hasStrokes = false;
                    isModified = false;
                    loadTemplate();
                }
            });
            builder.show();
        } else {
            loadTemplate();
        }
    }

    @Override
    public void onEditChanged(boolean editing) {
        // The flag stays set until the view reports false or a confirmed switch clears it.
        isModified = editing;
    }

    @Override
    public void onTouching(boolean fullscreen) {
        if (fullscreen) {
            QMUITopBarLayout topBar = (QMUITopBarLayout) findViewCached(
                    ViewIds.topBar);
            if (topBar.getVisibility() != View.GONE) {
                setTopBarVisible(View.GONE);
            }
        } else {
            QMUITopBarLayout topBar = (QMUITopBarLayout) findViewCached(
                    ViewIds.topBar);
            if (topBar.getVisibility() != View.VISIBLE) {
                setTopBarVisible(View.VISIBLE);
            }
        }
    }

    private void setTopBarVisible(int visible) {
        // Intentionally does nothing; the top bar keeps its visibility.
    }

    @Override
    public void onDrawChanged(boolean hasPaths) {
        // Read together with isModified by the save button and the template list to decide whether
        // there is work.
        this.hasStrokes = hasPaths;
    }

    /**
     * Mirrors the brush tab for the eraser, with the same toggle, mutual exclusion and progress +
     * 10 size rule, but with its own panel and size bar.
     */
    private void initEraserPanel() {
        findViewCached(ViewIds.qib_tab3).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        if (selectedTemplate == -1) {
                            showNoticeTip((QMUITopBarLayout) findViewCached(ViewIds.topBar), "请先选择模板！");
                        } else {
                            QMUIAlphaImageButton qib_tab3 = (QMUIAlphaImageButton) findViewCached(
                                    ViewIds.qib_tab3);
                            qib_tab3.setSelected(!qib_tab3.isSelected());
                            if (qib_tab3.isSelected()) {
                                QMUIAlphaImageButton qib_tab1 = (QMUIAlphaImageButton) findViewCached(
                                        ViewIds.qib_tab1);
                                if (qib_tab1.isSelected()) {
                                    // Switches the brush tab off through its own listener before
                                    // the eraser pen is set, so the brush branch cannot overwrite
                                    // it.
                                    qib_tab1.performClick();
                                }
                                if (doodleView != null) {
                                    doodleView.setPen(DoodlePen.ERASER);
                                }
                                if (doodleView != null) {
                                    doodleView.setEditMode(false);
                                }
                                if (doodleView != null) {
                                    doodleView.setShape(DoodleShape.HAND_WRITE);
                                }
                                if (doodleView != null) {
                                    SeekBar sb_rubber = (SeekBar) findViewCached(
                                            ViewIds.sb_rubber);
                                    // The eraser size comes from its own bar, for example progress
                                    // 20 gives 30.0, and is independent of the brush bar.
                                    doodleView.setSize(sb_rubber.getProgress() +
                                            10.0F);
                                }
                                LinearLayout linearLayout = (LinearLayout) findViewCached(
                                        ViewIds.ll_rubber);
                                linearLayout.setVisibility(View.VISIBLE);
                                qib_tab3.setColorFilter(ContextCompat.getColor(
                                        context, R.color.colorPrimary));
                            } else {
                                if (doodleView != null) {
                                    doodleView.setEditMode(true);
                                }
                                LinearLayout linearLayout = (LinearLayout) findViewCached(
                                        ViewIds.ll_rubber);
                                linearLayout.setVisibility(View.GONE);
                                qib_tab3.setColorFilter(0);
                            }
                        }
                    }
                });
        ((SeekBar) findViewCached(
                ViewIds.sb_rubber)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
                TextView tv_rubber_size = (TextView) findViewCached(
                        ViewIds.tv_rubber_size);
                // Same rule as the brush bar: progress 0 shows 10 and sets size 10.0 on the
                // current pen.
                tv_rubber_size.setText(String.valueOf(progress + 10));
                if (doodleView != null) {
                    doodleView.setSize(progress + 10.0F);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seek) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seek) {
            }
        });
    }

    /**
     * Shared listener without state that only dismisses the dialog. pendingTemplate keeps the
     * cancelled index, but it is not read again until a new pick overwrites it.
     */
    static final class CancelAction implements QMUIDialogAction.ActionListener {

        static final CancelAction INSTANCE = new CancelAction();

        CancelAction() {
        }

        @Override
        public final void onClick(QMUIDialog dialog, int index) {
            dialog.dismiss();
        }
    }

    /**
     * Looks the id up in the map, creating the map on the first call. On a miss it calls
     * findViewById and stores the result, and a null result is stored too, so that id is looked up
     * again next time.
     */
    public View findViewCached(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Read by the runnable posted from onAdClosed to choose the action: 1 saves, 2 switches the
     * template, and anything else does nothing.
     */
    public final int getPendingAction() {
        return pendingAction;
    }

    /**
     * Set to 1 or 2 just before showInterstitialAd, and back to -1 once onAdClosed has dispatched.
     */
    public final void setPendingAction(int action) {
        pendingAction = action;
    }
}
