package com.evnelia.cartoon.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base screen: sets the layout from getLayoutId, binds the views with ButterKnife, then runs
 * initView.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. The layout must exist before ButterKnife binds it, and context and
        // activity are set before initView so subclasses can use them there.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        context = this;
        activity = this;
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Shows a plain loading dialog with the given text.
     */
    protected void showLoading(String tip) {
        // Each call makes a new dialog without closing one already shown. hideLoading reaches only
        // the latest one.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(tip);
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Short notice; the anchor is only the view the tip belongs to.
     */
    protected void showNoticeTip(View anchor, String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same short toast as showNoticeTip; the anchor is not used.
     */
    protected void showErrorTip(View anchor, String tip) {
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }
}
