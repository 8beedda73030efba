/*
 * Opens the screens the main tabs do not lead to, either by hosting a lone fragment or by starting
 * an activity with chosen extras. Each test then checks the lists shown and the intents that
 * clicks send. assertDetail verifies the position and image list every list item passes to the
 * detail screen. The doodle screen checks reuse AvatarDrawTest's helpers for canvas, stroke, save
 * failure and template guards.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.activity.DoodleActivity;
import com.evnelia.cartoon.activity.ImgDetailsActivity;
import com.evnelia.cartoon.activity.TxListActivity;
import com.evnelia.cartoon.adapter.BaseSelectAdapter;
import com.evnelia.cartoon.entity.TxModel;
import com.evnelia.cartoon.fragment.HomeFrament;
import com.evnelia.cartoon.fragment.Tab2Frament;
import com.evnelia.cartoon.fragment.Tab4Fragment;
import com.evnelia.cartoon.util.ColorSource;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.iamoa.nauu.uhox.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Screens no tab reaches (job 15). */
public class HiddenScreensTest extends ScreenFlowTestBase {

    /** The intent opens the detail screen at the position of the images. */
    static void assertDetail(Intent intent, int position, List<String> images) {
        // Both the position and the full image list travel as extras, and the list must equal the
        // source list in order.
        started(ImgDetailsActivity.class, intent);
        assertEquals(position, intent.getIntExtra("position", -1));
        assertEquals(images, intent.getStringArrayListExtra("imgList"));
    }

    @Test
    public void homeIconOpensDoodleAtItsPosition() {
        Fragment home = host(new HomeFrament());
        RecyclerView icons = home.getView().findViewById(R.id.rv);
        assertEquals(ColorSource.getColors().size(), icons.getAdapter().getItemCount());
        // Clicking icon 3 starts the doodle screen with position 3 in its extras.
        assertEquals(3, started(DoodleActivity.class, clickItem(icons, 3)).getIntExtra("position", -1));
    }

    @Test
    public void doodleTemplateFromPositionPickerAndGuards() throws Exception {
        // Without a position the screen has no template: its buttons only toast and the canvas
        // stays empty.
        Activity empty = open(DoodleActivity.class, null);
        AvatarDrawTest.assertNeedTemplate(empty, R.id.qib_sure, R.id.qib_tab1, R.id.qib_tab3);
        assertEquals(0, ((FrameLayout) empty.findViewById(R.id.fl_doodle)).getChildCount());

        // Position 2 preselects a template, so a doodle view appears on the canvas.
        Activity screen = open(DoodleActivity.class, intent(DoodleActivity.class).putExtra("position", 2));
        FrameLayout canvas = screen.findViewById(R.id.fl_doodle);
        View doodle = AvatarDrawTest.doodleOf(screen);
        screen.findViewById(R.id.qib_sure).performClick();
        assertEquals("您还未开始绘制！", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.qib_tab1).performClick();
        AvatarDrawTest.stroke(doodle);
        AvatarDrawTest.assertSaveFails(screen, screen.findViewById(R.id.qib_sure));
        // The template sheet opens with the screen's position, 2, already selected.
        screen.findViewById(R.id.qib_tab2).performClick();
        idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView models = sheet.findViewById(R.id.recycler_model);
        BaseSelectAdapter<?, ?> picker = (BaseSelectAdapter<?, ?>) models.getAdapter();
        assertEquals(2, picker.getSelectedPosition());
        // Picking 5 closes the sheet; since a stroke exists, the switch question follows, and
        // confirming swaps the canvas view and moves the selection to 5.
        clickItem(models, 5);
        assertFalse(sheet.isShowing());
        AvatarDrawTest.answerSwitch("确定");
        waitFor(() -> canvas.getChildAt(0) != doodle && canvas.getChildAt(0) != null);
        assertEquals(5, picker.getSelectedPosition());
    }

    @Test
    public void tab2BannerButtonsAndGroupsOpenListsAndDetails() {
        Fragment tab = host(new Tab2Frament());
        Banner<?, ?> banner = tab.getView().findViewById(R.id.banner1);
        // The banner holds 3 real pages; clicking item 2 of its inner RecyclerView opens the list
        // with type 5.
        assertEquals(3, banner.getRealCount());
        assertEquals(5, started(TxListActivity.class, clickItem(find(banner, RecyclerView.class, null), 2)).getIntExtra("type", -1));
        assertEquals(6, started(TxListActivity.class, click(tab.getView().findViewById(R.id.qib3))).getIntExtra("type", -1));
        assertDetail(clickItem(tab.getView().findViewById(R.id.rv1), 2), 2, TxModel.getq1());
        assertDetail(clickItem(tab.getView().findViewById(R.id.rv3), 4), 4, TxModel.getqiglv());
    }

    @Test
    public void txListTypeChoosesListAndDetail() {
        // Each row pairs a type extra with its expected list: 4, 5 and 6 give q1, q2 and qiglv, a
        // missing extra falls back to q1, and 7 gives nothing.
        Object[][] cases = {{4, TxModel.getq1()}, {5, TxModel.getq2()}, {6, TxModel.getqiglv()}, {null, TxModel.getq1()}, {7, List.of()}};
        for (Object[] c : cases) {
            Intent intent = intent(TxListActivity.class);
            if (c[0] != null) {
                intent.putExtra("type", (Integer) c[0]);
            }
            Activity screen = open(TxListActivity.class, intent);
            assertEquals("头像", title(screen.findViewById(R.id.topBar)));
            RecyclerView list = screen.findViewById(R.id.list);
            assertEquals(((List<?>) c[1]).size(), list.getAdapter().getItemCount());
            // The detail click is skipped for an empty list, as for type 7.
            if (list.getAdapter().getItemCount() > 0) {
                assertDetail(clickItem(list, 1), 1, (List<String>) c[1]);
            }
            // Screens are closed after each case so the next case starts from a fresh screen.
            closeAll();
        }
    }

    @Test
    public void imgDetailsShowsIndexAndDownloadsShownImage() throws Exception {
        ArrayList<String> images = TxModel.getq1();
        Activity screen = open(ImgDetailsActivity.class, intent(ImgDetailsActivity.class)
                .putExtra("position", 1).putStringArrayListExtra("imgList", images));
        RecyclerView pager = screen.findViewById(R.id.rv_image);
        assertEquals(images.size(), pager.getAdapter().getItemCount());
        // The pager opens on the position from the extra, 1.
        assertEquals(1, ((LinearLayoutManager) pager.getLayoutManager()).findFirstVisibleItemPosition());
        File[] saved = saved(screen.findViewById(R.id.ivDownload), () -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, saved.length);
        assertArrayEquals(screen.getAssets().open(images.get(1).substring("file:///android_asset/".length())).readAllBytes(),
                Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void tab4ShowsQuotesTitle() {
        Fragment tab = host(new Tab4Fragment());
        // The quotes tab's top bar title is 语录.
        assertEquals("语录", title(tab.getView().findViewById(R.id.topbar)));
    }
}
