// Stand-in for the library class AnimationPlusWrapper, written from the app's calls (not the maker's code).
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AnimationWrapper;

/**
 * AnimationWrapper with more kinds of animation, an interpolator and persistence. Raises
 * <event>_animationend (sender: the Animation) when it ends, also inside an AnimationSet. An empty
 * event name raises nothing.
 */
public class AnimationPlusWrapper extends AnimationWrapper {
    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        init(ba, eventName, new AlphaAnimation(fromAlpha, toAlpha));
    }

    /** Turns the view around its centre, in degrees. */
    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
    }

    /** Scales the view from its top left corner. */
    public void InitializeScale(BA ba, String eventName, float fromX, float fromY, float toX, float toY) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY));
    }

    /** Keeps the end state after the animation when true. */
    public void setPersistAfter(boolean persist) {
        getObject().setFillAfter(persist);
    }

    /**
     * 0 accelerate, 1 accelerate-decelerate, 2 anticipate, 3 anticipate-overshoot, 4 bounce,
     * 5 cycle (once), 6 decelerate, 7 linear, 8 overshoot.
     */
    public void SetInterpolator(int interpolator) {
        Interpolator[] interpolators = {new AccelerateInterpolator(), new AccelerateDecelerateInterpolator(),
                new AnticipateInterpolator(), new AnticipateOvershootInterpolator(), new BounceInterpolator(),
                new CycleInterpolator(1), new DecelerateInterpolator(), new LinearInterpolator(),
                new OvershootInterpolator()};
        getObject().setInterpolator(interpolators[interpolator]);
    }

}
