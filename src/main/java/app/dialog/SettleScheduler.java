package app.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import layout.ViewBehavior;

import tasks.PostedTask;

import views.ViewHelpers;

/**
 * Coalesces repeated settle requests into one posted runnable per frame; kind 0 serves a bottom
 * sheet, kind 1 a side sheet.
 */
public final class SettleScheduler {
public final ViewBehavior behavior;
public int pendingState;
public boolean posted;
public SettleScheduler(BottomSheetBehavior bottomSheetBehavior) {
    this.kind = 0;
    this.behavior = bottomSheetBehavior;
    this.settleRunnable = new DeferredTask(0, this);
}
    public SettleScheduler(SideSheetBehavior sideSheetBehavior) {
        this.kind = 1;
        this.behavior = sideSheetBehavior;
        this.settleRunnable = new PostedTask(9, this);
    }

    public final void schedule(int state) {
        int currentKind = this.kind;
        Runnable runnable = this.settleRunnable;
        ViewBehavior owner = this.behavior;
        switch (currentKind) {
            case 0: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) owner;
                Reference reference = bottomSheetBehavior.U;
                // Without an attached view nothing is posted and the requested state is dropped.
                if (reference != null && reference.get() != null) {
                    // Always updated, so the latest request wins even when a task is already
                    // pending.
                    this.pendingState = state;
                    // posted prevents posting a second copy; the task clears it when it runs.
                    if (!this.posted) {
                        View view = (View) bottomSheetBehavior.U.get();
                        DeferredTask task = (DeferredTask) runnable;
                        WeakHashMap cache = ViewHelpers.cache;
                        view.postOnAnimation(task);
                        this.posted = true;
                    }
                }
                return;
            }
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) owner;
                Reference reference = sideSheetBehavior.p;
                if (reference != null && reference.get() != null) {
                    this.pendingState = state;
                    if (!this.posted) {
                        View view = (View) sideSheetBehavior.p.get();
                        PostedTask task = (PostedTask) runnable;
                        WeakHashMap cache = ViewHelpers.cache;
                        view.postOnAnimation(task);
                        this.posted = true;
                    }
                }
                return;
            }
        }
    }

    public final int kind;
    public final Runnable settleRunnable;
}
