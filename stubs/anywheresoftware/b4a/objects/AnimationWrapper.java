// Stand-in for the B4A runtime class AnimationWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** An android.view.animation.Animation that raises <event>_animationend (sender: the Animation) when it ends. */
public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    public final int REPEAT_REVERSE = Animation.REVERSE;

    /** Scales the view from (fromX, fromY) to (toX, toY) around its centre. */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    /** Moves the view from (fromDX, fromDY) to (toDX, toDY) pixels off its place. */
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    protected void init(final BA ba, String eventName, final Animation animation) {
        setObject(animation);
        if (eventName.length() == 0)
            return;
        final String event = eventName.toLowerCase(BA.cul) + "_animationend";
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }

            public void onAnimationRepeat(Animation a) {
            }

            public void onAnimationEnd(Animation a) {
                ba.raiseEvent(animation, event);
            }
        });
    }

    public void setDuration(long milliseconds) {
        getObject().setDuration(milliseconds);
    }

    public void setRepeatMode(int mode) {
        getObject().setRepeatMode(mode);
    }

    public int getRepeatCount() {
        return getObject().getRepeatCount();
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }

    public void Stop(View view) {
        view.clearAnimation();
    }
}
