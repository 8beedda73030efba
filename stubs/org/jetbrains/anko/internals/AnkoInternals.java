// Replacement for anko's internal intent helper (org.jetbrains.anko.internals.AnkoInternals): only the member this app calls.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    private AnkoInternals() {
    }

    /**
     * Starts the activity with each pair as an extra. Int, Long, Boolean and String values are
     * Serializable and keep their own type in the extras, so getIntExtra and the like read them.
     */
    @SafeVarargs
    public static void internalStartActivity(Context context, Class<? extends Activity> activity, Pair<String, ?>... params) {
        Intent intent = new Intent(context, activity);
        for (Pair<String, ?> param : params) {
            // Parcelable values fail this cast here; Anko accepts them.
            intent.putExtra(param.getFirst(), (Serializable) param.getSecond());
        }
        context.startActivity(intent);
    }
}
