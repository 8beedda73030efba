/*
 * A custom dislike dialog for the ad SDK that lists the reasons a user can pick for dismissing an
 * ad. The constructor flattens the DislikeInfo's filter words into one list of leaf options, and
 * the inner adapter renders each one as a centred text row. getLayoutId and
 * getTTDislikeListViewIds name the layout and list id for the base class, and onCreate looks the
 * list up by that same id to attach the adapter and click handling. Tapping a row closes the
 * dialog and passes the chosen word to the selection listener.
 */
package com.evnelia.cartoon.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.iamoa.nauu.uhox.R;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {
    /**
     * Holds only leaf options after flattening, and is never null because flattenWords always
     * returns a new list.
     */
    final List<FilterWord> filterWords;
    final DislikeInfo info;
    private OnFilterWordSelectedListener listener;
    final PersonalizationPrompt personalizationPrompt;

    public interface OnDislikeDismissListener {
    }

    public interface OnFilterWordSelectedListener {
        void onWordSelected(FilterWord filterWord);
    }

    /**
     * The filter words are read once here, so words added to the DislikeInfo's list later do not
     * appear in the dialog.
     */
    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.info = dislikeInfo;
        this.filterWords = flattenWords(this.info.getFilterWords());
        this.personalizationPrompt = this.info.getPersonalizationPrompt();
    }

    /**
     * Works depth-first: a word with second options is replaced by its options, recursively, so
     * only words without sub-options remain, in their original order. For [A(options B, C), D] the
     * result is [B, C, D], and a null list gives an empty list.
     */
    private List<FilterWord> flattenWords(List<FilterWord> list) {
        List<FilterWord> arrayList = new ArrayList();
        if (list != null) {
            for (FilterWord filterWord : list) {
                if (filterWord.hasSecondOptions()) {
                    arrayList.addAll(flattenWords(filterWord.getOptions()));
                } else {
                    arrayList.add(filterWord);
                }
            }
        }
        return arrayList;
    }

    public void setListener(OnFilterWordSelectedListener onFilterWordSelectedListener) {
        this.listener = onFilterWordSelectedListener;
    }

    public void setDismissListener(OnDislikeDismissListener onDislikeDismissListener) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TTDislikeListView tTDislikeListView = (TTDislikeListView) findViewById(R.id.lv_dislike_custom);
        tTDislikeListView.setAdapter(new FilterWordAdapter());
        tTDislikeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // The dialog is dismissed before the listener runs, and it is dismissed even when
                // no listener is set.
                DislikeDialog.this.dismiss();
                if (DislikeDialog.this.listener != null) {
                    FilterWord filterWord = null;
                    // If the lookup or the cast throws, the listener is still called, with null.
                    try {
                        filterWord = (FilterWord) adapterView.getAdapter().getItem(i);
                    } catch (Throwable th) {
                    }
                    DislikeDialog.this.listener.onWordSelected(filterWord);
                }
            }
        });
    }

    class FilterWordAdapter extends BaseAdapter {
        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        FilterWordAdapter() {
        }

        @Override
        public int getCount() {
            return DislikeDialog.this.filterWords == null ? 0 : DislikeDialog.this.filterWords.size();
        }

        @Override
        public Object getItem(int i) {
            return DislikeDialog.this.filterWords == null ? null : DislikeDialog.this.filterWords.get(i);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new TextView is built for every row and the passed-in view is not reused; the
            // padding of 40 is in pixels.
            FilterWord filterWord = (FilterWord) getItem(i);
            TextView textView = new TextView(DislikeDialog.this.getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }
}
