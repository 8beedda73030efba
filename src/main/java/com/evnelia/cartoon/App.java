/*
 * Sets up process-wide state when the application starts: it keeps a static reference to itself,
 * installs multidex as the base context is attached, and initialises the database, swipe-back,
 * startup and analytics libraries in onCreate. It also builds a path under the public pictures
 * folder named after the app.
 */
package com.evnelia.cartoon;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.evnelia.cartoon.ad.AdConfig;
import com.evnelia.cartoon.util.StartupHelper;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.i_2;
import com.umeng.commonsdk.UMConfigure;

import h.d.a.j_2;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null until the Application has been created.
     */
    private static App instance;
    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public String getPicturesPath(){
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(i_2.b(path));
        return path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        j_2.g(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        StartupHelper.init(this);
        UMConfigure.preInit(this, AdConfig.appId, getString(R.string.channel));
    }
}
