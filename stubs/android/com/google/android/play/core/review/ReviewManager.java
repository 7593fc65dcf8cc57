// Stand-in for com.google.android.play:review (ReviewManager): the store's in-app review flow.
// The flow completes at once without showing anything, as the real one may.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public interface ReviewManager {
    default Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
