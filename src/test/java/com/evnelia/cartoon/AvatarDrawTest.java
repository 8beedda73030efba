/*
 * Exercises the avatar tab and the avatar drawing screen under Robolectric: the tab's grid and its
 * paged preview, leaving the tab while its list is still being read, and the drawing screen's
 * tools, template switching and saving. The static helpers here fail a save, wait for the doodle
 * canvas, draw a stroke, answer the switch question and check the template guards.
 * HiddenScreensTest calls them too, for the other doodle screen. Failures come from real file
 * state: the pictures folder is replaced by a plain file, so a save cannot write into it.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evnelia.cartoon.activity.DrawHeadActivity;
import com.evnelia.cartoon.adapter.BaseSelectAdapter;
import com.evnelia.cartoon.fragment.ImageFrament;
import com.evnelia.cartoon.util.ThisUtils;
import com.evnelia.cartoon.view.CustomDoodleView;
import com.google.gson.JsonParser;
import com.iamoa.nauu.uhox.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class AvatarDrawTest extends ScreenFlowTestBase {

    @Test
    public void avatarTabShowsGridPreviewAndDraw() throws Exception {
        MainActivity main = main(1);
        View page = page(main, ImageFrament.class);
        RecyclerView grid = page.findViewById(R.id.rv1);
        // The expected count is the length of the JSON array in the asset json/动漫.json, not a
        // fixed number.
        int count = JsonParser.parseString(asset("json/动漫.json")).getAsJsonArray().size();
        // The grid fills asynchronously, so the count is polled rather than read at once.
        waitFor(() -> grid.getAdapter().getItemCount() == count);
        clickItem(grid, 2);
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The preview's pager must page through every grid item and open on the clicked position,
        // 2.
        ViewPager2 pager = find(preview.getWindow().getDecorView(), ViewPager2.class, null);
        assertEquals(count, pager.getAdapter().getItemCount());
        assertEquals(2, pager.getCurrentItem());
        preview.dismiss();
        started(DrawHeadActivity.class, click(page.findViewById(R.id.qib_draw)));
        // Leaving the tab destroys its view; back on it, the preview still pages the grid's items.
        main.tabSegment.selectTab(3);
        idle();
        main.tabSegment.selectTab(1);
        idle();
        RecyclerView again = page(main, ImageFrament.class).findViewById(R.id.rv1);
        // again != grid makes sure the check runs on the rebuilt view and not on the destroyed one
        // still held.
        waitFor(() -> again != grid && again.getAdapter().getItemCount() == count);
        clickItem(again, 2);
        assertEquals(count, find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ViewPager2.class, null).getAdapter().getItemCount());
    }

    @Test
    public void avatarTabLeftBeforeItsListIsReadDoesNotCrash() throws Exception {
        AppCompatActivity host = open(AppCompatActivity.class, null);
        ImageFrament tab = new ImageFrament();
        RecyclerView grid;
        // The asset manager's lock holds the tab's reader until the tab is gone.
        synchronized (App.getInstance().getAssets()) {
            // commitNow runs each transaction at once, so the view exists for the lookup below and
            // the tab is removed before the lock is released.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            grid = tab.requireView().findViewById(R.id.rv1);
            host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        }
        // Once the lock is released, either the late list fills the kept grid or crash holds the
        // exception; crash must stay null.
        waitFor(() -> crash != null || grid.getAdapter().getItemCount() > 0);
        assertNull(crash);
    }

    /** With a plain file where the pictures folder goes, saving fails: the screen tells so and stays. */
    static void assertSaveFails(Activity screen, View save) throws Exception {
        File folder = new File(App.getInstance().getPicturesPath());
        // The folder must exist here; listFiles returns null otherwise and the loop throws.
        for (File file : folder.listFiles()) {
            file.delete();
        }
        // Both the delete and the creation of a plain file at the folder's path must succeed, or
        // the failure setup did not happen.
        assertTrue(folder.delete() && folder.createNewFile());
        save.performClick();
        waitFor(() -> crash != null || "保存失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(crash);
        assertFalse(screen.isFinishing());
        // Removes the plain file so the path is free again for the save that follows.
        assertTrue(folder.delete());
    }

    /** Waits for the template on the laid-out doodle canvas of the drawing screen. */
    static CustomDoodleView doodleOf(Activity screen) throws Exception {
        FrameLayout canvas = screen.findViewById(R.id.fl_doodle);
        // A width above 0 shows the view has been laid out and not just added; idle then runs what
        // was posted after layout.
        waitFor(() -> canvas.getChildCount() == 1 && canvas.getChildAt(0).getWidth() > 0);
        idle();
        return (CustomDoodleView) canvas.getChildAt(0);
    }

    static void stroke(View view) {
        long t = SystemClock.uptimeMillis();
        // Down at (100,100), a move to (200,200) and up there, all with one time stamp and meta
        // state 0, make a single diagonal stroke.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 200}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], step[1], step[1], 0));
        }
        idle();
    }

    /** The switch question shows; answers it with the button. */
    static Dialog answerSwitch(String button) {
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Checks that the question text is present first, so a missing dialog fails here and not
        // at the button lookup.
        assertNotNull(find(confirm.getWindow().getDecorView(), TextView.class, "当前有正在编辑的模板，是否确定切换？"));
        find(confirm.getWindow().getDecorView(), TextView.class, button).performClick();
        idle();
        return confirm;
    }

    /** Each button only toasts that a template is needed. */
    static void assertNeedTemplate(Activity screen, int... buttons) {
        for (int id : buttons) {
            // Reset before each click so the assert reads this button's toast and not one left
            // from the previous button.
            ShadowToast.reset();
            screen.findViewById(id).performClick();
            assertEquals("请先选择模板！", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void drawHeadToolsGuardsAndSave() throws Exception {
        DrawHeadActivity screen = open(DrawHeadActivity.class, null);
        CustomDoodleView doodle = doodleOf(screen);
        // The template list holds exactly the entries of ThisUtils.getTemplates().
        assertEquals(ThisUtils.getTemplates().size(), ((RecyclerView) screen.findViewById(R.id.rv1)).getAdapter().getItemCount());
        View save = screen.findViewById(R.id.topbar_right_btn), brush = screen.findViewById(R.id.qib_tab1),
                eraser = screen.findViewById(R.id.qib_tab3), color = screen.findViewById(R.id.iv_color);
        // Saving before anything is drawn only toasts that drawing has not started.
        save.performClick();
        assertEquals("您还未开始绘制！", ShadowToast.getTextOfLatestToast());
        brush.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_paint).getVisibility());
        ((SeekBar) screen.findViewById(R.id.sb_paint)).setProgress(5);
        assertEquals("15", ((TextView) screen.findViewById(R.id.tv_paint_size)).getText().toString());
        clickItem(screen.findViewById(R.id.rv), 2);
        // Picking swatch 2 makes the color button's background the third entry of
        // ThisUtils.getColors().
        assertEquals((int) ThisUtils.getColors().get(2), ((ColorDrawable) color.getBackground()).getColor());
        color.performClick();
        idle();
        // The picker is found as the dialog of the fragment tagged pickerColor.
        AlertDialog picker = (AlertDialog) ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("pickerColor")).getDialog();
        // Sets the first SeekBar found in the picker to 255 and confirms; the button must then
        // show 0xFFFF4336.
        find(picker.getWindow().getDecorView(), SeekBar.class, null).setProgress(255);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0xFFFF4336, ((ColorDrawable) color.getBackground()).getColor());
        eraser.performClick();
        // Brush and eraser are exclusive: selecting one clears the other and swaps which options
        // panel is visible.
        assertTrue(eraser.isSelected() && !brush.isSelected());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_rubber).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_paint).getVisibility());
        brush.performClick();
        assertTrue(brush.isSelected() && !eraser.isSelected());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_rubber).getVisibility());
        // A stroke is drawn first so the saves get past the not-drawn check; the forced failure
        // then comes before the real save.
        stroke(doodle);
        assertSaveFails(screen, save);
        // The save is waited on until the screen is finishing; exactly one non-empty png must be
        // written.
        File[] saved = saved(save, screen::isFinishing);
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }

    @Test
    public void drawHeadTemplateSwitchAsksAfterDrawingAndNeedsTemplate() throws Exception {
        DrawHeadActivity screen = open(DrawHeadActivity.class, null);
        CustomDoodleView doodle = doodleOf(screen);
        FrameLayout canvas = screen.findViewById(R.id.fl_doodle);
        RecyclerView templates = screen.findViewById(R.id.rv1);
        screen.findViewById(R.id.qib_tab1).performClick();
        stroke(doodle);
        // With a stroke on the canvas, choosing template 3 asks first; cancelling keeps the same
        // doodle view and leaves the selection at 0.
        clickItem(templates, 3);
        assertFalse(answerSwitch("取消").isShowing());
        assertSame(doodle, canvas.getChildAt(0));
        assertEquals(0, ((BaseSelectAdapter<?, ?>) templates.getAdapter()).getSelectedPosition());
        clickItem(templates, 3);
        answerSwitch("确定");
        // Confirming replaces the canvas child with a new doodle view built later, so the test
        // waits for it.
        waitFor(() -> canvas.getChildAt(0) != doodle);
        assertEquals(3, ((BaseSelectAdapter<?, ?>) templates.getAdapter()).getSelectedPosition());
        // No template chosen: the tool tabs and save refuse.
        java.lang.reflect.Field selected = DrawHeadActivity.class.getDeclaredField("selectedTemplate");
        selected.setAccessible(true);
        // Setting selectedTemplate to -1 by reflection gives the no-template state for the guard
        // checks.
        selected.setInt(screen, -1);
        assertNeedTemplate(screen, R.id.qib_tab1, R.id.qib_tab3, R.id.topbar_right_btn);
    }
}
