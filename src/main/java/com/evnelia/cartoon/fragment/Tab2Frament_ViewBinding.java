/*
 * Connects a Tab2Frament to its inflated layout. The constructor looks up each view by id, casts
 * it into the matching fragment field, and routes clicks on the three qib buttons to the
 * fragment's onClick; unbind later nulls those fields. It has to be built before the fragment's
 * initView reads the fields, and unbind may run only once per instance.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;
import com.iamoa.nauu.uhox.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    /**
     * Kept until unbind and null afterwards, which is how a second unbind is detected.
     */
    private Tab2Frament target;

    public Tab2Frament_ViewBinding(Tab2Frament fragment, View view) {
        this.target = fragment;
        // findRequiredViewAsType throws if the id is missing from the layout or has another view
        // type, naming the field in the message.
        fragment.title = (ImageView) Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", ImageView.class);

        fragment.mBanner1 = (Banner) Utils.findRequiredViewAsType(view, com.iamoa.nauu.uhox.R.id.banner1, "field 'mBanner1'", Banner.class);
        fragment.iv1 = (ImageView) Utils.findRequiredViewAsType(view, com.iamoa.nauu.uhox.R.id.iv1, "field 'iv1'", ImageView.class);
        // The button is fetched as a plain View first so the same object can be cast into the
        // field and also receive the click listener.
        View viewQib1 = Utils.findRequiredView(view, com.iamoa.nauu.uhox.R.id.qib1, "field 'qib1' and method 'onClick'");
        fragment.qib1 = (QMUIAlphaImageButton) Utils.castView(viewQib1, com.iamoa.nauu.uhox.R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once
        // and requests one ad.
        viewQib1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        fragment.rv1 = (RecyclerView) Utils.findRequiredViewAsType(view, com.iamoa.nauu.uhox.R.id.rv1, "field 'rv1'", RecyclerView.class);

        fragment.iv2 = (ImageView) Utils.findRequiredViewAsType(view, com.iamoa.nauu.uhox.R.id.iv2, "field 'iv2'", ImageView.class);
        View viewQib2 = Utils.findRequiredView(view, com.iamoa.nauu.uhox.R.id.qib2, "field 'qib2' and method 'onClick'");
        fragment.qib2 = (QMUIAlphaImageButton) Utils.castView(viewQib2, com.iamoa.nauu.uhox.R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
        viewQib2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        fragment.rv2 = (RecyclerView) Utils.findRequiredViewAsType(view, com.iamoa.nauu.uhox.R.id.rv2, "field 'rv2'", RecyclerView.class);

        fragment.iv3 = (ImageView) Utils.findRequiredViewAsType(view, com.iamoa.nauu.uhox.R.id.iv3, "field 'iv3'", ImageView.class);
        View viewQib3 = Utils.findRequiredView(view, com.iamoa.nauu.uhox.R.id.qib3, "field 'qib3' and method 'onClick'");
        fragment.qib3 = (QMUIAlphaImageButton) Utils.castView(viewQib3, com.iamoa.nauu.uhox.R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
        viewQib3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
        fragment.rv3 = (RecyclerView) Utils.findRequiredViewAsType(view, com.iamoa.nauu.uhox.R.id.rv3, "field 'rv3'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        Tab2Frament target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the view fields lets the views be collected once the fragment's view is gone,
        // even while the fragment object itself lives on.
        target.title = null;
        target.mBanner1 = null;
        target.iv1 = null;
        target.qib1 = null;
        target.rv1 = null;
        target.iv2 = null;
        target.qib2 = null;
        target.rv2 = null;
        target.iv3 = null;
        target.qib3 = null;
        target.rv3 = null;
    }
}
