/*
 * Lets the user doodle on a template picture chosen by list position, then save the result to the
 * pictures folder. Choosing a template loads its image with Glide and builds a new
 * CustomDoodleView around the bitmap, replacing any earlier canvas. The brush tab and the eraser
 * tab switch each other off through performClick, and each shows its own size panel. The drawing
 * and editing flags are set by the view's DoodleListener callbacks, and together with
 * templatePosition they decide whether a template switch needs confirmation and whether saving is
 * allowed. Saving asks for a permission first, then writes the bitmap on a worker thread.
 */
package com.evnelia.cartoon.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cartoon.doodle.app.R
import com.evnelia.cartoon.App
import com.evnelia.cartoon.ViewIds
import com.evnelia.cartoon.ad.AdActivity
import com.evnelia.cartoon.adapter.ColorAdapter
import com.evnelia.cartoon.adapter.SelectableModelAdapter
import com.evnelia.cartoon.util.PermissionHelper
import com.evnelia.cartoon.util.ThisUtils
import com.evnelia.cartoon.view.ColorPickerDialog
import com.evnelia.cartoon.view.CustomDoodleView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.MediaUtils

import kotlin.concurrent.thread

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

@SuppressLint("SetTextI18n")
class DoodleActivity : AdActivity(), CustomDoodleView.DoodleListener {

    /**
     * The position is passed as the "position" extra, which initView reads; with a null context
     * the safe call means nothing is started.
     */
    companion object Launcher {
        fun start(context: Context?, position: Int) {
            context?.startActivity<DoodleActivity>("position" to position)
        }
    }


    /**
     * Mirrors onEditChanged; when either this or drawing is true there is unsaved work, so a
     * template switch asks first and the save button is enabled.
     */
    private var editing = false
    /**
     * Mirrors onDrawChanged, which reports whether the canvas holds any paths.
     */
    private var drawing = false
    private var modelDialog: BottomSheetDialog? = null
    /**
     * -1 means no template is chosen yet, and the brush, eraser and save buttons all refuse with a
     * tip while it stays -1. Any other value indexes ThisUtils.getModelImages().
     */
    private var templatePosition = -1 //模板
    /**
     * Holds the tapped template while the confirmation dialog is open; it is copied into
     * templatePosition only if the user confirms.
     */
    private var pendingPosition = -1//待切换的模板
    private var modelAdapter: SelectableModelAdapter? = null
    private var doodleView: CustomDoodleView? = null
    /**
     * Kept here rather than read from the view so that each new canvas gets the last chosen color
     * in onReady.
     */
    private var paintColor = Color.BLACK


