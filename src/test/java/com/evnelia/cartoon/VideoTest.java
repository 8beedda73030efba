/*
 * Tests the video tab, the video list screen and the player against the entries of a bundled JSON
 * asset. Each click is expected to start SimplePlayer with the title and url of a given entry, and
 * assertPlayer compares those extras with the asset. The list screen picks a different slice of
 * the entries for each type extra.
 */
package com.evnelia.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.activity.SimplePlayer;
import com.evnelia.cartoon.activity.VideoActivity;
import com.evnelia.cartoon.fragment.VideoFrament;
import com.iamoa.nauu.uhox.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

/** Jobs 7, 8, 9: the video tab, the video list screen and the player. */
public class VideoTest extends ScreenFlowTestBase {

    /**
     * The asset is parsed again on each call; entries are objects with "title" and "url".
     */
    static JSONArray videos() throws Exception {
        return new JSONArray(asset("json/漫画教学.json"));
    }

    static JSONObject video(int index) throws Exception {
        return videos().getJSONObject(index);
    }

    static void assertPlayer(Intent intent, int index) throws Exception {
        started(SimplePlayer.class, intent);
        assertEquals(video(index).getString("title"), intent.getStringExtra("title"));
        assertEquals(video(index).getString("url"), intent.getStringExtra("url"));
    }

    @Test
    public void videoTabOpensHeaderGridAndMoreAfterInterstitial() throws Exception {
        View page = page(main(2), VideoFrament.class);
        // The header image starts nothing until the looper runs the posted work (the
        // interstitial); only then is the player for entry 0 started.
        page.findViewById(R.id.img).performClick();
        assertNull(next());
        idle();
        assertPlayer(next(), 0);

        RecyclerView grid = page.findViewById(R.id.list1);
        // The grid shows 10 items offset by one: position 0 shows entry 1, so clicking position 1
        // plays entry 2.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(video(1).getString("title"), text(item(grid, 0), R.id.title));
        assertPlayer(clickItem(grid, 1), 2);
        assertEquals(0, started(VideoActivity.class, click(page.findViewById(R.id.more1))).getIntExtra("type", -1));
    }

    @Test
    public void videoActivityShowsSliceOfItsTypeAndPlaysTappedVideo() throws Exception {
        String[] titles = {"全部教学", "热门课程", "最新课程", "基本课程"};
        // Type 0 lists entries 10 to the end, type 1 lists 20–39, type 2 lists 40–59, and type 3
        // lists 60 to the end. With 70 entries, for example, the counts would be 60, 20, 20 and
        // 10.
        int[] from = {10, 20, 40, 60};
        int total = videos().length();
        int[] count = {total - 10, 20, 20, total - 60};
        for (int type = 0; type < 4; type++) {
            VideoActivity screen = open(VideoActivity.class, intent(VideoActivity.class).putExtra("type", type));
            idle();
            assertEquals(titles[type], title(screen.findViewById(R.id.topBar)));
            RecyclerView list = screen.findViewById(R.id.list1);
            assertEquals(count[type], list.getAdapter().getItemCount());
            assertEquals(video(from[type]).getString("title"), text(item(list, 0), R.id.title));
            // Here the tap starts the player at once, without idle(), and plays the entry just
            // after the slice's first.
            item(list, 1).performClick();
            assertPlayer(next(), from[type] + 1);
        }
    }

    @Test
    public void playerShowsTitleAndPlaysUrl() throws Exception {
        SimplePlayer player = open(SimplePlayer.class, intent(SimplePlayer.class)
                .putExtra("title", "第1课").putExtra("url", "file:///android_asset/v.mp4"));
        // The layout's root is the content view's first child: its child 0 is the top bar and its
        // child 1 is the VideoView.
        ViewGroup root = (ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("第1课", title(root.getChildAt(0)));
        ShadowVideoView video = shadowOf((VideoView) root.getChildAt(1));
        assertEquals("file:///android_asset/v.mp4", video.getVideoURIString());
        // START means start() was called on the VideoView.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
