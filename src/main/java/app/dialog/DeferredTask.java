package app.dialog;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import autoscroll.AutoScroller;
import autoscroll.ScrollRamp;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import drag.DragHelper;

import graphics.ContainerDrawable;

import java.util.WeakHashMap;

import pages.DialogPage;
import pages.Page;
import pages.PageManager;

import scrollbar.ScrollbarController;

import views.ViewHelpers;

import widgets.MenuPresenter;
import widgets.PopupListView;

public final class DeferredTask implements Runnable {
// Selects which of the posted actions run() performs on target.
public final int kind;
public final Object target;
    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each kind casts target to a different type; a kind paired with the wrong target throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                SettleScheduler settleScheduler = (SettleScheduler) this.target;
                // Cleared first so schedule() below can post this task again.
                settleScheduler.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) settleScheduler.behavior;
                DragHelper dragHelper = behavior.M;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleScheduler.schedule(settleScheduler.pendingState);
                    break;
                }
                // State 2 is BottomSheetBehavior.STATE_SETTLING; the final state is applied only
                // if nothing else changed the state while settling.
                if (behavior.L != 2) break;
                behavior.D(settleScheduler.pendingState);
                break;
            }
            case 1: {
                AutoScroller scroller = (AutoScroller) this.target;
                PopupListView view = scroller.target;
                ScrollRamp ramp = scroller.ramp;
                if (scroller.animating) {
                    // The first frame after a restart resets the ramp so elapsed time is measured
                    // from now.
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        long now = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = now;
                        ramp.stopValue = 0.5f;
                    }
                    // Keeps animating until the ramp-down period after stopTime has passed;
                    // stopTime -1 means not yet stopped.
                    if (ramp.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) {
                        if (!scroller.shouldAnimate()) {
                            scroller.animating = false;
                        } else {
                            if (scroller.needsCancel) {
                                scroller.needsCancel = false;
                                long uptime = SystemClock.uptimeMillis();
                                // Action 3 is MotionEvent.ACTION_CANCEL, sent once so the list
                                // drops its pending touch handling before scrolling begins.
                                MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                                view.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            if (ramp.deltaTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float value = ramp.valueAt(now);
                            long elapsed = now - ramp.deltaTime;
                            ramp.deltaTime = now;
                            // The factor 4v - 4v² peaks at 1 when v is 0.5 and is 0 at v 0 or 1;
                            // e.g. 16 ms at v 0.5 and velocity 2 scrolls 32 px.
                            int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.targetVelocity);
                            scroller.list.scrollListBy(delta);
                            WeakHashMap cache = ViewHelpers.cache;
                            // Reposts itself each frame until one of the checks above clears
                            // animating.
                            view.postOnAnimation(this);
                        }
                    } else {
                        scroller.animating = false;
                    }
                }
                break;
            }
            case 2:
                ((DragHelper) this.target).setDragState(0);
                break;
            case 3: {
                DialogPage dialogPage = (DialogPage) this.target;
                dialogPage.dismissListener.onDismiss(dialogPage.dialog);
                break;
            }
            case 4: {
                Page page = (Page) this.target;
                if (page.animationInfo != null) {
                    page.ensureAnimationInfo();
                }
                break;
            }
            case 5:
                ((PageManager) this.target).executePendingActions(true);
                break;
            case 6: {
                View endIcon = ((TextInputLayout) this.target).c.g;
                endIcon.performClick();
                endIcon.jumpDrawablesToCurrentState();
                break;
            }
            case 7: {
                ContainerDrawable drawable = (ContainerDrawable) this.target;
                drawable.animate(true);
                drawable.invalidateSelf();
                break;
            }
            case 8: {
                PopupListView listView = (PopupListView) this.target;
                listView.hoverRunnable = null;
                listView.drawableStateChanged();
                break;
            }
            case 9: {
                ActionMenuView menuView = ((Toolbar) this.target).a;
                if (menuView != null) {
                    MenuPresenter presenter = menuView.t;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                break;
            }
            case 10: {
                ScrollbarController controller = (ScrollbarController) this.target;
                ValueAnimator animator = controller.animator;
                int state = controller.animationState;
                // State 1 is cancelled before fading; state 2 fades from where it is; any other
                // state is left alone.
                if (state == 1) {
                    animator.cancel();
                } else if (state != 2) {
                    break;
                }
                controller.animationState = 3;
                // Fades from the current animated value to 0 over 500 ms, marking the state 3
                // meanwhile.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500L);
                animator.start();
                break;
            }
            default:
                ((StaggeredGridLayoutManager) this.target).A0();
        }
    }
}