    /**
     * 创建涂鸦视图
     */
    private fun setupDoodleView(bitmap: Bitmap?) {
        // Clearing the frame first means only one canvas exists at a time; the old canvas and its
        // strokes are dropped when a new template arrives.
        findViewById<FrameLayout>(ViewIds.fl_doodle).removeAllViews()
        doodleView = CustomDoodleView(this@DoodleActivity, bitmap, object : IDoodleListener {
            override fun onSaved(doodle: IDoodle?, savedBitmap: Bitmap?, callback: Runnable?) {
                println("onSaved")
                showLoading("正在保存...")
                // The save runs off the main thread, so the catch is there too; the error tip, like
                // the success path, returns to the main thread.
                thread {
                    try {
                        MediaUtils.saveBitmap(context, savedBitmap, App.getInstance().picturesPath)
                        runOnUiThread {
                            hideLoading()
                            toast("保存成功~")
                            // The activity closes after a successful save, so there is no further
                            // editing on this canvas.
                            finish()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        runOnUiThread {
                            hideLoading()
                            showErrorTip(findViewById(ViewIds.qib_back), "保存失败！")
                        }
                    }
                }


            }

            // A fresh canvas always starts with the brush pen, hand-write shape and size 10, which
            // is the smallest size the seek bars produce (progress 0 plus 10).
            override fun onReady(doodle: IDoodle?) {
                println("onReady")
                // 初始化画笔、形状、粗细和颜色
                doodleView?.apply {
                    setPen(DoodlePen.BRUSH)
                    setEditMode(true)
                    setShape(DoodleShape.HAND_WRITE)
                    setSize(10F)
                    setColor(DoodleColor(paintColor))
                }
                // The new canvas starts in edit mode, so a tab still selected on the old one is
                // switched off to match it.
                if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab1).isSelected) findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab1).performClick()
                if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab3).isSelected) findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab3).performClick()
            }

        })
        // Sends touch, draw and edit events to onTouching, onDrawChanged and onEditChanged at the
        // end of this class.
        doodleView?.setListener(this)
        findViewById<FrameLayout>(ViewIds.fl_doodle).addView(doodleView)
    }

    /**
     * 画笔
     */
    private fun setupPaintTab() {
        // Each click toggles the brush tab's selected state; selecting it turns the eraser off,
        // and clicking it again hands control back with setEditMode(true).
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab1).setOnClickListener {
            // 画笔
            if (templatePosition == -1) {
                showNoticeTip(findViewById(ViewIds.qib_back), "请先选择模板！")
            } else {
                findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab1).isSelected =
                    !findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab1).isSelected
                if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab1).isSelected) {
                    if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab3).isSelected) {
                        // The eraser's click handler, reached in its deselect branch, calls
                        // setEditMode(true) and hides its panel, so this call must come before the
                        // setEditMode(false) below or the brush would be left in edit mode.
                        findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab3).performClick()
                    }
                    doodleView?.setPen(DoodlePen.BRUSH) //设置画笔
                    // Each tool takes its size from its own seek bar, for example brush progress 5
                    // gives 15f.
                    doodleView?.setSize(findViewById<SeekBar>(ViewIds.sb_paint).progress + 10f) //设置画笔大小
                    doodleView?.setEditMode(false)
                    findViewById<ConstraintLayout>(ViewIds.ll_paint).visibility = View.VISIBLE
                    findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab1).setColorFilter(
                        ContextCompat.getColor(
                            this@DoodleActivity,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    // 再次点击本按钮则取消画笔
                    doodleView?.setEditMode(true)
                    findViewById<ConstraintLayout>(ViewIds.ll_paint).visibility = View.GONE
                    // A filter of 0 clears the primary-color tint set when the tab was selected.
                    findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab1).setColorFilter(0)
                }
            }

        }
        //取色板
        findViewById<QMUIRadiusImageView2>(ViewIds.qriv_color).setOnClickListener {
            // The picker starts on the current color; a picked color updates the swatch and the
            // active canvas together.
            ColorPickerDialog().apply {
                setInitialColor(paintColor) // 默认颜色
                setOnColorPickedListener(object : ColorPickerDialog.OnColorPickedListener {
                    override fun onColorPicked(color: Int) {
                        paintColor = color
                        findViewById<QMUIRadiusImageView2>(ViewIds.qriv_color).setBackgroundColor(paintColor)
                        doodleView?.setColor(DoodleColor(paintColor))
                    }
                })
                show(supportFragmentManager, "pickerColor")
            }
        }
        findViewById<SeekBar>(ViewIds.sb_paint).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label and the pen size share the +10 offset, so progress 0 shows and sets 10
                // and progress 20 shows and sets 30.
                findViewById<TextView>(ViewIds.tv_paint_size).text = "${progress + 10}"
                doodleView?.setSize(progress + 10f) //设置画笔大小
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        //颜色列表
        findViewById<RecyclerView>(ViewIds.rv).run {
            // The color swatches are laid out in rows of nine.
            layoutManager = GridLayoutManager(activity, 9)
            val colorAdapter = ColorAdapter()
            adapter = colorAdapter
            colorAdapter.setOnItemClickListener { _, _, position ->
                colorAdapter.setSelectedPosition(position)
                // The clicked position is used directly as an index into ThisUtils.getColors(), so
                // the adapter's items must be in that list's order.
                paintColor = ThisUtils.getColors()[position]
                this@DoodleActivity.findViewById<QMUIRadiusImageView2>(ViewIds.qriv_color)
                    .setBackgroundColor(paintColor)
                doodleView?.setColor(DoodleColor(paintColor))
            }
        }
    }

    /**
     * 橡皮擦
     */
    private fun setupRubberTab() {
        // Mirrors the brush tab: it toggles the eraser, switches the brush off if needed, and
        // restores edit mode when deselected.
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab3).setOnClickListener {
            //橡皮擦
            if (templatePosition == -1) {
                showNoticeTip(findViewById(ViewIds.qib_back), "请先选择模板！")
            } else {
                findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab3).isSelected =
                    !findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab3).isSelected
                if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab3).isSelected) {
                    if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab1).isSelected) {
                        // As with the brush tab, deselecting the other tool runs before
                        // setEditMode(false) so that this call is the one that stays in effect.
                        findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab1).performClick()
                    }
                    doodleView?.setPen(DoodlePen.ERASER)
                    doodleView?.setEditMode(false)
                    doodleView?.setShape(DoodleShape.HAND_WRITE)
                    // Uses the eraser's own seek bar, so switching tools restores each tool's last
                    // size.
                    doodleView?.setSize(findViewById<SeekBar>(ViewIds.sb_rubber).progress + 10f) //设置橡皮擦大小
                    findViewById<LinearLayout>(ViewIds.ll_rubber).visibility = View.VISIBLE
                    findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab3).setColorFilter(
                        ContextCompat.getColor(
                            this@DoodleActivity,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    doodleView?.setEditMode(true)
                    findViewById<LinearLayout>(ViewIds.ll_rubber).visibility = View.GONE
                    findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab3).setColorFilter(0)
                }
            }

        }
        findViewById<SeekBar>(ViewIds.sb_rubber).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Same +10 mapping as the brush seek bar.
                findViewById<TextView>(ViewIds.tv_rubber_size).text = "${progress + 10}"
                doodleView?.setSize(progress + 10f) //设置橡皮擦大小
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

    }


    /**
     * 加载模板图片
     */
    private fun loadTemplateBitmap() {
        // modelAdapter is null until the template dialog is first opened, so the highlight is only
        // updated once that dialog exists.
        modelAdapter?.setSelectedPosition(templatePosition)
        // Glide loads asynchronously; the old canvas stays in place until onResourceReady builds
        // the new one.
        Glide.with(this@DoodleActivity).asBitmap()
            .load(ThisUtils.getModelImages()[templatePosition]).into(object : CustomTarget<Bitmap?>() {
                // Left empty, so nothing is done with the bitmap when the target is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    setupDoodleView(resource)
                }
            })
    }

    /**
     * 切换模板
     */
    private fun requestTemplateSwitch(showDialog: Boolean) {
        // Only the item click passes true, and only when there is unsaved work; cancelling leaves
        // templatePosition and the current canvas unchanged.
        if (showDialog) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("当前有正在编辑的模板，是否确定切换？")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    dialog.dismiss()
                    // The flags are cleared because the canvas that loadTemplateBitmap builds
                    // starts empty.
                    templatePosition = pendingPosition
                    drawing = false
                    editing = false
                    loadTemplateBitmap()
                }
                .show()
        } else {
            // Used on first launch, where templatePosition already came from the intent and there
            // is nothing to lose.
            loadTemplateBitmap()
        }
    }

    /**
     * Builds the bottom sheet and its adapter only on the first call and reuses them afterwards;
     * later calls just show it again.
     */
    private fun createModelDialog() {
        if (modelDialog == null) {
            modelDialog = BottomSheetDialog(
                this@DoodleActivity,
                R.style.CustomDialog
            )
            modelDialog!!.setContentView(R.layout.dialog_model)
            modelDialog!!.setDismissWithAnimation(true)
            modelDialog!!.findViewById<QMUIAlphaImageButton>(ViewIds.qib_close)!!.setOnClickListener { modelDialog!!.cancel() }
            modelAdapter = SelectableModelAdapter(ThisUtils.getModels())
            modelAdapter!!.setOnItemClickListener { _, _, position ->
                if (modelAdapter?.getSelectedPosition() != position) {
                    modelDialog!!.cancel()
                    // With nothing drawn or edited, the switch happens at once; otherwise the tap
                    // is kept in pendingPosition for the confirmation dialog.
                    if (!drawing && !editing) {
                        //没有画笔 没有编辑
                        templatePosition = position
                        loadTemplateBitmap()
                    } else {
                        // 记录下要更换的模板
                        pendingPosition = position
                        requestTemplateSwitch(true)
                    }
                }
            }
            modelDialog!!.findViewById<RecyclerView>(ViewIds.recycler_model)!!.run {
                layoutManager = GridLayoutManager(this@DoodleActivity, 3)
                adapter = modelAdapter
                (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            }
            // Highlights the template that was opened from the intent, or nothing when it is -1.
            modelAdapter!!.setSelectedPosition(templatePosition)
        }
        if (modelDialog != null && !modelDialog!!.isShowing) {
            modelDialog!!.show()
        }
    }

    /**
     * 设置画图页面顶部导航等按钮的显示隐藏
     */
    private fun setToolsVisibility(visibility: Int) {
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_back).visibility = visibility
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_sure).visibility = visibility
        findViewById<ConstraintLayout>(ViewIds.fl_tab).visibility = visibility
        when (visibility) {
            View.VISIBLE -> {
                if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab1).isSelected) {
                    findViewById<ConstraintLayout>(ViewIds.ll_paint).visibility = visibility
                }
                if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab3).isSelected) {
                    findViewById<LinearLayout>(ViewIds.ll_rubber).visibility = visibility
                }
            }
            else -> {
                findViewById<ConstraintLayout>(ViewIds.ll_paint).visibility = visibility
                findViewById<LinearLayout>(ViewIds.ll_rubber).visibility = visibility
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_doodle
    }

    override fun initView() {
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_back).setOnClickListener {
            finish()
        }
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_sure).setOnClickListener(View.OnClickListener {
            // Saving is refused until a template is chosen, and then again below until something
            // has been drawn or edited.
            if (templatePosition == -1) {
                showNoticeTip(findViewById(ViewIds.qib_back), "请先选择模板！")
                return@OnClickListener
            }
            if (editing || drawing) {
                // The save runs only from onGranted, so nothing is written if the permission is
                // refused.
                PermissionHelper.request(this@DoodleActivity, object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        doodleView?.save()
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            } else {
                showNoticeTip(findViewById(ViewIds.qib_back), "您还未开始绘制！")
            }
        })
        // Falls back to -1 when the extra is missing, which leaves the page empty until a template
        // is picked.
        templatePosition = intent.getIntExtra("position", templatePosition)
        if (templatePosition != -1) {
            //首次选择
            requestTemplateSwitch(false)
        }
        setupPaintTab()
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_tab2).setOnClickListener {
            createModelDialog()
        }
        setupRubberTab()
        showBannerAdWithInterval(
            findViewById(ViewIds.fl_ad),
            findViewById(R.id.bannerView2)
        )
    }

    /**
     * Hides the controls while a finger is on the canvas and brings them back on release; the
     * check on qib_back skips repeat calls when the state has not changed.
     */
    override fun onTouching(touching: Boolean) {
        if (touching) {
            if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_back).visibility != View.GONE) setToolsVisibility(View.GONE)
        } else {
            if (findViewById<QMUIAlphaImageButton>(ViewIds.qib_back).visibility != View.VISIBLE) setToolsVisibility(View.VISIBLE)
        }
    }

    /**
     * Tracks whether the canvas has strokes; this gates saving and template switching.
     */
    override fun onDrawChanged(hasPaths: Boolean) {
        drawing = hasPaths
    }

    /**
     * The parameter shadows the field, hence the explicit this.
     */
    override fun onEditChanged(editing: Boolean) {
        this.editing = editing
    }

}
